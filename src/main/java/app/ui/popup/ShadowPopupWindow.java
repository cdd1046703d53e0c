/*
 * Shows a dropdown popup sized as a fraction of screen width, optionally dimming the host activity
 * behind it. The constructor stores its arguments, sets the content view and configures size,
 * focus and outside-touch dismissal. showPopup sets a transparent background, applies the dim
 * alpha and positions the popup under the anchor. Dismissing always restores alpha 1.0. The
 * context must be an Activity, because both showPopup and the dismiss listener cast it.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talvirio.sunnyred.R;

/**
 * 一个支持显示阴影背景的PopupWindow扩展类
 */
public class ShadowPopupWindow extends PopupWindow {

    public Context context;
    public View contentView; // 弹窗的内容视图
    public float widthPercent; // 弹窗宽度占屏幕宽度的比例
    public boolean showingShadow; // 是否显示阴影

    /**
     * widthPercent is applied once, here; changing the field later does not resize the popup.
     */
    public ShadowPopupWindow(Context context, View contentView, float widthPercent, boolean showingShadow) {
        super(context);
        this.context = context;
        this.contentView = contentView;
        this.widthPercent = widthPercent;
        this.showingShadow = showingShadow;

        initContent();
    }

    /**
     * 初始化PopupWindow的内容和窗口样式
     */
    private void initContent() {
        setContentView(contentView);
        initWindow();
    }

    /**
     * 配置PopupWindow的窗口大小、焦点和点击外部关闭等属性
     */
    private void initWindow() {
        // 获取屏幕尺寸，以便计算弹窗宽度
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int deviceWidth = displayMetrics.widthPixels;
        // Example: a 1080-pixel-wide screen with widthPercent 0.8 gives (int) 864.0 = 864 pixels.
        setWidth((int) (deviceWidth * widthPercent));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT); // 高度自适应内容
        setFocusable(true); // 需要焦点才能接收触摸事件
        // Together with setFocusable(true), touches outside the popup dismiss it and trigger the
        // alpha reset below.
        setOutsideTouchable(true); // 触摸外部可关闭
        update(); // 更新弹窗属性

        // 当弹窗关闭时，恢复背景透明度
        setOnDismissListener(() -> setBackgroundAlpha((Activity) context, 1.0f));
    }

    /**
     * 设置Activity的背景透明度，用于显示或隐藏阴影效果
     *
     * @param activity 目标Activity
     * @param bgAlpha  透明度值，0.0-1.0之间
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 设置透明度
        // FLAG_DIM_BEHIND is added on every call, including the 1.0 restore, and is never cleared
        // here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 添加遮罩标志
        activity.getWindow().setAttributes(lp); // 应用设置
    }

    /**
     * 显示弹窗在指定锚点视图下方
     *
     * @param anchor 锚点视图，弹窗将显示在其下方
     */
    public void showPopup(View anchor) {
        // 设置弹窗背景透明
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(backgroundDrawable);

        // The alpha is set even when no shadow is wanted, which resets any dim left from another
        // popup.
        if (showingShadow) {
            // 设置背景阴影效果
            setBackgroundAlpha((Activity) context, 0.8f);
        } else {
            // 不显示阴影
            setBackgroundAlpha((Activity) context, 1.0f);
        }

        // 设置动画样式
        setAnimationStyle(R.style.pop_anim);

        // 显示弹窗在锚点视图下方
        showAsDropDown(anchor, Math.abs((anchor.getWidth() - getWidth()) / 2), -anchor.getTop());
    }
}
