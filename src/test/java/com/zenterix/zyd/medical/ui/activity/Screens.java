package com.zenterix.zyd.medical.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.testing.AppRun;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Lists and started screens of the consultation, report and remote-consultation screens, as a
 * user meets them.
 */
public final class Screens {

    private Screens() {
    }

    /** The list waited for until it shows at least that many rows (footer row not counted). */
    public static RecyclerView rows(View list, int count) {
        RecyclerView recycler = (RecyclerView) list;
        AppRun.idleUntil(count + " rows", () -> recycler.getAdapter() != null
                && recycler.getAdapter().getItemCount() >= count && recycler.getChildCount() > 0);
        return recycler;
    }

    /** The texts a view shows, its own and its shown children's, one a line. */
    public static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps a view of the screen a moment after the last tap, as a user would. */
    public static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.click(activity, id);
    }

    /** Taps a view of the row at that position (the row itself when id is 0). */
    public static void tapRow(RecyclerView recycler, int position, int id) {
        // a moment after the last tap, as a user would (the app drops a tap that follows another fast)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        View target = id == 0 ? row : row.findViewById(id);
        target.performClick();
        AppRun.idleUntil("the tap handled", () -> true);
    }

    /** The next screen started once the app's calls are answered, which must be of that type. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        AppRun.idleUntil(type.getSimpleName(), () -> (next[0] = AppRun.nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The next screen started, which must be of that type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent next = AppRun.nextStarted();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Pulls the list down to refresh it: the layout hands the pull to its refresh listener (its
     * spinner animation, which would do so at its end, is not drawn here).
     */
    public static void pull(View refreshLayout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Toasts as the device makes them for this app (target SDK 29): a text toast has its view, with
     * the message view the app resizes. Robolectric's toasts have none.
     */
    @Implements(Toast.class)
    public static class TextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView message = new TextView(context);
            message.setId(android.R.id.message);
            toast.setView(message);
            return toast;
        }
    }
}
