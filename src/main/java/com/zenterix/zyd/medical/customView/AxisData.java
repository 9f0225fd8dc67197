/*
 * Builds a horizontal reference-range gauge out of plain child views. A highlighted middle segment
 * marks the normal range, with a grey segment on each side. A dot is placed by the current value,
 * and a connector line appears when the value is out of range. Labels show the value, its status,
 * both limits and a caption. setValues stores the three numbers and builds at once if a width is
 * known; otherwise onLayout records the measured width and runs the deferred build, since every
 * position is scaled from that width.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenterix.zyd.medical.R;

public class AxisData extends ConstraintLayout {
    /**
     * Kept so the children created in code can be built with this context and its resources.
     */
    private Context context;
    float minValue;
    float maxValue;
    float currentValue;

    /**
     * Measured width in pixels, recorded in onLayout while still zero; all segment, dot and
     * threshold geometry scales from it.
     */
    private int width = 0;
    /**
     * Set when setValues arrives before a width is known, so the next onLayout performs the build.
     */
    private boolean pendingLayout = false;

    public AxisData(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every child gets a fixed id and ConstraintLayout constraints that refer to the others by id,
     * so this layout's own id is set first to let children constrain to their parent. With
     * leftWidth L, the centered normal-range segment is 2L wide and each grey segment L, so the
     * bar spans 4L, or 8/9 of the width. Example: at width 900, L is 200, the middle segment runs
     * from x 250 to 650 and the whole bar from 50 to 850.
     */
    private void buildAxisViews() {
        this.setId(R.id.parentLayout);
        float leftWidth=(float) ((float) width / 9f * 2);//左边给要给显示出文字的空间
        float valueWidth=maxValue - minValue;
        // Pixels per value unit across the middle segment; for example, range 0..10 over 400 px
        // gives 40.
        float ratio=leftWidth * 2 / valueWidth;

        //计算超出的值
        float willUseValue=0;
        if (currentValue > maxValue) {
            willUseValue=currentValue - maxValue;
        }else if(currentValue<minValue){
            willUseValue=minValue - currentValue;
        }
        // When the distance outside the range exceeds the range width, the scale shrinks so that
        // distance maps to exactly 2L pixels. Example: range 0..10 and value 40 give an excess of
        // 30, so ratio 40 becomes 10/30*40 ≈ 13.3, and 30*13.3 = 400.
        if(willUseValue!=0&&(willUseValue>valueWidth)){
            float maxRadio=valueWidth/willUseValue * ratio;
            ratio=maxRadio;
        }

        View lineCenter = new View(context);
        lineCenter.setId(R.id.lineCenter);
        lineCenter.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        this.addView(lineCenter);
        ConstraintLayout.LayoutParams lineCenterLayoutParams = new ConstraintLayout.LayoutParams((int) leftWidth * 2, 4);
        lineCenterLayoutParams.topToTop = R.id.parentLayout;
        lineCenterLayoutParams.leftToLeft = R.id.parentLayout;
        lineCenterLayoutParams.rightToRight = R.id.parentLayout;
        lineCenterLayoutParams.bottomToBottom = R.id.parentLayout;
        lineCenter.setLayoutParams(lineCenterLayoutParams);

        View lineLeft = new View(context);
        lineLeft.setId(R.id.lineLeft);
        lineLeft.setBackgroundColor(context.getResources().getColor(R.color.line_color));
        this.addView(lineLeft);
        ConstraintLayout.LayoutParams lineLeftLayoutParams = new ConstraintLayout.LayoutParams((int) leftWidth, 4);
        lineLeftLayoutParams.topToTop = R.id.parentLayout;
        lineLeftLayoutParams.rightToLeft = R.id.lineCenter;
        lineLeftLayoutParams.bottomToBottom = R.id.parentLayout;
        lineLeft.setLayoutParams(lineLeftLayoutParams);

        View lineRight = new View(context);
        lineRight.setId(R.id.lineRight);
        lineRight.setBackgroundColor(context.getResources().getColor(R.color.line_color));
        this.addView(lineRight);
        ConstraintLayout.LayoutParams lineRightLayoutParams = new ConstraintLayout.LayoutParams((int) leftWidth, 4);
        lineRightLayoutParams.topToTop = R.id.parentLayout;
        lineRightLayoutParams.leftToRight = R.id.lineCenter;
        lineRightLayoutParams.bottomToBottom = R.id.parentLayout;
        lineRight.setLayoutParams(lineRightLayoutParams);

        //show dots
        View viewDots = new View(context);
        viewDots.setId(R.id.viewDots);
        viewDots.setBackgroundColor(context.getResources().getColor(R.color.reportNoText));
        this.addView(viewDots);
        // The dot is 38 px square and vertically centered on the middle segment; its horizontal
        // position is a left margin from the parent's left edge.
        ConstraintLayout.LayoutParams lineDotsLayoutParams = new ConstraintLayout.LayoutParams(38, 38);
        lineDotsLayoutParams.topToTop = R.id.lineCenter;
        lineDotsLayoutParams.bottomToBottom = R.id.lineCenter;
        lineDotsLayoutParams.leftToLeft = R.id.parentLayout;
        if (!(currentValue >= minValue && currentValue <= maxValue)) {//超出范围
            viewDots.setBackground(getResources().getDrawable(R.drawable.shape_point_read));
            if (currentValue > maxValue) {
                // 1.625 * 2L is the right end of the middle segment (650 at width 900) and 4.25L
                // is the right end of the bar (850), where the dot is clamped. Example with range
                // 0..10: value 13 gives 650 + 3*40 = 770 and a margin of 754; value 40 gives 650 +
                // 400 = 1050, clamped to 850, and a margin of 834.
                double int1 = (leftWidth * 2 * 1.625);
                double int2 = leftWidth * 4.25;
                double int3 = int1 + (currentValue - maxValue) * ratio;
                lineDotsLayoutParams.leftMargin=int3>int2?(int)int2-16:(int)int3-16;

            }else if(currentValue<minValue){
                // 0.625 * 2L is the left end of the middle segment, and the dot moves left by
                // excess times ratio. Example: range 0..10 and value -3 at width 900 give 250 -
                // 120 + 16 = 146.
                lineDotsLayoutParams.leftMargin=(int)(leftWidth* 2 * 0.625-(minValue-currentValue)*ratio)+16;
            }
        }else{
            viewDots.setBackground(getResources().getDrawable(R.drawable.shape_point_blue));
            // An in-range value lands inside the middle segment; for example, range 0..10 and
            // value 5 at width 900 give 250 + 5*40 - 16 = 434.
            lineDotsLayoutParams.leftMargin= (int) (leftWidth* 2 * 0.625+(currentValue-minValue)*ratio)-16;
        }
        viewDots.setLayoutParams(lineDotsLayoutParams);

        View lineError = new View(context);
        lineError.setId(R.id.lineError);
        lineError.setBackgroundColor(context.getResources().getColor(R.color.reportNoText));
        this.addView(lineError);
        // Zero width with both horizontal ends constrained stretches the line between the middle
        // segment and the dot, on whichever side the value overflowed. In range it is added and
        // then removed, so no line shows.
        ConstraintLayout.LayoutParams lineErrorLayoutParams = new ConstraintLayout.LayoutParams(0, 4);
        if (currentValue > maxValue) {
            lineErrorLayoutParams.topToTop = R.id.parentLayout;
            lineErrorLayoutParams.bottomToBottom = R.id.parentLayout;
            lineErrorLayoutParams.leftToRight=R.id.lineCenter;
            lineErrorLayoutParams.rightToLeft=R.id.viewDots;
            lineError.setLayoutParams(lineErrorLayoutParams);
        } else if (currentValue < minValue) {
            lineErrorLayoutParams.topToTop = R.id.parentLayout;
            lineErrorLayoutParams.bottomToBottom = R.id.parentLayout;
            lineErrorLayoutParams.leftToRight=R.id.viewDots;
            lineErrorLayoutParams.rightToLeft=R.id.lineCenter;
            lineError.setLayoutParams(lineErrorLayoutParams);
        }else{
            this.removeView(lineError);
        }

        AppCompatTextView textValue = new AppCompatTextView(context);
        textValue.setId(R.id.textValue);
        textValue.setText(currentValue+"");
        textValue.setTextColor(getResources().getColor(R.color.text_color));
        textValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 44);
        this.addView(textValue);
        ConstraintLayout.LayoutParams textValueLayoutParams;
        // Past a dot margin of 3.5L (700 px at width 900), the value label is chained to the left
        // of the status label, which is pinned to the right edge; otherwise the value label is
        // anchored to the dot.
        if (lineDotsLayoutParams.leftMargin > (leftWidth * 3.5)) {
            textValueLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            textValueLayoutParams.bottomToTop=R.id.lineCenter;
            textValueLayoutParams.rightToLeft=R.id.textValueTips;
            textValueLayoutParams.bottomMargin=40;
        }else{
            textValueLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            textValueLayoutParams.bottomToTop=R.id.lineCenter;
            textValueLayoutParams.rightToLeft=R.id.viewDots;
            textValueLayoutParams.rightToRight=R.id.viewDots;
            textValueLayoutParams.bottomMargin=40;
        }
        textValue.setLayoutParams(textValueLayoutParams);

        AppCompatTextView textValueTips = new AppCompatTextView(context);
        textValueTips.setId(R.id.textValueTips);
        // Status text reads high, low or normal; both out-of-range cases use the same color as the
        // connector line.
        if (currentValue > maxValue) {
            textValueTips.setText("（偏高）");
            textValueTips.setTextColor(getResources().getColor(R.color.reportNoText));
        } else if (currentValue < minValue) {
            textValueTips.setText("（偏低）");
            textValueTips.setTextColor(getResources().getColor(R.color.reportNoText));
        } else {
            textValueTips.setText("（正常）");
            textValueTips.setTextColor(getResources().getColor(R.color.imgOkText));
        }
        textValueTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, 34);
        textValueTips.setMaxLines(1);
        textValueTips.setEllipsize(TextUtils.TruncateAt.START);
        this.addView(textValueTips);
        // Zero width spans from the value label to the parent's right edge. The text keeps to one
        // line and is ellipsized at its start when space runs short.
        ConstraintLayout.LayoutParams textValueLayoutParamsTips = new ConstraintLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
        textValueLayoutParamsTips.baselineToBaseline=R.id.textValue;
        textValueLayoutParamsTips.rightToRight=R.id.parentLayout;
        if (!(lineDotsLayoutParams.leftMargin > (leftWidth * 3.5))) {
            textValueLayoutParamsTips.leftToRight=R.id.textValue;
        }
        textValueTips.setLayoutParams(textValueLayoutParamsTips);

        //value left
        AppCompatTextView textLeft = new AppCompatTextView(context);
        textLeft.setId(R.id.textLeft);
        textLeft.setText("" + minValue);
        textLeft.setTextColor(getResources().getColor(R.color.text_hint_color));
        textLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        this.addView(textLeft);
        ConstraintLayout.LayoutParams textLeftLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both horizontal sides are tied to the middle segment's left edge, which centers the
        // minimum label under that edge. The maximum label does the same at the right edge, and
        // the caption is centered under the whole segment.
        textLeftLayoutParams.topToBottom=R.id.lineLeft;
        textLeftLayoutParams.leftToLeft=R.id.lineCenter;
        textLeftLayoutParams.rightToLeft=R.id.lineCenter;
        textLeftLayoutParams.topMargin=40;
        textLeft.setLayoutParams(textLeftLayoutParams);

        //value right
        AppCompatTextView textRight = new AppCompatTextView(context);
        textRight.setId(R.id.textRight);
        textRight.setText("" + maxValue);
        textRight.setTextColor(getResources().getColor(R.color.text_hint_color));
        textRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        this.addView(textRight);
        ConstraintLayout.LayoutParams textRightLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textRightLayoutParams.topToBottom=R.id.lineLeft;
        textRightLayoutParams.leftToRight=R.id.lineCenter;
        textRightLayoutParams.rightToRight=R.id.lineCenter;
        textRightLayoutParams.topMargin=40;
        textRight.setLayoutParams(textRightLayoutParams);

        AppCompatTextView textRefer = new AppCompatTextView(context);
        textRefer.setId(R.id.textRefer);
        // The caption reads "reference range".
        textRefer.setText("参考范围");
        textRefer.setTextColor(getResources().getColor(R.color.text_hint_color));
        textRefer.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        this.addView(textRefer);
        ConstraintLayout.LayoutParams textReferLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textReferLayoutParams.topToBottom=R.id.lineLeft;
        textReferLayoutParams.leftToLeft=R.id.lineCenter;
        textReferLayoutParams.rightToRight=R.id.lineCenter;
        textReferLayoutParams.topMargin=40;
        textRefer.setLayoutParams(textReferLayoutParams);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first layout pass that finds width still zero records the measured width; later size
        // changes do not update it.
        if (width == 0) {
            width = this.getMeasuredWidth();
        }
        // Runs a build deferred by setValues, then clears the flag so later layout passes do not
        // rebuild.
        if (pendingLayout){
            buildAxisViews();
            pendingLayout=false;
        }
    }

    /**
     * If the view has already been laid out, the children are built immediately; otherwise the
     * build waits for the next onLayout. maxValue should exceed minValue, because the pixel scale
     * is divided by their difference.
     */
    public void setValues(float minValue, float maxValue, float currentValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currentValue = currentValue;

        if(width!=0){
            buildAxisViews();
        }else{
            pendingLayout=true;
        }
    }

    public AxisData(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AxisData(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
}
