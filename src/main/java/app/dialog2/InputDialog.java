/*
 * Asks for one line of text with an optional title and a hint, and hands a non-empty answer to an
 * InputListener together with the requestId given at construction. onCreate builds the view. The
 * confirm button checks the text, dismisses, then calls the listener, while the close button only
 * dismisses.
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

import app.util.AppUtils;

import com.talvirio.sunnyred.R;

public class InputDialog extends Dialog implements View.OnClickListener {
    public String title;
    public String hint;
    public TextView inputView;
    public TextView titleView;
    public ImageButton cancelButton;
    public Button confirmButton;

    /**
     * Echoed back to the listener so one listener can tell several dialogs apart.
     */
    public int requestId;

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before the confirm button is pressed with text in the field, since onClick calls
     * it without a null check.
     */
    public InputListener listener;

    public boolean cancelable;

    public InputDialog(@NonNull Context context, boolean cancelable, String title, String hint, int requestId) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.title = title;
        this.hint = hint;
        this.requestId = requestId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    public void initView(Context context) {
        setContentView(R.layout.dialog_input);
        WindowManager wm = this.getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 1.0;
        // Width is the screen width plus 20 pixels, for example 1080 gives 1100, and the height is
        // set equal to it.
        lp.width = width / 1 + 20;
        lp.height = lp.width;
        getWindow().setAttributes(lp);
        setCancelable(cancelable);
        confirmButton = (Button) findViewById(R.id.confirm);

        titleView = (TextView) findViewById(R.id.title);
        // A null or empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        inputView = (TextView) findViewById(R.id.content);
        inputView.setHint(hint);
        cancelButton = (ImageButton) findViewById(R.id.cancle);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancle) {
            dismiss();
        } else if (v.getId() == R.id.confirm) {
            String inputContent = inputView.getText().toString();
            // Empty input shows a toast and returns, leaving the dialog open for another try.
            if (TextUtils.isEmpty(inputContent)) {
                AppUtils.showToast(getContext().getResources().getString(R.string.contentNotNull));
                return;
            }
            dismiss();
            listener.onInputConfirmed(requestId,inputContent);
        }
    }

    public interface InputListener {
        void onInputConfirmed(int requestId,String content);
    }
}
