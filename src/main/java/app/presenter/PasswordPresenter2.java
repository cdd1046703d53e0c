/*
 * Sends a password SMS code and then submits the code with the new password, each through
 * BasePresenter's send, which reports back by URL; the two calls share no state.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;

import java.util.HashMap;
import java.util.Map;


/**
 * 类功能: 找回密码：发送短信验证码、用验证码设置新密码；结果按URL交给界面
 */
public class PasswordPresenter2 extends BasePresenter<ViewContracts.AppListCallback> {

    public void sendSmsCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("tplcode", "f3ece76166c94d0e941bf1b1998a2b59");
        map.put("type", "password");
        send("/msg/register/send", map);
    }

    /**
     * The values are sent exactly as passed; password and confirmPassword are not compared here.
     */
    public void changePassword(String code, String password, String confirmPassword, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("password", password);
        map.put("confirmPassword", confirmPassword);
        map.put("mobile", phone);
        send("/base/current/user/act", map);
    }
}
