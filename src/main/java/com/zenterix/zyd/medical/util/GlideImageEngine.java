/*
 * Adapts Glide loading to the picture selector's ImageEngine interface through one shared
 * instance. Folder covers load as small rounded bitmaps, grid and full images load as cross-faded
 * drawables, and GIFs go through Glide's GIF decoder. The two long-image loadImage variants decode
 * to a bitmap and use its width and height to show either the plain ImageView or the
 * SubsamplingScaleImageView, hiding the other. The variant with a callback also reports when
 * loading starts, fails or finishes.
 */
package com.zenterix.zyd.medical.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zenterix.zyd.medical.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    /**
     * Created lazily by getInstance, and the private constructor leaves that method as the only
     * way to obtain the engine.
     */
    private static GlideImageEngine instance;

    public static GlideImageEngine getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }


    /**
     * Not an override of the interface, so callers must invoke it on this class directly; decodes
     * the URL as an animated GIF.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests the folder cover as a 180x180 center-cropped bitmap, and sizeMultiplier 0.5
        // halves that request, so the decoded bitmap is about 90x90 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The bitmap is wrapped rather than set directly so its corners can be
                        // rounded; setCornerRadius takes pixels, so 8 means eight raw pixels at
                        // any screen density.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);

                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // With cross-fade enabled, the previous drawable fades out while the new one fades in,
        // instead of the new image being drawn over it.
        DrawableCrossFadeFactory transition = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // Grid cells request 200x200 with center crop, so each cell decodes a small square instead
        // of the full image.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .transition(DrawableTransitionOptions.withCrossFade(transition))
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        DrawableCrossFadeFactory transition = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // There is no size override, so Glide sizes the request from the ImageView's own layout.
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(transition))
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decodes to a Bitmap so its dimensions can pick the view; longImageView must be non-null
        // because it is touched for every loaded bitmap.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {


                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        // A failed load hides the indicator shown by onLoadStarted; when callback
                        // is null, no progress is reported at all.
                        super.onLoadFailed(placeholder);
                        if (callback != null) {
                            callback.onHideLoading();
                        }

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // super runs first, and the base target may pass a null resource to
                        // setResource, which hides the indicator; showing it afterwards keeps it
                        // visible while the load runs.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The indicator is hidden even for a null resource, but the views change
                        // only for a non-null bitmap.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Afterwards exactly one of the two views is VISIBLE, and the other is
                            // GONE so it takes no layout space.
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                            if (isLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                //设置图片的手势放大、缩小功能。默认是开启状态。
                                longImageView.setZoomEnabled(true);
                                //设置图片是否支持预览滑动事件（拖住），默认是支持的。
                                longImageView.setPanEnabled(true);
                                //双击图片的动画过度时间
                                longImageView.setDoubleTapZoomDuration(100);
                                //设置长图的最小显示比例
                                longImageView.setMinimumScaleType(2);
                                // 设置双击查看最大比例时的dpi 数越大图片显示就越大
                                longImageView.setDoubleTapZoomDpi(2);

                                // The initial state has scale 0, center point (0,0) and
                                // orientation 0, so the view starts from the image origin.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));

                            } else {
                                imageView.setImageBitmap(resource);

                            }


                        }
                    }
                });
    }

    /**
     * Same long-image handling as the callback variant but without loading callbacks, and it does
     * not override the interface method.
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)

                .into(new ImageViewTarget<Bitmap>(imageView) {


                    @Override
                    protected void setResource(@Nullable Bitmap resource) {

                        // A null resource leaves both views as they were.
                        if (resource != null) {
                            boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                            if (isLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                //设置图片的手势放大、缩小功能。默认是开启状态。
                                longImageView.setZoomEnabled(true);
                                //设置图片是否支持预览滑动事件（拖住），默认是支持的。
                                longImageView.setPanEnabled(true);
                                //双击图片的动画过度时间
                                longImageView.setDoubleTapZoomDuration(100);
                                //设置长图的最小显示比例
                                longImageView.setMinimumScaleType(2);
                                // 设置双击查看最大比例时的dpi 数越大图片显示就越大
                                longImageView.setDoubleTapZoomDpi(2);

                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));

                            } else {
                                imageView.setImageBitmap(resource);

                            }


                        }
                    }
                });
    }
}
