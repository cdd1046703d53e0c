/*
 * Binds invoice records to list rows, turning code strings from each record into visible labels,
 * colours and background drawables. convert reads the amount, the previous-invoice flag, the
 * status code, the client name, the creation date and the invoice type. It writes each into a view
 * that the ViewHolder located once when the row was created. Codes are compared as strings, so a
 * code matches only when its text is exactly the same.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.MyInvoiceModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyInvoiceAdapter extends BaseQuickAdapter<MyInvoiceModel.Result.Record, MyInvoiceAdapter.ViewHolder> {
  public Context context;

  public MyInvoiceAdapter(Context context, int layoutResId, @Nullable List<MyInvoiceModel.Result.Record> data) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  public void convert(ViewHolder helper, MyInvoiceModel.Result.Record item) {
    // The currency type is placed directly in front of the formatted amount, with no separator
    // between them.
    double amount = item.getCurrentAmount();
    String amount_str = item.getCurrencyType() + AppUtils.formatAmount(amount);
    ViewHolder.getAmountView(helper).setText(amount_str);
    // Only the exact string "1" shows the previous-invoice marker; any other value, including
    // null, hides it with GONE so it takes no space.
    if ("1".equals(item.getInvoicePrevious())) {
      ViewHolder.getPreviousView(helper).setVisibility(View.VISIBLE);
    } else {
      ViewHolder.getPreviousView(helper).setVisibility(View.GONE);
    }
    // Codes 1 and 5 share one label and image, as do codes 2 and 4. A code outside 1 to 5 changes
    // neither view, so a recycled row keeps whatever status it showed before.
    if ("1".equals(item.getInvoiceStatus()) || "5".equals(item.getInvoiceStatus())) {
      ViewHolder.getStatusView(helper).setText("申请开票");
      ViewHolder.getStatusImageView(helper).setImageResource(R.drawable.status_bg1);
    } else if ("2".equals(item.getInvoiceStatus()) || "4".equals(item.getInvoiceStatus())) {
      ViewHolder.getStatusView(helper).setText("确认开票");
      ViewHolder.getStatusImageView(helper).setImageResource(R.drawable.status_bg5);
    } else if ("3".equals(item.getInvoiceStatus())) {
      ViewHolder.getStatusView(helper).setText("不予开票");
      ViewHolder.getStatusImageView(helper).setImageResource(R.drawable.status_bg3);
    }

    ViewHolder.getNameView(helper).setText(item.getClientName());

    // A new formatter is made on each call, so no parsing state is shared between bindings. parse
    // reads from the start of the text and ignores any trailing characters after the
    // year-month-day part.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String createTime = item.getCreateTime();
    try {
      Date date = simpleDateFormat.parse(createTime);
      ViewHolder.getTimeView(helper).setText(AppUtils.formatDate(date));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Codes 1, 2 and 3 each get their own label, text colour and shape background; any other code
    // leaves the type view unchanged.
    if ("1".equals(item.getInvoiceType())) {
      ViewHolder.getTypeView(helper).setText("纸质普票");
      ViewHolder.getTypeView(helper).setTextColor(Color.parseColor("#FFAA00"));
      ViewHolder.getTypeView(helper).setBackgroundResource(R.drawable.invoice_shape1);
    } else if ("2".equals(item.getInvoiceType())) {
      ViewHolder.getTypeView(helper).setText("纸质专票");
      ViewHolder.getTypeView(helper).setTextColor(Color.parseColor("#FF8385"));
      ViewHolder.getTypeView(helper).setBackgroundResource(R.drawable.invoice_shape2);
    } else if ("3".equals(item.getInvoiceType())) {
      ViewHolder.getTypeView(helper).setText("电子发票");
      ViewHolder.getTypeView(helper).setTextColor(Color.parseColor("#6EA6FF"));
      ViewHolder.getTypeView(helper).setBackgroundResource(R.drawable.invoice_shape3);
    }

  }

  /**
   * Looks up every view that convert writes to once, in the constructor, and hands them out
   * through static getters that take the holder as their argument.
   */
  public class ViewHolder extends BaseViewHolder {
    public TextView typeView, statusView, amountView, previousView, nameView, timeView;
    public ImageView statusImageView;

    public static TextView getAmountView(ViewHolder holder) {
      return holder.amountView;
    }

    public static TextView getPreviousView(ViewHolder holder) {
      return holder.previousView;
    }

    public static TextView getStatusView(ViewHolder holder) {
      return holder.statusView;
    }

    public static ImageView getStatusImageView(ViewHolder holder) {
      return holder.statusImageView;
    }

    public static TextView getNameView(ViewHolder holder) {
      return holder.nameView;
    }

    public static TextView getTimeView(ViewHolder holder) {
      return holder.timeView;
    }

    public static TextView getTypeView(ViewHolder holder) {
      return holder.typeView;
    }

    public ViewHolder(View view) {
      super(view);
      typeView = view.findViewById(R.id.type);
      statusView = view.findViewById(R.id.status);
      amountView = view.findViewById(R.id.amount);
      previousView = view.findViewById(R.id.isPrevious);
      nameView = view.findViewById(R.id.name);
      timeView = view.findViewById(R.id.time);
      statusImageView = view.findViewById(R.id.statusImage);
    }
  }
}
