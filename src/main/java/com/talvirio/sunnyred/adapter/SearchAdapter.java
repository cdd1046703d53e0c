/*
 * Binds contact search results into list rows, each showing a shortened nickname, a shortened
 * department name and an avatar. The divider view is hidden when the adapter holds exactly one
 * result and shown otherwise. The nested view holder looks up the avatar and divider views once,
 * so convert can reach them as fields.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<ContactMan.Result, SearchAdapter.ContactViewHolder> {

    public Context context;
    public List<ContactMan.Result> results;
    public List<Boolean> selectedStates = new ArrayList<>();

    public SearchAdapter(Context context,@LayoutRes int layoutResId, List<ContactMan.Result> mLists) {
        super(layoutResId,mLists);
        this.context = context;

    }

    @Override
    public void convert(ContactViewHolder  helper,  ContactMan.Result item) {
        int position = helper.getLayoutPosition();

        String name = item.getNickName();
        if (!TextUtils.isEmpty(name)){
            // Names longer than 12 characters keep their first 12 plus "...", so a 13-character
            // name becomes 15 characters. Null or empty names pass through unchanged.
            if (name.length() > 12){
                name = name.substring(0,12) + "...";
            }
        }
        helper.setText(R.id.userName,name);
        String departName = item.getDeptName();
        if (!TextUtils.isEmpty(departName)){
            // The cut point differs from the limit: a 16-character department stays whole, while a
            // 17-character one becomes its first 15 characters plus "...".
            if (departName.length() > 16){
                departName = departName.substring(0,15) + "...";
            }
        }
        helper.setText(R.id.department,departName);
        // No image load is started when the avatar URL is null or empty.
        if (!TextUtils.isEmpty(item.getAvatar())){
            AppUtils.loadImage(context,item.getAvatar(),helper.avatar);
        }
        List<ContactMan.Result> mLists = getData();
        if (mLists.size() == 1 ){
            helper.border.setVisibility(View.GONE);
        }else {
            helper.border.setVisibility(View.VISIBLE);
        }
    }


    public class ContactViewHolder extends BaseViewHolder {

        public CircleImageView avatar;
        public View border;
        public ContactViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.header);
            border = itemView.findViewById(R.id.border);
        }
    }
}
