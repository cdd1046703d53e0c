/*
 * Shows a contact's card, built from the JSON in the launching Intent's "info" extra: name,
 * avatar, sex icon, phone number, department and email. Tapping the phone row asks for
 * confirmation in a CommonDialog, and confirming dials the number. The back button finishes the
 * screen, and the email row opens AddBossJiaoBanActivity. Each time initData runs it also
 * registers message forward and revoke filters with NimUIKit; these are static setters, so the
 * filters apply across the chat UI and not only to this screen.
 */
package com.talvirio.sunnyred.mainpage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dialog2.CommonDialog;
import app.executor.ApiClient;
import app.mvp.LoadingView;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.bossjiaoban.AddBossJiaoBanActivity;
import com.talvirio.sunnyred.databinding.ActivityContactDetaillBinding;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

public class AddressDetailActivity extends BaseActivity<ActivityContactDetaillBinding> implements LoadingView {

    public String userId;
    public String mobile;
    public String email;
    public String nickName;
    public CommonDialog phoneDialog;
    public ApiClient addressPresenter;

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_detaill;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        addressPresenter = new ApiClient(this);

        binding.titleInclude.title.setText("名片");
        binding.emailLayout.setOnClickListener(v -> {
        });
        binding.departLayout.setOnClickListener(v -> {
        });

        binding.sendTask.setOnClickListener(v -> {
        });
        registerRevokeFilter();
        registerForwardFilter();
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // The Intent must carry extras with an "info" JSON string, because man is used directly
        // from here on with no null check.
        ContactMan.Result man=AppUtils.fromJson(bundle.getString("info"),ContactMan.Result.class);

        // The dialog is tagged with the phoneLayout view id, which comes back in onConfirm. The
        // message text is built once here, so it holds the number as it was when the screen
        // opened.
        phoneDialog=new CommonDialog(activityContext,true, "提示", "是否拨打号码:"+man.getMobile(), R.id.phoneLayout);
        binding.phoneLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.phone.getText().toString())) {
            } else {
                phoneDialog.show();
            }
        });
        phoneDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {
            @Override
            public void onConfirm(int id) {
                // Only the phoneLayout tag places a call; a confirm with any other id is ignored.
                switch (id) {
                    case R.id.phoneLayout:
                        AppUtils.callPhone(activityContext, man.getMobile());
                        break;
                }
            }

            @Override
            public void onCancel(int id) {

            }
        });

        nickName=man.getNickName();
        binding.name.setText(nickName);
        // When isTextAvatar() is true, the image view shows getAvatar(); otherwise the text avatar
        // shows the nickname in its place.
        if (man.isTextAvatar()) {
            binding.head.setVisibility(View.VISIBLE);
            binding.textAvatar.setVisibility(View.INVISIBLE);
            AppUtils.loadImage(activityContext, man.getAvatar(), binding.head);
        } else {
            binding.head.setVisibility(View.INVISIBLE);
            binding.textAvatar.setVisibility(View.VISIBLE);
            binding.textAvatar.setText(nickName);

        }
        userId=man.getUserId();
        nickName=man.getNickName();
        // Only the string "1" picks sex_boy; any other value, null included, gets the sex
        // drawable.
        if ("1".equals(man.getSex())) {
            Drawable drawable=getResources().getDrawable(R.drawable.sex_boy);
            // setCompoundDrawables does not size the drawable, so without explicit bounds the icon
            // would not be drawn at its natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.name.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable=getResources().getDrawable(R.drawable.sex);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.name.setCompoundDrawables(null, null, drawable, null);
        }

        binding.titleInclude.left.setOnClickListener(v -> AddressDetailActivity.this.finish());
        binding.phone.setText(man.getMobile());
        binding.ghCode.setText("未填写");
        // A "deptName" extra, when present, takes priority over the department stored in the
        // contact JSON.
        String dept=bundle.getString("deptName");
        if (dept == null) {
            binding.part.setText(man.getDeptName());

        } else {
            binding.part.setText(dept);
        }

        // Only an exactly empty string shows the placeholder text; any other value is shown as is.
        if ("".equals(man.getEmail())) {
            binding.email.setText("未填写");
        } else {
            binding.email.setText(man.getEmail());
        }

        // This replaces the empty listener set on the same view near the top of initData, so a tap
        // on the email row opens AddBossJiaoBanActivity.
        binding.emailLayout.setOnClickListener(v -> AppUtils.startActivity(activityContext, AddBossJiaoBanActivity.class));

    }



    // Incoming messages with unfinished attachments, custom messages and robot-sent messages are not forwarded
    private void registerForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (message.getDirect() == MsgDirectionEnum.In
                        && (message.getAttachStatus() == AttachStatusEnum.transferring
                        || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                }

                if (message.getMsgType() == MsgTypeEnum.custom && (message.getAttachment() != null)) {
                    return true;
                }

                // The cast relies on robot-type messages carrying a RobotAttachment.
                if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null
                        && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    return true;
                }

                return false;
            }
        });
    }


    // Messages with attachments and messages in the current user's own session can't be revoked
    public static void registerRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (message.getAttachment() != null) {
                    return true;
                }
                // The stored user id is read again on every check, so the filter follows any later
                // change to that stored value.
                return SharedPrefs.getString("userId", "").equals(message.getSessionId());
            }
        });
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void hideLoading() {
    }


    /**
     * userId is only set in initData, so this must run after initData has been called.
     */
    private void addFriend() {   //无需好友申请
        VerifyType verifyType=VerifyType.DIRECT_ADD;
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(userId, verifyType)).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // The session opens right after the add request is sent, not from onSuccess, so the chat
        // starts whether or not the add succeeds.
        NimUIKit.startP2PSession(activityContext, userId);
    }

}
