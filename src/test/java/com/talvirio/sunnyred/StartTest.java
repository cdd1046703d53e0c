/*
 * Exercises the app's start-up and first screens under Robolectric, each test against a fresh
 * local backend made in setUp and stopped in tearDown. Tests either drive the login screen like a
 * user, through logIn, or sign in directly with LocalBackend.signIn and open the main page. They
 * then wait with waitUntil for network replies posted to the main looper. Server-side expectations
 * come from the backend's Store, so accounts, tenants, messages and SMS codes are created there
 * and compared with what the screens show.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.rowOf;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.util.SharedPrefs;

import backend.Store;

import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.MessageModel;
import com.talvirio.sunnyred.mvp.view.activity.AppActivity;
import com.talvirio.sunnyred.mvp.view.activity.GuidePageActivity;
import com.talvirio.sunnyred.mvp.view.activity.LaunchActivity;
import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;
import com.talvirio.sunnyred.mvp.view.activity.SetPasswordActivity;
import com.talvirio.sunnyred.mvp.view.fragment.MsgFragment;
import com.talvirio.sunnyred.mvp.view.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Launch and guide, login, workbench apps, messages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private LocalBackend backend;

    @Before
    public void setUp() {
        backend = new LocalBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void launcherOpensTheGuideOnFirstStartAndTheLoginScreenAfter() {
        Intent launch = launcherIntent();
        assertEquals(LaunchActivity.class.getName(), className(launch));

        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        Intent guide = shadowOf(first).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), className(guide));
        // The guide screen is set up before the second launch, which is then expected to go to the
        // login screen rather than the guide.
        Robolectric.buildActivity(GuidePageActivity.class, guide).setup();

        LaunchActivity second = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        assertEquals(LoginActivity.class.getName(), className(shadowOf(second).getNextStartedActivity()));
    }

    /** Logs in on the login screen by account and password, as a user does. */
    static LoginActivity logIn(String account, String password) {
        // Returns right after the click without waiting; the login request is still in flight, so
        // callers wait on the toast or on the next started activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.accountInput.setText(account);
        login.binding.passwordInput.setText(password);
        login.binding.readCheckBox.setChecked(true);
        login.binding.loginButton.performClick();
        return login;
    }

    /**
     * Native graphics mode makes the main page's bitmaps and the drawing below run through real
     * graphics; the test passes if measuring, laying out and drawing throw nothing.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rightPasswordReachesTheMainPageAndStoresTheToken() {
        backend.store().register("13800000001", "secret1", "张三");
        LoginActivity login = logIn("13800000001", "secret1");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), className(main));
        String token = SharedPrefs.getString("token", "");
        assertTrue(token.startsWith("Bearer "));
        // substring(7) strips the seven characters of "Bearer " so the raw token can be looked up
        // in the store.
        assertEquals("13800000001", backend.store().userByToken(token.substring(7)).mobile);

        // the main page draws (its tab icons are bitmaps the icon views take)
        View page = Robolectric.buildActivity(MainPageActivity.class, main).setup().get().getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 1280);
        page.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        backend.store().register("13800000002", "secret2", "李四");
        LoginActivity login = logIn("13800000002", "wrong");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty result means the failed login stored no token, given the default passed here.
        assertEquals("", SharedPrefs.getString("token", ""));
    }

    @Test
    public void firstSmsLoginAsksForAPasswordThatMustMatchItsConfirmation() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.checkVerifyBox.setChecked(true);
        login.binding.readCheckBox.setChecked(true);
        login.binding.phoneInput.setText("13800000007");
        login.binding.getVerifyButton.performClick();
        // The SMS code is read from the store once the app's request has reached it, and typed in
        // as the user would.
        waitUntil(() -> backend.store().lastSmsCode("13800000007") != null);
        login.binding.verifyInput.setText(backend.store().lastSmsCode("13800000007"));
        login.binding.loginButton.performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), className(next));

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        set.binding.etPassword.setText("first123");
        set.binding.etConfirmPassword.setText("first123");
        // The password is changed after the confirmation matched it, so the two now differ and the
        // submit button must be disabled.
        set.binding.etPassword.setText("second123");
        assertFalse(set.binding.btnSubmit.isEnabled());
    }

    @Test
    public void codeFormHidesThePasswordInputAndShowsTheMobileInput() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.binding.passwordInput.isShown());
        // isShown also requires every ancestor to be visible, so these checks follow the form
        // switch of the inputs' containers as well.
        assertFalse(login.binding.phoneInput.isShown());
        login.binding.checkVerifyBox.setChecked(true);
        assertFalse(login.binding.passwordInput.isShown());
        assertTrue(login.binding.phoneInput.isShown());
    }

    @Test
    public void mainPagePagerIsTallerThanItsTabBar() throws Exception {
        MainPageActivity main = openMainPage(backend.store().register("13800000006", "secret6", "孙八"));
        View tabBar = (View) main.binding.todoTab.getParent();
        assertTrue(main.binding.pageViewPager.getHeight() > tabBar.getHeight());
    }

    private MainPageActivity openMainPage(Store.User user) throws Exception {
        // signIn stores the token and the current user as the login screen does, so the main page
        // opens without going through login.
        backend.signIn(user);
        return Robolectric.buildActivity(MainPageActivity.class).setup().get();
    }

    @Test
    public void workbenchShowsTheAppsTheServerHoldsForTheUser() throws Exception {
        Store.User boss = backend.store().register("13800000003", "secret3", "王五");
        Store.Tenant tenant = backend.store().createTenant(boss.userId, "示例公司");
        MainPageActivity main = openMainPage(boss);
        // Pager page 2 is the workbench; its list fills from the server, so the test waits until
        // the adapter has data.
        WorkbenchFragment workbench = (WorkbenchFragment) main.pagerAdapter.getItem(2);
        waitUntil(() -> !workbench.menuAdapter.getData().isEmpty());

        List<String> shown = new ArrayList<>();
        for (Object app : workbench.menuAdapter.getData()) {
            shown.add(((AppList.Result.App) app).getAppName());
        }
        List<String> held = new ArrayList<>();
        for (String appId : tenant.appRegisters.keySet()) {
            held.add(backend.store().app(appId).getString("appName"));
        }
        // containsAll lets the workbench show more than the tenant's registered apps, such as the
        // 全部应用 tile used below.
        assertTrue(shown.containsAll(held));

        int tile = shown.indexOf("全部应用");
        // Scrolling to the tile first and then laying the list out at 1080×1920 through rowOf
        // makes a view holder exist for that position before its item is clicked.
        workbench.binding.appList.scrollToPosition(tile);
        rowOf(workbench.binding.appList, tile).findViewById(R.id.item).performClick();
        assertEquals(AppActivity.class.getName(), className(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void messagesTabListsTheUsersMessages() throws Exception {
        Store.User me = backend.store().register("13800000004", "secret4", "赵六");
        Store.User colleague = backend.store().register("13800000005", "secret5", "钱七");
        backend.store().addMessage(colleague.userId, me.userId, "明天九点开会");
        MainPageActivity main = openMainPage(me);
        // Pager page 1 is the messages list; the message stored from the colleague to this user is
        // expected as its first entry.
        MsgFragment messages = (MsgFragment) main.pagerAdapter.getItem(1);
        waitUntil(() -> !messages.messageAdapter.getData().isEmpty());
        MessageModel.Result first = (MessageModel.Result) messages.messageAdapter.getData().get(0);
        assertEquals("明天九点开会", first.getContent());
    }
}
