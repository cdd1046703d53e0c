/*
 * Handles item clicks in the Boss task detail popup by position. Position 0 shows the abort dialog
 * and registers a listener that checks permission and submits the entered reason through a static
 * helper on the activity. Position 1 opens AddressActivity for a result, using the same integer as
 * both the "type" extra and the request code. Any other position does nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.dialog2.ListPopup;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.mvp.view.activity.BossJiaoBanDetailActivity;

/**
 * Boss详情页弹窗选项监听器
 */
public class BossDetailPopupListener implements ListPopup.OnPopItemChildClickListener {

    // 当前Activity对象，用于上下文引用
    public final BossJiaoBanDetailActivity activity;

    public BossDetailPopupListener(BossJiaoBanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popupWindow, BaseQuickAdapter queryAdapter, View v, int position) {
        if (position == 0) {
            // 作废交办任务
            BossJiaoBanDetailActivity.getAbortDialog(activity).show();
            // The listener is set after show(), so it must be in place before the user confirms.
            // It receives the dialog's content as the abort reason.
            BossJiaoBanDetailActivity.getAbortDialog(activity).setListener((type, content) -> {
                // 检查权限，需要时请求权限
                if (AppUtils.checkPermission(activity.getContext()))
                    AppUtils.requestPermission(activity.getContext(), activity);

                // 提交作废原因
                BossJiaoBanDetailActivity.submitAbortReason(activity, content);

            });
        }


        // 收货地址
        if (position == 1) {
            // 启动收货地址管理画面
            Intent intent = new Intent(activity.getContext(), AddressActivity.class);
            // The same value is passed as the request code, so the activity's onActivityResult
            // must match 20007 to receive the chosen address.
            intent.putExtra("type", 20007);
            activity.startActivityForResult(intent, 20007);
        }
    }
}
