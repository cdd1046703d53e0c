/*
 * Routes taps on the invoice detail popup menu to the detail screen. Row 0 asks for confirmation
 * to start the audit, and row 1 asks for confirmation to delete.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import app.dialog2.ListPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.activity.invoice.InvoiceDetailActivity;

/**
 * The invoice detail menu before an audit (R.array.invoice): start the audit, delete.
 */
public class InvoiceTypeListener implements ListPopup.OnPopItemChildClickListener {
    public final InvoiceDetailActivity activity;

    public InvoiceTypeListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(PopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        // The position is the tapped row's index in the menu, so any index other than 0 or 1 does
        // nothing.
        if (position == 0) {
            activity.showStartAuditConfirm();
        } else if (position == 1) {
            activity.showDeleteConfirm();
        }
    }
}
