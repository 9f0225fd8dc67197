/*
 * Default a returns null for every g0 request, so a subclass must override it to return an h0.
 */
package com.tencent.smtt.export.external.h;

public class z {
    public h0 a(g0 request) {
        return null;
    }
}
