/*
 * Validates one user-profile field from the ChangeInfoView and posts it to
 * "/base/current/user/update", choosing the field by label. The value is read from the input,
 * birthday or nickname view, depending on label. Every request also carries a nickname: the edited
 * one for the nickName label, otherwise the stored one. Both callbacks hide the loading indicator
 * and hand the response or error to the view.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.executor.Logger;

import app.executor.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserInfoPresenter extends BasePresenter<ViewContracts.ChangeInfoView> implements ViewContracts.CommonView {

    //编辑用户信息
    public void updateUserInfo(String label, String type) {
        Map<String, String> map = new HashMap<>();
        // The 18-character length check runs whenever type is the ID-card type, before the label
        // is looked at, so it also blocks labels other than creditNo. Returning early sends no
        // request.
        if ("身份证".equals(type) && getView().getInputEditText().getText().toString().length() != 18) {//身份证号
            AppUtils.showToast("身份证号长度必须为18位");
            return;
        }
        if ("email".equals(label)) {//邮箱
            if (!AppUtils.isEmail(getView().getInputEditText().getText().toString())) {
                AppUtils.showToast("请输入正确的邮箱地址");
                return;
            }
            map.put("email", getView().getInputEditText().getText().toString());
        } else if ("weChat".equals(label)) {//微信
            map.put("wechat", getView().getInputEditText().getText().toString());
        } else if ("QQ".equals(label)) {//qq
            map.put("qqnumber", getView().getInputEditText().getText().toString());
        } else if ("birthday".equals(label)) {//生日
            map.put("birthday", getView().getBirthdayTextView().getText().toString());
        } else if ("creditNo".equals(label)) {//身份证
            if ("身份证".equals(type)) {//只有选择为身份证的时候才会判断
                // For an ID-card number, characters 6 to 13 are taken as yyyyMMdd. Month and day
                // are reparsed and zero-padded, so "19900305" becomes "1990/03/05". Non-digit
                // characters there make parseInt throw.
                String birthday = getView().getInputEditText().getText().toString().substring(6, 14);
                String birthdays = birthday.substring(6, 8);
                Logger.log(birthdays);
                birthday = birthday.substring(0, 4) + "/" + (Integer.parseInt(birthday.substring(4, 6)) >= 10 ? Integer.parseInt(birthday.substring(4, 6)) : "0" + Integer.parseInt(birthday.substring(4, 6))) + "/" + (Integer.parseInt(birthday.substring(6, 8)) >= 10 ? Integer.parseInt(birthday.substring(6, 8)) : "0" + Integer.parseInt(birthday.substring(6, 8)));
                map.put("birthday", birthday);
            }
            map.put("creditNumber", getView().getInputEditText().getText().toString());
        } else if ("nickName".equals(label)) {//昵称
            map.put("nickName", getView().getNickNameEditText().getText().toString());
        }
        // Labels other than nickName, including unknown ones, send the nickname saved under
        // "userNickName", or an empty string if none is saved. An unknown label sends only that
        // nickname.
        if (!"nickName".equals(label)) {
            map.put("nickName", SharedPrefs.getString("userNickName", ""));
        }
        HttpClient.getInstance().post("/base/current/user/update", map, new HttpClient.HttpCallback() {

            // 请求成功时的处理
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                getView().showToast("/base/current/user/update", result);
            }

            // 请求失败时的处理
            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/current/user/update", call, e);
            }

        });
    }


}
