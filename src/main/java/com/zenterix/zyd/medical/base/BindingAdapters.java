package com.zenterix.zyd.medical.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class BindingAdapters {
    public final static String NO_CACHE = "noCache";
    public final static String CACHE = "cache";

    @BindingAdapter({"imageUrl", "defaultSrc"})
    public static void loadImage(ImageView imageView, String imageUrl, Drawable defaultImg) {
        // Null or empty URLs skip Glide and show defaultSrc directly.
        if (!TextUtils.isEmpty(imageUrl)) {
            Object url = imageUrl;
            if (imageUrl.startsWith("content://")) {
                url = Uri.parse(imageUrl);
            }

            Glide.with(imageView.getContext()).load(url).into(imageView);

        } else {
            imageView.setImageDrawable(defaultImg);
        }
    }

    /**
     * Needs a non-null imageUrl, because startsWith is called on it. Glide shows placeHolder while
     * loading and error if the load fails.
     */
    @BindingAdapter({"imageUrl", "placeHolder", "error"})
    public static void loadImageWithPlaceholder(ImageView imageView, String imageUrl,
                                                Drawable holder, Drawable error) {
        Object model = imageUrl;
        if (imageUrl.startsWith("content://")) {
            model = Uri.parse(imageUrl);
        }
        Glide.with(imageView.getContext())
                .load(model)
                .placeholder(holder)
                .error(error)
                .into(imageView);
    }

    /**
     * Data Binding picks between the two android:src adapters by the type of the bound expression:
     * int for a resource id, Bitmap for a bitmap.
     */
    @BindingAdapter("android:src")
    public static void setSrcResource(ImageView imageView, int imgRes) {
        imageView.setImageResource(imgRes);
    }

    @BindingAdapter("android:src")
    public static void setSrcBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
