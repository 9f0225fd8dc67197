/*
 * Full-screen image viewer in a popup: a ViewPager with one zoomable photo page for each index of
 * three parallel path lists. Each page loads from a local file or from the thumbPath file.
 * Otherwise it downloads originPath with Glide and saves the result to thumbPath, so later
 * openings read it from disk. show builds the popup and pager and must come before showAtLocation,
 * which hides the status bar. Dismissing the popup, including by a tap on or outside the photo,
 * restores the status bar. The context is cast to BaseActivity, so it must be one.
 */
package com.zenterix.zyd.medical.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.databinding.ShowBigPicBinding;
import com.zenterix.zyd.medical.databinding.ShowImgListBinding;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

public class ShowImgListWindowUtils {
    public static final int SOURCE_LOCAL = 1;
    public static final int SOURCE_NETWORK = 2;
    public static final int SOURCE_ORIGINAL = 3;
    Context context;
    ShowImgListBinding binding;
    CommonPopupWindow popupWindow;
    /**
     * The three lists are read by the same index, and localPaths.size() sets the page count, so
     * all three must be at least that long.
     */
    private List<String> originPaths = new ArrayList<>();
    private List<String> localPaths = new ArrayList<>();
    private List<String> thumbPaths = new ArrayList<>();
    /**
     * 开始位置
     */
    private int startPosition=0;
    private PhotoPagerAdapter pagerAdapter;

    /**
     * Puts the given list into one slot according to source and fills the other two with empty
     * strings of the same length. SOURCE_LOCAL fills originPaths, SOURCE_NETWORK fills thumbPaths
     * and SOURCE_ORIGINAL fills localPaths. Example: two network paths become thumbPaths, while
     * originPaths and localPaths become ["", ""]. Any other source leaves all three empty, so the
     * pager has no pages.
     */
    public ShowImgListWindowUtils(Context context, List<String> defaltLoadIamge, int source,int startIndex) {
        this.context = context;
        if (source == SOURCE_LOCAL) {
            this.originPaths = defaltLoadIamge;
            for (String currentPath : defaltLoadIamge) {
                this.thumbPaths.add("");
                this.localPaths.add("");
            }
        } else if (source == SOURCE_NETWORK) {
            this.thumbPaths = defaltLoadIamge;
            for (String currentPath : defaltLoadIamge) {
                this.originPaths.add("");
                this.localPaths.add("");
            }
        } else if (source == SOURCE_ORIGINAL) {
            this.localPaths = defaltLoadIamge;
            for (String currentPath : defaltLoadIamge) {
                this.originPaths.add("");
                this.thumbPaths.add("");
            }
        }

        startPosition=startIndex;
    }

    /**
     * Uses the three lists as given; they must line up by index.
     */
    public ShowImgListWindowUtils(Context context, List<String> localPaths, List<String> thumbPaths, List<String> originPaths, int startIndex) {
        this.context = context;
        this.localPaths = localPaths;
        this.thumbPaths = thumbPaths;
        this.originPaths = originPaths;
        this.startPosition=startIndex;
    }

