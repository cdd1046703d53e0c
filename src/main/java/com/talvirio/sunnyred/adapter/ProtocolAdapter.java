/*
 * Fills each contract row from an agreement entity: name, status label, start~end period, term in
 * years, deposit situation label, a bracketed formatted charge amount, operator name and sign
 * date. Codes from the entity are matched to fixed labels with "literal".equals(code), so a null
 * code matches nothing instead of throwing.
 */
package com.talvirio.sunnyred.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ProtocolModel;

import java.util.List;

/**
 * 合同Adapter
 */
public class ProtocolAdapter extends BaseQuickAdapter<ProtocolModel.Data.Mylist.Agreement, BaseViewHolder> {

    public ProtocolAdapter(int layoutResId, @Nullable List<ProtocolModel.Data.Mylist.Agreement> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProtocolModel.Data.Mylist.Agreement item) {
        helper.setText(R.id.protocolname, item.getAgreementName());
        // Status "1", "2" and "0" are the only mapped values; any other value leaves whatever text
        // a recycled row last showed.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.protocolstatus, "执行中");
        } else if ("0".equals(item.getStatus()) || "2".equals(item.getStatus())) {
            helper.setText(R.id.protocolstatus, "已停止");
        }
        // Plain concatenation turns a null start or end time into the text "null" inside the
        // period string.
        String timeperiod = item.getStartTime() + "~" + item.getEndTime();
        helper.setText(R.id.protocolstartdate, timeperiod);
        // The term is shown as it comes, with the year suffix added, so "3" becomes "3年".
        String deadline = item.getDeadline() + "年";
        helper.setText(R.id.protocollimit, deadline);
        // Deposit codes "1", "2" and "3" each map to a label. Any other code leaves the text a
        // recycled row last showed, just as unmapped status codes do.
        if ("1".equals(item.getDepositMortgageSituation())) {
            helper.setText(R.id.yajincondition, "未收");
        } else if ("2".equals(item.getDepositMortgageSituation())) {
            helper.setText(R.id.yajincondition, "已收未入账");
        } else if ("3".equals(item.getDepositMortgageSituation())) {
            helper.setText(R.id.yajincondition, "已收已入账");
        }
        // A null or empty charge amount shows nothing; parseDouble still throws on a non-numeric
        // one, so the server must otherwise send a number string.
        String transferamount = TextUtils.isEmpty(item.getChargeAmount()) ? ""
                : "(" + AppUtils.formatAmount(Double.parseDouble(item.getChargeAmount())) + ")";
        helper.setText(R.id.yajinamount, transferamount);
        // Null or empty names and sign dates become an empty string, so a recycled row never keeps
        // the previous contract's operator or sign date.
        helper.setText(R.id.caozuoren, TextUtils.isEmpty(item.getOperationName()) ? "" : item.getOperationName());
        helper.setText(R.id.operationdate, !TextUtils.isEmpty(item.getSignDate()) ? item.getSignDate() : "");
    }
}
