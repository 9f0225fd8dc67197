/*
 * Lets the user pick contacts. It receives the current selection in the "selectList" extra and
 * passes that list to an AllContactFragment as its starting selection. Tapping the title sends the
 * same list object back as the result. Pressing Enter in the search box runs a fragment search and
 * switches the header to search mode; emptying the box restores the full list. The select-all
 * container toggles the fragment's selection, and onSelectionChanged keeps the container's
 * selected state in step with the fragment's edit mode.
 */
package com.zenterix.zyd.medical.ui.activity.friendGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.databinding.ActivityAddMemberBinding;
import com.zenterix.zyd.medical.ui.fragment.patient.AllContactAdapter;
import com.zenterix.zyd.medical.ui.fragment.patient.AllContactFragment;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddMemberActivity extends BaseActivity implements View.OnClickListener,AllContactAdapter.OnSelectionChangedListener {

    ActivityAddMemberBinding binding;

    AllContactFragment contactFragment;

    /**
     * Replaced in onCreate by the list from the intent. That object is what gets handed to the
     * fragment and later returned as the result.
     */
    List<FriendBean.DataBean> selectedMembers = new ArrayList<>();

    private void bindListeners(){
        binding.iconImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.containerLayout.setOnClickListener(this);
        // Only ACTION_UP of Enter triggers a search, so one key press searches once even though
        // both down and up events arrive. Returning false leaves the key for the EditText to
        // handle as well.
        binding.inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String keyword = binding.inputEdit.getEditableText().toString();
                    search(keyword);
                }
                return false;
            }
        });
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied box causes a reset. Typing non-empty text does not search until
                // Enter is pressed.
                String keyword = editable.toString();
                if (TextUtils.isEmpty(keyword)){
                    binding.actionText.setText("全部人员");
                    // The clear icon is visible in full-list mode and hidden in search mode, the
                    // reverse of search().
                    binding.clearIcon.setVisibility(View.VISIBLE);
                    contactFragment.clearSearch();
                }
            }
        });
    }

    private void search(String keyword){
        // For an empty keyword, only the toast is shown: the keyboard, label and list stay as they
        // are.
        if (!TextUtils.isEmpty(keyword)){
            ToolUtil.hideKeyboard(binding.inputEdit,AddMemberActivity.this);

            binding.actionText.setText("搜索结果");
            binding.clearIcon.setVisibility(View.GONE);
            contactFragment.searchFriends(keyword);

        }else {
            showShortToast("请输入搜索内容");
        }
    }

    @Override
    public void onSelectionChanged() {
        // The container's selected look mirrors the fragment's edit mode after each selection
        // change.
        if (contactFragment.isEditMode()){
            binding.containerLayout.setSelected(true);
        }else {
            binding.containerLayout.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.iconImage){
            onBackPressed();
        }else if (v == binding.titleText){
            Log.e("djadjnasjkdasj", "AddMemberActivity: "+selectedMembers);
            Intent intent = new Intent();
            // The cast holds at runtime because the list came from getSerializableExtra.
            intent.putExtra("selectList",(Serializable)selectedMembers);
            // The result is set before onBackPressed so that it is attached when the activity
            // finishes.
            setResult(RESULT_OK,intent);
            onBackPressed();
        }else if (v == binding.containerLayout){
            // Tapping the container acts as a toggle: in edit mode it clears all selections,
            // otherwise it selects all. The container state is set directly to match.
            if (contactFragment.isEditMode()){
                contactFragment.selectAll(false);
                binding.containerLayout.setSelected(false);
            }else {
                contactFragment.selectAll(true);
                binding.containerLayout.setSelected(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_member);

        // The caller's current members become both the fragment's initial selection and, later,
        // the returned result.
        selectedMembers = (List<FriendBean.DataBean>)getIntent().getSerializableExtra("selectList");

        // replace drops the list that the system restored when the screen is recreated.

        contactFragment = new AllContactFragment(selectedMembers,this);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,contactFragment)
                .commitAllowingStateLoss();

        // Listeners are bound after the fragment is created, because the search and clear handlers
        // call into contactFragment.
        bindListeners();
    }

}
