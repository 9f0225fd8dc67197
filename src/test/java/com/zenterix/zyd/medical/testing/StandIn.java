package com.zenterix.zyd.medical.testing;

import com.hyphenate.chat.ChatHub;
import com.rentario.libcommon.util.DualRegionOssService;
import com.zenterix.zyd.medical.network.RetrofitManager;

import java.lang.reflect.Field;

import standin.server.StandInServer;

/**
 * Starts the stand-in server (stubs/server) for a test or a run and points the app's server
 * settings at it: {@code zyd.api.url} (all seven Retrofit services), the OSS token address and
 * endpoints (with {@code zyd.oss.host}, the Host header the OSS SDK needs for an IP endpoint), and
 * {@code zyd.image.url} (avatars, read from the server's icon bucket). The services the app already
 * made for another address are dropped: the Retrofit services and the OSS service, which is made
 * once per process. {@link #stop} first lets the app's work end (AppRun.settle),
 * and then the chat stand-in forgets the test's accounts and messages.
 */
public final class StandIn {

    private StandIn() {
    }

    public static StandInServer start() {
        StandInServer server = StandInServer.start();
        System.setProperty("zyd.api.url", server.url());
        System.setProperty("zyd.oss.token.url", server.url() + "file-api/getToken");
        System.setProperty("zyd.oss.endpoint.shenzhen", server.url());
        System.setProperty("zyd.oss.endpoint.beijing", server.url());
        System.setProperty("zyd.oss.host", java.net.URI.create(server.url()).getAuthority());
        System.setProperty("zyd.image.url", server.url() + "knot-icon/");
        RetrofitManager.clearCache();
        try {
            Field oss = DualRegionOssService.class.getDeclaredField("instance");
            oss.setAccessible(true);
            oss.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    public static void stop(StandInServer server) {
        try {
            AppRun.settle();
        } finally {
            server.stop();
            ChatHub.reset();
            System.clearProperty("zyd.api.url");
            System.clearProperty("zyd.oss.token.url");
            System.clearProperty("zyd.oss.endpoint.shenzhen");
            System.clearProperty("zyd.oss.endpoint.beijing");
            System.clearProperty("zyd.oss.host");
            System.clearProperty("zyd.image.url");
            RetrofitManager.clearCache();
        }
    }
}
