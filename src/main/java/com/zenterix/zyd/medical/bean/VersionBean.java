/*
 * Models an app-version response: data carries the version string, file size, forced-update flag,
 * app type, download location, system name and description.
 */
package com.zenterix.zyd.medical.bean;

public class VersionBean extends BaseBean{

    public VersionInfo data;

    public static class VersionInfo {
        /**
         * appVersion : 5.0.5.1
         * fileSize : 38
         * isForce : yes
         * appType : 1
         * url : localhost:8081/a.apk
         */

        public String appVersion;
        /**
         * A whole number, with no unit given here.
         */
        public int fileSize;
        /**
         * A String, not a boolean, so a forced update is detected by comparing text, as with the
         * sample value yes.
         */
        public String isForce;
        public String appType;
        public String url;
        public String systemName;
        public String appDescribe;
    }
}
