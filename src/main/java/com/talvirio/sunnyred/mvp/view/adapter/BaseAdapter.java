/*
 * Binds each item of a BaseQuickAdapter list to a row of one layout by handing the row holder and
 * item to a caller-supplied listener, so a list needs no adapter subclass of its own.
 */
package com.talvirio.sunnyred.mvp.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public ConvertListener<T> convertListener;

    public BaseAdapter(int layoutResId, @Nullable List<T> data,ConvertListener<T> convertListener) {
        super(layoutResId, data);
        this.convertListener=convertListener;
    }


    @Override
    public void convert(BaseViewHolder helper, T item) {
        // Binding is done entirely by the listener given at construction, so a null listener fails
        // on the first row bound.
        convertListener.convert(helper,item);
    }
    public interface ConvertListener<T>{
        void convert(BaseViewHolder helper, T item);
    }

}
