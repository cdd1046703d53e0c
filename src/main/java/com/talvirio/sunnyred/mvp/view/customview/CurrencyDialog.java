/*
 * Shows a caller-supplied view inside the frame of a shared dialog layout, using the app's dialog
 * style and spanning the window's width. findView searches only that hosted view.
 */
package com.talvirio.sunnyred.mvp.view.customview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talvirio.sunnyred.R;

public class CurrencyDialog<T extends View> extends AlertDialog {
    public T contentView;
    public Boolean visible = false;

    public <V extends View> V findView(@IdRes int viewId) {
        // Reads from the view passed to the constructor, so it works before the dialog has built
        // its own layout.
        return contentView.findViewById(viewId);
    }
    public CurrencyDialog(@NonNull Context context,T v) {
        super(context,R.style.dialog);
        contentView=v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.currency_dialog_layout);
        //主窗口
        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        //窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window attributes are changed and then written back with setAttributes. The dialog
        // is full width and its height follows the content.
        lp.alpha=1f;
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        frameLayout.addView(contentView);
        getWindow().setAttributes(lp);

    }
}
