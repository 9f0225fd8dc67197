/*
 * Abstract exception subtype of v that passes message and cause to v and adds an int error code
 * getter.
 */
package com.tencent.smtt.export.external.h;

public abstract class x extends v {

    protected x(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getQuicDetailedErrorCode();

}
