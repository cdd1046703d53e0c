/*
 * Exercises the customer side of the app under Robolectric against a LocalBackend. It covers
 * opening the card-scan camera, visit sign-in near a location fix, and adding, editing, caring for
 * and moving customers and their linkmen. Tests build screens with Robolectric, tap their views,
 * and build the next screen from the intent taken with shadowOf(...).getNextStartedActivity. They
 * poll with waitUntil for each HTTP round trip. Several stop the server or point HttpClient at a
 * path that answers 404, then check that the save shows 网络连接失败，请重试 and re-enables its button.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.rowOf;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.executor.HttpClient;
import app.util.AppUtils;

import backend.Store;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.talvirio.sunnyred.activity.AddCareActivity;
import com.talvirio.sunnyred.activity.AddCustomerActivity;
import com.talvirio.sunnyred.activity.AddLinkManActivity;
import com.talvirio.sunnyred.activity.BusinessCardScanActivity;
import com.talvirio.sunnyred.activity.CheckLinkManActivity;
import com.talvirio.sunnyred.activity.CustomerMgnActivity;
import com.talvirio.sunnyred.activity.CustomerMoveToSeaActivity;
import com.talvirio.sunnyred.activity.EditCustomerActivity;
import com.talvirio.sunnyred.activity.client.AddClientActivity;
import com.talvirio.sunnyred.customerinfopage.CustomerInfoPageActivity2;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.SignInModel;
import com.talvirio.sunnyred.adapter.SignInAdapter;
import com.talvirio.sunnyred.mvp.view.activity.AddSignInActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;
import com.talvirio.sunnyred.mvp.view.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Customers, business-card scan, visit sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    /**
     * A new backend for each test; its store holds the rows the screens read and write.
     */
    private LocalBackend backend;
    /**
     * The signed-in user; seeded customers take its tid and userId as tenant, creator and owner.
     */
    private Store.User me;
    /**
     * Set only by openList, so tearDown can destroy that activity; it stays null in tests that
     * never open the list.
     */
    private ActivityController<CustomerMgnActivity> list;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        me = backend.store().register("13800000021", "secret", "张三");
        backend.store().createTenant(me.userId, "示例公司");
        // Signs in only after the tenant exists.
        backend.signIn(me);
    }

    @After
    public void tearDown() {
        // The list is destroyed before the backend stops; the null check covers tests that never
        // opened it.
        if (list != null) list.destroy();
        backend.stop();
    }

    @Test
    public void scanTileOpensTheCameraAndHandsTheRecognitionAnswerToTheNewCustomerPage() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // The workbench is the pager's page at index 2.
        WorkbenchFragment workbench = (WorkbenchFragment) main.pagerAdapter.getItem(2);
        waitUntil(() -> workbench.menuAdapter.getData().size() > 1);
        // Walks the tiles to the one named 名片扫描; if it is missing, get runs past the end and
        // throws.
        int at = 0;
        while (!"名片扫描".equals(((AppList.Result.App) workbench.menuAdapter.getData().get(at)).getAppName())) at++;
        final int tile = at;
        // rowOf gives the RecyclerView row at that position; its item view takes the tap.
        rowOf(workbench.binding.appList, tile).findViewById(R.id.item).performClick();

        // The camera is started asynchronously, so the test waits until a for-result start has
        // been recorded.
        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), className(camera.intent));
        // The camera screen built here sets RESULT_OK by itself, as the next line checks, so its
        // result can be relayed to the main screen.
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(shot).getResultCode());
        shadowOf(main).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());

        // After the result the main screen also records a plain start of CameraActivity, which is
        // consumed here before the WebActivity start.
        assertEquals(CameraActivity.class.getName(), className(shadowOf(main).getNextStartedActivity()));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), className(web));
        assertEquals(6, web.getIntExtra("type", 0));
        // scanData carries the recognition answer as text, here the message this backend returns.
        assertEquals("OCR service is not available", web.getStringExtra("scanData"));
    }

    @Test
    public void cardScanScreenOpensTheCameraOnceItsTokenArrives() {
        BusinessCardScanActivity scan = Robolectric.buildActivity(BusinessCardScanActivity.class).setup().get();
        // The screen fetches a token first and starts the camera for a result only once it
        // arrives.
        waitUntil(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), className(camera.intent));
        assertEquals(128, camera.requestCode);
    }

    /**
     * Adds a customer owned by the signed-in user at the given position; latitude and longitude
     * are stored as strings, and the street is the name with 路1号 appended.
     */
    private void customerAt(String name, double latitude, double longitude) {
        JSONObject c = new JSONObject();
        c.put("customerId", backend.store().newId());
        c.put("customerName", name);
        c.put("addressStreet", name + "路1号");
        c.put("latitude", String.valueOf(latitude));
        c.put("longitude", String.valueOf(longitude));
        c.put("tid", me.tid);
        c.put("createBy", me.userId);
        c.put("ownerId", me.userId);
        backend.store().table("crmCustomer").add(c);
    }

    @Test
    public void signInListsTheCustomersNearTheFix() {
        // The fix will be at 22.5430, 113.9345: this customer is about 1900 km away, the next is
        // 0.0001° of latitude (about 11 m) away and the third 0.0029° (about 320 m).
        customerAt("远方客户", 39.90, 116.40);
        customerAt("近处客户", 22.5431, 113.9345);
        customerAt("隔壁客户", 22.5401, 113.9345);
        AddSignInActivity signIn = Robolectric.buildActivity(AddSignInActivity.class).setup().get();
        // Error code 0 is taken as a good fix; the listener is called directly instead of through
        // a location client.
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(0);
        fix.setLatitude(22.5430);
        fix.setLongitude(113.9345);
        signIn.locationListener.onLocationChanged(fix);

        waitUntil(() -> !signIn.signInAdapter.getData().isEmpty());
        assertEquals(2, signIn.signInAdapter.getData().size());
        assertEquals("近处客户", ((SignInModel.Result) signIn.signInAdapter.getData().get(0)).getCustomerName());
        assertEquals("隔壁客户", ((SignInModel.Result) signIn.signInAdapter.getData().get(1)).getCustomerName());
        // The address field takes the nearest customer's street.
        waitUntil(() -> "近处客户路1号".equals(signIn.binding.address.getText().toString()));

        // Measuring and laying the list out at 1080×1920 ensures position 0 has a view holder that
        // can be tapped.
        signIn.binding.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        signIn.binding.recycler.layout(0, 0, 1080, 1920);
        ((SignInAdapter.ContactViewHolder) signIn.binding.recycler.findViewHolderForAdapterPosition(0)).layout.performClick();
        signIn.binding.submit.performClick();
        Intent web = shadowOf(signIn).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), className(web));
        // The sign-in goes to a web page with type 7, and the map extra's selectedData must name
        // only the tapped customer.
        assertEquals(7, web.getIntExtra("type", 0));
        String selected = ((java.util.Map<?, ?>) web.getSerializableExtra("map")).get("selectedData").toString();
        assertTrue(selected.contains("近处客户") && !selected.contains("隔壁客户"));
    }

    @Test
    public void signInTapWhoseFixFailsEndsItsLoadingAndSaysWhy() {
        AddSignInActivity signIn = Robolectric.buildActivity(AddSignInActivity.class).setup().get();
        // Tapping the time asks for a location and shows the loading dialog until the fix returns.
        signIn.binding.time.performClick();
        assertTrue(signIn.loadingDialog.isShowing());
        AMapLocation fix = new AMapLocation("");
        // A non-zero error code is a failed fix: the dialog must close and the toast must begin
        // with errorInfo.
        fix.setErrorCode(12);
        fix.setErrorInfo("缺少定位权限");
        signIn.locationListener.onLocationChanged(fix);

        assertFalse(signIn.loadingDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("缺少定位权限"));
    }

    /**
     * Fills the form's required fields; type and status go through the shared typeDialog, whose
     * listener is called directly at position 0.
     */
    private AddCustomerActivity fillNewCustomer(AddCustomerActivity add, String name) {
        add.binding.nameInput1.setText(name);
        add.binding.nameInput4.setText("李经理");
        add.binding.nameInput5.setText("13900000021");
        add.binding.customerTypeLayout.performClick();
        add.typeDialog.selectorListener.onItemSelected(0, "企业");
        add.binding.customerStatusLayout.performClick();
        add.typeDialog.selectorListener.onItemSelected(0, "潜在客户");
        return add;
    }

    /**
     * Linear search by name that returns null when nothing matches; the row returned is the stored
     * one, so fields put into it reach later loads.
     */
    private JSONObject stored(String name) {
        for (JSONObject c : backend.store().table("crmCustomer")) if (name.equals(c.getString("customerName"))) return c;
        return null;
    }

    /** The customer list, its rows once loaded. */
    private CustomerMgnActivity openList(int rows) {
        // Keeps the controller in the field for tearDown, then waits until the adapter holds the
        // expected row count.
        list = Robolectric.buildActivity(CustomerMgnActivity.class).setup();
        waitUntil(() -> list.get().adapter.getCount() == rows);
        return list.get();
    }

    private View row(CustomerMgnActivity screen, int at) {
        // Asks the adapter for a new row view without a convertView, so it reflects the current
        // data.
        return screen.adapter.getView(at, null, screen.listView);
    }

    /** Taps the list's row and opens the detail page it starts, once its header and cards are loaded. */
    private CustomerInfoPageActivity2 openDetail(CustomerMgnActivity screen, int at) {
        // performItemClick runs the list's item click listener, using the position as the id.
        screen.listView.performItemClick(row(screen, at), at, at);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomerInfoPageActivity2.class.getName(), className(intent));
        CustomerInfoPageActivity2 detail = Robolectric.buildActivity(CustomerInfoPageActivity2.class, intent).setup().get();
        // Both the linkman cards and the header name fill in asynchronously.
        waitUntil(() -> detail.cardAdapter.getCount() > 0 && detail.binding.customername.getText().length() > 0);
        return detail;
    }

    /** Picks an entry of the detail page's "more" menu and opens the screen it starts. */
    private <T extends Activity> T operation(CustomerInfoPageActivity2 detail, int id, Class<T> screen) {
        // operationPopup holds the "more" menu; its entries are found by id in the popup's content
        // view.
        detail.operationPopup.getContentView().findViewById(id).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(screen.getName(), className(intent));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void confirmSuccess() {
        // The success dialog appears only after the save's response, so the test waits for a
        // dialog that has a confirm button before tapping it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aCustomerAddedWithALinkmanIsListedAndItsPageShowsBoth() {
        // The title's right button opens a dialog whose write entry leads to the manual customer
        // form.
        CustomerMgnActivity screen = openList(0);
        screen.binding.activityTitle.right.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.write).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddCustomerActivity.class.getName(), className(form));
        AddCustomerActivity add = fillNewCustomer(Robolectric.buildActivity(AddCustomerActivity.class, form).setup().get(), "示例客户");
        add.binding.saveButton.performClick();
        confirmSuccess();

        waitUntil(() -> screen.adapter.getCount() == 1);
        // The row shows the name, the rating text taken from the picked status, and the owner's
        // name.
        assertEquals("示例客户", text(row(screen, 0), R.id.customername));
        assertEquals("潜在客户", text(row(screen, 0), R.id.customerrating));
        assertEquals("张三", text(row(screen, 0), R.id.getcustomerbelong));
        // Every text field of the second linkman is present as an empty string before the store
        // gets it.
        JSONObject second = new JSONObject(); // a second linkman, 孙悦
        for (String key : new String[]{"jobTitle", "tel", "fixedTel", "fax", "email", "remarksOfLinkman"}) second.put(key, "");
        second.put("linkmanId", backend.store().newId());
        second.put("customerId", stored("示例客户").getString("customerId"));
        second.put("linkMan", "孙悦");
        backend.store().table("crmLinkman").add(second);
        CustomerInfoPageActivity2 detail = openDetail(screen, 0);
        assertEquals("示例客户", detail.binding.customername.getText().toString());
        // Three cards: the form's linkman, the inserted one, and the card for adding a linkman.
        waitUntil(() -> detail.cardAdapter.getCount() == 3);
        assertEquals("李经理", detail.cardAdapter.items.get(0).title);
        // The first stored linkman belongs to the new customer, so the contact typed into the form
        // was saved as a linked row.
        assertEquals(stored("示例客户").getString("customerId"), backend.store().table("crmLinkman").get(0).getString("customerId"));

        detail.binding.viewPagerLinkPerson.setCurrentItem(1); // a tap on 孙悦's card opens his page
        // A down and an up at the same point make a tap, which the pager turns into a click on its
        // current card.
        detail.binding.viewPagerLinkPerson.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        detail.binding.viewPagerLinkPerson.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        Intent toLinkman = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckLinkManActivity.class.getName(), className(toLinkman));
        CheckLinkManActivity linkman = Robolectric.buildActivity(CheckLinkManActivity.class, toLinkman).setup().get();
        waitUntil(() -> linkman.contactNameView.getText().length() > 0);
        assertEquals("孙悦", linkman.contactNameView.getText().toString());
    }

    @Test
    public void aLinkmanAddedWhileTheNetworkDropsLeavesTheShownCardsOpenable() {
        // One linkman plus the add card, so index 1 is the add card.
        customerAt("断网客户", 22.5, 113.9);
        JSONObject first = new JSONObject();
        for (String key : new String[]{"jobTitle", "tel", "fixedTel", "fax", "email", "remarksOfLinkman"}) first.put(key, "");
        first.put("linkmanId", backend.store().newId());
        first.put("customerId", stored("断网客户").getString("customerId"));
        first.put("linkMan", "李经理");
        backend.store().table("crmLinkman").add(first);
        CustomerInfoPageActivity2 detail = openDetail(openList(1), 0);
        detail.binding.viewPagerLinkPerson.setCurrentItem(1); // the add card
        detail.binding.viewPagerLinkPerson.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        detail.binding.viewPagerLinkPerson.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        AddLinkManActivity add = Robolectric.buildActivity(AddLinkManActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        add.binding.getcontactname.setText("孙悦");
        add.binding.getmobilenumber.setText("13900000022");
        add.binding.buttonsave.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        backend.server.stop(); // the network drops before the page reloads its cards
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Waits for the reload triggered by the confirm to fail and finish, leaving the cards
        // shown before it.
        waitUntil(() -> detail.httpClient.dispatcher().runningCallsCount() == 0);

        detail.binding.viewPagerLinkPerson.setCurrentItem(0);
        detail.binding.viewPagerLinkPerson.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        detail.binding.viewPagerLinkPerson.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        Intent toLinkman = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckLinkManActivity.class.getName(), className(toLinkman));
        // The first card must still open the first linkman, identified by the linkmanid extra.
        assertEquals(first.getString("linkmanId"), toLinkman.getStringExtra("linkmanid"));
    }

    @Test
    public void theDetailPageShowsTheIdCardNumberWithoutLoggingIt() {
        customerAt("证件客户", 22.5, 113.9);
        // stored returns the live row, so these fields reach the detail page when it loads.
        stored("证件客户").put("idNoType", "1");
        stored("证件客户").put("idNo", "110101199001011234");
        CustomerInfoPageActivity2 detail = openDetail(openList(1), 0);
        TextView idNo = detail.findViewById(R.id.getidcardnumber);
        waitUntil(() -> "110101199001011234".equals(idNo.getText().toString()));
        // No log message may contain the id number.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.tag + ": " + item.msg, item.msg.contains("110101199001011234"));
    }

    @Test
    public void savingWithoutAPhoneIsRefused() {
        AddCustomerActivity add = fillNewCustomer(Robolectric.buildActivity(AddCustomerActivity.class).setup().get(), "无号码客户");
        add.binding.nameInput5.setText("");
        add.binding.saveButton.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any request: the button stays enabled and no customer is
        // stored.
        assertTrue(add.binding.saveButton.isEnabled());
        assertTrue(backend.store().table("crmCustomer").isEmpty());
    }

    @Test
    public void aSaveThatCannotReachTheServerSaysSoAndCanBeSentAgain() {
        AddCustomerActivity add = fillNewCustomer(Robolectric.buildActivity(AddCustomerActivity.class).setup().get(), "断网客户");
        backend.server.stop(); // the network is gone
        add.binding.saveButton.performClick();
        // The button is disabled while the save runs, so its re-enabling shows the failure was
        // handled.
        waitUntil(() -> add.binding.saveButton.isEnabled());
        assertEquals("网络连接失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRatingEditedFromTheDetailPageIsKept() {
        customerAt("待升级客户", 22.5, 113.9);
        CustomerMgnActivity screen = openList(1);
        // The seeded customer has no creditRating, so the rating text is empty.
        assertEquals("", text(row(screen, 0), R.id.customerrating));
        // operation1 in the "more" menu opens the edit screen.
        EditCustomerActivity edit = operation(openDetail(screen, 0), R.id.operation1, EditCustomerActivity.class);
        edit.getname1.setText("待升级客户");
        edit.getname4.setText("李经理");
        edit.getname5.setText("13900000021");
        edit.findViewById(R.id.customertype).performClick();
        edit.optionPicker.selectorListener.onItemSelected(0, "企业");
        edit.findViewById(R.id.customerstatus).performClick();
        // Picks the status at position 1; the stored creditRating is checked at the end.
        edit.optionPicker.selectorListener.onItemSelected(1, "正式客户");
        edit.submitButton.performClick();
        confirmSuccess();

        // After the confirm the list reloads and shows the new rating text.
        waitUntil(() -> screen.adapter.getCount() == 1 && "正式客户".equals(text(row(screen, 0), R.id.customerrating)));
        assertEquals("3", stored("待升级客户").getString("creditRating"));
    }

    @Test
    public void aCareVisitKeepsThePickedTimeOfDay() {
        customerAt("关怀客户", 22.5, 113.9);
        CustomerInfoPageActivity2 detail = openDetail(openList(1), 0);
        // Page 2 of the detail pager holds the care list and its add button.
        detail.binding.viewPager.setCurrentItem(2);
        waitUntil(() -> detail.fragments.get(2).getView() != null);
        detail.fragments.get(2).getView().findViewById(R.id.addcare).performClick();
        AddCareActivity care = Robolectric.buildActivity(AddCareActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        care.binding.visitTimeView.performClick();
        // The picker dialog's buttons are reached by position in its view tree, not by id.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // the picker's 确定
        care.binding.remarksInput.setText("节日问候");
        care.binding.saveButton.performClick();
        confirmSuccess();

        // selectedDate is what the picker set; both the shown text and the stored careTime must
        // keep hours and minutes.
        String picked = AppUtils.formatDate(care.selectedDate, "yyyy-MM-dd HH:mm");
        assertEquals(picked, care.binding.visitTimeView.getText().toString());
        assertEquals(picked, backend.store().table("crmCare").get(0).getString("careTime"));
    }

    @Test
    public void movingToTheSeaTakesItOffMyList() throws Exception {
        customerAt("公海客户", 22.5, 113.9);
        customerAt("常联系客户", 22.5, 113.9);
        CustomerMgnActivity screen = openList(2);
        // Rows come in reverse order of insertion, so the first customer seeded is row 1.
        assertEquals("公海客户", text(row(screen, 1), R.id.customername));
        // operation3 in the "more" menu opens the move-to-sea screen.
        CustomerMoveToSeaActivity move = operation(openDetail(screen, 1), R.id.operation3, CustomerMoveToSeaActivity.class);
        move.remarksView.setText("长期无联系");
        move.saveButton.performClick();
        confirmSuccess();

        waitUntil(() -> screen.adapter.getCount() == 1);
        assertEquals("常联系客户", text(row(screen, 0), R.id.customername));
        // Moving clears ownerId to an empty string, which takes the customer off the user's list.
        assertEquals("", stored("公海客户").getString("ownerId"));
    }

    @Test
    public void aSaveTheServerAnswersWithAnErrorStatusSaysSoAndCanBeSentAgain() {
        AddCustomerActivity add = fillNewCustomer(Robolectric.buildActivity(AddCustomerActivity.class).setup().get(), "错误客户");
        HttpClient.setBaseUrl(backend.server.baseUrl() + "/gone"); // the server answers 404
        add.binding.saveButton.performClick();
        waitUntil(() -> add.binding.saveButton.isEnabled());
        assertEquals("网络连接失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveAnsweredAfterTheUserLeftShowsNoDialog() {
        AddCustomerActivity add = fillNewCustomer(Robolectric.buildActivity(AddCustomerActivity.class).setup().get(), "离开客户");
        add.binding.saveButton.performClick();
        // Leaves while the save is still running: the back press asks for confirmation, and
        // btn_gggonext accepts leaving.
        add.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gggonext).performClick(); // leave
        // Waits for the save to reach the store and the client to go idle, then drains the main
        // looper so any posted success handling has run.
        waitUntil(() -> stored("离开客户") != null && add.httpClient.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertTrue(add.isFinishing());
        // No success dialog may be shown for a screen that is finishing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLinkmanSaveTheServerAnswersWithAnErrorStatusSaysSoAndCanBeSentAgain() {
        AddLinkManActivity add = Robolectric.buildActivity(AddLinkManActivity.class).setup().get();
        add.binding.getcontactname.setText("孙悦");
        add.binding.getmobilenumber.setText("13900000023");
        HttpClient.setBaseUrl(backend.server.baseUrl() + "/gone"); // the server answers 404
        add.binding.buttonsave.performClick();
        waitUntil(() -> add.binding.buttonsave.isEnabled());
        assertEquals("网络连接失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkmanSaveAnsweredAfterTheUserLeftShowsNoDialog() {
        AddLinkManActivity add = Robolectric.buildActivity(AddLinkManActivity.class).setup().get();
        add.binding.getcontactname.setText("孙悦");
        add.binding.getmobilenumber.setText("13900000024");
        add.binding.buttonsave.performClick();
        // The title's left button leaves while the save is running.
        add.binding.include6.left.performClick(); // leave
        waitUntil(() -> add.httpClient.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        // Either no dialog was ever made, or the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDocumentImageThatCannotReachTheServerOnTheNewClientFormSaysSo() throws Exception {
        AddClientActivity add = Robolectric.buildActivity(AddClientActivity.class).setup().get();
        // Tapping select file starts a picker; the result given by hand below names the image.
        add.binding.selectFile.performClick();
        File image = File.createTempFile("card", ".jpg");
        // A small PNG written under a .jpg name is enough for the upload attempt.
        Files.write(image.toPath(), Store.png(8, 8, 0xff0000));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getAbsolutePath());
        backend.server.stop(); // the network is gone
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", paths));
        // The progress dialog shown for the upload must close once it fails.
        waitUntil(() -> !add.progressDialog.isShowing());
        assertEquals("网络连接失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewClientSubmittedWhileTheServerCannotBeReachedSaysSo() {
        AddClientActivity add = Robolectric.buildActivity(AddClientActivity.class).setup().get();
        add.binding.customerName.getEdit().setText("断网新客户");
        add.binding.customerType.getEdit().setText("企业");
        add.binding.customerStatus.getEdit().setText("潜在客户");
        add.binding.nameInput.getEdit().setText("李经理");
        add.binding.phoneInput.getEdit().setText("13900000025");
        backend.server.stop(); // the network is gone
        add.binding.submitButton.performClick();
        // The new-client form posts through the shared HttpClient singleton, so its dispatcher is
        // the one to watch.
        waitUntil(() -> HttpClient.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals("网络连接失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
