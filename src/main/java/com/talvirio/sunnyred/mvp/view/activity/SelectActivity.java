/*
 * Lets the user pick one value for a profile field, either sex or a credit type, and save it.
 * initData reads title and type from the intent and pre-checks the box matching the current value,
 * showing the four-option group instead of the two-option group for creditType. Each option row
 * checks its own box, unchecks its partner and turns on the grey, disabled save button. Save calls
 * presenter.updateProfileField(type), and the view contract exposes the boxes through the getters
 * at the end. The server reply arrives in showToast, which closes the screen on success, retries
 * after a token check on a relogin code, or shows the server message.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.UserProfilePresenter;
import app.router.core.annotation.Route;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySelectItemsBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;

import okhttp3.Call;

@Route
public class SelectActivity extends BasicActivity<ActivitySelectItemsBinding, UserProfilePresenter>
        implements ViewContracts.SelectView {

    public String title;
    /**
     * Selects the branch in initData and is sent on save; only "sex" and "creditType" change what
     * initData shows.
     */
    public String type;
    public String sex;
    public String info;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_select_items;
    }

    @Override
    public void initView2() {
        binding.include.title.setTextSize(18.0F);
        binding.include.right.setText(R.string.save);
        binding.include.right.setVisibility(View.VISIBLE);
        binding.include.right.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        // Save stays disabled and grey until a row click actually changes the selection.
        binding.include.right.setEnabled(false);
        binding.include.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        binding.include.title.setText(title);

        type = getIntent().getStringExtra("type");
        if ("sex".equals(type)) {
            sex = getIntent().getStringExtra("sex");
            // "1" checks cbChinese and "2" checks cbEnglish; a missing or other value leaves both
            // unchecked.
            if ("1".equals(sex)) {
                binding.cbChinese.setChecked(true);
                binding.cbEnglish.setChecked(false);
            } else if ("2".equals(sex)) {
                binding.cbChinese.setChecked(false);
                binding.cbEnglish.setChecked(true);
            }
        } else if ("creditType".equals(type)) {
            // The credit type swaps the two-option group for the four-option group.
            binding.twoSelect.setVisibility(View.GONE);
            binding.fourSelect.setVisibility(View.VISIBLE);
            info = getIntent().getStringExtra("info");
            // Only cbOne and cbTwo are preset, from "1" and "2"; any other info value leaves them
            // unchecked.
            if ("1".equals(info)) {
                binding.cbOne.setChecked(true);
                binding.cbTwo.setChecked(false);
            } else if ("2".equals(info)) {
                binding.cbOne.setChecked(false);
                binding.cbTwo.setChecked(true);
            }
        }
    }

    @Override
    public UserProfilePresenter createPresenter() {
        return new UserProfilePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Going back finishes the screen and also hides the keyboard.
        binding.include.left.setOnClickListener(v -> {
            AppUtils.finishActivity(getContext());
            AppUtils.hideKeyboard(getContext(), this);
        });

        binding.shenfenzheng.setOnClickListener(v -> {
            // Tapping the row whose box is already checked does nothing, so re-selecting the
            // current value keeps save disabled.
            if (!binding.cbOne.isChecked()) {
                binding.cbOne.setChecked(true);
                binding.cbTwo.setChecked(false);
                binding.include.right.setEnabled(true);
                binding.include.right.setTextColor(getResources().getColor(R.color.bg_select));
            }
        });
        binding.passport.setOnClickListener(v -> {
            if (!binding.cbTwo.isChecked()) {
                binding.cbOne.setChecked(false);
                binding.cbTwo.setChecked(true);
                binding.include.right.setEnabled(true);
                binding.include.right.setTextColor(getResources().getColor(R.color.bg_select));
            }
        });

        binding.chinese.setOnClickListener(v -> {
            if (!binding.cbChinese.isChecked()){
                binding.cbChinese.setChecked(true);
                binding.cbEnglish.setChecked(false);
                binding.include.right.setEnabled(true);
                binding.include.right.setTextColor(getResources().getColor(R.color.bg_select));
            }
        });

        binding.english.setOnClickListener(v -> {
            if (!binding.cbEnglish.isChecked()){
                binding.cbEnglish.setChecked(true);
                binding.cbChinese.setChecked(false);
                binding.include.right.setEnabled(true);
                binding.include.right.setTextColor(getResources().getColor(R.color.bg_select));
            }
        });

        // Sends only the field type; which value is saved depends on which boxes are checked at
        // that moment.
        binding.include.right.setOnClickListener(v -> presenter.updateProfileField(type));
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
    public void showToast(String url, String content) {
        // A null or unparsable content would make baseResponse null, and getCode would then throw.
        BaseResponse baseResponse = AppUtils.fromJson(content, BaseResponse.class);
        // On success the result is set before finishing, so the caller receives RESULT_OK.
        if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
            setResult(RESULT_OK);
            AppUtils.toast(getResources().getString(R.string.editsuccess));
            AppUtils.finishActivity(getContext());
            // Only a sex update is mirrored locally: the prefs hold "1" or "2" under "userSex",
            // and event 102 is posted with an empty payload.
            if ("sex".equals(type)) {
                if (binding.cbChinese.isChecked()) {
                    SharedPrefs.putString("userSex", "1");
                } else if (binding.cbEnglish.isChecked()) {
                    SharedPrefs.putString("userSex", "2");
                }
                EventBusHelper.post(new EventMessage(102, ""));
            }
        } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
            // On a relogin code, the token is checked and the same update is re-sent once a
            // refreshed token is stored; a token that cannot be refreshed ends it here.
            presenter.checkToken();
            presenter.retryAfterRefresh = () -> presenter.updateProfileField(type);
        } else {
            // A null or empty server message shows an empty toast rather than a default text.
            AppUtils.toast(TextUtils.isEmpty(baseResponse.getMessage()) ? "" : baseResponse.getMessage());
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The sex getters map cbChinese to male and cbEnglish to female, which matches "1" and "2" in
     * initData.
     */
    @Override
    public CheckBox getSexMaleBox() {
        return binding.cbChinese;
    }

    @Override
    public CheckBox getSexFemaleBox() {
        return binding.cbEnglish;
    }

    @Override
    public CheckBox getCreditBoxOne() {
        return binding.cbOne;
    }

    @Override
    public CheckBox getCreditBoxTwo() {
        return binding.cbTwo;
    }

    @Override
    public CheckBox getCreditBoxThree() {
        return binding.cbThree;
    }

    @Override
    public CheckBox getCreditBoxFour() {
        return binding.cbFour;
    }
}
