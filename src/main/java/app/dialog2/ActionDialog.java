package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

/**
 * Bottom action sheet around a caller-supplied view (MyClientActivity's card / manual / cancel
 * rows): full width at the bottom of the screen, closed by a tap outside.
 */
public class ActionDialog extends Dialog {
    public View contentView;

    /**
     * The layout is kept and only set as content in onCreate; the sheet's look comes from the
     * R.style.dialog theme.
     */
    public ActionDialog(@NonNull Context context, View layout) {
        super(context, R.style.dialog);
        contentView = layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Width, height and gravity are set after setContentView through the window attributes.
        // Without them the dialog keeps the size and position its style gives.
        WindowManager.LayoutParams lm = getWindow().getAttributes();
        lm.width = WindowManager.LayoutParams.MATCH_PARENT;
        lm.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lm.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lm);
        // A tap outside the sheet closes it, so the rows need no separate close button.
        setCanceledOnTouchOutside(true);
    }
}
