/*
 * Wraps, as data, the same user profile type that a login response carries:
 * LoginBean.LoginInfo.UserBean.
 */
package com.zenterix.zyd.medical.bean;

public class UserBean extends BaseBean {
    public LoginBean.LoginInfo.UserBean data;
}
