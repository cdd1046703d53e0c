/*
 * Shows subscription plans as rows with a check box and a term stepper, and keeps the selection
 * flag, term and price total on each plan object. setData resets every plan to unchecked with a
 * zero total, and it must run before any tap, because the row handlers, updateAmount and
 * computeTotal all read dataList. convert binds a row and wires its plus, minus and check-box
 * handlers. Each handler updates the row's plan (flag, amount, total = price × amount) and then
 * reports the selected items and the summed total through the two listener interfaces. The field
 * amount carries the last chosen term across rows.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;

import java.util.ArrayList;
import java.util.List;

public class SubscribeSolutionAdapter
        extends BaseQuickAdapter<AppPlanModel.Result, SubscribeSolutionAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Set only by setData, never by the constructor, so it stays null until a non-empty list
     * arrives; the click handlers, getSelectedItems and computeTotal all index into it by adapter
     * position.
     */
    public List<AppPlanModel.Result> dataList;
    public List<SwipeItemLayout> swipeLayouts = new ArrayList<>();
    public Context context;

    /**
     * Holds the last sum from computeTotal, which zeroes it on each call instead of adding across
     * calls.
     */
    public float total = 0;
    /**
     * Term shared by all rows, starting at 1: plus and minus store their new value here, and the
     * check-box handler copies it into whichever row is toggled, so checking a row after stepping
     * another to 3 gives it a term of 3.
     */
    public int amount = 1;

    /**
     * The given list goes to the base adapter for display, but it is not stored in dataList or
     * reset; setData does both.
     */
    public SubscribeSolutionAdapter(int layoutResId, List<AppPlanModel.Result> mLists, Context context) {
        super(layoutResId, mLists);
        this.context = context;
    }

    // All items share the same header.
    @Override
    public long getHeaderId(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.contact_header, viewGroup, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // contact_header layout.
        return new RecyclerView.ViewHolder(view) {};
    }

    // The header carries no data to bind.
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * Closes each tracked swipe row with its animation before dropping the references, so no row
     * is left open once the list is emptied.
     */
    public void clearSwipeLayouts() {
        for (SwipeItemLayout sil : swipeLayouts) {
            sil.closeWithAnim();
        }
        swipeLayouts.clear();
    }

    /**
     * Applies one term to every checked row: each flagged plan stores the amount and gets total =
     * price × amount, so price "100.00" with amount 3 gives 300.0. Unchecked rows keep their
     * values. notifyDataSetChanged then rebinds all rows. Nothing happens while dataList is null.
     */
    public void updateAmount(int amount) {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getPlan().isFlag()) {
                    dataList.get(i).getPlan().setAmount(amount);
                    dataList.get(i).getPlan().setTotal(
                            Float.parseFloat(dataList.get(i).getPlan().getPlanPrice()) * amount);
                }
            }
            notifyDataSetChanged();
        }
    }

    public List<AppPlanModel.Result> getDataList() {
        return dataList;
    }

    /**
     * Null or empty input is ignored and the previous data stays. Otherwise each plan is reset to
     * unchecked with total 0 before setNewData shows the list, so the total starts at zero;
     * amounts stay as received.
     */
    public void setData(List<AppPlanModel.Result> mLists) {
        if (mLists != null && mLists.size() > 0) {
            dataList = mLists;
            if (mLists != null && mLists.size() > 0) {
                for (int i = 0; i < mLists.size(); i++) {
                    mLists.get(i).getPlan().setFlag(false);
                    mLists.get(i).getPlan().setTotal(0);
                }
            }

            setNewData(mLists);
        }
    }

    /**
     * Builds a new list, in list order, of the non-null rows whose plan is flagged; dataList must
     * already be set.
     */
    public List<AppPlanModel.Result> getSelectedItems() {
        List<AppPlanModel.Result> selectData = new ArrayList<>();
        for (int i = 0; i < getDataList().size(); i++) {
            if (dataList.get(i) != null && dataList.get(i).getPlan().isFlag()) {
                selectData.add(getDataList().get(i));
            } else {
                selectData.remove(getDataList().get(i));
            }

        }
        return selectData;
    }

    /**
     * Zeroes the field total, then adds the stored total of each flagged row, so an unchecked row
     * adds nothing even when its total is non-zero.
     */
    private Float computeTotal() {
        total = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getPlan().isFlag()) {
                total += dataList.get(i).getPlan().getTotal();
            }

        }
        return total;
    }

    /**
     * Receives the current selected rows after each check-box, plus or minus change.
     */
    public interface SelectCountListener {
        void onSelectionChanged(List<AppPlanModel.Result> selectedItems);
    }

    /**
     * Receives the sum from computeTotal after those same changes.
     */
    public interface SelectTotalListener {
        void onTotalChanged(Float total);
    }

    public void setSelectCountListener(SelectCountListener selcetCountListener) {
        selectCountListener = selcetCountListener;
    }

    /**
     * Both listeners are called without null checks in the row handlers, so they must be set
     * before the user can tap a row.
     */
    public SelectCountListener selectCountListener;

    public void setSelectTotalListener(SelectTotalListener selectTotalListener) {
        this.selectTotalListener = selectTotalListener;
    }

    public SelectTotalListener selectTotalListener;

    @Override
    public void convert(final ContactViewHolder helper, final AppPlanModel.Result item) {

        // The handlers below capture this bind-time position and use it to index dataList.
        final int position = helper.getLayoutPosition();

        // The asset font is loaded on every bind and is applied only to the price text.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "din_bold.ttf");
        helper.setTypeface(R.id.price, typeface);

        // Only the first row hides its top divider.
        if (position == 0) {
            helper.setGone(R.id.topLine, false);
        }

        helper.setText(R.id.name, item.getPlan().getPlanName());
        // Appends each app name and then a separator after the fixed prefix; cutting the last
        // character drops the trailing separator, so apps A and B give the prefix plus "A、B".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("包含应用：");
        for (int i = 0; i < item.getAppsLists().size(); i++) {
            stringBuilder.append(item.getAppsLists().get(i).getAppName()).append("、");
        }
        String string = stringBuilder.toString();
        string = string.substring(0, string.length() - 1);

        if (!TextUtils.isEmpty(string)) {
            // Text longer than 16 characters is cut to its first 15 plus "..", so a 20-character
            // string becomes 17 characters.
            if (string.length() > 16) {
                string = string.substring(0, 15) + "..";
            }
        }

        helper.setText(R.id.detail, string);
        String price = item.getPlan().getPlanPrice();

        // A price string of exactly "0.00" shows a fixed, struck-through, grey 12sp price; any
        // other price shows as "￥<price>/年" and hides highPrice.
        if ("0.00".equals(price)) {
            price = "￥12000/年";
            helper.price.setText(price);
            helper.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.price.setTextSize(12);
            helper.price.setTextColor(context.getResources().getColor(R.color.bg_999999));

        } else {
            price = "￥" + price + "/年";
            helper.setText(R.id.price, price);
            helper.setGone(R.id.highPrice, false);
        }
        // At bind time the minus button is hidden for a term of 1 and the plus button for a term
        // of 3; each stepper handler shows the opposite button again after a step.
        if (item.getPlan().getAmount() == 1) {
            helper.setGone(R.id.minus, false);
        }
        if (item.getPlan().getAmount() == 3) {
            helper.setGone(R.id.plus, false);
        }
        helper.plusButton.setOnClickListener(v -> {

            String etget = helper.amountText.getText().toString();
            // The term is read back from the label, not from the model: the label is "<n>年", so
            // dropping its last character and parsing gives n, e.g. "2年" gives 2, then 3.
            String actualAmount =etget.substring(0, etget.length()-1);
            Integer etint = Integer.parseInt(actualAmount);
            // Stepping up also checks the row, recomputes this row's total, and lets updateAmount
            // spread the new term to every checked row before both listeners are told.
            if (etint < 999) {
                dataList.get(position).getPlan().setFlag(true);
                etint = etint + 1;
                amount = etint;

                dataList.get(position).getPlan().setAmount(etint);
                Float priceget = Float.parseFloat(item.getPlan().getPlanPrice());
                Float x = priceget * dataList.get(position).getPlan().getAmount();
                dataList.get(position).getPlan().setTotal(x);
                // Copies the new term onto every checked row and recomputes their totals.
                updateAmount(etint);
                helper.setGone(R.id.minus, true);
                String amountSet = dataList.get(position).getPlan().getAmount() + "年";
                helper.amountText.setText(amountSet);
                selectCountListener.onSelectionChanged(getSelectedItems());
                selectTotalListener.onTotalChanged(computeTotal());
            }
        });
        helper.minusButton.setOnClickListener(v -> {
            String etget = helper.amountText.getText().toString();
            String actualAmount =etget.substring(0, etget.length()-1);
            Integer etint = Integer.parseInt(actualAmount);
            // The term never goes below 1; stepping down leaves the row's checked flag as it is.
            if (etint > 1) {
                etint = etint - 1;
                amount = etint;
                dataList.get(position).getPlan().setAmount(etint);
                Float priceget = Float.parseFloat(item.getPlan().getPlanPrice());
                Float x = priceget * dataList.get(position).getPlan().getAmount();
                dataList.get(position).getPlan().setTotal(x);
                updateAmount(etint);
                helper.setGone(R.id.plus, true);
                String amountSet = dataList.get(position).getPlan().getAmount() + "年";
                helper.amountText.setText(amountSet);
                selectCountListener.onSelectionChanged(getSelectedItems());
                selectTotalListener.onTotalChanged(computeTotal());
            }
        });


        // The label is written from the model so that the stepper handlers can parse it back.
        if (dataList != null) {
            String amountSet = dataList.get(position).getPlan().getAmount() + "年";
            helper.amountText.setText(amountSet);
        }


        helper.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                dataList.get(position).getPlan().setFlag(b);
                // Each toggle copies the shared amount into this row and recomputes its total as
                // price × amount, whether the box is now checked or not; computeTotal counts the
                // row only while it is checked.
                dataList.get(position).getPlan().setAmount(amount);
                Float priceget = Float.parseFloat(item.getPlan().getPlanPrice());
                Float x = priceget * dataList.get(position).getPlan().getAmount();
                dataList.get(position).getPlan().setTotal(x);
                String amountSet = dataList.get(position).getPlan().getAmount() + "年";
                helper.amountText.setText(amountSet);
                selectCountListener.onSelectionChanged(getSelectedItems());
                selectTotalListener.onTotalChanged(computeTotal());
            }
        });

        // The check-box listener is attached before this call, so when setChecked changes the box
        // state it runs onCheckedChanged, which applies the shared amount and notifies both
        // listeners.
        if (dataList != null && dataList.size() > 0) {
            helper.setChecked(R.id.check, dataList.get(position).getPlan().isFlag());
        }

        // Keeps this holder out of the recycling pool, so its handlers, tied to one position, stay
        // with that row.
        helper.setIsRecyclable(false);

    }

    /**
     * Looks up the check box, term label, stepper buttons and price view once per holder, so
     * convert can use them directly.
     */
    public class ContactViewHolder extends BaseViewHolder {
        public CheckBox check;
        public TextView amountText;
        public ImageView minusButton;
        public ImageView plusButton;
        public TextView price;

        public ContactViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.check);
            amountText = view.findViewById(R.id.amount);
            minusButton = view.findViewById(R.id.minus);
            plusButton = view.findViewById(R.id.plus);
            price = view.findViewById(R.id.price);
        }
    }
}
