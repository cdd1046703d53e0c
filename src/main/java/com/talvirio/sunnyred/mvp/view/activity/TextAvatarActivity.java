/*
 * Lets the user replace their avatar with a text avatar built from a name. initData takes the name
 * from the intent extra "name", shows it in an edit field and asks the presenter for the current
 * avatar. The answer comes back through showToast or onError2, which either load the stored image
 * or show the name as text instead. Reset builds the text avatar from whatever the field holds now
 * and unlocks save. Save hands the avatar view to ImageSaver, returns RESULT_OK and closes.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.AvatarPresenter;
import app.router.core.annotation.Route;
import app.ui.gallery.ImageSaver;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityTextAvatarBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import java.text.ParseException;

import okhttp3.Call;

@Route
public class TextAvatarActivity extends BasicActivity<ActivityTextAvatarBinding, AvatarPresenter>
        implements ViewContracts.AppListCallback {

    public String userName;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_text_avatar;
    }

    @Override
    public void initView2() {
        binding.title.title.setText(getResources().getString(R.string.avatar));
        binding.title.title.setTextSize(18);
        binding.title.right.setText(R.string.save);
        binding.title.right.setVisibility(View.VISIBLE);
        binding.title.right.setTextColor(getResources().getColor(R.color.colorMainLogin));
        // Save starts disabled and only the reset listener enables it, so nothing can be saved
        // before a text avatar exists.
        binding.title.right.setEnabled(false);
        binding.title.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Assumes the launching intent carries extras; without them getExtras() is null and this
        // line throws before the presenter is called.
        userName = getIntent().getExtras().getString("name");
        binding.name.setText(userName);
        presenter.loadAvatar();
        binding.name.setFocusable(true);
        binding.name.setFocusableInTouchMode(true);
        binding.name.requestFocus();
        // Together with requestFocus this keeps the soft keyboard open on the name field when the
        // window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Puts the cursor after the last character; for "Ann" the selection index is 3.
        binding.name.setSelection(binding.name.getText().toString().length());

    }

    @Override
    public AvatarPresenter createPresenter() {
        return new AvatarPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.title.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));

        binding.reset.setOnClickListener(v -> {
            binding.head.setVisibility(View.GONE);
            // Reads the field's current text rather than userName, so edits made after loading
            // appear in the avatar.
            binding.avatar.setText(binding.name.getText().toString());
            binding.avatar.setVisibility(View.VISIBLE);
            binding.title.right.setTextColor(getResources().getColor(R.color.bg_select));
            binding.title.right.setEnabled(true);
        });

        binding.title.right.setOnClickListener(v -> {
            try {
                // RESULT_OK and finish run only if saveImage returns normally; on ParseException
                // the trace is printed and the screen stays open with the layout hidden.
                binding.avatarLayout.setVisibility(View.GONE);
                ImageSaver.saveImage(binding.avatar);
                setResult(RESULT_OK);
                AppUtils.finishActivity(getContext());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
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
    public void showToast(String requestUrl, String content) {
        // An empty content string means no avatar is on record, so the name is shown as text. Any
        // other content loads the URL stored under "userAvatar" in SharedPrefs, not content
        // itself.
        if ("".equals(content)) {
            binding.head.setVisibility(View.GONE);
            binding.avatar.setVisibility(View.VISIBLE);
            binding.avatar.setText(userName);
        } else {
            AppUtils.loadImage(getContext(), SharedPrefs.getString("userAvatar", ""), binding.head);
        }
    }

    @Override
    public void onError2(String requestUrl, Call call, Exception e) {
        // A failed request falls back to the same text avatar as an empty response.
        binding.head.setVisibility(View.GONE);
        binding.avatar.setVisibility(View.VISIBLE);
        binding.avatar.setText(userName);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
