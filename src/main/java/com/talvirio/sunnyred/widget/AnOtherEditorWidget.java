/*
 * A compound input row inflated through data binding, holding an edit field, an arrow, a side
 * text, a tip text, a rating view and a divider line. All of them are styled from the editorStyle
 * attributes given in XML. The constructor reads the attributes once in applyAttributes and then
 * recycles the TypedArray. Afterwards callers reach the child views through the getters and change
 * them directly.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;


import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityOtherEditBinding;

public class AnOtherEditorWidget extends LinearLayout {
    public ActivityOtherEditBinding binding;

    public AnOtherEditorWidget(Context context) {
        // Null attrs make obtainStyledAttributes return no values, so every fallback in
        // applyAttributes applies.
        this(context, null);
    }

    public AnOtherEditorWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Values are read by their numeric index within R.styleable.editorStyle, so each number
        // depends on the position of that attribute in the styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.editorStyle);
        applyAttributes(context, typedArray);
        typedArray.recycle();
    }


    private void applyAttributes(Context context, TypedArray typedArray) {

        // attachToParent is true, so the layout's root becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_other_edit, this, true);
        binding.edit.setHint(typedArray.getString(9));
        binding.edit.setHintTextColor(typedArray.getColor(8, getResources().getColor(R.color.bg_B2B2B2)));
        binding.edit.setText(typedArray.getString(4));
        binding.edit.setTextColor(typedArray.getColor(2, getResources().getColor(R.color.colorMainSelected2)));
        // The size comes from a float attribute and is passed to setTextSize, which takes scaled
        // pixels; it defaults to 14.
        binding.edit.setTextSize(typedArray.getFloat(3, 14.0F));
        binding.edit.setFocusable(typedArray.getBoolean(5, true));
        // Reads the same index as the line above, so touch-mode focusability always matches plain
        // focusability.
        binding.edit.setFocusableInTouchMode(typedArray.getBoolean(5, true));
        // Caps the input length at 40 characters when unset. setFilters replaces any filters set
        // in the layout.
        binding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(typedArray.getInt(6, 40))});
        // When a digits string is given, input is limited to those characters. An empty or missing
        // value leaves the layout's key listener in place.
        if(!TextUtils.isEmpty(typedArray.getString(1))){
            binding.edit.setKeyListener(DigitsKeyListener.getInstance(typedArray.getString(1)));
        }

        // Every visibility attribute here uses the same mapping: 0 or unset gives VISIBLE, 1 gives
        // INVISIBLE and any other value gives GONE.
        if (typedArray.getInt(12, 0) == 0) {
            binding.ratting.setVisibility(View.VISIBLE);
        } else if (typedArray.getInt(12, 0) == 1) {
            binding.ratting.setVisibility(View.INVISIBLE);
        } else {
            binding.ratting.setVisibility(View.GONE);

        }
        if (typedArray.getInt(0, 0) == 0) {
            binding.arrow.setVisibility(View.VISIBLE);
        } else if (typedArray.getInt(0, 0) == 1) {
            binding.arrow.setVisibility(View.INVISIBLE);
        } else {
            binding.arrow.setVisibility(View.GONE);

        }
        if (typedArray.getInt(16, 0) == 0) {
            binding.text.setVisibility(View.VISIBLE);
        } else if (typedArray.getInt(16, 0) == 1) {
            binding.text.setVisibility(View.INVISIBLE);
        } else {
            binding.text.setVisibility(View.GONE);

        }
        binding.text.setText(typedArray.getString(15));
        binding.text.setTextColor(typedArray.getColor(13, getResources().getColor(R.color.bg_select)));
        binding.text.setTextSize(typedArray.getFloat(14, 14.0F));
        binding.textTip.setTextSize(typedArray.getFloat(18, 14.0F));
        binding.textTip.setText(typedArray.getString(19));
        binding.textTip.setTextColor(typedArray.getColor(17, getResources().getColor(R.color.colorMainSelected2)));
        if (typedArray.getInt(11, 0) == 0) {
            binding.line.setVisibility(View.VISIBLE);
        } else if (typedArray.getInt(11, 0) == 1) {
            binding.line.setVisibility(View.INVISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);

        }

    }

    public TextView getTextTip() {
        return binding.textTip;
    }

    public View getLine() {
        return binding.line;
    }

    public EditText getEdit() {
        return binding.edit;
    }

    public ImageView getArrow() {
        return binding.arrow;
    }

    public TextView getSelectText() {
        return binding.text;
    }

    public TextView getRatting() {
        return binding.ratting;
    }
}
