package com.tencent.smtt.export.external.h;

/**
 * The listener p.k() takes.
 */
public interface d_2 {
}
