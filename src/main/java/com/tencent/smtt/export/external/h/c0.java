/*
 * Handler with two no-argument actions, a and cancel; q.v passes one to its callback together with
 * a b0.
 */
package com.tencent.smtt.export.external.h;

/**
 * 决策管理器
 */
public interface c0 {
	public void a();
	public void cancel(); 
}
