/*
 * Describes one navigation target: the class name and page URL, a numeric id and page type, and
 * flags for fragment pages, the starting page, a dark theme and whether login is required.
 */
package com.zenterix.zyd.medical.bean;

public class Destination {
    private String className;
    private String pageUrl;
    private int id;
    private int pageType;
    private boolean isFragment;
    private boolean asStarter;
    private boolean isDarkTheme;
    private boolean needLogin;

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public String getClassName() {
        return className;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getId() {
        return id;
    }

    public int getPageType() {
        return pageType;
    }

    public boolean isFragment() {
        return isFragment;
    }

    public boolean isAsStarter() {
        return asStarter;
    }

    public boolean isDarkTheme() {
        return isDarkTheme;
    }


    /**
     * Reads the same isFragment field as isFragment(), so a mapper that uses either property name
     * sees the same flag.
     */
    public boolean isIsFragment() {
        return isFragment;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Writes the same field as setIsFragment.
     */
    public void setFragment(boolean fragment) {
        isFragment = fragment;
    }

    /**
     * Exists alongside setFragment so that an "isFragment" property name also sets the flag; the
     * last call of either setter wins.
     */
    public void setIsFragment(boolean fragment) {
        isFragment = fragment;
    }

    public void setAsStarter(boolean asStarter) {
        this.asStarter = asStarter;
    }

    public void setDarkTheme(boolean darkTheme) {
        isDarkTheme = darkTheme;
    }
}
