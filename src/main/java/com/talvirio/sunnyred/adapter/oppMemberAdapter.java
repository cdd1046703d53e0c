/*
 * Lists member users with an avatar and a nickname, and exposes a delete button on each row
 * through the base adapter's child-click mechanism. Whoever registers that listener handles
 * removal; this class does not.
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
import com.talvirio.sunnyred.mvp.entity.oppMemberModel;

import java.util.List;

public class oppMemberAdapter extends BaseQuickAdapter<oppMemberModel.Result.Record.User, oppMemberAdapter.ViewHolder> {
    public Context context;

    public oppMemberAdapter(Context context, int layoutResId, @Nullable List<oppMemberModel.Result.Record.User> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, oppMemberModel.Result.Record.User item) {


        // Loads the avatar with the context passed to the constructor, after turning the value
        // into a string.
        AppUtils.loadImage(context, String.valueOf(item.getAvatar()), helper.avatar);
        helper.setText(R.id.conickname, item.getNickName());
        // Registers the delete button for the adapter's child-click listener.
        helper.addOnClickListener(R.id.delete);
    }
    /**
     * Finds the avatar and delete views once per holder; convert uses only the avatar field.
     */
    public class ViewHolder extends BaseViewHolder {
        public ImageView avatar;
        public ImageButton deleteButton;


        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.cohead);
            deleteButton = itemView.findViewById(R.id.delete);

        }
    }
}
