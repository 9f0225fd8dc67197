/*
 * A WebView whose constructors all pass the context through wrapContext. Below API 23, wrapContext
 * swaps the context for one made by createConfigurationContext with a new, empty Configuration. On
 * later versions the given context is used unchanged.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

	//在android 6.0之前的系统中使用createConfigurationContext生成的context
	public MyWebView(Context context) {
		super(wrapContext(context));
	}

	public static Context wrapContext(Context context){
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M){
			// 使用新的空Configuration
			Configuration con=new Configuration();
			context = context.createConfigurationContext(con);
		}
		return context;
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(wrapContext(context), attrs);
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(wrapContext(context), attrs, defStyleAttr);
	}
}
