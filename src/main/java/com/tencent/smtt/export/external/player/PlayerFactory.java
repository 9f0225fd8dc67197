/*
 * Builds a VideoPlayer from a media path, request headers and a listener.
 */
package com.tencent.smtt.export.external.player;

import java.util.Map;

public interface PlayerFactory {
    VideoPlayer createPlayer(String path, Map<String, String> headers, PlayerListener listener);
}
