/*
 * Abstract IOException subtype with a message and cause; a_2 extends it, and d0 callbacks receive
 * it as the failure.
 */
package com.tencent.smtt.export.external.h;

import java.io.IOException;

public abstract class i0 extends IOException {

    protected i0(String message, Throwable cause) {
        super(message, cause);
    }


}
