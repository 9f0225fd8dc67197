/*
 * Walks the remote-consultation flow through activities opened one at a time from the intents
 * their predecessors started; where a screen returns data, its result is fed back by hand with
 * receiveResult. setUp clears the tap guard, starts the server and logs in, so a session exists
 * before any screen is built. After submission each test checks what the server recorded: the
 * order, its pay order and the report permission in the first test, the consultation mode and
 * report keys in the second.
 */
package com.zenterix.zyd.medical.ui.activity.consDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.databinding.ItemASelectDoctorBinding;
import com.zenterix.zyd.medical.databinding.ItemASelectReportBinding;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.Screens;
import com.zenterix.zyd.medical.ui.activity.selectDoctor.SearchDoctorActivity;
import com.zenterix.zyd.medical.ui.activity.selectDoctor.SelectDoctorActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;

import java.io.Serializable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * Remote consultation on the reports of an order (from its chat's report list): doctors picked with
 * the filters or by search, reports reviewed, submitted, paid for by the patient, his reports
 * shared with the doctors, the "order sent" notice and back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class RemoteConsultationTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Steps.forgetLastTap();
        server = StandIn.start();
        AppRun.startLoggedIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /** The doctor list of the doctor picker opened from the reports of order 3010, as its chat shows them. */
    private SelectDoctorActivity pickDoctorsForOrder3010() throws Exception {
        // Fetches order 3010's diagnosis directly over HTTP with a bearer token for user 1001, to
        // get the report list the picker flow starts from.
        Request request = new Request.Builder().url(server.url() + "business-api/diag/applyId?applyId=3010")
                .header("Authorization", "Bearer " + server.tokenFor(1001)).build();
        DiagBean diag = new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), DiagBean.class);
        Intent show = new Intent(RuntimeEnvironment.getApplication(), SelectReportActivity.class)
                .putExtra("report", (Serializable) diag.data.report).putExtra("type", "dataShow");
        SelectReportActivity reports = (SelectReportActivity) AppRun.open(show);
        Screens.tap(reports, R.id.next);
        return (SelectDoctorActivity) AppRun.open(Screens.started(SelectDoctorActivity.class));
    }

    private static void select(RecyclerView doctors, int position) {
        // Rows are reached through their data binding; clicking textDepartment selects the row's
        // doctor.
        ItemASelectDoctorBinding row = DataBindingUtil.getBinding(doctors.findViewHolderForAdapterPosition(position).itemView);
        row.textDepartment.performClick();
    }

    private static View popup() {
        // The filter popup is taken as the latest popup window the application shadow saw.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aConsultationIsSubmittedPaidForSharedAndNotified() throws Exception {
        SelectDoctorActivity picker = pickDoctorsForOrder3010();
        RecyclerView doctors = Screens.rows(picker.findViewById(R.id.recyclerview), 6);
        assertEquals(7, doctors.getAdapter().getItemCount());

        Screens.tap(picker, R.id.tvHospital);
        View filter = popup();
        // Position 2 of the filter's list is tapped on the row itself (id 0), then the choice is
        // applied with filterSure.
        Screens.tapRow(filter.findViewById(R.id.recyclerView), 2, 0);
        filter.findViewById(R.id.filterSure).performClick();
        // The filter has taken effect once the list reloads with 3 items.
        AppRun.idleUntil("the doctors of 省人民医院", () -> doctors.getAdapter().getItemCount() == 3);
        assertTrue(Steps.texts(doctors).contains("李秀英") && Steps.texts(doctors).contains("陈志强"));
        select(doctors, 0);
        Screens.tap(picker, R.id.next);

        ConsDetailActivity review = (ConsDetailActivity) AppRun.open(Screens.started(ConsDetailActivity.class));
        assertTrue(Steps.texts(review.findViewById(R.id.layoutReport)).contains("血常规"));
        ((MyScrollEditText) review.findViewById(R.id.msetSqmd)).getEditText().setText("血象偏高，请专家会诊");
        Screens.tap(review, R.id.submit);

        // The notice popup is the sign the order was accepted.
        AppRun.idleUntil("the order sent notice", () -> review.popupWindow != null && review.popupWindow.isShowing());
        assertTrue(Steps.texts(review.popupWindow.getContentView()).contains("您的订单已发送给李华"));
        JsonArray orders = server.records("orders");
        // The newest order is taken as the last record.
        JsonObject cons = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("CONS", cons.get("applyType").getAsString());
        assertEquals(2001, cons.get("treaterId").getAsLong());
        // Report keys are joined into one string; the second test shows two keys separated by a
        // semicolon.
        assertEquals("H001|JYK|R1001", cons.get("reportIds").getAsString());
        assertEquals(1004, cons.getAsJsonArray("consDoctor").get(0).getAsJsonObject().get("acceptId").getAsLong());
        // The pay order is found by the new order's applyId; its payer is the same 2001 that the
        // order names as treaterId.
        JsonObject pay = server.record("payOrders", "applyId", cons.get("applyId").getAsLong());
        assertEquals(2001, pay.get("payerId").getAsLong());
        assertEquals(30000, pay.get("price").getAsLong());
        // The first report permission must name that same treaterId, so the patient's reports are
        // shared.
        assertEquals(2001, server.records("reportPermissions").get(0).getAsJsonObject().get("treaterId").getAsLong());

        review.popupWindow.getContentView().findViewById(R.id.window_tips_sure).performClick();
        // Confirming the notice must start the main screen.
        Screens.started(MainActivity.class);
    }

    @Test
    public void aSameHospitalConsultationKeepsItsModeInTheSearchAndTakesTheReviewedReports() throws Exception {
        // Takes report H001|CSK|R1002, gives it the key H001|CSK|R1099 and treaterId 2001 and adds
        // it, so the patient has a further report to pick during review.
        JsonObject second = server.record("reports", "primaryKey", "H001|CSK|R1002");
        second.addProperty("primaryKey", "H001|CSK|R1099");
        second.addProperty("treaterId", 2001);
        server.add("reports", second);
        SelectDoctorActivity picker = pickDoctorsForOrder3010();
        RecyclerView doctors = Screens.rows(picker.findViewById(R.id.recyclerview), 6);
        // Switching to the same-hospital mode reloads the list to 3 items.
        Screens.tap(picker, R.id.consMedicalLayout);
        AppRun.idleUntil("the doctors of the same hospital", () -> doctors.getAdapter().getItemCount() == 3);

        Screens.tap(picker, R.id.search);
        Intent searchIntent = Screens.started(SearchDoctorActivity.class);
        SearchDoctorActivity search = (SearchDoctorActivity) AppRun.open(searchIntent);
        AppRun.type(search, R.id.sear_et, "内科");
        Screens.tap(search, R.id.sear);
        RecyclerView found = Screens.rows(search.findViewById(R.id.recyclerview), 1);
        // Rows only waits for the first row; this waits until the searched-for doctor is actually
        // shown.
        AppRun.idleUntil("the search result", () -> Steps.texts(found).contains("孙伟"));
        assertEquals(2, found.getAdapter().getItemCount());
        select(found, 0);
        search.onBackPressed();
        // The picker was opened by hand, so the search result is passed back to it with
        // receiveResult; the submitted consType below proves the mode survived the search.
        shadowOf(picker).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screens.tap(picker, R.id.next);

        ConsDetailActivity review = (ConsDetailActivity) AppRun.open(Screens.started(ConsDetailActivity.class));
        // tv2 opens the report selector; row 1 is then selected on top of the reviewed report,
        // giving 2.
        Screens.tap(review, R.id.tv2);
        Intent reviewIntent = Screens.started(SelectReportActivity.class);
        SelectReportActivity reports = (SelectReportActivity) AppRun.open(reviewIntent);
        RecyclerView all = Screens.rows(reports.findViewById(R.id.recyclerview), 2);
        ItemASelectReportBinding row = DataBindingUtil.getBinding(all.findViewHolderForAdapterPosition(1).itemView);
        row.subtitleText.performClick();
        assertEquals("已选择 2 份报告", Steps.texts(reports.findViewById(R.id.selectReport)).trim());
        Screens.tap(reports, R.id.next);
        // The selector's result is handed back to the review screen the same way, which must then
        // list the added report.
        shadowOf(review).receiveResult(reviewIntent, shadowOf(reports).getResultCode(), shadowOf(reports).getResultIntent());
        assertTrue(Steps.texts(review.findViewById(R.id.layoutReport)).contains("腹部彩超"));

        ((MyScrollEditText) review.findViewById(R.id.msetSqmd)).getEditText().setText("院内会诊");
        Screens.tap(review, R.id.submit);
        AppRun.idleUntil("the order sent notice", () -> review.popupWindow != null && review.popupWindow.isShowing());
        JsonArray orders = server.records("orders");
        JsonObject cons = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("MEDICAL", cons.get("consType").getAsString());
        // Both keys are joined with a semicolon, the reviewed report first and the added one
        // after.
        assertEquals("H001|JYK|R1001;H001|CSK|R1099", cons.get("reportIds").getAsString());
        assertEquals(1007, cons.getAsJsonArray("consDoctor").get(0).getAsJsonObject().get("acceptId").getAsLong());
    }
}
