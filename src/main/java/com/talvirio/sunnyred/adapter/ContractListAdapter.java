/*
 * Lists contracts held as TreeNode items, showing a name built from the node's name and date, a
 * type badge from ext3 and a status badge from ext2. It uses a single header id, so every row sits
 * under one header whose text stays as inflated. Selection uses checkedStates, which setContracts
 * and deleteSelected keep index-aligned with contracts. contracts stays null until setContracts
 * gets a non-empty list.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.TreeNode;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;

import java.util.ArrayList;
import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<TreeNode, ContractListAdapter.BaseInfoViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public List<TreeNode> contractCache = new ArrayList<>();
    public List<TreeNode> contracts;
    public List<Boolean> checkedStates = new ArrayList<>();
    public String title;

    public ContractListAdapter(Context context, int layoutResId, List<TreeNode> data, String title) {
        super(layoutResId, data);
        this.context = context;
        this.title = title;
    }

    @Override
    public void convert(final BaseInfoViewHolder helper, TreeNode item) {
        helper.getLayoutPosition();
        // ext1 is formatted twice: as a day-only date inside the name before the fixed suffix, and
        // with hours and minutes in the date field.
        String name = item.getName() + AppUtils.formatDate(item.getExt1(), "yyyy-MM-dd") + "的合同";
        helper.setText(R.id.name, name);
        helper.setText(R.id.date, AppUtils.formatDate(item.getExt1(), "yyyy-MM-dd HH:mm"));
        //1 标准合同, 2 自定义合同
        if ("1".equals(item.getExt3())) {
            helper.typeText.setText("标准合同");
            helper.typeText.setTextColor(Color.parseColor("#0BC230"));
            helper.typeText.setBackgroundResource(R.drawable.standard_shape);
        } else if ("2".equals(item.getExt3())) {
            helper.typeText.setText("自定义合同");
            helper.typeText.setTextColor(Color.parseColor("#6EA6FF"));
            helper.typeText.setBackgroundResource(R.drawable.nonstandard_shape);
        }
        //1 申请中, 2 审核通过, 3 审核不通过, 4 签署
        if ("1".equals(item.getExt2())) {
            helper.statusText.setText("申请中");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg1);
        } else if ("2".equals(item.getExt2())) {
            helper.statusText.setText("审核通过");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg2);
        } else if ("3".equals(item.getExt2())) {
            helper.statusText.setText("审核不通过");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg3);
        } else if ("4".equals(item.getExt2())) {
            helper.statusText.setText("签署");
            helper.statusImage.setBackgroundResource(android.R.color.transparent);
        } else if ("5".equals(item.getExt2())) {
            helper.statusText.setText("归档");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg5);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // A constant id places every row under the same single header.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public int getPositionForSection(char sectionIndex) {
        // No sections exist here, so a lookup always reports no match.
        return -1;
    }

    public void closeSwipeLayouts() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    public void deleteSelected() {
        List<TreeNode> selectData = new ArrayList<>();
        for (int i = 0; i < contracts.size(); i++) {
            // A null flag counts as unchecked.
            if (checkedStates.get(i) != null && checkedStates.get(i) == true) {
                ((List) selectData).add(contracts.get(i));
            }
        }
        contracts.removeAll(selectData);
        // Flags are rebuilt after removal so they line up with the remaining contracts, all
        // unchecked.
        checkedStates.clear();
        for (int i = 0; i < contracts.size(); i++) {
            checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean flag) {
        if (contracts != null) {
            for (int i = 0; i < contracts.size(); i++) {
                checkedStates.set(i, flag);
            }
        }
        // This redraws rows itself; selectAll then also resets the data to the same list.
        notifyDataSetChanged();
    }


    public void selectAll(boolean b) {
        setAllChecked(b);
        setNewData(contracts);
    }

    public List<TreeNode> getContractList() {
        return contracts;
    }

    /**
     * A null or empty list is ignored. Flags are reset on each call, one unchecked flag per
     * contract.
     */
    public void setContracts(List<TreeNode> mLists) {
        if (mLists != null && mLists.size() > 0) {
            contracts = mLists;
            checkedStates.clear();
            if (mLists != null && mLists.size() > 0) {
                for (int i = 0; i < mLists.size(); i++) {
                    checkedStates.add(false);
                }
            }
            setNewData(mLists);
        }
    }

    public class BaseInfoViewHolder extends BaseViewHolder {
        public TextView typeText;
        public TextView statusText;
        public ImageView statusImage;

        public BaseInfoViewHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.type);
            statusText = view.findViewById(R.id.status);
            statusImage = view.findViewById(R.id.statusImage);
        }
    }
}
