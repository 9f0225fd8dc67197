/*
 * Mutable paging state for a list, starting at page 1 with 10 items per page, plus load, refresh,
 * end and failure flags.
 */
package com.zenterix.zyd.medical.bean;

public class LoadMoreDataBean {
    public int currentIndex = 1;
    public int pageSize = 10;
    public boolean isFinish = true;
    public boolean isLoading = false;
    public boolean isRefresh = false;
    public boolean isFail = false;
    public String errorMsg = "";
}
