/*
 * Lets the user confirm their identity by typing, or photographing from an ID card, a name and ID
 * number, then matches both against the stored user info before opening the phone-binding screen.
 * onCreate makes sure the OCR module is ready, asking the application to initialize it if needed,
 * and then starts the native camera helper with the OCR license; onDestroy releases that helper.
 * Taking a photo opens the OCR camera screen with request code 102. onActivityResult maps the
 * returned content type back to the cached image file and runs ID card recognition, which fills
 * the inputs only for a front-side image with direction 0.
 */
package com.zenterix.zyd.medical.ui.activity.phoneBind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.IdVerBinding;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.rentario.libcommon.util.FileUtil;

import java.io.File;

/**
 * 身份证校验
 */
public class IdentityVerificationActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Set in onCreate by setContentView; every view access goes through it, so nothing here may
     * run before that call.
     */
    IdVerBinding binding;
    /**
     * Shown when recognition starts and dismissed in both the success and error callbacks, so each
     * recognition hides it exactly once.
     */
    LoadingDialog loading;

    /**
     * Must run only after the OCR module is ready. The camera is launched with nativeEnableManual,
     * so it does not init or release the native model itself; this method and the release in
     * onDestroy do that instead.
     */
    private void initOcrLicense()
    {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(), new CameraNativeHelper.CameraNativeInitCallbacks()
        {
            @Override
            public void onError(int errorCode, Throwable e)
            {
                final String msg;
                // Known codes get fixed messages; any other code falls back to its decimal text,
                // e.g. 7 becomes "7".
                switch (errorCode)
                {
                    case 11:
                        msg = "授权本地质量控制token获取失败";
                        break;
                    case 12:
                        msg = "本地质量控制";
                        break;
                    case 10:
                        msg = "加载so失败，请确保apk中存在ui部分的so";
                        break;
                    default:
                        msg = String.valueOf(errorCode);
                }
                // Posted to the UI thread so the toast shows whichever thread delivers the error.
                IdentityVerificationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(IdentityVerificationActivity.this, "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * lx is the card-side value handed to the SDK ("front" or "back" from onActivityResult);
     * contentType only decides whether the fields get filled. path must name the file the camera
     * wrote.
     */
    private void recognizeIdCard(String lx, String path, final String contentType)
    {
        loading.show("身份信息识别中...");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(path));
        // 设置身份证正反面
        param.setIdCardSide(lx);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(30);

        OCR.getInstance(IdentityVerificationActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>()
        {
            @Override
            public void onResult(IDCardResult result)
            {
                loading.dismiss();

                // Only direction 0 is accepted; any other detected rotation is rejected with a
                // toast. A back-side result with direction 0 shows nothing and fills nothing.
                if (result.getDirection() == 0)
                {
                    if ("IDCardFront".equals(contentType))
                    {
                        binding.nameInput.setText("" + result.getName().getWords());
                        binding.idInput.setText("" + result.getIdNumber().getWords());

                    }
                } else
                {
                    showShortToast("未能识别的身份证照片，请重新选择~~");
                }

            }

            @Override
            public void onError(OCRError error)
            {
                loading.dismiss();
                showShortToast("身份证识别错误\n" + error.getMessage());
            }
        });
    }

    private void bindListeners()
    {
        binding.backIcon.setOnClickListener(this);
        binding.verifyButton.setOnClickListener(this);
        binding.photoIcon.setOnClickListener(this);

    }

    /**
     * requestCode only picks the side: 0 gives card_front/IDCardFront, 1 gives
     * card_reverse/IDCardBack, and any other value leaves both strings empty. The activity request
     * code is always 102. The file names here must match the ones onActivityResult reads back.
     */
    private void startCamera(int requestCode)
    {

        if (MyApplication.ocrReady)
        {
            boolean isNativeEnable = true;
            boolean isNativeManual = true;//控制自动拍摄  手动拍摄
            String contentType = "";//拍照保存的文件名

            String contentTypeName = "";//控制  是识别   身份证正面


            if (requestCode == 0)
            {
                contentType = "card_front";

                contentTypeName = "IDCardFront";
            } else if (requestCode == 1)
            {
                contentType = "card_reverse";
                contentTypeName = "IDCardBack";
            }

            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", FileUtil.getCacheFile(contentType).getAbsolutePath());
            intent.putExtra("nativeEnable", isNativeEnable);
            // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
            // 请手动使用CameraNativeHelper初始化和释放模型
            intent.putExtra("nativeEnableManual", isNativeManual);
            intent.putExtra("contentType", contentTypeName);


            startActivityForResult(intent, 102);
            // Density is reset for the camera screen. onActivityResult re-adapts it for every
            // request 102, whatever the result code, so a cancelled capture restores it too.
            ScreenAdapter.resetDensity(this, MyApplication.getInstance());
        } else
        {
            showShortToast("未正常初始化ocr模块");
        }
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102)
        {
            ScreenAdapter.adaptScreen(this, MyApplication.getInstance());
        }
        // Recognition runs only for a successful capture from this screen's camera request.
        if (resultCode == Activity.RESULT_OK && requestCode == 102)
        {

            if (data != null)
            {
                String contentType = data.getStringExtra("contentType");
                Log.e("数据返回", "contentType     " + contentType);
                // An empty or missing content type gives no way to tell which file to read, so it
                // stops here.
                if (TextUtils.isEmpty(contentType))
                {
                    Log.e("数据返回", ":    contentType==null");
                    showShortToast("识别身份证失败，请重新识别！");
                    return;
                }

                if ("IDCardFront".equals(contentType))
                {
                    // Rebuilt from the same name used in startCamera, not taken from the result
                    // intent.
                    final String filePath = FileUtil.getCacheFile("card_front").getAbsolutePath();//"card_front"

                    recognizeIdCard("front", filePath, contentType);


                } else if ("IDCardBack".equals(contentType))
                {
                    final String filePath = FileUtil.getCacheFile("card_reverse").getAbsolutePath();//"card_reverse"

                    recognizeIdCard("back", filePath, contentType);


                }
            } else
            {
                Log.e("数据返回", ":    data==null");
                showShortToast("识别失败，请重新识别！");
            }


        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.next:
                if (binding.nameInput.getEditableText().toString().isEmpty())
                {
                    showShortToast("请输入姓名");
                    return;
                }

                if (binding.idInput.getEditableText().toString().isEmpty())
                {
                    showShortToast("请输入身份证");
                    return;
                }

                // Both fields must equal the stored values exactly, with no trimming. Surrounding
                // spaces or a lowercase x in the ID therefore count as a mismatch. This expects
                // AppState.userInfo to be non-null.
                if (binding.nameInput.getEditableText().toString().equals(AppState.userInfo.name) &&
                        binding.idInput.getEditableText().toString().equals(AppState.userInfo.idCard))
                {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                } else
                {
                    showShortToast("姓名或身份证不匹配");
                }
                break;
            case R.id.takePictures:
                startCamera(0);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_ver);
        loading = new LoadingDialog(binding.panelLayout, binding.topView);
        // If OCR is already initialized, the license setup runs at once. Otherwise it is deferred
        // to the init-success callback, and an init failure only shows the error.
        if (MyApplication.ocrReady)
        {
            initOcrLicense();
        } else
        {
            MyApplication.getInstance().initOcr(new MyApplication.OcrInitListener()
            {
                @Override
                public void onInitSuccess()
                {
                    initOcrLicense();
                }

                @Override
                public void onInitError(String error)
                {
                    showShortToast(error);
                }
            });
        }

        bindListeners();
    }

    @Override
    protected void onDestroy()
    {
        // The native model was started by hand in initOcrLicense, so it is released here, before
        // the base class teardown.
        CameraNativeHelper.release();
        super.onDestroy();

    }
}
