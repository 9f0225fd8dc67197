package com.tencent.smtt.export.external.h;

/**
 * The network failure x extends; message and cause go to i0.
 */
public abstract class v extends i0 {

    /**
     * Message and cause go to the i0 constructor unchanged; v adds no state of its own.
     */
    protected v(String message, Throwable cause) {
        super(message, cause);
    }

}
