/*
 * Shows one contact per row by writing its nickname and mobile number into the row's two text
 * views.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.R;

import java.util.List;

public class ContactDataAdapter extends BaseQuickAdapter<ContactMan.Result, BaseViewHolder> {
  public ContactDataAdapter(int layoutResId, @Nullable List<ContactMan.Result> data) {
    super(layoutResId, data);
  }

  /**
   * Both setText calls chain on the same holder, and no other view in the row is touched.
   */
  @Override
  public void convert(BaseViewHolder helper, ContactMan.Result item) {
    helper.setText(R.id.userName,item.getNickName())
            .setText(R.id.userMobile,item.getMobile());

  }
}
