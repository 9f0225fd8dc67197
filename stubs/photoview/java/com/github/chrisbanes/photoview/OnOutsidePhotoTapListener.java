// Stand-in for com.github.chrisbanes.photoview.OnOutsidePhotoTapListener (PhotoView is not
// served): a tap on the view outside the picture.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
