/*
 * Binds each contact to a single avatar image; NodeSettingsAdapter creates one of these for every
 * row that has more than four contacts and lays it out in a four-column grid.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.util.List;

public class NodeSettingsSmallAvatarAdapter extends BaseQuickAdapter<ContactMan.Result, NodeSettingsSmallAvatarAdapter.ViewHolder> {
    public Context context;

    public class ViewHolder extends BaseViewHolder {

        public ImageView avatarView;

        public ViewHolder(View view) {
            super(view);
            avatarView = (ImageView) view.findViewById(R.id.cohead);

        }
    }

    public NodeSettingsSmallAvatarAdapter(Context context, int layoutResId, @Nullable List<ContactMan.Result> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(ViewHolder helper, ContactMan.Result item) {
        // Appending an empty string turns a null avatar into the text "null" before it is loaded.
        AppUtils.loadImage(context, item.getAvatar()+"", helper.avatarView);
    }
}
