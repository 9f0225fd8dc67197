/*
 * Declares the central browser view: loading and posting pages, running JavaScript, drawing and
 * snapshotting content, scrolling and zooming, finding text, history, focus, media and appearance.
 * It links the other browser types: setEventHandler takes a BrowserEvents and getEventListener
 * returns one, setBrowserHost and getBrowserHost do the same for a BrowserHost, and getSettings
 * exposes a BrowserSettings. BrowserHost and BrowserEvents in turn receive a WebViewCore in
 * several of their calls. Work that finishes later reports back through ValueCallback, Runnable or
 * Message arguments rather than through return values.
 */
package com.tencent.smtt.export.external.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.client.LayoutAdapter;
import com.tencent.smtt.export.external.client.PageItem;
import com.tencent.smtt.export.external.client.PageLifecycleListener;
import com.tencent.smtt.export.external.client.RenderCallback;
import com.tencent.smtt.export.external.client.WebViewChromeClient;
import com.tencent.smtt.export.external.client.WebViewClientListener;
import com.tencent.smtt.export.external.client.WebViewResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface WebViewCore {
    /**
     * The four constant groups reuse the values 0 to 2, so an int alone does not tell which group
     * it belongs to; its meaning depends on the parameter it is passed to.
     */
    public static final int STATE_IDLE = 0x00000000;
    public static final int STATE_ACTIVE = 0x00000001;
    public static final int STATE_DONE = 0x00000002;

    public static final int DIRECTION_UP = 0x00000000;
    public static final int DIRECTION_DOWN = 0x00000001;
    public static final int DIRECTION_BOTH = 0x00000002;

    public static final int ALIGN_LEFT = 0x00000000;
    public static final int ALIGN_CENTER = 0x00000001;
    public static final int ALIGN_RIGHT = 0x00000002;

    public static final int SCOPE_PAGE = 0x00000000;
    public static final int SCOPE_FRAME = 0x00000001;
    public static final int SCOPE_GLOBAL = 0x00000002;

    void attachContext(Context context);

    void addView(View view, ViewGroup.LayoutParams params);

    /**
     * Fills a Bitmap the caller supplies instead of returning one; since the method returns void,
     * the Runnable is the only completion hook.
     */
    void captureSnapshot(Bitmap bitmap, boolean withSelection, boolean withLinks, boolean withImages,
            boolean withClip, float scale, float invScale, Runnable callback);

    boolean canZoomIn();

    boolean canZoomOut();

    void clearFocusCache();

    void clearHistoryList();

    void clearView();

    void composeBitmap(Bitmap first, Bitmap second, int alignment, int opacity);

    void dismissDialog();

    boolean drawPage(Canvas canvas, boolean forceDraw);

    void dispatchMessage(Message message);

    void drawContent(Canvas canvas, boolean withLinks, boolean withImages, boolean withSelection,
            boolean forceDraw);

    void drawOverlay(Canvas canvas, boolean withLinks, boolean withImages);

    void drawWithCallback(Canvas canvas, boolean layout, boolean clip, Runnable callback);

    /**
     * The script result arrives as a String through the callback, so it is not available when the
     * call returns.
     */
    void evaluateJavascript(String script, boolean asBool, int size, ValueCallback<String> callback);

    void findAll(String query, String option);

    void finishInflate();

    boolean flushBuffers();

    String getAppName();

    BrowserEvents getEventListener();

    WebViewClientListener getHitTestResult();

    String getOriginalUrl();

    int getTabCount();

    String getTitle();

    String getUserAgent();

    Drawable getDrawableForState(int state, boolean layoutRtl);

    int getWindowHeight();

    int getScrollX();

    int getScrollY();

    int getContentHeight();

    int getProgress();

    int getHistorySize();

    int getLayerType();

    int getMinHeight();

    /**
     * Writes into a boolean array the caller supplies, so the caller decides its size.
     */
    void getSelectedItems(int from, boolean[] selected);

    BrowserHost getBrowserHost();

    BrowserSettings getSettings();

    WebViewChromeClient getSettingsExtension();

    void hideCustomView();

    void hideKeyboard();

    boolean isActive();

    boolean isAccessibilityEnabled();

    boolean isFocusableInTouchMode();

    boolean isHardwareAccelerated();

    boolean isHardwareRendering();

    boolean isLoadingFinished();

    boolean isPageInitialized();

    boolean isPluginActive();

    boolean isRunning();

    boolean isSecure();

    boolean isSelectionActive();

    boolean isVideoFullscreen();

    boolean isPrivateBrowsing();

    boolean isVisible();

    /**
     * Takes the callback as a plain Object, so its type is not checked at compile time.
     */
    boolean checkPermissions(String[] permissions, Object callback);

    void pauseAnimation();

    void allowJavascript(String url);

    /**
     * Writes into a Bundle the caller supplies, whereas saveState further down returns a new one.
     */
    void saveViewState(Bundle outState);

    void clearSslPreferences();

    /**
     * Like postUrl, postMessage and postMessageAsync, it returns void and takes a Message, which
     * is the only way to send a result back to the caller.
     */
    void postAsync(String url, String postData, String mimeType, Message callback);

    void postWithHeaders(String url, int flags, int delay, Map<String, String> headers);

    void loadWithData(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /**
     * Takes the same five strings as loadWithData plus a header map.
     */
    void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl,
            Map<String, String> headers);

    void postForm(String url, String method, String post, Map<String, String> headers);

    void postMessage(String message, Message msg);

    void pauseMedia();

    void postUrl(String url, String params, String params2, Message msg);

    void postMessageAsync(String message, String data, String paramMsg, Message msg);

    void clearFormData();

    void clearMatches();

    ArrayList<WebViewResults.FindResult> getChildren();

    void removeJavascriptInterface(String name);

    void resumeMedia();

    /**
     * Both the options and the snapshot result travel as Bundles, and the result comes back
     * through the callback.
     */
    void requestSnapshot(Bundle options, ValueCallback<Bundle> callback);

    void requestFocusNodeHref(Message msg);

    void requestCheck(String url, Message msg);

    void reloadPage();

    void reportError(String title, int alt, String message, String sourceID);

    void restoreFocus();

    void notifyDataChanged();

    void scrollBy(int x, int y);

    void scrollTo(int x, int y);

    void scrollToPosition(int x, int y, boolean animate);

    void setBackground(Drawable bg);

    void setScrollable(boolean scrollable);

    void setBorderWidth(int width);

    void setEventHandler(BrowserEvents handler);

    void setEditable(boolean enabled);

    void setFontSize(int size);

    void setViewState(boolean empty, int state);

    void setPictureListener(RenderCallback callback);

    void setNetworkMode(int state);

    void setPageTitle(String title);

    void setPrivacyMode(boolean enabled);

    void setSaveEnabled(boolean enabled);

    void setTitleBarHeight(int height);

    void setInitialZoom(int defaultZoomPercent);

    /**
     * Sets several cookie strings for one URL in a single List, with one secure flag for all of
     * them.
     */
    void setCookies(String url, List<String> value, boolean secure);

    void setOriginUrl(String url);

    void setHint(CharSequence hint);

    void setClickable(boolean clickable);

    void setBackgroundResource(int resid);

    void setBackgroundDrawable(Drawable d);

    void setBackgroundAlpha(int alpha);

    void setBorderDrawables(int left, int top, int right, int bottom, int currentScale, int drawLeft,
            Drawable topL, Drawable topR, Drawable bottomL);

    void setViewPadding(int paddingX, int paddingY);

    void setBrowserHost(BrowserHost host);

    Drawable tintDrawable(Drawable src, int tint, Bitmap.Config mode);

    /**
     * Writes the snapshot to the given file path at the width and height the caller chooses, and
     * returns only a boolean for the outcome.
     */
    boolean exportSnapshot(Bitmap.Config config, String path, boolean compress, int width, int height);

    void setMediaPlayerSize(String id, int width, int height);

    void setDownloadHandler(LayoutAdapter callback);

    void setDefaultIcon(Drawable icon);

    void setHorizontalScroll(boolean scroll);

    void setKeepScreenOn(boolean keep);

    void setDefaultFontSize(String value, boolean bold);

    void setDescription(CharSequence description);

    void setCurrentItem(int index);

    void setFindIndex(int index);

    /**
     * Untyped command channel: a command name and a Bundle go in, and an Object comes out that the
     * caller must cast.
     */
    Object sendCommand(String command, Bundle options);

    void setLogo(Drawable logo);

    boolean isFeatureEnabled(int feature);

    /**
     * Thumbnails, and history items in getHistoryItem, are looked up by an int id.
     */
    Bitmap getThumbnail(int id);

    PageItem getHistoryItem(int id);

    Point getContentSize();

    void setFocusableTouch(boolean focus);

    void setHorizontalFading(boolean show);

    void setLayerType(int saturation);

    void requestChildFocus();

    void setIncognito(boolean incognito);

    void setWebClient(PageLifecycleListener client);

    void setInterval(int interval);

    /**
     * Returns a new Bundle, unlike saveViewState, which fills one the caller passes in.
     */
    Bundle saveState();

    void clearAnimation();

    void clearFocus();

    void invalidate();

    void resetState();

    void invalidateContent();

    void refreshDrawableState();

    void setZoomAt(int zoom, int level);

    void setScale(int scale);

    void showFindDialog();

    void setMarginTop(int margin);

    void requestPopupFocus(Message msg);

    void setFullscreen(boolean fullscreen);

    /**
     * Takes both axes in one call, the same way scrollTo and scrollBy do.
     */
    void setScrollRange(int nScrollX, int nScrollY);

}
