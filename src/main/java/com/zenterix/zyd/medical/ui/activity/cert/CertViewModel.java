/*
 * Holds the state for a doctor certification screen: a lazily built LiveData of CertBean.CertInfo
 * and a LiveData for the hospital and department list. getCertInfo() fills the info from
 * AppState.userInfo based on verifiedStatus. For noAuth it restores image paths cached in AppState
 * fields; for the other statuses it downloads the stored certificate images from OSS into temp
 * files and writes their local paths back. The update and clear methods mirror each image path
 * into a matching AppState field so a later noAuth rebuild can restore it. loadHospitalsAndDepts
 * fetches the hospital list over Retrofit and reports through an optional callback.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.CertBean;
import com.zenterix.zyd.medical.bean.HosAndDeptBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DualRegionOssService;
import com.rentario.libcommon.util.TempFiles;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertViewModel extends ViewModel {
    /**
     * Created on the first getCertInfo() call; clearCertImage, updateCertStatus and
     * updateGoodAtAndSpecialty read it directly, so that call must have happened first or they
     * throw NullPointerException.
     */
    private MutableLiveData<CertBean.CertInfo> certInfo;  //认证信息
    /**
     * Created empty by getHosAndDeptInfo(); it only gets a value when loadHospitalsAndDepts
     * succeeds.
     */
    private MutableLiveData<HosAndDeptBean.HosAndDeptInfo> hosAndDeptInfo;  //相关的医疗机构和科室

    //是否存在身份证正面照
    public boolean hasIdCardFront(){
        // Goes through getCertInfo(), so a first call here builds the info from AppState;
        // TextUtils.isEmpty treats both null and "" as absent.
        return !TextUtils.isEmpty(getCertInfo().getValue().getIdCardFront());
    }

    //是否存在身份证反面照
    public boolean hasIdCardReverse(){
        return !TextUtils.isEmpty(getCertInfo().getValue().getIdCardReverse());
    }

    //清除指定类型的证件图片
    public void clearCertImage(int type){
        CertBean.CertInfo value = certInfo.getValue();
        // Type codes match updateDocCert: 0 and 1 are the ID card sides, 233, 244, 255 and 266 are
        // doc certs 1 to 4. Each also blanks the AppState field that caches that image, so a
        // noAuth rebuild will not bring it back. Example: type 255 clears docCert3 and
        // AppState.iconUrl.
        if (type == 0 ){
            value.setIdCardFront("");
            AppState.patientName = "";
        }else if (type == 1){
            value.setIdCardReverse("");
            AppState.patientPhone = "";
        } else if (type == 233){
            value.setDocCert1("");
            AppState.doctorName = "";
        } else if (type == 244){
            value.setDocCert2("");
            AppState.doctorPhone = "";
        } else if (type == 255){
            value.setDocCert3("");
            AppState.iconUrl = "";
        } else if (type == 266){
            value.setDocCert4("");
            AppState.groupName = "";
        }
        // Runs for every type, unmatched ones included, so observers are notified even when
        // nothing changed; the same object is set again.
        certInfo.setValue(value);
    }

    /**
     * Same null-or-empty test for each doctor certificate slot; for reviewed users slot 3 is
     * filled from the avatar download and slots 1, 2 and 4 from practiceCert, jobTitleCert and
     * breastplate.
     */
    public boolean hasDocCert1(){
        return !TextUtils.isEmpty(getCertInfo().getValue().getDocCert1());
    }

    public boolean hasDocCert2(){
        return !TextUtils.isEmpty(getCertInfo().getValue().getDocCert2());
    }

    public boolean hasDocCert3(){
        return !TextUtils.isEmpty(getCertInfo().getValue().getDocCert3());
    }

    public boolean hasDocCert4(){
        return !TextUtils.isEmpty(getCertInfo().getValue().getDocCert4());
    }

    public MutableLiveData<CertBean.CertInfo> getCertInfo(){
        // Built once per ViewModel; later calls return the same LiveData without rereading
        // AppState.
        if(certInfo==null){
            certInfo = new MutableLiveData<>();
            CertBean.CertInfo value = new CertBean.CertInfo();
            //审核状态 'noAuth:未认证(认证前若已经填写了认证信息, 则将信息缓存在appstate中） okAuth:已通过  failAuth:未通过  inAuth已上传资料待审核',
            // 未认证
            if(AppState.userInfo.verifiedStatus.equals("noAuth")){
                // The noAuth status comes from AppState.unreadCount, which updateCertStatus
                // writes, so a step saved earlier is restored; the six image fields come from the
                // AppState fields the update methods fill.
                value.setStatus(AppState.unreadCount);
                value.setIdCardFront(AppState.patientName);
                value.setIdCardReverse(AppState.patientPhone);
                value.setDocCert1(AppState.doctorName);
                value.setDocCert2(AppState.doctorPhone);
                value.setDocCert3(AppState.iconUrl);
                value.setDocCert4(AppState.groupName);

                value.setName(DataBindUtil.orEmpty(AppState.userInfo.name));
                value.setUserPhone(DataBindUtil.orEmpty(AppState.userInfo.userPhone));
                value.setAuthStatus(DataBindUtil.orEmpty(AppState.userInfo.verifiedStatus));
                value.setRefusalReason(DataBindUtil.orEmpty(AppState.userInfo.remark));
                value.setJobTitle(DataBindUtil.orEmpty(AppState.userInfo.jobTitle));   //职务信息(医用)
                value.setGoodAt(DataBindUtil.orEmpty(AppState.userInfo.goodAt));  //擅长
                value.setSpecialty(DataBindUtil.orEmpty(AppState.userInfo.specialty));  //专长
                value.setNickName(DataBindUtil.orEmpty(AppState.userInfo.name)); //昵称
                // A null or empty icon URL is stored as "" so bindings never see null.
                value.setIconUrl(TextUtils.isEmpty(AppState.userInfo.iconUrl)?"":AppState.userInfo.iconUrl);
            }else if(AppState.userInfo.verifiedStatus.equals("failAuth")) {
                value.setStatus(3);  //认证未通过状态
                // uploadCert3 is called before this method assigns certInfo's value. Its callbacks
                // go through getCertInfo() and getCertInfo().getValue(), so they rely on certInfo already
                // being set by the time they run.
                uploadCert3();

                value.setDocName(DataBindUtil.orEmpty(AppState.userInfo.name));
                value.setDocIdCard(DataBindUtil.orEmpty(AppState.userInfo.idCard));
                value.setDocTitle(DataBindUtil.orEmpty(AppState.userInfo.jobTitle));
                value.setDocHospital(DataBindUtil.orEmpty(AppState.userInfo.hospitalName));
                value.setDocDept(DataBindUtil.orEmpty(AppState.userInfo.deptName));

                value.setName(DataBindUtil.orEmpty(AppState.userInfo.name));
                value.setUserPhone(DataBindUtil.orEmpty(AppState.userInfo.userPhone));
                value.setAuthStatus(DataBindUtil.orEmpty(AppState.userInfo.verifiedStatus));
                value.setRefusalReason(DataBindUtil.orEmpty(AppState.userInfo.remark));
                value.setJobTitle(DataBindUtil.orEmpty(AppState.userInfo.jobTitle));   //职务信息(医用)
                value.setGoodAt(DataBindUtil.orEmpty(AppState.userInfo.goodAt));  //擅长
                value.setSpecialty(DataBindUtil.orEmpty(AppState.userInfo.specialty));  //专长
                value.setNickName(DataBindUtil.orEmpty(AppState.userInfo.name)); //昵称
                value.setIconUrl(TextUtils.isEmpty(AppState.userInfo.iconUrl)?"":AppState.userInfo.iconUrl);
            }else if (AppState.userInfo.verifiedStatus.equals("inAuth")){
                value.setStatus(2);  //资料待审核状态
                uploadCert3();

                value.setDocName(DataBindUtil.orEmpty(AppState.userInfo.name));
                value.setDocIdCard(DataBindUtil.orEmpty(AppState.userInfo.idCard));
                value.setDocTitle(DataBindUtil.orEmpty(AppState.userInfo.jobTitle));
                value.setDocHospital(DataBindUtil.orEmpty(AppState.userInfo.hospitalName));
                value.setDocDept(DataBindUtil.orEmpty(AppState.userInfo.deptName));

                value.setName(DataBindUtil.orEmpty(AppState.userInfo.name));
                value.setUserPhone(DataBindUtil.orEmpty(AppState.userInfo.userPhone));
                value.setAuthStatus(DataBindUtil.orEmpty(AppState.userInfo.verifiedStatus));
                value.setRefusalReason(DataBindUtil.orEmpty(AppState.userInfo.remark));
                value.setJobTitle(DataBindUtil.orEmpty(AppState.userInfo.jobTitle));   //职务信息(医用)
                value.setGoodAt(DataBindUtil.orEmpty(AppState.userInfo.goodAt));  //擅长
                value.setSpecialty(DataBindUtil.orEmpty(AppState.userInfo.specialty));  //专长
                value.setNickName(DataBindUtil.orEmpty(AppState.userInfo.name)); //昵称
                value.setIconUrl(TextUtils.isEmpty(AppState.userInfo.iconUrl)?"":AppState.userInfo.iconUrl);
            }else if (AppState.userInfo.verifiedStatus.equals("okAuth")){
                value.setStatus(3);  //认证通过状态
                uploadCert3();

                value.setDocName(DataBindUtil.orEmpty(AppState.userInfo.name));
                value.setDocIdCard(DataBindUtil.orEmpty(AppState.userInfo.idCard));
                value.setDocTitle(DataBindUtil.orEmpty(AppState.userInfo.jobTitle));
                value.setDocHospital(DataBindUtil.orEmpty(AppState.userInfo.hospitalName));
                value.setDocDept(DataBindUtil.orEmpty(AppState.userInfo.deptName));

                // Only the okAuth branch also fills id, idCard, the IM credentials and userType 1.
                value.setId(DataBindUtil.orEmpty(AppState.userInfo.id));
                value.setName(DataBindUtil.orEmpty(AppState.userInfo.name));
                value.setUserPhone(DataBindUtil.orEmpty(AppState.userInfo.userPhone));
                value.setIdCard(DataBindUtil.orEmpty(AppState.userInfo.idCard));
                // The IM user name is "doctor-" plus the phone, e.g. phone 12345 gives
                // doctor-12345; the password is the phone itself.
                value.setImUserName("doctor-"+DataBindUtil.orEmpty(AppState.userInfo.userPhone));
                value.setImPassword(DataBindUtil.orEmpty(AppState.userInfo.userPhone));
                value.setUserType(1);
                value.setAuthStatus(DataBindUtil.orEmpty(AppState.userInfo.verifiedStatus));
                value.setRefusalReason(DataBindUtil.orEmpty(AppState.userInfo.remark));
                value.setJobTitle(DataBindUtil.orEmpty(AppState.userInfo.jobTitle));   //职务信息(医用)
                value.setGoodAt(DataBindUtil.orEmpty(AppState.userInfo.goodAt));  //擅长
                value.setSpecialty(DataBindUtil.orEmpty(AppState.userInfo.specialty));  //专长
                value.setNickName(DataBindUtil.orEmpty(AppState.userInfo.name)); //昵称
                value.setIconUrl(TextUtils.isEmpty(AppState.userInfo.iconUrl)?"":AppState.userInfo.iconUrl);
            }

            // Assigned on the calling thread after the branch; the download listeners started
            // above later post their paths into this same object.
            certInfo.setValue(value);
        }
        return certInfo;
    }

    public MutableLiveData<HosAndDeptBean.HosAndDeptInfo> getHosAndDeptInfo(){
        if(hosAndDeptInfo==null){
            hosAndDeptInfo = new MutableLiveData<>();
        }
        return hosAndDeptInfo;
    }

    //从服务器加载医疗机构和科室
    public void loadHospitalsAndDepts(final RetrofitManager.ServiceCallback callback){
        // The holder is borrowed from RetrofitManager and handed back through releaseService in
        // every callback path, success or failure.
        final ServiceHolder holder = RetrofitManager.getUserService();
        holder.getRetrofit().create(ApiService2.class).getHospitalsAndDepts().enqueue(new Callback<HosAndDeptBean>() {
            @Override
            public void onResponse(Call<HosAndDeptBean> call,
                                   Response<HosAndDeptBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    // An HTTP success is not enough: the body code must be 0; any other code
                    // passes the server's msg to onResult.
                    if(response.body().code == 0){
                        // postValue delivers the data asynchronously, so code in onComplete that
                        // reads getValue() right away may still see the previous value.
                        getHosAndDeptInfo().postValue(response.body().data);
                        if(callback!=null){
                            callback.onComplete();
                        }
                    }else{
                        if(callback!=null){
                            callback.onResult(response.body().msg);
                        }
                    }
                } else {
                    //处理失败返回
                    if(callback!=null){
                        // Non-2xx reply: the service_error text with the status code appended,
                        // e.g. a 500 reply yields that text followed by 500.
                        callback.onResult(AppContext.getContext().getString(R.string.service_error)+response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<HosAndDeptBean> call, Throwable t) {
                if(callback!=null){
                    // Transport failure with no reply reports network_error; here the holder is
                    // released after the callback, whereas onResponse releases it first.
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                RetrofitManager.releaseService(holder);
            }
        });
    }

    //更新身份证正面信息
    public void updateIdCardInfo(String idCardNumber, String name, String pic) {
        // Does nothing if getCertInfo() has not been called yet.
        if(certInfo!=null){
            CertBean.CertInfo value = certInfo.getValue();
            value.setIdCard(idCardNumber);
            value.setIdCardFront(pic);
            value.setName(name);
            // getCertInfo() reads AppState.patientName back into idCardFront for a noAuth user, so
            // this keeps the front photo across rebuilds.
            AppState.patientName = pic;
            certInfo.setValue(value);
        }
    }

    //更新身份证反面
    public void updateIdCardReverse(String pic){
        if(certInfo!=null){
            CertBean.CertInfo value = certInfo.getValue();
            value.setIdCardReverse(pic);
            // Cached in AppState.patientPhone, which getCertInfo() restores into idCardReverse on
            // noAuth.
            AppState.patientPhone = pic;
            certInfo.setValue(value);
        }
    }

    //修改资格证
    public void updateDocCert(String pic, int index){
        if(certInfo!=null){
            CertBean.CertInfo value = certInfo.getValue();
            // Same codes as clearCertImage; any other index changes nothing but still republishes
            // the value.
            if(index==233){
                value.setDocCert1(pic);
                AppState.doctorName = pic;
            }else if(index==244){
                value.setDocCert2(pic);
                AppState.doctorPhone = pic;
            }else if(index==255){
                value.setDocCert3(pic);
                AppState.iconUrl = pic;
            }else if(index==266){
                value.setDocCert4(pic);
                AppState.groupName = pic;
            }
            certInfo.setValue(value);
        }
    }

    //更新认证状态
    public void updateCertStatus(int status){
        // No null guard, unlike the update methods above; getCertInfo() must have run first.
        CertBean.CertInfo value = certInfo.getValue();
        value.setStatus(status);
        // Mirrored into AppState.unreadCount, which getCertInfo() reads back as the status for a
        // noAuth user.
        AppState.unreadCount = status;
        certInfo.setValue(value);
    }

    //更新擅长和专长
    public void updateGoodAtAndSpecialty(String goodAt,String specialty){
        // Only the LiveData copy changes; nothing is written to AppState, so a fresh ViewModel
        // goes back to AppState.userInfo's goodAt and specialty.
        CertBean.CertInfo value = certInfo.getValue();
        value.setGoodAt(goodAt);
        value.setSpecialty(specialty);
        certInfo.setValue(value);
    }

    //下载头像到本地作为证件3, 完成后(无论成功与否)再下载其余证件
    private void uploadCert3() {
        // The avatar comes from the Beijing OSS instance keyed by the user id; the other
        // certificates come from the Shenzhen instance.
        DualRegionOssService ossService = DualRegionOssService.getBeijingInstance(AppState.userInfo.id);
        final File cert3 = TempFiles.getFile("cert3");
        ossService.downloadFile(AppState.userInfo.iconUrl, cert3,
                new DualRegionOssService.TransferListener() {
                    @Override
                    public void onSuccess() {
                        // getValue() returns the CertInfo held by the LiveData, so setting the
                        // path changes that object and postValue republishes it from whatever
                        // thread the listener runs on.
                        CertBean.CertInfo value = getCertInfo().getValue();
                        value.setDocCert3(cert3.getAbsolutePath());
                        getCertInfo().postValue(value);
                        uploadCerts();
                    }

                    @Override
                    public void onProgress(String objectKey, int ratio) {
                    }

                    @Override
                    public void onFailure(String error) {
                        uploadCerts();
                    }
                });
    }

    //下载执业证、职称证和胸牌到本地
    private void uploadCerts() {
        // The three downloads are started one after another without waiting, so they can finish in
        // any order; each listener touches only its own slot.
        DualRegionOssService ossService = DualRegionOssService.getShenzhenInstance(AppState.userInfo.id);
        final File cert1 = TempFiles.getFile("cert1");
        // On failure docCert1 keeps whatever it held before, and the error is dropped.
        ossService.downloadFile(AppState.userInfo.practiceCert, cert1,
                new DualRegionOssService.TransferListener() {
                    @Override
                    public void onSuccess() {
                        CertBean.CertInfo value = getCertInfo().getValue();
                        value.setDocCert1(cert1.getAbsolutePath());
                        getCertInfo().postValue(value);
                    }

                    @Override
                    public void onProgress(String objectKey, int ratio) {
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
        final File cert2 = TempFiles.getFile("cert2");
        // Same pattern for the job title certificate, written into docCert2.
        ossService.downloadFile(AppState.userInfo.jobTitleCert, cert2,
                new DualRegionOssService.TransferListener() {
                    @Override
                    public void onSuccess() {
                        CertBean.CertInfo value = getCertInfo().getValue();
                        value.setDocCert2(cert2.getAbsolutePath());
                        getCertInfo().postValue(value);
                    }

                    @Override
                    public void onProgress(String objectKey, int ratio) {
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
        final File cert4 = TempFiles.getFile("cert4");
        // Same pattern for the breastplate image, written into docCert4.
        ossService.downloadFile(AppState.userInfo.breastplate, cert4,
                new DualRegionOssService.TransferListener() {
                    @Override
                    public void onSuccess() {
                        CertBean.CertInfo value = getCertInfo().getValue();
                        value.setDocCert4(cert4.getAbsolutePath());
                        getCertInfo().postValue(value);
                    }

                    @Override
                    public void onProgress(String objectKey, int ratio) {
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }
}
