/*
 * Shows the add-order screen from activity_add_order, sets its title text and lets the left title
 * button close it; the view and empty-state hooks do nothing.
 */
package com.talvirio.sunnyred.activity;

import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddOrderBinding;

@Keep
public class AddOrderActivity extends BaseActivity<ActivityAddOrderBinding> {
    @Override
    public void initData() {
        initTitle();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    public void initEmpty() {

    }

    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.add_order));
        binding.titleBinding.left.setOnClickListener(v -> finish());
    }
}
