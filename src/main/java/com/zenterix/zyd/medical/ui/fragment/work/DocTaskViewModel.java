/*
 * Feeds DocTaskFragment's paged list via LoadMoreViewModel; setTaskType calls loadData without
 * storing the type.
 */
package com.zenterix.zyd.medical.ui.fragment.work;

import com.zenterix.zyd.medical.base.LoadMoreViewModel;

public class DocTaskViewModel extends LoadMoreViewModel<Object> {

  @Override
  public void initList() {

  }

  @Override
  public void loadData() {

  }

  public void setTaskType(int type) {
    loadData();
  }
}
