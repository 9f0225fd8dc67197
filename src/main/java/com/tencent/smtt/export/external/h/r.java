package com.tencent.smtt.export.external.h;

import android.graphics.Bitmap;

public interface r {
	void onReceivedIcon(String url, Bitmap icon);
}
