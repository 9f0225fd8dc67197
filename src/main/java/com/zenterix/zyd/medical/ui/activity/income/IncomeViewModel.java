/*
 * Feeds the income list with a fixed list of five strings in place of a network call. It passes
 * them to onLoadSuccess together with the current load-more state; the first load goes through the
 * same path.
 */
package com.zenterix.zyd.medical.ui.activity.income;

import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeViewModel extends LoadMoreViewModel<Object> {

    @Override
    public void loadData() {
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        //模拟网络请求,使用固定数据
        List<Object> arrayList = new ArrayList<>();
        arrayList.add("dasdas");
        arrayList.add("dasdas");
        arrayList.add("dasdas");
        arrayList.add("asdasd");
        arrayList.add("asdasd");

        //请求成功后调用
        onLoadSuccess(loadMoreDataBean, 5, arrayList);

    }

    @Override
    public void initList() {
        loadData();
    }
}
