/*
 * Declares what a browser view asks of the app that hosts it: attaching and tearing down the view,
 * navigation, window creation and closing, downloads, HTTP auth, file choosing, timers and task
 * posting. Many of these calls receive the WebViewCore they concern. A WebViewCore in turn accepts
 * a host through setBrowserHost and returns one from getBrowserHost, so calls run from view to
 * host and back. Results come back as booleans, as untyped Objects from invokeMethod, or through
 * ValueCallback arguments.
 */
package com.tencent.smtt.export.external.browser;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.client.DialogHandler;
import com.tencent.smtt.export.external.client.StorageQuotaCallback;
import com.tencent.smtt.export.external.client.WebViewResults;

import java.util.HashMap;

public interface BrowserHost {
    /**
     * The three result codes are distinct negative numbers, so no non-negative value can be
     * mistaken for one of them.
     */
    int RESULT_ABORT = -2;
    int RESULT_ERROR = -3;
    int RESULT_IGNORE = -1;

    void attachView(View view, ViewGroup.LayoutParams layoutParams);

    void clearCache();

    void destroyView();

    void goBack();

    void handleResponse(WebViewCore webViewCore, WebViewResults.HitTestResult hitTestResult);

    /**
     * Takes a method name and a Bundle and returns an untyped Object, so the caller must cast the
     * result.
     */
    Object invokeMethod(String method, Bundle args);

    void loadUrl(String url);

    void notifyPageStart(WebViewCore webViewCore, HashMap<String, String> headers);

    void onCloseWindow(WebViewCore webViewCore);

    boolean onCreateWindow(String url, String target, String features, boolean userGesture, Message resultMsg);

    boolean onDownloadStart(String url, long contentLength, StorageQuotaCallback storageQuotaCallback);

    boolean onReceivedHttpAuth(WebViewCore webViewCore, String host, String realm, DialogHandler dialogHandler);

    void onReceivedHeaders(WebViewCore webViewCore, HashMap<String, String> headers);

    /**
     * Hands the chosen files back as a Uri array through the callback, while openFileChooser below
     * delivers a String.
     */
    void onReceiveFileValue(ValueCallback<Uri[]> callback, String acceptType, String capture);

    void onPageFinished(WebViewCore webViewCore);

    boolean openFileChooser(ValueCallback<String> callback, String acceptType, String capture, String title,
            String hint, String extra, boolean allowMultiple);

    void pauseTimers();

    boolean postTask(Runnable runnable);

    void reload();

    void resumeTimers();

    void restoreState(WebViewCore webViewCore, WebViewResults.HitTestResult hitTestResult, Bundle bundle);

    void setProgress(int progress);

    void stopLoading();

    void setLoadTimeout(long timeout);

    void setExtraHeaders(HashMap<String, String> extraHeaders);

    void setTitle(String title);

    Object getJavaScriptBridge();

    Context getContext();

    View getContentView();
}
