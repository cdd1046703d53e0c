// Stands in for com.hedan.textdrawablelibrary.TextViewDrawable (hedan TextDrawable library, not
// served): a TextView whose compound drawables can be sized. The app only places it in a layout
// (activity_add_sign_in, field ActivityAddSignInBinding.address) and uses it as a TextView.
package com.hedan.textdrawablelibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A plain TextView as far as the app is concerned. */
public class TextViewDrawable extends AppCompatTextView {
    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
