/*
 * Drives the about pages against a server started before each test and stopped after it: the
 * update offer at launch, the manual check with its download and install, the company page and the
 * feedback form. Most tests reach the about screen through aboutPage, which logs in, switches to
 * the 我的 tab and opens the intent its about entry started. setUp also clears two statics, the tap
 * guard and the updater instance, because they outlive a single test while each test's clock and
 * server start again.
 */
package com.zenterix.zyd.medical.ui.activity.about;

import static com.zenterix.zyd.medical.testing.AppRun.click;
import static com.zenterix.zyd.medical.testing.AppRun.type;
import static com.zenterix.zyd.medical.testing.Steps.assertToast;
import static com.zenterix.zyd.medical.testing.Steps.awaitToast;
import static com.zenterix.zyd.medical.testing.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;
import com.zenterix.zyd.medical.ui.activity.FeelBackActivity;
import com.zenterix.zyd.medical.ui.activity.WebViewActivity;
import com.zenterix.zyd.medical.util.AppUpdater;
import com.zenterix.zyd.medical.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

import standin.server.StandInServer;

/** The about pages: the update check and download, the company page, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class AboutTest {

    private StandInServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        server = StandIn.start();
        // Without this, the first tap of the test could be weighed against a tap time left by an
        // earlier test and be dropped as a double tap.
        Steps.forgetLastTap();
        // the updater keeps the version it read and its download manager for the process
        Field instance = AppUpdater.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the static instance means no updater state from an earlier test carries into
        // this one.
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private static AboutMyActivity aboutPage() {
        MainActivity main = AppRun.startLoggedIn();
        // The tab is clicked and the main looper idled directly, so the 我的 page is in place before
        // its about entry is clicked.
        main.findViewById(R.id.navigation_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.about);
        // The cast fails the test if the about entry started any screen other than
        // AboutMyActivity.
        return (AboutMyActivity) AppRun.open(AppRun.nextStarted());
    }

    @Test
    public void theMainScreenOffersTheNewVersionAtLaunch() {
        MainActivity main = AppRun.startLoggedIn();
        // The popup only appears after the version check is answered, so the test runs the app
        // until it exists and shows instead of checking at once.
        AppRun.idleUntil("the update popup", () -> main.popupWindow != null && main.popupWindow.isShowing());
        assertTrue(texts(main.popupWindow.getContentView()).contains("版本：1.3.0    大小：1MB"));
    }

    @Test
    public void anUpdateIsDownloadedThroughTheDownloadManagerAndInstalled() throws Exception {
        AboutMyActivity about = aboutPage();
        click(about, R.id.check);
        AppRun.idleUntil("the update popup", () -> about.windowBinding != null && about.popupWindow.isShowing());
        // Clicking textSize in the popup's binding starts the download, which the toast confirms.
        about.windowBinding.textSize.performClick();
        assertToast("新版本后台下载中");

        // the system's download manager: fetch the file the request names, to the place it names
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must be queued; the cursor below reads its id, needed both to fetch
        // the request and to name it in the completion broadcast.
        assertEquals(1, shadowOf(manager).getRequestCount());
        long id;
        try (Cursor queued = manager.query(new DownloadManager.Query())) {
            assertTrue(queued.moveToFirst());
            id = queued.getLong(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        // The shadow download manager fetches nothing, so the test does its work: it reads the
        // requested URL and writes the bytes to the destination the app gave.
        File apk = new File(shadowOf(request).getDestination().getPath());
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.write(apk.toPath(), in.readAllBytes());
        }
        // The status is set before the broadcast so that any status query made on receipt of it
        // finds the download finished.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        awaitToast("新版本下载成功");

        assertEquals(apk.getAbsolutePath(), PreferenceUtil.getPrefString(app, "userSave", "1.3.0"));
        // The install intent must view an APK through a content URI of the app's FileProvider
        // authority under /download/ with the downloaded file's name, rather than a raw file path.
        Intent install = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri shared = install.getData();
        assertEquals("com.zenterix.zyd.medical.FileProvider", shared.getAuthority());
        assertEquals("/download/" + apk.getName(), shared.getPath());
    }

    @Test
    public void anOlderVersionWithMorePartsIsNotOffered() {
        // The added version record is 0.9.10, below the installed 1.0.0 that the company page
        // shows (0 against 1 at the first part), so the check must report the app as current.
        JsonObject older = new JsonObject();
        older.addProperty("systemName", "Android");
        older.addProperty("appType", "DOCTOR");
        older.addProperty("appVersion", "0.9.10");
        older.addProperty("fileSize", 1);
        older.addProperty("isForce", "NO");
        older.addProperty("appDescribe", "");
        server.add("versions", older);
        AboutMyActivity about = aboutPage();
        click(about, R.id.check);
        awaitToast("当前已是最新版本");
        // A null popup binding shows the update popup was never built.
        assertNull(about.windowBinding);
    }

    @Test
    public void theCompanyPageShowsTheVersionDialsTheHotlineAndOpensTheWebsite() {
        AboutMyActivity about = aboutPage();
        click(about, R.id.aboutZyd);
        Activity company = AppRun.open(AppRun.nextStarted());
        // The version is read from the decor view so it is found wherever the company screen
        // places it.
        assertTrue(texts(company.getWindow().getDecorView()).contains("当前版本 1.0.0"));

        click(company, R.id.tvPhone);
        Intent dial = AppRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline tap starts a dial intent, which fills the dialer without placing a call.
        assertEquals("tel:400-000-0000", dial.getDataString());

        click(company, R.id.tvWeb);
        Intent web = AppRun.nextStarted();
        // The website is handed to the web screen as its url extra, and that screen must load
        // exactly that address.
        assertEquals("http://www.company.example", web.getStringExtra("url"));
        Activity page = AppRun.open(web);
        assertTrue(page instanceof WebViewActivity);
        assertEquals("http://www.company.example", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOpinionIsAskedFor() {
        AboutMyActivity about = aboutPage();
        click(about, R.id.feelBack);
        Activity feedback = AppRun.open(AppRun.nextStarted());
        assertTrue(feedback instanceof FeelBackActivity);
        type(feedback, R.id.phone, "13800000001");
        // Only the phone is filled in, so submitting must be refused with a toast and nothing
        // recorded by the server.
        click(feedback, R.id.submit);
        assertToast("请填写反馈意见");
        assertEquals(0, server.records("feedback").size());

        ((MyScrollEditText) feedback.findViewById(R.id.msetText)).getEditText().setText("希望增加夜间模式");
        // The opinion was set through getEditText, the field inside MyScrollEditText.
        click(feedback, R.id.submit);
        awaitToast("意见反馈成功，感谢您的建议");
        // Index 0 is this submission, since the refused one above recorded nothing.
        JsonObject sent = server.records("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("opinion").getAsString());
        assertEquals("13800000001", sent.get("userPhone").getAsString());
        // Success closes the feedback screen only; the about screen underneath stays open.
        assertTrue(feedback.isFinishing());
        assertFalse(about.isFinishing());
    }
}
