/*
 * Lets the user pick one value from a single-choice group and saves it to the user-update
 * endpoint. The "type" intent extra picks the group: the two sex options or the four credit-type
 * options. initData reads the extras, pre-checks the box that matches the incoming code, and wires
 * each row so that tapping an unchecked option checks it alone and enables the save button, which
 * initTitle starts greyed out and disabled. On save, updateUserInfo puts the checked option's code
 * and the stored nickname into the shared params map and posts it. A response code of 0 returns
 * RESULT_OK and closes the screen.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.text.TextUtils;
import android.view.View;

import app.core.common.api.ApiClient;
import app.core.common.util.SpUtil;
import app.core.common.util.AppUtils;
import app.core.common.dialog.LoadingDialog;
import app.core.common.net.callback.HttpCallback;
import app.core.common.net.callback.LoadingView;
import app.support.common.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySelectItemsBinding;
import com.talvirio.sunnyred.model.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @Description: Select items
 */
@Keep
public class SelectActivity extends BaseActivity<ActivitySelectItemsBinding> implements LoadingView {

    public String info, title;
    /**
     * type selects the group shown; sex and creditInfo hold the codes passed in, used only to
     * pre-check a box.
     */
    public String type, sex, creditInfo;
    public ApiClient httpClient;
    public LoadingDialog loadingDialog;
    /**
     * Kept across saves, so a second save overwrites the same keys with put rather than starting a
     * new map.
     */
    public Map<String, String> params = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_items;
    }

    @Override
    public void initData() {
        httpClient = new ApiClient(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        // Runs before the branches so save starts disabled; only the row listeners below re-enable
        // it, so an untouched selection cannot be saved.
        initTitle();
        // This branch leaves layout visibility alone, so the sex group shows as the layout defines
        // it; only the creditType branch swaps the groups.
        if ("sex".equals(type)) {
            sex = getIntent().getStringExtra("sex");
            // Only "1" and "2" pre-check a box; any other value, including a missing extra, leaves
            // both unchecked.
            if ("1".equals(sex)) {
                binding.cbMale.setChecked(true);
                binding.cbFemale.setChecked(false);
            } else if ("2".equals(sex)) {
                binding.cbMale.setChecked(false);
                binding.cbFemale.setChecked(true);
            }

            binding.layoutMale.setOnClickListener(view -> {
                // The guard makes tapping the already-checked row a no-op, so save is not enabled
                // by re-selecting the current value.
                if (!binding.cbMale.isChecked()) {
                    binding.cbMale.setChecked(true);
                    binding.cbFemale.setChecked(false);
                    binding.titleBar.tvRight.setEnabled(true);
                    binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
                }
            });

            binding.layoutFemale.setOnClickListener(view -> {
                if (!binding.cbFemale.isChecked()) {
                    binding.cbFemale.setChecked(true);
                    binding.cbMale.setChecked(false);
                    binding.titleBar.tvRight.setEnabled(true);
                    binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
                }
            });
        } else if ("creditType".equals(type)) {
            // Hides the sex group and shows the credit-type group, since both live in the same
            // layout.
            binding.layoutSex.setVisibility(View.GONE);
            binding.layoutCreditType.setVisibility(View.VISIBLE);
            creditInfo = getIntent().getStringExtra("info");
            // For example, info "3" checks only cbCreditType3; a code outside "1".."4" leaves all
            // four unchecked.
            if ("1".equals(creditInfo)) {
                binding.cbCreditType1.setChecked(true);
                binding.cbCreditType2.setChecked(false);
                binding.cbCreditType3.setChecked(false);
                binding.cbCreditType4.setChecked(false);
            } else if ("2".equals(creditInfo)) {
                binding.cbCreditType1.setChecked(false);
                binding.cbCreditType2.setChecked(true);
                binding.cbCreditType3.setChecked(false);
                binding.cbCreditType4.setChecked(false);
            } else if ("3".equals(creditInfo)) {
                binding.cbCreditType1.setChecked(false);
                binding.cbCreditType2.setChecked(false);
                binding.cbCreditType3.setChecked(true);
                binding.cbCreditType4.setChecked(false);
            } else if ("4".equals(creditInfo)) {
                binding.cbCreditType1.setChecked(false);
                binding.cbCreditType2.setChecked(false);
                binding.cbCreditType3.setChecked(false);
                binding.cbCreditType4.setChecked(true);
            }

            // Each of the four rows unchecks the other three by hand, which is what keeps the
            // group single-choice.
            binding.layoutCreditType1.setOnClickListener(view -> {
                if (!binding.cbCreditType1.isChecked()) {
                    binding.cbCreditType1.setChecked(true);
                    binding.cbCreditType2.setChecked(false);
                    binding.cbCreditType3.setChecked(false);
                    binding.cbCreditType4.setChecked(false);
                    binding.titleBar.tvRight.setEnabled(true);
                    binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
                }
            });

            binding.layoutCreditType2.setOnClickListener(view -> {
                if (!binding.cbCreditType2.isChecked()) {
                    binding.cbCreditType1.setChecked(false);
                    binding.cbCreditType2.setChecked(true);
                    binding.cbCreditType3.setChecked(false);
                    binding.cbCreditType4.setChecked(false);
                    binding.titleBar.tvRight.setEnabled(true);
                    binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
                }
            });

            binding.layoutCreditType3.setOnClickListener(view -> {
                if (!binding.cbCreditType3.isChecked()) {
                    binding.cbCreditType1.setChecked(false);
                    binding.cbCreditType2.setChecked(false);
                    binding.cbCreditType3.setChecked(true);
                    binding.cbCreditType4.setChecked(false);
                    binding.titleBar.tvRight.setEnabled(true);
                    binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
                }
            });

            binding.layoutCreditType4.setOnClickListener(view -> {
                if (!binding.cbCreditType4.isChecked()) {
                    binding.cbCreditType1.setChecked(false);
                    binding.cbCreditType2.setChecked(false);
                    binding.cbCreditType3.setChecked(false);
                    binding.cbCreditType4.setChecked(true);
                    binding.titleBar.tvRight.setEnabled(true);
                    binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
                }
            });
        }


        // Set for every type, but save stays disabled unless a row listener enabled it, and those
        // exist only for the two known types.
        binding.titleBar.tvRight.setOnClickListener(view -> {
            updateUserInfo();
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checks for null and for a visible dialog, so dismiss is only called on a dialog that is
        // showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Save starts grey and disabled; the select colour and enabled state are set together by the
     * row listeners.
     */
    private void initTitle() {
        binding.titleBar.tvTitle.setText(title);
        binding.titleBar.tvTitle.setTextSize(18);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvRight.setText(R.string.save);
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        binding.titleBar.tvRight.setEnabled(false);
        binding.titleBar.ivRight.setVisibility(View.GONE);
    }

    /**
     * Maps the checked box back to its code, e.g. cbCreditType2 checked gives creditType "2"; if
     * no box is checked, no choice key is added.
     */
    private void updateUserInfo() {
        if ("sex".equals(type)) {
            if (binding.cbMale.isChecked()) {
                params.put("sex", "1");
            } else if (binding.cbFemale.isChecked()) {
                params.put("sex", "2");
            }
        } else if ("creditType".equals(type)) {
            if (binding.cbCreditType1.isChecked()) {
                params.put("creditType", "1");
            } else if (binding.cbCreditType2.isChecked()) {
                params.put("creditType", "2");
            } else if (binding.cbCreditType3.isChecked()) {
                params.put("creditType", "3");
            } else if (binding.cbCreditType4.isChecked()) {
                params.put("creditType", "4");
            }
        }

        // The stored nickname goes with every update, alongside the chosen field.
        String nickName = SpUtil.getString("userNickName", "");
        params.put("nickName", nickName);
        httpClient.post("/base/current/user/update", params, new HttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(String response) {
                // Code 0 means success: the caller gets RESULT_OK, a success toast shows, and the
                // screen closes.
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                if (baseResponse.getCode() == 0) {
                    setResult(RESULT_OK);
                    AppUtils.showToast(getResources().getString(R.string.editsuccess));
                    finish();
                } else if (baseResponse.getCode() == 2000) {
                    goToLogin();
                } else {
                    // Any other code shows the server message, or an empty toast text when the
                    // message is empty.
                    AppUtils.showToast(!TextUtils.isEmpty(baseResponse.getMessage()) ? baseResponse.getMessage() : "");
                }
            }

        });
    }

}
