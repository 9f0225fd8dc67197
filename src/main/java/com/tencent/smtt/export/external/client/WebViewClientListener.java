/*
 * The callbacks a browser core raises for page loading and networking: navigation start and
 * finish, visited history, errors, SSL, HTTP-auth and client-certificate requests, request
 * interception, key and input events, scale changes, render process loss and blank-screen
 * detection. Each callback receives the WebViewCore the event belongs to.
 */
package com.tencent.smtt.export.external.client;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.browser.WebViewCore;

public interface WebViewClientListener {
    void doUpdateVisitedHistory(WebViewCore webViewCore, String url, boolean isReload);

    /**
     * Form resubmission comes in two variants with the same pair of Messages, one for not
     * resending and one for resending.
     */
    void onFormResubmit(WebViewCore webViewCore, Message dontResend, Message resend);

    void onPageStarted(WebViewCore webViewCore, String url, Bitmap favicon);

    void onPageFinishedWithIcon(WebViewCore webViewCore, int value1, int value2, String url, Bitmap favicon);

    void onLoadFinished(WebViewCore webViewCore, String url);

    /**
     * There are two error overloads: numeric code and description here, or request and error
     * objects below.
     */
    void onReceivedError(WebViewCore webViewCore, int errorCode, int value, String description);

    void onReceivedError(WebViewCore webViewCore, WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebViewCore webViewCore, int statusCode, String description, String url);

    void onReceivedHttpErrorWithResponse(WebViewCore webViewCore, WebResourceRequest request,
            WebResourceResponse response);

    void onReceivedHttpAuthRequest(WebViewCore webViewCore, HttpAuthHandler handler, String host, String realm);

    /**
     * The SSL decision goes through DecisionHandler, with the page's security info passed
     * alongside.
     */
    void onReceivedSslError(WebViewCore webViewCore, DecisionHandler handler, PageSecurityInfo securityInfo);

    void onReceivedClientCertRequest(WebViewCore webViewCore, ClientCertRequest request);

    void onReceivedLoginRequest(WebViewCore webViewCore, String realm, String account, String args);

    boolean shouldOverrideUrlLoading(WebViewCore webViewCore, WebResourceRequest request);

    /**
     * There are three interception variants, keyed by URL, by request, or by request plus a
     * Bundle; each returns a WebResourceResponse.
     */
    WebResourceResponse shouldInterceptRequest(WebViewCore webViewCore, String url);

    WebResourceResponse shouldInterceptRequestWithHeaders(WebViewCore webViewCore, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequestWithBundle(WebViewCore webViewCore, WebResourceRequest request,
            Bundle bundle);

    void onUnhandledKeyEvent(WebViewCore webViewCore, KeyEvent event);

    boolean shouldHandleKeyEvent(WebViewCore webViewCore, KeyEvent event);

    void onUnhandledInputEvent(WebViewCore webViewCore, int value1, int value2);

    void onPageCommitVisible(WebViewCore webViewCore, String url);

    void onLoadResource(WebViewCore webViewCore, String url, int type);

    void onScaleChanged(WebViewCore webViewCore, float oldScale, float newScale);

    void onFormResubmitWithMessages(WebViewCore webViewCore, Message dontResend, Message resend);

    boolean onRenderProcessGone(WebViewCore webViewCore, String url);

    void onDetectedBlankScreen(WebViewCore webViewCore, String url);
}
