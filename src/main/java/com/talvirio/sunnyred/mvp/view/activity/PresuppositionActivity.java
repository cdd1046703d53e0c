/*
 * Lets the user pick one template record from a list passed in the launching intent and returns it
 * to the caller. The records arrive as the serialized "data" extra and are shown in an expandable
 * list through TemplateAdapter, whose checked-state list holds the selection by position. Group
 * clicks and radio clicks keep at most one state true, and the confirm button looks up the checked
 * record and returns it with the incoming "type" as RESULT_OK.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import com.talvirio.sunnyred.adapter.TemplateAdapter;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPresuppositionBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.TempLateModel;

import java.util.List;

import okhttp3.Call;

@Route
public class PresuppositionActivity extends BasicActivity<ActivityPresuppositionBinding, BasePresenter> implements ViewContracts.AppListCallback {
    public TemplateAdapter templateAdapter;
    public List<TempLateModel.Result.Record> records;
    public int selectType;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_presupposition;
    }

    @Override
    public void initView2() {
        binding.includedTitle.title.setText(getResources().getString(R.string.template));
        // Null indicators hide the default expand and collapse arrows of the expandable list.
        binding.extend.setGroupIndicator(null);
        binding.extend.setChildIndicator(null);
    }

    @Override
    public void initData() {
        // The type is not used here; it is only echoed back in the result so the caller knows
        // which request this answers.
        selectType = getIntent().getIntExtra("type", 0);
        // Position i in records must match position i in the adapter's checked states, because
        // setupBase reads records.get(i) for a checked index.
        records = (List<TempLateModel.Result.Record>) getIntent().getSerializableExtra("data");
        templateAdapter = new TemplateAdapter(getContext(),records);
        binding.extend.setAdapter(templateAdapter);
        templateAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        binding.includedTitle.left.setOnClickListener(v -> AppUtils.goBack(getContext()));

        binding.confirm.setOnClickListener(v -> {
            handleBackPress();
        });

        binding.extend.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Each group click toggles that group's state from its radio's current check and clears
        // every other group; for example states [true, false, false] and a click on group 2 with
        // an unchecked radio give [false, false, true], and a second click with the radio checked
        // gives all false.
        binding.extend.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            RadioButton radio = v.findViewById(R.id.radio);
            // The radio listener is attached anew on every group click; a direct radio tap only
            // selects, never deselects, and clears the other groups the same way.
            radio.setOnClickListener(clickedRadio -> {
                templateAdapter.getCheckedStates().set(groupPosition, true);
                for (int i = 0; i < templateAdapter.getCheckedStates().size(); i++) {
                    if (i != groupPosition){
                        if (templateAdapter.getCheckedStates().get(i)) {
                            templateAdapter.getCheckedStates().set(i, false);
                        }
                    }
                }
                templateAdapter.updateChecked(templateAdapter.getCheckedStates());
            });
            if (radio.isChecked()) {
                templateAdapter.getCheckedStates().set(groupPosition, false);
            } else {
                templateAdapter.getCheckedStates().set(groupPosition, true);
            }
            for (int i = 0; i < templateAdapter.getCheckedStates().size(); i++) {
                if (i != groupPosition){
                    if (templateAdapter.getCheckedStates().get(i)) {
                        templateAdapter.getCheckedStates().set(i, false);
                    }
                }
            }
            templateAdapter.updateChecked(templateAdapter.getCheckedStates());
            // Returning false leaves the click unhandled, so the list still expands or collapses
            // the group as usual.
            return false;
        });
    }

    private void handleBackPress() {
        // setupBase is evaluated twice, once for the check and once for the result; both read the
        // same checked states.
        if (setupBase() == null) {
            AppUtils.showToast("请先选择数据");
        } else {
            Intent intent = new Intent();
            intent.putExtra("type",selectType);
            intent.putExtra("record",setupBase());
            setResult(Activity.RESULT_OK,intent);
            AppUtils.goBack(getContext());
        }
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String action, String json) {

    }

    @Override
    public void onError2(String action, Call call, Exception e) {

    }

    /**
     * Returns the record at the last checked position, or null when none is checked; with the
     * single-selection kept by the click handlers that is the one selected record.
     */
    private TempLateModel.Result.Record setupBase() {
        TempLateModel.Result.Record record = null;
        for (int i = 0; i < templateAdapter.getCheckedStates().size(); i++) {
            if (templateAdapter.getCheckedStates().get(i)){
                record = records.get(i);
            }
        }
        return record;
    }
}
