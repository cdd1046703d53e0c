/*
 * Lets the user pick one template record from a list supplied by the caller, then returns that
 * record. initTitle reads the "type" int and the serialized "data" list from the intent and shows
 * the list through TemplateAdapter in an expandable list. It also updates the adapter's per-group
 * checked states, clearing every other entry whenever one is set, as rows and radio buttons are
 * tapped. confirmSelection returns the checked record with the same type as a RESULT_OK result, or
 * shows a toast if nothing is checked.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import app.util.AppUtils;
import com.talvirio.sunnyred.adapter.TemplateAdapter;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPresuppositionBinding;
import com.talvirio.sunnyred.mvp.entity.TempLateModel;

import java.util.List;

@Keep
public class PresuppositionActivity extends BaseActivity<ActivityPresuppositionBinding> {
    private TemplateAdapter templateAdapter;
    private List<TempLateModel.Result.Record> templateRecords;
    /**
     * Taken from the "type" extra, or 0 if it is absent. It is echoed back unchanged in the
     * result.
     */
    private int presetType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_presupposition;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        initTitle();
    }

    @Override
    public void initListener() {

    }

    private void initTitle() {
        binding.includedTitle.title.setText(getResources().getString(R.string.template));
        binding.extend.setGroupIndicator(null);
        binding.extend.setChildIndicator(null);
        binding.includedTitle.left.setOnClickListener(v -> finish());
        binding.confirm.setOnClickListener(v -> confirmSelection());
        presetType = getIntent().getIntExtra("type", 0);
        // Unchecked cast of the serialized extra. It is null if the caller sent no "data".
        templateRecords = (List<TempLateModel.Result.Record>) getIntent().getSerializableExtra("data");

        templateAdapter = new TemplateAdapter(activityContext, templateRecords);
        binding.extend.setAdapter(templateAdapter);
        templateAdapter.notifyDataSetChanged();
        binding.extend.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {


            }
        });
        // Runs on each group-row tap and keeps the adapter's checked list in step with the tap.
        binding.extend.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                RadioButton radio = view.findViewById(R.id.radio);

                // Attached to the row's radio on every group click. A direct tap on the radio
                // always selects its group, never unselects it, and clears the rest.
                radio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        templateAdapter.getCheckedStates().set(groupPosition, true);
                        for (int m = 0; m < templateAdapter.getCheckedStates().size(); m++) {
                            if (m != groupPosition) {
                                if (templateAdapter.getCheckedStates().get(m)) {
                                    templateAdapter.getCheckedStates().set(m, false);
                                }
                            }
                        }
                        templateAdapter.updateChecked(templateAdapter.getCheckedStates());
                    }
                });
                // A row tap toggles the selection. If group 2's radio is checked, tapping group 2
                // leaves no selection; tapping any other row makes that row the only selection.
                if (radio.isChecked()) {
                    templateAdapter.getCheckedStates().set(groupPosition, false);

                } else {
                    templateAdapter.getCheckedStates().set(groupPosition, true);
                }

                for (int m = 0; m < templateAdapter.getCheckedStates().size(); m++) {
                    if (m != groupPosition) {
                        if (templateAdapter.getCheckedStates().get(m)) {
                            templateAdapter.getCheckedStates().set(m, false);
                        }
                    }
                }

                templateAdapter.updateChecked(templateAdapter.getCheckedStates());
                // Returning false lets ExpandableListView still run its default expand or
                // collapse.
                return false;
            }
        });
    }

    /**
     * Scans every state. If several are true, the last index wins; if none are true, the result is
     * null. Positions are taken to match templateRecords.
     */
    private TempLateModel.Result.Record getSelectedRecord() {
        TempLateModel.Result.Record record = null;
        for (int i = 0; i < templateAdapter.getCheckedStates().size(); i++) {
            if (templateAdapter.getCheckedStates().get(i)) {
                record = templateRecords.get(i);
            }
        }
        return record;
    }

    /**
     * Without a selection it only shows a toast and stays open. Otherwise it returns the record
     * together with presetType and closes.
     */
    private void confirmSelection() {
        if (getSelectedRecord() == null) {
            AppUtils.showToast("请先选择数据");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("type", presetType);
        intent.putExtra("record", getSelectedRecord());
        setResult(RESULT_OK, intent);
        finish();
    }
}
