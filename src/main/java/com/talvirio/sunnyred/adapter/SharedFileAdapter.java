/*
 * Binds shared file entries into list rows, each showing the file name, an icon chosen from the
 * file type, and the creation time.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.SharedFileModel;

import java.util.List;

public class SharedFileAdapter extends BaseQuickAdapter<SharedFileModel.Data.CommonFileList, BaseViewHolder> {
    public SharedFileAdapter(@LayoutRes int layoutResId, @Nullable List<SharedFileModel.Data.CommonFileList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper,  SharedFileModel.Data.CommonFileList item) {
        helper.setText(R.id.filename, item.getFileName());
        // Types are matched exactly and case-sensitively, so "JPG" gets the fallback icon.
        // getFileType must not return null, since equals is called on it. Each pair, such as doc
        // and docx, shares one icon.
        if (item.getFileType().equals("jpg")){
            helper.setImageResource(R.id.filesuffix,R.drawable.jpgsuffix);
        }else if (item.getFileType().equals("rar")){
            helper.setImageResource(R.id.filesuffix,R.drawable.rarsuffix);
        }else if (item.getFileType().equals("zip")){
            helper.setImageResource(R.id.filesuffix,R.drawable.zipsuffix);
        }else if (item.getFileType().equals("doc") || item.getFileType().equals("docx")){
            helper.setImageResource(R.id.filesuffix,R.drawable.docsuffix);
        }else if (item.getFileType().equals("pdf")){
            helper.setImageResource(R.id.filesuffix,R.drawable.pdfsuffix);
        }else if (item.getFileType().equals("png")){
            helper.setImageResource(R.id.filesuffix,R.drawable.pngsuffix);
        }else if (item.getFileType().equals("xsl") || item.getFileType().equals("xslx")){
            helper.setImageResource(R.id.filesuffix,R.drawable.xslsuffix);
        }else if (item.getFileType().equals("ppt") || item.getFileType().equals("pptx")){
            helper.setImageResource(R.id.filesuffix,R.drawable.pptsuffix);
        }else {
            helper.setImageResource(R.id.filesuffix,R.drawable.nosuffix);
        }
        helper.setText(R.id.fileaddtime, item.getCreateTime());
    }
}
