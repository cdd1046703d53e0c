/*
 * Handles joining a group with an invite code typed into the view's input. searchInviteCode looks
 * the code up. When the code is found, loadRenterInfo fetches the group, writes an invitation line
 * with the group name coloured, and enables the confirm button. A code 1000 reply or a network
 * failure disables and greys that button and shows a hint instead. joinByInviteCode sends the join
 * request, but only for an eight-character code.
 */
package app.presenter;

import app.executor.HttpClient;
import static app.executor.HttpClient.RELOGIN_CODE;
import static app.executor.HttpClient.SUCCESS_CODE;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import app.executor.HttpClient.HttpCallback;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts.CommonView;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.InviteCodeModel;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class InviteCodePresenter extends BasePresenter<ViewContracts.InviteCodeView> implements CommonView {

    public void searchInviteCode() {

        Map<String, String> params = new HashMap<>();
        // The code is sent exactly as typed; only joinByInviteCode checks its length.
        params.put("code", getView().getInputView().getText().toString());
        getView().showLoading();

        HttpClient.getInstance().post("/base/inviteCode/search", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                getView().hideLoading();
                InviteCodeModel inviteCodeModel = AppUtils.fromJson(responseText, InviteCodeModel.class);
                if (inviteCodeModel.getCode() == SUCCESS_CODE) {
                    loadRenterInfo(inviteCodeModel);
                }else if (inviteCodeModel.getCode() == 1000) {
                    getView().getHintView().setText(inviteCodeModel.getMessage());
                    getView().getConfirmButton().setEnabled(false);
                    getView().getConfirmButton().setBackgroundResource(R.drawable.button_grey_corner);
                } else if (inviteCodeModel.getCode() == RELOGIN_CODE) {
                    checkToken();
                    searchInviteCode();
                }
                getView().showToast("/base/inviteCode/search", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                // A failed request is treated like a rejected code: the button is disabled and
                // greyed, and a fixed error hint is shown.
                getView().getConfirmButton().setEnabled(false);
                getView().getConfirmButton().setBackgroundResource(R.drawable.button_grey_corner);
                getView().getHintView().setText("邀请码错误，请使用正确的邀请码");
                getView().onError2("/base/inviteCode/search", call, e);
            }
        });

    }

    public void joinByInviteCode() {
        Map<String, String> params = new HashMap<>();

        // Any length other than 8 characters shows a prompt and sends nothing.
        if (getView().getInputView().getText().toString().length() != 8) {
            AppUtils.showMessage("请输入8位的邀请码");
            return;
        }
        params.put("code", getView().getInputView().getText().toString());

        getView().showLoading();
        HttpClient.getInstance().post("/base/inviteCode/startJoin", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                getView().hideLoading();
                // The join response is only passed to showToast; no button or hint state is
                // changed on success.
                getView().showToast("/base/inviteCode/startJoin", responseText);

            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                 getView().getHintView().setText("邀请码错误，请使用正确的邀请码");
                getView().onError2("/base/inviteCode/startJoin", call, e);

            }
        });


    }

    public void loadRenterInfo(InviteCodeModel inviteCodeModel) {

        Map<String, String> params = new HashMap<>();
        // The group is looked up by the tid carried in the invite code response.
        params.put("id", inviteCodeModel.getData().getTid());
        HttpClient.getInstance().post("/base/renter/get", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                RenterInfo renterInfo = AppUtils.fromJson(responseText, RenterInfo.class);
                String userName = inviteCodeModel.getData().getCreateByUser().getNickName();
                String text = getView().getContext().getResources().getString(R.string.invites);
                String groupTitle = renterInfo.getData().getRentname();
                // The hint is the nickname, a comma, the invites string, the group name and a
                // closing bracket with a space on each side.
                String title = userName + "," + text + groupTitle +" 」 ";
                getView().getHintView().setText(title);
                // start skips the nickname, the comma and the invites text, so it lands on the
                // group name; the end stops two characters before the end of the text. Example: a
                // 3-character nickname, a 5-character invites text and a 4-character group name
                // give 16 characters, so characters 9 to 13 are coloured: the group name and the
                // space after it.
                int start = userName.length() + text.length() + 1;
                // The span is built from the text that was just set, so its length matches the
                // computed offsets.
                SpannableString span = new SpannableString(getView().getHintView().getText().toString());
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#3A83F8")), start, getView().getHintView().length() -2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getView().getHintView().setText(span);
                // This is the only path that enables the confirm button and gives it the active
                // background.
                getView().getConfirmButton().setEnabled(true);
                getView().getConfirmButton().setBackgroundResource(R.drawable.button2_corner);
                getView().showToast("/base/renter/get", responseText);

            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/base/renter/get", call, e);
            }
        });

    }

}
