package com.tencent.smtt.export.external.g.a;

/**
 * The extension p.m0() hands back.
 */
public interface d_2 {
}
