/*
 * Records a voice message with MediaRecorder into an AMR_NB file in the external cache directory,
 * or in the internal cache when that is unavailable. While recording, a main-looper Runnable polls
 * the peak amplitude every 100 ms and reports it to the listener in decibels along with the
 * elapsed time. A recording ends in one of two ways: stopRecording keeps the file and reports its
 * path and duration, or cancelRecording deletes the file and reports onCancel. Both paths go
 * through release, which stops the polling and sets recorder to null, the marker that the recorder
 * is idle.
 */
package com.rentario.libcommon.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

/**
 * Records a voice message to an AMR file and reports its volume while recording.
 */
public class AudioRecorder {

    public interface RecordListener {
        void onCancel();

        /**
         * @param volume   音量（分贝，0 到约 90）
         * @param duration 已录制毫秒数
         */
        void onVolumeUpdate(double volume, long duration);

        void onRecordFinished(String filePath, long duration);
    }

    private static final String TAG = "AudioRecorder";
    /**
     * Milliseconds between volume reports.
     */
    private static final long UPDATE_INTERVAL = 100;

    /**
     * Bound to the main looper, so the updater and the listener calls it makes run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private RecordListener listener;
    private String filePath;
    private long startTime;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int amplitude = recorder.getMaxAmplitude();
            // getMaxAmplitude returns the peak since its previous call, so each tick covers the
            // last 100 ms. For example, 1000 gives 20 × 3 = 60 dB and the maximum of 32767 gives
            // about 90.3; values of 0 or 1 report 0.
            double volume = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            if (listener != null) {
                listener.onVolumeUpdate(volume, SystemClock.elapsedRealtime() - startTime);
            }
            // Reschedules itself until release removes it; the null check above also stops a tick
            // that is already queued.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public void startRecording(Context context) {
        // Starting again while a recording runs cancels it first, so its file is deleted and
        // onCancel fires before the new one begins.
        if (recorder != null) {
            cancelRecording();
        }
        // getExternalCacheDir returns null when shared storage is unavailable; the internal cache
        // is used instead.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        filePath = new File(dir, "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "start recording failed: " + e.getMessage());
            // On failure the partial file is removed and the listener sees onCancel; startTime is
            // not set and the updater is never posted.
            release();
            new File(filePath).delete();
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        // Set only after start succeeds, so durations count from the actual start.
        startTime = SystemClock.elapsedRealtime();
        handler.post(updater);
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        // Measured before release so the time spent stopping is not counted.
        long duration = SystemClock.elapsedRealtime() - startTime;
        release();
        if (listener != null) {
            listener.onRecordFinished(filePath, duration);
        }
    }

    public void cancelRecording() {
        if (recorder == null) {
            return;
        }
        release();
        new File(filePath).delete();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void release() {
        // Removing the updater first keeps it from calling getMaxAmplitude on a released recorder.
        handler.removeCallbacks(updater);
        try {
            recorder.stop();
        } catch (Exception e) {
            // 录音时间过短时 stop 会抛出异常
            Log.e(TAG, "stop recording failed: " + e.getMessage());
        }
        recorder.release();
        recorder = null;
    }
}
