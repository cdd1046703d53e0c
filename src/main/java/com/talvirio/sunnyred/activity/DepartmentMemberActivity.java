/*
 * Lists the members of one department, whose id and name arrive as intent extras, and opens a
 * detail screen for a tapped member. initData sets the title, registers on the default EventBus,
 * wires swipe-to-refresh, starts an HTTP member load and a background child-department request,
 * then binds the adapter. Each member record is appended both as a display row in the static list
 * w and as fields in seven parallel lists, so row position i matches index i in each list. A
 * pull-to-refresh or a "refreshcustomerinfo" event empties all of them through clearRows and
 * reloads; onDestroy unregisters from the bus.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.a0.a.e0.AuthHelper;
import b.a0.a.k.DeptChildCallback;
import b.a0.a.l.ViewHolder;
import b.a0.a.l.CommonAdapter;
import b.a0.a.l.EventMessage4;
import b.a0.a.s.UploadHelper;
import b.a0.a.s.BackgroundExecutor;
import b.b0.a.e.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityDepartmentmemberBinding;
import com.talvirio.sunnyred.model.ContactDept;
import com.talvirio.sunnyred.model.OrgStructureItem;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

@Keep
public class DepartmentMemberActivity extends BaseActivity<ActivityDepartmentmemberBinding> {

    /**
     * Set by initTitle from the "departmentname" extra and passed on to the detail screen as
     * "userdeptname" for every member.
     */
    public String departmentName;

    public CommonAdapter adapter;
    public final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Static, so it is shared by all instances of this activity; it is the adapter's backing list.
     */
    public static List<OrgStructureItem> w = new ArrayList<>();
    public static List<ContactDept.Result> x = new ArrayList<>();
    /**
     * userIds through emails are parallel lists filled in loadMembers in the same order as w; the
     * click handler reads all of them except deptIds by row position.
     */
    public ArrayList userIds = new ArrayList();
    public ArrayList userNicknames = new ArrayList();
    public ArrayList deptIds = new ArrayList();
    public ArrayList avatars = new ArrayList();
    public ArrayList sexes = new ArrayList();
    public ArrayList mobiles = new ArrayList();
    public ArrayList emails = new ArrayList();
    public EventBus eventBus;
    public boolean dataLoaded = false;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_departmentmember;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initTitle();

        // w is static, so rows from an earlier opening of this screen are dropped here.
        w.clear();

        // Registration is what lets onMessageEvent receive events; it is paired with the
        // unregister in onDestroy.
        eventBus = EventBus.getDefault();
        eventBus.register(this);

        // Set up the swipe to refresh listener
        ((ActivityDepartmentmemberBinding)binding).swipeRefresh.setOnRefreshListener(() -> {
            // The refresh callback already runs on the main thread; w and the parallel lists are
            // cleared before the loads started here refill them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ActivityDepartmentmemberBinding)binding).swipeRefresh.setRefreshing(false);
                    
                    clearRows();

                    // Both loads are asynchronous, so the notify below only shows the just-cleared
                    // list; rows reappear as each parsed record notifies the adapter again.
                    loadMembers();
                    loadChildDepts();

                    adapter.notifyDataSetChanged();
                }
            });
        });

        // Parsed responses are posted to the main thread, so if initData runs there, the adapter
        // created next exists before any response touches it.
        loadMembers();
        loadChildDepts();

        initAdapter();

    }

    private void initTitle() {
        String departname = getIntent().getStringExtra("departmentname");
        departmentName = departname;

        ((ActivityDepartmentmemberBinding)binding).titleBar.title.setText(departname);
        ((ActivityDepartmentmemberBinding)binding).titleBar.title.setTextSize(18);
        ((ActivityDepartmentmemberBinding)binding).titleBar.back.setOnClickListener(v -> finish());
        ((ActivityDepartmentmemberBinding)binding).titleBar.rightIcon.setVisibility(View.GONE);
        ((ActivityDepartmentmemberBinding)binding).titleBar.rightText.setVisibility(View.GONE);

    }

    private void initAdapter() {

        // The adapter is built once; a later call only rebinds the existing one to the list view.
        if (adapter == null)
        {
            // The adapter is bound to the static list w, which initData clears, and every load
            // appends to the same list the click handler indexes alongside userIds and the other
            // parallel lists.
            adapter = new CommonAdapter<OrgStructureItem>(this, w, R.layout.listview_departmentmember) {
                @Override
                public void convert(ViewHolder helper, OrgStructureItem item, int position) {
                    // The item's head holds the nickname and its time holds the mobile number, as
                    // loadMembers fills them.
                    helper.setText(R.id.userName, item.getHead());
                    helper.setText(R.id.userMobile, item.getTime());
                    helper.setImageUrl(DepartmentMemberActivity.this.context, item.getAvatar(), R.id.header);
                }
            };
        }

        ((ActivityDepartmentmemberBinding)binding).listView.setAdapter(adapter);

        ((ActivityDepartmentmemberBinding)binding).listView.setDivider(null);

        ((ActivityDepartmentmemberBinding)binding).listView.setOnItemClickListener((parent, view, position, id) -> {

            // Passes the tapped member's fields by position; the department name is this screen's
            // own, not the member's deptIds entry.
            Bundle bundle = new Bundle();

            Intent intent = new Intent(DepartmentMemberActivity.this, DepartmentMemberDetailActivity.class);

            bundle.putString("userid", String.valueOf(userIds.get(position)));
            bundle.putString("usernickname", String.valueOf(userNicknames.get(position)));
            bundle.putString("userdeptname", departmentName);
            bundle.putString("useravatar", String.valueOf(avatars.get(position)));
            bundle.putString("usersex", String.valueOf(sexes.get(position)));
            bundle.putString("usermobile", String.valueOf(mobiles.get(position)));
            bundle.putString("useremail", String.valueOf(emails.get(position)));

            intent.putExtras(bundle);
            startActivity(intent);
        });

    }

    private void loadMembers() {
        // The id is appended unencoded; a missing extra concatenates as the text "null", giving
        // "deptId=null".
        String departid = getIntent().getStringExtra("departmentid");

        String url = "https://api.example/base/userbymap?deptId=";

        String urlget = url + departid;

        // The token from AuthHelper goes in the Authorization header.
        Request request = new Request.Builder().url(urlget)
                .addHeader("Authorization", AuthHelper.getToken())
                .get().build();

        Call call = httpClient.newCall(request);

        // enqueue runs the call on OkHttp's own thread; a failure does nothing, so the lists keep
        // their current contents.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Non-2xx responses are dropped without touching the lists.
                if (response.isSuccessful()) {

                    // The body is read on the network thread because string() blocks; lists and
                    // adapter are only changed inside runOnUiThread.
                    final String content = response.body().string();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                JSONObject baseJsonResponse = new JSONObject(content);

                                if (!content.equals("[]"))
                                {
                                    // Expects a shape like {"data":{"records":[{...}]}}; getString
                                    // returns a nested object as JSON text, which is parsed again
                                    // here.
                                    String result = baseJsonResponse.getString("data");
                                    JSONObject resultReq = new JSONObject(result);
                                    JSONArray result4 = resultReq.getJSONArray("records");

                                    for (int i=0;i<result4.length();i++)
                                    {
                                        // Any missing key throws JSONException and ends the loop;
                                        // records already added before it stay in the lists.
                                        JSONObject customercontent = result4.getJSONObject(i);

                                        userIds.add(customercontent.getString("userId"));
                                        userNicknames.add(customercontent.getString("nickName"));
                                        deptIds.add(customercontent.getString("deptId"));
                                        avatars.add(customercontent.getString("avatar"));
                                        sexes.add(customercontent.getString("sex"));
                                        mobiles.add(customercontent.getString("mobile"));
                                        emails.add(customercontent.getString("email"));

                                        OrgStructureItem orgstructureItem = new OrgStructureItem();
                                        orgstructureItem.setHead(customercontent.getString("nickName"));
                                        orgstructureItem.setTime(customercontent.getString("mobile"));

                                        String avatarget = customercontent.getString("avatar");

                                        // An empty avatar string leaves the item's avatar unset
                                        // rather than storing "".
                                        if (!avatarget.equals("")) {
                                            orgstructureItem.setAvatar(avatarget);
                                        }

                                        w.add(orgstructureItem);

                                        // Notifying per record makes rows appear one by one as
                                        // they are parsed.
                                        adapter.notifyDataSetChanged();
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage4 ebMessage) {
        // Runs on the main thread (ThreadMode.MAIN), the same thread that parses responses, so
        // clearing here cannot interleave with an append; other messages are ignored.
        if (ebMessage.message.equals("refreshcustomerinfo")) {

            // Clear existing data before loading fresh data
            clearRows();
            
            loadMembers();
            loadChildDepts();
        }
    }

    /** Empties w and its parallel lists, so a reload refills them from the start. */
    private void clearRows() {
        w.clear();
        userIds.clear();
        userNicknames.clear();
        deptIds.clear();
        avatars.clear();
        sexes.clear();
        mobiles.clear();
        emails.clear();
    }

    private void loadChildDepts() {
        // The request runs off the main thread with an empty parameter map, and its result goes to
        // a DeptChildCallback given this activity.
        BackgroundExecutor.getInstance().execute(() -> {
            HashMap<String, String> params = new HashMap<>();
            UploadHelper.getInstance().request("/base/baseDept/list/f/child/v2", params, new DeptChildCallback(this));
        });
    }
}
