package com.tencent.smtt.export.external.h;

/**
 * The callback m.s() passes along with the origin.
 */
public interface e_2 {
}
