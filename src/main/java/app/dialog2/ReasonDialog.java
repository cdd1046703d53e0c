/*
 * Shows a titled panel whose body is an optional caller-supplied view, with a confirm view and a
 * close button. onCreate installs the fixed frame layout, then initView fills the title, swaps the
 * body into the frame and sizes the window. Confirm calls the ConfirmListener without dismissing,
 * and close only dismisses.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

public class ReasonDialog extends Dialog implements View.OnClickListener {

    public String title;
    public TextView titleView;
    public TextView confirmView;
    public String hint;
    public ConfirmListener listener;

    public ConfirmListener getListener() {
        return listener;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public boolean cancelable;
    public ImageButton closeButton;
    public FrameLayout contentFrame;
    /**
     * Null keeps whatever the frame layout already holds. A non-null view must not have a parent,
     * since addView throws IllegalStateException otherwise.
     */
    public View contentView;

    public ReasonDialog(@NonNull Context context, boolean cancelable) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
    }

    public ReasonDialog(@NonNull Context context, boolean cancelable, View contentView) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.contentView = contentView;
    }

    public ReasonDialog(@NonNull Context context, boolean cancelable, String title) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.title = title;
    }

    public ReasonDialog(@NonNull Context context, boolean cancelable, View contentView, String title) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.contentView = contentView;
        this.title = title;
    }

    /**
     * Inflated with no parent so it can be added to the frame later.
     */
    public ReasonDialog(@NonNull Context context, boolean cancelable, int layoutId, String title) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.contentView = LayoutInflater.from(context).inflate(layoutId,null,false);
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_widget);

        initView();
    }

    private void initView() {
        titleView = (TextView)findViewById(R.id.title);
        closeButton = (ImageButton) findViewById(R.id.close);
        contentFrame = (FrameLayout) findViewById(R.id.frame);
        confirmView = (TextView) findViewById(R.id.confirm);
        setCancelable(cancelable);
        confirmView.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // A null or empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        WindowManager wm = this.getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 1.0;
        // Four fifths of the screen width, for example 1080 gives 864, and the full display
        // height.
        lp.width = width*4/5;
        lp.height = height;
        if(this.contentView!=null){
            // Existing children are removed first so the supplied view replaces them instead of
            // stacking.
            contentFrame.removeAllViews();
            contentFrame.addView(contentView);
        }
        getWindow().setAttributes(lp);

    }


    /**
     * Confirm leaves the dialog open, so the listener must dismiss it if needed. The listener must
     * also be set before confirm is tapped, as it is called without a null check.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.confirm){
            listener.onConfirm();
        }else if(v.getId()==R.id.close){
            dismiss();
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
