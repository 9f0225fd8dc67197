/*
 * An image view that clips its drawing to a rounded rectangle with a separate radius for each
 * corner, plus data binding adapters that load images into it with Glide. The constructors read
 * the radii from layout attributes, onLayout stores the view size, and onDraw builds a curved path
 * from the radii and that size and clips the canvas before the image is painted. The adapters pass
 * Glide a content Uri or a plain string, add placeholder, error or cache options, and fall back to
 * a default drawable when the address is empty.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenterix.zyd.medical.R;

public class RoundCornerImageView extends AppCompatImageView {


    /**
     * Fallback radius in pixels for any corner attribute that is not set; initAttributes also uses
     * it to tell which corners should take cornerRadius.
     */
    private int defaultCornerRadius=20;

    /**
     * Shared radius given to every corner whose own value is still the default.
     */
    private int cornerRadius;

    private int topLeftRadius;

    private int topRightRadius;

    private int bottomRightRadius;

    private int bottomLeftRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
        initAttributes(context,null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context,attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }


    /**
     * 初始化属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Below API 18, clipPath does not work on a hardware-accelerated canvas, so the view draws
        // in software on those versions.
        if(Build.VERSION.SDK_INT<18){
            setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
        // Each corner and the shared radius read their styleable entry as pixel offsets, using
        // defaultCornerRadius when the attribute is missing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        cornerRadius = typedArray.getDimensionPixelOffset(2, defaultCornerRadius);
        topLeftRadius = typedArray.getDimensionPixelOffset(1, defaultCornerRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(4, defaultCornerRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, defaultCornerRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0, defaultCornerRadius);

        // A corner still equal to the default takes the shared radius, whether it was left unset
        // or set to exactly 20 px. Example: with a shared radius of 8 px, an unset top-left
        // becomes 8, while a top-left of 12 px stays 12.
        if (defaultCornerRadius == topLeftRadius) {
            topLeftRadius = cornerRadius;
        }
        if (defaultCornerRadius== topRightRadius) {
            topRightRadius = cornerRadius;
        }
        if (defaultCornerRadius == bottomRightRadius) {
            bottomRightRadius = cornerRadius;
        }
        if (defaultCornerRadius == bottomLeftRadius) {
            bottomLeftRadius = cornerRadius;
        }
        // Returns the TypedArray to the system; the values are already copied into fields.
        typedArray.recycle();
    }


    @BindingAdapter(value = {"imageUrl", "defaultSrc"})
    public static void loadImageUrl(RoundCornerImageView imageView, String url, Drawable defaultSrc){
        if (!TextUtils.isEmpty(url)) {
            Uri uri = null;
            if(url.startsWith("content://")){
                uri = Uri.parse(url);
            }else{
                uri =null;
            }
            Glide.with(imageView.getContext()).load(uri==null?url:uri).into(imageView);
        }else{
            imageView.setImageDrawable(defaultSrc);
        }
    }

    //图片
    @BindingAdapter(value = {"imageUrl",  "placeHolder", "error"})
    public static void loadImageWithPlaceholder(RoundCornerImageView imageView, String url, Drawable placeHolder, Drawable error) {
        // The address always goes to Glide here. Glide shows placeHolder during the load and error
        // when the load fails.
        Uri uri = null;
        if(url.startsWith("content://")){
           uri = Uri.parse(url);
        }else{
            uri =null;
        }
        Glide.with(imageView.getContext())
                .load(uri==null?url:uri)
                .placeholder(placeHolder)
                .error(error)
                .into(imageView);
    }

    /**
     * Uses the same Uri-or-string choice as loadImageUrl, adding placeholder and error drawables.
     * A null or empty address shows defaultSrc without a Glide request.
     */
    @BindingAdapter(value = {"imageUrl", "placeHolder", "error", "defaultSrc"})
    public static void loadImageWithPlaceholderAndDefault(RoundCornerImageView imageView, String url, Drawable placeHolder, Drawable error, Drawable defaultSrc){
        if (!TextUtils.isEmpty(url)) {
            Uri uri = null;
            if(url.startsWith("content://")){
                uri = Uri.parse(url);
            }else{
                uri =null;
            }
            Glide.with(imageView.getContext())
                    .load(uri==null?url:uri)
                    .placeholder(placeHolder)
                    .error(error)
                    .into(imageView);
        }else{
            imageView.setImageDrawable(defaultSrc);
        }
    }


    //图片
    @BindingAdapter(value = {"imageUrl", "defaultSrc", "useCache"})
    public static void loadImageWithCache(RoundCornerImageView imageView, String url, Drawable defaultSrc,String useCache){
        if (!TextUtils.isEmpty(url)) {
            // An address beginning with "doctor" gets the fixed base address put in front of it
            // before loading.
            if(url.startsWith("doctor")){
                url  = "https://cdn.example/"+url;
            }
            // Only the exact text "noCache" turns off both Glide's memory cache and its disk
            // cache, so the image is fetched again on every bind. Any other value, null included,
            // keeps Glide's normal caching.
            if(!TextUtils.isEmpty(useCache)&&useCache.equals("noCache")){
                Uri uri = null;
                if(url.startsWith("content://")){
                    uri = Uri.parse(url);
                }else{
                    uri =null;
                }
                Glide.with(imageView.getContext())
                        .load(uri==null?url:uri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }else{
                Uri uri = null;
                if(url.startsWith("content://")){
                    uri = Uri.parse(url);
                }else{
                    uri =null;
                }
                Glide.with(imageView.getContext()).load(uri==null?url:uri).into(imageView);

            }
        }else{
            imageView.setImageDrawable(defaultSrc);
        }
    }


    /**
     * The ossUrl value is always joined to the fixed base address, so it is treated as a path.
     * defaultSrc also serves as the placeholder while the image loads.
     */
    @BindingAdapter(value = {"ossUrl", "defaultSrc"})
    public static void loadOssImage(RoundCornerImageView imageView, String url, Drawable defaultSrc){
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load("https://cdn.example/"+url)
                    .placeholder(defaultSrc) // 加载过程中显示默认图片
                    .into(imageView);
        }else{
            imageView.setImageDrawable(defaultSrc);
        }
    }

    /**
     * There are two android:src adapters, one for a resource id and one for a Bitmap, so a binding
     * expression of either type resolves for this view.
     */
    @BindingAdapter("android:src")
    public static void setSrcResource(RoundCornerImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
    @BindingAdapter("android:src")
    public static void setSrcBitmap(RoundCornerImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Size captured in onLayout and read by onDraw; both stay 0 until the first layout pass.
     */
    float viewWidth;
    float viewHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        // The larger radius on each side is summed to get the room the corners need. Example: with
        // all radii at 20, wr and hr are both 40. A 100 x 30 view then fails the height test,
        // since 30 is not above 40, and is drawn unclipped.
        int max1 = Math.max(topLeftRadius, bottomLeftRadius);
        int max2 = Math.max(topRightRadius, bottomRightRadius);
        int max3 = Math.max(topLeftRadius, topRightRadius);
        int max4 = Math.max(bottomLeftRadius, bottomRightRadius);
        int wr = max1 + max2;
        int hr = max3 + max4;
        if (viewWidth >= wr && viewHeight > hr) {  // 图片被压缩到小于圆角半径和时，不操作
            // The path runs clockwise from the end of the top-left corner. Each quadTo uses the
            // view's corner point as its control point, so each corner is a quadratic curve rather
            // than a circular arc.
            Path path = new Path(); //绘制圆角
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip affects only what super.onDraw paints, that is, the image. The background
            // is drawn before onDraw and keeps square corners.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The final width and height are stored here so that onDraw can build its path without
        // measuring again.
        viewWidth=getWidth();
        viewHeight=getHeight();

    }


}
