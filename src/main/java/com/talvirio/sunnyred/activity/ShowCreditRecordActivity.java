/*
 * Shows the records of one project in a pull-to-refresh list. The intent's "projectid" extra is
 * POSTed as a multipart form to "/system/projectLog/list", with the session token in the
 * Authorization header. On the UI thread, each entry of the response's "rows" array becomes an
 * item appended to the list behind the adapter, and each row's "id" is collected in projectIds.
 * Both onCreate and a pull-to-refresh clear the two lists before reloading. Because the item list
 * is static, every instance of the activity shares it.
 */
package com.talvirio.sunnyred.activity;

import app.executor.HttpClient;

import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.UserSession;
import com.talvirio.sunnyred.adapter.ViewHolder;
import com.talvirio.sunnyred.adapter.CommonAdapter;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ShowCreditRecordItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowCreditRecordActivity extends BaseActivity{
    public CommonAdapter adapter;
    public static final String LOG_TAG = "ShowCRActivity";
    public final OkHttpClient httpClient = new OkHttpClient();
    public  ListView listView;
    /**
     * Static, so it outlives any one activity instance. The adapter is built on this exact list
     * object, so it must be cleared and refilled in place rather than reassigned, or the adapter
     * would keep showing the old list.
     */
    public static List<ShowCreditRecordItem>creditRecords = new ArrayList<ShowCreditRecordItem>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList projectIds = new ArrayList();
    public boolean loading = false;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcreditrecord);
        listView = (ListView)findViewById(R.id.showcreditrecordListView);
        // The adapter wraps creditRecords here, so the clearing and refilling that follow reach
        // the ListView through notifyDataSetChanged.
        initAdapter();
        // Clearing here drops records that an earlier instance left in the shared static list.
        creditRecords.clear();
        projectIds.clear();
        loadRecords();
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.refreshShowCreditLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops at once instead of when the reload finishes, because
                        // loadRecords only queues the request.
                        swipeRefreshLayout.setRefreshing(false);
                        creditRecords.clear();
                        projectIds.clear();

                        // Straight after the two clears the size is always 0, so loadRecords runs
                        // on every refresh.
                        if (creditRecords.size() == 0){
                            loadRecords();
                        }
                        // Shows the emptied list right away; rows come back as the response
                        // handler adds them.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_showcreditrecord;
    }

    @Override
    public void initListener() {

    }



    /**
     * The adapter is created only once per instance, and each row binds six fields of a
     * ShowCreditRecordItem into listview_showcreditrecord. The listeners are then attached on
     * every call.
     */
    private void initAdapter(){
        if(adapter==null){
            adapter = new CommonAdapter<ShowCreditRecordItem>(this, creditRecords, R.layout.listview_showcreditrecord) {
                @Override
                public void convert(ViewHolder helper, ShowCreditRecordItem item, int position) {
                    helper.setText(R.id.chat_cont, item.getCont());
                    helper.setText(R.id.chat_head, item.getHead());
                    helper.setText(R.id.chat_time, item.getTime());
                    helper.setText(R.id.yuyuyu,item.getYu());
                    helper.setText(R.id.zongshangxia,item.getZongshangxia());
                    helper.setText(R.id.oweowe,item.getQian());
                }
            };
        }
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()    {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id)  {
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id)  {

                // Returning false leaves the long press unconsumed, so the view goes on with its
                // default long-press handling.
                return false;
            }
        });

        listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {


            }

        });
    }
    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        String resources = String.valueOf(menuItem.getItemId());

        // Menu ids 0 and 1 are reported as handled; any other id goes to the superclass.
        switch (menuItem.getItemId()) {
            case 0:

                return true;
            case 1:


                return true;
            default:
                return super.onContextItemSelected(menuItem);

        }
    }
    private void loadRecords(){
        String projectidget= getIntent().getStringExtra("projectid");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("projectid",projectidget);
        RequestBody body = builder.build();

        // This multipart form is the body actually posted; it carries the same single "projectid"
        // field.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("projectid",projectidget)
                .build();
        String baseUrl = HttpClient.resolveUrl("/system/projectLog/list");
        Request request = new Request.Builder()
                .url(baseUrl)
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();
        // OkHttp runs the call on its own thread and invokes the callback there, not on the UI
        // thread.
        Call call = httpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(LOG_TAG,"failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException  {
                // A non-2xx response is only logged, and the list stays as it was.
                if (response.isSuccessful()) {
                    // The body is read on the callback thread because string() blocks on the
                    // network. Only the finished text is handed to the UI thread, where the list
                    // and adapter are changed.
                    final String content = response.body().string();
                    ShowCreditRecordActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(LOG_TAG,"content 2 "+ content);
                            try {


                                JSONObject jsonObject = new JSONObject(content);
                                // "rows" is fetched as text and parsed again as an array. A
                                // missing key throws JSONException, which the catch below handles.
                                String result = jsonObject.getString("rows");
                                JSONArray resultget = new JSONArray(result);
                                Log.i(LOG_TAG,"result 2 "+ result);
                                Log.i(LOG_TAG,"data size "+ resultget.length());
                                for (int i = 0;i < resultget.length();i++){
                                    JSONObject projectcontent = resultget.getJSONObject(i);
                                    Log.i(LOG_TAG,"serv "+ projectcontent);
                                    // Ids are added only while projectIds is shorter than the row
                                    // count. After a clear, 3 rows add the ids of rows 0, 1 and 2
                                    // in order; if the list already held 3 ids, nothing more is
                                    // added.
                                    if(projectIds.size() < resultget.length()){
                                        projectIds.add(projectcontent.getString("id"));
                                    }

                                    // projectCount is itself a JSON object held as text. Its hold,
                                    // turnover and owe values fill the last three item fields.
                                    String projectcountlist = projectcontent.getString("projectCount");
                                        JSONObject projectcount = new JSONObject(projectcountlist);
                                    ShowCreditRecordItem creditrecordItem = new ShowCreditRecordItem();
                                    creditrecordItem.setCont(""+ projectcontent.getString("operatetype"));
                                        creditrecordItem.setHead(""+ projectcontent.getString("operatenum"));
                               // get plus string concatenation turns the value into text whatever
                               // its JSON type, while a missing key still throws.
                               creditrecordItem.setTime(""+ projectcontent.get("createTime"));
                                creditrecordItem.setYu(projectcount.getString("hold"));
                                creditrecordItem.setZongshangxia(projectcount.getString("turnover"));
                                creditrecordItem.setQian(projectcount.getString("owe"));

                                    creditRecords.add(creditrecordItem);
                                  // Notifying after each row refreshes the ListView once per added
                                  // item.
                                  adapter.notifyDataSetChanged();
                            }
                                Log.i(LOG_TAG,"POS LIST "+ projectIds);
                            } catch (JSONException e) {
                                // Rows added before the failing entry stay in the list, so a bad
                                // row cuts the list short rather than emptying it.
                                Log.i(LOG_TAG,"failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                }
                else {
                    Log.i(LOG_TAG,"failure 3 ");
                }
            }
        });
    }
}
