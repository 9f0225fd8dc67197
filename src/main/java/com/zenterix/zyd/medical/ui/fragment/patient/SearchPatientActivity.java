/*
 * Screen for searching patients by a typed keyword and opening the one the user picks. onCreate
 * binds the layout, gets SearchPatientViewModel and wraps the layout in a PageStateController. It
 * then sets up the adapter, the results observer and the click and key listeners, in that order. A
 * search shows the loading state and asks the view model to run the query. Results come back
 * through the view model's patient list LiveData, which refills the adapter. The callback only
 * restores the content view or shows an error toast. Tapping a result opens PatientInfoActivity
 * with that patient passed as the userInfo extra.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.databinding.PatientSearchBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.patient.PatientInfoActivity;
import com.zenterix.zyd.medical.util.PageStateController;
import com.rentario.libcommon.util.ToolUtil;

import java.util.List;

public class SearchPatientActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnAdapterListener {
    PatientSearchBinding binding;
    SearchPatientViewModel searchViewModel;
    PatientAdapter adapter;
    PageStateController loadingController;

    private void search(String key) {
        // A blank keyword sends no request and shows only a prompt toast.
        if (!TextUtils.isEmpty(key)) {
            ToolUtil.hideKeyboard(binding.editText, this);
            loadingController.showLoading();
            searchViewModel.searchPatient(key, new RetrofitManager.ServiceCallback() {
                @Override
                public void onResult(String errorMsg) {
                    loadingController.showContent();
                    // Concatenating with an empty string turns a null message into the text null
                    // rather than throwing.
                    showShortToast("" + errorMsg);
                }

                @Override
                public void onComplete() {
                    loadingController.showContent();
                }
            });
        } else {
            showShortToast("请输入搜索内容");
        }
    }

    private void setupRecyclerView() {
        adapter = new PatientAdapter(this);
        adapter.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        binding.imageView.setOnClickListener(this);

        binding.textView.setOnClickListener(this);

        binding.editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key listener fires for both key down and key up. Only ACTION_UP triggers a
                // search, so one Enter press runs it once. Returning false lets the EditText
                // handle the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    search(binding.editText.getEditableText().toString());
                }
                return false;
            }
        });
    }

    private void observeResults() {
        searchViewModel.getPatientList().observe(this, new Observer<List<FriendBean.DataBean>>() {
            @Override
            public void onChanged(List<FriendBean.DataBean> dataBeans) {
                adapter.updateItems(dataBeans);
                // The layout animation is replayed on each new result list.
                binding.recyclerView.scheduleLayoutAnimation();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A single click listener serves both views, so the clicked view is compared by identity.
        // The image goes back and the text view starts a search.
        if (v == binding.imageView) {
            onBackPressed();
        } else if (v == binding.textView) {
            search(binding.editText.getEditableText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_search);

        searchViewModel = ViewModelProviders.of(this).get(SearchPatientViewModel.class);

        loadingController = new PageStateController(binding.constraintLayout, binding.root);

        setupRecyclerView();

        observeResults();

        // Listeners are attached last, so a search cannot start before the adapter and the results
        // observer exist.
        setupListeners();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, PatientInfoActivity.class);
        // The position is looked up in the view model's current list. This depends on the adapter
        // showing that same list in the same order.
        intent.putExtra("userInfo", searchViewModel.getPatientList().getValue().get(position));
        startActivity(intent);
    }

}
