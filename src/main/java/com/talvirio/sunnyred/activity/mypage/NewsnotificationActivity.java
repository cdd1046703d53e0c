/*
 * A notification settings screen with one switch whose state is stored as the int
 * "receiveMessage": 1 for on, 0 for off.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.view.View;
import android.widget.CompoundButton;

import shared.app.core.util.SpUtil;
import shared.common.core.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityNewsnotificationBinding;

/**
 * 消息通知页面逻辑
 */
@Keep
public class NewsnotificationActivity extends BaseActivity<ActivityNewsnotificationBinding> {
  @Override
  public int getLayoutId() {
    return R.layout.activity_newsnotification;
  }

  @Override
  public void initData() {
    initTitle();
  }

  @Override
  public void initView() {

  }

  @Override
  public void initListeners() {

  }
  private void initTitle (){
    binding.titleBar.tvTitle.setText(getResources().getString(R.string.newsnotification));
    binding.titleBar.ivBack.setOnClickListener(v -> {
      finish();
    });
    binding.titleBar.ivRight.setVisibility(View.GONE);
    binding.titleBar.tvRight.setVisibility(View.GONE);
    // The listener is attached before the stored state is applied, so setChecked below also calls
    // it whenever it changes the switch, writing the value back.
    binding.switchReceiveMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
          SpUtil.putInt("receiveMessage", 1);
        }else {
          SpUtil.putInt("receiveMessage", 0);
        }
      }
    });
    // A missing key reads as 0, so the switch starts off.
    if (SpUtil.getInt("receiveMessage", 0) == 0){
      binding.switchReceiveMessage.setChecked(false);
    }else {
      binding.switchReceiveMessage.setChecked(true);
    }

    // When the switch is on, 1 is written again. This matches the value already stored.
    if (binding.switchReceiveMessage.isChecked()){
      SpUtil.putInt("receiveMessage", 1);
    }
  }
}
