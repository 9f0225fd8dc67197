/*
 * Forwards browser-chrome callbacks to one wrapped WebViewChromeClient held in delegate. These
 * cover windows, console output, JS dialogs, custom views, geolocation, permissions, quotas, icons
 * and file choosing. Each forwarding method reads the field into a local, checks it for null and
 * calls the matching method on it, so with no delegate a void callback does nothing and a boolean
 * one returns false. The target can be assigned by a subclass constructor or replaced at any time
 * through setDelegate, and later calls go to the new target. getDefaultVideoPoster and
 * onShowFileChooser never reach the delegate, and onShowCustomViewWithOrientation is routed to the
 * delegate's plain onShowCustomView.
 */
package com.tencent.smtt.export.external.delegate;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.client.ConsoleMessage;
import com.tencent.smtt.export.external.client.DialogHandler;
import com.tencent.smtt.export.external.client.PermissionRequest;
import com.tencent.smtt.export.external.client.PromptHandler;
import com.tencent.smtt.export.external.client.QuotaListener;
import com.tencent.smtt.export.external.client.WebViewChromeClient;
import com.tencent.smtt.export.external.browser.WebViewCore;

public class WebChromeClientDelegate implements WebViewChromeClient {
    /**
     * Target of the forwarded calls; it may be null, and every method that uses it checks first.
     * It is protected so subclass constructors can assign it directly, as the adapter does with
     * the factory-built instance.
     */
    protected WebViewChromeClient delegate;

    /**
     * Returns the current target as held, which is null until a constructor or setDelegate assigns
     * one.
     */
    public WebViewChromeClient getDelegate() {
        return this.delegate;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onCreateWindow(WebViewCore webViewCore, boolean z, boolean z2, Message message) {
        // The field is read once into a local so that the null check and the call use the same
        // reference even if setDelegate changes the field in between. The same pattern repeats in
        // each forwarding method below.
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            return webViewChromeClient.onCreateWindow(webViewCore, z, z2, message);
        }
        // Without a delegate the window request is reported as not handled, and the caller gets
        // false rather than an exception.
        return false;
    }

