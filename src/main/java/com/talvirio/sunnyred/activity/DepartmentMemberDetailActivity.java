/*
 * Shows one department member's profile from the intent extras the member list puts in, and
 * installs message forward and revoke filters on the NIM UI kit. initData reads seven extras,
 * loads the avatar into the circular head view found in initView, picks a sex icon, and fills the
 * text fields. userId is kept for addFriend, which adds the user without verification and then
 * opens a one-to-one chat.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import b.a0.a.e0.SpUtil;
import b.a0.a.e0.AppUtils;
import b.b0.a.e.Keep;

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
import com.talvirio.sunnyred.databinding.ActivityContactDetaillBinding;
import com.talvirio.sunnyred.widget.CircleImageView;

@Keep
public class DepartmentMemberDetailActivity extends BaseActivity<ActivityContactDetaillBinding> {

    public String userId;
    public String userNickname;
    public String userMobile;
    public String userDeptName;
    public CircleImageView headImage;

    @Override
    public void initView() {
        // The view found here is the target of the avatar load in initData.
        headImage = binding.getRoot().findViewById(R.id.head);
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
        ((ActivityContactDetaillBinding)binding).actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show a message that the feature is not yet developed
                AppUtils.showToast(R.string.notdevelopedyet);
            }
        });
        // The filters are set on the kit as a whole, not on this screen, and are set again each
        // time it opens.
        setupMsgRevokeFilter();
        setupMsgForwardFilter();

        Intent intent = getIntent();
        // The returned Bundle is discarded; each value is read below by key.
        intent.getExtras();
        String useridget = intent.getStringExtra("userid");
        String usernicknameget = intent.getStringExtra("usernickname");
        String userdeptnameget = intent.getStringExtra("userdeptname");
        String useravatarget = intent.getStringExtra("useravatar");
        String usersexget = intent.getStringExtra("usersex");
        String usermobileget = intent.getStringExtra("usermobile");
        String useremailget = intent.getStringExtra("useremail");

        AppUtils.loadImage(context, useravatarget, headImage);

        ((ActivityContactDetaillBinding)binding).nickname.setText(usernicknameget);

        userId = useridget;
        userNickname = usernicknameget;

        // "1" selects the boy icon; any other value, including empty, selects the generic icon,
        // while a null extra throws NullPointerException here.
        if (usersexget.equals("1")) {
            Drawable nav_up = getResources().getDrawable(R.drawable.sex_boy);
            // setCompoundDrawables draws nothing useful without bounds, so the drawable's minimum
            // size is applied first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            ((ActivityContactDetaillBinding)binding).nickname.setCompoundDrawables(null, null, nav_up, null); //设置右图标
        } else {
            Drawable nav_up = getResources().getDrawable(R.drawable.sex);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            ((ActivityContactDetaillBinding)binding).nickname.setCompoundDrawables(null, null, nav_up, null); //设置右图标
        }

        ((ActivityContactDetaillBinding)binding).titleBar.back.setOnClickListener(v -> finish());

        ((ActivityContactDetaillBinding)binding).mobile.setText(usermobileget);
        ((ActivityContactDetaillBinding)binding).note.setText("");
        ((ActivityContactDetaillBinding)binding).deptName.setText(userdeptnameget);
        ((ActivityContactDetaillBinding)binding).email.setText(useremailget);
    }

    private void setupMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Filter messages that should not be forwarded
                if (message.getDirect() == MsgDirectionEnum.In &&
                        (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                }
                // Custom messages with an attachment are always excluded.
                if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
                    return true;
                }
                if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null) {
                    // Assumes a robot message's attachment is a RobotAttachment; only robot-sent
                    // ones are excluded.
                    RobotAttachment attachment = (RobotAttachment)message.getAttachment();
                    if (attachment.isRobotSend()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 消息撤回过滤
     */
    public static void setupMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Any message with an attachment cannot be revoked; otherwise, if the stored
                // "userId" is "42" and the session id is "42", it is excluded too, else it is
                // allowed.
                if (message.getAttachment() != null) {
                    return true;
                }
                return SpUtil.getString("userId", "").equals(message.getSessionId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void addFriend() {

        // 直接添加好友，不需要验证

        VerifyType verifyType = VerifyType.DIRECT_ADD;

        // DIRECT_ADD makes the friendship without a verification request.
        AddFriendData addFriendData = new AddFriendData(userId, verifyType);

        // All callbacks are empty, and the chat below opens straight away, without waiting for the
        // add to succeed or fail.
        NIMClient.getService(FriendService.class).addFriend(addFriendData).setCallback(new RequestCallback<Void>() {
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

        // 直接跳转
        NimUIKit.startP2PSession(context, userId);

    }
}