    /**
     * The binding is inflated and measured once and then reused, but a new popup is built on every
     * call. It is sized to the display, with 0.3 alpha, outside touches enabled and focus set.
     */
    private void createPopupWindow() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_show_img_list, null, false);
            PopupHelper.measureView(binding.getRoot());
        }
        popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(binding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(context).widthPixels, ToolUtil.getDisplayMetrics2(context).heightPixels)
                .setAlpha(0.3f)
                .setAnimationStyle(R.style.popwin_anim_style2)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Leaves full-screen mode that showAtLocation entered.
                ToolUtil.setFullScreen((BaseActivity) context, false);
            }
        });
    }

    private void loadImages(ShowBigPicBinding itembinding, String localPath, String thumbPath, String originPath) {
        if (itembinding == null) return;
        //如果本地文件存在，就加载本地的
        if (ToolUtil.fileExists(localPath)) {
            Glide.with(context).load(new File(localPath)).into(itembinding.photoView);
        }
        //照片点击事件
        itembinding.photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        itembinding.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Glide cancels an earlier request into the same view, so when both the localPath and
        // thumbPath files exist, the thumb load is the one shown.
        if (ToolUtil.fileExists(thumbPath)) {
            Glide.with(context).load(Uri.fromFile(new File(thumbPath))).listener(new RequestListener<Drawable>() {
                // The failure toast goes to the last activity on BaseActivity.activityStack, not
                // to context; returning false keeps Glide's normal handling of the result.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    //加载失败
                    itembinding.progressBar.setVisibility(View.GONE);
                    ((BaseActivity) BaseActivity.activityStack.get(BaseActivity.activityStack.size() - 1)).showShortToast("图片加载失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    //加载完成
                    itembinding.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(itembinding.photoView);
        } else {
            //没有加载过，就先加载下
            if (!originPath.isEmpty()) {
                //监听下载进度
                ProgressManager.getInstance().addResponseListener(originPath, new ProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                        Log.i("ShowImgListWindowUtils", "onProgress: " + progressInfo.toString());
                    }

                    @Override
                    public void onError(long id, Exception e) {
                        Log.e("ShowImgListWindowUtils", "onError: " + e.getMessage());
                    }
                });
                // Downloads originPath; the progress listener registered just above only logs
                // progress and errors.
                Glide.with(context).load(originPath).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //加载失败
                        itembinding.progressBar.setVisibility(View.GONE);
                        ((BaseActivity) BaseActivity.activityStack.get(BaseActivity.activityStack.size() - 1)).showShortToast("图片加载失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //加载完成
                        itembinding.progressBar.setVisibility(View.GONE);
                        //存储留着之后不用重新加载
                        Bitmap bitmap;
                        try {
                            // Takes the photo view's drawable as a bitmap; a drawable that is not
                            // a BitmapDrawable throws, and the outer catch drops the save without
                            // notice.
                            bitmap = ((BitmapDrawable) itembinding.photoView.getDrawable()).getBitmap();
                            // Saves only when external storage is mounted, writing a full-quality
                            // PNG to thumbPath, which sends the next opening down the file branch
                            // above.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                FileOutputStream outputStream = null;
                                File file = new File(thumbPath);
                                try {
                                    outputStream = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    outputStream.flush();
                                    outputStream.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.flush();
                                            outputStream.close();
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                    }

                                }
                            }
                        } catch (Exception ignored) {

                        }
                        return false;
                    }
                }).into(itembinding.photoView);
            } else {
                //显示加载失败
                itembinding.progressBar.setVisibility(View.GONE);
                ((BaseActivity) BaseActivity.activityStack.get(BaseActivity.activityStack.size() - 1)).showShortToast("图片加载失败");
            }
        }
    }


    /**
     * A new popup is built on every call; the pager adapter is made once and moved to
     * startPosition, and later calls only refresh it.
     */
    public void show() {
        createPopupWindow();
        if (pagerAdapter == null) {
            pagerAdapter = new PhotoPagerAdapter();
            if (binding != null) {
                binding.imagePager.setAdapter(pagerAdapter);
                binding.imagePager.setCurrentItem(startPosition);
            }
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * popupWindow is created in show, so show must be called first.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //隐藏状态栏
        ToolUtil.setFullScreen((BaseActivity) context, true);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Pages are inflated fresh on each instantiateItem and removed in destroyItem, with no reuse;
     * the page root view itself serves as the page key.
     */
    private class PhotoPagerAdapter extends PagerAdapter {


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ShowBigPicBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_show_bigpic, null, false);
            //加载图片
            String localpath = localPaths.get(position);
            String thubpath = thumbPaths.get(position);
            String originpath = originPaths.get(position);
            //加载
            loadImages(itemBinding, localpath, thubpath, originpath);
            container.addView(itemBinding.getRoot());
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return localPaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
