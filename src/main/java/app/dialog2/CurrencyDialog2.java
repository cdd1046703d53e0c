/*
 * Wraps a caller-supplied view in the currency container layout, stretched to screen width and
 * sized to its content, and closes on back or an outside touch. The view comes from a layout id or
 * is passed in, and onCreate adds it to the container's frameLayout.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

public class CurrencyDialog2 extends Dialog {

    public View contentView;

    public CurrencyDialog2(@NonNull Context context, int layoutId) {
        super(context, R.style.dialog);
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    /**
     * The passed view must not already have a parent, since addView in onCreate throws
     * IllegalStateException for a view that has one.
     */
    public CurrencyDialog2(@NonNull Context context, View layout) {
        super(context, R.style.dialog);
        contentView = layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.currency_dialog_layout);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);

        WindowManager.LayoutParams lm = getWindow().getAttributes();
        lm.alpha = (float) 1.0;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        lm.width = -1;
        lm.height = -2;
        frameLayout.addView(contentView);

        this.setCanceledOnTouchOutside(true);

        this.setCancelable(true);

        getWindow().setAttributes(lm);
    }
}
