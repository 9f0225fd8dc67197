package com.zenterix.zyd.medical;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import standin.server.StandInServer;

/**
 * The app's start command (README, "Start the app"): {@code mvn -q test -Dtest=AppStart}. Starts the
 * stand-in server, runs the launcher under Robolectric, follows the screens it opens, logs in with
 * the seeded account through the login screen's controls and saves a picture of each screen
 * reached in target/screens/. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws IOException {
        // Started before the launch, so the login screen can reach it; the finally block stops it
        // even if a step fails.
        StandInServer server = StandIn.start();
        try {
            System.out.println("[start] stand-in server at " + server.url());
            LoginActivity login = AppRun.launchToLogin();
            save(login, "01-login.png");

            MainActivity main = (MainActivity) AppRun.logIn(login, "zhangming", "123456");
            // The condition is always true, so this returns as soon as the main looper is idle.
            AppRun.idleUntil("the main screen's first data", () -> true);
            save(main, "02-main.png");

            BottomNavigationView nav = main.findViewById(R.id.nav_view);
            int[] tabs = {R.id.navigation_patient, R.id.navigation_message, R.id.navigation_my};
            String[] names = {"03-patient.png", "04-message.png", "05-my.png"};
            for (int i = 0; i < tabs.length; i++) {
                nav.findViewById(tabs[i]).performClick();
                // Runs the tab switch's pending work before the screen is drawn.
                shadowOf(Looper.getMainLooper()).idle();
                save(main, names[i]);
            }
        } finally {
            StandIn.stop(server);
        }
    }

    /** Draws the screen's window into a PNG. */
    private static void save(Activity activity, String name) throws IOException {
        // Lets pending layout and posted tasks finish, so the window has its size and content.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // At w360dp-h720dp-xhdpi the decor is 720 × 1440 px; a window not yet laid out would have
        // size 0, and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs returns false if the directory already exists, so the check accepts either
        // outcome.
        assertTrue(SCREENS.isDirectory() || SCREENS.mkdirs());
        File file = new File(SCREENS, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + activity.getClass().getSimpleName() + " -> " + file.getAbsolutePath());
    }
}
