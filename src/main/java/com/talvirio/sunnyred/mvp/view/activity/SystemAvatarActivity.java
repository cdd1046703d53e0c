/*
 * Lets the user pick one of five preset avatars and save the chosen one. Touching an avatar or its
 * checkbox goes, on finger lift, to that option's select method, or to clearSelection when that
 * box is already checked, so touching the selected option again deselects it. The select methods
 * and clearSelection share selectedIndex and keep it in step with the five checkboxes and with the
 * colour and enabled state of the title bar's right-hand save button. Saving passes the chosen
 * avatar view to ImageSaver, then returns RESULT_OK and closes the screen.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.AvatarPresenter;
import app.router.core.annotation.Route;
import app.ui.gallery.ImageSaver;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySystemAvatarBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import java.text.ParseException;

import okhttp3.Call;

/**
 * 系统头像
 */
@Route
public class SystemAvatarActivity extends BasicActivity<ActivitySystemAvatarBinding, AvatarPresenter> implements ViewContracts.AppListCallback {
    /**
     * Only the five select methods and clearSelection write this, and the save handler reads it to
     * pick which avatar view to save. The save button is enabled exactly while this value is
     * non-zero.
     */
    public int selectedIndex; // 记录当前选中的索引，0表示未选中，1-5对应5个头像

    @Override
    public int getLayoutId2() {
        return R.layout.activity_system_avatar;
    }

