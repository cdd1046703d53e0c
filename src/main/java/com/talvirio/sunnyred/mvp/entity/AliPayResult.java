package com.talvirio.sunnyred.mvp.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map PayTask.payV2 returns: resultStatus ("9000" means the payment was made), result
 * (the JSON the server signs, read as AliPayResultModel) and memo, read out of the map when it is
 * made; parse reads them again.
 */
public class AliPayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        // Parsing runs in the constructor, so the getters are filled as soon as the object exists.
        parse();
    }

    public void parse() {
        // With a null map, all three fields stay null.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three are ignored; a missing key leaves its field unchanged.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
