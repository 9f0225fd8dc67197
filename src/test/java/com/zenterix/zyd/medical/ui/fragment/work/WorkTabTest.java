/*
 * Robolectric tests for the work tab of MainActivity, run against a StandInServer that is started
 * before each test and stopped after it. Most tests log in through AppRun, tap a view and then
 * read the next started intent to check which activity the tap opened. Other tests open that
 * intent as an activity and read its views, decode the QR image it shows, or recreate a host to
 * check restored fragment state. Taps depend on the login: one test logs in as a different user to
 * reach the paths where a service is not set up.
 */
package com.zenterix.zyd.medical.ui.fragment.work;

import static com.zenterix.zyd.medical.testing.Views.layOut;
import static com.zenterix.zyd.medical.testing.Views.page;
import static com.zenterix.zyd.medical.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.MyQRCodeActivity;
import com.zenterix.zyd.medical.ui.activity.PatientFollowUpActivity;
import com.zenterix.zyd.medical.ui.activity.ShowQRCodeActivity;
import com.zenterix.zyd.medical.ui.activity.diagQuick.DiagQuickActivity;
import com.zenterix.zyd.medical.ui.activity.diagSet.DiagSetActivity;
import com.zenterix.zyd.medical.ui.activity.im.ImBasicActivity;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.ReportAnswerActivity;
import com.zenterix.zyd.medical.ui.activity.scheduleSet.ScheduleSetNewActivity;
import com.zenterix.zyd.medical.ui.activity.todo.ToDoActivity;
import com.zenterix.zyd.medical.ui.fragment.fuInquiry.InquiryFragment;
import com.zenterix.zyd.medical.ui.fragment.fuManage.ManageFragment;
import com.zenterix.zyd.medical.ui.fragment.fuPlan.PlanFragment;
import com.zenterix.zyd.medical.ui.fragment.fuSurvey.SurveyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.server.StandInServer;

