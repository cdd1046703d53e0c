/*
 * Plain stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.AccessToken), which can't be had.
 */
package com.baidu.ocr.sdk.model;

/** The OCR service's access token (never granted by the stand-in OCR). */
public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
