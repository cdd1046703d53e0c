/*
 * Shows a square loading dialog that holds a SpinKit spinner and a message label. The constructors
 * only store the message and the cancel flag. onCreate then inflates the layout, sizes the window
 * and copies the message into the label, so the text must be set before the dialog is first shown.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.ybq.android.spinkit.SpinKitView;
import com.talvirio.sunnyred.R;

public class CircleLoadingDialog extends Dialog {

    public CircleLoadingDialog(@NonNull Context context, String message) {
        // Uses the LoadingDialog style and passes false as the stored cancel flag.
        this(context, R.style.LoadingDialog, message, false);

    }

    public CircleLoadingDialog(@NonNull Context context, int themeResId, String message, boolean cancelable) {
        super(context, themeResId);

        this.message = message;
        this.cancelable = cancelable;
    }

    public static final String TAG = "CircleDialog";
    public String message;
    public boolean cancelable;

    public SpinKitView spinKitView;
    public RotateAnimation rotateAnimation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: ");
        initView();
    }


    private void initView() {
        setContentView(R.layout.dialog_circle);
        WindowManager wm = getWindow().getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();

        WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参数值
        lp.alpha = 1.0f;    //设置本身透明度

        // Width is a third of the screen and height matches it, so a 1080-pixel-wide display gives
        // a 360 by 360 window.
        lp.width = screenWidth / 3;
        lp.height = lp.width;


        getWindow().setAttributes(lp);//设置生效
        setCancelable(true);//true关闭
        TextView tv_loading = (TextView) findViewById(R.id.tv_loading);
        spinKitView = (SpinKitView) findViewById(R.id.iv_loading);
        tv_loading.setText(message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only updates the field, because the label reads it once, in initView.
     */
    public void setMessage(String mMessage) {
        this.message = mMessage;

    }


}
