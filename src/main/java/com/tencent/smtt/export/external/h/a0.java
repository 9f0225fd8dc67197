package com.tencent.smtt.export.external.h;

/**
 * The settings h_2.a() hands back.
 */
public abstract class a0 {
}
