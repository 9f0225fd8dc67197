/*
 * Stand-in for the Baidu OCR UI's com.baidu.ocr.ui.camera.CameraActivity, which is not served;
 * there is no camera on this host.
 * Started for a result with the extras "outputFilePath" (where the picture goes) and "contentType"
 * (which side of the card: "IDCardFront"/"IDCardBack"), it "takes" the picture at once: it writes a
 * plain grey JPEG of an ID card's proportions to the output path and returns RESULT_OK with the
 * same "contentType" extra. Without an output path, or when the file cannot be written, it returns
 * RESULT_CANCELED. The extras "nativeEnable" and "nativeEnableManual" change nothing here.
 * It must be declared in the app's manifest.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (TextUtils.isEmpty(outputPath) || !takePicture(new File(outputPath))) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private static boolean takePicture(File output) {
        File dir = output.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        Bitmap picture = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(output)) {
            return picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            picture.recycle();
        }
    }
}
