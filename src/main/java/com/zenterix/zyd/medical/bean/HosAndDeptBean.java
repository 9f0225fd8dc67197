/*
 * Wraps a response holding three separate string lists: hospital names, department names and job
 * titles.
 */
package com.zenterix.zyd.medical.bean;

import java.util.List;

public class HosAndDeptBean extends BaseBean{

    public HosAndDeptInfo data;

    public static class HosAndDeptInfo {
        public List<String> hospitalName;
        public List<String> deptName;
        public List<String> jobTitle;
    }
}
