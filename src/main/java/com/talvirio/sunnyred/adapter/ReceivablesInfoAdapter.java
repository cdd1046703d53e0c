/*
 * Lists receivable accounts as tree nodes with amount, name, formatted date and a status label
 * with a coloured badge. It plugs into a sticky-header list that uses one header for all rows.
 * list and checkedStates hold the multi-select state. setData stores the list and resets
 * checkedStates to one false per node. setAllChecked sets every flag, and deleteSelected removes
 * the flagged nodes and rebuilds the flags. closeAllSwipes closes every swipe row held in
 * swipeLayouts and then empties it.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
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

/**
 * 应收账款Adapter
 */
public class ReceivablesInfoAdapter extends BaseQuickAdapter<TreeNode, ReceivablesInfoAdapter.BaseInfoViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Set only by setData, and only to a non-empty list. It is null before that, which
     * setAllChecked checks for.
     */
    public List<TreeNode> list;
    public String title;
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public List<TreeNode> selectedItems = new ArrayList<>();
    /**
     * Index-aligned with list; setData resets it to one false per item.
     */
    public List<Boolean> checkedStates = new ArrayList<>();

    public ReceivablesInfoAdapter(Context context, int layoutResId, List<TreeNode> mLists, String title) {
        super(layoutResId, mLists);
        this.context = context;
        this.title = title;
    }

    @Override
    public void convert(BaseInfoViewHolder helper, TreeNode item) {
        int position = helper.getLayoutPosition();
        // ext3 is placed after the currency sign as it is, with no number formatting. For example,
        // "1200.5" becomes "￥1200.5".
        String money = "￥" + item.getExt3();
        helper.setText(R.id.money, money);
        helper.setText(R.id.name, item.getName());

        helper.setText(R.id.date, AppUtils.formatDate(item.getExt1(), "yyyy-MM-dd"));
        // ext2 codes "0" to "3" each set a label and a badge drawable. Any other code blanks the
        // label but leaves the badge the holder showed for its previous row.
        if ("0".equals(item.getExt2())) {
            helper.setText(R.id.status, "未申请");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg4);
        } else if ("1".equals(item.getExt2())) {
            helper.setText(R.id.status, "申请中");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg5);
        } else if ("2".equals(item.getExt2())) {
            helper.setText(R.id.status, "审核通过");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg5);
        } else if ("3".equals(item.getExt2())) {
            helper.setText(R.id.status, "审核不通过");
            helper.statusImage.setBackgroundResource(R.drawable.status_bg3);
        } else {
            helper.setText(R.id.status, "");
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Every position returns the same header id, so the sticky-header decoration treats the
        // whole list as one section.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
        // header needs no binding, which is why onBindHeaderViewHolder does nothing.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public int getPositionForSection(char section) {
        // Returns -1 for any section character because the adapter keeps no sections.
        return -1;
    }

    public class BaseInfoViewHolder extends BaseViewHolder {

        public TextView statusText;
        public ImageView statusImage;

        public BaseInfoViewHolder(View itemView) {
            super(itemView);
            statusText = (TextView) itemView.findViewById(R.id.status);
            statusImage = (ImageView) itemView.findViewById(R.id.statusImage);
        }
    }

    public void closeAllSwipes() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        // Cleared after closing so the next call does not animate the same layouts again.
        swipeLayouts.clear();
    }

    public void deleteSelected() {
        List<TreeNode> selectData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Reads checkedStates by the same index as list, so the two lists must stay the same
            // length, as setData and this method keep them.
            if (checkedStates.get(i) != null && checkedStates.get(i)) {
                ((List) selectData).add(list.get(i));
            }
        }
        // removeAll matches by equals, so any node equal to a flagged one is removed as well.
        list.removeAll(selectData);
        // Flags are rebuilt as all false instead of being compacted. For example, 5 nodes with 2
        // flagged leave 3 nodes and 3 false flags.
        checkedStates.clear();
        for (int i = 0; i < list.size(); i++) {
            checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置所有状态
     */
    public void setAllChecked(boolean isChecked) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // set needs an existing entry at each index, which setData provides by adding one
                // flag per node.
                checkedStates.set(i, isChecked);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 选中所有状态
     */
    public void selectAll(boolean isChecked) {
        setAllChecked(isChecked);
        // Hands the same list back to the base adapter so the rows are redrawn with the new flags.
        setNewData(list);
    }

    public List<TreeNode> getList() {
        return list;
    }

    public void setData(List<TreeNode> mLists) {
        // A null or empty list is ignored entirely, so the previous list, flags and rows stay as
        // they were.
        if (mLists != null && mLists.size() > 0) {
            this.list = mLists;
            checkedStates.clear();
            if (mLists != null && mLists.size() > 0) {
                for (int i = 0; i < mLists.size(); i++) {
                    checkedStates.add(false);
                }
            }
            setNewData(mLists);
        }
    }
}
