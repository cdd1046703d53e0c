/*
 * Binds subscription plan rows, each with price, plan name, included app names and icon, and
 * optionally lets the user tick plans. itemType 0, 2 or 3 hides the checkbox; other values enable
 * position-keyed selection in selectedMap, which is reported to selectListener from both checkbox
 * and row taps. priceType 2 shows a struck-through original price, and priceType 3 labels
 * zero-price plans as limited-time free. A second selection, the flag on each plan, is set by
 * setItems and setAllFlags and read by getSelectedItems; convert never reads it, so row checkboxes
 * show selectedMap only.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

public class SubscribeAppAdapter extends BaseQuickAdapter<AppPlanModel.Result, SubscribeAppAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Assigned only by setItems, which also hands the same list to setNewData; the flag-based
     * selection methods work on it.
     */
    public List<AppPlanModel.Result> items;
    public Context context;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public SparseBooleanArray selectedMap = new SparseBooleanArray();
    public int itemType, priceType;

    public static interface SelectCountListener {
        void onSelectChanged(SparseBooleanArray data, boolean isChecked);
    }

    public SelectCountListener selectListener;

    public SubscribeAppAdapter(Context context, int resId, List<AppPlanModel.Result> mLists, int itemType, int priceType) {
        super(resId, mLists);
        this.context = context;
        this.itemType = itemType;
        this.priceType = priceType;
    }

    public void setSelectListener(SelectCountListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void convert(final ContactViewHolder helper, final AppPlanModel.Result item) {
        final int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.setGone(R.id.topLine, false);
        }
        // Only priceType 2 makes the original price visible and strikes it through.
        if (2 == priceType) {
            helper.originPrice.setVisibility(View.VISIBLE);
            helper.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        String price = item.getPlan().getPlanPrice();
        // Free is detected by the exact string 0.00, so 12.50 shows as ￥12.50 in the orange price
        // color, while 0 or 0.0 would show as ￥0 and ￥0.0.
        if (!"0.00".equals(price)) {
            price = "￥" + price;
            helper.setText(R.id.price, price);
            helper.setTextColor(R.id.price, context.getResources().getColor(R.color.bg_FF5400));
        } else {
            // For a 0.00 price, priceType 3 shows a grey limited-time free label; any other
            // priceType shows the plain free label.
            if (3 == priceType) {
                helper.setText(R.id.price, "限时免费");
                helper.setTextColor(R.id.price, context.getResources().getColor(R.color.bg_999999));
            } else
                helper.setText(R.id.price, "免费");
        }

        helper.setText(R.id.name, item.getPlan().getPlanName());

        // Refreshed on each bind so the checkbox listener reads this row's current position.
        helper.setTag(R.id.check, Integer.valueOf(position));

        // With names Mail and Chat, the list prints as [Mail, Chat] and ends as Mail、 Chat,
        // keeping the space after each comma; an empty app list leaves the content text as it was
        // bound before.
        if (item.getAppsLists().size() > 0) {
            List<String> name = new ArrayList<>();
            for (int j = 0; j < item.getAppsLists().size(); j++) {
                name.add(item.getAppsLists().get(j).getAppName());
            }
            // strip the list brackets and join the names with "、"
            String arr = String.valueOf(name);
            arr = arr.replaceAll("\\[", "").replaceAll("]", "").replaceAll(",", "、");
            String content = "包含应用：" + arr;
            helper.setText(R.id.content, content);
        }

        if (0 == itemType || 2 == itemType || 3 == itemType) {
            helper.checkBox.setVisibility(View.GONE);
        } else {
            // The listener is replaced before setChecked, so restoring the saved state writes to
            // this row's position; it forwards the real checked value to selectListener.
            helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int pos = (Integer) buttonView.getTag();
                    selectedMap.put(pos, isChecked);
                    selectListener.onSelectChanged(selectedMap, isChecked);
                }
            });
            helper.checkBox.setChecked(selectedMap.get(position));
            helper.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row tap reads selectedMap instead of the checkbox; setChecked also fires
                    // the checkbox listener when the state changes, so selectListener can be
                    // notified from both paths.
                    if (selectedMap.get(position)) {
                        helper.checkBox.setChecked(false);
                        selectedMap.put(position, false);
                        selectListener.onSelectChanged(selectedMap, false);
                    } else {
                        helper.checkBox.setChecked(true);
                        selectedMap.put(position, true);
                        selectListener.onSelectChanged(selectedMap, true);
                    }
                }
            });
        }
        AppUtils.loadImage(context, item.getPlan().getPlanIcon(), helper.iconView);
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public void clearSwipeLayouts() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    /**
     * Sets the flag on every plan without notifying the adapter, and does nothing until setItems
     * has assigned items.
     */
    public void setAllFlags(boolean isFlags) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).getPlan().setFlag(isFlags);
            }
        }
    }

    public void selectAll(boolean isSelect) {
        setAllFlags(isSelect);
        // setNewData redraws after the flags change, though convert shows checkbox state from
        // selectedMap, not from these flags.
        setNewData(items);
    }

    public SparseBooleanArray getSelectedMap() {
        return selectedMap;
    }

    public void setSelectedMap(SparseBooleanArray selectedMap) {
        this.selectedMap = selectedMap;
        notifyDataSetChanged();
    }

    public List<AppPlanModel.Result> getItems() {
        return items;
    }

    public void setItems(List<AppPlanModel.Result> items) {
        // Null or empty input is ignored and the previous list is kept; otherwise every plan flag
        // is cleared before display.
        if (items == null || items.size() <= 0) return;
        this.items = items;
        if (items != null && items.size() > 0) {
            for (int k = 0; k < items.size(); k++) {
                items.get(k).getPlan().setFlag(false);
            }
        }
        setNewData(items);
    }

    public List<AppPlanModel.Result> getSelectedItems() {
        // This local list shadows the selectedMap field; it collects the non-null items whose plan
        // flag is set, in list order.
        List<AppPlanModel.Result> selectedMap = new ArrayList<>();
        for (int i = 0; i < getItems().size(); i++) {
            if (items.get(i) != null && items.get(i).getPlan().isFlag()) {
                selectedMap.add(getItems().get(i));
            } else {
                selectedMap.remove(getItems().get(i));
            }
        }
        return selectedMap;
    }

    /**
     * Caches the views that convert touches directly, found once per row view.
     */
    public class ContactViewHolder extends BaseViewHolder {
        public CheckBox checkBox;
        public TextView originPrice;
        public LinearLayout layout;
        public CircleImageView iconView;

        public ContactViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            originPrice = (TextView) view.findViewById(R.id.originPrice);
            layout = (LinearLayout) view.findViewById(R.id.layout);
            iconView = (CircleImageView) view.findViewById(R.id.icon);
        }
    }
}
