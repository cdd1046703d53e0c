/*
 * Binds customer rows in a quick-adapter list. Each row shows the avatar, the customer name, a
 * label chosen from the credit rating, a label chosen from the customer type, the creation time
 * and a row of star images. The custom ViewHolder looks up the avatar and the star container once
 * per row view, and convert reaches them through its static getters.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ClientModel;

import java.util.List;

public class ClientAdapter extends BaseQuickAdapter<ClientModel.Record.Result, ClientAdapter.ViewHolder> {


    public Context context;

    public ClientAdapter(Context context, int layoutResId, @Nullable List<ClientModel.Record.Result> data) {
        super(layoutResId, data);
        this.context = context;
    }


    /**
     * Every label is set or reset on each call, because rows are recycled and would otherwise keep
     * the previous customer's values.
     */
    @Override
    public void convert(ViewHolder helper, ClientModel.Record.Result item) {
        AppUtils.loadImage(context, item.getAvatar(), ViewHolder.getAvatar(helper));


        helper.setText(R.id.companyName,item.getCustomerName());
        // Ratings other than 2 to 5 leave customerType blank.
        helper.setText(R.id.customerType,"");
        if (item.getCreditRating() == 2){
            helper.setText(R.id.customerType,"潜在客户");
        }
        if (item.getCreditRating() == 3){
            helper.setText(R.id.customerType,"正式客户");
        }
        if (item.getCreditRating() == 4){
            helper.setText(R.id.customerType,"四星客户");
        }
        if (item.getCreditRating() == 5){
            helper.setText(R.id.customerType,"战略客户");
        }
        // Customer types other than 1 or 2 likewise leave the type text blank.
        helper.setText(R.id.type,"");
        if (item.getCustomerType() == 1){
            helper.setText(R.id.type,"企业");
        }else if (item.getCustomerType() == 2){
            helper.setText(R.id.type,"个人");
        }

        helper.setText(R.id.createTime,item.getCreateTime());

        // Clears the stars left by the item this recycled row showed before, so new stars do not
        // pile onto old ones.
        ViewHolder.getRatingStar(helper).removeAllViews();
        // Adds one star per rating point: a rating of 3 adds three starlarge images, each with a
        // 6-pixel left margin, while a rating of 0 or less adds none.
        if (item.getCreditRating() > 0) {
            for (int j = 0; j < item.getCreditRating(); j++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageView.setImageResource(R.drawable.starlarge);


                lp.setMargins(6, 0, 0, 0);
                imageView.setLayoutParams(lp);

                ViewHolder.getRatingStar(helper).addView(imageView);
            }

        }



    }

    /**
     * Caches the avatar view and the star container from the row layout, so convert does not
     * search for them on every bind.
     */
    public class ViewHolder extends BaseViewHolder{
        public ImageView avatar;
        public LinearLayout ratingStar;
        public ViewHolder(View view) {
            super(view);
            avatar =  view.findViewById(R.id.avatar);
            ratingStar =  view.findViewById(R.id.ratingStar);


        }
        public static ImageView getAvatar(ViewHolder holder){
            return holder.avatar;
        }
        public static LinearLayout getRatingStar(ViewHolder holder){
            return holder.ratingStar;
        }
    }
}
