/*
 * Wraps one AppCompatEditText in this ScrollView, through a vertical LinearLayout, so long text
 * scrolls inside a fixed box. The constructors read the styled attributes first, then initViews
 * builds the children and addListeners measures the padded visible height and watches text
 * changes. When the edit text grows taller than that height, the scroll view is told to keep
 * touches from its parent; otherwise the parent may intercept. A tap focuses the field and shows
 * the keyboard, and MaxLengthFilter can cap input with a toast.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.rentario.libcommon.util.ToolUtil;

public class MyScrollEditText extends MyScrollView {

	private Context context;

	//滚动容器
	private MyScrollView scrollContainer;
	//包含组件的容器
	private LinearLayout container;
	//文本
	private AppCompatEditText editText;

	//内边距
	private int paddingLeft = 0, paddingRight = 0, paddingTop = 0, paddingBottom = 0;
	//提示
	private String hint;
	private String text;
	//字体大小
	private int textSize;
	//字体颜色
	private int textColor;
	private int hintColor;
	//是否允许编辑
	private boolean enabled = true;

	//点击事件初始点
	float downX,downY;
	//touchSlop
	private int touchSlop;

	TextChangeListener textChangeListener;

	private boolean hasFocus=false;

	public MyScrollEditText(Context context) {
		super(context);
	}

	/**
	 * 读取自定义属性
	 * @param context
	 */
	private void readAttributes(Context context,AttributeSet attrs) {
		//读取自定义属性
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyScrollEditText);
		// Indices given to the TypedArray are positions within the MyScrollEditText styleable, so
		// they must follow that declaration's order. Missing colours fall back to black.
		int textColor = a.getColor(5, ColorStateList.valueOf(Color.BLACK).getDefaultColor());
		int hintColor = a.getColor(7, ColorStateList.valueOf(Color.BLACK).getDefaultColor());
		this.paddingBottom = a.getDimensionPixelSize(0, 0);
		this.paddingTop = a.getDimensionPixelSize(3, 0);
		this.paddingLeft = a.getDimensionPixelSize(1, 0);
		this.paddingRight = a.getDimensionPixelSize(2, 0);
		this.hint = a.getString(6);
		this.text = a.getString(4);
		this.textSize = a.getDimensionPixelSize(8, 30);
		this.textColor = textColor;
		this.hintColor = hintColor;

		a.recycle();
	}

	/**
	 * 初始化组件
	 */
	private void initViews(Context context) {
		this.context = context;
		//touchslop
		touchSlop= ViewConfiguration.get(context).getScaledTouchSlop();
		//滚动的容器即自身
		scrollContainer = this;
		//设置内边距
		scrollContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		//包含其内部组件的容器
		container = new LinearLayout(context);
		//设置容器内组件的排布方式是垂直
		container.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		container.setLayoutParams(containerParams);
		//将容器置入滚动视图中
		scrollContainer.addView(container);

		editText = new AppCompatEditText(context);
		editText.setGravity(Gravity.START);
		editText.setHint(hint);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
		editText.setBackground(null);
		editText.setTextColor(textColor);
		editText.setHintTextColor(hintColor);
		// The initial text is set before addListeners runs, so it triggers neither the intercept
		// check nor the TextChangeListener.
		if(!TextUtils.isEmpty(text)){
			editText.setText(text);
		}
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				MyScrollEditText.this.hasFocus=hasFocus;
			}
		});
		container.addView(editText);
		addListeners();
	}

	//可见区域长度
	int visibleHeight=0;
	//是否有需要在绘制完成检查
	boolean pendingInterceptCheck=false;
	/**
	 * 设置监听器
	 */
	private void addListeners() {
		//得到整个视图区域的长度（不含内边距）
		scrollContainer.post(new Runnable() {
			@Override
			public void run() {
				// This runs later on the UI thread rather than in the constructor, where getHeight
				// is still 0. Padding is then removed: for example, 300 - 20 - 20 = 260. Until
				// this runs, visibleHeight stays 0, which onTextChanged treats as not yet
				// measured.
				visibleHeight = scrollContainer.getHeight();
				int paddingBottom  = scrollContainer.getPaddingBottom();
				int paddingTop=scrollContainer.getPaddingTop();
				visibleHeight -= paddingBottom;
				visibleHeight-=paddingTop;
				//如果有需要则在绘制完成后检查
				if(pendingInterceptCheck) {
					if (editText.getHeight() > visibleHeight) {
						scrollContainer.setChildIsIntercept(true);
					} else {
						scrollContainer.setChildIsIntercept(false);
					}
					pendingInterceptCheck = false;
				}
			}
		});
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// When the edit text is taller than the visible area, for example 400 px against
				// 260, the flag is set to true. MyScrollView then asks its parent not to
				// intercept, so the inner text scrolls. Otherwise the parent may take the gesture.
				if(visibleHeight==0){
					//绘制未完成则推迟检查
					pendingInterceptCheck=true;
				}else {
					//绘制完成后直接检查
					if (editText.getHeight() > visibleHeight) {
						scrollContainer.setChildIsIntercept(true);
					} else {
						scrollContainer.setChildIsIntercept(false);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Passes the whole new text, untrimmed, to the listener from
				// setMyTextChangeLinstener. afterTextChanged fires for setText calls as well as
				// for typing.
				if(textChangeListener!=null){
					textChangeListener.onTextChange(s.toString());
				}
			}
		});
	}

	public void applyEditTextStyle(Context context) {
		ToolUtil.hideKeyboard(editText,context);
	}

	public boolean isEditTextFocused(){
		return hasFocus;
	}

	public AppCompatEditText getEditText() {
		return editText;
	}

	/**
	 * 获得焦点并显示键盘
	 */
	public void getFocus(){
		editText.requestFocus();
		editText.setSelection(editText.getText().length());
		ToolUtil.showKeyboard(editText,context);
	}

	/**
	 * 获取输入的内容
	 * @return
	 */
	public String getText(){
		// Leading and trailing whitespace is trimmed, so text made only of spaces comes back
		// empty.
		String content=editText.getText().toString().trim();
		return content;
	}

	/**
	 * 长度控制
	 * @param maxLength
	 */
	public void setMaxLength(int maxLength, BaseActivity activity){
		// Replaces every filter on the field, including one set by setInputFilter; setInputFilter
		// likewise replaces this one.
		InputFilter[] filters = {new MaxLengthFilter(maxLength,activity)};
		editText.setFilters(filters);
	}

	/**
	 * 文字长度过滤
	 */
	public class MaxLengthFilter implements InputFilter {
		private int maxLength;
		private BaseActivity activity;

		public MaxLengthFilter(int maxLength, BaseActivity activity) {
			this.maxLength = maxLength;
			this.activity = activity;
		}

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			// 计算允许输入的长度
			int remain = maxLength - (dest.length() - (dend - dstart));
			int sourceCount = end - start;
			if (remain < sourceCount) {
				// The toast is posted through the activity's UI thread and appears whenever input
				// would be cut, even when part of it is kept.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.showShortToast("最多只能输入" + maxLength + "个字");
					}
				});
			}
			if (remain <= 0) {
				return "";
			}
			if (remain >= sourceCount) {
				return null; // 返回null表示接受所有输入
			}
			return source.subSequence(start, start + remain); // 返回允许输入的字数
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action=event.getAction();
		switch (action){
			case MotionEvent.ACTION_DOWN:
				downX=event.getX();
				downY=event.getY();
				break;
			case MotionEvent.ACTION_UP:
				float upX=event.getX();
				float upY=event.getY();
				//如果按下抬起时的坐标差距在点击的允许误差之内(touchSlop)，且可写，则焦点和键盘
				if(Math.sqrt((upX-downX)*(upX-downX)+(upY-downY)*(upY-downY))<touchSlop&&enabled==true){
					editText.requestFocus();
					ToolUtil.showKeyboard(editText,context);
				}
				break;
			default:
				break;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled=enabled;
		editText.setEnabled(enabled);
	}

	public void setHint(String hint) {
		editText.setHint(hint);
	}

	public void setInputFilter(InputFilter filter){
		editText.setFilters(new InputFilter[]{filter});
	}

	public void setMyTextChangeLinstener(TextChangeListener textChangeLinstener){
		this.textChangeListener=textChangeLinstener;
	}

	public void setText(String text) {
			editText.setText(text);
	}

	public interface TextChangeListener{
		void onTextChange(String text);
	}

	/**
	 * Attributes must be read before initViews, because the padding, hint, size and colours it
	 * applies come from those fields.
	 */
	public MyScrollEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context,attrs);
		initViews(context);
	}

	public MyScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context,attrs);
		initViews(context);
	}
}
