/*
 * Tests the common-phrase list and its edit screen against a server started per test, with the tap
 * guard cleared. openList builds the list activity through a controller, so write can pause and
 * stop it while the started edit screen is open and then restart it, as when another screen covers
 * it and goes away. write then waits for the reloaded rows. Rows are read as the laid-out children
 * of the list's RecyclerView, and their text from each row's context view.
 */
package com.zenterix.zyd.medical.ui.activity.commonWords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenterix.zyd.medical.testing.Steps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * Common phrases, opened from a chat's 常用语 button (for result 159): list, add, edit, delete with
 * confirmation, and the picked phrase handed back to the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class CommonWordsTest {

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

    /** Logged in, the chat opens the phrase list; its rows loaded. */
    private static ActivityController<CommonWordsListActivity> openList(int rows) {
        Activity main = AppRun.startLoggedIn();
        ActivityController<CommonWordsListActivity> list = Robolectric.buildActivity(CommonWordsListActivity.class,
                new Intent(main, CommonWordsListActivity.class)).setup();
        // Waits on laid-out children rather than adapter items because phrases() and the taps read
        // child views.
        AppRun.idleUntil(rows + " phrases", () -> list.get().binding.wordList.getChildCount() == rows);
        return list;
    }

    private static List<String> phrases(CommonWordsListActivity list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.binding.wordList.getChildCount(); i++) {
            texts.add(((TextView) list.binding.wordList.getChildAt(i).findViewById(R.id.context)).getText().toString());
        }
        return texts;
    }

    /** Opens the phrase screen the list started, types, submits, and comes back to the list. */
    private static void write(ActivityController<CommonWordsListActivity> list, String text, int rowsAfter) {
        // Stopping the list as the edit screen covers it makes the restart below run the same
        // callbacks as returning to it.
        list.pause().stop();
        CommonWordsOperatingActivity op = (CommonWordsOperatingActivity) AppRun.open(AppRun.nextStarted());
        op.binding.inputText.getEditText().setText(text);
        tap(op.binding.submitButton);
        // The edit screen finishes only once its save is answered, so the list is not resumed
        // before the server holds the new text.
        AppRun.idleUntil("the phrase saved", op::isFinishing);
        list.restart().start().resume();
        // Both conditions are needed: an edit keeps the count at 4, so only the new text shows
        // that the edit landed, while an add must also raise the count.
        AppRun.idleUntil(rowsAfter + " phrases", () -> phrases(list.get()).contains(text)
                && list.get().binding.wordList.getChildCount() == rowsAfter);
    }

    private static View inPopup(CommonWordsListActivity list, int id) {
        return list.popupWindow.getContentView().findViewById(id);
    }

    @Test
    public void phrasesAreAddedEditedAndDeletedWithConfirmation() {
        ActivityController<CommonWordsListActivity> list = openList(3);

        tap(list.get().findViewById(R.id.add));
        write(list, "请多喝水。", 4);

        // Row 3 is the phrase added above; its img opens the popup holding the edit and delete
        // entries.
        tap(list.get().binding.wordList.getChildAt(3).findViewById(R.id.img));
        tap(inPopup(list.get(), R.id.editLayout));
        write(list, "请多喝温水。", 4);

        tap(list.get().binding.wordList.getChildAt(3).findViewById(R.id.img));
        tap(inPopup(list.get(), R.id.deleteLayout));
        // Deleting takes a second tap on the confirm button in the same popup.
        tap(inPopup(list.get(), R.id.window_tips_sure));
        AppRun.idleUntil("3 phrases", () -> list.get().binding.wordList.getChildCount() == 3);

        // Both the added and the edited text contain 喝, so no stored sentence may contain it once
        // the row is deleted.
        for (JsonElement e : server.records("sentences")) {
            assertTrue(!e.getAsJsonObject().get("sentence").getAsString().contains("喝"));
        }
        assertEquals(3, phrases(list.get()).size());
    }

    @Test
    public void aPickedPhraseGoesBackToTheChat() {
        CommonWordsListActivity list = openList(3).get();

        // Tapping the row itself, not its img, picks the phrase; the expected text is that of the
        // second row.
        tap(list.binding.wordList.getChildAt(1));

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("请按时服药，注意休息，有不适及时复诊。", shadowOf(list).getResultIntent().getStringExtra("commonWord"));
    }

    @Test
    public void aPhraseIsCutAt200Characters() {
        CommonWordsListActivity list = openList(3).get();
        tap(list.findViewById(R.id.add));
        CommonWordsOperatingActivity op = (CommonWordsOperatingActivity) AppRun.open(AppRun.nextStarted());

        // 250 NUL characters replaced by 字 give a 250-character string, 50 past the limit.
        op.binding.inputText.getEditText().setText(new String(new char[250]).replace('\0', '字'));

        // The field keeps only the first 200 characters, the counter shows 200/200 and a toast
        // names the limit.
        assertEquals(200, op.binding.inputText.getText().length());
        assertEquals("200/200", op.binding.titleText.getText().toString());
        assertEquals("最多只能输入200个字", ShadowToast.getTextOfLatestToast());
    }
}
