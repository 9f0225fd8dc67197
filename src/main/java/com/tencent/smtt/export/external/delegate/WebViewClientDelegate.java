/*
 * Forwards page-load, error, security, request-interception and input callbacks to one wrapped
 * WebViewClientListener held in delegate. Forwarding methods null-check a local copy of the field
 * first. A few methods are empty here and never reach the delegate: onPageFinishedWithIcon,
 * onLoadFinished, the int-coded onReceivedError and onLoadResource. A subclass must override those
 * to observe them. With no delegate, void callbacks do nothing, the boolean ones return false and
 * the three shouldIntercept methods return null. setDelegate swaps the target at any time.
 */
package com.tencent.smtt.export.external.delegate;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.client.ClientCertRequest;
import com.tencent.smtt.export.external.client.DecisionHandler;
import com.tencent.smtt.export.external.client.HttpAuthHandler;
import com.tencent.smtt.export.external.client.PageSecurityInfo;
import com.tencent.smtt.export.external.client.WebResourceError;
import com.tencent.smtt.export.external.client.WebResourceRequest;
import com.tencent.smtt.export.external.client.WebResourceResponse;
import com.tencent.smtt.export.external.client.WebViewClientListener;
import com.tencent.smtt.export.external.browser.WebViewCore;

public abstract class WebViewClientDelegate implements WebViewClientListener {
    /**
     * This field may be null, and each forwarding method checks a local copy of it before use.
     * Subclass constructors assign it directly; later changes go through setDelegate.
     */
    protected WebViewClientListener delegate;
    private boolean suppressed = false;

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void doUpdateVisitedHistory(WebViewCore webViewCore, String str, boolean z) {
        // The field is read once so that the null check and the call see the same reference even
        // if setDelegate runs in between. The same pattern is repeated below.
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.doUpdateVisitedHistory(webViewCore, str, z);
        }
    }

    /**
     * Goes only to the delegate's onFormResubmit. The WithMessages variant further down is a
     * separate pass-through, and neither calls the other.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onFormResubmit(WebViewCore webViewCore, Message message, Message message2) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onFormResubmit(webViewCore, message, message2);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onPageStarted(WebViewCore webViewCore, String str, Bitmap bitmap) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onPageStarted(webViewCore, str, bitmap);
        }
    }

    /**
     * Empty: page-finished events that arrive here stop in this class and are not passed to the
     * delegate.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onPageFinishedWithIcon(WebViewCore webViewCore, int i, int i2, String str, Bitmap bitmap) {
    }

    /**
     * Also empty and not forwarded, so a delegate's onLoadFinished is never reached through this
     * class.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onLoadFinished(WebViewCore webViewCore, String str) {
    }

    /**
     * The int-coded error form is dropped here. Only the request/error overload below reaches the
     * delegate.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedError(WebViewCore webViewCore, int i, int i2, String str) {
    }

    /**
     * Forwards the request and error objects unchanged; this is the one error overload the
     * delegate receives.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedError(WebViewCore webViewCore, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onReceivedError(webViewCore, webResourceRequest, webResourceError);
        }
    }

    /**
     * The int and both strings are forwarded as received. The response-carrying variant below is
     * forwarded separately, and both may fire independently.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedHttpError(WebViewCore webViewCore, int i, String str, String str2) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onReceivedHttpError(webViewCore, i, str, str2);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedHttpErrorWithResponse(WebViewCore webViewCore, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onReceivedHttpErrorWithResponse(webViewCore, webResourceRequest, webResourceResponse);
        }
    }

    /**
     * This class never calls the HttpAuthHandler itself, so any decision on the request must come
     * from the delegate or a subclass.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedHttpAuthRequest(WebViewCore webViewCore, HttpAuthHandler httpAuthHandler, String str, String str2) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onReceivedHttpAuthRequest(webViewCore, httpAuthHandler, str, str2);
        }
    }

    /**
     * As with authentication, the DecisionHandler is only passed along. With no delegate, nothing
     * here proceeds or cancels.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedSslError(WebViewCore webViewCore, DecisionHandler decisionHandler, PageSecurityInfo pageSecurityInfo) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onReceivedSslError(webViewCore, decisionHandler, pageSecurityInfo);
        }
    }

    /**
     * The ClientCertRequest is handed over untouched; with no delegate it receives no response
     * from this class.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedClientCertRequest(WebViewCore webViewCore, ClientCertRequest clientCertRequest) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onReceivedClientCertRequest(webViewCore, clientCertRequest);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onReceivedLoginRequest(WebViewCore webViewCore, String str, String str2, String str3) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onReceivedLoginRequest(webViewCore, str, str2, str3);
        }
    }

    /**
     * The && short-circuits, so a null delegate yields false without a call; otherwise the
     * delegate's answer is returned as is.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public boolean shouldOverrideUrlLoading(WebViewCore webViewCore, WebResourceRequest webResourceRequest) {
        WebViewClientListener webViewClientListener = this.delegate;
        return webViewClientListener != null && webViewClientListener.shouldOverrideUrlLoading(webViewCore, webResourceRequest);
    }

    /**
     * Returns null when there is no delegate; otherwise it returns whatever the delegate gives
     * back, which may itself be null.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public WebResourceResponse shouldInterceptRequest(WebViewCore webViewCore, String str) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            return webViewClientListener.shouldInterceptRequest(webViewCore, str);
        }
        return null;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public WebResourceResponse shouldInterceptRequestWithHeaders(WebViewCore webViewCore, WebResourceRequest webResourceRequest) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            return webViewClientListener.shouldInterceptRequestWithHeaders(webViewCore, webResourceRequest);
        }
        return null;
    }

    /**
     * Uses the same null default as the other interception methods; the Bundle is passed on
     * untouched.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public WebResourceResponse shouldInterceptRequestWithBundle(WebViewCore webViewCore, WebResourceRequest webResourceRequest, Bundle bundle) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            return webViewClientListener.shouldInterceptRequestWithBundle(webViewCore, webResourceRequest, bundle);
        }
        return null;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onUnhandledKeyEvent(WebViewCore webViewCore, KeyEvent keyEvent) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onUnhandledKeyEvent(webViewCore, keyEvent);
        }
    }

    /**
     * Returns false with no delegate, through the same short-circuit as shouldOverrideUrlLoading.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public boolean shouldHandleKeyEvent(WebViewCore webViewCore, KeyEvent keyEvent) {
        WebViewClientListener webViewClientListener = this.delegate;
        return webViewClientListener != null && webViewClientListener.shouldHandleKeyEvent(webViewCore, keyEvent);
    }

    /**
     * Both ints are forwarded as received, with no range check here.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onUnhandledInputEvent(WebViewCore webViewCore, int i, int i2) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onUnhandledInputEvent(webViewCore, i, i2);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onPageCommitVisible(WebViewCore webViewCore, String str) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onPageCommitVisible(webViewCore, str);
        }
    }

    /**
     * Empty; resource-load notices are not forwarded to the delegate.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onLoadResource(WebViewCore webViewCore, String str, int i) {
    }

    /**
     * A no-op that nothing in this class calls.
     */
    public void onUnused(String str) {
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onScaleChanged(WebViewCore webViewCore, float f, float f2) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onScaleChanged(webViewCore, f, f2);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onFormResubmitWithMessages(WebViewCore webViewCore, Message message, Message message2) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onFormResubmitWithMessages(webViewCore, message, message2);
        }
    }

    /**
     * Returns false with no delegate; otherwise it returns the delegate's boolean unchanged.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public boolean onRenderProcessGone(WebViewCore webViewCore, String str) {
        WebViewClientListener webViewClientListener = this.delegate;
        return webViewClientListener != null && webViewClientListener.onRenderProcessGone(webViewCore, str);
    }

    /**
     * Replaces the target for later calls. Passing null makes the forwarded void methods no-ops,
     * the boolean ones return false and the interception methods return null.
     */
    public void setDelegate(WebViewClientListener webViewClientListener) {
        this.delegate = webViewClientListener;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewClientListener
    public void onDetectedBlankScreen(WebViewCore webViewCore, String str) {
        WebViewClientListener webViewClientListener = this.delegate;
        if (webViewClientListener != null) {
            webViewClientListener.onDetectedBlankScreen(webViewCore, str);
        }
    }
}
