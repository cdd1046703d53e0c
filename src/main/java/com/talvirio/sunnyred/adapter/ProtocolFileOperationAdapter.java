/*
 * Lists the attachment paths of a contract operation record by file name only. Taps on each row's
 * download view are routed to the adapter's child-click listener, so the screen that hosts the
 * list can act on that item's position.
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
 * 合同操作记录附件Adapter
 */
public class ProtocolFileOperationAdapter extends BaseQuickAdapter<String, ProtocolFileOperationAdapter.MyViewHolder> {

    public ProtocolFileOperationAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyViewHolder helper, String item) {
        // With no slash the index is -1 and the full string is kept. A path ending in "/" gives an
        // empty name.
        String fileName = item.substring(item.lastIndexOf("/")+1);  //解析文件名称
        helper.setText(R.id.protocolfilename, fileName);
        // This only registers the click. Listening for it and starting the download is left to
        // whoever set the child-click listener.
        helper.addOnClickListener(R.id.download);
    }

    public class MyViewHolder extends BaseViewHolder {
        public TextView fileNameView;
        public TextView downloadView;
        public MyViewHolder(View itemView) {
            super(itemView);

            downloadView = (TextView) itemView.findViewById(R.id.download);//下载
        }
    }
}
