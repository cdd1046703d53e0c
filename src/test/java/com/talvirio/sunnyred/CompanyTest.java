/*
 * Robolectric tests that walk the company screens against a fresh LocalBackend in each test. They
 * cover creating a company and subscribing, joining by invite code and cancelling the request, the
 * invite screens and their poster, reviewing and admitting an applicant, and the tenant hub and
 * company certification with an industry picker and a camera licence photo. Each test seeds users,
 * tenants and requests straight into the backend's store and signs in by writing tokens and the
 * current-user JSON into SharedPrefs. It then builds activities, clicks bound views and answers
 * started activities through Robolectric shadows. waitWithDelays advances the main looper on each
 * poll, so delayed steps posted by the screens also run.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.rowOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPrefs;

import backend.Store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.databinding.ActivityInviteColleagueBinding;
import com.talvirio.sunnyred.mvp.entity.App;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;
import com.talvirio.sunnyred.mvp.view.activity.AddStaffActivity;
import com.talvirio.sunnyred.mvp.view.activity.BaseSelectionActivity;
import com.talvirio.sunnyred.mvp.view.activity.CertificationCompanyActivity;
import com.talvirio.sunnyred.mvp.view.activity.CompleteInfoActivity;
import com.talvirio.sunnyred.mvp.view.activity.CreateEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.EmployeeReviewActivity;
import com.talvirio.sunnyred.mvp.view.activity.InviteColleagueActivity;
import com.talvirio.sunnyred.mvp.view.activity.JoinEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;
import com.talvirio.sunnyred.mvp.view.activity.TenantActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;
import com.talvirio.sunnyred.mvp.view.fragment.EmployeeFragment;
import com.talvirio.sunnyred.mvp.view.fragment.NoOrganizationFragment;
import com.talvirio.sunnyred.mvp.view.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Create a company, join by invite code, invite colleagues, review join requests, tenant hub. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    /**
     * Created fresh for each test and stopped in tearDown, so no store state is shared between
     * tests.
     */
    private LocalBackend backend;

    @Before
    public void setUp() {
        backend = new LocalBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** As the login screen leaves it: token, refresh token and the current user. */
    private void signIn(Store.User user) throws Exception {
        // The token pair comes straight from the store, skipping the login screen and its
        // requests.
        Store.Token token = backend.store().issueToken(user, "userProfile");
        // The Bearer prefix is stored with the token, and the same prefixed string authorizes the
        // current-user request below.
        SharedPrefs.putString("token", "Bearer " + token.accessToken);
        SharedPrefs.putString("refresh_token", token.refreshToken);
        // The raw JSON of the current-user reply is kept under info; tests later poll it for a
        // tenant id to see that the app refreshed it.
        SharedPrefs.putString("info", backend.get("/admin/current/user", "Bearer " + token.accessToken));
    }

    /** waitUntil, letting the screens' delayed steps (success dialogs) run as time passes. */
    private static void waitWithDelays(BooleanSupplier condition) {
        LocalBackend.waitUntil(() -> {
            // Each poll moves the main looper 100 ms forward, so a step posted one second ahead
            // runs after about ten polls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static Intent started(Activity activity) {
        // Waits until some activity has been started, then pops it, so successive calls return
        // successive starts in order.
        waitWithDelays(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void j6UserWithoutCompanyCreatesOneAndTheMainPageShowsTheWorkbench() throws Exception {
        Store.User me = backend.store().register("13900000001", "pw1", "周一");
        signIn(me);
        CreateEnterpriseActivity create = Robolectric.buildActivity(CreateEnterpriseActivity.class).setup().get();
        create.binding.nameInput.setText("晴天科技");
        create.binding.scale.setText("1-20人");
        create.binding.industry.setText("信息技术");
        // The work type and area codes are set directly on the fields the pickers would fill,
        // alongside the visible text.
        create.workTypeId = "1";
        create.binding.area.setText("北京市北京市朝阳区");
        create.areaCode = "110000,110100,110105";
        create.binding.confirm.performClick();

        // Confirming must create the tenant and move on to the complete-info screen, whose intent
        // is then used to build it.
        Intent next = started(create);
        assertEquals(CompleteInfoActivity.class.getName(), className(next));
        Store.Tenant tenant = backend.store().tenant(me.tid);
        assertEquals("晴天科技", tenant.name());
        assertEquals(me.userId, tenant.adminUserId);
        // The stored current-user JSON mentioning the new tenant id shows the app reloaded the
        // user after creating the company.
        waitWithDelays(() -> SharedPrefs.getString("info", "").contains(tenant.tid));

        CompleteInfoActivity complete = Robolectric.buildActivity(CompleteInfoActivity.class, next).setup().get();
        // Confirming before all four plans and the service info have loaded would act on a partial
        // screen, so the test waits for both.
        waitWithDelays(() -> complete.planIds.size() == 4 && !complete.serviceInfos.isEmpty());
        complete.binding.confirm.performClick();
        Intent main = started(complete);
        assertEquals(MainPageActivity.class.getName(), className(main));
        // The default of true in this read makes a missing key fail the check; only an explicit
        // false passes.
        assertFalse(SharedPrefs.getBoolean("forceSubscribe", true));
        JSONObject order = backend.store().table("payOrder").get(0);
        assertEquals(tenant.tid, order.getString("tid"));
        assertEquals("1", order.getString("orderStatus"));

        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class, main).setup().get();
        // With a company, slot 2 of the main pager is the workbench; without one, the same slot
        // holds NoOrganizationFragment, as the next test shows.
        assertTrue(page.pagerAdapter.getItem(2) instanceof WorkbenchFragment);
    }

    @Test
    public void j7WrongCodeShowsTheServersMessageAndTheRightOneLeavesAPendingApplicationToCancel() throws Exception {
        Store.User boss = backend.store().register("13900000002", "pw2", "吴二");
        Store.Tenant tenant = backend.store().createTenant(boss.userId, "晴天科技");
        Store.User me = backend.store().register("13900000003", "pw3", "郑三");
        signIn(me);
        JoinEnterpriseActivity join = Robolectric.buildActivity(JoinEnterpriseActivity.class).setup().get();
        // Picks a code that surely differs from the real one: if the real code is 00000000,
        // 11111111 is used instead.
        join.binding.code.setText(tenant.inviteCode.equals("00000000") ? "11111111" : "00000000");
        // Typing alone triggers the check; the server's message appears under the input and
        // confirm stays disabled.
        waitWithDelays(() -> "邀请码无效".equals(join.binding.codeInfo.getText().toString()));
        assertFalse(join.binding.confirm.isEnabled());

        join.binding.code.setText(tenant.inviteCode);
        waitWithDelays(() -> join.binding.confirm.isEnabled());
        join.binding.confirm.performClick();
        waitWithDelays(() -> join.binding.successLayout.getVisibility() == View.VISIBLE);
        // Applying leaves exactly one audit in status 0.
        assertEquals(1, backend.store().audits().size());
        assertEquals("0", backend.store().audits().get(0).auditStatus);

        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        NoOrganizationFragment none = (NoOrganizationFragment) page.pagerAdapter.getItem(2);
        waitWithDelays(() -> none.binding.applyLayout.getVisibility() == View.VISIBLE);
        assertEquals("您已申请加入: 晴天科技", none.binding.textView1.getText().toString());

        // Cancelling asks for confirmation first. Once confirmed, the audit is removed and the
        // fragment switches back to its invite layout.
        none.binding.cancelButton.performClick();
        none.confirmButton.performClick();
        waitWithDelays(() -> none.binding.inviteLayout.getVisibility() == View.VISIBLE);
        assertTrue(backend.store().audits().isEmpty());
    }

    @Test
    public void j7AboutTheCompanyPageOfAnOutsideSiteIsNotHandedTheToken() throws Exception {
        signIn(backend.store().register("13900000009", "pw9", "孙九"));
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        NoOrganizationFragment none = (NoOrganizationFragment) page.pagerAdapter.getItem(2);
        // Opens the about link from the no-company page, which must start WebActivity on an
        // outside page.
        none.binding.whyText.performClick();
        Intent about = started(page);
        assertEquals(WebActivity.class.getName(), className(about));
        ShadowWebView web = shadowOf(Robolectric.buildActivity(WebActivity.class, about).setup().get().getWebView());
        String outside = web.getLastLoadedUrl();
        assertTrue(outside.startsWith("https://mp.weixin.qq.com/"));
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand.
        // Afterwards the URL must be unchanged and no JavaScript evaluated, so no token is handed
        // to the page.
        web.getWebViewClient().onPageFinished(null, outside);
        assertEquals(outside, web.getLastLoadedUrl());
        assertNull(web.getLastEvaluatedJavascript());
    }

    @Test
    public void j8InviteScreenShowsTheAdminsInviteCode() throws Exception {
        Store.User boss = backend.store().register("13900000004", "pw4", "王四");
        Store.Tenant tenant = backend.store().createTenant(boss.userId, "晴天科技");
        signIn(boss);
        InviteColleagueActivity invite = Robolectric.buildActivity(InviteColleagueActivity.class).setup().get();
        // The eighth digit box filling is taken as the code having arrived.
        waitWithDelays(() -> !invite.binding.No8.getText().toString().isEmpty());
        // The leading empty string makes + build a String from the eight CharSequences rather than
        // fail to compile.
        String shown = "" + invite.binding.No1.getText() + invite.binding.No2.getText() + invite.binding.No3.getText()
                + invite.binding.No4.getText() + invite.binding.No5.getText() + invite.binding.No6.getText()
                + invite.binding.No7.getText() + invite.binding.No8.getText();
        assertEquals(tenant.inviteCode, shown);
    }

    @Test
    public void j8InviteScreenWhoseLoginEndedElsewhereAsksForTheCodeOnce() throws Exception {
        Store.User boss = backend.store().register("13900000010", "pw10", "蒋十");
        backend.store().createTenant(boss.userId, "晴天科技");
        signIn(boss);
        // The token is revoked in the store while the app still holds it, so the screen's requests
        // come back unauthorized.
        backend.store().revoke(SharedPrefs.getString("token", ""));
        Robolectric.buildActivity(InviteColleagueActivity.class).setup();
        waitWithDelays(() -> ShadowToast.shownToastCount() > 0);
        // After the first toast, the test keeps polling for another half second of wall time, then
        // expects still exactly one toast.
        long settled = System.currentTimeMillis() + 500;
        waitWithDelays(() -> System.currentTimeMillis() > settled);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void j8SavingTheInvitePosterWhereTheGalleryRefusesTheWriteSaysSo() throws Exception {
        Store.User boss = backend.store().register("13900000012", "pw12", "沈十二");
        backend.store().createTenant(boss.userId, "晴天科技");
        signIn(boss);
        com.talvirio.sunnyred.activity.mypage.InviteColleagueActivity invite =
                Robolectric.buildActivity(com.talvirio.sunnyred.activity.mypage.InviteColleagueActivity.class).setup().get();
        // Here the write into DCIM fails, so the save shows the failure toast. The result stays at
        // the default RESULT_CANCELED, and the same holds for the other invite screen.
        invite.binding.save.performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(invite).getResultCode());
        InviteColleagueActivity twin = Robolectric.buildActivity(InviteColleagueActivity.class).setup().get();
        twin.binding.save.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(twin).getResultCode());
    }

    @Test
    public void j9AdminSeesThePendingRequestAndAdmittingMakesTheUserAMember() throws Exception {
        Store.User boss = backend.store().register("13900000005", "pw5", "冯五");
        Store.Tenant tenant = backend.store().createTenant(boss.userId, "晴天科技");
        Store.User applicant = backend.store().register("13900000006", "pw6", "陈六");
        // Seeds a pending join request without going through the join screen.
        backend.store().addInviteAudit(applicant.userId, tenant);
        signIn(boss);
        EmployeeReviewActivity review = Robolectric.buildActivity(EmployeeReviewActivity.class).setup().get();
        EmployeeFragment pending = (EmployeeFragment) review.fragments.get(0);
        waitWithDelays(() -> pending.adapter.getData().size() == 1);
        EmployeeReviewModel.Result.Record record = (EmployeeReviewModel.Result.Record) pending.adapter.getData().get(0);
        assertEquals("陈六", record.getInvitePerson().getNickName());

        RecyclerView list = pending.binding.recyclerView;
        // A view holder exists only once the list has laid out its first row, so the click waits
        // for it.
        waitWithDelays(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agreement).performClick();
        Intent admit = started(review);
        assertEquals(AddStaffActivity.class.getName(), className(admit));

        AddStaffActivity staff = Robolectric.buildActivity(AddStaffActivity.class, admit).setup().get();
        // The admit screen comes prefilled with the applicant's phone number.
        assertEquals("13900000006", staff.binding.phoneNumber.getText().toString());
        // The department id is set directly to the tenant's root department; the name text is only
        // what the picker would display.
        staff.deptId = backend.store().rootDept(tenant.tid).deptId;
        staff.binding.departName.setText("晴天科技");
        staff.binding.employ.setText("正式员工");
        staff.binding.activityTitle.right.performClick();
        // The store updates the applicant's User object on admission, so its tid turning into the
        // tenant's marks success, and the audit goes to status 1.
        waitWithDelays(() -> tenant.tid.equals(applicant.tid));
        assertEquals("1", backend.store().audits().get(0).auditStatus);
        // Returning RESULT_OK moves the review pager to tab 1. The test then waits until the
        // pending list's loading dialog has closed.
        shadowOf(review).receiveResult(admit, Activity.RESULT_OK, null);
        assertEquals(1, review.binding.viewPager.getCurrentItem());
        waitWithDelays(() -> !pending.loadingDialog.isShowing());
    }

    @Test
    public void j13TenantHubShowsTheCompanyNameAndThePendingReviewCount() throws Exception {
        Store.User boss = backend.store().register("13900000007", "pw7", "褚七");
        Store.Tenant tenant = backend.store().createTenant(boss.userId, "晴天科技");
        backend.store().addInviteAudit(backend.store().register("13900000008", "pw8", "卫八").userId, tenant);
        signIn(boss);
        TenantActivity hub = Robolectric.buildActivity(TenantActivity.class).setup().get();
        assertEquals("晴天科技", hub.binding.title.title.getText().toString());
        // Entry 3 of the hub grid carries the count of pending reviews, one here.
        waitWithDelays(() -> ((App) hub.appAdapter.getData().get(3)).getCount() == 1);
        waitWithDelays(() -> backend.store().rootDept(tenant.tid).deptId.equals(hub.parentDeptId));

        // Fills every field the certification screen shows except industry, which the picker below
        // sets.
        tenant.info.putAll(JSON.parseObject("{contacts:'褚七',phone:'13900000007',email:'boss@example.com',lowPerson:'褚七',"
                + "registerMoney:'100',openDate:'2020-01-01',creditCode:'91110105MA0000000X',scale:'1-20人',"
                + "address:'110000,110100,110105',addressi:'一号',scope:'软件',logo:'logo',license:'license'}"));
        CertificationCompanyActivity settings = Robolectric.buildActivity(CertificationCompanyActivity.class).setup().get();
        waitWithDelays(() -> settings.binding.regionInput.getEdit().getText().length() > 0);
        settings.binding.industryInput.performClick();
        // The industry field starts the selection screen for a result. The test builds that screen
        // from the same intent, taps its second row and passes its result back before saving.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        BaseSelectionActivity industries = Robolectric.buildActivity(BaseSelectionActivity.class, pick).setup().get();
        waitWithDelays(() -> industries.adapter.getData().size() > 1);
        RecyclerView rows = industries.binding.recycler;
        rowOf(rows, 1).performClick();
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, shadowOf(industries).getResultIntent());
        settings.binding.titleBinding.right.performClick();
        // Saving sends the picked industry; tapping row 1 is expected to store industry 2.
        waitWithDelays(() -> "2".equals(tenant.info.getString("industry")));
    }

    @Test
    public void j13LicencePhotoTakenWithTheCameraIsUploadedAsTheCompanysLicence() throws Exception {
        Store.User boss = backend.store().register("13900000009", "pw9", "冯九");
        Store.Tenant tenant = backend.store().createTenant(boss.userId, "晴天科技");
        signIn(boss);
        // Here industry is filled in, so the screen's industry field loading is taken as the form
        // being ready.
        tenant.info.putAll(JSON.parseObject("{contacts:'冯九',phone:'13900000009',email:'boss@example.com',lowPerson:'冯九',"
                + "registerMoney:'100',openDate:'2020-01-01',creditCode:'91110105MA0000000X',scale:'1-20人',industry:'2',"
                + "address:'110000,110100,110105',addressi:'一号',scope:'软件',logo:'logo',license:'license'}"));
        CertificationCompanyActivity settings = Robolectric.buildActivity(CertificationCompanyActivity.class).setup().get();
        waitWithDelays(() -> settings.binding.industryInput.getEdit().getText().length() > 0);
        // Opening the licence row shows a dialog whose button starts the camera for a result with
        // an EXTRA_OUTPUT Uri.
        settings.binding.licenseLayout.performClick();
        settings.deliverButton.performClick();
        Intent camera = shadowOf(settings).getNextStartedActivityForResult().intent;
        byte[] photo = "the licence as photographed".getBytes(StandardCharsets.UTF_8);
        // The test writes the photo bytes to that Uri through the content resolver, standing in
        // for the camera app.
        try (OutputStream out = settings.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo); // the camera app writes the picture where it was told, and returns no data
        }
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, null);
        settings.binding.titleBinding.right.performClick();
        // The licence field changing from its seeded text means an upload happened. The stored
        // file's bytes must then equal what was written.
        waitWithDelays(() -> !"license".equals(tenant.info.getString("license")));
        assertArrayEquals(photo, backend.store().file(tenant.info.getString("license")).bytes);
    }

    @Test
    public void j8ClosingTheOldInviteScreenUnregistersItsWeChatReceiver() throws Exception {
        Store.User boss = backend.store().register("13900000013", "pw13", "韩十三");
        backend.store().createTenant(boss.userId, "晴天科技");
        signIn(boss);
        // Creates and destroys the old invite screen; afterwards the application must hold no
        // receiver for WeChat's refresh action.
        Robolectric.buildActivity(com.talvirio.sunnyred.activity.mypage.InviteColleagueActivity.class).setup().destroy();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).isEmpty());
    }

    @Test
    public void j6IndustryPickerScrolledToTheEndAddsTheNextPageOfIndustries() throws Exception {
        for (int i = 0; i < 15; i++) { // with the 9 of a fresh server, 24 industries: two pages of 20
            // Each entry is a crm_industry dictionary row added to the store's data before any
            // screen loads it.
            backend.store().data().getJSONArray("dictData").add(JSON.parseObject(
                    "{dictType:'crm_industry',dictCode:'x" + i + "',dictValue:'x" + i + "',dictLabel:'行业" + i + "'}"));
        }
        signIn(backend.store().register("13900000013", "pw13", "韩十三"));
        CreateEnterpriseActivity create = Robolectric.buildActivity(CreateEnterpriseActivity.class).setup().get();
        create.binding.industry.performClick();
        BaseSelectionActivity industries = Robolectric.buildActivity(BaseSelectionActivity.class,
                shadowOf(create).getNextStartedActivityForResult().intent).setup().get();
        // The first page holds 20 rows.
        waitWithDelays(() -> industries.adapter.getData().size() == 20);
        RecyclerView rows = industries.binding.recycler;
        rowOf(rows, 0);
        // Gives the list a 1080 by 600 viewport, so the scroll has a size to work against.
        rows.layout(0, 0, 1080, 600);
        rows.scrollBy(0, 100000); // to the end: the next page is loaded
        waitWithDelays(() -> industries.adapter.getData().size() != 20);
        // The second page adds the remaining 4, for 20 + 4 = 24 rows.
        assertEquals(24, industries.adapter.getData().size());
    }

    @Test
    public void j8SavedInvitePosterHasTheLogoInTheBackArrowsPlaceAndNoGapWhereTheButtonsWere() throws Exception {
        Store.User boss = backend.store().register("13900000014", "pw14", "杨十四");
        backend.store().createTenant(boss.userId, "晴天科技");
        signIn(boss);
        com.talvirio.sunnyred.activity.mypage.InviteColleagueActivity invite =
                Robolectric.buildActivity(com.talvirio.sunnyred.activity.mypage.InviteColleagueActivity.class).setup().get();
        InviteColleagueActivity twin = Robolectric.buildActivity(InviteColleagueActivity.class).setup().get();
        for (ActivityInviteColleagueBinding page : new ActivityInviteColleagueBinding[] {invite.binding, twin.binding}) {
            // Hiding the back arrow, save and share views removes their heights above the website
            // line. For example, a top of 900 with heights 100, 80 and 80 gives 640 on the poster.
            int websiteOnPoster = page.website.getTop() - page.left.getHeight() - page.save.getHeight() - page.share.getHeight();
            page.save.performClick(); // the views keep the places the poster was drawn with until the next frame
            // The logo takes the back arrow's place at the very top of the poster.
            assertEquals(0, page.logo.getTop());
            assertEquals(websiteOnPoster, page.website.getTop());
        }
    }
}
