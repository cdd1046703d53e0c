/*
 * Changes the user's phone number in three calls: send a code, verify it with the new number, then
 * update the number, each through BasePresenter's send and reported by URL. Nothing here enforces
 * their order or keeps state between them, so the screen has to sequence them.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;

import java.util.HashMap;
import java.util.Map;


/**
 * 类功能: 更换手机号：发送验证码、校验验证码、更新手机号；结果按URL交给界面
 */
public class PhoneChangePresenter extends BasePresenter<ViewContracts.AppListCallback> {

    public void sendPhoneCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("tplcode", "f3ece76166c94d0e941bf1b1998a2b59");
        // type "mobile" marks the code's purpose, as opposed to "password" in the password
        // presenters.
        map.put("type", "mobile");
        send("/msg/register/send", map);
    }

    public void verifyPhoneCode(String code, String newMobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", newMobile);
        map.put("code", code);
        // The verify request carries the new number, so the code is checked against the number
        // being switched to.
        send("/msg/register/verify", map);
    }

    public void updatePhone(String newMobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", newMobile);
        send("/base/current/user/update/mobile", map);
    }
}
