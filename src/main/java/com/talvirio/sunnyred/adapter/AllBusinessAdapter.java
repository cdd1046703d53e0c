/*
 * Shows each plan group as a title above a nested grid of app checkboxes and keeps one selection
 * list for the whole adapter. A tap on any checkbox in any group updates selectedApps and hands
 * the full list to the registered listener.
 */
package com.talvirio.sunnyred.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.view.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllBusinessAdapter extends BaseQuickAdapter<AppList.Result, AllBusinessAdapter.MyHolder> {

    /**
     * Shared by all groups and kept across rebinds; membership tests and removal use the apps'
     * equals.
     */
    public List<AppList.Result.App> selectedApps = new ArrayList<>();
    /**
     * Called on every checkbox tap without a null check, so it must be set before the user can
     * tap.
     */
    public BusinessSelectListener selectListener;

    public AllBusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectListener(BusinessSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void convert(MyHolder helper, AppList.Result item) {

        helper.setText(R.id.businessName,item.getPlan());

        // A fresh inner adapter is built on every bind; checkbox state is restored from selectedApps.
        BaseAdapter adapter=new BaseAdapter<AppList.Result.App>(R.layout.item_business_selector,item.getApps(), (appHelper, app) -> {
            appHelper.setText(R.id.cb,app.getAppName());
            appHelper.setChecked(R.id.cb,selectedApps.contains(app));
            appHelper.addOnClickListener(R.id.cb);
        });

        AppUtils.setupGrid(helper.itemRecycler,adapter,4,1);

        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {

            if (view.getId() == R.id.cb){
                CheckBox cb=view.findViewById(R.id.cb);
                // By the time the child click arrives the checkbox has already toggled, so
                // isChecked is the new state: checked adds, unchecked removes.
                if (cb.isChecked()){
                    // An app already in the list is not added again.
                    if (!selectedApps.contains(quickAdapter.getData().get(position))){
                        selectedApps.add((AppList.Result.App) quickAdapter.getData().get(position));
                    }
                }else{
                    selectedApps.remove((AppList.Result.App) quickAdapter.getData().get(position));
                }
            }

            // The listener receives the adapter's own list, not a copy, so later taps change the
            // list it holds.
            selectListener.onSelectionChanged(selectedApps);
        });
    }

    public interface BusinessSelectListener{
        void onSelectionChanged(List<AppList.Result.App> selectedApps);
    }

    public class MyHolder extends BaseViewHolder {

        public RecyclerView itemRecycler;

        public MyHolder(View view) {
            super(view);
            itemRecycler = (RecyclerView) view.findViewById(R.id.itemRecycler);
        }
    }
}
