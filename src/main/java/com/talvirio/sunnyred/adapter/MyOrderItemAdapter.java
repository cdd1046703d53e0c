/*
 * Binds order line items into rows, each showing a name, the quantity, a line total of price times
 * quantity, an icon and, for type 2, a detail line. The adapter is also a sticky-header adapter
 * whose header id is always 0, so all rows fall under one header. It holds a selection array that
 * callers can read or replace, and a list of swipe layouts that closeOpenLayouts closes and
 * clears. The items field is set only through setItems, which also passes the list to the base
 * adapter.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyOrderItemAdapter extends BaseQuickAdapter<MyOrderModel.Result.Record.ItemList, MyOrderItemAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * 1 is passed by MyOrderAdapter; 2 also shows the origin detail line.
     */
    private int type;

    public List<MyOrderModel.Result.Record.ItemList> getItems() {
        return items;
    }

    /**
     * Stays null until setItems is called; the constructor's list goes only to the base adapter.
     */
    private List<MyOrderModel.Result.Record.ItemList> items;

    public void setItems(List<MyOrderModel.Result.Record.ItemList> items) {
        this.items = items;
        setNewData(items);
    }

    private List<SwipeItemLayout> openLayouts = new ArrayList<>();
    private int lastPosition;

    public SparseBooleanArray getSelectedArray() {
        return selectedArray;
    }

    public void setSelectedArray(SparseBooleanArray selectedArray) {
        this.selectedArray = selectedArray;
        notifyDataSetChanged();
    }

    /**
     * Replacing it through setSelectedArray rebinds every row.
     */
    private SparseBooleanArray selectedArray = new SparseBooleanArray();

    public MyOrderItemAdapter(Context context, int layoutResId, List<MyOrderModel.Result.Record.ItemList> mLists,int type) {
        super(layoutResId, mLists);
        this.context = context;
        this.type = type;

    }

    @Override
    public void convert(ContactViewHolder holder, MyOrderModel.Result.Record.ItemList contact) {
        int pos = holder.getLayoutPosition();
        // Only the first row hides its top divider.
        if (pos == 0){
            holder.setGone(R.id.topLine, false);
        }
        holder.setText(R.id.name, contact.getItemName());
        holder.setText(R.id.year, contact.getItemAmount());
        String price = contact.getItemPrice();
        String amount = contact.getItemAmount();
        // Price and amount must be numeric strings, or parsing throws. For example, price "12.5"
        // and amount "3" give "37.5". Decimal arithmetic keeps the exact money amount.
        BigDecimal priceValue = new BigDecimal(price.trim());
        // Amount must be an integer string, or this throws NumberFormatException.
        int amountValue = Integer.parseInt(amount);
        holder.setText(R.id.actualPrice, priceValue.multiply(BigDecimal.valueOf(amountValue)).toPlainString());
        AppUtils.loadImage(context, contact.getItemIcon(), holder.icon);
        // Type 2 reveals the origin view and fills it with the item's detail text.
        if (2 == type){
            holder.setGone(R.id.origin,true);
            holder.setText(R.id.origin,contact.getDetail());
        }
    }

    @Override
    public long getHeaderId(int i) {
        // Returning 0 for every position groups all rows under a single header.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_header, viewGroup, false);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * Closes each tracked layout, then empties the list so no layout is handled twice.
     */
    public void closeOpenLayouts() {
        for (SwipeItemLayout layout : openLayouts) {
            layout.closeWithAnim();
        }
        openLayouts.clear();
    }

    public class ContactViewHolder extends BaseViewHolder {
        private CircleImageView icon;

        public ContactViewHolder(View view) {
            super(view);
            icon = (CircleImageView) view.findViewById(R.id.icon);
        }
    }
}
