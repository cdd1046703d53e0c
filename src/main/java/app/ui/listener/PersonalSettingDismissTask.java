package app.ui.listener;

import com.talvirio.sunnyred.mvp.view.activity.PersonalSettingActivity;

/**
 * 设置页关闭加载框的任务
 */
public class PersonalSettingDismissTask implements Runnable {

    // 当前Activity对象，用于上下文引用
    public final PersonalSettingActivity activity;

    public PersonalSettingDismissTask(PersonalSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the activity's loading dialog (clearCacheDialog), so it is meant to be posted to
     * run on the UI thread.
     */
    @Override
    public void run() {
        // 关闭加载框
        activity.clearCacheDialog.dismiss();
    }
}
