/*
 * Sets up the "add staff" screen, which only fills in the shared title bar. It also holds
 * submitAddUser, which posts a parameter map to the user-add endpoint through UploadHelper. That
 * post runs inside a Runnable handed to BackgroundExecutor's shared instance rather than inline.
 */
package com.talvirio.sunnyred.activity.staff;

import android.view.View;

import lib.common.core.util.BackgroundExecutor;
import lib.common.core.util.UploadHelper;
import lib.support.core.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddStaffBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@Keep
public class AddStaffActivity extends BaseActivity<ActivityAddStaffBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    public void reload() {

    }

    public void initTitle() {
        binding.titleLayout.ivBack.setVisibility(View.GONE);
        binding.titleLayout.ivBack.setOnClickListener(v -> finish());
        binding.titleLayout.tvTitle.setText(getResources().getString(R.string.addStaff));
    }

    /**
     * The map starts empty, and nothing adds to it before the post. The success and failure
     * callbacks leave the screen unchanged, so a maintainer adding fields or result handling must
     * do it here.
     */
    private void submitAddUser(){
        Map<String, String> map = new HashMap<>();

        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // UploadHelper reports the result through ResultCallback: onSuccess receives the
                // response body, and onFail receives the OkHttp call and the IOException.
                UploadHelper.getInstance().post("/base/current/user/add", map, new UploadHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onFail(Call call, IOException e) {

                    }
                });
            }
        });
    }
}
