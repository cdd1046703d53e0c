/*
 * Prompts the user to log in. Tapping the confirm view dismisses the dialog and passes the context
 * and LoginActivity to AppUtils.jumpTo. The window is sized from the display in initView, and
 * whether back cancels it comes from the constructor.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;

public class LoginPromptDialog extends Dialog implements View.OnClickListener {
    public boolean cancelable;
    public TextView confirmView;

    public LoginPromptDialog(@NonNull Context context, boolean cancelable) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        initView();
    }

    private void initView() {
        confirmView = (TextView) findViewById(R.id.confirm);
        confirmView.setOnClickListener(this);
        setCancelable(cancelable);
        WindowManager wm = this.getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 1.0;
        // Integer division comes first, so a 1080 by 1920 display gives a 900 by 960 window.
        lp.width = width/6*5;
        lp.height = height /2;
        getWindow().setAttributes(lp);
    }

    /**
     * Only confirmView registers this listener, so the clicked view is not checked here.
     */
    @Override
    public void onClick(View v) {

        dismiss();
        AppUtils.jumpTo(getContext(), LoginActivity.class);


    }
}
