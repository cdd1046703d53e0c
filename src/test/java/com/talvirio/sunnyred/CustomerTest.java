package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.className;
import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.Store;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.SignInModel;
import com.talvirio.sunnyred.mvp.view.activity.AddSignInActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;
import com.talvirio.sunnyred.mvp.view.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J21 customers, J22 business-card scan, J23 visit sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    private LocalBackend backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        me = backend.store().register("13800000021", "secret", "张三");
        backend.store().createTenant(me.userId, "示例公司");
        backend.signIn(me);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scanTileOpensTheCameraAndAFailedScanStaysOnTheWorkbench() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        WorkbenchFragment workbench = (WorkbenchFragment) main.pagerAdapter.getItem(2);
        waitUntil(() -> workbench.menuAdapter.getData().size() > 1);
        int at = 0;
        while (!"名片扫描".equals(((AppList.Result.App) workbench.menuAdapter.getData().get(at)).getAppName())) at++;
        final int tile = at;
        workbench.binding.appList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        workbench.binding.appList.layout(0, 0, 1080, 1920);
        workbench.binding.appList.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.item).performClick();

        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), className(camera.intent));
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shot).getResultCode());
        shadowOf(main).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());

        assertEquals("识别服务不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(CameraActivity.class.getName(), className(shadowOf(main).getNextStartedActivity()));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(false, main.isFinishing());
    }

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
        customerAt("远方客户", 39.90, 116.40);
        customerAt("近处客户", 22.5431, 113.9345);
        customerAt("隔壁客户", 22.5401, 113.9345);
        AddSignInActivity signIn = Robolectric.buildActivity(AddSignInActivity.class).setup().get();
        AMapLocation fix = new AMapLocation("");
        fix.setErrorCode(0);
        fix.setLatitude(22.5430);
        fix.setLongitude(113.9345);
        signIn.locationListener.onLocationChanged(fix);

        waitUntil(() -> !signIn.signInAdapter.getData().isEmpty());
        assertEquals(2, signIn.signInAdapter.getData().size());
        assertEquals("近处客户", ((SignInModel.Result) signIn.signInAdapter.getData().get(0)).getCustomerName());
        assertEquals("隔壁客户", ((SignInModel.Result) signIn.signInAdapter.getData().get(1)).getCustomerName());
        waitUntil(() -> "近处客户路1号".equals(signIn.binding.address.getText().toString()));
    }
}
