package com.zenterix.zyd.medical.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user would, under Robolectric: the launcher the manifest names, the screens it
 * starts one after another, the login screen's own controls.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Runs the main looper (the app's callbacks from the network threads) until done holds. */
    public static void idleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: "
                        + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until no other thread does the app's work (a thread the app started, an
     * HTTP call, an image load or an upload) and nothing has been due on the looper for 250 ms. A
     * test calls this before it ends (StandIn.stop does), so that its work posts nothing into the
     * next test.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince <= 250) {
            List<String> working = working();
            if (!working.isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's work on other threads did not end: " + working);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The threads (other than the main one) now in the app's work, each with its stack. */
    private static List<String> working() {
        List<String> found = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = thread.getValue();
            if (thread.getKey() != Looper.getMainLooper().getThread()
                    && Arrays.stream(stack).anyMatch(AppRun::isAppWork)) {
                found.add(thread.getKey().getName() + Arrays.toString(stack));
            }
        }
        return found;
    }

    private static boolean isAppWork(StackTraceElement frame) {
        String type = frame.getClassName();
        return type.startsWith("com.zenterix.") || type.startsWith("com.rentario.")
                || type.startsWith("okhttp3.RealCall$AsyncCall")
                || type.startsWith("com.bumptech.glide.load.engine.DecodeJob")
                || type.startsWith("com.alibaba.sdk.android.oss.network.OSSRequestTask");
    }

    /** The activity the manifest names as launcher, created, started and resumed. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launcher);
    }

    /** The intent of the next activity the app started (from any screen), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher to the login screen. */
    public static LoginActivity launchToLogin() {
        Activity welcome = launch();
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError(welcome.getClass().getSimpleName() + " started nothing");
        }
        return (LoginActivity) open(next);
    }

    /**
     * Logs in with account and password through the login screen's controls (mode switch, the two
     * fields, the agreement tick, the button) and opens the screen the login leads to.
     */
    public static Activity logIn(LoginActivity login, String account, String password) {
        click(login, R.id.loginType);
        type(login, R.id.login_phone, account);
        type(login, R.id.login_code, password);
        click(login, R.id.login_img);
        click(login, R.id.activity_login_btn);
        Intent[] next = new Intent[1];
        idleUntil("the screen after login", () -> (next[0] = nextStarted()) != null);
        return open(next[0]);
    }

    /** From the launcher through a login with the seeded main account to MainActivity. */
    public static MainActivity startLoggedIn() {
        return (MainActivity) logIn(launchToLogin(), "zhangming", "123456");
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.performClick()) {
            throw new AssertionError("no click handler on " + activity.getResources().getResourceEntryName(id));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
