/*
 * Binds business opportunity records into pool rows showing the name, the customer who entered the
 * record, and the content text.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BusinessModel;

import java.util.List;

public class BusinessPoolAdapter extends BaseQuickAdapter<BusinessModel.Result.Record, BusinessPoolAdapter.PoolViewHolder> {
    private Context context;

    public BusinessPoolAdapter(Context context, int layoutResId, @Nullable List<BusinessModel.Result.Record> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(PoolViewHolder helper, BusinessModel.Result.Record item) {
        helper.setText(R.id.name, item.getName());
        // getCustomer may be null, which gives an empty string. A customer named "Foo" gives "(Foo)录入".
        String userName = item.getCustomer() == null ? "" : "(" + item.getCustomer().getCustomerName() + ")录入";
        helper.setText(R.id.userName, userName);
        helper.setText(R.id.content, item.getContent());

    }

    public class PoolViewHolder extends BaseViewHolder {
        public RecyclerView recyclerView;

        public PoolViewHolder(View view) {
            super(view);
            // Looks up the recycle view once, when the holder is created.
            recyclerView = (RecyclerView) view.findViewById(R.id.recycle);

        }
    }
}
