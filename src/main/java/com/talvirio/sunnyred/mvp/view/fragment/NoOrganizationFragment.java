/*
 * Shows the user either a prompt to join or create an organization, or their pending join
 * application with a way to withdraw it. initData and onResume ask the presenter for invite-code
 * audits. showInviteCodes keeps only records whose audit status is "0" and, if any exist, asks the
 * presenter for the renter name of the first one; the presenter's answer arrives in showApplied.
 * Otherwise showNoOrganization draws the prompt. showApplied stores invitePersonId and rentName,
 * and the confirm button of the withdraw dialog later sends them to removeInviteCodesByPerson.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.mvp.ViewContracts;
import app.presenter.InviteCodeAuditPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.dialog2.LoadingDialog;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.FragmentNoOrganizationBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.InviteCodeAuditModel;
import com.talvirio.sunnyred.mvp.view.activity.CreateEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.JoinEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NoOrganizationFragment extends BasicFragment<FragmentNoOrganizationBinding, InviteCodeAuditPresenter>
        implements ViewContracts.RecordCallback {

    /**
     * Confirmation dialog for withdrawing, built once in initView3; initListener wires its
     * buttons, so initView3 must have run first.
     */
    public CurrencyDialog deleteDialog;
    public View dialogView;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * Filled by showApplied and null until an application has been shown; the confirm button sends
     * it with rentName.
     */
    public String invitePersonId;
    public String rentName;
    public String inviteId; // 申请加入的码ID



    @Override
    public int getLayoutId3() {
        return R.layout.fragment_no_organization;
    }

    @Override
    public void initView3() {
        // The dialog layout is inflated once, and the four text views below are looked up inside
        // it rather than in the fragment binding.
        dialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department);
        deleteDialog = new CurrencyDialog(getContext(), dialogView);

        //获取对话框中的子控件
        cancelButton = dialogView.findViewById(R.id.btn_cancel);
        confirmButton = dialogView.findViewById(R.id.btn_confirm);
        titleView = dialogView.findViewById(R.id.tv1);
        contentView = dialogView.findViewById(R.id.tv2);

        titleView.setText("撤销申请");
        contentView.setText("撤销后，可创建或加入企业/组织");
    }

    @Override
    public void initData() {
        //设置顶部高度
        int statusH = SharedPrefs.getInt("STATUS_HEIGHT", 55);
        binding.topLayout.setPadding(0,statusH + 30, 0,0);

        presenter.loadInviteCodeAudits();
    }



    @Override
    public InviteCodeAuditPresenter createPresenter() {
        return new InviteCodeAuditPresenter();
    }

    @Override
    public Dialog getDialog() {
        return new LoadingDialog(getContext(), getString(R.string.loading),
                R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.addButton.setOnClickListener(v->{
            AppUtils.startActivity(getContext(), JoinEnterpriseActivity.class);
        });

        binding.createButton.setOnClickListener(v->{
            Intent intent = AppUtils.createIntent(getActivity(), CreateEnterpriseActivity.class);
            startActivityForResult(intent, 20075);
        });

        binding.cancelButton.setOnClickListener(v->{
            deleteDialog.show();
        });

        cancelButton.setOnClickListener(v->{
            deleteDialog.dismiss();
        });

        confirmButton.setOnClickListener(v->{
            // The dialog closes before the loading indicator appears and the withdraw request is
            // sent.
            deleteDialog.dismiss();
            // 撤销加入企业请求
            showLoading();
            // Uses the ids saved by the most recent showApplied call.
            presenter.removeInviteCodesByPerson(invitePersonId, rentName);
        });

        binding.whyText.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("type", 8);
            startActivity(intent);
            ((Activity) getContext()).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        });
    }


    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String title, String text) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void showInviteCodes(List<InviteCodeAuditModel.Result> records) {
        // An empty list goes straight to the join-or-create prompt.
        if(records.size() > 0){
            // 只显示审核中的
            List<InviteCodeAuditModel.Result> newRecords = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                // Comparing from the literal side means a null status counts as not pending.
                if("0".equals(records.get(i).getAuditStatus())){ //审核中
                    newRecords.add(records.get(i));
                }
            }

            if(newRecords.size() > 0){
                // Only the first pending record is used; for statuses "1","0","0", the second
                // record is sent on.
                presenter.loadRenterName(newRecords.get(0));
            }else {
                showNoOrganization();
            }
        }else {
            showNoOrganization();
        }
    }

    /**
     * 显示已申请
     */
    @Override
    public void showApplied(InviteCodeAuditModel.Result record, String rentName){

        binding.inviteLayout.setVisibility(View.GONE);
        binding.applyLayout.setVisibility(View.VISIBLE);
        binding.view.setVisibility(View.GONE);

        //设置文本
        String name = record.getName(); //企业或组织名称
        this.inviteId = record.getInviteId(); //申请加入的码ID
        this.invitePersonId = record.getInvitePersonId();
        this.rentName = rentName; // 企业名称
        String prefix = "您已申请加入: ";
        binding.textView1.setText(prefix + name);

        // The prefix is 8 characters, so for a name "ABC" characters 8 to 11 are coloured.
        int start = prefix.length();
        int length = name.length();

        // The span is built from the text just set, so the offsets match the shown string exactly.
        SpannableString span = new SpannableString(binding.textView1.getText().toString());
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FF")),start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView1.setText(span);

        // Clears the second line left over from the join-or-create prompt.
        binding.textView2.setText("");

        //设置图片
        binding.imageView.setImageResource(R.drawable.applied);
    }


    /**
     * 显示未加入or创建组织
     */
    private void showNoOrganization(){
        // Reverses the visibility that showApplied sets, so the two states can replace each other
        // on each reload.
        binding.inviteLayout.setVisibility(View.VISIBLE);
        binding.applyLayout.setVisibility(View.GONE);
        binding.view.setVisibility(View.VISIBLE);

        //设置文本
        binding.textView1.setText("加入或创建企业/组织");
        binding.textView2.setText("完整体验数字化企业魅力");

        //设置图片
        binding.imageView.setImageResource(R.drawable.no_organization);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The request is repeated on every resume, so returning from the join, create or web
        // screens redraws the current state.
        presenter.loadInviteCodeAudits();
    }
}
