/*
 * Dialog with a title, a content text and cancel and confirm buttons. Either button dismisses the
 * dialog and reports the caller-supplied id to TipSwitchListener. The texts are stored in the
 * constructor and applied when the views are created in initView.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

public class TitleContentDialog extends Dialog implements View.OnClickListener
{

    public ImageButton cancelButton;
    public TextView contentView;
    public TextView titleView;
    public Button confirmButton;

    public String contentText;
    public String titleText;

    public boolean cancelable;
    public TipSwitchListener listener;
    /**
     * Passed back unchanged in both callbacks, so one listener can tell several dialogs apart.
     */
    public int id;

    public void setListener(TipSwitchListener listener)
    {
        this.listener = listener;
    }

    public TitleContentDialog(@NonNull Context context, boolean cancelable, String titleText, String contentText, int id)
    {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.titleText = titleText;
        this.contentText = contentText;
        this.id = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    public void initView(Context context)
    {
        setContentView(R.layout.dialog_text_and_sound);
        WindowManager wm = getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        // The width is unchanged plus 20 px, and the height equals it. A 1080-pixel display gives
        // 1100 by 1100.
        lp.width = width / 1 + 20;
        lp.height = lp.width;
        getWindow().setAttributes(lp);
        setCancelable(cancelable);
        confirmButton = findViewById(R.id.confirm);
        titleView = findViewById(R.id.title);
        // A null or empty title keeps whatever text the layout defines. The content text follows
        // the same rule.
        if (!TextUtils.isEmpty(titleText))
        {
            titleView.setText(titleText);
        }
        contentView = findViewById(R.id.content);
        if (!TextUtils.isEmpty(contentText))
        {
            contentView.setText(contentText);
        }
        cancelButton = findViewById(R.id.cancle);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Both branches call the listener without a null check, so setListener must be called
        // before either button is clicked.
        if (v.getId() == R.id.cancle)
        {
            dismiss();
            listener.onCancel(id);
        } else if (v.getId() == R.id.confirm)
        {
            dismiss();
            listener.onConfirm(id);
        }
    }

    public interface TipSwitchListener
    {
        void onCancel(int id);

        void onConfirm(int id);
    }
}
