package com.zenterix.zyd.medical.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hyphenate.chat.ChatHub;
import com.huawei.hms.aaid.HmsInstanceId;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** A push token HMS makes for the app reaches the chat server through MyHmsMessageService. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void aNewHmsTokenReachesTheChatServer() throws Exception {
        // The login comes first, so the chat hub has DOCTOR logged in to receive the token.
        ChatRun.startLoggedIn();
        // HMS makes a token for the app (its AppGallery app id) and starts the app's push service
        String token = HmsInstanceId.getInstance(RuntimeEnvironment.getApplication()).getToken("104523651", "HCM");
        // Getting the token starts the app's push service; the test only receives the intent and
        // builds the service from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyHmsMessageService.class.getName(), started.getComponent().getClassName());
        // The token reaches the service only when its command runs.
        Robolectric.buildService(MyHmsMessageService.class, started).create().startCommand(0, 1);

        assertEquals(token, ChatHub.pushToken(ChatRun.DOCTOR));
    }
}
