/*
 * Binds a list of offer records to rows, each with a checkbox, an editable amount with plus and
 * minus buttons and an editable unit price, all under one shared sticky header. setRecords must
 * run first: it stores the list that every row listener indexes by the position captured at bind
 * time, clears all selections and seeds each line total. Clicks, checks and edits write amount,
 * actual price, flag and line total back into that list. They then report the selected records
 * through SelectCountListener and the sum of the selected line totals through SelectTotalListener,
 * so both listeners must be set before the user touches a row.
 */
package com.talvirio.sunnyred.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.android.lib.widget.SwipeItemLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.OfferCalculatorModel;

import java.util.ArrayList;
import java.util.List;

public class OfferCalculatorAdapter extends BaseQuickAdapter<OfferCalculatorModel.Data.Record, OfferCalculatorAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, ItemListener {
    public SelectCountListener selectCountListener;

    public SelectTotalListener selectTotalListener;
    /**
     * Prefix for the price range; it is one field shared by all rows, so a row whose money type is
     * not "461" uses whatever value an earlier bind left here.
     */
    public String currencySymbol;

    /**
     * Layouts that closeSwipeItems animates shut; this class only reads and clears the list.
     */
    public List<SwipeItemLayout> swipeItemLayouts = new ArrayList<>();

    /**
     * The list given to setRecords; row listeners read and write it by the position captured at
     * bind, so it must be set before any row is touched.
     */
    public List<OfferCalculatorModel.Data.Record> records;


    public interface SelectCountListener {
        /**
         * Receives the records whose flag is set, after a plus click or a checkbox change.
         */
        void onSelectCount(List<OfferCalculatorModel.Data.Record> list);
    }

    /* 计算总价*/
    public interface SelectTotalListener {
        /**
         * Receives the sum of getTotal over flagged records, recomputed after each click, check or
         * edit.
         */
        void onSelectTotal(Float total);
    }

    public void setSelectCountListener(SelectCountListener selcetCountListener) {
        this.selectCountListener = selcetCountListener;
    }

    public void setSelectTotalListener(SelectTotalListener selectTotalListener) {
        this.selectTotalListener = selectTotalListener;
    }

    /**
     * Last value returned by calculateTotal, which resets it to zero before summing.
     */
    public float totalPrice = 0.00f;

    public OfferCalculatorAdapter(int layoutResId, List<OfferCalculatorModel.Data.Record> datas) {
        super(layoutResId, datas);

    }

