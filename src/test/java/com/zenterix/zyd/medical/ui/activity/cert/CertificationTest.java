/*
 * Walks certification end to end for the account newdoctor: login, the verification popup on the
 * main screen, then the step indicator's layout. It fills the basic form with a job title from its
 * popup, picks three pictures, ticks the agreement and submits. After review starts, it checks app
 * state, the user record and the stored objects on the server. It then reopens the screen and
 * compares the certificates read back with the picked files. pick fakes the picker's result, and
 * form reads the view model's current form state, which each step advances.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

import static com.zenterix.zyd.medical.testing.AppRun.click;
import static com.zenterix.zyd.medical.testing.Steps.assertToast;
import static com.zenterix.zyd.medical.testing.Steps.pause;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.CertBean;
import com.zenterix.zyd.medical.testing.AppRun;
import com.zenterix.zyd.medical.testing.LegacyToastShadow;
import com.zenterix.zyd.medical.testing.StandIn;
import com.zenterix.zyd.medical.testing.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

/** Doctor certification of the account that has none: the form, the pictures, the upload, review. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificationTest {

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

    /** Picks a picture as the picker hands it back: a PNG of one colour in the app's cache. */
    private static File pick(CertificationActivity cert, int image, int color) throws Exception {
        // Keeps successive picks in one test more than 800 ms apart, so each of the three slots
        // really opens the picker.
        Thread.sleep(850); // the picker ignores a second call within 800 ms
        pause(1);
        click(cert, image);
        // The request code of the picker launch names the file, so each slot writes its own PNG.
        ShadowActivity.IntentForResult picker = shadowOf(cert).getNextStartedActivityForResult();
        File picture = new File(cert.getCacheDir(), "picked" + picker.requestCode + ".png");
        // An 8x8 bitmap of a single colour; each slot gets a different colour, so a mix-up between
        // slots fails the byte comparisons later.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // Returns the path through the activity result with the very intent the screen launched,
        // so the screen can tell which slot asked.
        shadowOf(cert).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return picture;
    }

    private static CertBean.CertInfo form(CertificationActivity cert) {
        // The live form's current value, read without observing; tests poll it for status changes.
        return cert.viewModel.getCertInfo().getValue();
    }

    @Test
    public void certificationFromTheVerificationPopupUploadsGoesToReviewAndReopensWithItsPictures() throws Exception {
        AppRun.logIn(AppRun.launchToLogin(), "newdoctor", "123456");
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The popup appears only after the account data arrives from the server, so the looper
        // runs until it is showing.
        AppRun.idleUntil("the verification popup", () -> main.popupWindow != null && main.popupWindow.isShowing());
        main.popupWindow.getContentView().findViewById(R.id.tvOK).performClick();
        // OK on the popup starts certification; the screen is opened from that intent.
        CertificationActivity cert = (CertificationActivity) AppRun.open(AppRun.nextStarted());
        // the step indicator: its four labels side by side, left to right, none over another
        ViewGroup indicator = cert.findViewById(R.id.layout_title1);
        List<String> labels = new ArrayList<>();
        // Right edge of the previous label; each TextView child must start at or after it, so the
        // labels run left to right without overlap, while non-text children are skipped.
        int right = 0;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            if (indicator.getChildAt(i) instanceof TextView) {
                TextView label = (TextView) indicator.getChildAt(i);
                assertTrue(label.getText() + " overlaps the step before", label.getLeft() >= right);
                right = label.getRight();
                labels.add(label.getText().toString());
            }
        }
        assertEquals(Arrays.asList("填写信息", "上传资质", "等待审核", "审核结果"), labels);
        // The last label's right edge must stay inside the indicator, so no label is cut off.
        assertTrue(right <= indicator.getWidth());

        // Text goes straight into the binding's four inputs, without key events.
        cert.binding.headerBinding.addressInput.setText("赵新");
        cert.binding.headerBinding.phoneInput.setText("110105199003071239");
        cert.binding.headerBinding.idNumberInput.setText("市第一人民医院");
        cert.binding.headerBinding.nameInput.setText("内科");
        click(cert, R.id.et_title);
        AppRun.idleUntil("the job titles", () -> cert.popupWindow != null && cert.popupWindow.isShowing());
        RecyclerView titles = cert.popupView.findViewById(R.id.recyclerView);
        // Measured and laid out by hand so the popup list has row views, and getChildAt(1), the
        // second title, exists to be clicked.
        titles.measure(0, 0);
        titles.layout(0, 0, 500, 1000);
        titles.getChildAt(1).performClick();
        assertEquals("副主任医师", form(cert).getDocTitle());
        click(cert, R.id.submitBasicInfo);
        // Status 1 is the picture step, reached once basic info is accepted.
        assertEquals(1, form(cert).getStatus());

        File cert1 = pick(cert, R.id.img_doc_cert1, Color.RED);
        File cert2 = pick(cert, R.id.img_doc_cert2, Color.GREEN);
        pause(1);
        // Two certificates but no portrait: submit is refused with a toast, and no upload starts.
        click(cert, R.id.layout_cert_submit);
        assertToast("请填上传正冠照~~");
        File portrait = pick(cert, R.id.img_doc_cert3, Color.BLUE);
        pause(1);
        // All three pictures but no agreement tick: refused again.
        click(cert, R.id.layout_cert_submit);
        assertToast("请勾选用户协议~~");
        click(cert, R.id.login_img1);
        click(cert, R.id.layout_cert_submit);
        // Upload and account update finish off the main thread; status 2 is the review step.
        AppRun.idleUntil("the review step", () -> form(cert).getStatus() == 2);

        assertEquals("inAuth", AppState.authStatus);
        assertEquals("inAuth", server.record("users", "id", 1002).get("verifiedStatus").getAsString());
        assertEquals("副主任医师", server.record("users", "id", 1002).get("jobTitle").getAsString());
        // Object keys join user id 1002 with the slot name; the portrait goes to bucket knot-icon
        // under doctor/iconUrl.
        assertEquals("doctor/cert/1002docCert1.png", server.record("users", "id", 1002).get("practiceCert").getAsString());
        assertArrayEquals(Files.readAllBytes(cert1.toPath()), server.object("knot-medical", "doctor/cert/1002docCert1.png"));
        assertArrayEquals(Files.readAllBytes(cert2.toPath()), server.object("knot-medical", "doctor/cert/1002docCert2.png"));
        assertArrayEquals(Files.readAllBytes(portrait.toPath()), server.object("knot-icon", "doctor/iconUrl/1002iconUrl.png"));

        // reopened, the screen shows the review step with the certificates it uploaded, each in its place
        AppRun.idleUntil("the account read again", () -> "inAuth".equals(AppState.userInfo.verifiedStatus));
        CertificationActivity again = (CertificationActivity) AppRun.open(new Intent(main, CertificationActivity.class));
        assertEquals(2, form(again).getStatus());
        // The certificate fields fill in as they arrive, as paths of local files whose bytes must
        // match the picked pictures.
        AppRun.idleUntil("the certificates", () -> !TextUtils.isEmpty(form(again).getDocCert1()) && !TextUtils.isEmpty(form(again).getDocCert2()));
        assertArrayEquals(Files.readAllBytes(cert1.toPath()), Files.readAllBytes(new File(form(again).getDocCert1()).toPath()));
        assertArrayEquals(Files.readAllBytes(cert2.toPath()), Files.readAllBytes(new File(form(again).getDocCert2()).toPath()));
    }
}
