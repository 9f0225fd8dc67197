/*
 * The callbacks a browser core raises for UI-level events: window creation and closing, console
 * output, progress and title, JavaScript dialogs, fullscreen custom views, geolocation and
 * permission prompts, storage quotas, icons and file choosing. Most callbacks receive the
 * WebViewCore that raised the event, and some also get a handler object through which the
 * implementer answers.
 */
package com.tencent.smtt.export.external.client;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.browser.WebViewCore;

public interface WebViewChromeClient {
    /**
     * Both nested types are empty and act only as parameter types for the custom-view and
     * file-chooser callbacks.
     */
    interface CustomViewCallback {
    }

    interface FileChooserParams {
    }

    boolean onCreateWindow(WebViewCore webViewCore, boolean isDialog, boolean isUserGesture, Message resultMsg);

    /**
     * Console output comes in two forms: raw text, line and source here, or a ConsoleMessage
     * object below.
     */
    void onConsoleMessageOld(String message, int lineNumber, String sourceId);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    void onCloseWindow(WebViewCore webViewCore);

    Bitmap getDefaultVideoPoster();

    void onShowCustomView(View view, CustomViewCallback callback);

    void onShowCustomViewWithOrientation(View view, int orientation, CustomViewCallback callback);

    void onHideCustomView();

    void onProgressChanged(WebViewCore webViewCore, int newProgress);

    void onReceivedTitle(WebViewCore webViewCore, String title);

    boolean onJsAlert(WebViewCore webViewCore, String url, String message, DialogHandler handler);

    /**
     * beforeunload gets a PromptHandler and a default value, while the alert, confirm and prompt
     * dialogs get a DialogHandler.
     */
    boolean onJsBeforeUnload(WebViewCore webViewCore, String url, String message, String defaultValue,
            PromptHandler handler);

    boolean onJsConfirm(WebViewCore webViewCore, String url, String message, DialogHandler handler);

    boolean onJsPrompt(WebViewCore webViewCore, String url, String message, DialogHandler handler);

    boolean onJsTimeout();

    void onRequestFocus();

    void onCloseWindowRequested(WebViewCore webViewCore);

    /**
     * Location results come back through a ValueCallback, with a separate callback for a Bundle of
     * extras.
     */
    void onGeolocationRequest(ValueCallback<Location> locationCallback, ValueCallback<Bundle> extraCallback);

    void onGeolocationPermissionsShowPrompt(ValueCallback<String[]> callback);

    void onGeolocationPermissionsHidePrompt();

    void onPermissionRequest(String origin, PermissionRequest request);

    /**
     * Both quota callbacks pass a QuotaListener along with the sizes involved.
     */
    void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
            long totalQuota, QuotaListener listener);

    void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaListener listener);

    void onReceivedIcon(WebViewCore webViewCore, String url, boolean precomposed);

    void onReceivedTouchIconUrl(WebViewCore webViewCore, Bitmap icon);

    /**
     * There are two file-chooser entry points: one takes FileChooserParams, the other takes the
     * accept type, capture and multiple flags directly. Both deliver the chosen Uris through a
     * ValueCallback.
     */
    boolean onShowFileChooser(WebViewCore webViewCore, ValueCallback<Uri[]> callback, FileChooserParams params);

    void openFileChooser(ValueCallback<Uri[]> callback, String acceptType, String capture, boolean multiple);
}
