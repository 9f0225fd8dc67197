/*
 * Static helpers for posting notifications, vibrating the device and locking out clicks for a
 * short time. Both notification methods go through notify, which sends the tap to
 * NotificationClickReceiver as an explicit broadcast carrying sysTypeZmc and data. The click lock
 * is a single shared deadline on the elapsedRealtime clock, set by lockClick and read by
 * isClickLocked.
 */
package com.zenterix.zyd.medical.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.rentario.libcommon.app.AppContext;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Notifications whose tap is handled by NotificationClickReceiver, vibration and a short click
 * lock.
 */
public class ClickUtils {

    private static final String CHANNEL_MESSAGE = "zyd_message";
    private static final String CHANNEL_INVITE = "zyd_invite";
    /**
     * Used with setClassName, so the broadcast is explicit and targets this receiver class inside
     * the app's own package.
     */
    private static final String RECEIVER = "com.zenterix.zyd.medical.receiver.NotificationClickReceiver";

    /**
     * Increases on each notification and is used as both the notification id and the PendingIntent
     * request code, so each notification keeps its own extras instead of being updated with the
     * next one's under FLAG_UPDATE_CURRENT.
     */
    private static int notificationId = 1;
    /**
     * A deadline on the elapsedRealtime clock; it starts at 0, so clicks are unlocked until
     * lockClick is first called.
     */
    private static long clickLockedUntil;

    /**
     * 消息通知；点击后 NotificationClickReceiver 收到 sysTypeZmc = code 和 data
     */
    public static void showNotification(Context context, String title, String text, int code, Map<String, String> data) {
        notify(context, CHANNEL_MESSAGE, "消息提醒", NotificationManager.IMPORTANCE_DEFAULT, title, text, code, data);
    }

    /**
     * 应用不在前台时的会议邀请：以浮动通知弹出
     */
    public static void showInvitePopup(Context context, String name, String text, int code, Map<String, String> data) {
        // Same path as showNotification, but on its own channel with high importance so the system
        // may show it as a heads-up notification.
        notify(context, CHANNEL_INVITE, "会议邀请", NotificationManager.IMPORTANCE_HIGH, name, text, code, data);
    }

    private static void notify(Context context, String channelId, String channelName, int importance,
                               String title, String text, int code, Map<String, String> data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; the channel is created on each call before posting to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        }
        Intent intent = new Intent().setClassName(context.getPackageName(), RECEIVER);
        intent.putExtra("sysTypeZmc", code);
        // Copied into a HashMap because a Map is not itself Serializable, and the copy keeps the
        // extra separate from later changes to the caller's map.
        intent.putExtra("data", (Serializable) new HashMap<>(data));
        int id = notificationId++;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Falls back to a system chat icon when the app info reports no icon (0).
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_action_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(importance == NotificationManager.IMPORTANCE_HIGH ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Returns without doing anything on devices that have no vibrator.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists from API 26; older versions use the plain duration call.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 在之后的 milliseconds 毫秒内，isClickLocked 返回 true
     */
    public static void lockClick(long milliseconds) {
        // For example, lockClick(500) at elapsed time 10000 locks clicks until 10500.
        clickLockedUntil = SystemClock.elapsedRealtime() + milliseconds;
    }

    public static boolean isClickLocked() {
        // The comparison is strict, so at exactly the deadline clicks are already unlocked.
        return SystemClock.elapsedRealtime() < clickLockedUntil;
    }
}
