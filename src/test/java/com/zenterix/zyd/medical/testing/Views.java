package com.zenterix.zyd.medical.testing;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** What tests read of a screen: a list's rows, a view's text, a page (fragment) of a type. */
public final class Views {

    private Views() {
    }

    /** Lays the list out 1000 px wide and up to 4000 px high, so its rows are its children. */
    public static RecyclerView layOut(RecyclerView list) {
        // Width is fixed and height capped, so only rows that fit in 4000 px become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The fragment of that type among the activity's fragments and theirs. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // An index loop, since the list grows while it is walked; fragments are searched level by
        // level, the activity's first.
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            // Child fragments are added after this level's, so a nearer match wins.
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
