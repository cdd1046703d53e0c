/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.AccessToken), which can't be had.
 */
package com.baidu.ocr.sdk.model;

/** The OCR service's access token (the stand-in OCR grants a local one). */
public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
