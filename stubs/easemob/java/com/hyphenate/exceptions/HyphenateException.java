// Stand-in for com.hyphenate.exceptions.HyphenateException of the Easemob chat SDK (not available
// on this host): a failed synchronous chat call, with its EMError code. Written for this project
// from its callers.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
