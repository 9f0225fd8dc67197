package com.zenterix.zyd.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The main screen's shell: back from another tab returns to 工作台, the status bar follows each page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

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
    public void backReturnsToTheWorkTabAndTheStatusBarFollowsEachPage() {
        MainActivity main = AppRun.startLoggedIn();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(true, lightStatusBar(main));
        int[] items = {R.id.navigation_my, R.id.navigation_patient, R.id.navigation_message};
        // Expected light-bar flag per item above: 我的 uses light icons, 患者 and 消息 dark ones.
        boolean[] light = {false, true, true};
        for (int i = 0; i < items.length; i++) {
            AppRun.click(main, items[i]);
            assertEquals(light[i], lightStatusBar(main));
            // Each round starts from another tab, so back here must switch tabs instead of leaving
            // the screen.
            main.onBackPressed();
            AppRun.idleUntil("back", () -> true);
            assertEquals(R.id.navigation_work, nav.getSelectedItemId());
            assertEquals(true, lightStatusBar(main));
        }
        // Back on 工作台 is still checked not to finish the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    private static boolean lightStatusBar(MainActivity main) {
        // True when the decor carries the light-bar flag, that is dark icons on a light bar.
        return (main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }
}
