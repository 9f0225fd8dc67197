/*
 * Serves a fixed list of five strings instead of making a request, reporting it through the
 * inherited onLoadSuccess.
 */
package com.zenterix.zyd.medical.ui.activity.getMoney;

import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;

import java.util.ArrayList;
import java.util.List;

public class MoneyRecordViewModel extends LoadMoreViewModel<Object> {

    @Override
    public void loadData() {
        final LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();

        List<Object> list = new ArrayList<>();
        list.add("dasdas");
        list.add("dasdas");
        list.add("dasdas");
        list.add("asdasd");
        list.add("asdasd");
        // The count 5 equals the list size; each call reports the same five strings.
        onLoadSuccess(loadMoreDataBean, 5, list);
    }

    @Override
    public void initList() {
        // Runs once, when the list is first read, and loads the same five items.
        loadData();
    }
}
