/*
 * Tests patient screens reached by a doctor logged in through ChatRun. From the contacts tab, a
 * patient's profile shows a returned remark and its send button starts the VIP chat. A chat's
 * record tab shows the ID card details. The record and service fragments keep their patient across
 * recreation. A consultation chat opens the patient detail. Rows are tapped with tap, which clicks
 * the first view in the row, depth first, that has a click listener.
 */
package com.zenterix.zyd.medical.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Views;
import com.zenterix.zyd.medical.ui.activity.friendRequest.SetRemarkActivity;
import com.zenterix.zyd.medical.ui.activity.patientInfo.PatientDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Calendar;

import standin.server.StandInServer;

/** A patient's profile from the contacts (remark, chat) and a patient's detail from a chat. */
@RunWith(RobolectricTestRunner.class)
public class PatientProfileTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = StandIn.start();
        main = ChatRun.startLoggedIn();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    @Test
    public void profileFromTheContactsChangesTheRemarkAndOpensTheChat() {
        main.findViewById(R.id.navigation_patient).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Contacts arrive from the server; the looper runs until the name is on screen.
        AppRun.idleUntil("the contacts", () -> ChatRun.texts(main.getWindow().getDecorView()).contains("李华"));
        tap(ChatRun.row(main.getWindow().getDecorView(), "李华"));
        Intent profileIntent = AppRun.nextStarted();
        assertEquals(PatientInfoActivity.class.getName(), profileIntent.getComponent().getClassName());
        Activity profile = AppRun.open(profileIntent);

        AppRun.click(profile, R.id.setRemark);
        // The remark screen is started for a result; the test answers it instead of opening it.
        Intent remark = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(SetRemarkActivity.class.getName(), remark.getComponent().getClassName());
        assertEquals("2001", remark.getStringExtra("friendId"));
        // RESULT_OK with a remarks extra, as the remark screen returns it; the profile must show
        // the new remark.
        shadowOf(profile).receiveResult(remark, Activity.RESULT_OK, new Intent().putExtra("remarks", "李叔"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ChatRun.texts(profile.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李叔")));

        AppRun.click(profile, R.id.send);
        Intent chat = AppRun.nextStarted();
        assertEquals(VIPSingleChatActivity.class.getName(), chat.getComponent().getClassName());
        // The VIP chat's order number 10012001 joins 1001 and the friend id 2001.
        assertEquals("10012001", chat.getStringExtra("orderNumber"));
    }

    @Test
    public void theRecordTabShowsTheIdCardNumberAndWhatItGives() {
        ActivityController<Activity> chat = ChatRun.openChat(main, "10012001", "vipChat");
        View record = Views.page((FragmentActivity) chat.get(), DiagRecordFragment.class).getView();
        assertEquals("身份证号：110101197901010011", Views.text(record, R.id.b_id_card));
        // The age is the current year minus 1979, the birth year inside the ID number checked
        // above.
        assertEquals("男  " + (Calendar.getInstance().get(Calendar.YEAR) - 1979) + "岁", Views.text(record, R.id.b_id_card_detail));
    }

    @Test
    public void theRecordAndServiceTabsKeepThePatientWhenTheSystemRestoresThem() {
        // Only the name is set; the fragments take the patient through their constructors, and
        // after recreation they must still show it.
        FriendBean.DataBean patient = new FriendBean.DataBean();
        patient.name = "李华";
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds both fragments at once, so their views exist before recreate.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DiagRecordFragment(patient), "record")
                .add(android.R.id.content, new ServiceSetMealFragment(patient), "meal").commitNow();

        host.recreate();
        FragmentManager restored = host.get().getSupportFragmentManager();
        assertEquals("李华", Views.text(restored.findFragmentByTag("record").getView(), R.id.b_name));
        assertEquals("李华", Views.text(restored.findFragmentByTag("meal").getView(), R.id.b_meal_name));
    }

    /** Taps the part of a list row that takes taps. */
    private static boolean tap(View view) {
        // A view with a click listener is clicked and ends the search; otherwise the children are
        // tried in order.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        // No view in the row takes taps.
        return false;
    }

    @Test
    public void patientDetailFromAConsultationChat() {
        Activity chat = ChatRun.openChat(main, "3010", "diagQuick").get();
        // The chat fills in the patient's name once it arrives.
        AppRun.idleUntil("the patient", () -> ChatRun.texts(chat.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("李华")));
        AppRun.click(chat, R.id.patientDetail);
        Intent detail = AppRun.nextStarted();
        assertEquals(PatientDetailActivity.class.getName(), detail.getComponent().getClassName());
        View page = AppRun.open(detail).getWindow().getDecorView();
        // The detail screen must show the name, sex, age and complaint lines built from the
        // patient's record.
        assertTrue(ChatRun.texts(page).containsAll(Arrays.asList("姓名：李华", "性别：男", "年龄：45岁", "胸闷气短，活动后明显")));
    }
}
