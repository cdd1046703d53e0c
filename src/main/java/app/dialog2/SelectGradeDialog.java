/*
 * Lets the user pick one of three grades from a radio group and passes the chosen button's text to
 * a GradeListener on confirm. The radio group listener keeps selectedGrade and the highlight color
 * in step with the checked button. Cancel dismisses without calling back.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

public class SelectGradeDialog extends Dialog implements View.OnClickListener {

    public Context context;

    /**
     * Stays empty if no radio button gets checked, and that empty string is then what confirm
     * sends.
     */
    public String selectedGrade = "";
    public interface GradeListener {
        void onGradeSelected(String grade);
    }

    public void setListener(GradeListener listener) {
        this.listener = listener;
    }

    public GradeListener listener;
    public boolean cancelable;

    /**
     * Leaves cancelable false, so back-key cancel is turned off in initView.
     */
    public SelectGradeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }


    /**
     * This constructor leaves the context field null.
     */
    public SelectGradeDialog(@NonNull Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    public void initView(Context context) {

        setContentView(R.layout.dialog_select_grade);
        WindowManager wm = this.getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 1.0;
        // Screen width plus 20 pixels, for example 1080 gives 1100, with the height set to match.
        lp.width = width / 1 + 20;
        lp.height = lp.width;
        getWindow().setAttributes(lp);
        setCancelable(cancelable);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        RadioButton radio1 = (RadioButton)findViewById(R.id.radio1);
        RadioButton radio2 = (RadioButton)findViewById(R.id.radio2);
        RadioButton radio3 = (RadioButton)findViewById(R.id.radio3);
        ImageButton cancle = (ImageButton) findViewById(R.id.cancle);
        Button confirm = (Button) findViewById(R.id.confirm);

        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // The radio group listener is attached only after this, so a button already checked by the
        // layout does not fire it; radio3 is the only one read here as a starting value.
        if(radio3.isChecked()){
            selectedGrade  = radio3.getText().toString();
        }


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's text becomes selectedGrade and turns white, and the other
                // two get the #808C9F color.
                if(checkedId == R.id.radio1){
                    selectedGrade = radio1.getText().toString();
                    radio1.setTextColor(Color.parseColor("#ffffff"));
                    radio2.setTextColor(Color.parseColor("#808C9F"));
                    radio3.setTextColor(Color.parseColor("#808C9F"));
                }else if(checkedId == R.id.radio2){
                    selectedGrade = radio2.getText().toString();
                    radio1.setTextColor(Color.parseColor("#808C9F"));
                    radio2.setTextColor(Color.parseColor("#ffffff"));
                    radio3.setTextColor(Color.parseColor("#808C9F"));
                }else if(checkedId == R.id.radio3){
                    selectedGrade = radio3.getText().toString();
                    radio1.setTextColor(Color.parseColor("#808C9F"));
                    radio2.setTextColor(Color.parseColor("#808C9F"));
                    radio3.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

    }

    /**
     * Confirm needs the listener to be set, as it is called without a null check, and dismisses
     * after calling it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancle) {
            dismiss();
        } else if (v.getId() == R.id.confirm) {
            listener.onGradeSelected(selectedGrade);
            dismiss();
        }
    }
}
