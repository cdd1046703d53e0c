/*
 * Renders messages in one of two row styles, chosen by the type given to the constructor. Type 1
 * rows show the sender's own avatar, nickname, content, a relative time and an unread count. Type
 * 2 rows show a read state, one shared avatar, content and the same relative time, and they get
 * extra bottom spacing at the end of the list. For any other type, convert sets nothing on the
 * row. Both branches build the time label from the minutes since createTime, using day buckets.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.MessageModel;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageModel.Result, MessageAdapter.MessageViewHolder> {

    private Context context;
    /**
     * Selects the binding branch; only 1 and 2 are handled.
     */
    private int type;
    /**
     * Avatar URL used for every type 2 row.
     */
    private String icon;

    public class MessageViewHolder extends BaseViewHolder {
        private ImageView icon;

        public MessageViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
        }
    }


    public MessageAdapter(Context context, int layoutResId, @Nullable List<MessageModel.Result> data, int type, String icon) {
        super(layoutResId, data);
        this.type = type;
        this.icon = icon;
        this.context = context;
    }

    @Override
    public void convert(MessageViewHolder helper, MessageModel.Result item) {
           // Layout position counts header rows, so it equals getData().size() for the last item
           // when the adapter has one header.
           int pos = helper.getLayoutPosition();
           if (type == 1){
               AppUtils.loadAvatar(context, item.getIcon(), helper.icon);
               helper.setText(R.id.name, item.getNickName());
               // Literal backslash-n sequences in the text become CRLF line breaks; failing that,
               // real newlines are turned into CRLF.
               if (item.getContent().contains("\\n")) {
                   helper.setText(R.id.content, item.getContent().replace("\\n", "\r\n"));
               } else if (item.getContent().contains("\n")){
                   helper.setText(R.id.content, item.getContent().replace("\n", "\r\n"));
               } else {
                   helper.setText(R.id.content, item.getContent());
               }
                   // Math.abs treats future times like past ones. For example, 45 gives "45分钟前".
                   // 150 gives 150/60/24 = 0, so "2小时前". 1500 gives 1500/1440 = 1, the yesterday
                   // label plus the time. 3000 gives 2, the day-before label. Anything from 4320
                   // up shows the full timestamp. Characters 11–16 are expected to hold HH:mm, as
                   // in "yyyy-MM-dd HH:mm:ss"; cutting the last three characters drops the
                   // seconds.
                   long time = Math.abs(AppUtils.getMinutesSince(item.getCreateTime()));
               if ((time) < 60) {
                   helper.setText(R.id.time, time + "分钟前");
               } else if (time / 60 / 24 < 1) {
                   helper.setText(R.id.time, time / 60 + "小时前");
               } else if (time / 60 / 24 == 1) {
                   helper.setText(R.id.time, "昨天 " + item.getCreateTime().substring(11, 16));
               } else if (time / 60 / 24 == 2){
                   helper.setText(R.id.time, "前天 " + item.getCreateTime().substring(11, 16));
               } else {
                   helper.setText(R.id.time, item.getCreateTime().substring(0, item.getCreateTime().length()-3));
               }
               // A count of 0 hides the badge; any other count is shown as a number.
               if (item.getCount() == 0){
                   helper.setGone(R.id.count, false);
               } else {
                   helper.setGone(R.id.count, true);
                   helper.setText(R.id.count, String.valueOf(item.getCount()));
               }

               if (pos == getData().size()) {
                   helper.setGone(R.id.line, false);
               }
           } else if (type == 2){
               // A readFlag other than "0" or "1" leaves the label as the recycled row last had
               // it.
               if ("0".equals(item.getReadFlag())){
                   helper.setText(R.id.readFlag,"未读");

               } else if ("1".equals(item.getReadFlag())){
                   helper.setText(R.id.readFlag,"已读");
                   helper.setTextColor(R.id.readFlag,context.getResources().getColor(R.color.bg_999999));
               }
               AppUtils.loadAvatar(context, icon, helper.icon);
               if (item.getContent().contains("\\n")){
                   Log.i("123123123", item.getContent().replace("\\n", "\n"));
                   helper.setText(R.id.messgae , item.getContent().replace("\\n", "\n"));
               } else {
                   helper.setText(R.id.messgae , item.getContent());
               }
               long time = Math.abs(AppUtils.getMinutesSince(item.getCreateTime()));
               if ((time) < 60) {
                   helper.setText(R.id.time, time + "分钟前");
               } else if (time / 60 / 24 < 1) {
                   helper.setText(R.id.time, time / 60 + "小时前");
               } else if (time / 60 / 24 == 1) {
                   helper.setText(R.id.time, "昨天 " + item.getCreateTime().substring(11, 16));
               } else if (time / 60 / 24 == 2){
                   helper.setText(R.id.time, "前天 " + item.getCreateTime().substring(11, 16));
               } else {
                   helper.setText(R.id.time, item.getCreateTime().substring(0, item.getCreateTime().length()-3));
               }

               if (pos == getData().size()) {
                   helper.setGone(R.id.line, false);
               }
               if (pos == getData().size()) {
                   // Adds a 50 px bottom margin. The cast requires the row's layout params to be
                   // LinearLayout.LayoutParams.
                   LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.itemView.getLayoutParams();
                   params.setMargins(0, 0, 0, 50);
                   helper.itemView.setLayoutParams(params);
               }
           }

    }
}
