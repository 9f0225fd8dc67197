/*
 * Declares the callbacks a browser view reports to the app that embeds it: page loading and
 * errors, permissions, activity lifecycle, media, layout, input and scrolling. A WebViewCore takes
 * an implementation through setEventHandler and returns one from getEventListener. onPageUpdate
 * and shouldOverrideUrl each receive the WebViewCore they concern, so one listener can serve
 * several views. Methods that return a boolean let the listener answer for the view, while the
 * void methods only notify it.
 */
package com.tencent.smtt.export.external.browser;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.client.DialogHandler;
import com.tencent.smtt.export.external.client.WebResourceRequest;
import com.tencent.smtt.export.external.client.WebResourceResponse;

import java.util.HashMap;

public interface BrowserEvents {
    /**
     * Event-kind codes run from 0 for no event up to 0x0B.
     */
    public static final int TYPE_NONE = 0x00000000;
    public static final int TYPE_LOAD = 0x00000001;
    public static final int TYPE_ALT = 0x00000001;
    public static final int TYPE_ERROR = 0x00000002;
    public static final int TYPE_RELOAD = 0x00000003;
    public static final int TYPE_SCROLL = 0x00000004;
    public static final int TYPE_TOUCH = 0x00000005;
    public static final int TYPE_KEY = 0x00000006;
    public static final int TYPE_FOCUS = 0x00000007;
    public static final int TYPE_ZOOM = 0x00000008;
    public static final int TYPE_PROGRESS = 0x00000009;
    public static final int TYPE_TITLE = 0x0000000A;
    public static final int TYPE_ICON = 0x0000000B;

    boolean canGoBack();

    /**
     * Generic entry point keyed by a name, with arguments in a Bundle; the result is an untyped
     * Object, so the caller must cast it to whatever the named extension returns.
     */
    Object callExtension(String name, Bundle bundle);

    boolean confirmDialog(String title, String message);

    /**
     * Passes the scroll delta together with the current position, the scroll range and the
     * over-scroll limits in one call, along with bConsume and the view, and gets back a boolean
     * answer instead of only notifying.
     */
    boolean onDispatchEvent(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean bConsume, View view);

    boolean onDragEvent(MotionEvent event, View view);

    void onAlertShown(String url, String message);

    void onConsoleMessage(String message, String sourceID, String stackTrace, int level);

    void onPermissionRequest(int requestCode, int requestType, String message, boolean isUserGesture);

    /**
     * The decision arrives through the ValueCallback and not through the return value, so it can
     * come after this method has returned.
     */
    boolean requestPermission(String origin, String[] permissions, ValueCallback<Boolean> callback,
            boolean showPrompt);

    void onRequestPermissionsResult(String[] permissions, int[] grantResults, int[] rationaleShown,
            int[] requestCodes);

    void onRequestPermissions(String[] permissions, int[] grantResults, int[] results, int requestCode);

    void onActivityResult(int requestCode, int resultCode, String result);

    void onCreate();

    void onStart();

    void onStop();

    void onPause();

    void onDestroy();

    void onSeek(int seekTo, int currentPosition, int duration);

    void onMediaEvent(int type, String data);

    void onBackPressed();

    void onDrawChild(int x, int y, int dx, int dy, View view);

    void onNotify(int eventId, String description);

    void onCustomViewShown(WebResourceRequest request, WebResourceResponse response, int type);

    void onDrawOverlay(int x, int y, boolean flags, boolean reserved, View view);

    void onHide();

    void onResize(int width, int height);

    void onRefresh();

    void onGlobalLayout();

    void onScrollEnd();

    void onAttached();

    void onDetached();

    void onVisibilityChanged(int visibility);

    void onTransferComplete(String url, boolean success, long length, String mimeType, int option);

    void onWindowFocusChanged(boolean hasFocus);

    void onSizeChanged(int w, int h, int ow, int oh);

    boolean onHoverEvent(MotionEvent event, View v);

    void onLayout();

    void onBrowserError(int error, String desc, String url, int reason);

    boolean onGenericMotion(MotionEvent event, View view);

    void onFocus();

    void onScrollChanged(boolean userGesture, boolean success);

    /**
     * Works like callExtension but adds four untyped extra arguments; neither the arguments nor
     * the result has a declared type, so caller and implementer must agree on them for each name.
     */
    Object invokeExtension(String name, Bundle args, Object extra, Object extra2, Object extra3, Object extra4);

    void onChildViewAdded(View child);

    void onRestoreInstanceState(Bundle savedState);

    void onProgressChanged(int newProgress);

    void onReceivedError(String url, int error, HashMap<String, String> map);

    /**
     * Receives the WebViewCore concerned, so a listener shared by several views can tell which one
     * sent the update.
     */
    void onPageUpdate(WebViewCore webViewCore, String url);

    void onSubmitForm(String url, String updateHistory, boolean isMainFrame, String params);

    boolean shouldInterceptRequest(String url, DialogHandler handler);

    void onReceivedMessage(int level, String message);

    /**
     * Also gets the WebViewCore, and its boolean result lets the listener answer for that view's
     * navigation.
     */
    boolean shouldOverrideUrl(WebViewCore pageItem, String url);

    void onUrlChanged(String url);
}
