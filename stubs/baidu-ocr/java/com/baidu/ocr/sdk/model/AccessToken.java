/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.AccessToken, which is not served.
 * The token a successful OCR.initAccessToken / initAccessTokenWithAkSk grants.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
