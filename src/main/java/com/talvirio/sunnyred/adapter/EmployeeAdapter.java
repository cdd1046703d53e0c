/*
 * Binds employee join requests into list rows. Each row shows the invitee's name and avatar, a
 * status badge and buttons chosen by audit status, a relative application time, a multicolored
 * invitation-source line and the target department. MyHolder keeps the views that change with
 * status, and plain text goes through BaseViewHolder setters by id. Taps are not handled here:
 * convert registers the agree/refuse or detail ids as child clicks, so they reach a listener set
 * on the adapter.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.List;

public class EmployeeAdapter extends BaseQuickAdapter<EmployeeReviewModel.Result.Record, EmployeeAdapter.MyHolder> {
    public Context context;
    public EmployeeReviewModel.Result result;

    public EmployeeAdapter(Context context, int layoutResId, @Nullable List<EmployeeReviewModel.Result.Record> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Stores the result and redraws every visible row; each row is still built from its own
     * record.
     */
    public void setResult(EmployeeReviewModel.Result result) {
        this.result = result;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyHolder helper, EmployeeReviewModel.Result.Record item) {
        // Hides the top view for the row at layout position 0 only.
        if (helper.getLayoutPosition() == 0) {
            helper.top.setVisibility(View.GONE);
        }
        helper.setText(R.id.name, item.getInvitePerson().getNickName());
        // With no avatar URL the default drawable is set instead; both branches target the same
        // account image view.
        if (!TextUtils.isEmpty(item.getInviteAvatar())) {
            AppUtils.loadAvatar(context, item.getInviteAvatar(), helper.avatar);
        } else {
            helper.setImageResource(R.id.account, R.drawable.default_avatar);
        }
        // An exception in status or time formatting, such as a createTime too short for substring,
        // is printed and skips the rest of this block, while the source and department lines below
        // are still bound.
        try {
            // Status 0 is pending and shows both decision buttons with the detail link hidden;
            // statuses 1 and 2 reverse this, and any other status leaves the views as their last
            // binding set them.
            if ("0".equals(item.getAuditStatus())) {
                helper.refuse.setVisibility(View.VISIBLE);
                helper.agreement.setVisibility(View.VISIBLE);
                helper.checkDetail.setVisibility(View.GONE);
                helper.status.setText("待审核");
                // The text uses the status hue, and the badge background uses the same hue with a
                // 1A alpha prefix in ARGB form, giving a translucent tint.
                helper.status.setTextColor(Color.parseColor("#" + "FFA000"));
                helper.status.setBackground(AppUtils.createBackground(4.0F, 0, "#3A83F8", "#1AFFA000"));
            }
            if ("1".equals(item.getAuditStatus())) {
                helper.refuse.setVisibility(View.GONE);
                helper.agreement.setVisibility(View.GONE);
                helper.checkDetail.setVisibility(View.VISIBLE);
                helper.status.setText("已同意");
                helper.status.setTextColor(Color.parseColor("#" + "0BC230"));
                helper.status.setBackground(AppUtils.createBackground(4.0F, 0, "#3A83F8", "#1A0BC230"));
                helper.agreement.setVisibility(View.GONE);
                helper.refuse.setVisibility(View.GONE);
            }
            if ("2".equals(item.getAuditStatus())) {
                helper.refuse.setVisibility(View.GONE);
                helper.agreement.setVisibility(View.GONE);
                helper.checkDetail.setVisibility(View.VISIBLE);
                helper.status.setText("已拒绝");
                helper.status.setTextColor(Color.parseColor("#" + "FF3232"));
                helper.status.setBackground(AppUtils.createBackground(4.0F, 0, "#3A83F8", "#1AFF3232"));
                helper.agreement.setVisibility(View.GONE);
                helper.refuse.setVisibility(View.GONE);
            }
            String time = item.getCreateTime();
            // Integer division picks the wording: 45 minutes shows minutes; 150 gives 150/60 = 2
            // hours; 1500 gives 1500/60/24 = 1, so yesterday; 3000 gives 2, so the day before;
            // 4400 gives 3 and falls to the full timestamp.
            long minute = AppUtils.getMinutesAgo(time);
            if (minute < 60) {
                helper.setText(R.id.time, minute + "分钟前申请");
            } else if (minute / 60 / 24 < 1) {
                helper.setText(R.id.time, minute / 60 + "小时前申请");
            } else if (minute / 60 / 24 == 1) {
                // Shows characters 11 to 15 of createTime, which in a "yyyy-MM-dd HH:mm:ss" string
                // are HH:mm.
                helper.setText(R.id.time, "昨天 " + time.substring(11, 16) + " 申请");
            } else if (minute / 60 / 24 == 2) {
                helper.setText(R.id.time, "前天 " + time.substring(11, 16) + " 申请");
            } else {
                // Drops the last three characters, which for a seconds-precision timestamp removes
                // ":ss".
                helper.setText(R.id.time, item.getCreateTime().substring(0, item.getCreateTime().length() - 3) + " 申请");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String source = "来源：";
        String from = "由";
        String name = " " + item.getCreateByUser().getNickName() + " ";
        String invite = "邀请加入";

        String inviteName = source + from + name;
        String inviteSource = source + from + name + invite;
        SpannableString sourceSpannable = new SpannableString(inviteSource);

        // Span ranges come from the concatenated lengths. For the nickname Bob, source has 3
        // chars, from has 1 and " Bob " has 5, so the spans cover 0–3, 3–4, 4–9 and 9–13, and the
        // nickname gets its own color.
        sourceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//第一段
        sourceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), source.length(), source.length() + from.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//第二段
        sourceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FF")), source.length() + from.length(), inviteName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//第三段
        sourceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), inviteName.length(), inviteSource.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//第四段
        helper.setText(R.id.source, sourceSpannable);

        String join = "加入部门：";
        String dept = item.getDeptName();
        String deptText = join + dept;

        SpannableString deptSpannable = new SpannableString(deptText);
        // Only the department name is colored; the prefix keeps the view's default text color.
        deptSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), join.length(), deptText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//第一段
        helper.setText(R.id.deptName, deptSpannable);


        // The click targets match the visibility set above: pending rows expose agree and refuse,
        // and every other status exposes detail.
        if ("0".equals(item.getAuditStatus())) {
            helper.addOnClickListener(R.id.agreement);
            helper.addOnClickListener(R.id.refuse);
        } else {
            helper.addOnClickListener(R.id.checkDetail);
        }
    }

    public class MyHolder extends BaseViewHolder {


        public CircleImageView avatar;
        public TextView agreement;
        public TextView refuse;
        public TextView checkDetail;
        public TextView top;
        public TextView status;

        public MyHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.account);
            agreement = view.findViewById(R.id.agreement);
            refuse = view.findViewById(R.id.refuse);
            checkDetail = view.findViewById(R.id.checkDetail);
            top = view.findViewById(R.id.top);
            status = view.findViewById(R.id.status);
        }
    }
}
