/*
 * A ScrollView that, on each intercept check, passes interceptChild to its parent's
 * requestDisallowInterceptTouchEvent. MyScrollEditText sets this flag through setChildIsIntercept
 * when its content overflows.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	//是否禁止父控件拦截触屏事件
	boolean interceptChild = false;

	public MyScrollView(Context context) {super(context);}

	/**
	 * 输出惯性滑动的速度
	 */
	@Override
	public void fling(int velocityY) {
		super.fling(velocityY);
		Log.e("MyScrollView","fling() ---> velocityY = "+ velocityY);
	}

	/**
	 * 触摸scrollView时，根据设置决定是否禁止父容器拦截事件
	 * 传递true表示禁止父容器拦截，false则允许父容器拦截。
	 * @param ev
	 * @return
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Applied before super on every intercept check, so a changed flag takes effect from the
		// next touch event.
		getParent().requestDisallowInterceptTouchEvent(interceptChild);
		return super.onInterceptTouchEvent(ev);
	}

	public void setChildIsIntercept(boolean isIntercept){
		interceptChild=isIntercept;
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
