/*
 * Routes taps on the invoice detail popup menu. Row 0 opens the audit confirmation screen for this
 * invoice, and row 1 asks the detail screen to confirm deleting. Other rows do nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.dialog2.ListPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.activity.invoice.InvoiceConfirmActivity;
import com.talvirio.sunnyred.activity.invoice.InvoiceDetailActivity;

/**
 * The invoice detail menu once an audit is under way (R.array.invoiceMore): view the audit, delete.
 */
public class MoreMenuListener implements ListPopup.OnPopItemChildClickListener {
    public final InvoiceDetailActivity activity;

    public MoreMenuListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(activity, InvoiceConfirmActivity.class);
            // Passes the detail screen's current invoiceId under the extra key "invoiceId". This
            // key has to match the one the confirmation screen reads.
            intent.putExtra("invoiceId", activity.invoiceId);
            activity.startActivity(intent);
        } else if (position == 1) {
            activity.showDeleteConfirm();
        }
    }
}
