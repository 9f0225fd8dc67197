/*
 * Opens each history list from MainActivity's my tab and checks which screen each row starts and
 * with which extras. setUp logs in and switches to that tab, so open only has to tap an entry,
 * wait for the rows and check the item count.
 */
package com.zenterix.zyd.medical.ui.activity.historyRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.MainActivity;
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
 * History from the 我的 tab: the done consultations, diagnoses (specialist and rooms) and report
 * readings, each row opening its chat or its report answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class HistoryRecordTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        Steps.forgetLastTap();
        server = StandIn.start();
        // Kept so that each call to open can tap a different entry on the same tab.
        main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_my);
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private RecyclerView open(int entry, int rows) {
        AppRun.click(main, entry);
        HistoryRecordActivity history = (HistoryRecordActivity) AppRun.open(Screens.started(HistoryRecordActivity.class));
        RecyclerView list = Screens.rows(history.findViewById(R.id.recyclerview), rows);
        // The adapter holds one item more than the data rows, for example 3 items for 2 diagnoses.
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void eachHistoryListsTheDoneOrdersAndOpensThem() {
        RecyclerView cons = open(R.id.tvCons, 1);
        Screens.tapRow(cons, 0, 0);
        Intent consChat = Screens.started(ImConsActivity.class);
        assertEquals("3042", consChat.getStringExtra("orderNumber"));
        assertEquals("consRemote", consChat.getStringExtra("imType"));

        RecyclerView diag = open(R.id.tvDiag, 2);
        // The second diagnosis row's texts include the patient name followed by a newline, as that
        // row renders it.
        assertTrue(Steps.texts(diag.findViewHolderForAdapterPosition(1).itemView).contains("刘洋\n"));
        Screens.tapRow(diag, 0, 0);
        // Row 0 is a room diagnosis and row 1 a specialist one; the imType extra shows which kind
        // of chat each opens.
        assertEquals("diagRoom", Screens.started(ImRoomActivity.class).getStringExtra("imType"));
        Screens.tapRow(diag, 1, 0);
        Intent specialist = Screens.started(ImBasicActivity.class);
        assertEquals("3013", specialist.getStringExtra("orderNumber"));
        assertEquals("diagSpecialist", specialist.getStringExtra("imType"));

        RecyclerView reports = open(R.id.tvAnswer, 1);
        Screens.tapRow(reports, 0, 0);
        ReportAnswerBean.ReportAnswerInfo info = (ReportAnswerBean.ReportAnswerInfo)
                Screens.started(ReportAnswerActivity.class).getSerializableExtra("info");
        // The whole report answer is passed as the Serializable "info" extra, here order 3032
        // already DONE.
        assertEquals(3032, info.applyId);
        assertEquals("DONE", info.finishType);
    }
}