    /**
     * Binds one row and attaches new listeners to its views; because the holder is made
     * non-recyclable at the end, each row keeps its own listeners and captured position.
     */
    @Override
    public void convert(ContactViewHolder helper, final OfferCalculatorModel.Data.Record item) {
        // Position at bind time; every listener below uses it to find this row's record.
        final int position = helper.getLayoutPosition();
        // Fills the price box (the same view as priceEdit) with the actual price, or with the
        // standard price when none is set; the price watcher is attached later, so this text does
        // not change the total.
        helper.setText(R.id.price, item.getActualPrice() != null ? item.getActualPrice() : item.getStandardPrice());
        helper.setText(R.id.name, item.getName());
        String lowPrice;
        String highPrice;
        if ("461".equals(item.getMoneyType())) {
            currencySymbol = "￥";
        }
        // Without a lowest price only the standard price shows and the low label is blanked; with
        // one, the low label ends in "~" so the two labels read as a range from lowest to standard
        // price. A non-numeric price throws NumberFormatException.
        if (item.getLowestPrice() == null) {
            double low = Double.parseDouble(item.getStandardPrice());
            highPrice = currencySymbol + AppUtils.formatPrice(low);
            lowPrice = "";
            helper.setText(R.id.lowPrice, lowPrice);
            helper.setText(R.id.highPrice, highPrice);
        } else {
            double low = Double.parseDouble(item.getLowestPrice());
            double high = Double.parseDouble(item.getStandardPrice());
            lowPrice = currencySymbol + AppUtils.formatPrice(low) + "~";
            highPrice = currencySymbol + AppUtils.formatPrice(high);
            helper.setText(R.id.lowPrice, lowPrice);
            helper.setText(R.id.highPrice, highPrice);
        }


        if ("1".equals(item.getCategory())) {
            helper.setText(R.id.category, "商标");
        } else if ("2".equals(item.getCategory())) {
            helper.setText(R.id.category, "版权");
        } else if ("3".equals(item.getCategory())) {
            helper.setText(R.id.category, "专利");
        } else if ("4".equals(item.getCategory())) {
            helper.setText(R.id.category, "法律");
        } else if ("5".equals(item.getCategory())) {
            helper.setText(R.id.category, "其他");
        }


        ContactViewHolder.getPlusView(helper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount box counts as zero; a non-numeric value throws
                // NumberFormatException.
                String etget = ContactViewHolder.getAmountEdit(helper).getText().toString();
                Integer etint = etget.isEmpty() ? 0 : Integer.parseInt(etget);

                // Caps the amount at 999: at 998 a click yields 999, and at 999 nothing happens.
                // The first click also selects the row and reveals the minus button and amount
                // box.
                if (etint < 999) {
                    ContactViewHolder.getMinusView(helper).setVisibility(View.VISIBLE);
                    ContactViewHolder.getAmountEdit(helper).setVisibility(View.VISIBLE);
                    records.get(position).setFlag(true);
                    etint += 1;

                    records.get(position).setActualPrice(ContactViewHolder.getPriceEdit(helper).getText().toString());//点击时获取实际输入的价格
                    // Parsing the entered price throws NumberFormatException if the price box is
                    // empty or not a number.
                    Float priceget = Float.parseFloat(item.getActualPrice());
                    // This product uses the amount stored before the increment; setting the amount
                    // text below fires the amount watcher, which recomputes the total from the new
                    // amount.
                    Float total = priceget * records.get(position).getAmount();
                    records.get(position).setAmount(etint);
                    records.get(position).setTotal(total);//计算总价
                    ContactViewHolder.getAmountEdit(helper).setText(String.valueOf(records.get(position).getAmount()));

                    // Both listeners are called without null checks, so they must be set before
                    // the first click.
                    selectCountListener.onSelectCount(getSelectedRecords());
                    selectTotalListener.onSelectTotal(calculateTotal());
                }
            }
        });
        ContactViewHolder.getMinusView(helper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String etget = ContactViewHolder.getAmountEdit(helper).getText().toString();
                Integer etint = etget.isEmpty() ? 0 : Integer.parseInt(etget);


                // Does nothing at zero, so the amount never goes negative; reaching zero hides the
                // minus button and amount box but leaves the row's flag unchanged.
                if (etint > 0) {

                    etint -= 1;
                    records.get(position).setActualPrice(ContactViewHolder.getPriceEdit(helper).getText().toString());//点击时获取实际输入的价格
                    Float priceget = Float.parseFloat(item.getActualPrice());
                    Float total = priceget * records.get(position).getAmount();
                    records.get(position).setAmount(etint);
                    records.get(position).setTotal(total);
                    ContactViewHolder.getAmountEdit(helper).setText(String.valueOf(records.get(position).getAmount()));

                    // Only the total is reported here; the selected list is not re-sent after a
                    // decrement.
                    selectTotalListener.onSelectTotal(calculateTotal());

                    if ("0".equals(String.valueOf(records.get(position).getAmount()))) {
                        ContactViewHolder.getMinusView(helper).setVisibility(View.INVISIBLE);
                        ContactViewHolder.getAmountEdit(helper).setVisibility(View.INVISIBLE);
                    }

                }

            }
        });
        // Writes the flag and reports both the selection and the total; setChecked at the end of
        // bind can also fire this when the stored flag differs from the box's current state.
        ContactViewHolder.getCheckBox(helper).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                records.get(position).setFlag(b);
                selectCountListener.onSelectCount(getSelectedRecords());
                selectTotalListener.onSelectTotal(calculateTotal());

            }
        });

        ContactViewHolder.getAmountEdit(helper).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String amountText = ContactViewHolder.getAmountEdit(helper).getText().toString();

                // Empty text is skipped, so clearing the box leaves the stored amount and total as
                // they were. Otherwise the amount is parsed, the price box is copied into the
                // record, and total = price × amount, e.g. 12.5 × 3 = 37.5.
                if (!amountText.equals("")) {

                    records.get(position).setAmount(Integer.parseInt(ContactViewHolder.getAmountEdit(helper).getText().toString()));
                    records.get(position).setActualPrice(ContactViewHolder.getPriceEdit(helper).getText().toString());

                    Float priceget = Float.parseFloat(item.getActualPrice());
                    Float total = priceget * records.get(position).getAmount();
                    records.get(position).setTotal(total);//计算总价
                    selectTotalListener.onSelectTotal(calculateTotal());
                }

            }
        });
        // Shows the stored amount so a rebound row reflects the record rather than stale text; set
        // after the amount watcher is attached, so the line total follows the shown amount.
        if (records != null) {
            ContactViewHolder.getAmountEdit(helper).setText(String.valueOf(records.get(position).getAmount()));
        }

        ContactViewHolder.getPriceEdit(helper).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String priceText = ContactViewHolder.getPriceEdit(helper).getText().toString();

                // Works like the amount watcher but is driven by the price; the amount box is
                // parsed here too, so editing the price while the amount box is empty throws
                // NumberFormatException.
                if (!priceText.equals("")) {

                    records.get(position).setActualPrice(ContactViewHolder.getPriceEdit(helper).getText().toString());

                    records.get(position).setAmount(Integer.parseInt(ContactViewHolder.getAmountEdit(helper).getText().toString()));
                    Float priceget = Float.parseFloat(ContactViewHolder.getPriceEdit(helper).getText().toString());

                    Float total = priceget * records.get(position).getAmount();

                    records.get(position).setTotal(total);//计算总价
                    selectTotalListener.onSelectTotal(calculateTotal());
                }

            }
        });


        if (records != null && records.size() > 0) {
            // Restores the checkbox from the record's flag after its listener is attached.
            helper.setChecked(R.id.check, records.get(position).isFlag());
        }


        // A non-recyclable holder is not reused for another position, so the watchers added on
        // each bind and the captured position stay tied to this row.
        helper.setIsRecyclable(false);

    }


    @Override
    public long getHeaderId(int i) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Inflates the header layout; onBindHeaderViewHolder leaves it as inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);

        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }


    public void closeSwipeItems() {
        // Animates each stored layout closed, then empties the list so later calls skip them.
        for (SwipeItemLayout sil : swipeItemLayouts) {
            sil.closeWithAnim();
        }
        swipeItemLayouts.clear();
    }

    public void setAllFlags(boolean isChecked) {
        // Sets every record's flag without redrawing or notifying listeners; does nothing before
        // setRecords.
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                records.get(i).setFlag(isChecked);
            }
        }
    }

    public void updateAllSelected(boolean isChecked) {
        // Sets all flags, then hands the list back to the base adapter so every row rebinds and
        // its checkbox shows the new state; this method calls no listener itself.
        setAllFlags(isChecked);
        setNewData(records);
    }

    public List<OfferCalculatorModel.Data.Record> getRecordList() {
        return records;
    }

    /**
     * Holds the row's interactive views, looked up once in the constructor by id; the static
     * getters just return them.
     */
    public class ContactViewHolder extends BaseViewHolder {
        public CheckBox checkBox;
        public EditText amountEdit;
        public EditText priceEdit;
        public TextView minusView;
        public TextView plusView;


        public ContactViewHolder(View view) {
            super(view);


            checkBox = view.findViewById(R.id.check);
            amountEdit = view.findViewById(R.id.amount);
            // Shares R.id.price with the price text that convert sets.
            priceEdit = view.findViewById(R.id.price);


            minusView = view.findViewById(R.id.minus);
            plusView = view.findViewById(R.id.plus);
        }

        public static TextView getPlusView(ContactViewHolder holder) {
            return holder.plusView;
        }

        public static TextView getMinusView(ContactViewHolder holder) {
            return holder.minusView;
        }

        public static EditText getAmountEdit(ContactViewHolder holder) {
            return holder.amountEdit;
        }

        public static CheckBox getCheckBox(ContactViewHolder holder) {
            return holder.checkBox;
        }

        public static EditText getPriceEdit(ContactViewHolder holder) {
            return holder.priceEdit;
        }


    }

    /**
     * A null or empty list is ignored and the adapter keeps its previous records. Otherwise every
     * record starts unselected with its line total, standard price × amount.
     */
    public void setRecords(List<OfferCalculatorModel.Data.Record> records) {
        if (records != null && records.size() > 0) {
            this.records = records;
            if (records != null && records.size() > 0) {
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).setFlag(false);
                    records.get(i).setTotal(Float.parseFloat(records.get(i).getStandardPrice()) * records.get(i).getAmount());


                }
            }
            setNewData(records);
        }
    }

    public List<OfferCalculatorModel.Data.Record> getSelectedRecords() {
        // Collects flagged records in list order and skips null entries; it throws
        // NullPointerException if setRecords has not run, since the list is read without a check.
        List<OfferCalculatorModel.Data.Record> selectData = new ArrayList<>();
        for (int i = 0; i < getRecordList().size(); i++) {

            if (records.get(i) != null && records.get(i).isFlag()) {
                selectData.add(getRecordList().get(i));
            } else {
                selectData.remove(getRecordList().get(i));
            }
        }
        return selectData;
    }


    private Float calculateTotal() {
        // Sums the line totals of flagged records only, e.g. flagged 37.5 and 20 with an unflagged
        // 10 gives 57.5; the result is also kept in totalPrice.
        totalPrice = 0;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).isFlag()) {
                totalPrice += records.get(i).getTotal();
            }
        }

        return totalPrice;
    }


}
