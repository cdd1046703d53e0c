/*
 * Lets the user type a short text, preview it as a character avatar, and save that avatar.
 * initData fills the edit field and preview from the "name" extra, then focuses the field with the
 * cursor at the end and the keyboard shown. Apply copies the typed text to the preview and enables
 * save. Save passes the preview view to AvatarUtils.saveAvatar and returns RESULT_OK.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.view.View;
import android.view.WindowManager;

import app.core.common.util.avatar.AvatarUtils;
import app.support.common.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityTextAvatarBinding;
import com.talvirio.sunnyred.utils.view.CharAvatarView;

import java.text.ParseException;

/**
 * @Description: Edit text avatar
 */
@Keep
public class TextAvatarActivity extends BaseActivity<ActivityTextAvatarBinding> {

    public String name;
    public CharAvatarView avatarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_avatar;
    }

    @Override
    public void initData() {
        initTitle();
        name = getIntent().getStringExtra("name");
        binding.etName.setText(name);
        binding.charAvatar.setText(name);

        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        // Asks for the soft keyboard to be shown, so the user can edit right away.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Puts the cursor after the last character; e.g. a 4-character name gives selection index
        // 4.
        binding.etName.setSelection(binding.etName.getText().toString().length());

        // The preview changes only on Apply, not while typing, and save is enabled only here.
        binding.btnApply.setOnClickListener(view -> {
            binding.charAvatar.setText(binding.etName.getText().toString());
            binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_select));
            binding.titleBar.tvRight.setEnabled(true);
        });

        // What is saved is the preview view's content, so text typed after the last Apply is not
        // saved.
        binding.titleBar.tvRight.setOnClickListener(view -> {
            try {
                binding.tvTip.setVisibility(View.GONE);
                AvatarUtils.saveAvatar(binding.charAvatar);
                setResult(RESULT_OK);
                finish();
            } catch (ParseException e) {
                e.printStackTrace();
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
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.avatar));
        binding.titleBar.tvTitle.setTextSize(18);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvRight.setText(R.string.save);
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.colorMainLogin));
        // Save starts disabled, so the screen cannot be closed with RESULT_OK before Apply is
        // pressed.
        binding.titleBar.tvRight.setEnabled(false);
        binding.titleBar.ivRight.setVisibility(View.GONE);
    }

}
