package com.zenterix.zyd.medical.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

/**
 * Lists and started screens of the consultation, report and remote-consultation screens, as a
 * user meets them.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * The list waited for until it holds at least that many rows of data (not the empty-list row,
     * view type 0, nor the footer row, view type 2, of the app's BaseRecyclerAdapter lists).
     */
    public static RecyclerView rows(View list, int count) {
        RecyclerView recycler = (RecyclerView) list;
        // The row at count - 1 must be a data row. On an empty BaseRecyclerAdapter list, for
        // example, a count of 1 is met by the empty-list row (type 0), so the wait goes on. Other
        // adapters need only the count and one child.
        AppRun.idleUntil(count + " rows", () -> recycler.getAdapter() != null
                && recycler.getAdapter().getItemCount() >= count && recycler.getChildCount() > 0
                && (!(recycler.getAdapter() instanceof BaseRecyclerAdapter) || (recycler.getAdapter().getItemViewType(count - 1) != 0
                && recycler.getAdapter().getItemViewType(count - 1) != 2)));
        return recycler;
    }

    /** Taps a view of the screen a moment after the last tap, as a user would. */
    public static void tap(Activity activity, int id) {
        // The pause keeps the app from dropping this tap as a double tap.
        Steps.pause(1);
        AppRun.click(activity, id);
    }

    /** Taps a view of the row at that position (the row itself when id is 0). */
    public static void tapRow(RecyclerView recycler, int position, int id) {
        // a moment after the last tap, as a user would (the app drops a tap that follows another fast)
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        Steps.tap(id == 0 ? row : row.findViewById(id));
    }

    /** The next screen started once the app's calls are answered, which must be of that type. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        // nextStarted consumes the intent, so the lambda keeps the one it found here.
        AppRun.idleUntil(type.getSimpleName(), () -> (next[0] = AppRun.nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The next screen started, which must be of that type. */
    public static Intent started(Class<? extends Activity> type) {
        // Only the first pending start is checked; others stay queued.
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
            // mListener is private to SwipeRefreshLayout; if the field is renamed, the lookup
            // fails with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
