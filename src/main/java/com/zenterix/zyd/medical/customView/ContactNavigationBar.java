/*
 * Draws the 27 index letters in equal slices of the padded height and maps each touch to a slice.
 * A press reports the letter and its slice centre through onWordPressed. A move reports only when
 * the slice changes, and lift or cancel reports release. The touched slice is drawn black and the
 * rest grey.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index down the side of the contact list: touching a letter reports it with its Y centre.
 */
public class ContactNavigationBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface WordsChangeListener {
        // 手指按下某个字母
        void onWordPressed(String word, int height);

        // 手指滑到另一个字母
        void onWordSelected(String word, int height);

        void onTouchReleased();
    }

    // 上一次测量的高度
    public int measuredHeight;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WordsChangeListener listener;
    /**
     * Index of the highlighted letter, or -1 when no finger is down.
     */
    private int touchIndex = -1;

    public ContactNavigationBar(Context context) {
        super(context);
        init();
    }

    public ContactNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp, converted to pixels using the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setWordsChangeListener(WordsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = getMeasuredHeight();
    }

    private float itemHeight() {
        // With 540 px of height and no padding, each letter gets 20 px.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            paint.setColor(i == touchIndex ? Color.BLACK : Color.GRAY);
            // Subtracting the mean of ascent and descent shifts the baseline so that the glyph is
            // centred vertically on centerY.
            canvas.drawText(LETTERS[i], getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        // A touch at y = 45 with 20 px slices gives index 2, "C", whose centre is 50. The next
        // line clamps touches above or below the bar to the first or last letter.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        int centerY = (int) (getPaddingTop() + itemHeight * index + itemHeight / 2);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchIndex = index;
                if (listener != null) {
                    listener.onWordPressed(LETTERS[index], centerY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a change of slice is reported, so sliding within one letter gives no
                // repeated callbacks.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onWordSelected(LETTERS[index], centerY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (listener != null) {
                    listener.onTouchReleased();
                }
                break;
            default:
                break;
        }
        // Redraws after every event so the highlight follows touchIndex; returning true keeps the
        // rest of the gesture coming to this view.
        invalidate();
        return true;
    }
}
