package com.tencent.smtt.export.external.player;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;

/**
 * Controls one video: start, pause, stop and release, its bounds, muting, touch input, and
 * attaching or detaching a Surface.
 */
public interface VideoPlayer {
    void start();

    void pause();

    void setBounds(Rect rect);

    void release();

    boolean handleTouchEvent(MotionEvent event);

    void stop();

    void setMuted(boolean muted);

    void attachSurface(Surface surface);

    void detachSurface(Surface surface);
}
