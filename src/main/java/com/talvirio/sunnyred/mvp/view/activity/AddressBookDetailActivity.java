/*
 * Shows a colleague's contact card built from JSON passed in the launching intent, and lets the
 * user dial the contact's number after a confirmation dialog. initView2 parses the contact and
 * fills the views and dialog. initData then uses that parsed contact: it stores it in the local
 * colleague store, posts event 104 on the event bus and asks the presenter for the department path
 * of the contact's dept id. The phone row, the dialog buttons, the send-task button and the title
 * back button are wired in initListener.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.mvp.ViewContracts;
import app.localstore.ColleagueDao;
import app.presenter.DeptPathPresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityContactDetaillBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import okhttp3.Call;

@Route
public class AddressBookDetailActivity extends BasicActivity<ActivityContactDetaillBinding, DeptPathPresenter> implements ViewContracts.DeptDetailView {

    /**
     * Parsed once from the "info" extra; the prompt text, the dial action, the local insert and
     * the department lookup all read it.
     */
    public ContactMan.Result contact;
    /**
     * Built in initView2 and shown only from the phone row's touch listener after the number
     * passes validation.
     */
    public CurrencyDialog callDialog;
    public TextView callPromptView;   //提示
    public TextView callSubPromptView; //子提示
    public TextView callConfirmButton;//确定
    public TextView callCancelButton;//取消
    /**
     * Local store for colleagues; initData inserts each contact this screen opens.
     */
    public ColleagueDao contactPresenter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_contact_detaill;
    }

    @Override
    public void initView2() {
        // Precondition: the intent carries extras with the contact as JSON under "info"; every
        // later step in this method and in initData reads the parsed object.
        String string = getIntent().getExtras().getString("info");
        contact = AppUtils.fromJson(string, ContactMan.Result.class);
        binding.titleInclude.title.setText("名片");
        binding.phone.setText(contact.getMobile());
        // The work-number field always shows the "not filled" placeholder; only email falls back
        // per value.
        binding.ghCode.setText("未填写");
        if (TextUtils.isEmpty(contact.getEmail())) {
            binding.email.setText("未填写");
        } else {
            binding.email.setText(contact.getEmail());
        }
        binding.name.setText(contact.getNickName());
        if (!TextUtils.isEmpty(contact.getAvatar())) {
            AppUtils.loadImage(getContext(), contact.getAvatar(), binding.head);
        }
        // Defaults to the sex_boy icon; only a sex value of exactly "0" switches to the other
        // icon, so null or any other value keeps the default.
        Drawable drawable = loadDrawable(R.drawable.sex_boy);
        if ("0".equals(contact.getSex())) {
            drawable = getResources().getDrawable(R.drawable.sex);
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are taken from
        // the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.name.setCompoundDrawables(null, null, drawable, null);
        // Reuses the delete-department dialog layout; the second prompt line is hidden because the
        // dial prompt needs only one line.
        View dialogView = AppUtils.inflateView(getContext(), R.layout.view_dialog_delete_department);
        callPromptView = dialogView.findViewById(R.id.tv1);
        callPromptView.setText("是否确认拨打" + contact.getNickName() + "的电话?");
        callSubPromptView = dialogView.findViewById(R.id.tv2);
        callSubPromptView.setVisibility(View.GONE);
        callCancelButton = dialogView.findViewById(R.id.btn_cancel);
        callConfirmButton = dialogView.findViewById(R.id.btn_confirm);
        callDialog = new CurrencyDialog(getContext(), dialogView);
    }

    @Override
    public void initData() {
        contactPresenter = new ColleagueDao(getContext());
        contactPresenter.insert(contact);
        EventBusHelper.post(new EventMessage(104));
        // The path is requested for the contact's dept id; onDeptLoaded below does nothing with
        // the returned department.
        presenter.loadDeptPath(contact.getDeptId());
    }

    @Override
    public DeptPathPresenter createPresenter() {
        return new DeptPathPresenter();
    }

    @Override
    public TextView getHeaderTextView() {
        return binding.part;
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Returning true consumes every touch on the row. The dialog opens only when the shown
        // number is non-empty and passes the mobile or landline check; an invalid number shows a
        // toast instead.
        binding.phoneLayout.setOnTouchListener((v, ev) -> {
            if (!TextUtils.isEmpty(binding.phone.getText().toString())) {
                if (AppUtils.isMobile(binding.phone.getText().toString()) || AppUtils.isPhoneNumber(binding.phone.getText().toString())) {
                    callDialog.show();
                } else {
                    AppUtils.showToast("错误的手机号或固话号,不能进行拨号操作");
                    return true;
                }
            }
            return true;
        });
        callConfirmButton.setOnClickListener(view -> {
                    // Dials the mobile value from the parsed contact, which is the same value
                    // shown in the phone field.
                    AppUtils.callPhone(getContext(), contact.getMobile());
                    callDialog.dismiss();
                }
        );
        callCancelButton.setOnClickListener(view -> callDialog.dismiss());
        binding.sendTask.setOnClickListener(view ->
                {
                    AppUtils.startActivity(getContext(), AddBossJiaoBanActivity.class);
                }
        );
        binding.titleInclude.left.setOnClickListener(v -> AppUtils.goBack(getContext()));
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String path, String json) {

    }

    @Override
    public void onError2(String path, Call call, Exception exception) {

    }

    private Drawable loadDrawable(int id) {
        Drawable drawable = getResources().getDrawable(id);
        return drawable;


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDeptLoaded(ContactDept contactDept) {

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
