package com.zenterix.zyd.medical.bean;

/**
 * Where a row of a grouped list stands: its view type, its group and its index in that group.
 */
public class ItemStatus {
    /**
     * All three default to 0 until set, so an unset status reads as view type 0, first group,
     * first sub item.
     */
    private int viewType;
    private int groupItemIndex;
    private int subItemIndex;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getGroupItemIndex() {
        return groupItemIndex;
    }

    public void setGroupItemIndex(int groupItemIndex) {
        this.groupItemIndex = groupItemIndex;
    }

    public int getSubItemIndex() {
        return subItemIndex;
    }

    public void setSubItemIndex(int subItemIndex) {
        this.subItemIndex = subItemIndex;
    }
}
