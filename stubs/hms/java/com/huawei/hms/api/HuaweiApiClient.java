/*
 * Stand-in for Huawei HMS Core's com.huawei.hms.api.HuaweiApiClient, which is not served.
 * MainActivity.registerHuaweiPush only looks this class up by name to learn that the HMS SDK is
 * present (it then asks the device for its EMUI version); nothing calls a member of it.
 */
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
}
