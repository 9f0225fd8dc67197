/*
 * Clips the image to a circle at draw time, and offers a static helper that loads a URL with
 * Glide, using one drawable for the placeholder, the error image and a missing URL.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Round avatar: the image is clipped to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused on each draw; reset() clears the previous circle so that paths do not pile up.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100 x 60 view the radius is 30, centred at (50, 30), so the narrow side is filled
        // and the wide side is trimmed.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore bracket the clip so that it applies only to the image drawn by
        // super.onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * 加载头像；地址为空或加载失败时显示 placeholder
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }
}
