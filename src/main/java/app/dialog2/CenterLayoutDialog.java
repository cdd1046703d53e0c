/*
 * Hosts a caller-supplied view inside a shared centered container layout. The window spans the
 * screen width, is as tall as its content, and closes on the back key or a touch outside. The view
 * is fixed at construction, either inflated from a layout id or passed in, and onCreate attaches
 * it to the frameLayout.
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

public class CenterLayoutDialog extends Dialog {
    public View contentView;
    public CenterLayoutDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.dialog);
        // Inflating with no parent leaves the view unattached, which addView in onCreate requires.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public CenterLayoutDialog(@NonNull Context context, View layout) {
        super(context, R.style.dialog);
        contentView = layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_center_layout);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);

        WindowManager.LayoutParams lm = getWindow().getAttributes();
        lm.alpha = (float) 1.0;
        // -1 is the MATCH_PARENT constant and -2 is WRAP_CONTENT.
        lm.width = -1;
        lm.height = -2;

        frameLayout.addView(contentView);
        this.setCanceledOnTouchOutside(true);

        this.setCancelable(true);

        getWindow().setAttributes(lm);
    }
}
