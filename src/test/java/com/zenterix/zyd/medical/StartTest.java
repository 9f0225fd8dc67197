package com.zenterix.zyd.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.ui.activity.im.ImBasicActivity;
import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;
import com.zenterix.zyd.medical.ui.activity.welcome.WelcomeActivity;
import com.zenterix.zyd.medical.ui.fragment.message.MessageFragment;
import com.zenterix.zyd.medical.ui.fragment.my.MyFragment;
import com.zenterix.zyd.medical.ui.fragment.patient.PatientFragment;
import com.zenterix.zyd.medical.ui.fragment.work.WorkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import standin.server.StandInServer;

/**
 * The app's start: launcher → login screen → (seeded account) main screen with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A fresh server per test, so no test sees another's state.
     */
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
    public void launcherLeadsToTheLoginScreen() {
        LoginActivity login = AppRun.launchToLogin();

        assertTrue(login.findViewById(R.id.activity_login_btn).isShown());
        assertTrue(login.findViewById(R.id.login_phone).isShown());
    }

    @Test
    public void loginWithTheSeededAccountOpensTheMainScreenOnTheWorkTab() {
        Activity next = AppRun.logIn(AppRun.launchToLogin(), "zhangming", "123456");

        assertTrue(next instanceof MainActivity);
        MainActivity main = (MainActivity) next;
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Size first, so that a missing item fails here rather than in getItem below.
        assertEquals(4, menu.size());
        String[] titles = {"工作台", "患者", "消息", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        // The tab bar, the navigation controller and the visible fragment are checked separately,
        // since each can disagree with the others.
        assertEquals(R.id.navigation_work, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        assertEquals(R.id.navigation_work, navController(main).getCurrentDestination().getId());
        assertShown(main, WorkFragment.class);
    }

    @Test
    public void eachTabOpens() {
        MainActivity main = AppRun.startLoggedIn();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Ends on the work tab so that returning to the already-started tab is covered too.
        int[] items = {R.id.navigation_patient, R.id.navigation_message, R.id.navigation_my, R.id.navigation_work};
        Class<?>[] pages = {PatientFragment.class, MessageFragment.class, MyFragment.class, WorkFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.findViewById(items[i]).performClick();
            // Runs the posted navigation and fragment transactions before the assertions read
            // their state.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(items[i], nav.getSelectedItemId());
            assertEquals(items[i], navController(main).getCurrentDestination().getId());
            assertShown(main, pages[i]);
        }
    }

    @Test
    public void aNotificationTapThatStartsTheAppOpensItsOrderChatAfterLogin() {
        // The extras a notification tap carries: order number 5001 of type diagQuick.
        HashMap<String, String> data = new HashMap<>();
        data.put("orderNumber", "5001");
        data.put("orderType", "diagQuick");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("sysTypeZmc", 222).putExtra("data", data);
        AppRun.open(tap);
        // The welcome screen starts login instead of the chat while nobody is logged in.
        LoginActivity login = (LoginActivity) AppRun.open(AppRun.nextStarted());

        AppRun.logIn(login, "zhangming", "123456");

        // The next activity started after login must be the chat for order 5001 taken from the
        // notification extras.
        Intent chat = AppRun.nextStarted();
        assertNotNull(chat);
        assertEquals(ImBasicActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5001", chat.getStringExtra("orderNumber"));
    }

    private static NavController navController(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    /** The page is the one tab page in the navigation container that is not hidden, with its view. */
    private static void assertShown(MainActivity main, Class<?> page) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Skips the host fragment itself and any fragment outside the navigation container,
            // such as dialogs or retained fragments.
            if (fragment instanceof NavHostFragment || fragment.getId() != R.id.nav_host_fragment) {
                continue;
            }
            if (fragment.isAdded() && !fragment.isHidden()) {
                // Tab pages stay added and are hidden or shown, so two visible pages at once mean
                // a switch left one showing.
                assertFalse("two pages shown: " + shown + ", " + fragment, shown != null);
                shown = fragment;
            }
        }
        assertNotNull("no page shown", shown);
        assertEquals(page, shown.getClass());
        // The view must be on screen, not only attached, which also fails if a parent is hidden.
        assertTrue(shown.getView().isShown());
    }
}
