/*
 * Shows the current user's saved common phrases and lets them pick one, edit one, or delete one.
 * Each time onStart runs, the list is reloaded from the server, so changes made in
 * CommonWordsOperatingActivity show up on return. Tapping a row sends its sentence back to the
 * caller and closes the screen. Tapping a row's image remembers that entry in selectedWord and
 * opens an edit/delete popup; delete asks for confirmation in a second popup. Both popups are
 * stored in the single inherited popupWindow field. PageStateController shows the loading, content
 * and error states and calls onRetry to reload.
 */
package com.zenterix.zyd.medical.ui.activity.commonWords;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.CommonWordBean;
import com.zenterix.zyd.medical.databinding.CommonWordListBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonWordsListActivity extends BaseActivity implements PageStateController.ConsActionListener,
        View.OnClickListener, CommonWordsAdapter.ItemActionListener {

    CommonWordListBinding binding;
    PageStateController presenter;

    LoadingDialog loader;

    CommonWordsAdapter adapter;

    // 弹出窗口相关
    CommonWordBean.CommonWord selectedWord;
    /**
     * Popup content views are inflated on first use and reused for every later popup of the same
     * kind.
     */
    View editView, tipsView;
    /**
     * Height of one list row, measured on the first image tap; 0 means not yet measured.
     * showEditPopup uses it to offset the popup.
     */
    int itemHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commom_word_list);
        // The controller switches contentLayout between the loading, content and error states.
        // Registering this activity routes onRetry and onLoadMore back here.
        presenter = new PageStateController(binding.contentLayout, binding.topDivider);
        loader = new LoadingDialog(binding.contentLayout, binding.bottomDivider);
        presenter.setActionListener(this);
        // initRecyclerView must run first because bindListeners calls adapter.setListener.
        initRecyclerView();
        bindListeners();
    }

    /**
     * On HTTP success with code 0, the adapter's items are replaced with the server data. A
     * nonzero code shows the server's msg, a non-2xx status shows service_error followed by the
     * status code (for example 500), and a transport failure shows network_error.
     */
    private void loadCommonWords() {
        presenter.showLoading();
        // 请求加载数据
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        serviceHolder.getRetrofit().create(ApiService2.class)
                .getCommonWords(AppState.userInfo.id + "")
                .enqueue(new Callback<CommonWordBean>() {
                    @Override
                    public void onResponse(Call<CommonWordBean> call, Response<CommonWordBean> response) {
                        // The holder taken from RetrofitManager is released in both callbacks, so
                        // the request returns the holder it took on every outcome.
                        RetrofitManager.releaseService(serviceHolder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                presenter.showContent();
                                adapter.updateItems(response.body().data);
                            }  else {
                                presenter.showError(response.body().msg);
                            }
                        } else {
                            presenter.showError(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonWordBean> call, Throwable t) {
                        presenter.showError(AppContext.getContext().getString(R.string.network_error));
                        RetrofitManager.releaseService(serviceHolder);
                    }
                });
    }

    /**
     * Shows a blocking loader while deleting. On success the whole list is fetched again through
     * loadCommonWords rather than removing the row locally. Failures only show a toast and leave
     * the list as it was.
     */
    private void deleteCommonWord(String doctorId, String sentenceId) {
        loader.show("数据删除中...");
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        serviceHolder.getRetrofit().create(ApiService2.class)
                .deleteSentence(doctorId, sentenceId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(serviceHolder);
                        loader.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                loadCommonWords();
                            }  else {
                                showShortToast(response.body().msg);
                            }
                        } else {
                            showShortToast(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        loader.dismiss();
                        showShortToast(AppContext.getContext().getString(R.string.network_error));
                        RetrofitManager.releaseService(serviceHolder);
                    }
                });
    }

    private void initRecyclerView() {
        adapter = new CommonWordsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.wordList.setLayoutManager(layoutManager);
        binding.wordList.setAdapter(adapter);
    }

    private void bindListeners() {
        binding.backButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        adapter.setListener(this);
    }

    /**
     * Intentionally empty: the list comes from a single request with no paging.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * The selected sentence goes back to the caller under "commonWord" with RESULT_OK;
     * onBackPressed then leaves this screen.
     */
    @Override
    public void onItemClick(int index) {
        // 回传数据并结束自己
        Intent intent = new Intent();
        intent.putExtra("commonWord", adapter.getItems().get(index).sentence);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Reused buffer that receives the tapped image's screen coordinates.
     */
    int[] location = new int[2];
    @Override
    public void onImageClick(View v, int position) {
        if (itemHeight  == 0) {
            // A measure spec of 0 means UNSPECIFIED with size 0, so the row reports its natural
            // height.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_a_common_word, null);
            itemView.measure(0, 0);
            itemHeight = itemView.getMeasuredHeight();
        }
        // Only location[1], the image's y on screen, is used for placing the popup.
        v.getLocationOnScreen(location);
        selectedWord = adapter.getItems().get(position);
        showEditPopup(location);
    }

    @Override
    public void onClick(View v) {
        // Handles the title-bar buttons and the buttons inside both popups; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.add:
                // No extra is attached, so the operating screen opens in add mode.
                startActivity(new Intent(this, CommonWordsOperatingActivity.class));
                break;
            case R.id.editLayout:
                if (popupWindow != null) popupWindow.dismiss();
                Intent intent = new Intent(this, CommonWordsOperatingActivity.class);
                // selectedWord goes as a Serializable extra, which the operating screen reads to
                // enter edit mode.
                intent.putExtra("commonWord", selectedWord);
                startActivity(intent);
                break;
            case R.id.deleteLayout:
                // The edit popup must be dismissed first, because showDeleteTipsPopup returns
                // early while any popup is showing.
                if (popupWindow != null) popupWindow.dismiss();
                showDeleteTipsPopup();
                break;
            case R.id.window_tips_sure:
                if (popupWindow != null) popupWindow.dismiss();
                // Deletes the entry stored by the most recent image tap.
                deleteCommonWord(AppState.userInfo.id + "", selectedWord.sentenceId + "");
                break;
            case R.id.window_tips_close:
            case R.id.window_tips_cancel:
                if (popupWindow != null) popupWindow.dismiss();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Data is loaded here and not in onCreate, so it is refreshed after returning from the add
        // or edit screen.
        loadCommonWords();
    }

    private void showEditPopup(int[] location) {
        // A second image tap while a popup is open does nothing.
        if (popupWindow != null && popupWindow.isShowing()) return;
        if (editView == null) {
            editView = LayoutInflater.from(this).inflate(R.layout.item_edit_words, null);
            PopupHelper.measureView(editView);
        }
        // Click handlers are set again each time, although the view is inflated only once.
        editView.findViewById(R.id.editLayout).setOnClickListener(this);
        editView.findViewById(R.id.deleteLayout).setOnClickListener(this);
        // A new popup window is built for each tap and wraps the cached content view.
        popupWindow = new CommonPopupWindow.Builder(this)
            .setContentView(editView)
            .setSize(editView.getMeasuredWidth(), editView.getMeasuredHeight())
            .setAlpha(0.9f)
            .setAnimationStyle(R.style.AnimAlpha)
            .setOutsideTouchable(true)
            .build();
        popupWindow.setFocusable(true);
        // The popup is anchored to the top-right of the content view. With itemHeight 150, integer
        // math gives an x offset of 150/3*2 = 100 from the right edge and a y of location[1] +
        // 150/5*3 = location[1] + 90.
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.TOP|Gravity.RIGHT,
                itemHeight/3*2,
                location[1] + itemHeight/5*3);
    }

    private void showDeleteTipsPopup() {
        if (popupWindow != null && popupWindow.isShowing()) return;
        // Everything inside this block runs only when the view is first inflated; later calls
        // reuse the wired view.
        if (tipsView == null) {
            tipsView = LayoutInflater.from(this).inflate(R.layout.window_tips, null);
            PopupHelper.measureView(tipsView);
            tipsView.findViewById(R.id.window_tips_close).setOnClickListener(this);
            tipsView.findViewById(R.id.window_tips_cancel).setVisibility(View.VISIBLE);
            tipsView.findViewById(R.id.window_tips_cancel).setOnClickListener(this);
            tipsView.findViewById(R.id.window_tips_sure).setOnClickListener(this);
            ((AppCompatTextView) tipsView.findViewById(R.id.window_tips_reason)).setText("确定删除该常用语句？");
        }
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(tipsView)
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 260, tipsView.getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimAlpha)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
    @Override
    public void onRetry() {
        // Retrying from the error state repeats the full load, which shows the loading state
        // again.
        loadCommonWords();
    }

}
