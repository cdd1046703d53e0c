/*
 * Shows each attachment path by its file name only. It registers the row's remove view as a child
 * click, so taps go to the adapter's child-click listener with the item position. Whoever handles
 * that event removes the entry.
 */
package com.talvirio.sunnyred.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;

import java.util.List;

/**
 * 合同相关附件Adapter
 */
public class ProtocolFileAdapter extends BaseQuickAdapter<String, ProtocolFileAdapter.MyViewHolder> {

    public ProtocolFileAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyViewHolder helper, String item) {
        // lastIndexOf gives -1 when there is no slash, so +1 turns into 0 and the whole string is
        // shown. For example, "a/b/c.pdf" gives "c.pdf".
        String fileName = item.substring(item.lastIndexOf("/")+1);  //解析文件名称
        helper.setText(R.id.protocolfilename, fileName);
        helper.addOnClickListener(R.id.removeprotocolfile);
    }

    public class MyViewHolder extends BaseViewHolder {
        public TextView removeFile;
        public MyViewHolder(View itemView) {
            super(itemView);
            removeFile = (TextView) itemView.findViewById(R.id.removeprotocolfile);//删除附件

        }
    }
}
