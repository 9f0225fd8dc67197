/*
 * Checks the server once for an offered app version, downloads an APK with the system
 * DownloadManager, and hands it to the package installer. checkVersion fetches version info
 * through a pooled Retrofit service and answers later calls from the cached result; isNewer
 * compares version strings. startDownload enqueues the download and registers a completion
 * receiver. When the receiver fires, checkDownloadStatus reads the status, unregisters the
 * receiver and reports the file, which a caller can pass to installApk. Id, file and callback live
 * on the one shared instance, so a second startDownload before completion replaces what the first
 * was tracking.
 */
package com.zenterix.zyd.medical.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.VersionBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.config.VersionConfig;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdater {
    private static AppUpdater instance;
    /**
     * Lazily created on first call; all version and download state lives on this single object.
     */
    public static AppUpdater getInstance() { if (instance == null) instance = new AppUpdater(); return instance; }

    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; checkDownloadStatus filters its query by it so only this download's
     * row is read.
     */
    private long downloadId;

    /**
     * Set only after a response with code 0, so errors leave it null and the next checkVersion
     * call retries the network.
     */
    VersionBean.VersionInfo versionInfo = null;

    public interface VersionCallback {
        void onError(String message);
        void onSuccess(VersionBean.VersionInfo data);
    }

    public void checkVersion(VersionCallback callback) {
        if (versionInfo != null) {
            if ( callback != null ) { callback.onSuccess(versionInfo); }
            return;
        }

        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        Call<VersionBean> call = serviceHolder.getRetrofit().create(ApiService2.class).getVersion("Android", "DOCTOR", VersionConfig.versionName);
        call.enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                // The holder is released in both onResponse and onFailure, so it goes back to
                // RetrofitManager whatever the outcome.
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    // An HTTP success can still be an application error: only code 0 is treated as
                    // success, and other codes pass the server's msg to onError.
                    if (response.body().code == 0) {
                        versionInfo = response.body().data;
                        if ( callback != null ) { callback.onSuccess(versionInfo); }
                    } else {
                        if ( callback != null ) { callback.onError(response.body().msg); }
                    }
                } else {
                    // Non-2xx responses report the service_error text with the HTTP status
                    // appended, for example a 503 gives that text followed by "503".
                    if ( callback != null ) { callback.onError(AppContext.getContext().getString(R.string.service_error) + response.code()); }
                }
            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                RetrofitManager.releaseService(serviceHolder);
                if ( callback != null ) { callback.onError(t.getMessage()); }
            }
        });
    }

    /**
     * Whether the offered version is newer than the installed one, compared part by part ("1.2.10"
     * is newer than "1.2.9" and older than "1.3.0"; a missing part counts as 0). A part that is not
     * a number throws NumberFormatException.
     */
    public static boolean isNewer(String offered, String installed) {
        String[] a = offered.split("\\."), b = installed.split("\\.");
        // Versions of different length are padded with zeros, so "1.2" against "1.2.0" compares
        // 1=1, 2=2, 0=0 and returns false, because equal versions are not newer.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    public interface DownloadCallback {
        void onDownloadFailed();
        void onDownloadSuccess(File filePath);
    }

    DownloadCallback callback;


    File downloadFile;

    public void startDownload(String url, String savePath, String title, String description, DownloadCallback downloadCallback) {
        // Set while a download is pending and cleared again only in the success or failure branch
        // of checkDownloadStatus.
        AppState.isInitialized = true;

        callback = downloadCallback;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Title and description are applied only when both are non-empty; otherwise the download
        // is hidden from the Downloads UI.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
            request.setTitle(title);
            request.setDescription(description);
            request.setVisibleInDownloadsUi(true);
        } else {
            request.setVisibleInDownloadsUi(false);
        }
        // savePath is resolved under the app-specific external downloads folder, and the File is
        // kept to pass to onDownloadSuccess.
        downloadFile = new File(AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), savePath);
        request.setDestinationUri(android.net.Uri.fromFile(downloadFile));
        if ( downloadManager == null ) { downloadManager = (DownloadManager) AppContext.getContext().getSystemService(Context.DOWNLOAD_SERVICE); }
        if ( downloadManager != null ) { downloadId = downloadManager.enqueue(request); }

        // Registered on each start and unregistered only when a successful or failed status is
        // seen.
        AppContext.getContext().registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus();
        }
    };

    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        // Pending, running or paused statuses match no case, so the receiver stays registered and
        // waits for another completion broadcast.
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);

            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    cursor.close();
                    AppState.isInitialized = false;
                    AppContext.getContext().unregisterReceiver(completeReceiver);
                    // After reporting, the callback and file are cleared so a later status check
                    // cannot report them again; on failure only the callback is cleared.
                    if ( callback != null ) { callback.onDownloadSuccess(downloadFile);  callback = null;  downloadFile=null;}
                    break;
                case DownloadManager.STATUS_FAILED:
                    cursor.close();
                    AppState.isInitialized = false;
                    AppContext.getContext().unregisterReceiver(completeReceiver);
                    if ( callback != null ) { callback.onDownloadFailed(); callback = null; }
                    break;
            }
        }
    }

    /**
     * 安装 APK
     */
    public void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri fileUri;
        // FileProvider builds a content URI whose authority is the package name plus
        // ".FileProvider". With the read-grant flag, the installer can open the file without
        // direct file-path access.
        fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
