/*
 * Handles the version-check response for the about page. It parses the JSON into AppVersionModel
 * and stops silently if parsing fails or the code differs from HttpClient.SUCCESS_CODE. Otherwise
 * it compares the server version with the installed version name segment by segment. It shows
 * UpdateDialog only when the server version is strictly greater, and a toast in every other case,
 * including an unknown local version. compareVersion and versionPart are static and hold no state.
 */
package app.ui.listener;

import app.executor.HttpClient;
import app.util.AppInfoUtil;
import app.util.AppUtils;
import app.util.UpdateDialog;

import com.talvirio.sunnyred.mvp.entity.AppVersionModel;
import com.talvirio.sunnyred.activity.mypage.AboutUsActivity;

import java.io.IOException;

import okhttp3.Call;

/**
 * 关于页面的版本更新回调监听器
 */
public class AboutUsUpdateCallback implements HttpClient.HttpCallback {

    // 当前Activity对象，用于上下文引用
    public final AboutUsActivity activity;

    public AboutUsUpdateCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        // 对json解析
        AppVersionModel appVersionModel = AppUtils.fromJson(json, AppVersionModel.class);
        // A null model or a non-success code ends here with no dialog and no toast.
        if (appVersionModel == null || appVersionModel.getCode() != HttpClient.SUCCESS_CODE) return;

        // 获取后台返回最新的版本号
        String presentV = appVersionModel.getData().getVersion();
        // 获取设备当前的版本号
        String versionCode = AppInfoUtil.getVersionName(activity.activityContext);

        // 检查是否需要更新
        // 比较版本号，如果后台返回的版本号大于当前版本号，则提示更新
        if (versionCode != null && (compareVersion(presentV, versionCode) > 0)) {
            // 更新
            new UpdateDialog().showUpdateDialog(activity.activityContext, appVersionModel);
        } else {
            // Reached when the versions are equal or older, and also when versionCode is null.
            AppUtils.showToast("已经是最新版本");
        }
    }

    // 按点分隔的各段数值逐段比较版本号
    public static int compareVersion(String a, String b) {
        // Splitting on a literal dot: "1.10" vs "1.9" gives [1,10] and [1,9]; segment 1 compares
        // 10 > 9 and returns 1, not a string comparison.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing segment counts as 0, so "2" and "2.0" compare equal (returns 0).
            long p = i < x.length ? versionPart(x[i]) : 0;
            long q = i < y.length ? versionPart(y[i]) : 0;
            if (p != q) return p > q ? 1 : -1;
        }
        return 0;
    }

    // 取版本号某一段开头的数字部分
    private static long versionPart(String s) {
        // Keeps only the leading digits: "3beta" becomes "3", and "-1" or "rc" become "", which
        // maps to 0.
        String digits = s.trim().replaceFirst("\\D.*$", "");
        try {
            return digits.isEmpty() ? 0 : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Failures are ignored, so a network error leaves the page with no feedback.
     */
    @Override
    public void onFail(Call call, IOException e) {
        // 请求失败时不做处理
    }
}
