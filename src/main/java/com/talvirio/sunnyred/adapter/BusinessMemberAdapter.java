/*
 * Binds contact members into rows with an avatar and a nickname. Clicks on each row's delete
 * button are routed to the adapter's item child click listener.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.util.List;

public class BusinessMemberAdapter extends BaseQuickAdapter<ContactMan.Result, BusinessMemberAdapter.ViewHolder> {
    private Context context;

    public BusinessMemberAdapter(Context context, int layoutResId, @Nullable List<ContactMan.Result> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, ContactMan.Result item) {
        // The avatar value is turned into a string with String.valueOf before it is loaded into
        // the cohead image.
        AppUtils.loadImage(context, String.valueOf(item.getAvatar()), helper.avatarImage);
        helper.setText(R.id.conickname, item.getNickName());
        // Registers the delete view so its clicks reach the child click listener set on the
        // adapter, which receives the row position.
        helper.addOnClickListener(R.id.delete);

    }

    public class ViewHolder extends BaseViewHolder {
        private ImageView avatarImage;
        public ImageButton deleteButton;

        public ViewHolder(View view) {
            super(view);
            avatarImage = (ImageView) view.findViewById(R.id.cohead);
            deleteButton = (ImageButton) view.findViewById(R.id.delete);
        }
    }
}
