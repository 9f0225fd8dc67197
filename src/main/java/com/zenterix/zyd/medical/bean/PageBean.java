/*
 * Paging metadata with list responses: page index, page size and total item count.
 */
package com.zenterix.zyd.medical.bean;

public class PageBean {
    public int pageIndex;
    public int pageSize;
    public int totalItem;
}
