/*
 * Receives its player through setPlayer, learns through EventResult whether an event was consumed,
 * and answers messages through a callback.
 */
package com.tencent.smtt.export.external.player;

import android.webkit.ValueCallback;

public interface PlayerListener {
    public enum EventResult {
        UNKNOWN, CONSUME_EVENT, NOT_CONSUME_EVENT
    }

    void setEventResult(EventResult result);

    long getCurrentPosition();

    void sendMessage(String message, ValueCallback<String> callback);

    void setPlayer(VideoPlayer player);
}