    @Override
    public void initView2() {
        binding.include.title.setText(getResources().getString(R.string.systemAvatar));
        binding.include.right.setText(R.string.save);
        binding.include.right.setVisibility(View.VISIBLE);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorMainLogin));
        // Save starts disabled in colorMainLogin because nothing is selected yet; clearSelection
        // restores this same state, and each select method switches it to colorBlue and enabled.
        binding.include.right.setEnabled(false);
        binding.include.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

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
        // The back arrow closes the screen without calling setResult, so the caller gets no
        // RESULT_OK.
        binding.include.left.setOnClickListener(v -> AppUtils.finish(getContext()));
        // Every avatar and checkbox listener acts only on ACTION_UP and returns true for every
        // event. This consumes the whole gesture, so a CheckBox never toggles itself and its
        // checked state changes only through the select methods and clearSelection.
        binding.avatar1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // isChecked is read before anything changes. For example, with selectedIndex 3,
                // lifting over avatar3 clears everything and sets the index to 0, while lifting
                // over avatar1 calls setupBase and sets the index to 1.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox1.isChecked()) {
                        clearSelection();
                    }else {
                        setupBase();
                    }
                }
                return true;
            }
        });
        binding.avatar2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox2.isChecked()) {
                        clearSelection();
                    }else {
                        handleBackPress();
                    }
                }
                return true;
            }
        });
        binding.avatar3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox3.isChecked()) {
                        clearSelection();
                    }else {
                        selectOptionThree();
                    }
                }
                return true;
            }
        });
        binding.avatar4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox4.isChecked()) {
                        clearSelection();
                    }else {
                        selectOptionFour();
                    }
                }
                return true;
            }
        });
        binding.avatar5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox5.isChecked()) {
                        clearSelection();
                    }else {
                        selectOptionFive();
                    }
                }
                return true;
            }
        });
        // checkBox1
        binding.checkBox1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The checkbox listeners mirror the avatar listeners, so touching either view of
                // an option has the same effect.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox1.isChecked()) {
                        clearSelection();
                    }else {
                        setupBase();
                    }
                }
                return true;
            }
        });

        // checkBox2
        binding.checkBox2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox2.isChecked()) {
                        clearSelection();
                    }else {
                        handleBackPress();
                    }
                }
                return true;
            }
        });
        // checkBox3
        binding.checkBox3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox3.isChecked()) {
                        clearSelection();
                    }else {
                        selectOptionThree();
                    }
                }
                return true;
            }
        });
        // checkBox4
        binding.checkBox4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox4.isChecked()) {
                        clearSelection();
                    }else {
                        selectOptionFour();
                    }
                }
                return true;
            }
        });
        // checkBox5
        binding.checkBox5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.checkBox5.isChecked()) {
                        clearSelection();
                    }else {
                        selectOptionFive();
                    }
                }
                return true;
            }
        });

        // 保存
        binding.include.right.setOnClickListener(v -> {
            // Only the branch matching selectedIndex runs. An index of 0 would match no branch and
            // still return RESULT_OK, but the save button is disabled whenever the index is 0, so
            // a click cannot reach that case.
            try {
                // 只处理当前选中的一个选项
                if (selectedIndex == 1) {
                    // The chosen option's checkbox is set to GONE before its avatar view is passed
                    // to saveImage.
                    binding.checkBox1.setVisibility(View.GONE);
                    ImageSaver.saveImage(binding.avatar1);
                } else if (selectedIndex == 2) {
                    binding.checkBox2.setVisibility(View.GONE);
                    ImageSaver.saveImage(binding.avatar2);
                } else if (selectedIndex == 3) {
                    binding.checkBox3.setVisibility(View.GONE);
                    ImageSaver.saveImage(binding.avatar3);
                } else if (selectedIndex == 4) {
                    binding.checkBox4.setVisibility(View.GONE);
                    ImageSaver.saveImage(binding.avatar4);
                } else if (selectedIndex == 5) {
                    binding.checkBox5.setVisibility(View.GONE);
                    ImageSaver.saveImage(binding.avatar5);
                }

                // This is reached only when saveImage returns normally, and the caller receives
                // RESULT_OK with no extras.
                setResult(RESULT_OK);
                AppUtils.finish(getContext());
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
    public void showToast(String tag, String content) {

    }

    @Override
    public void onError2(String tag, Call call, Exception e) {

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
     * 选中选项1
     */
    private void setupBase() {
        // Selecting an option explicitly unchecks the other four boxes, so at most one box is ever
        // checked and selectedIndex names it.
        selectedIndex = 1;
        binding.checkBox1.setChecked(true);
        binding.checkBox2.setChecked(false);
        binding.checkBox3.setChecked(false);
        binding.checkBox4.setChecked(false);
        binding.checkBox5.setChecked(false);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorBlue));
        binding.include.right.setEnabled(true);
    }
    /**
     * 选中选项2
     */
    private void handleBackPress() {
        // This follows the same pattern as setupBase, with index 2 and checkBox2. A change to how
        // the save button looks when enabled has to be repeated in all five select methods.
        selectedIndex = 2;
        binding.checkBox1.setChecked(false);
        binding.checkBox2.setChecked(true);
        binding.checkBox3.setChecked(false);
        binding.checkBox4.setChecked(false);
        binding.checkBox5.setChecked(false);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorBlue));
        binding.include.right.setEnabled(true);
    }

    /**
     * 选中选项3
     */
    private void selectOptionThree() {
        selectedIndex = 3;
        binding.checkBox1.setChecked(false);
        binding.checkBox2.setChecked(false);
        binding.checkBox3.setChecked(true);
        binding.checkBox4.setChecked(false);
        binding.checkBox5.setChecked(false);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorBlue));
        binding.include.right.setEnabled(true);
    }

    /**
     * 选中选项4
     */
    private void selectOptionFour() {
        selectedIndex = 4;
        binding.checkBox1.setChecked(false);
        binding.checkBox2.setChecked(false);
        binding.checkBox3.setChecked(false);
        binding.checkBox4.setChecked(true);
        binding.checkBox5.setChecked(false);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorBlue));
        binding.include.right.setEnabled(true);
    }

    /**
     * 选中选项5
     */
    private void selectOptionFive() {
        selectedIndex = 5;
        binding.checkBox1.setChecked(false);
        binding.checkBox2.setChecked(false);
        binding.checkBox3.setChecked(false);
        binding.checkBox4.setChecked(false);
        binding.checkBox5.setChecked(true);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorBlue));
        binding.include.right.setEnabled(true);
    }

    /**
     * 清空所有勾选
     */
    private void clearSelection() {
        // Index 0 means nothing is selected. The button returns to the disabled state set in
        // initView2, which is what keeps the save handler limited to indexes 1 to 5.
        selectedIndex = 0;
        binding.checkBox1.setChecked(false);
        binding.checkBox2.setChecked(false);
        binding.checkBox3.setChecked(false);
        binding.checkBox4.setChecked(false);
        binding.checkBox5.setChecked(false);
        binding.include.right.setTextColor(getResources().getColor(R.color.colorMainLogin));
        binding.include.right.setEnabled(false);
    }
}
