/*
 * Drives the list picker activity and the HTTP file transfer against an in-process backend under
 * Robolectric. Each test starts from a fresh LocalBackend holding one registered user with a
 * tenant and a signed-in session, and stops it afterwards. The picker tests seed or reuse rows in
 * the backend's store and open BaseInfoActivity through openPicker with a first-page query. Inside
 * waitUntil conditions they run the main looper until the adapter holds the expected rows. The
 * file test writes bytes to the cache directory, uploads them, checks the stored copy, then
 * downloads them back and compares every byte.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.executor.HttpClient;
import app.util.AppUtils;

import backend.Store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.talvirio.sunnyred.activity.BaseInfoActivity;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/** The generic picker over a server list, and a file uploaded and downloaded back. */
@RunWith(RobolectricTestRunner.class)
public class PickerAndFilesTest {

    /**
     * A new backend for each test; its store() is where tests seed rows and read back what the app
     * wrote.
     */
    private LocalBackend backend;
    /**
     * The signed-in user; its tid and userId are copied onto seeded customer rows so they carry
     * this user's tenant and creator.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        // Register, create a tenant, then sign in; the last two steps use the user returned by
        // register.
        backend = new LocalBackend();
        user = backend.store().register("13800000037", "secret37", "吴三七");
        backend.store().createTenant(user.userId, "示例公司");
        backend.signIn(user);
    }

    @After
    public void tearDown() {
        // Stops the backend made in setUp; JUnit runs @After even when the test failed.
        backend.stop();
    }

    /** The list picker as the forms start it: first page of 20 from the url, under the title. */
    private static BaseInfoActivity openPicker(String url, String title) {
        // Page 1 with a limit of 20, so a list of 25 rows comes back as 20 first and 5 on the next
        // page.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "20");
        // The map is cast to Serializable because Intent.putExtra has no Map overload; HashMap is
        // Serializable, so the cast holds at run time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseInfoActivity.class)
                .putExtra("map", (Serializable) map)
                .putExtra("url", url)
                .putExtra("title", title);
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views and adapter exist when this returns.
        return Robolectric.buildActivity(BaseInfoActivity.class, intent).setup().get();
    }

