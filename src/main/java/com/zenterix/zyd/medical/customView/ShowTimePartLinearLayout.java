/*
 * Shows one row per time range in a vertical scrolling list, where the user can split each range
 * into one, two or three equal pieces and pick pieces. setShowTimeData builds the rows from a map
 * of range to pieces and records the keys in keyList. Each row's binding goes into itemViews at
 * the same index as its key, and that index is stored as the view tag. onClick reads the tag to
 * find the row, re-splits its range through splitTimeRange and shows the new pieces.
 * getSelectTimePart walks the same indices to collect the chosen pieces per range.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.TimeManageViewBinding;
import com.rentario.libcommon.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowTimePartLinearLayout extends NestedScrollView implements View.OnClickListener {
     String tag="ShowTimePartLinearLayout";

    /**
     * Kept so onClick can cast it to BaseActivity for toasts, which needs the view to be hosted in
     * a BaseActivity.
     */
    private Context context;
    /**
     * NestedScrollView accepts only one direct child, so every row is added to this vertical
     * container instead of to the scroll view.
     */
    private LinearLayout contentLayout;
    /**
     * Range strings in row order; it starts empty, so getSelectTimePart called before any data is
     * set returns an empty map.
     */
    private List<String> keyList=new ArrayList<>();

    public ShowTimePartLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public ShowTimePartLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShowTimePartLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context){
        this.context=context;

        // Created once per instance, since each constructor calls initView exactly once.
        contentLayout= new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        addView(contentLayout);

    }

    /**
     * 划分时间
     * @param dateStr 时间段，格式 HH:mm-HH:mm
     * @param timeNum 划分数量
     */
    public List<String> splitTimeRange(String dateStr,int timeNum) throws Exception {
        List<String> list=new ArrayList<>();
        // Expects exactly one "-", as in "08:00-10:00"; any other count of parts throws before
        // parsing.
        String[] times = dateStr.split("-");
        if (times==null ||times.length!=2){
            throw new Exception("时间格式异常");
        }
        // Only the time of day matters: both ends get the same fixed date and ":00" seconds so
        // SimpleDateFormat can parse them and subtract.
        String str = "2018-08-13 ";
        String beginTime=str+times[0]+":00";
        String endTime=str+times[1]+":00";
        // Created on first use and reused by later calls on this view.
        if (dateFormat==null){
            dateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        Date startTime = dateFormat.parse(beginTime);
        Date endTimeD =dateFormat.parse(endTime);
        // Step in milliseconds, using integer division; a timeNum of zero throws
        // ArithmeticException here. Example: "08:00-10:00" with 3 gives 7200000 / 3 = 2400000 ms,
        // so the boundaries fall 40 minutes apart.
        long timeRange=(endTimeD.getTime()-startTime.getTime())/timeNum;

        String timeO=times[0];
        long timeCount=startTime.getTime();
        for (int i = 0; i < timeNum; i++) {
            // The last piece ends on the caller's own end string, not a computed time, so any
            // milliseconds lost to integer division never shift the range's end.
            if (i==timeNum-1){
                list.add(timeO+"-"+times[1]);
            }else {
                timeCount=timeCount+timeRange;
                String endTimeS = DateUtils.formatTime(timeCount);
                list.add(timeO+"-"+endTimeS);
                // Each piece starts where the previous one ended, so the pieces are contiguous.
                timeO=endTimeS;
            }
        }
        return list;
    }

    /**
     * 获取选中的time 数据
     */
    public Map<String,List<String>> getSelectTimePart(){
        // Result keyed by range string; ranges with nothing selected are left out, so the map is
        // empty when no piece is chosen.
        Map<String,List<String>> selectTimeMap=new HashMap<>();
        for (int i = 0; i < keyList.size(); i++) {
            // Relies on itemViews and keyList sharing indices, as setShowTimeData appends them in
            // the same key order.
            List<Integer> selectIndexList = itemViews.get(i).layoutText.getSelectIndexList();
            if (selectIndexList.size()==0){
                continue;
            }
            List<String> showList = itemViews.get(i).layoutText.getShowList();
            List<String> select = new ArrayList<>();
            for (int i1 = 0; i1 < selectIndexList.size(); i1++) {
                // Maps each selected index back to the piece text currently shown in that row.
                select.add(showList.get(selectIndexList.get(i1)));
            }
            if (select!=null && select.size()!=0){
                selectTimeMap.put(keyList.get(i),select);
            }
        }
        return selectTimeMap;
    }


    List<TimeManageViewBinding> itemViews=new ArrayList<>();

    SimpleDateFormat dateFormat=null;

    @Override
    public void onClick(View v) {
        // The tag is the row index set in setShowTimeData; it must be an Integer or the cast
        // throws.
        int tagPos = (int) v.getTag();
        // Only the add and cut ids are handled; other ids fall through to default.
        switch (v.getId()){
            case R.id.add:
                // The row's textC text is its current piece count, limited to "1", "2" or "3".
                if (itemViews.get(tagPos).textC.getText().toString().equals("3")){//不能再加了

                    ((BaseActivity)context).showShortToast("不能再加了~~");
                }else if (itemViews.get(tagPos).textC.getText().toString().equals("2")){//从2-3

                    List<String> timeDatas = null;
                    try {
                        timeDatas = splitTimeRange(keyList.get(tagPos),3);

                        itemViews.get(tagPos).textC.setText("3");

                        // The old selection is cleared before the row is refilled, since previous
                        // indices would point at the wrong pieces.
                        itemViews.get(tagPos).layoutText.resetState();
                        List<String> states = new ArrayList<>();
                        for (int i = 0; i < timeDatas.size(); i++) {
                            // One index string per piece, "0", "1" and "2" for three pieces.
                            states.add(""+i);
                        }
                        itemViews.get(tagPos).layoutText.setData(timeDatas,context,
                                states,getResources().getColor(R.color.white),"shape_blue_bg_26");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (itemViews.get(tagPos).textC.getText().toString().equals("1")){

                    try {
                        List<String> timeDatas = splitTimeRange(keyList.get(tagPos),2);
                        itemViews.get(tagPos).textC.setText("2");

                        itemViews.get(tagPos).layoutText.resetState();
                        List<String> states = new ArrayList<>();
                        for (int i = 0; i < timeDatas.size(); i++) {
                            states.add(""+i);
                        }
                        itemViews.get(tagPos).layoutText.setData(timeDatas,context,
                                states,getResources().getColor(R.color.white),"shape_blue_bg_26");

                        // Moving from one piece to two shows layoutD again, which the cut branch
                        // hides at one piece.
                        itemViews.get(tagPos).layoutD.setVisibility(VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            case R.id.cut:
                if (itemViews.get(tagPos).textC.getText().toString().equals("1")){
                    // 不能再减了
                    ((BaseActivity)context).showShortToast("不能再减了~~");
                }else if (itemViews.get(tagPos).textC.getText().toString().equals("2")){
                    itemViews.get(tagPos).textC.setText("1");

                    // Going to one piece only updates the count and hides layoutD; the pieces in
                    // layoutText are not re-split.
                    itemViews.get(tagPos).layoutD.setVisibility(GONE);
                }else if (itemViews.get(tagPos).textC.getText().toString().equals("3")){

                    try {
                        // From three back to two, the range is re-split from its full key rather
                        // than by merging the existing pieces.
                        List<String> timeDatas = splitTimeRange(keyList.get(tagPos), 2);
                        itemViews.get(tagPos).textC.setText("2");

                        itemViews.get(tagPos).layoutText.resetState();
                        List<String> states = new ArrayList<>();
                        for (int i = 0; i < timeDatas.size(); i++) {
                            states.add("" + i);
                        }
                        itemViews.get(tagPos).layoutText.setData(timeDatas, context,
                                states, getResources().getColor(R.color.white), "shape_blue_bg_26");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * @des showData: 时间段 --> 该时间段切分后的列表
     * 只有时间段自身一项时，默认切成两段
     * @param showData
     */
    public void setShowTimeData(Map<String,List<String>> showData){
        // Keys are copied in the map's iteration order, which the row loop below repeats over the
        // same keySet, keeping row indices aligned with keyList.
        List<String> keys = new ArrayList<>();
        if (showData!=null){
            for (String key : showData.keySet()) {
                keys.add(key);
            }
        }
        this.keyList=keys;
        // A null map leaves keyList empty and adds no rows.
        if (showData==null){
            return;
        }

        for (String key : showData.keySet()) {
            List<String> timeDatas = showData.get(key);
            // A list holding only the range itself means it is not yet split, so it is shown as
            // two equal pieces by default.
            if (timeDatas.size()==1 && timeDatas.get(0).equals(key)){
                List<String> timeDatas1 = null;
                try {
                    timeDatas1 = splitTimeRange(key,2);

                    TimeManageViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                            , R.layout.item_a_time_manage_view, this, false);
                    itemViews.add(itemBinding);
                    contentLayout.addView(itemBinding.getRoot());
                    // Index of this row in itemViews; it becomes the tag for the row's clickable
                    // views so onClick can find the row again.
                    final int position = itemViews.size() - 1;


                    itemBinding.textD.setText(""+key);
                    itemBinding.textC.setText("2");

                    itemBinding.layoutD.setVisibility(VISIBLE);

                    itemBinding.textA.setTag(position);
                    itemBinding.textB.setTag(position);
                    itemBinding.textA.setOnClickListener(this);
                    itemBinding.textB.setOnClickListener(this);

                    List<String> states1 = new ArrayList<>();
                    for (int i = 0; i < timeDatas1.size(); i++) {
                        states1.add(""+i);
                    }
                    itemBinding.layoutText.setData(timeDatas1,context,
                            states1,getResources().getColor(R.color.white),"shape_blue_bg_26");
                    itemBinding.layoutText.setTag(position);
                    // Picking a piece reads the clicked child's tag as an Integer index and
                    // selects that piece in the same row.
                    itemBinding.layoutText.setListener(new ShowTextLinearLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view) {
                            int position1 = (int) view.getTag();
                            itemBinding.layoutText.selectItem(position1);
                        }
                    });

                } catch (Exception e) {
                    // If splitting fails, only a log line is written and no row is added for this
                    // key.
                    Log.e(tag, "setShowTimeData: "+e.getMessage());
                }
            }else {
                TimeManageViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                        , R.layout.item_a_time_manage_view, this, false);
                itemViews.add(itemBinding);
                contentLayout.addView(itemBinding.getRoot());
                final int position = itemViews.size() - 1;


                itemBinding.textD.setText("" + key);
                // Already-split data is shown as given, with the count taken from the list size.
                itemBinding.textC.setText("" + timeDatas.size());

                itemBinding.layoutD.setVisibility(VISIBLE);

                itemBinding.textA.setTag(position);
                itemBinding.textB.setTag(position);
                itemBinding.textA.setOnClickListener(this);
                itemBinding.textB.setOnClickListener(this);

                List<String> states = new ArrayList<>();
                for (int i = 0; i < timeDatas.size(); i++) {
                    states.add("" + i);
                }
                itemBinding.layoutText.setData(timeDatas, context,
                        states, getResources().getColor(R.color.white), "shape_blue_bg_26");
                itemBinding.layoutText.setTag(position);

                itemBinding.layoutText.setListener(new ShowTextLinearLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v) {
                        int position1 = (int) v.getTag();
                        itemBinding.layoutText.selectItem(position1);
                    }
                });
            }
        }
    }
}