    /**
     * This console form takes loose string, int and string arguments and is forwarded unchanged.
     * It is kept apart from the ConsoleMessage variant below, and neither is routed to the other.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onConsoleMessageOld(String str, int i, String str2) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onConsoleMessageOld(str, i, str2);
        }
    }

    /**
     * Returns the delegate's answer, or false when none is set.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            return webViewChromeClient.onConsoleMessage(consoleMessage);
        }
        return false;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onCloseWindow(WebViewCore webViewCore) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onCloseWindow(webViewCore);
        }
    }

    /**
     * Always returns null and never asks the delegate, so a poster supplied by the wrapped client
     * is not used unless a subclass overrides this.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onShowCustomView(View view, WebViewChromeClient.CustomViewCallback customViewCallback) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onShowCustomView(view, customViewCallback);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onShowCustomViewWithOrientation(View view, int i, WebViewChromeClient.CustomViewCallback customViewCallback) {
        // The orientation is not passed on; the delegate gets a plain custom view request.
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onShowCustomView(view, customViewCallback);
        }
    }

    /**
     * Only the hide event is passed on; this class keeps no record of whether a custom view is
     * showing.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onHideCustomView() {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onHideCustomView();
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onProgressChanged(WebViewCore webViewCore, int i) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onProgressChanged(webViewCore, i);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onReceivedTitle(WebViewCore webViewCore, String str) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onReceivedTitle(webViewCore, str);
        }
    }

    /**
     * The JS dialog callbacks here and below return the delegate's answer. With no delegate they
     * return false, and the DialogHandler or PromptHandler is never touched by this class.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onJsAlert(WebViewCore webViewCore, String str, String str2, DialogHandler dialogHandler) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            return webViewChromeClient.onJsAlert(webViewCore, str, str2, dialogHandler);
        }
        return false;
    }

    /**
     * Of the dialog callbacks, only this one receives a PromptHandler, and it is passed through
     * with all three strings unchanged.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onJsBeforeUnload(WebViewCore webViewCore, String str, String str2, String str3, PromptHandler promptHandler) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            return webViewChromeClient.onJsBeforeUnload(webViewCore, str, str2, str3, promptHandler);
        }
        return false;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onJsConfirm(WebViewCore webViewCore, String str, String str2, DialogHandler dialogHandler) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            return webViewChromeClient.onJsConfirm(webViewCore, str, str2, dialogHandler);
        }
        return false;
    }

    /**
     * The prompt callback gets the same DialogHandler type as alert and confirm, not the
     * PromptHandler that onJsBeforeUnload receives.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onJsPrompt(WebViewCore webViewCore, String str, String str2, DialogHandler dialogHandler) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            return webViewChromeClient.onJsPrompt(webViewCore, str, str2, dialogHandler);
        }
        return false;
    }

    /**
     * Returns false when no delegate is set; otherwise it returns the delegate's answer unchanged.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onJsTimeout() {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            return webViewChromeClient.onJsTimeout();
        }
        return false;
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onRequestFocus() {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onRequestFocus();
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onCloseWindowRequested(WebViewCore webViewCore) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onCloseWindowRequested(webViewCore);
        }
    }

    /**
     * Both callbacks are passed through unchanged. This class never invokes them itself, so with
     * no delegate neither callback is ever called.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onGeolocationRequest(ValueCallback<Location> valueCallback, ValueCallback<Bundle> valueCallback2) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onGeolocationRequest(valueCallback, valueCallback2);
        }
    }

    /**
     * The String-array callback goes to the delegate untouched; with no delegate it is never
     * called.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onGeolocationPermissionsShowPrompt(ValueCallback<String[]> valueCallback) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onGeolocationPermissionsShowPrompt(valueCallback);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onGeolocationPermissionsHidePrompt() {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The permission request is handed over as is. With no delegate nothing here grants or denies
     * it.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onPermissionRequest(String str, PermissionRequest permissionRequest) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onPermissionRequest(str, permissionRequest);
        }
    }

    /**
     * The string values, the three long values and the QuotaListener pass straight through. No
     * quota arithmetic happens in this class, and with no delegate the listener is never called.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onExceededDatabaseQuota(String str, String str2, long j, long j2, long j3, QuotaListener quotaListener) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaListener);
        }
    }

    /**
     * This follows the same pass-through as the database quota callback: both longs and the
     * listener go to the delegate unchanged.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onReachedMaxAppCacheSize(long j, long j2, QuotaListener quotaListener) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onReachedMaxAppCacheSize(j, j2, quotaListener);
        }
    }

    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onReceivedIcon(WebViewCore webViewCore, String str, boolean z) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onReceivedIcon(webViewCore, str, z);
        }
    }

    /**
     * The Bitmap is passed as received, and this class keeps no reference to it.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void onReceivedTouchIconUrl(WebViewCore webViewCore, Bitmap bitmap) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.onReceivedTouchIconUrl(webViewCore, bitmap);
        }
    }

    /**
     * Returns false without consulting the delegate, so a file chooser request arriving here is
     * reported as not handled unless a subclass overrides it.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public boolean onShowFileChooser(WebViewCore webViewCore, ValueCallback<Uri[]> valueCallback, WebViewChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    /**
     * Forwards the Uri-array callback and both strings. Unlike onShowFileChooser, this
     * file-choosing path does reach the delegate.
     */
    @Override // com.tencent.smtt.export.external.client.WebViewChromeClient
    public void openFileChooser(ValueCallback<Uri[]> valueCallback, String str, String str2, boolean z) {
        WebViewChromeClient webViewChromeClient = this.delegate;
        if (webViewChromeClient != null) {
            webViewChromeClient.openFileChooser(valueCallback, str, str2, z);
        }
    }

    /**
     * Replaces the target for every later call. Null is accepted, and it turns each forwarding
     * method into a no-op or a false result.
     */
    public void setDelegate(WebViewChromeClient webViewChromeClient) {
        this.delegate = webViewChromeClient;
    }
}
