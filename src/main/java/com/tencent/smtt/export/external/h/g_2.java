/*
 * Rect-based calls: b and d take two Rects, two ints and a short flag, while e, g and h take
 * Rects, a visibility flag or an x/y offset.
 */
package com.tencent.smtt.export.external.h;

import android.graphics.Rect;

public interface g_2 {
    /**
     * Short constants -1, 0 and 1 have the same type as the short flag parameter of b and d.
     */
    short b = 0;

    short c = 1;

    short a = -1;

    int d = 0;

    int e = 1;

    int f = 2;

    int g = 3;

    int h = 4;

    void b(Rect rect, Rect rect1, int type1, int type2, short flag);

    void c();

    void d(Rect rect, Rect rect1, int type1, int type2, short flag);

    void i();

    void j(String name, String s2, int mode);

    void e(Rect rect, Rect rect1);

    void h(int dx, int dy);

    void f(String name, boolean enable);

    void g(Rect rect, boolean visible);

    String a();
}
