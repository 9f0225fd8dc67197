/*
 * Shows a patient's details passed in as intent extras and, when the "imgUrl" extra is not empty,
 * adds one thumbnail per image path to the info layout. onCreate binds the text fields, then
 * either hides heightText or calls loadImages. Clicking a thumbnail opens a full-screen image list
 * window at that image's index.
 */
package com.zenterix.zyd.medical.ui.activity.patientInfo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.ShowImgListWindowUtils;
import com.zenterix.zyd.medical.databinding.ItemImgViewBinding;
import com.zenterix.zyd.medical.databinding.PatientDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class PatientDetailActivity extends BaseActivity {
    PatientDetailBinding binding;
    /**
     * Raw "imgUrl" extra; loadImages reads it, so it must be set before that call.
     */
    String imgUrl;

    private void loadImages() {
        // imgUrl holds several relative image paths separated by ';'
        String[] imgs = imgUrl.split(";");
        // Full URLs for the preview window, built before any thumbnail so every click handler
        // shares one list in the same order as the thumbnails.
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            // The base comes from the "zyd.image.url" system property, or a fixed default if it is
            // unset; for "a.jpg;b.jpg" the list gets the base plus "a.jpg", then the base plus
            // "b.jpg".
            String url = System.getProperty("zyd.image.url", "https://images.example/") + imgs[i];
            imgUrls.add(url);
        }

        for (int i = 0; i < imgs.length; i++) {
            // Inflated without attaching to the parent; it is added to infoLayout at the end of
            // this loop body.
            ItemImgViewBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.item_img_view, binding.infoLayout, false);
            String url = System.getProperty("zyd.image.url", "https://images.example/") + imgs[i];
            Glide.with(this)
                    .load(url)
                    .placeholder(getResources().getDrawable(R.mipmap.img_fail))
                    .into(itemBinding.ivImage);
            // The tag holds this thumbnail's index, so the click handler opens the preview at the
            // matching entry of imgUrls.
            itemBinding.ivImage.setTag(i);
            itemBinding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImagePreview(imgUrls, (int) v.getTag());
                }
            });

            binding.infoLayout.addView(itemBinding.getRoot());
        }
    }

    private void showImagePreview(List<String> imgUrls, int index) {
        ShowImgListWindowUtils showImgListWindowUtils =
                new ShowImgListWindowUtils(this, imgUrls, 1, index);
        showImgListWindowUtils.show();
        // The window is centered over the activity's content view with no offset.
        showImgListWindowUtils.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_detail);
        binding.setName(getIntent().getStringExtra("name"));
        binding.setPhone(getIntent().getStringExtra("age"));
        binding.setGender(getIntent().getStringExtra("sex"));
        binding.setIdCard(getIntent().getStringExtra("desc"));

        imgUrl = getIntent().getStringExtra("imgUrl");
        // With no image paths, heightText is hidden and no thumbnails are added.
        if (imgUrl.isEmpty()) {
            binding.heightText.setVisibility(View.GONE);
        } else {
            loadImages();
        }

        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
