/*
 * Lets the user choose between Chinese and English and applies the choice through LocaleUtils.
 * initData pre-checks a box from the "language" extra and wires the two rows so they stay mutually
 * exclusive and enable the save button, which initTitle greys out and disables. Save calls
 * switchToChinese or switchToEnglish for whichever box is checked. When LocaleUtils reports a real
 * change, the activity is refreshed through AppManager.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.view.View;
import android.widget.Toast;

import app.core.common.util.LocaleUtils;
import app.core.common.AppManager;
import app.support.common.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySelectLanguageBinding;

/**
 * @Description: Select the language
 */
@Keep
public class SelectLanguageActivity extends BaseActivity<ActivitySelectLanguageBinding> {

    public String language;
    /**
     * Holds the result of the last changeLanguage call; nothing in this class reads it back.
     */
    public boolean languageChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_language;
    }

    @Override
    public void initData() {
        initTitle();
        language = getIntent().getStringExtra("language");

        // The literal string "null" and "zh" both select Chinese; a missing extra (real null) or
        // any other value leaves both boxes unchecked.
        if ("null".equals(language) || "zh".equals(language)) {
            binding.cbChinese.setChecked(true);
            binding.cbEnglish.setChecked(false);
        } else if ("en".equals(language)) {
            binding.cbEnglish.setChecked(true);
            binding.cbChinese.setChecked(false);
        }

        // Tapping the already-checked row does nothing, so save stays disabled until the choice
        // differs from the preset.
        binding.layoutChinese.setOnClickListener(v -> {
            if (!binding.cbChinese.isChecked()) {
                binding.cbChinese.setChecked(true);
                binding.cbEnglish.setChecked(false);
                binding.titleBar.tvRight.setEnabled(true);
                binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
            }
        });

        binding.layoutEnglish.setOnClickListener(v -> {
            if (!binding.cbEnglish.isChecked()) {
                binding.cbEnglish.setChecked(true);
                binding.cbChinese.setChecked(false);
                binding.titleBar.tvRight.setEnabled(true);
                binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
            }
        });

        // Neither method runs if no box is checked, so save then has no effect.
        binding.titleBar.tvRight.setOnClickListener(v -> {
            if (binding.cbChinese.isChecked()) {
                switchToChinese();
            } else if (binding.cbEnglish.isChecked()) {
                switchToEnglish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    private void initTitle() {
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.chooselanguage));
        binding.titleBar.tvTitle.setTextSize(18);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvRight.setText(R.string.save);
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        binding.titleBar.tvRight.setEnabled(false);
        binding.titleBar.ivRight.setVisibility(View.GONE);
    }

    /**
     * Switch to Chinese
     */
    private void switchToChinese() {
        // changeLanguage returns true only when the locale actually changed; only then is the
        // activity refreshed through AppManager, otherwise a toast reports the language was
        // already set.
        languageChanged = LocaleUtils.changeLanguage(this, LocaleUtils.LANGUAGE_ZH);
        if (languageChanged) {
            AppManager.getInstance().refresh(this);
            Toast.makeText(this, "切换成简体中文", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "已经是简体中文了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switch to English
     */
    private void switchToEnglish() {
        // Mirrors switchToChinese with the English constant and messages.
        languageChanged = LocaleUtils.changeLanguage(this, LocaleUtils.LANGUAGE_EN);
        if (languageChanged) {
            AppManager.getInstance().refresh(this);
            Toast.makeText(this, "Changed to English", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Language Already English", Toast.LENGTH_SHORT).show();
        }
    }
}
