/*
 * Drives a doctor certification screen in steps. Basic identity fields are validated and move the
 * cert status to 1, and certificate photos are chosen one per slot with a picture picker. All form
 * state lives in CertViewModel's CertInfo, which the click handlers and the picker and OCR results
 * update. Submission is a chain that must run in order: submitCertificates uploads cert images 1,
 * 2 and optionally 4, CertImagesUploadSuccess calls uploadIconInfo to upload cert 3, and
 * IconUploadSuccess calls submitCertInfo with the collected object names. Two inner InputFilters
 * cap the length of text fields and restrict which characters they accept.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MyApplication;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.CertBean;
import com.zenterix.zyd.medical.bean.HosAndDeptBean;
import com.zenterix.zyd.medical.databinding.CertActivityBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.ProtocolActivity;
import com.zenterix.zyd.medical.util.GlideImageEngine;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.ScreenAdapter;
import com.zenterix.zyd.medical.util.UploadProgressDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.DualRegionOssService;
import com.rentario.libcommon.util.FileUtil;
import com.rentario.libcommon.util.ToolUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for every view wired in bindClickListeners, and onClick dispatches
 * by view id.
 */
public class CertificationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the OCR camera; onActivityResult routes its result to recognizeIdCard.
     */
    public static final int REQUEST_CODE_ID_CARD = 102;
    /**
     * These match the key values that openIdCardCamera accepts: 0 selects the front side and 1 the
     * back.
     */
    public static final int ID_CARD_FRONT = 0;
    public static final int ID_CARD_BACK = 1;
    /**
     * There is one request code per certificate slot. The same code goes to PictureSelector, comes
     * back to updateDocCert and is passed to clearCertImage, so it identifies the slot throughout.
     */
    public static final int REQUEST_CODE_DOC_CERT1 = 233;
    public static final int REQUEST_CODE_DOC_CERT2 = 244;
    public static final int REQUEST_CODE_DOC_CERT3 = 255;
    public static final int REQUEST_CODE_DOC_CERT4 = 266;
    CertActivityBinding binding;
    CertViewModel viewModel;

    /**
     * Shared with the upload callback Runnables in this package, which update and dismiss it on
     * the UI thread.
     */
    UploadProgressDialog uploadDialog;
    LoadingDialog loadingDialog;
    CommonPopupWindow popupWindow;
    View popupView;
    /**
     * Created once together with popupView in showDepartmentPopup and reused on later calls.
     */
    ItemAdapter itemAdapter;
    /**
     * Toggled by the agreement checkbox; submitCertificates refuses to upload while it is false.
     */
    boolean protocolChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cert);
        setNeedAuth(false);
        viewModel = ViewModelProviders.of(this).get(CertViewModel.class);
        // Both dialogs are built from views of this layout, so they can only be created after
        // setContentView has produced the binding.
        uploadDialog = new UploadProgressDialog(binding.certListLayout, binding.topDivider);
        loadingDialog = new LoadingDialog(binding.certListLayout, binding.bottomDivider);
        // The binding receives the CertInfo current at creation. The handlers below read the same
        // LiveData with getValue() and assume it is non-null.
        CertBean.CertInfo certInfo = viewModel.getCertInfo().getValue();
        binding.setCertInfo(certInfo);

        bindClickListeners();


        // Each short field gets a character and length filter. The number is the maximum length,
        // for example 5 here, and the label appears in the over-length toast.
        binding.headerBinding.addressInput.setFilters(new InputFilter[]{
                new ShortTextInputFilter(5, "姓名")
        });
        binding.headerBinding.idNumberInput.setFilters(new InputFilter[]{
                new ShortTextInputFilter(30, "医院")
        });
        binding.headerBinding.nameInput.setFilters(new InputFilter[]{
                new ShortTextInputFilter(10, "科室")
        });
        // The longer text fields use the filter that also admits the full-width punctuation listed
        // in its pattern.
        binding.footerBinding.contentEdit.setInputFilter(new DescriptionInputFilter(200, "擅长"));
        binding.footerBinding.remarkEdit.setInputFilter(new DescriptionInputFilter(300, "简介"));
    }

    /**
     * Called after a successful submission. The memory cache is cleared on the UI thread, where
     * Retrofit delivers the response, because Glide requires clearDiskCache off the main thread;
     * the worker thread then reloads the user info.
     */
    private void clearImageCache() {
        Glide.get(AppContext.getContext()).clearMemory();
        new Thread(new Runnable() {
            @Override public void run() {
                Glide.get(AppContext.getContext()).clearDiskCache();
                MyApplication.getInstance().loadUserInfo(2);
            }
        }).start();
    }

    /**
     * Every view routes to onClick, and a view left out here never reaches its case.
     */
    private void bindClickListeners() {
        binding.imageView.setOnClickListener(this);
        binding.headerBinding.titleText.setOnClickListener(this);
        binding.headerBinding.submitButton.setOnClickListener(this);
        binding.footerBinding.frontImageView.setOnClickListener(this);
        binding.footerBinding.backImageView.setOnClickListener(this);
        binding.footerBinding.thirdImageView.setOnClickListener(this);
        binding.footerBinding.fourthImageView.setOnClickListener(this);
        binding.footerBinding.frontDeleteImage.setOnClickListener(this);
        binding.footerBinding.backDeleteImage.setOnClickListener(this);
        binding.footerBinding.thirdDeleteImage.setOnClickListener(this);
        binding.footerBinding.fourthDeleteImage.setOnClickListener(this);
        binding.footerBinding.confirmButton.setOnClickListener(this);
        binding.footerBinding.titleImageView.setOnClickListener(this);
        binding.footerBinding.titleLabel.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    /**
     * Takes the slot's request code, and the view model decides which stored image that code
     * clears.
     */
    private void deleteCertImage(int requestCode) {
        viewModel.clearCertImage(requestCode);
    }

    /**
     * Fetches the hospital and department data lazily. If it is absent, the method shows a loading
     * dialog, requests the data and on completion calls itself again, which then finds the data
     * and shows the popup; on failure it only toasts the message.
     */
    private void showDepartmentPopup() {
        if (viewModel.getHosAndDeptInfo().getValue() == null) {
            loadingDialog.show("科室信息获取中");
            viewModel.loadHospitalsAndDepts(new RetrofitManager.ServiceCallback() {
                @Override public void onResult(String msg) {
                    loadingDialog.dismiss();
                    showShortToast("科室信息获取失败\n" + msg);
                }

                @Override public void onComplete() {
                    loadingDialog.dismiss();
                    showDepartmentPopup();
                }
            });
            return;
        }
        // The popup view and its adapter are built once and reused, while the popup window itself
        // is rebuilt on each call.
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.item_list_view, null);
            // Measuring up front yields the measured width and height that setSize uses below.
            PopupHelper.measureView(popupView);
            itemAdapter = new ItemAdapter(this);
            itemAdapter.setListener(new BaseRecyclerAdapter.OnAdapterListener() {
                @Override public void onItemClick(int position) {
                    // Selecting row n stores jobTitle.get(n) as the doctor title, so the adapter
                    // rows must stay in jobTitle order, as updateItems sets them below.
                    viewModel.getCertInfo().getValue().setDocTitle(viewModel.getHosAndDeptInfo().getValue().jobTitle.get(position));
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

                @Override public void onLoadMore() {

                }
            });
            ((RecyclerView) popupView.findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) popupView.findViewById(R.id.recyclerView)).setAdapter(itemAdapter);
        }
        // The items are refreshed on every call and the current title is marked as selected.
        itemAdapter.updateItems(viewModel.getHosAndDeptInfo().getValue().jobTitle);
        itemAdapter.setSelectedItem(viewModel.getCertInfo().getValue().getDocTitle());
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(popupView)
                .setSize(popupView.getMeasuredWidth(), popupView.getMeasuredHeight())
                .setAlpha(0.9f)
                .setAnimationStyle(R.style.AnimAlpha)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.headerBinding.titleText, 0, 0, 5);
    }

    /**
     * Opens a picker limited to exactly one image, whose result returns to onActivityResult under
     * requestCode. Density adaptation is reset for the launched screen and reapplied in
     * onActivityResult.
     */
    private void openPictureSelector(int requestCode) {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .loadImageEngine(GlideImageEngine.getInstance())
                .forResult(requestCode);
        ScreenAdapter.resetDensity(this, MyApplication.getInstance());
    }

    /**
     * Launches the OCR camera for one ID card side only when MyApplication.ocrReady is set. Key 0
     * writes to the cache file card_front with content type IDCardFront, and key 1 writes to
     * card_reverse with IDCardBack; any other key leaves both empty. The content type comes back
     * in the result intent and selects the matching file and side in onActivityResult.
     */
    private void openIdCardCamera(int key) {
        if (MyApplication.ocrReady) {
            String outPath = "";
            String contentType = "";
            if (key == 0) {
                outPath = "card_front";
                contentType = "IDCardFront";
            } else if (key == 1) {
                outPath = "card_reverse";
                contentType = "IDCardBack";
            }
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", FileUtil.getCacheFile(outPath).getAbsolutePath());
            intent.putExtra("nativeEnable", true);
            intent.putExtra("nativeEnableManual", true);
            intent.putExtra("contentType", contentType);
            startActivityForResult(intent, REQUEST_CODE_ID_CARD);
            ScreenAdapter.resetDensity(this, MyApplication.getInstance());
        } else {
            showShortToast("未正常初始化ocr模块");
        }
    }

    /**
     * While the status is 1, which validateBasicInfo sets once basic info passes, back returns the
     * form to status 0 instead of leaving the screen.
     */
    @Override public void onBackPressed() {
        if (viewModel.getCertInfo().getValue().getStatus() == 1) {
            viewModel.updateCertStatus(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs OCR on the saved photo. idCardSide is "front" or "back", and alertText, the content
     * type returned by the camera, decides what gets stored.
     */
    private void recognizeIdCard(String idCardSide, String filePath, String alertText) {
        loadingDialog.show("身份信息识别中...");
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(30);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                loadingDialog.dismiss();
                // Only a direction of 0 is accepted, and any other value is rejected with a toast
                // asking for another photo. A front result stores the ID number, the name and the
                // path, while a back result stores only the path.
                if (result.getDirection() == 0) {
                    if ("IDCardFront".equals(alertText)) {
                        viewModel.updateIdCardInfo(result.getIdNumber().getWords(), result.getName().getWords(), filePath);
                    } else if ("IDCardBack".equals(alertText)) {
                        viewModel.updateIdCardReverse(filePath);
                    }
                } else {
                    showShortToast("未能识别的身份证照片，请重新选择~~");
                }
            }

            @Override
            public void onError(OCRError error) {
                loadingDialog.dismiss();
                showShortToast("身份证识别错误\n" + error.getMessage());
            }
        });
    }

    /**
     * Checks run in order: certs 1 and 2, then cert 3, then the agreement, and the first failure
     * toasts and stops. On success the method saves the two text fields, hides the keyboards and
     * uploads certs 1, 2 and, if present, 4 to the Shenzhen OSS instance; submission continues in
     * CertImagesUploadCallback.
     */
    private void submitCertificates() {
        if (!viewModel.hasDocCert1() || !viewModel.hasDocCert2()) {
            showShortToast("请上传资格证书~~");
        } else if (!viewModel.hasDocCert3()) {
            showShortToast("请填上传正冠照~~");
        } else if (!protocolChecked) {
            showShortToast("请勾选用户协议~~");
        } else {
            viewModel.updateGoodAtAndSpecialty(binding.footerBinding.contentEdit.getText(), binding.footerBinding.remarkEdit.getText());
            ToolUtil.hideKeyboard(binding.footerBinding.contentEdit.getEditText(), this);
            ToolUtil.hideKeyboard(binding.footerBinding.remarkEdit.getEditText(), this);
            uploadDialog.show("开始上传证书信息");
            // keyList and urlList are parallel lists: the value stored for slot i in keyList
            // uploads to object name i in urlList.
            List<String> urlList = new ArrayList<>();
            List<String> keyList = new ArrayList<>();
            keyList.add(viewModel.getCertInfo().getValue().getDocCert1());
            keyList.add(viewModel.getCertInfo().getValue().getDocCert2());
            // An object name is the user id followed by the slot name, so user id 42 gives
            // doctor/cert/42docCert1.png.
            urlList.add("doctor/cert/" + AppState.userInfo.id + "docCert1.png");
            urlList.add("doctor/cert/" + AppState.userInfo.id + "docCert2.png");
            if (viewModel.hasDocCert4()) {
                keyList.add(viewModel.getCertInfo().getValue().getDocCert4());
                urlList.add("doctor/cert/" + AppState.userInfo.id + "docCert4.png");
            }
            // urlList is handed to the callback by reference, and uploadIconInfo later appends to
            // this same list.
            DualRegionOssService.getShenzhenInstance(AppState.userInfo.id).uploadFiles(urlList, keyList, new CertImagesUploadCallback(this, urlList));
        }
    }

    /**
     * Posts the form with the object names gathered by both uploads. The list positions are fixed
     * by the upload order: [cert1, cert2, cert4, icon] with cert 4 and [cert1, cert2, icon]
     * without it, so the icon sits at index 3 or 2.
     */
    final void submitCertInfo(List<String> urls) {
        loadingDialog.show("资料上传中...");
        // The holder is released in both Retrofit callbacks, so each request returns it once
        // whether it succeeds or fails.
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        JSONObject params = new JSONObject();
        params.put("applyId",     AppState.userInfo.id);
        params.put("name",        viewModel.getCertInfo().getValue().getDocName());
        params.put("idCard",      viewModel.getCertInfo().getValue().getDocIdCard());// 身份证号
        params.put("userType",    "DOCTOR");//  DOCTOR 医生
        params.put("verifiedStatus", "inAuth");//inAuth 认证中，okAuth 通过
        params.put("deptName",    viewModel.getCertInfo().getValue().getDocDept());
        params.put("hospitalName",viewModel.getCertInfo().getValue().getDocHospital());
        params.put("jobTitle",    viewModel.getCertInfo().getValue().getDocTitle());
        params.put("goodAt",      viewModel.getCertInfo().getValue().getGoodAt());
        params.put("specialty",   viewModel.getCertInfo().getValue().getSpecialty());
        params.put("occupation",  viewModel.getCertInfo().getValue().getDocProfessional());
        params.put("practiceCert",      urls.get(0));
        params.put("jobTitleCert",      urls.get(1));
        // hasDocCert4 must give the same answer as when submitCertificates built the list;
        // otherwise the indices below no longer match the uploaded files.
        if (viewModel.hasDocCert4()) {
            params.put("breastplate",       urls.get(2));
            params.put("iconUrl",           urls.get(3));
        } else {
            params.put("iconUrl",           urls.get(2));
        }
        serviceHolder.getRetrofit().create(ApiService2.class).submitCertification(RetrofitManager.jsonObjectBody(params)).enqueue(new Callback<BaseBean>() {
            @Override public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(serviceHolder);
                loadingDialog.dismiss();
                showShortToast(getString(R.string.network_error));
            }

            @Override public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                loadingDialog.dismiss();
                // Only an HTTP success with body code 0 moves on: the status becomes 2, the global
                // auth status becomes inAuth and the cached images are cleared. A non-zero code
                // shows the server message, and an HTTP error shows the status code.
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        viewModel.updateCertStatus(2);
                        AppState.authStatus = "inAuth";
                        clearImageCache();
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }
        });
    }

    /**
     * Second upload step, run from CertImagesUploadSuccess, which uploads cert 3 as the profile
     * icon to the Beijing OSS instance. iconUrlList holds only this one file for the upload, while
     * the same object name is appended to the caller's list so that IconUploadSuccess can pass the
     * full list to submitCertInfo.
     */
    final void uploadIconInfo(List<String> urlList) {
        uploadDialog.show("开始上头像信息");
        List<String> iconUrlList = new ArrayList<>();
        List<String> keyList = new ArrayList<>();
        keyList.add(viewModel.getCertInfo().getValue().getDocCert3());
        iconUrlList.add("doctor/iconUrl/" + AppState.userInfo.id + "iconUrl.png");
        urlList.add("doctor/iconUrl/" + AppState.userInfo.id + "iconUrl.png");
        DualRegionOssService.getBeijingInstance(AppState.userInfo.id).uploadFiles(iconUrlList, keyList, new IconUploadCallback(this, urlList));
    }

    /**
     * Reapplies the screen adaptation that openPictureSelector and openIdCardCamera reset, even
     * when the user cancelled, and then handles only RESULT_OK results.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ID_CARD || requestCode == REQUEST_CODE_DOC_CERT1 ||
                requestCode == REQUEST_CODE_DOC_CERT2 ||requestCode == REQUEST_CODE_DOC_CERT3 ||
                requestCode == REQUEST_CODE_DOC_CERT4 ) {
            ScreenAdapter.adaptScreen(this, MyApplication.getInstance());
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ID_CARD) {
                if (data == null) {
                    Log.e("数据返回", ":    data==null");
                    showShortToast("识别失败，请重新识别！");
                    return;
                }
                // The camera echoes the content type set in openIdCardCamera, and that value
                // chooses both the OCR side and the cached file to read; for example, IDCardBack
                // reads card_reverse with side "back".
                String alertText = data.getStringExtra("contentType");
                Log.e("数据返回", "contentType     "+alertText);
                if (TextUtils.isEmpty(alertText)) {
                    Log.e("数据返回", ":    contentType==null");
                    showShortToast("识别身份证失败，请重新识别！");
                    return;
                }
                if ("IDCardFront".equals(alertText)) {
                    recognizeIdCard("front", FileUtil.getCacheFile("card_front").getAbsolutePath(), alertText);
                } else if ("IDCardBack".equals(alertText)) {
                    recognizeIdCard("back", FileUtil.getCacheFile("card_reverse").getAbsolutePath(), alertText);
                }
            } else if (requestCode == REQUEST_CODE_DOC_CERT1 ||
                       requestCode == REQUEST_CODE_DOC_CERT2 ||
                       requestCode == REQUEST_CODE_DOC_CERT3 ||
                       requestCode == REQUEST_CODE_DOC_CERT4 ) {
                // The picker allows exactly one image, so only the first entry is used. Path
                // priority is the Android Q copy path, then the original path if the original was
                // kept, then the compressed path if the image was compressed, and otherwise the
                // plain path.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String localPath;
                if (selectList.get(0).getAndroidQToPath() != null) {
                    localPath = selectList.get(0).getAndroidQToPath();
                } else if (selectList.get(0).isOriginal()) {
                    localPath = selectList.get(0).getOriginalPath();
                } else if (selectList.get(0).isCompressed()) {
                    localPath = selectList.get(0).getCompressPath();
                } else {
                    localPath = selectList.get(0).getPath();
                }
                // The request code tells the view model which slot receives the path.
                viewModel.updateDocCert(localPath, requestCode);
            }
        }
    }

    /**
     * This is the counterpart of CameraNativeHelper.init in initOcr.
     */
    @Override protected void onDestroy() {
        // 释放内存资源
        com.baidu.ocr.ui.camera.CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * Image slots show the stored picture enlarged when one exists and otherwise open the picker
     * for that slot, while the delete buttons clear their slot.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submitBasicInfo:
                validateBasicInfo();
                break;

             case R.id.img_doc_cert1:
                 if (viewModel.hasDocCert1()) {
                    showBigPicPopup(viewModel.getCertInfo().getValue().getDocCert1(), true);
                 } else {
                    openPictureSelector(REQUEST_CODE_DOC_CERT1);
                 }
                 break;
             case R.id.img_doc_cert1_delete:
                deleteCertImage(REQUEST_CODE_DOC_CERT1);
                break;
            case R.id.img_doc_cert2:
                if (viewModel.hasDocCert2()) {
                    showBigPicPopup(viewModel.getCertInfo().getValue().getDocCert2(), true);
                } else {
                    openPictureSelector(REQUEST_CODE_DOC_CERT2);
                }
                break;
             case R.id.img_doc_cert2_delete:
                 deleteCertImage(REQUEST_CODE_DOC_CERT2);
                 break;

             case R.id.img_doc_cert3:
                 if (viewModel.hasDocCert3()) {
                     showBigPicPopup(viewModel.getCertInfo().getValue().getDocCert3(), true);
                 } else {
                     openPictureSelector(REQUEST_CODE_DOC_CERT3);
                 }
                 break;
            case R.id.img_doc_cert3_delete:
                deleteCertImage(REQUEST_CODE_DOC_CERT3);
                break;
            case R.id.img_doc_cert4:
                if (viewModel.hasDocCert4()) {
                    showBigPicPopup(viewModel.getCertInfo().getValue().getDocCert4(), true);
                } else {
                    openPictureSelector(REQUEST_CODE_DOC_CERT4);
                }
                break;
            case R.id.img_doc_cert4_delete:
                deleteCertImage(REQUEST_CODE_DOC_CERT4);
                break;
            case R.id.et_title:
                showDepartmentPopup();
                break;
            case R.id.layout_cert_submit:
                submitCertificates();
                break;
            // Flips the agreement flag and mirrors it in the checkbox's selected state.
            case R.id.login_img1:
                protocolChecked = !protocolChecked;
                binding.footerBinding.titleImageView.setSelected(protocolChecked);
                break;
            case R.id.login_xieyi1:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            // On the review result view, okAuth leaves the screen and failAuth returns to status 0
            // so the user can start over; any other status does nothing.
            case R.id.layout_review_results_btn:
                if (viewModel.getCertInfo().getValue().getAuthStatus().equals("okAuth")) {
                    onBackPressed();
                } else if (viewModel.getCertInfo().getValue().getAuthStatus().equals("failAuth")) {
                    viewModel.updateCertStatus(0);
                }
                break;
        }
    }

    /**
     * Checks the fields in order and toasts the first failure: name, ID number present, ID number
     * format through ToolUtil.isValidIdCard, title, hospital and department. Only when every check
     * passes does the status move to 1.
     */
    private void validateBasicInfo() {
        if (TextUtils.isEmpty(viewModel.getCertInfo().getValue().getDocName())) {
            showShortToast("姓名不能为空~~");
        } else if (TextUtils.isEmpty(viewModel.getCertInfo().getValue().getDocIdCard())) {
            showShortToast("身份证号不能为空~~");
        } else if (!ToolUtil.isValidIdCard(viewModel.getCertInfo().getValue().getDocIdCard())) {
            showShortToast("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(viewModel.getCertInfo().getValue().getDocTitle())) {
            showShortToast("职称不能为空~~");
        } else if (TextUtils.isEmpty(viewModel.getCertInfo().getValue().getDocHospital())) {
            showShortToast("医院不能为空~~");
        } else if (TextUtils.isEmpty(viewModel.getCertInfo().getValue().getDocDept())) {
            showShortToast("科室不能为空~~");
        } else {
            viewModel.updateCertStatus(1);
        }
    }

    /**
     * Initialises native quality control with the OCR license. Error codes 10, 11 and 12 map to
     * fixed messages and any other code shows its raw number, with the toast posted through
     * runOnUiThread.
     */
    private void initOcr() {
        com.baidu.ocr.ui.camera.CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new com.baidu.ocr.ui.camera.CameraNativeHelper.CameraNativeInitCallbacks() {
                    @Override public void onError(int i, final Throwable throwable) {
                        String errorMsg;
                        switch (i) {
                            case 10:
                                errorMsg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                errorMsg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                errorMsg = "本地质量控制";
                                break;
                            default:
                                errorMsg = String.valueOf(i);
                        }
                        final String msg = errorMsg;
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                Toast.makeText(CertificationActivity.this,
                                        "本地质量控制初始化错误，错误原因： " + msg,
                                        Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
    }

    /**
     * Length-limiting filter for short fields that accepts only input made entirely of CJK
     * ideographs in the range shown, ASCII letters and digits, counting length in chars.
     */
    public class ShortTextInputFilter implements InputFilter {

        private int maxLength;
        private String label;

        public ShortTextInputFilter(int maxLength, String label) {
            super();
            this.maxLength = maxLength;
            this.label = label;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A deletion arrives as an empty source, and returning empty text lets it through.
            // This check must come first because the pattern needs at least one character and
            // would otherwise reject the deletion.
            if (TextUtils.isEmpty(source) && (end - start) == 0) {
                return "";
            }

            String sourceText = source.toString();
            String pattern = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";
            // The whole source must match, so a paste containing a single disallowed character is
            // rejected entirely.
            if (sourceText.matches(pattern)) {
                // sourceLength is the text left after removing the replaced range, and keep is the
                // room remaining. Example: max 5, existing "abcd", typing "xyz" at the end gives
                // sourceLength 4, keep 1 and addLength 3, so a toast shows and only "x" is
                // inserted.
                int destLength = (dend - dstart);
                int sourceLength = (dest.length() - destLength);
                int keep = maxLength - sourceLength;
                int addLength = (end - start);
                if (keep < addLength) {
                    showShortToast(label+ " 最多只能输入" + maxLength + "个字");
                }

                // Under the InputFilter contract, empty text rejects the input, null accepts it
                // unchanged and a subsequence inserts only what fits.
                if (keep <= 0) {
                    return "";
                } else if (keep >= addLength) {
                    return null;
                } else {
                    return source.subSequence(start, start + keep);
                }
            } else {
                showShortToast("只能输入汉字、字母和数字");
                return "";
            }
        }
    }

    /**
     * Uses the same length logic as ShortTextInputFilter, but its pattern also allows the
     * full-width punctuation it lists, and its rejection toast uses the same text.
     */
    public class DescriptionInputFilter implements InputFilter {

        private int maxLength;
        private String label;

        public DescriptionInputFilter(int maxLength, String label) {
            super();
            this.maxLength = maxLength;
            this.label = label;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source) && (end - start) == 0) {
                return "";
            }

            String sourceText = source.toString();
            // 包括中文、字母、数字和中文标点符号
            String pattern = "^[\\u4e00-\\u9fa5a-zA-Z0-9\\u3002\\uff1b\\uff0c\\uff1a\\u201c\\u201d\\uff08\\uff09\\u3001\\uff1f\\u300a\\u300b]+$";

            // As with the short filter, one character outside the pattern rejects the whole
            // inserted text.
            if (sourceText.matches(pattern)) {
                int destLength = (dend - dstart);
                int sourceLength = (dest.length() - destLength);
                // Example: max 200 with 198 chars kept and 5 pasted gives keep 2, so only the
                // first two pasted chars are inserted.
                int keep = maxLength - sourceLength;
                int addLength = (end - start);
                if (keep < addLength) {
                    showShortToast(label + " 最多只能输入" + maxLength + "个字");
                }

                if (keep <= 0) {
                    return "";
                } else if (keep >= addLength) {
                    return null;
                } else {
                    return source.subSequence(start, start + keep);
                }
            } else {
                showShortToast("只能输入汉字、字母和数字");
                return "";
            }
        }
    }
}
