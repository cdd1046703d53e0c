/*
 * Lets the user switch the app language between Chinese ("zh") and English ("en"). Two items act
 * as a pair of checkboxes, with the current language taken from the "language" extra. Save in the
 * title bar starts greyed and disabled, and is enabled only when the user touches the item that is
 * not yet checked. Saving restarts into MainPageActivity with the chosen language and stores it
 * under the "language" preference.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySelectLanguageBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.utils.LanguageUtil;

import okhttp3.Call;

/**
 * 选择语言
 */
@Route
public class SelectLanguageActivity extends BasicActivity<ActivitySelectLanguageBinding, BasePresenter> implements ViewContracts.AppListCallback {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_select_language;
    }

    @Override
    public void initView2() {
        // The right title-bar button serves as Save and starts disabled, so saving needs a change
        // first.
        binding.includedTitle.title.setText(getResources().getString(R.string.chooselanguage));
        binding.includedTitle.right.setText(R.string.save);
        binding.includedTitle.right.setVisibility(View.VISIBLE);
        binding.includedTitle.right.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        binding.includedTitle.right.setEnabled(false);

    }

    @Override
    public void initData() {
        // Any value other than "zh" or "en", including null, leaves both boxes as the layout sets
        // them.
        String intentlanguage = getIntent().getStringExtra("language");
        if ("zh".equals(intentlanguage)) {
            binding.checkBoxChinese.setChecked(true);
            binding.checkBoxEnglish.setChecked(false);
        } else if ("en".equals(intentlanguage)) {
            binding.checkBoxEnglish.setChecked(true);
            binding.checkBoxChinese.setChecked(false);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, since no presenter is used on this page.
        return null;
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.includedTitle.left.setOnClickListener(v -> {
            AppUtils.finishPage(getContext());
        });

        // Fires on any touch action, but only while Chinese is unchecked. Returning false leaves
        // the event to the item's own handling.
        binding.chineseItem.setOnTouchListener((v, event) -> {
            if (!binding.checkBoxChinese.isChecked()) {
                updateCheckState(false);
            }
            return false;
        });

        // Same as the Chinese item, with the English box tested and set.
        binding.englishItem.setOnTouchListener((v, event) -> {
            if (!binding.checkBoxEnglish.isChecked()) {
                updateCheckState(true);
            }
            return false;
        });

        binding.includedTitle.right.setOnClickListener(v -> {
            // Chinese wins if checked; if neither box is checked, Save does nothing.
            if (binding.checkBoxChinese.isChecked()) {
                saveLanguage("zh");
            } else if (binding.checkBoxEnglish.isChecked()) {
                saveLanguage("en");
            }
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return false;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String result) {
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    private void saveLanguage(String language) {
        // Restarts with the new language before writing it to preferences.
        LanguageUtil.restartWithLanguage(this, language, MainPageActivity.class);
        SharedPrefs.putString("language", language);
    }

    /**
     * Keeps the two boxes exclusive. true checks English and false checks Chinese, and either one
     * turns Save on and colors it.
     */
    private void updateCheckState(boolean isEnglishChecked) {
        binding.checkBoxEnglish.setChecked(isEnglishChecked);
        binding.checkBoxChinese.setChecked(!isEnglishChecked);
        binding.includedTitle.right.setEnabled(true);
        binding.includedTitle.right.setTextColor(getResources().getColor(R.color.bg_select));
    }
}
