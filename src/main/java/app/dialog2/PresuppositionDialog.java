/*
 * Lets the user pick one or more preset options from three checkboxes and returns the picked
 * labels as a list through a SelectListener. Each checkbox change re-enables or disables boxes so
 * that the no-preset choice and the other two cannot be chosen together. The same change adds or
 * removes that box's label in selectedItems. The confirm box refuses an empty list with a toast,
 * and cancel just dismisses.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.talvirio.sunnyred.R;

import java.util.ArrayList;
import java.util.List;

public class PresuppositionDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public CheckBox cancelBox;
    public CheckBox confirmBox;
    public RelativeLayout noPresupposeLayout;
    public RelativeLayout rebatesLayout;
    public RelativeLayout presupposeLayout;
    /**
     * Holds one label per checked option, kept in step with check changes by onCheckedChanged;
     * this same list object is what the listener receives.
     */
    public List<String> selectedItems = new ArrayList<>();

    public interface SelectListener {
        void onSelected(List<String> selectedItem);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before confirm is tapped with a selection, since onClick calls it without a null
     * check.
     */
    public SelectListener listener;

    public PresuppositionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PresuppositionDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public CheckBox noPresupposeBox;
    public CheckBox rebatesBox;
    public CheckBox presupposeBox;

    private void initView() {
        setContentView(R.layout.activity_presupposition_dialog);
        cancelBox = (CheckBox) findViewById(R.id.cancel);
        confirmBox = (CheckBox) findViewById(R.id.confirm);
        // The cancel and confirm controls are checkboxes used as buttons; their clicks go to
        // onClick.
        cancelBox.setOnClickListener(this);
        confirmBox.setOnClickListener(this);
        noPresupposeLayout = (RelativeLayout) findViewById(R.id.noPresuppositionLayout);
        noPresupposeLayout.setOnClickListener(this);
        rebatesLayout = (RelativeLayout) findViewById(R.id.rebatesLayout);
        rebatesLayout.setOnClickListener(this);
        presupposeLayout = (RelativeLayout) findViewById(R.id.presupposeLayout);
        presupposeLayout.setOnClickListener(this);
        noPresupposeBox = (CheckBox) findViewById(R.id.noPresuppositionCb);
        rebatesBox = (CheckBox) findViewById(R.id.rebatesCb);
        presupposeBox = (CheckBox) findViewById(R.id.presupposeCb);

        noPresupposeBox.setOnCheckedChangeListener(this);
        rebatesBox.setOnCheckedChangeListener(this);
        presupposeBox.setOnCheckedChangeListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lm = getWindow().getAttributes();
        // Both are -1, MATCH_PARENT, so the dialog fills the window.
        lm.width = -1;
        lm.height = -1;
        lm.alpha = (float) 1.0;
        getWindow().setAttributes(lm);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        }
        if (v.getId() == R.id.confirm) {
            // With nothing selected a toast appears and the dialog stays open.
            if (selectedItems == null || selectedItems.size() == 0) {
                AppUtils.showToast("选择数据的不能为空");
                return;
            }
            listener.onSelected(selectedItems);
            dismiss();

        }
    }

    /**
     * The enable rules look at all three boxes rather than only the one that changed. For example,
     * checking rebatesBox disables noPresupposeBox, and unchecking it while presupposeBox is also
     * unchecked re-enables all three.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // "no preset" and the other two options exclude each other
        if (noPresupposeBox.isChecked()) {
            rebatesBox.setEnabled(false);
            presupposeBox.setEnabled(false);
        } else if (rebatesBox.isChecked() || presupposeBox.isChecked()) {
            noPresupposeBox.setEnabled(false);
        } else if (!noPresupposeBox.isChecked() && !rebatesBox.isChecked() && !presupposeBox.isChecked()) {
            rebatesBox.setEnabled(true);
            presupposeBox.setEnabled(true);
            noPresupposeBox.setEnabled(true);
        } else if (!noPresupposeBox.isChecked()) {
            rebatesBox.setEnabled(true);
            presupposeBox.setEnabled(true);
        }

        // Labels follow only the box that fired the event, so each check adds its label once and
        // each uncheck removes one occurrence through List.remove.
        if (buttonView.getId() == R.id.noPresuppositionCb && noPresupposeBox.isChecked()) {
            selectedItems.add("不预设");
        } else if (buttonView.getId() == R.id.noPresuppositionCb && !noPresupposeBox.isChecked()) {
            selectedItems.remove("不预设");
        }
        if (buttonView.getId() == R.id.rebatesCb && rebatesBox.isChecked()) {
            selectedItems.add("分成或返点");
        } else if (buttonView.getId() == R.id.rebatesCb && !rebatesBox.isChecked()) {
            selectedItems.remove("分成或返点");
        }
        if (buttonView.getId() == R.id.presupposeCb && presupposeBox.isChecked()) {
            selectedItems.add("奖励");
        } else if (buttonView.getId() == R.id.presupposeCb && !presupposeBox.isChecked()) {
            selectedItems.remove("奖励");
        }
    }
}
