package com.tencent.smtt.export.external.h;

/**
 * The handler q.e() passes along with the host and realm.
 */
public interface f_2 {
}
