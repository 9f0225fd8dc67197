package com.zenterix.zyd.medical.ui.fragment.patient;

import static com.zenterix.zyd.medical.testing.Views.layOut;
import static com.zenterix.zyd.medical.testing.Views.page;
import static com.zenterix.zyd.medical.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.customView.ContactNavigationBar;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.friendGroup.AddMemberActivity;
import com.zenterix.zyd.medical.ui.activity.friendGroup.GroupInfoModifyActivity;
import com.zenterix.zyd.medical.ui.activity.friendGroup.GroupOperationActivity;
import com.zenterix.zyd.medical.ui.activity.patient.PatientInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * 患者: all contacts by initial, the groups (members, moving a member, the group manager), the search
 * and the patient count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class PatientTabTest {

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
    public void allContactsAreGroupedByInitialWithTheLetterBarAndOpenTheirProfile() {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_patient);
        ContactNavigationBar bar = main.findViewById(R.id.contactNavigationBar);
        RecyclerView list = ((View) bar.getParent()).findViewById(R.id.recyclerView);
        // Six items: the five contacts plus the footer row that counts them.
        AppRun.idleUntil("the contacts", () -> list.getAdapter().getItemCount() == 6);
        layOut(list);

        List<String> letters = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TextView letter = list.getChildAt(i).findViewById(R.id.tvChar);
            // A letter header shows only on the first contact of each initial; the third row
            // shares L with the second, so its header is hidden.
            letters.add(letter.getVisibility() == View.VISIBLE ? letter.getText().toString() : "");
        }
        assertEquals(Arrays.asList("C", "L", "", "W", "Z"), letters);
        assertEquals(" 共 5 位 联 系 人 ", ((TextView) list.getChildAt(5)).getText().toString());

        // The bar is read as 27 equal bands with A–Z first. The centre of 0-based band 22 is W,
        // which the bubble confirms.
        float y = bar.getHeight() / 27f * 22.5f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // The letter bubble is the last child of the bar's parent.
        TextView bubble = (TextView) ((ViewGroup) bar.getParent()).getChildAt(((ViewGroup) bar.getParent()).getChildCount() - 1);
        assertEquals("W", bubble.getText().toString());
        assertEquals(View.VISIBLE, bubble.getVisibility());

        list.getChildAt(1).findViewById(R.id.parentLayout).performClick();
        Intent profile = AppRun.nextStarted();
        assertEquals(PatientInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The second row is contact 2001; the profile intent carries the whole contact bean.
        assertEquals(2001, ((FriendBean.DataBean) profile.getSerializableExtra("userInfo")).userId);
        // Opening the profile checks that it starts with that extra.
        AppRun.open(profile);
    }

    @Test
    public void groupsShowTheirMembersAndAMemberMovesToOtherGroups() {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_patient);
        AppRun.click(main, R.id.group);
        RecyclerView groups = ((View) main.findViewById(R.id.groupManager).getParent()).findViewById(R.id.recyclerView);
        AppRun.idleUntil("the groups", () -> groups.getAdapter().getItemCount() == 2);
        layOut(groups);
        assertEquals("高血压", text(groups.getChildAt(0), R.id.groupName));
        assertEquals("2人", text(groups.getChildAt(0), R.id.groupNum));
        groups.getChildAt(0).performClick();
        layOut(groups);
        // Expanding the first group inserts its two members below it: 2 groups + 2 members.
        assertEquals(4, groups.getAdapter().getItemCount());

        // Row 2 is the second member of the first group, contact 2003.
        groups.getChildAt(2).findViewById(R.id.menu).performClick();
        GroupContactFragment page = page(main, GroupContactFragment.class);
        page.popupWindow2.getContentView().findViewById(R.id.move).performClick();
        Intent move = AppRun.nextStarted();
        // pageType 1 opens the operation screen for moving a member; the manager below uses 2.
        assertEquals(1, move.getIntExtra("pageType", 0));
        assertEquals(2003, move.getLongExtra("friendId", 0));
        GroupOperationActivity operation = (GroupOperationActivity) AppRun.open(move);
        RecyclerView choices = operation.findViewById(R.id.recyclerView);
        layOut(choices);
        assertTrue(choices.getChildAt(0).findViewById(R.id.check).isSelected());
        assertFalse(choices.getChildAt(1).findViewById(R.id.check).isSelected());
        choices.getChildAt(0).findViewById(R.id.check).performClick();
        // The two taps untick the current group and tick the other one.
        choices.getChildAt(1).findViewById(R.id.check).performClick();
        AppRun.click(operation, R.id.btn);
        AppRun.idleUntil("the move saved", operation::isFinishing);
        assertEquals("[2001]", server.record("groups", "id", 6001).get("friendIds").toString());
        // 2003 has moved from group 6001 to group 6002.
        assertEquals("[2002,2003]", server.record("groups", "id", 6002).get("friendIds").toString());

        // The restart makes the tab reload its groups. The wait lays the list out again on every
        // check, because the rows are rebound.
        new Instrumentation().callActivityOnRestart(main);
        AppRun.idleUntil("the groups again", () -> {
            layOut(groups);
            return "1人".equals(text(groups.getChildAt(0), R.id.groupNum));
        });
    }

    @Test
    public void groupsAreCreatedEditedAndDeletedFromTheGroupManager() {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_patient);
        AppRun.click(main, R.id.group);
        RecyclerView groups = ((View) main.findViewById(R.id.groupManager).getParent()).findViewById(R.id.recyclerView);
        AppRun.idleUntil("the groups", () -> groups.getAdapter().getItemCount() == 2);
        AppRun.click(main, R.id.groupManager);
        Intent manage = AppRun.nextStarted();
        assertEquals(2, manage.getIntExtra("pageType", 0));
        GroupOperationActivity operation = (GroupOperationActivity) AppRun.open(manage);
        RecyclerView list = operation.findViewById(R.id.recyclerView);
        layOut(list);

        list.getChildAt(1).findViewById(R.id.delete).performClick();
        operation.popupWindow.getContentView().findViewById(R.id.window_tips_sure).performClick();
        // Deleting the second group, 6002, removes it both from the list and from the server.
        AppRun.idleUntil("the group deleted", () -> list.getAdapter().getItemCount() == 1);
        assertNull(server.record("groups", "id", 6002));

        // a new group with one member picked from the contacts
        AppRun.click(operation, R.id.addGroup);
        Intent add = AppRun.nextStarted();
        GroupInfoModifyActivity modify = (GroupInfoModifyActivity) AppRun.open(add);
        // Pauses before the first tap on save.
        Steps.pause(1);
        AppRun.click(modify, R.id.save);
        Steps.assertToast("请填写分组名称");
        AppRun.type(modify, R.id.groupName, "随访");
        AppRun.click(modify, R.id.save);
        Steps.assertToast("请添加分组人员");
        RecyclerView members = modify.findViewById(R.id.recyclerView);
        layOut(members);
        // The first cell of the member grid is the add cell, which opens the contact picker.
        Steps.tap(members.getChildAt(0));
        Intent pick = AppRun.nextStarted();
        AddMemberActivity picker = (AddMemberActivity) AppRun.open(pick);
        RecyclerView contacts = picker.findViewById(R.id.recyclerView);
        AppRun.idleUntil("the contacts", () -> contacts.getAdapter().getItemCount() == 6);
        AppRun.type(picker, R.id.sear, "王");
        // Pressing Enter in the search field runs the search.
        picker.findViewById(R.id.sear).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = picker.findViewById(R.id.searResult);
        assertEquals(1, layOut(found).getChildCount());
        found.getChildAt(0).findViewById(R.id.parentLayout).performClick();
        AppRun.click(picker, R.id.add);
        // Hands the picker's result to the edit screen.
        shadowOf(modify).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the member now sits in the cell that was the add cell: tapping it keeps the member
        layOut(members);
        Steps.tap(members.getChildAt(0));
        // The member plus the add cell.
        assertEquals(2, members.getAdapter().getItemCount());
        AppRun.click(modify, R.id.save);
        AppRun.idleUntil("the group saved", modify::isFinishing);
        // Handing the edit screen's result back makes the manager reload its list.
        shadowOf(operation).receiveResult(add, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        AppRun.idleUntil("the groups reloaded", () -> list.getAdapter().getItemCount() == 2);
        // The new group holds only 2002, the contact picked by the search.
        assertEquals("[2002]", server.record("groups", "groupName", "随访").get("friendIds").toString());

        // the first group renamed
        layOut(list);
        Steps.tap(list.getChildAt(0));
        Intent edit = AppRun.nextStarted();
        modify = (GroupInfoModifyActivity) AppRun.open(edit);
        assertEquals("高血压", ((TextView) modify.findViewById(R.id.groupName)).getText().toString());
        AppRun.type(modify, R.id.groupName, "高血压随访");
        AppRun.click(modify, R.id.save);
        AppRun.idleUntil("the group renamed", modify::isFinishing);
        assertEquals("高血压随访", server.record("groups", "id", 6001).get("groupName").getAsString());
        // Renaming keeps the group's members.
        assertEquals("[2001,2003]", server.record("groups", "id", 6001).get("friendIds").toString());
    }

    @Test
    public void theSearchFindsPatientsByNameOrRemarkAndTheBadgeCountsThem() {
        MainActivity main = AppRun.startLoggedIn();
        AppRun.click(main, R.id.navigation_patient);
        TextView badge = main.findViewById(R.id.msgNum);
        // The badge counts all five patients.
        AppRun.idleUntil("the patient count", () -> "5".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        AppRun.click(main, R.id.searImg);
        SearchPatientActivity search = (SearchPatientActivity) AppRun.open(AppRun.nextStarted());
        AppRun.click(search, R.id.sear);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        AppRun.type(search, R.id.sear_et, "老李");
        AppRun.click(search, R.id.sear);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        // The remark search finds a single patient, contact 2001.
        AppRun.idleUntil("the results", () -> search.searchViewModel.getPatientList().getValue().size() == 1);
        layOut(results);
        results.getChildAt(0).performClick();
        Intent profile = AppRun.nextStarted();
        assertEquals(2001, ((FriendBean.DataBean) profile.getSerializableExtra("userInfo")).userId);

        // With the server stopped, a repeated search shows the network error and keeps the earlier
        // result.
        server.stop();
        Steps.pause(1);
        AppRun.click(search, R.id.sear);
        Steps.awaitToast(search.getString(R.string.network_error));
        assertEquals(1, search.searchViewModel.getPatientList().getValue().size());
    }
}
