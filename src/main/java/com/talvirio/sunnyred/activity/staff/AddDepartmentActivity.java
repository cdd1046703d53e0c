/*
 * Sets up the "add department" screen, which uses the ActivityAddDepartmentBinding layout. It
 * fills in the shared title bar with a title and a Save label. Its data, reload and save steps do
 * nothing yet.
 */
package com.talvirio.sunnyred.activity.staff;

import android.view.View;

import lib.support.core.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddDepartmentBinding;

@Keep
public class AddDepartmentActivity extends BaseActivity<ActivityAddDepartmentBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_department;
    }

    @Override
    public void reload() {

    }

    public void initTitle() {
        // The back arrow is hidden but still gets a finish listener, so showing it again is all
        // that is needed to make it work.
        binding.titleLayout.ivBack.setVisibility(View.GONE);
        binding.titleLayout.ivBack.setOnClickListener(v -> finish());
        binding.titleLayout.tvTitle.setText(getResources().getString(R.string.addDepartment));
        binding.titleLayout.tvRight.setText("");
        // Tapping Save only changes the label's text colour to bg_select.
        binding.titleLayout.tvRight.setText(getResources().getString(R.string.save));
        binding.titleLayout.tvRight.setOnClickListener(v -> binding.titleLayout.tvRight.setTextColor(getResources().
                getColor(R.color.bg_select)));
    }
}