    @Test
    public void pickedCurrencyReturnsToTheCaller() {
        // As InvoiceActivity.openCurrencyPicker starts it (request code 20015).
        BaseInfoActivity picker = openPicker("/dict/currency/listCommon", "币种");
        RecyclerView list = picker.binding.recycler;
        // Each check first runs the main looper for 100 ms so replies posted to the UI thread get
        // handled; it also waits for row 1 to be bound, since clicking needs its view holder.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return picker.adapter.getData().size() == 4 && list.findViewHolderForAdapterPosition(1) != null;
        });

        // Row 1 is read before the click so the returned record can be compared with what was
        // shown.
        BaseInfoModel.Result.Record shown = (BaseInfoModel.Result.Record) picker.adapter.getData().get(1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // A row click must finish the picker with RESULT_OK and put the record in the serializable
        // extra named data.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        BaseInfoModel.Result.Record picked =
                (BaseInfoModel.Result.Record) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals(shown.getName(), picked.getName());
        // Finds the store's currency with the same name, to check that the id and the code
        // (carried in ext1) come from that server row.
        JSONObject held = null;
        for (Object o : backend.store().data().getJSONArray("currencies")) {
            if (((JSONObject) o).getString("name").equals(picked.getName())) held = (JSONObject) o;
        }
        assertEquals(held.getString("id"), picked.getId());
        assertEquals(held.getString("code"), picked.getExt1());
    }

    @Test
    public void pullingTheCustomerPickerAddsTheNextPageOnce() throws Exception {
        // 25 customers, five more than one page of 20, so showing them all needs a second page.
        for (int i = 0; i < 25; i++) {
            JSONObject c = new JSONObject();
            c.put("customerId", "c" + i);
            c.put("customerName", "客户" + i);
            c.put("tid", user.tid);
            c.put("createBy", user.userId);
            backend.store().table("crmCustomer").add(c);
        }
        // As AddReceivablesActivity.openCustomerPicker starts it (request code 20013).
        BaseInfoActivity picker = openPicker("/crm/crmCustomer/listCommon", "客户列表");
        // Only the first page: 20 rows.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return picker.adapter.getData().size() == 20;
        });

        // SwipeRefreshLayout keeps its listener in the private field mListener; calling its
        // onRefresh does what a finished pull gesture would, without touch events.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(picker.binding.refresh)).onRefresh(); // pulled for more
        // Waits for any growth, then asserts exactly 25 (20 plus the 5 remaining), so a repeated
        // page or a reload from page 1 would give another count.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return picker.adapter.getData().size() > 20;
        });
        assertEquals(25, picker.adapter.getData().size());
    }

    @Test
    public void uploadedFileDownloadsWithTheSameBytes() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File file = new File(dir, "report.bin");
        // 70,000 bytes of (i*31+7), a pattern that repeats every 256 bytes, so a dropped, shifted
        // or truncated chunk changes the comparison.
        byte[] bytes = new byte[70000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + 7);
        Files.write(file.toPath(), bytes);

        // Set on the HTTP callback thread and read by waitUntil, hence an AtomicReference; onFail
        // stores a marker so the wait ends on a failed call too.
        AtomicReference<String> reply = new AtomicReference<>();
        HttpClient.getInstance().uploadFile("/file/fileoperation/uploadall", file, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                reply.set(json);
            }

            @Override
            public void onFail(Call call, IOException e) {
                reply.set("fail");
            }
        });
        waitUntil(() -> reply.get() != null);
        // The reply's data array holds one entry per uploaded file; the first one's fileId is used
        // both to look the file up in the store and to download it.
        String fileId = JSON.parseObject(reply.get()).getJSONArray("data").getJSONObject(0).getString("fileId");
        // The server's copy is checked before the download, so a mismatch here points at the
        // upload alone.
        assertArrayEquals(bytes, backend.store().file(fileId).bytes);

        // fileId plus isDownload=1, joined onto the download path by AppUtils.buildUrl.
        Map<String, String> params = new HashMap<>();
        params.put("fileId", fileId);
        params.put("isDownload", "1");
        String url = AppUtils.buildUrl("/file/fileoperation/download", params);
        AtomicReference<String> done = new AtomicReference<>();
        // Saves into the same cache directory under another name, so the check reads the
        // downloaded file and not the uploaded one.
        PRDownloader.download(url, dir.getPath(), "back.bin").build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                done.set("ok");
            }

            @Override
            public void onError(Error error) {
                done.set(String.valueOf(error));
            }
        });
        waitUntil(() -> done.get() != null);
        // onError stores the error's text, so a failed download shows its reason in this
        // assertion.
        assertEquals("ok", done.get());
        assertArrayEquals(bytes, Files.readAllBytes(new File(dir, "back.bin").toPath()));
    }

    @Test
    public void aSecondPickerOpenedOverTheFirstLeavesTheFirstPickersRows() {
        // A single customer, so the second picker has exactly one row to wait for.
        JSONObject c = new JSONObject();
        c.put("customerId", "c1");
        c.put("customerName", "客户甲");
        c.put("tid", user.tid);
        c.put("createBy", user.userId);
        backend.store().table("crmCustomer").add(c);
        BaseInfoActivity currencies = openPicker("/dict/currency/listCommon", "币种");
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return currencies.adapter.getData().size() == 4;
        });
        // Copies the rows so that later changes to the adapter's list cannot also change this
        // snapshot.
        List<Object> shown = new ArrayList<>(currencies.adapter.getData());

        BaseInfoActivity customers = openPicker("/crm/crmCustomer/listCommon", "客户列表"); // opened on top
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return customers.adapter.getData().size() == 1;
        });
        // The first picker's adapter must still hold its four currency rows after the customer
        // picker has loaded its one row.
        assertEquals(shown, new ArrayList<Object>(currencies.adapter.getData()));
    }
}
