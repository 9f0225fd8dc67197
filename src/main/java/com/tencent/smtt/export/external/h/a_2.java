/*
 * Abstract checked exception that extends i0 and passes its message and cause straight to i0.
 */
package com.tencent.smtt.export.external.h;

public abstract class a_2 extends i0 {

    protected a_2(String message, Throwable cause) {
        super(message, cause);
    }

}
