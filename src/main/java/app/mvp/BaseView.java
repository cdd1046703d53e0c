/*
 * Contract each screen gives its presenter: its activity, context and root view, loading-dialog
 * control, and per-request reply and error hooks.
 */
package app.mvp;

import android.app.Activity;
import android.content.Context;
import android.view.View;


import okhttp3.Call;

public interface BaseView {
    Activity getActivity2();
    int getLayoutId();
    View getRootView();
    String getTagName();
    void onError2(String errorMsg, Call call, Exception e);


    void showToast(String toast,String title);
    void initView();
    //弹出提示框
    void showLoading();
    //取消弹出框
    void hideLoading();
    //在Module中获取Context
    Context getContext();
}
