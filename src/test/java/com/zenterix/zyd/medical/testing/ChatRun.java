/*
 * Helpers for the app's Robolectric chat tests. startLoggedIn resets shared state and logs the app
 * in. openChat starts an order's chat through the app's router and waits until the chat can be
 * used. send delivers a message from another account through ChatHub and runs its handling. row,
 * texts and loading walk a view tree depth-first and count only views that are shown, so hidden
 * rows, texts and spinners are ignored.
 */
package com.zenterix.zyd.medical.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.ChatHub;
import com.hyphenate.chat.EMMessage;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libdb.db.MyDatabase;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat side of a run: the seeded doctor logged in to the app and to the chat stand-in, the
 * other accounts (patients, doctors, "admin") sending through the chat hub, the texts a screen shows.
 */
public final class ChatRun {
    /**
     * The account the app logs in as; startLoggedIn waits until ChatHub reports it logged in.
     */
    public static final String DOCTOR = "doctor-13800000001";

    private ChatRun() {
    }

    /**
     * From the launcher through the seeded account's login to MainActivity, logged in to chat, as
     * on a fresh install: the message database (one for the whole test run) starts empty, no tap is
     * remembered, no chat is open.
     */
    public static MainActivity startLoggedIn() {
        // Cleared on a separate thread and joined, so the tables are empty before the login
        // starts.
        Thread clear = new Thread(() -> MyDatabase.getInstance().clearAllTables());
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            // An interrupted wait fails the test instead of going on with a database that may not
            // be cleared.
            throw new AssertionError(e);
        }
        Steps.forgetLastTap();
        // no chat is open (a chat another test left open would keep its order's messages read)
        AppConstants.specialOrderNumber = "";
        MainActivity main = AppRun.startLoggedIn();
        // App login alone is not enough: this waits until the chat side reports the same account.
        AppRun.idleUntil("the chat login", () -> DOCTOR.equals(ChatHub.loggedInAccount()));
        return main;
    }

    /** Whether a spinner shows in the view: a screen still loading its order covers it with one. */
    public static boolean loading(View view) {
        // isShown is true only when the spinner and all its ancestors are visible, so a hidden
        // spinner does not count as loading.
        if (view instanceof ProgressBar) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the chat of an order through the router (as the app's lists do) and waits for its
     * input (or its ended tip); the controller closes it (pause, stop, destroy) when a test leaves the chat.
     */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> openChat(BaseActivity from, String orderNumber, String type) {
        BaseImActivity.startImActivity(from, orderNumber, type);
        // The activity the router started is taken from its intent and built from that class name,
        // so the test follows whichever chat screen the router chose.
        Intent intent = AppRun.nextStarted();
        try {
            ActivityController<Activity> chat = Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            // Ready once either the input or the ended tip shows and no spinner remains anywhere
            // in the window.
            AppRun.idleUntil("the chat of " + orderNumber, () -> (chat.get().findViewById(R.id.et).isShown()
                    || chat.get().findViewById(R.id.tv).isShown()) && !loading(chat.get().getWindow().getDecorView()));
            return chat;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Another account sends a text about an order (single chat to the doctor, or to a group). */
    public static EMMessage send(String from, String to, String text, String orderNumber, String orderType, boolean group) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        if (group) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        message.setAttribute("orderNumber", orderNumber);
        message.setAttribute("orderType", orderType);
        message.setAttribute("orderEndTime", "");
        // After sending, the main looper is idled so the app has handled the delivery before send
        // returns.
        ChatHub.sendAs(from, message);
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** The shown list row (a RecyclerView's child) under a view that shows this text, or null. */
    public static View row(View view, String text) {
        // Only a shown RecyclerView's direct children are returned as rows. The first one whose
        // shown texts include the text exactly wins; otherwise the search goes on depth-first.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Texts are collected parent first and then children in order, so the list follows the
        // tree's layout order.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
