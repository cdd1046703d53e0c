/*
 * A check box row inflated through data binding. Of the editorStyle attributes it applies only the
 * tip's text, size and color, read by the same indexes AnOtherEditorWidget uses. Callers reach the
 * check box and its container through the getters.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;


import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityCheckWidgetBinding;

public class CheckWidget extends LinearLayout {
    public ActivityCheckWidgetBinding binding;

    public CheckWidget(Context context) {
        this(context, null);
    }

    public CheckWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.editorStyle);
        applyAttributes(context, typedArray);
        // Recycled right after use; applyAttributes keeps no reference to the TypedArray.
        typedArray.recycle();
    }


    private void applyAttributes(Context context, TypedArray typedArray) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_check_widget, this, true);

        // The tip size defaults to 14 scaled pixels and its color to colorMainSelected2 when the
        // attributes are unset.
        binding.textTip.setTextSize(typedArray.getFloat(18, 14.0F));
        binding.textTip.setText(typedArray.getString(19));
        binding.textTip.setTextColor(typedArray.getColor(17, getResources().getColor(R.color.colorMainSelected2)));



    }

    public CheckBox getCheckBox() {
        return binding.check;
    }
    public LinearLayout getContainer() {
        return binding.checkLayout;
    }

}
