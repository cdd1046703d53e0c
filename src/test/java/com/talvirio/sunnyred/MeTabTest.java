/*
 * Exercises login, account and profile screens of the Me tab under Robolectric against a
 * LocalBackend started fresh for each test, with users registered in its Store as each test needs
 * them. Screens are chained through the Intents their shadows record, SMS codes are read back from
 * the Store with smsCodeFor, and results are checked both on screen and in Store users, tokens and
 * SharedPrefs. Several tests close a screen while a request is in flight, some holding the Store's
 * monitor so its answer waits, then drain OkHttp's dispatcher and the main looper so any late
 * callback runs against the closed screen; these pass as long as nothing throws.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.executor.HttpClient;
import app.util.SharedPrefs;

import backend.Store;

import com.talvirio.sunnyred.mvp.view.activity.ChangeInfoActivity;
import com.talvirio.sunnyred.mvp.view.activity.ChangeMobileActivity;
import com.talvirio.sunnyred.mvp.view.activity.FindPasswordActivity;
import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;
import com.talvirio.sunnyred.mvp.view.activity.PersonalInfoActivity;
import com.talvirio.sunnyred.mvp.view.activity.PersonalSettingActivity;
import com.talvirio.sunnyred.mvp.view.activity.SelectActivity;
import com.talvirio.sunnyred.mvp.view.activity.WechatBindingActivity;
import com.talvirio.sunnyred.mvp.view.fragment.MineFragment;
import com.talvirio.sunnyred.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** WeChat login and binding, forgotten password, change mobile, personal info and logout. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private LocalBackend backend;

    @Before
    public void setUp() {
        // No user is registered here; each test registers the accounts and the sign-in state it
        // needs.
        backend = new LocalBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String smsCodeFor(String mobile) {
        // The code is sent after the tap's request reaches the server, so this waits for it; the
        // returned value is the latest code for that number and never null.
        waitUntil(() -> backend.store().lastSmsCode(mobile) != null);
        return backend.store().lastSmsCode(mobile);
    }

    @Test
    public void wechatLoginOfAnUnboundAccountBindsItWithAVerifiedPhoneAndLogsIn() {
        Store.User user = backend.store().register("13800000031", "secret31", "微信用户");
        // Stands in for the WeChat SDK callback: errCode 0 with an auth code is handed to onResp
        // as the SDK would.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "authcode31";
        entry.onResp(resp);
        waitUntil(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent binding = shadowOf(entry).getNextStartedActivity();
        assertEquals(WechatBindingActivity.class.getName(), className(binding));

        WechatBindingActivity bind = Robolectric.buildActivity(WechatBindingActivity.class, binding).setup().get();
        bind.binding.phoneInput.setText("13800000031");
        // The verify button asks the Store to send a code to the typed phone, which smsCodeFor
        // then reads.
        bind.binding.verifyButton.performClick();
        bind.binding.verifyCodeInput.setText(smsCodeFor("13800000031"));
        bind.binding.loginButton.performClick();
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(MainPageActivity.class.getName(), className(shadowOf(bind).getNextStartedActivity()));
        // The Store must now link the user to the weixin third-party id derived from the auth
        // code.
        assertEquals(user, backend.store().userByThird("weixin", "wx_authcode31"));
        // The first 7 characters of the saved token are dropped before the Store lookup; the
        // remainder must resolve to the same user.
        assertEquals(user, backend.store().userByToken(SharedPrefs.getString("token", "").substring(7)));
    }

    private FindPasswordActivity openFindPassword(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The account is typed before tapping so the forgotten-password screen opens with that
        // mobile.
        login.binding.accountInput.setText(mobile);
        login.binding.forgetPasswordText.performClick();
        Intent find = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(FindPasswordActivity.class, find).setup().get();
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndAWrongCodeIsRefused() {
        Store.User user = backend.store().register("13800000032", "oldpass32", "忘记密码");
        FindPasswordActivity find = openFindPassword("13800000032");
        find.binding.getVerifyButton.performClick();
        String code = smsCodeFor("13800000032");
        // Chooses a code that surely differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        find.binding.verifyInput.setText(code.equals("000000") ? "111111" : "000000");
        find.binding.passwordInput.setText("newpass32");
        find.binding.passwordConfirmInput.setText("newpass32");
        find.binding.submitButton.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // The refused attempt must leave the stored password unchanged.
        assertEquals("oldpass32", user.password);

        find.binding.verifyInput.setText(code);
        find.binding.submitButton.performClick();
        // Resending with the real code changes the Store user's password asynchronously.
        waitUntil(() -> "newpass32".equals(user.password));

        // Logging in with the new password must reach the main page.
        LoginActivity login = StartTest.logIn("13800000032", "newpass32");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainPageActivity.class.getName(), className(shadowOf(login).getNextStartedActivity()));
    }

    @Test
    public void changingTheMobileBySmsCodeChangesWhatServerAndPersonalInfoShow() throws Exception {
        Store.User user = backend.store().register("13800000033", "secret33", "换号");
        backend.signIn(user);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.binding.llMobile.performClick();
        // The mobile screen is opened for a result, so its Intent is taken from the for-result
        // queue.
        Intent change = shadowOf(info).getNextStartedActivityForResult().intent;
        ChangeMobileActivity mobile = Robolectric.buildActivity(ChangeMobileActivity.class, change).setup().get();
        mobile.binding.phone.setText("13900000033");
        mobile.binding.getVerify.performClick();
        mobile.binding.verifyCode.setText(smsCodeFor("13900000033"));
        // The title bar's right button submits the new number with its code.
        mobile.binding.titleBinding.right.performClick();
        waitUntil(() -> "13900000033".equals(user.mobile));

        // A new PersonalInfoActivity loads the profile from the server, so the changed number must
        // come from the Store.
        PersonalInfoActivity again = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        waitUntil(() -> "13900000033".equals(again.binding.tvMobile.getText().toString()));
    }

    @Test
    public void sexSavedAfterTheLoginEndedElsewhereIsSentOnce() throws Exception {
        backend.signIn(backend.store().register("13800000035", "secret35", "性别"));
        // The token is revoked before the screen opens, so the save request is refused.
        backend.store().revoke(SharedPrefs.getString("token", ""));
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class,
                new Intent().putExtra("title", "性别").putExtra("type", "sex").putExtra("sex", "1")).setup().get();
        // Chooses the option behind the binding field named english, then the right title button
        // saves it.
        select.binding.english.performClick();
        select.binding.include.right.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // Half a second after the first toast, a repeated send or handler would have shown a
        // second one.
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void nicknameEditIsSavedAndShownAndLogoutDropsTheToken() throws Exception {
        Store.User user = backend.store().register("13800000034", "secret34", "旧昵称");
        LoginActivity login = StartTest.logIn("13800000034", "secret34");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Item 4 of the pager is the Me tab.
        MineFragment me = (MineFragment) main.pagerAdapter.getItem(4);
        assertEquals("旧昵称", me.binding.userName.getText().toString());
        assertEquals("13800000034", me.binding.mobile.getText().toString());
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.binding.llNickName.performClick();
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        ChangeInfoActivity change = Robolectric.buildActivity(ChangeInfoActivity.class, edit).setup().get();
        change.binding.inputName.setText("新昵称");
        change.binding.include.right.performClick();
        // The edit screen finishes only after its save has been answered.
        waitUntil(change::isFinishing);
        assertEquals("新昵称", user.nickName);
        // Delivers the edit screen's result with no data; personal info then reloads the nickname
        // itself.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, null);
        waitUntil(() -> "新昵称".equals(info.binding.tvNickname.getText().toString()));

        // Captured before logout, because logout clears the stored token.
        String token = SharedPrefs.getString("token", "").substring(7);
        PersonalSettingActivity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        settings.confirmButton.performClick();
        assertEquals(LoginActivity.class.getName(), className(shadowOf(settings).getNextStartedActivity()));
        // The local token is cleared at once, while the server-side revocation is awaited below.
        assertEquals("", SharedPrefs.getString("token", ""));
        waitUntil(() -> backend.store().userByToken(token) == null);
    }

    @Test
    public void meTabClosedBeforeTheBusinessTotalsAreShownClosesCleanly() throws Exception {
        Store.User boss = backend.store().register("13800000036", "secret36", "商机");
        backend.store().createTenant(boss.userId, "示例公司"); // its first plans include 商机立项
        backend.signIn(boss);
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class).setup();
        MineFragment me = (MineFragment) main.get().pagerAdapter.getItem(4);
        okhttp3.Dispatcher calls = HttpClient.getInstance().okHttpClient.dispatcher();
        // Both the business flag and an idle dispatcher must be reached before the lifecycle steps
        // below.
        waitUntil(() -> me.businessEnabled && calls.runningCallsCount() == 0);
        main.pause().resume(); // back on the Me tab: its apps are asked for again
        // Waits until the repeated requests have been answered on the network side.
        while (calls.runningCallsCount() > 0) {
            Thread.sleep(10); // and answered, the answers not yet handled
        }
        synchronized (backend.store()) { // the server holds its answers meanwhile
            ShadowLooper.idleMainLooper(); // the apps are shown and the totals asked for
            main.pause().stop().destroy();
        }
        // Closing mid-request must end without an exception while the held answers are finally
        // handled.
        waitUntil(() -> calls.runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    private Uri avatarImage() throws Exception {
        // An 8×8 one-colour PNG in a temp file stands in for the cropped image.
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), Store.png(8, 8, 0x00ff00));
        return Uri.fromFile(image);
    }

    @Test
    public void aCroppedAvatarThatCannotReachTheServerClosesTheProgressAndSaysTheUploadFailed() throws Exception {
        backend.signIn(backend.store().register("13800000037", "secret37", "头像"));
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        MineFragment me = (MineFragment) main.pagerAdapter.getItem(4);
        okhttp3.Dispatcher calls = HttpClient.getInstance().okHttpClient.dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        // Nothing listens on port 1, so every request fails to connect.
        HttpClient.setBaseUrl("http://127.0.0.1:1"); // the server cannot be reached
        // Delivers a crop result the way the image cropper would return it to the fragment.
        me.onActivityResult(20072, Activity.RESULT_OK, new Intent().setData(avatarImage()));
        // The progress dialog opens synchronously, before the upload is attempted.
        assertTrue(me.progressDialog.isShowing());
        waitUntil(() -> !me.progressDialog.isShowing());
        // The failure must close the progress dialog and show the upload-failed toast.
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTextAvatarUploadFailingAfterTheMeTabClosedClosesCleanly() throws Exception {
        backend.signIn(backend.store().register("13800000039", "secret39", "头像"));
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class).setup();
        MineFragment me = (MineFragment) main.get().pagerAdapter.getItem(4);
        okhttp3.Dispatcher calls = HttpClient.getInstance().okHttpClient.dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        HttpClient.setBaseUrl("http://127.0.0.1:1"); // the server cannot be reached
        // Starts the upload through the presenter directly, with the fragment as the view it
        // reports to.
        me.presenter.uploadAvatarFiles(Collections.singletonList(avatarImage().getPath()), me);
        main.pause().stop().destroy(); // the failure is handled after the tab has closed
        waitUntil(() -> calls.runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCroppedAvatarUploadedAfterTheMeTabClosedIsStillSaved() throws Exception {
        Store.User user = backend.store().register("13800000038", "secret38", "头像");
        backend.signIn(user);
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class).setup();
        MineFragment me = (MineFragment) main.get().pagerAdapter.getItem(4);
        okhttp3.Dispatcher calls = HttpClient.getInstance().okHttpClient.dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        synchronized (backend.store()) { // the server holds its answer until the tab has closed
            // While the monitor is held, the upload request cannot be answered, so its reply
            // arrives after destroy.
            me.onActivityResult(20072, Activity.RESULT_OK, new Intent().setData(avatarImage()));
            main.pause().stop().destroy();
        }
        // The avatar must reach the Store even though the tab is gone, and the nickname must stay
        // untouched.
        waitUntil(() -> !user.avatar.isEmpty());
        assertEquals("头像", user.nickName);
    }

    @Test
    public void anAvatarUploadedAfterPersonalInfoClosedIsStillSaved() throws Exception {
        Store.User user = backend.store().register("13800000040", "secret40", "头像");
        backend.signIn(user);
        ActivityController<PersonalInfoActivity> info = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        okhttp3.Dispatcher calls = HttpClient.getInstance().okHttpClient.dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        synchronized (backend.store()) { // the server holds its answer until the screen has closed
            // Same hold as above, here on the personal-info screen.
            info.get().onActivityResult(20072, Activity.RESULT_OK, new Intent().setData(avatarImage()));
            info.pause().stop().destroy();
        }
        // The saved avatar must match both the Store user and the cached userAvatar preference.
        waitUntil(() -> !user.avatar.isEmpty() && user.avatar.equals(SharedPrefs.getString("userAvatar", "")));
        waitUntil(() -> calls.runningCallsCount() == 0); // and the profile reloaded after the save
        ShadowLooper.idleMainLooper();
    }
}
