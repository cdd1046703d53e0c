/*
 * Binds agreement records into list rows. Each row shows a title built from the record name, a
 * date string and a fixed suffix, a status label chosen from codes 1 to 5, a coloured type tag for
 * types 1 and 2, and the creation time. The holder caches the type text view so its visibility and
 * background can be changed per row.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.SelfAgreementModel;

import java.util.List;

public class SelfAgreementAdapter extends BaseQuickAdapter<SelfAgreementModel.Result.Record, SelfAgreementAdapter.ViewHolder> {

    public Context context;
    public SelfAgreementAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<SelfAgreementModel.Result.Record> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder helper,  SelfAgreementModel.Result.Record item) {
        // The date part is whatever AppUtils.formatDate returns for the pattern yyyyMMdd, joined
        // to the name with no space.
        helper.setText(R.id.name,item.getName()+AppUtils.formatDate("yyyyMMdd")+"的合同");
        // A status outside 1 to 5 sets no text, so the status view keeps whatever it showed
        // before.
        if (1 == item.getStatus()){
            helper.setText(R.id.status,"申请中");
            Drawable drawable = context.getDrawable(R.drawable.shape_circle);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());

        }else if (2 == item.getStatus()){
            helper.setText(R.id.status,"审核通过");

        }else if (3 == item.getStatus()){
            helper.setText(R.id.status,"审核不通过");

        }else if (4 == item.getStatus()){
            helper.setText(R.id.status,"签署");

        }else if (5 == item.getStatus()){
            helper.setText(R.id.status,"归档");

        }
        // Types other than 1 and 2 hide the tag. A shown tag uses its text colour for the outline,
        // and the fill is the same colour with a 0x20 alpha prefix, giving a faint tint.
        if (1 == item.getType()){
            helper.getTypeText().setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.type, Color.parseColor("#0BC230"));
            helper.setText(R.id.type,"标准合同");
            helper.getTypeText().setBackground(AppUtils.createBackground(helper.getTypeText(), Color.parseColor("#0BC230"),Color.parseColor("#200BC230")));
        }else if (2 == item.getType()){
            helper.getTypeText().setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.type, Color.parseColor("#6EA6FF"));
            helper.setText(R.id.type,"自定义合同");
            helper.getTypeText().setBackground(AppUtils.createBackground(helper.getTypeText(), Color.parseColor("#6EA6FF"),Color.parseColor("#206EA6FF")));
        }else {
            helper.getTypeText().setVisibility(View.GONE);
        }
        helper.setText(R.id.time,item.getCreateTime());
    }

    /**
     * Only typeText has a getter; convert reaches the status view through its id.
     */
    public class ViewHolder extends BaseViewHolder{
        public TextView typeText;
        public TextView statusText;
        public ViewHolder(View view){
            super(view);
            typeText = view.findViewById(R.id.type);
            statusText = view.findViewById(R.id.status);
        }

        public TextView getTypeText() {
            return typeText;
        }

    }
}