/**
 * 工作台: the week's schedule, the newest orders in progress, the buttons gated by the doctor's
 * settings, the QR-code screens and the follow-up pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class WorkTabTest {

    /**
     * Replaced in every setUp and passed back to StandIn.stop in tearDown, so no test reuses
     * another test's server.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // Runs after the server is up, so each test begins from the same Steps state whatever the
        // previous test tapped.
        Steps.forgetLastTap();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void showsTheWeeksScheduleAndTheNewestOrdersEachOpeningItsPage() {
        MainActivity main = AppRun.startLoggedIn();
        ViewGroup days = main.findViewById(R.id.linearView);
        ViewGroup orders = main.findViewById(R.id.toDoLayout);
        // Waits until at least two day columns and exactly three order rows exist; the assertions
        // below read only the first day and the first two orders.
        AppRun.idleUntil("schedule and orders", () -> days.getChildCount() > 1 && orders.getChildCount() == 3);

        ViewGroup firstDay = (ViewGroup) days.getChildAt(0);
        // The slot list goes through layOut before its rows are read, because a RecyclerView holds
        // no child views until it has been measured and laid out.
        RecyclerView slots = layOut(firstDay.findViewById(R.id.recyclerView));
        assertEquals("14:00-15:00", text(slots.getChildAt(0), R.id.time));
        assertEquals("已预约1/3人", text(slots.getChildAt(0), R.id.timeStatus));
        assertEquals("李华的快速问诊", text(orders.getChildAt(0), R.id.tv1));
        assertEquals("李华的报告解读", text(orders.getChildAt(1), R.id.tv1));

        // Each click is followed directly by nextStarted, so every assertion checks the intent
        // produced by that one tap and not an earlier one.
        orders.getChildAt(0).performClick();
        Intent chat = AppRun.nextStarted();
        assertEquals(ImBasicActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("diagQuick", chat.getStringExtra("imType"));
        orders.getChildAt(1).performClick();
        Intent report = AppRun.nextStarted();
        assertEquals(ReportAnswerActivity.class.getName(), report.getComponent().getClassName());
        // The showMore control sits outside the order rows, so it is clicked through AppRun rather
        // than through a child of the orders group.
        AppRun.click(main, R.id.showMore);
        assertEquals(ToDoActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theButtonsOpenTheirServicesWhenTheDoctorHasSetThemUp() {
        MainActivity main = AppRun.startLoggedIn();
        // The buttons and pages arrays are parallel: index i pairs a button with the activity it
        // must start, so both arrays need the same length and order.
        int[] buttons = {R.id.layout1, R.id.imgSetSchedule, R.id.layout2, R.id.layout4};
        Class<?>[] pages = {DiagQuickActivity.class, ScheduleSetNewActivity.class, ShowQRCodeActivity.class, MyQRCodeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            AppRun.click(main, buttons[i]);
            assertEquals(pages[i].getName(), AppRun.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aServiceNotSetUpShowsTheTipThatLeadsToTheSettings() {
        // wangjianguo: a report doctor, follow-up closed
        MainActivity main = (MainActivity) AppRun.logIn(AppRun.launchToLogin(), "wangjianguo", "123456");
        // A null from nextStarted shows the tap started nothing; the toast text is then the only
        // sign of the refusal.
        AppRun.click(main, R.id.layout1);
        assertNull(AppRun.nextStarted());
        assertEquals("您当前暂无问诊权限", ShadowToast.getTextOfLatestToast());

        // Unlike the first button, this one does not toast; it opens a popup on the WorkFragment,
        // whose sure button is expected to lead to the settings activity.
        AppRun.click(main, R.id.layout3);
        assertNull(AppRun.nextStarted());
        View tip = page(main, WorkFragment.class).popupWindow.getContentView();
        assertEquals("您当前未设置随访服务，是否现在去设置？", text(tip, R.id.window_tips_reason));
        tip.findViewById(R.id.window_tips_sure).performClick();
        assertEquals(DiagSetActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theQrCodeScreensShowTheDoctorsCode() throws Exception {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.layout4);
        MyQRCodeActivity mine = (MyQRCodeActivity) AppRun.open(AppRun.nextStarted());
        // Decodes the rendered image itself, not a model value, so the test fails if the bitmap
        // does not hold a readable code.
        String code = decode(mine.findViewById(R.id.showCode));
        assertTrue(code, code.contains("\"doctorId\":\"1001\""));
        // The decoded text is passed as the failure message, so a failing assertion prints what
        // the code actually held.
        assertTrue(code, code.contains("QRCODE"));

        AppRun.click(main, R.id.layout2);
        ShowQRCodeActivity diag = (ShowQRCodeActivity) AppRun.open(AppRun.nextStarted());
        assertTrue(decode(diag.findViewById(R.id.showCode)).contains("\"doctorId\":\"1001\""));
        assertEquals("张明", text(diag.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void aFixedTaskPageStaysFixedWhenTheSystemRestoresIt() {
        // Uses a plain FragmentActivity instead of MainActivity, so only DocTaskFragment and its
        // saved state take part in the restore.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DocTaskFragment(1, true), "tasks").commitNow();

        // recreate destroys and rebuilds the activity; the fragment found by tag afterwards is
        // rebuilt by the framework, not by the constructor call above, so the check passes only if
        // the fixed setting outlives that constructor.
        host.recreate();
        Fragment restored = host.get().getSupportFragmentManager().findFragmentByTag("tasks");
        assertFalse(restored.getView().findViewById(R.id.refresh_layout).isEnabled());
    }

    @Test
    public void theFollowUpPagesOpenFromTheWorkTab() {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.layout3);
        PatientFollowUpActivity follow = (PatientFollowUpActivity) AppRun.open(AppRun.nextStarted());
        LocalDate today = LocalDate.now();
        // The expected date has no zero padding: month 3 and day 7 give 3月7日, not 03月07日.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日", text(follow.getWindow().getDecorView(), R.id.time));

        int[] items = {R.id.navigation_follow_inquiry, R.id.navigation_follow_manage, R.id.navigation_follow_survey, R.id.navigation_follow_plan};
        Class<?>[] pages = {InquiryFragment.class, ManageFragment.class, SurveyFragment.class, PlanFragment.class};
        for (int i = 0; i < items.length; i++) {
            AppRun.click(follow, items[i]);
            // Compares the tapped menu item id with the destination id, so each bottom-navigation
            // item must share its id with its destination in the navigation graph.
            assertEquals(items[i], Navigation.findNavController(follow, R.id.nav_host_fragment).getCurrentDestination().getId());
            assertTrue(page(follow, (Class<? extends Fragment>) pages[i]).isVisible());
        }
        // Returns to the inquiry page, because the loop leaves the plan page showing and the tabs
        // are read from the inquiry page.
        AppRun.click(follow, R.id.navigation_follow_inquiry);
        TabLayout tabs = follow.findViewById(R.id.tabLayout);
        assertEquals("我的问诊表", tabs.getTabAt(0).getText().toString());
        assertEquals("问诊库", tabs.getTabAt(1).getText().toString());
    }

    private static String decode(ImageView image) throws Exception {
        // Throws ClassCastException if the view holds a drawable other than a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One ARGB int per pixel, so a 200 by 200 image needs 40000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so rows are packed one after another, as RGBLuminanceSource
        // expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white before decoding; when no code is
        // found, ZXing throws a checked exception that passes through the throws clause and fails
        // the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
