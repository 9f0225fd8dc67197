/*
 * Abstract base that fills the inherited delegate, either with the listener the given factory
 * creates for a fixed class-name string, cast to WebViewClientListener, or with one passed in.
 */
package com.tencent.smtt.export.external.delegate;

import com.tencent.smtt.export.external.WebViewProviderFactory;
import com.tencent.smtt.export.external.client.WebViewClientListener;

public abstract class WebViewClientAdapter extends WebViewClientDelegate {
    public WebViewClientAdapter(WebViewProviderFactory webViewProviderFactory) {
        this.delegate = (WebViewClientListener) webViewProviderFactory.create("com.tencent.smtt.webkit.WebViewClient");
    }

    public WebViewClientAdapter(WebViewClientListener webViewClientListener) {
        this.delegate = webViewClientListener;
    }
}
