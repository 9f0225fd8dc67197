package com.zenterix.zyd.medical.ui.activity.todo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.Screens;
import com.zenterix.zyd.medical.ui.activity.im.ImBasicActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImConsActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImRoomActivity;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.ReportAnswerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * To-do from the work tab's "more": the consultations, rooms, remote consultations and reports in
 * progress, each row opening its chat or its report answer; paging and pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ToDoTest {

    private StandInServer server;

    @Before
    public void setUp() {
        Steps.forgetLastTap();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private ToDoActivity openToDo() {
        AppRun.click(AppRun.startLoggedIn(), R.id.showMore);
        return (ToDoActivity) AppRun.open(Screens.started(ToDoActivity.class));
    }

    private static RecyclerView list(Fragment page, int rows) {
        return Screens.rows(page.getView().findViewById(R.id.recyclerview), rows);
    }

    @Test
    public void eachTabListsWhatIsInProgressAndOpensIt() {
        ToDoActivity todo = openToDo();
        // Page 0 holds child fragments: index 0 lists consultations and index 1 lists rooms.
        Fragment online = todo.getSupportFragmentManager().getFragments().get(0);

        RecyclerView consultations = list(online.getChildFragmentManager().getFragments().get(0), 2);
        // Two data rows give three adapter items.
        assertEquals(3, consultations.getAdapter().getItemCount());
        Screens.tapRow(consultations, 1, 0);
        Intent chat = Screens.started(ImBasicActivity.class);
        assertEquals("3012", chat.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", chat.getStringExtra("imType"));

        // The audioAndVideo tab brings up the rooms child fragment.
        AppRun.click(todo, R.id.audioAndVideo);
        RecyclerView rooms = list(online.getChildFragmentManager().getFragments().get(1), 1);
        assertEquals(2, rooms.getAdapter().getItemCount());
        Screens.tapRow(rooms, 0, 0);
        assertEquals("3020", Screens.started(ImRoomActivity.class).getStringExtra("orderNumber"));

        RecyclerView remote = list(todo.getSupportFragmentManager().getFragments().get(1), 2);
        Screens.tapRow(remote, 1, 0);
        Intent cons = Screens.started(ImConsActivity.class);
        assertEquals("3040", cons.getStringExtra("orderNumber"));
        assertEquals("consRemote", cons.getStringExtra("imType"));

        RecyclerView reports = list(todo.getSupportFragmentManager().getFragments().get(2), 2);
        Screens.tapRow(reports, 0, 0);
        ReportAnswerBean.ReportAnswerInfo info = (ReportAnswerBean.ReportAnswerInfo)
                Screens.started(ReportAnswerActivity.class).getSerializableExtra("info");
        assertEquals(3030, info.applyId);
        // The report's primaryKey comes through inside the info extra.
        assertEquals("H001|JYK|R1001", info.report.primaryKey);
    }

    @Test
    public void reportsPageOnScrollAndRefreshOnPull() {
        // Adds ten orders shaped like 3031, with applyIds 3100 to 3109 and ids 4100 to 4109.
        for (int i = 0; i < 10; i++) {
            JsonObject order = server.record("orders", "applyId", 3031L);
            order.addProperty("applyId", 3100 + i);
            order.addProperty("id", 4100 + i);
            server.add("orders", order);
        }
        ToDoActivity todo = openToDo();
        ((TabLayout) todo.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Fragment page = todo.getSupportFragmentManager().getFragments().get(2);
        RecyclerView reports = list(page, 3);
        assertEquals(11, reports.getAdapter().getItemCount());

        // Scrolling to the last item loads the next page, which raises the item count from 11 to
        // 13.
        reports.scrollToPosition(10);
        AppRun.idleUntil("the second page", () -> reports.getAdapter().getItemCount() == 13);

        JsonObject order = server.record("orders", "applyId", 3030L);
        order.addProperty("applyId", 3200);
        order.addProperty("id", 4200);
        // The added copy gets the current time as its createTime.
        order.addProperty("createTime", System.currentTimeMillis());
        server.add("orders", order);
        reports.scrollToPosition(0);
        // The condition is always true, so this call returns at its first check.
        AppRun.idleUntil("the top", () -> true);

        Screens.pull(page.getView().findViewById(R.id.refresh_layout));
        // After the pull only the first page is shown again, so the count drops back from 13 to
        // 11.
        AppRun.idleUntil("the refreshed first page", () -> reports.getAdapter().getItemCount() == 11);
    }
}
