package com.zenterix.zyd.medical.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentario.libcommon.util.ToolUtil;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import standin.server.StandInServer;

/** Steps the account, certification and about tests share. */
public final class Steps {

    private Steps() {
    }

    /**
     * Forgets the last tap: ToolUtil's double-tap guard (which also drops toasts) keeps its time
     * in a static across tests, while each test's clock starts again.
     */
    public static void forgetLastTap() {
        try {
            Field last = ToolUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // 0 makes the next tap look long after the last one, whatever this test's clock reads.
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the clock pass, so that the next tap or toast is not taken for a double tap. */
    public static void pause(long seconds) {
        // idleFor moves Robolectric's clock and runs what falls due in that time; one second is
        // enough to pass the double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A tap a second after the last one, as a user's (a quicker one is dropped as a double tap). */
    public static void tap(View view) {
        pause(1);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // The pause keeps the guard, which also drops toasts, from swallowing the next toast.
        pause(1);
    }

    /** Runs the app until it shows this toast. */
    public static void awaitToast(String text) {
        AppRun.idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        pause(1);
    }

    /** Taps "获取验证码" and returns the code the server sent to the phone. */
    public static String requestCode(StandInServer server, Activity activity, int getCode, String phone) {
        AppRun.click(activity, getCode);
        awaitToast("验证码已发送，请注意短信查收");
        // The code is read from the server, not from the screen.
        return server.smsCode(phone);
    }

    /** The texts a screen shows (every TextView under the view, one per line). */
    public static String texts(View view) {
        // Hidden TextViews count here too, unlike ChatRun.texts.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
