/*
 * Stand-in for Huawei HMS Core's com.huawei.hms.common.ApiException, which is not served.
 * The failure HmsInstanceId.getToken reports; written from its callers only.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
