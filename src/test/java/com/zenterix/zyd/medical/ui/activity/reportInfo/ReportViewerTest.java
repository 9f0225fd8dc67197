package com.zenterix.zyd.medical.ui.activity.reportInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.sdk.WebView;
import com.zenterix.zyd.medical.R;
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

import standin.server.StandInServer;

/**
 * The report viewers, opened with the extras the order and consultation screens give them: lab
 * results as a list, imaging as text and the DICOM viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ReportViewerTest {

    private StandInServer server;

    @Before
    public void setUp() {
        Steps.forgetLastTap();
        server = StandIn.start();
        System.setProperty("zyd.dicom.viewer.url", server.url() + "viewer/");
        AppRun.startLoggedIn();
    }

    @After
    public void tearDown() {
        System.clearProperty("zyd.dicom.viewer.url");
        StandIn.stop(server);
    }

    /**
     * Builds the intent both report screens read: the report's primaryKey and the hospital's name.
     */
    private static Intent report(Class<?> screen, String primaryKey) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("primaryKey", primaryKey).putExtra("hospitalName", "市第一人民医院");
    }

    @Test
    public void labResultsShowEachItemWithItsFlagRangeAndUnit() {
        ReportJYActivityNew lab = (ReportJYActivityNew) AppRun.open(report(ReportJYActivityNew.class, "H001|JYK|R1001"));

        RecyclerView items = Screens.rows(lab.findViewById(R.id.rv), 5);
        assertEquals(5, items.getAdapter().getItemCount());
        // One row's texts in order: name, code, value, flag arrow, unit, range, then two empty
        // texts.
        assertEquals("白细胞计数\nWBC\n11.2\n↑\n10^9/L\n3.5-9.5\n\n",
                Steps.texts(items.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void imagingShowsTheReportTextAndItsImagesInTheViewer() {
        // The "dcm" type extra makes the imaging screen offer the image viewer.
        Intent intent = report(ReportImgActivity.class, "H002|FSK|R1003").putExtra("type", "dcm");
        ReportImgActivity imaging = (ReportImgActivity) AppRun.open(intent);
        // The report text arrives asynchronously, so the test waits for a phrase from it.
        AppRun.idleUntil("the report", () -> Steps.texts(imaging.findViewById(R.id.frameLayout)).contains("磨玻璃结节"));
        assertTrue(Steps.texts(imaging.findViewById(R.id.title)).contains("胸部CT平扫"));

        AppRun.click(imaging, R.id.img);
        WebView viewer = imaging.findViewById(R.id.webView);
        // The viewer URL is the property's base followed by this report's study uid and the user
        // and password parameters.
        assertEquals(server.url() + "viewer/?stuuid=1.2.840.113619.2.55.3.1103&user=YOUR_USER&pswd=YOUR_PASSWORD",
                shadowOf((android.webkit.WebView) viewer.getView()).getLastLoadedUrl());
    }

    @Test
    public void theImagingReportStaysWhenTheScreenIsTurned() {
        Intent intent = report(ReportImgActivity.class, "H002|FSK|R1003").putExtra("type", "dcm");
        // Built through a controller so the screen can be recreated like a turned device.
        ActivityController<ReportImgActivity> screen = Robolectric.buildActivity(ReportImgActivity.class, intent).setup();
        AppRun.idleUntil("the report", () -> Steps.texts(screen.get().findViewById(R.id.frameLayout)).contains("磨玻璃结节"));

        screen.recreate();
        // After recreation, the new instance must show the report text again.
        AppRun.idleUntil("the report again", () -> Steps.texts(screen.get().findViewById(R.id.frameLayout)).contains("磨玻璃结节"));
    }
}
