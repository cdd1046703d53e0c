/*
 * Confirmation dialog showing a message, with a confirm view that dismisses it and calls
 * SuccessClickListener.onSuccess.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

public class SuccessDialog extends Dialog implements View.OnClickListener
{
    public boolean cancelable;
    public TextView confirmView;
    public TextView messageView;
    public SuccessClickListener listener;

    public void setSuccessClickListener(SuccessClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * messageView is assigned in onCreate, so call this only after the dialog has been shown.
     * onCreate sets the default text, which this call then overrides.
     */
    public void setInfo(String info)
    {
        messageView.setText(info);
    }

    public SuccessDialog(@NonNull Context context, boolean cancelable)
    {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success);
        confirmView = findViewById(R.id.confirm);
        confirmView.setOnClickListener(this);
        messageView = findViewById(R.id.success);
        messageView.setText("提交成功");
        setCancelable(cancelable);
        WindowManager wm = getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.width = width;
        // Full display width and half the display height.
        lp.height = height / 2;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v)
    {
        // Only the confirm view is registered, so every click here dismisses the dialog and then
        // requires a non-null listener.
        dismiss();
        listener.onSuccess();
    }

    public interface SuccessClickListener
    {
        void onSuccess();
    }
}
