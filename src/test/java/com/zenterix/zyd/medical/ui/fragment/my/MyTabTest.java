/*
 * Tests the 我的 tab once logged in: the doctor's card, the income panel and the page that each
 * entry opens. Income figures appear after the tab is shown, so the test waits until the total
 * leaves 0.0 before reading any figure. The card and both income blocks are read by child
 * position, with first giving child 0. Each entry is then clicked in turn, and the recorded Intent
 * must name the expected page and, for the three history entries, the type extra.
 */
package com.zenterix.zyd.medical.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.ui.activity.about.AboutMyActivity;
import com.zenterix.zyd.medical.ui.activity.diagSet.DiagSetActivity;
import com.zenterix.zyd.medical.ui.activity.historyRecord.HistoryRecordActivity;
import com.zenterix.zyd.medical.ui.activity.myInfo.MyInfoActivity;
import com.zenterix.zyd.medical.ui.activity.userManager.UserManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * 我的: the doctor's card, the income panel (fen shown as yuan) and the pages the tab opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class MyTabTest {

    /**
     * Started per test in setUp and stopped in tearDown; the test reads nothing from it directly.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        Steps.forgetLastTap();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void showsTheDoctorAndTheIncomeAndOpensItsPages() {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_my);
        View today = main.findViewById(R.id.b_income_today);
        View total = main.findViewById(R.id.b_income_total);
        // Only the total is awaited; the today figure is read afterwards without its own wait.
        AppRun.idleUntil("the income", () -> !"0.0".equals(first(total).getText().toString()));

        View card = main.findViewById(R.id.b_my_name_row);
        assertEquals("张明", first(card).getText().toString());
        // Child 1 of the card is an ImageView that must have a drawable set.
        assertNotNull(((ImageView) ((ViewGroup) card).getChildAt(1)).getDrawable());
        assertEquals("主任医师", ((TextView) ((ViewGroup) card).getChildAt(2)).getText().toString());
        // Amounts are shown as yuan with one decimal; held as fen, 50.0 would be 5000 fen divided
        // by 100.
        assertEquals("50.0", first(today).getText().toString());
        // Child 2 of each income block holds the order count with its label.
        assertEquals("日订单 1", ((TextView) ((ViewGroup) today).getChildAt(2)).getText().toString());
        assertEquals("520.0", first(total).getText().toString());
        assertEquals("累计订单 6", ((TextView) ((ViewGroup) total).getChildAt(2)).getText().toString());

        // rows and pages are parallel arrays. types covers only the first three rows, the history
        // entries, whose Intent must carry type cons, diag or report in turn.
        int[] rows = {R.id.tvCons, R.id.tvDiag, R.id.tvAnswer, R.id.myInfo, R.id.set, R.id.about, R.id.userManager};
        Class<?>[] pages = {HistoryRecordActivity.class, HistoryRecordActivity.class, HistoryRecordActivity.class,
                MyInfoActivity.class, DiagSetActivity.class, AboutMyActivity.class, UserManagerActivity.class};
        String[] types = {"cons", "diag", "report"};
        for (int i = 0; i < rows.length; i++) {
            AppRun.click(main, rows[i]);
            Intent next = AppRun.nextStarted();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            if (i < types.length) {
                assertEquals(types[i], next.getStringExtra("type"));
            }
        }
    }

    /**
     * Child 0 of a card or income block, cast to TextView: the name on the card and the amount in
     * an income block.
     */
    private static TextView first(View group) {
        return (TextView) ((ViewGroup) group).getChildAt(0);
    }
}
