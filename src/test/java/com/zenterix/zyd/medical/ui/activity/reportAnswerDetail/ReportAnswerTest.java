package com.zenterix.zyd.medical.ui.activity.reportAnswerDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.Screens;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Report answer (opened with an order's applyId, as the work tab and system messages do): the
 * report's title, basic info and images, writing the interpretation and finishing the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ReportAnswerTest {

    private StandInServer server;

    @Before
    public void setUp() {
        Steps.forgetLastTap();
        server = StandIn.start();
        // The property is JVM-wide, so tearDown clears it to keep it from reaching later tests.
        System.setProperty("zyd.dicom.viewer.url", server.url() + "viewer/");
        // The screen needs a signed-in session, so one is created before every test.
        AppRun.startLoggedIn();
    }

    @After
    public void tearDown() {
        System.clearProperty("zyd.dicom.viewer.url");
        StandIn.stop(server);
    }

    /**
     * Passes applyId as a String extra. Waits until the answer editor exists, which happens only
     * after the report has loaded.
     */
    private ReportAnswerActivity open(String applyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportAnswerActivity.class).putExtra("applyId", applyId);
        ReportAnswerActivity answer = (ReportAnswerActivity) AppRun.open(intent);
        AppRun.idleUntil("the report", () -> answer.findViewById(R.id.mset_answer) != null);
        return answer;
    }

    @Test
    public void writingTheInterpretationFinishesTheOrder() {
        ReportAnswerActivity answer = open("3031");
        assertEquals("腹部彩超", ((TextView) answer.findViewById(R.id.title)).getText().toString());

        AppRun.click(answer, R.id.submit);
        assertEquals("请书写解读结论", ShadowToast.getTextOfLatestToast());
        // An empty interpretation is rejected before any confirmation popup is created.
        assertNull(answer.popupWindow);

        Steps.pause(1);
        ((MyScrollEditText) answer.findViewById(R.id.mset_answer)).getEditText().setText("轻度脂肪肝，建议控制饮食，半年后复查。");
        AppRun.click(answer, R.id.submit);
        // The second submit shows a confirmation popup; its sure button sends the answer.
        answer.popupWindow.getContentView().findViewById(R.id.window_tips_sure).performClick();

        // The screen finishes once the server has accepted the answer.
        AppRun.idleUntil("the order finished", answer::isFinishing);
        assertEquals("结论提交成功", ShadowToast.getTextOfLatestToast());
        // On the server, order 3031 is marked done and stores the exact text typed.
        assertEquals("DONE", server.record("orders", "applyId", 3031L).get("finishType").getAsString());
        assertEquals("轻度脂肪肝，建议控制饮食，半年后复查。", server.record("orders", "applyId", 3031L).get("reportResult").getAsString());
    }

    @Test
    public void theImagesOpenInTheDicomViewerAndTheBasicInfoInItsTab() {
        ReportAnswerActivity answer = open("3031");

        AppRun.click(answer, R.id.dcm);
        WebView viewer = answer.findViewById(R.id.webView);
        // The viewer loads the property's base URL followed by the study uid and the user and
        // password parameters.
        assertEquals(server.url() + "viewer/?stuuid=1.2.840.113619.2.55.3.1102&user=YOUR_USER&pswd=YOUR_PASSWORD",
                shadowOf((android.webkit.WebView) viewer.getView()).getLastLoadedUrl());

        AppRun.click(answer, R.id.report);
        // Switching to the report tab hides the viewer.
        assertFalse(viewer.isShown());
        String record = Steps.texts(answer.findViewById(R.id.frameLayout));
        // The collected text is the failure message, so a failed check shows what the tab actually
        // held.
        assertTrue(record, record.contains("市第一人民医院") && record.contains("王芳") && record.contains("病史摘要"));
    }

    @Test
    public void theReportStaysWhenTheScreenIsTurned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportAnswerActivity.class).putExtra("applyId", "3031");
        // Built through an ActivityController rather than AppRun.open, so the test can recreate
        // the screen.
        ActivityController<ReportAnswerActivity> screen = Robolectric.buildActivity(ReportAnswerActivity.class, intent).setup();
        AppRun.idleUntil("the report", () -> screen.get().findViewById(R.id.mset_answer) != null);
        AppRun.click(screen.get(), R.id.report);

        // Recreation simulates a configuration change. The title must come back in the new
        // instance.
        screen.recreate();
        AppRun.idleUntil("the report again", () -> "腹部彩超".contentEquals(((TextView) screen.get().findViewById(R.id.title)).getText()));
    }
}
