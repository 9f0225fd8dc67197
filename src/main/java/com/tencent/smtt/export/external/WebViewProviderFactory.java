package com.tencent.smtt.export.external;

/**
 * Creates a client object by its class name; the delegate adapters cast the result to the client
 * type they forward to.
 */
public interface WebViewProviderFactory {
    /**
     * The result is untyped; a class name of the wrong kind fails at the caller's cast.
     */
    Object create(String className);
}
