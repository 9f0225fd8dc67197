package com.tencent.smtt.export.external.client;

/**
 * Holds the result types that BrowserHost and WebViewCore hand over.
 */
public interface WebViewResults {
    /**
     * Both result types declare no methods, so holders must cast to read anything.
     */
    interface HitTestResult {
    }

    interface FindResult {
    }
}
