/*
 * Shows a list of mixed receiver and copy-recipient entries, writing the nickname of either type
 * into the userName view. An item of any other type leaves that view as the layout or an earlier
 * binding left it.
 */
package com.talvirio.sunnyred.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;

public class TransactorAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public TransactorAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TransactorAdapter(int layoutResId, java.util.List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        if (item instanceof BossJiaoBanDetails.Detail.Receiver){
            helper.setText(R.id.userName, ((BossJiaoBanDetails.Detail.Receiver) item).getNickName());
        }else if (item instanceof BossJiaoBanDetails.Detail.Copyer){
            helper.setText(R.id.userName, ((BossJiaoBanDetails.Detail.Copyer) item).getNickName());
        }

    }
}
