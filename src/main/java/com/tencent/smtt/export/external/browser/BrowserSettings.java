/*
 * Declares the toggles and options a browser view exposes: content and file access, caching,
 * storage, JavaScript, zoom, scrollbars, cookies, rendering, media, debugging and extra request
 * headers. Every setter returns void, and only the is-queries and addAllowedHosts return a value,
 * so most settings cannot be read back through this interface. A WebViewCore hands out an instance
 * through getSettings.
 */
package com.tencent.smtt.export.external.browser;

import java.util.List;
import java.util.Map;

public interface BrowserSettings {
    /**
     * Mode codes start at 1, so a value of 0 matches none of them.
     */
    public static final int MODE_NORMAL = 0x00000001;
    public static final int MODE_PRIVATE = 0x00000002;
    public static final int MODE_READER = 0x00000003;

    void setAllowContentAccess(boolean allow);

    void setAllowFileAccess(boolean allow);

    void setAllowUniversalAccessFromFileUrls(boolean allow);

    void setAppCacheEnabled(boolean enabled);

    void setBlockNetworkImage(boolean enabled);

    void setBuiltInZoomControls(boolean enabled);

    void setDatabaseEnabled(boolean enabled);

    void setDisplayZoomControls(boolean enabled);

    void setDomStorageEnabled(boolean enabled);

    void setJavaScriptCanOpenWindowsAutomatically(boolean enabled);

    void setJavaScriptEnabled(boolean enabled);

    void setLoadsImagesAutomatically(boolean enabled);

    void setNeedInitialFocus(boolean enabled);

    void setSaveFormData(boolean enabled);

    void setSavePassword(boolean enabled);

    void setSupportMultipleWindows(boolean enabled);

    void setSupportZoom(boolean enabled);

    void setUseWideViewPort(boolean enabled);

    void setHorizontalScrollbarVisible(boolean visible);

    void setVerticalScrollbarVisible(boolean visible);

    void setScrollBarStyle(int style);

    void setAcceptThirdPartyCookies(boolean enabled);

    void setUserAgentOverride(boolean override);

    void setHardwareAccelerated(boolean accelerated);

    void setLightTouchEnabled(boolean enabled);

    void setFocusable(boolean focusable);

    void setDrawingCacheEnabled(boolean enabled);

    void setLoadWithOverviewMode(boolean overview);

    void setFullscreenSupported(boolean supported);

    void setRenderPriority(int priority);

    void setMediaPlaybackRequiresUserGesture(boolean require);

    void setRemoteDebugging(boolean enabled, String processName);

    void setGeolocationEnabled(boolean enabled);

    void setHighQualityMode(boolean enabled);

    void setCaptureEnabled(boolean enabled);

    void setCacheMode(int mode);

    /**
     * Takes a whole map of header name to value in one call, unlike the single-flag setters around
     * it.
     */
    void setExtraHeaders(Map<String, String> headers);

    void setPluginsEnabled(boolean enabled);

    void setUseBackgroundForOverscroll(boolean enabled);

    void setOverScrollEnabled(boolean enabled);

    boolean isJavaScriptEnabled();

    boolean isZoomEnabled();

    boolean isFullscreen();

    boolean isScrollable();

    boolean isPrivateMode();

    boolean isNightMode();

    /**
     * Adds a batch of hosts in one call, and its boolean result is the only feedback the caller
     * gets.
     */
    boolean addAllowedHosts(List<String> hosts);

}
