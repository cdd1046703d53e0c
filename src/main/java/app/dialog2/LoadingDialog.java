/*
 * Shows a loading spinner with a message in a square window a third of the screen wide. The
 * message and cancel flag are read when onCreate builds the view, so they must be set before the
 * dialog is first created.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.ybq.android.spinkit.SpinKitView;
import com.talvirio.sunnyred.R;

public class LoadingDialog extends Dialog{

    public String message;
    public static final String TAG = "LoadingDialog";
    public SpinKitView spinView;
    public boolean cancelable = true;


    public LoadingDialog(@NonNull Context context, int themeResId, String message, boolean cancelable) {
        super(context, themeResId);
        this.message = message;
        this.cancelable =cancelable;
    }

    /**
     * Uses the LoadingDialog theme and lets the back key cancel.
     */
    public LoadingDialog(@NonNull Context context, String message) {
        this(context, R.style.LoadingDialog,message,true);
    }
    public LoadingDialog(@NonNull Context context, String message,int imageId) {
        this(context, R.style.LoadingDialog,message,true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        initView();
    }

    private void initView(){
        setContentView(R.layout.dialog_loading);
        WindowManager wm = this.getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();

        WindowManager.LayoutParams lp= getWindow().getAttributes();
        lp.alpha = (float) 1.0;
        // For a 1080-pixel-wide screen this gives a 360 by 360 window.
        lp.width = width/3;
        lp.height = lp.width;

        getWindow().setAttributes(lp);

        setCancelable(cancelable);
        TextView tv_loading = (TextView) findViewById(R.id.tv_loading);
        spinView = (SpinKitView) findViewById(R.id.iv_loading);
        tv_loading.setText(message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }



    /**
     * Only the field changes; the text view picks the message up in initView, so a call after
     * creation does not change what is shown.
     */
    public void setMessage(String message){
        this.message = message;
    }
}
