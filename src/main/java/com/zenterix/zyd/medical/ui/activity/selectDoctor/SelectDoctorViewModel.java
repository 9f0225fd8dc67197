/*
 * Holds the doctor-picker state: filter and search values as lazily created LiveData, the chosen
 * doctors and reports, and hospital and department data. It also loads pages of doctors from the
 * server. loadData reads the current page from the inherited load-more state and builds one
 * request from either the filter values or the search text, depending on searchMode. It hands the
 * outcome to onLoadSuccess, onLoadError or onLoadFailed. initList creates the string filters with
 * their defaults so that loadData can read them, and each network path returns its ServiceHolder
 * to RetrofitManager when the call ends.
 */
package com.zenterix.zyd.medical.ui.activity.selectDoctor;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.HosAndDeptBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.SelectDoctorBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectDoctorViewModel extends LoadMoreViewModel<SelectDoctorBean.DoctorInfo> {

    /**
     * Each is created on first access by its getter with "" as its value, except hasHospitalFlag,
     * which starts at "NO".
     */
    private MutableLiveData<String> deptFilter,nameKeyword,hospitalFilter,jobTitleFilter,regionFilter,hasHospitalFlag,searchText;
    private MutableLiveData<HosAndDeptBean.HosAndDeptInfo> hospitalDeptInfo;
    private MutableLiveData<List<SelectDoctorBean.DoctorInfo>> doctorList;
    private MutableLiveData<List<SelectReportBean.ReportInfo>> reportList;
    private MutableLiveData<Map<String,String>> filterMap;
    private String searchMode="filter"; //filter或search

    @Override
    public void loadData() {
        // The load-more state supplies currentIndex and pageSize for this request, and the same
        // object is passed to whichever result handler runs.
        final LoadMoreDataBean loadMoreDataBean=getLoadMoreState().getValue();
        Call<SelectDoctorBean> call = null;
        final ServiceHolder serviceHolder = RetrofitManager.getUserService();
        // Filter mode sends every filter value with an empty search text. Search mode keeps only
        // the hospital filter and the hospital flag, blanks the other filters and sends the search
        // text.
        if (searchMode.equals("filter")) {
            call = serviceHolder.getRetrofit()
                    .create(ApiService2.class).selectDoctor(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize,
                            deptFilter.getValue(), nameKeyword.getValue(),
                            hospitalFilter.getValue(),
                            jobTitleFilter.getValue(),
                            regionFilter.getValue(),
                            hasHospitalFlag.getValue(),
                            ""
                    );
        }else if(searchMode.equals("search")){
            call=serviceHolder.getRetrofit().create(ApiService2.class)
                    .selectDoctor(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize,
                            "", "",
                            hospitalFilter.getValue(),
                            "",
                            "",
                            hasHospitalFlag.getValue(),
                            searchText.getValue()
                    );
        }
        // Any searchMode other than the two above leaves call null, so the method returns without
        // a request and without touching the load state.
        if (call==null)
            return;
        call.enqueue(new Callback<SelectDoctorBean>() {
            @Override
            public void onFailure(Call<SelectDoctorBean> call, Throwable t) {
                // A JSON parse failure publishes an empty list to the list state before the
                // failure is reported.
                if (t instanceof JsonSyntaxException)
                    getListState().setValue(new ArrayList<>());
                RetrofitManager.releaseService(serviceHolder);
                onLoadFailed(loadMoreDataBean);
            }

            @Override
            public void onResponse(Call<SelectDoctorBean> call, Response<SelectDoctorBean> response) {
                // The service is released before the body is read, so each response path frees it
                // exactly once.
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    // Code 0 in the body means success and passes the server's total item count
                    // with this page's data; any other code reports the body's msg.
                    if (response.body().code == 0) {
                        onLoadSuccess(loadMoreDataBean, response.body().page.totalItem, response.body().data);
                    } else {
                        onLoadError(loadMoreDataBean, response.body().msg);
                    }
                } else {
                    // An HTTP error reports the service_error text followed by the status code,
                    // for example that text plus 500.
                    onLoadError(loadMoreDataBean, AppContext.getContext().getString(R.string.service_error) + response.code());
                }
            }
        });
    }

    @Override
    public void initList() {
        // Calling each getter creates its LiveData with its default, so loadData does not read a
        // null field. filterMap, doctorList and reportList are created by their own getters when
        // first used.
        getNameKeyword();
        getRegionFilter();
        getDeptFilter();
        getHospitalFilter();
        getSearchText();
        getJobTitleFilter();
        getHasHospitalFlag();
    }

    public MutableLiveData<String> getNameKeyword() {
        if (nameKeyword == null) {
            nameKeyword = new MutableLiveData<>();
            nameKeyword.setValue("");
        }
        return nameKeyword;
    }

    public void setNameKeyword(String nameKeyword) {
        getNameKeyword().setValue(nameKeyword);
    }

    public MutableLiveData<String> getRegionFilter() {
        if (regionFilter == null) {
            regionFilter = new MutableLiveData<>();
            regionFilter.setValue("");
        }
        return regionFilter;
    }

    public void setRegionFilter(String regionCode) {
        getRegionFilter().setValue(regionCode);
    }

    public MutableLiveData<HosAndDeptBean.HosAndDeptInfo> getHospitalDeptInfo() {
        if (hospitalDeptInfo == null) {
            hospitalDeptInfo = new MutableLiveData<>();
        }
        return hospitalDeptInfo;
    }

    /**
     * Fetches the hospital and department data. The callback gets onComplete after the data is
     * posted, or onResult with the server message, the service_error text plus the HTTP code, or
     * the network_error text. A null callback is allowed.
     */
    public void loadHospitalDepts(final RetrofitManager.ServiceCallback callback) {
        final ServiceHolder serviceHolder = RetrofitManager.getUserService();
        serviceHolder.getRetrofit().create(ApiService2.class)
                .getHospitalsAndDepts().enqueue(new Callback<HosAndDeptBean>() {
            @Override
            public void onResponse(Call<HosAndDeptBean> call, Response<HosAndDeptBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // Posted with postValue rather than setValue, unlike the other setters here.
                        getHospitalDeptInfo().postValue(response.body().data);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(response.body().msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<HosAndDeptBean> call, Throwable t) {
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                RetrofitManager.releaseService(serviceHolder);
            }
        });
    }

    public MutableLiveData<String> getDeptFilter() {
        if (deptFilter == null) {
            deptFilter = new MutableLiveData<>();
            deptFilter.setValue("");
        }
        return deptFilter;
    }

    public void setDeptFilter(String deptFilter) {
        getDeptFilter().setValue(deptFilter);
    }

    public MutableLiveData<String> getHospitalFilter() {
        if (hospitalFilter == null) {
            hospitalFilter = new MutableLiveData<>();
            hospitalFilter.setValue("");
        }
        return hospitalFilter;
    }

    public void setHospitalFilter(String hospitalFilter) {
        getHospitalFilter().setValue(hospitalFilter);
    }

    /**
     * Sets the flag, then adjusts the dependent filters. "NO" clears the hospital filter; "YES"
     * copies hospitalName from AppState.userInfo and clears the job title and region; any other
     * value changes only the flag. The argument must not be null, since equals is called on it.
     */
    public void setHasHospital(String hasHospital){
        getHasHospitalFlag().setValue(hasHospital);
        if (hasHospital.equals("NO"))
            setHospitalFilter("");
        else if(hasHospital.equals("YES")) {
            setHospitalFilter(AppState.userInfo.hospitalName);
            setJobTitleFilter("");
            setRegionFilter("");
        }
    }

    public MutableLiveData<String> getHasHospitalFlag(){
        if (hasHospitalFlag==null) {
            hasHospitalFlag = new MutableLiveData<>();
            hasHospitalFlag.setValue("NO");
        }
        return hasHospitalFlag;
    }

    public MutableLiveData<String> getJobTitleFilter(){
        if (jobTitleFilter==null) {
            jobTitleFilter = new MutableLiveData<>();
            jobTitleFilter.setValue("");
        }
        return jobTitleFilter;
    }

    public void setJobTitleFilter(String jobTitle){
        getJobTitleFilter().setValue(jobTitle);
    }

    public MutableLiveData<Map<String,String>> getFilterMap(){
        if (filterMap==null){
            filterMap=new MutableLiveData<>();
            // Unlike the string filters, the map starts with a null value.
            filterMap.setValue(null);
        }
        return filterMap;
    }

    public void setFilterMap(Map<String,String> filterMap){
        getFilterMap().setValue(filterMap);
    }

    public MutableLiveData<String> getSearchText(){
        if (searchText==null){
            searchText=new MutableLiveData<>();
            searchText.setValue("");
        }
        return searchText;
    }

    public void setSearchText(String text){
        getSearchText().setValue(text);
    }

    /**
     * Only "filter" and "search" make loadData send a request.
     */
    public void setSearchMode(String mode){
        this.searchMode=mode;
    }

    public MutableLiveData<List<SelectDoctorBean.DoctorInfo>> getDoctorList(){
        if (doctorList==null) {
            doctorList = new MutableLiveData<>();
            // Starts as an empty list because DoctorAdapter calls contains on this value for every
            // bound row; setDoctorList should keep it non-null.
            doctorList.setValue(new ArrayList<>());
        }
        return doctorList;
    }

    public void setDoctorList(List<SelectDoctorBean.DoctorInfo> list){
        getDoctorList().setValue(list);
    }

    public void setReportList(List<SelectReportBean.ReportInfo> list){
        getReportList().setValue(list);
    }

    public MutableLiveData<List<SelectReportBean.ReportInfo>> getReportList(){
        if (reportList==null) {
            reportList = new MutableLiveData<>();
            // Like doctorList, this starts as an empty list, so readers get a list before any
            // report is chosen.
            reportList.setValue(new ArrayList<>());
        }
        return reportList;
    }
}
