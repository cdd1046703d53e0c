/*
 * Edits one user-profile field, chosen by the "type" intent extra, and submits it through
 * UserInfoPresenter. initData reads the title, type, original value ("info") and, for credit
 * numbers, a credit type from the intent, then shows either the generic input, the nickname input
 * or the birthday picker. Text watchers enable the save button once the entry differs from the
 * original value. Save calls presenter.updateUserInfo(type, creditType), while the three getters
 * hand the inputs out through the view contract. The server reply comes back in showToast, which
 * finishes with RESULT_OK on success, retries after a token check on a relogin code, or toasts the
 * message.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.UserInfoPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySelectBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;

import okhttp3.Call;

/**
 * 编辑入口
 *
 */

@Route
public class ChangeInfoActivity extends BasicActivity<ActivitySelectBinding, UserInfoPresenter> implements ViewContracts.ChangeInfoView {
    /**
     * Matched in initData against "nickName", "birthday", "creditNo", "email", "weChat" and "QQ";
     * the same value is passed to the presenter on save.
     */
    public String type;
    /**
     * The field's value before editing; every watcher compares the current text with it to decide
     * whether save is enabled.
     */
    public String info;
    public String title;
    /**
     * Only assigned for "creditNo"; other types pass it to updateUserInfo as null.
     */
    public String creditType;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_select;
    }

    @Override
    public void initView2() {
        // Save starts disabled in the inactive colour and is enabled only by the watchers or the
        // date picker.
        binding.include.right.setText(R.string.save);
        binding.include.right.setVisibility(View.VISIBLE);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorMainLogin));
        binding.include.right.setEnabled(false);
        binding.include.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        binding.include.title.setText(title);
        type = getIntent().getStringExtra("type");
        info = getIntent().getStringExtra("info");
        // The nickname case focuses inputName further down instead, so the generic input is only
        // focused for the other types.
        if (!("nickName").equals(type)) {
            binding.input.setFocusable(true);
            binding.input.setFocusableInTouchMode(true);
            binding.input.requestFocus();
        }
        if ("creditNo".equals(type)) {
            // Caps the credit number at 18 characters, the same limit shown by
            // refreshCreditCounter.
            binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            creditType = getIntent().getStringExtra("creditType");
            // Replaces the key listener so only the listed digits and letters can be typed, while
            // TYPE_CLASS_PHONE asks for a phone-style keypad.
            binding.input.setKeyListener(new NumberKeyListener() {
                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_PHONE;
                }

                @Override
                public char[] getAcceptedChars() {
                    char[] numberChars = new char[]{
                            '1', '2', '3', '4', '5',
                            '6', '7', '8', '9', '0',
                            'x', 'X', 'g', 'G', 'd', 'D', 'p', 'P'
                    };
                    return numberChars;
                }
            });
        }
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Enables save only for non-empty text that differs from info. Nothing here
                // disables it again, so reverting the text keeps save enabled. Example: info
                // "123", typed "1234" gives an active save and a counter of "4/18".
                if (s.toString().length() > 0 && !info.equals(binding.input.getText().toString())) {
                    binding.include.right.setTextColor(getResources().getColor(R.color.bg_select));
                    binding.include.right.setEnabled(true);
                    refreshCreditCounter();
                }
            }
        });
        binding.inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0 && !info.equals(binding.inputName.getText().toString())) {
                    binding.include.right.setTextColor(getResources().getColor(R.color.bg_select));
                    binding.include.right.setEnabled(true);
                    String length = binding.inputName.getText().toString();
                    int counter = length.length();
                    // The nickname counter is measured against 10, e.g. "Sam" shows "3/10".
                    binding.inputLength.setText(counter + "/" + 10);
                }
            }
        });
        binding.birthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A length is never negative, so the decision rests only on whether the birthday
                // text differs from info. Equal text greys out save.
                if (s.toString().length() >= 0 && !info.equals(binding.birthday.getText().toString())) {
                    binding.include.right.setTextColor(getResources().getColor(R.color.bg_select));
                    binding.include.right.setEnabled(true);
                } else {
                    binding.include.right.setTextColor(getResources().getColor(R.color.colorMainLogin));
                    binding.include.right.setEnabled(false);
                }
            }
        });
        // A type not listed leaves the generic input with no hint or preset text.
        switch (type) {
            case "nickName":
                binding.input.setVisibility(View.GONE);
                binding.inputName.setVisibility(View.VISIBLE);
                binding.inputName.setHint(R.string.inputNickName);
                // setText fires the watcher, but the text equals info, so save stays disabled
                // until the user changes it.
                binding.inputName.setText(info);
                String length = binding.inputName.getText().toString();
                int counter = length.length();
                binding.inputLength.setText(counter + "/" + 10);
                handleBackPress();
                binding.inputName.setFocusable(true);
                binding.inputName.setFocusableInTouchMode(true);
                binding.inputName.requestFocus();
                break;
            case "birthday":
                // Birthday swaps the text layouts for the birthday row. Tapping either the text or
                // its row opens the same picker.
                binding.othersLayout.setVisibility(View.GONE);
                binding.birthdayLayout.setVisibility(View.VISIBLE);
                binding.birthday.setHint(R.string.inputBirthday);
                // Setting the original date goes through the birthday watcher's else branch, so
                // save remains disabled.
                binding.birthday.setText(info);
                binding.birthday.setOnClickListener(v -> showDatePicker(binding.birthday));
                binding.birthdayLayout.setOnClickListener(v -> showDatePicker(binding.birthday));
                break;
            case "creditNo":
                binding.input.setHint(R.string.inputcertificationnumber);
                binding.input.setText(info);
                refreshCreditCounter();
                handleBackPress();
                break;
            case "email":
                binding.input.setHint(R.string.inputEmail);
                binding.input.setText(info);
                refreshCreditCounter();
                handleBackPress();
                break;
            case "weChat":
                binding.input.setHint(R.string.inputWeChat);
                binding.input.setText(info);
                refreshCreditCounter();
                handleBackPress();
                break;
            case "QQ":
                binding.input.setHint(R.string.inputQQ);
                binding.input.setText(info);
                refreshCreditCounter();
                // QQ switches the generic input to plain numeric entry after its text is set.
                binding.input.setInputType(InputType.TYPE_CLASS_NUMBER);
                handleBackPress();
                break;
        }
        // Keeps the soft keyboard shown when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Puts the cursor at the end of binding.input's text by selecting an empty range at its
     * length.
     */
    private void handleBackPress() {
        Editable etable = binding.input.getText();
        Selection.setSelection(etable, etable.length());
    }

    /**
     * Hides the keyboard first so it does not cover the picker. It then opens a year-month-day
     * picker that writes "yyyy/MM/dd" text into the view. Save is enabled as soon as the picker
     * opens, before any date is chosen.
     */
    private void showDatePicker(final TextView textView) {
        if (AppUtils.isSoftInputShowing(getContext())) {
            AppUtils.hideSoftInput(getContext(), ChangeInfoActivity.this);
        }
        AppUtils.showDatePicker(getContext(), textView, DateType.TYPE_YMD, "yyyy/MM/dd", 100);
        binding.include.right.setEnabled(true);
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.include.left.setOnClickListener(v -> {
            // Finishes the screen and hides the keyboard so it does not stay open on the previous
            // screen.
            AppUtils.finishActivity(ChangeInfoActivity.this.getContext());
            AppUtils.hideSoftInput(getContext(), ChangeInfoActivity.this);
        });
        binding.include.right.setOnClickListener(v -> presenter.updateUserInfo(type, creditType));
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    /**
     * Parses the reply to the update request as a BaseResponse and branches on its code.
     */
    @Override
    public void showToast(String path, String json) {
        BaseResponse response = AppUtils.fromJson(json, BaseResponse.class);
        if (response.getCode() == HttpClient.SUCCESS_CODE) {
            if (("nickName").equals(type)) {
                // The new nickname is cached under "userNickName" before finishing. Other field
                // types are not cached here.
                SharedPrefs.putString("userNickName", binding.inputName.getText().toString());
            }
            // RESULT_OK tells the calling screen that the profile changed.
            ChangeInfoActivity.this.setResult(RESULT_OK);
            AppUtils.toast(getResources().getString(R.string.editsuccess));
            finish();
        } else if (response.getCode() == HttpClient.RELOGIN_CODE) {
            // On a relogin code the token is checked, then the same update is sent again with the
            // current type and creditType.
            presenter.checkToken();
            presenter.updateUserInfo(type, creditType);
        } else {
            // An empty or missing server message is shown as an empty toast.
            AppUtils.toast(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    @Override
    public void onError2(String path, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public EditText getInputEditText() {
        return binding.input;
    }

    @Override
    public EditText getNickNameEditText() {
        return binding.inputName;
    }

    @Override
    public TextView getBirthdayTextView() {
        return binding.birthday;
    }

    private void refreshCreditCounter() {
        String sor = binding.input.getText().toString();
        int counter = sor.length();
        binding.inputLength.setText(counter + "/" + 18);
    }
}
