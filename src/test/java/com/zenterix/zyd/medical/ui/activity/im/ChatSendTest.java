package com.zenterix.zyd.medical.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.ChatHub;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.luck.picture.lib.config.PictureConfig;
import com.rentario.libcommon.util.AudioRecorder;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.huanxin.ImHelper;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.ChatRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.Screens;
import com.zenterix.zyd.medical.ui.activity.commonWords.CommonWordsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * Sending in a chat: text, a picked image, a held voice note (and one cancelled by sliding up),
 * a failed message sent again, a common phrase put into the input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class ChatSendTest {
    /**
     * The account whose view of the group conversation last reads. It also sends the voice note
     * and image the doctor receives.
     */
    private static final String MEMBER = "doctor-13800000004";
    private static final String GROUP = "cons-3040";
    private StandInServer server;
    private MainActivity main;
    private Activity chat;

    @Before
    public void setUp() {
        // Every test gets a fresh server, a fresh login and a newly opened chat.
        server = StandIn.start();
        main = ChatRun.startLoggedIn();
        chat = ChatRun.openChat(main, "3040", "consRemote").get();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    /**
     * The newest message as MEMBER sees the group conversation, which is what the doctor's app has
     * actually sent.
     */
    private EMMessage last() {
        List<EMMessage> messages = ChatHub.conversation(MEMBER, GROUP);
        return messages.get(messages.size() - 1);
    }

    private BaseImFrag fragment() {
        return (BaseImFrag) ((FragmentActivity) chat).getSupportFragmentManager().findFragmentById(R.id.imContainer);
    }

    private View lastRow() {
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        // Laid out by hand at 1080 by 100000 so every row, the last one included, has a view
        // holder to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    private void sendText(String text) {
        ((EditText) chat.findViewById(R.id.et)).setText(text);
        AppRun.click(chat, R.id.send);
    }

    @Test
    public void textImageVoiceResendAndCommonPhrase() throws Exception {
        sendText("请按时服药");
        assertEquals("请按时服药", ((EMTextMessageBody) last().getBody()).getMessage());

        // refused by the chat server: the message shows its resend mark; tapped later it goes out
        ChatHub.removeGroupMember(GROUP, ChatRun.DOCTOR);
        sendText("明天复诊");
        View failed = lastRow().findViewById(R.id.item_imchat_right_fail_img);
        assertEquals(View.VISIBLE, failed.getVisibility());
        ChatHub.addGroupMember(GROUP, ChatRun.DOCTOR);
        failed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("明天复诊", ((EMTextMessageBody) last().getBody()).getMessage());
        // The message sent again still carries the order's number.
        assertEquals("3040", last().getStringAttribute("orderNumber"));
        assertEquals(View.GONE, lastRow().findViewById(R.id.item_imchat_right_fail_img).getVisibility());

        // an image picked in the gallery (PictureSelector drops a second open within a moment)
        Steps.pause(1);
        AppRun.click(chat, R.id.camera);
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File picture = file("ecg.jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The gallery's result is faked with the path of a four-byte file.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EMMessage.Type.IMAGE, last().getType());

        // a voice note held for two seconds; one slid up is dropped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRun.click(chat, R.id.mode_change);
        View hold = chat.findViewById(R.id.tv);
        // Lifting at y 10000, where the press began, sends the note. Lifting at y 0, at the top,
        // cancels it.
        holdAndRelease(hold, 10000, 2000);
        assertEquals(EMMessage.Type.VOICE, last().getType());
        // The size is taken first, so equal sizes show that the slid-up note added nothing.
        int before = ChatHub.conversation(MEMBER, GROUP).size();
        holdAndRelease(hold, 0, 2000);
        assertEquals(before, ChatHub.conversation(MEMBER, GROUP).size());

        // a received voice note plays when tapped, a received image opens in the viewer
        EMMessage voice = EMMessage.createVoiceSendMessage(file("reply.amr").getAbsolutePath(), 2, GROUP);
        voice.setChatType(EMMessage.ChatType.GroupChat);
        voice.setAttribute("orderNumber", "3040");
        ChatHub.sendAs(MEMBER, voice);
        shadowOf(Looper.getMainLooper()).idle();
        BaseImFrag frag = fragment();
        // The player gets a 2000 ms entry for the newest displayed message's file, so playback can
        // start on the fake four-byte file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(frag.displayedMessages.get(frag.displayedMessages.size() - 1).msgVoiceFilePath),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        lastRow().findViewById(R.id.item_imchat_left_content_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(frag.isPlayingVoice);
        EMMessage image = EMMessage.createImageSendMessage(file("xray.jpg").getAbsolutePath(), true, GROUP);
        image.setChatType(EMMessage.ChatType.GroupChat);
        image.setAttribute("orderNumber", "3040");
        ChatHub.sendAs(MEMBER, image);
        shadowOf(Looper.getMainLooper()).idle();
        lastRow().findViewById(R.id.item_imchat_left_content_layout).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // a common phrase goes into the input
        AppRun.click(chat, R.id.mode_change);
        AppRun.click(chat, R.id.commonWords);
        Intent phrases = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(CommonWordsListActivity.class.getName(), phrases.getComponent().getClassName());
        shadowOf(chat).receiveResult(phrases, Activity.RESULT_OK, new Intent().putExtra("commonWord", "多喝水，注意休息"));
        assertEquals("多喝水，注意休息", ((EditText) chat.findViewById(R.id.et)).getText().toString());
    }

    @Test
    public void aFailedMessageMovedDownByOlderOnesIsTheOneSentAgain() {
        // Five earlier texts plus the failed one make six, so the reopened chat shows 第2 to 第5 and
        // the failed one. The pull then adds 第1 above them, which moves every row down one
        // position.
        for (int i = 1; i <= 5; i++) {
            sendText("第" + i + "条");
        }
        ChatHub.removeGroupMember(GROUP, ChatRun.DOCTOR);
        sendText("明天复诊");
        ChatHub.addGroupMember(GROUP, ChatRun.DOCTOR);
        // opened again, the chat shows the last five; pulled down, the oldest comes in above them
        chat = ChatRun.openChat(main, "3040", "consRemote").get();
        // Taken before the pull. Clicking it afterwards must still resend 明天复诊 and not whatever
        // message now sits at its old position.
        View failed = lastRow().findViewById(R.id.item_imchat_right_fail_img);
        Screens.pull(chat.findViewById(R.id.refresh_layout));
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out again so the rows reflect the pulled-in message before the click.
        lastRow();
        failed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("明天复诊", ((EMTextMessageBody) last().getBody()).getMessage());
    }

    /**
     * Each file holds four bytes; the tests never depend on the content.
     */
    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file;
    }

    /**
     * Holds the voice button for a while, the microphone filling the recorder's file, and lifts
     * the finger at the y given (below the footer's top sends, above it cancels).
     */
    private void holdAndRelease(View hold, float liftY, long millis) throws Exception {
        long now = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10000, 0));
        BaseImFrag frag = fragment();
        // The recorder's private filePath is read through reflection and four bytes are written
        // there, since no audio is recorded in the test.
        Field path = AudioRecorder.class.getDeclaredField("filePath");
        path.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((String) path.get(frag.voiceRecorder))) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // Moves the main looper's clock ahead by millis, so the hold lasts that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // The up event is stamped at now + millis, matching the time just passed, and lifts at
        // liftY.
        hold.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, 10, liftY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
