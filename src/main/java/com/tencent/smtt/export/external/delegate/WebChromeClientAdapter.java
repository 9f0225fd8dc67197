/*
 * Abstract base that fills the inherited delegate, either with the object the given factory
 * creates for a fixed class-name string, cast to WebViewChromeClient, or with a client passed in.
 */
package com.tencent.smtt.export.external.delegate;

import com.tencent.smtt.export.external.WebViewProviderFactory;
import com.tencent.smtt.export.external.client.WebViewChromeClient;

public abstract class WebChromeClientAdapter extends WebChromeClientDelegate {
    public WebChromeClientAdapter(WebViewProviderFactory webViewProviderFactory) {
        this.delegate = (WebViewChromeClient) webViewProviderFactory.create("com.tencent.smtt.webkit.WebChromeClient");
    }

    public WebChromeClientAdapter(WebViewChromeClient webViewChromeClient) {
        setDelegate(webViewChromeClient);
    }
}
