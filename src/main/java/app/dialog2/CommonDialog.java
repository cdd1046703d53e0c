/*
 * Shows a two-button confirmation dialog with a title and a body, the full screen width and half
 * its height. The constructors store the texts, the cancel flag and an int id, and onCreate builds
 * the views. A click on either button dismisses the dialog and reports the id to the
 * TipSwitchListener, which must be set before any click.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

public class CommonDialog extends Dialog implements View.OnClickListener {
    public TextView titleView;//标题 文本
    public TextView contentView;//内容 文本

    public String titleText;//标题 文本
    public String contentText;//内 容文本
    public boolean cancelable;
    public Button confirmButton;//确定按钮
    public Button cancelButton;//取消按钮

    /**
     * Handed back unchanged to both listener calls, so one listener can tell several dialogs
     * apart; it stays 0 when the constructor without an id is used.
     */
    public int id;//存放dialog标识或者选择的内容
    public TipSwitchListener listener;


    public void setTipSwitchListener(TipSwitchListener tipSwitchListener) {
        listener = tipSwitchListener;
    }

    public CommonDialog(@NonNull Context context, boolean cancelable, String titleText, String contentText, int id) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.titleText = titleText;
        this.contentText = contentText;
        this.id = id;
    }

    /**
     * Title and content are not passed in here and stay null, so the texts from the layout are
     * kept.
     */
    public CommonDialog(@NonNull Context context, boolean cancelable, int id) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.titleText = titleText;
        this.contentText = contentText;
        this.id = id;
    }


    public CommonDialog(@NonNull Context context, boolean cancelable, String titleText, String contentText) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_common);
        WindowManager wm = getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();


        WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参数值
        lp.alpha = 1.0f;    //设置本身透明度
        lp.width = width;
        // On a 1080 by 1920 display the window is 1080 wide and 960 tall.
        lp.height = height / 2;

        getWindow().setAttributes(lp);//设置生效
        // The one flag governs both the back key and taps outside the window.
        setCancelable(cancelable);//true关闭
        setCanceledOnTouchOutside(cancelable);

        confirmButton = findViewById(R.id.confirm);
        titleView = findViewById(R.id.title);
        // Empty or null texts leave the layout's default text in place.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        contentView = findViewById(R.id.content);
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        cancelButton = findViewById(R.id.cancle);


        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The cancel button calls onCancel and the confirm button calls onConfirm.
        if (v.getId() == R.id.cancle) {
            dismiss();
            listener.onCancel(id);
        } else if (v.getId() == R.id.confirm) {
            // Dismissal comes before the callback, so the dialog is already closing when the
            // listener runs.
            dismiss();
            listener.onConfirm(id);
        }
    }


    /**
     * Receives the id given to the constructor, or 0 if none was given.
     */
    public interface TipSwitchListener {
        void onConfirm(int id);

        void onCancel(int id);
    }


}
