/*
 * Fetches the task list and the full user list with its own OkHttpClient, each time the view is
 * created and again on invalidAndRefresh. Both requests carry the session token in an
 * Authorization header and run asynchronously. Each hands its body to the UI thread only while the
 * fragment is still attached to an activity. The user reply fills the parallel userIds and
 * userNames lists, and the task reply is only parsed and logged.
 */
package com.talvirio.sunnyred.mainpage;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.executor.HttpClient;
import app.util.UserSession;

import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverFragment extends BaseFragment {
    public static final String TAG = "TestFragment";
    public Button button;
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Parallel to userNames: the same index refers to the same user from the latest reply.
     */
    public ArrayList userIds = new ArrayList();
    public ArrayList userNames = new ArrayList();

    @Override
    public int getLayoutId() {
        // This value is 0; the view comes from onCreateView, which inflates fragment_blank itself.
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void invalidAndRefresh() {
        // Runs both requests again; they are independent and may complete in either order.
        loadTaskList();
        loadUserList();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                  @Nullable Bundle savedInstanceState) {

        View rootView= layoutInflater.inflate(R.layout.fragment_blank, viewGroup, false);

        // Both loads start on every view creation, so recreating the view fetches again and
        // replaces the user lists.
        loadTaskList();
        loadUserList();
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadTaskList() {
        // A body with no content type that writes nothing, so the request goes out as a POST with
        // an empty body.
        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {

            }
        };

        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/bpm/task/list"))
                .addHeader("Authorization", UserSession.getToken())
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        // enqueue runs the call on OkHttp's dispatcher thread, so these callbacks run off the UI
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The log messages tell failures apart: "failure 1" for network errors, "failure
                // 3" for non-2xx replies, and "failure 2" for a body that is not valid JSON.
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here, on the background thread, before switching to the UI
                    // thread; OkHttp lets a response body be read only once.
                    final String content = response.body().string();

                    final Activity activity = getActivity();
                    // A detached fragment has no activity, so the reply is dropped instead of
                    // being posted.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content in test fragment " + content);

                            try {
                                JSONObject json = new JSONObject(content);


                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }

    private void loadUserList() {
        Request request = new Request.Builder()
                .url(HttpClient.resolveUrl("/base/user/all"))
                .addHeader("Authorization", UserSession.getToken())
                .get()
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "failure 1 ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String content = response.body().string();

                    final Activity activity = DiscoverFragment.this.getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "content in contacts fragment " + content);

                            try {
                                JSONObject json = new JSONObject(content);
                                // getJSONArray throws if "data" is missing or is not an array,
                                // which lands in the catch before the lists are cleared, so the
                                // old entries stay.
                                JSONArray data = json.getJSONArray("data");
                                Log.i(TAG, "data size " + data.length());

                                getUserIds(DiscoverFragment.this).clear();
                                getUserNames(DiscoverFragment.this).clear();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject customercontent = data.getJSONObject(i);

                                    // The lists are cleared before each load, so they are
                                    // replaced by the entries of the latest response.
                                    if (getUserIds(DiscoverFragment.this).size() < data.length()) {
                                        // getString throws when a field is missing, leaving the
                                        // lists filled only up to the element before that one.
                                        getUserIds(DiscoverFragment.this).add(customercontent.getString("userId"));
                                        getUserNames(DiscoverFragment.this).add(customercontent.getString("userName"));
                                    }
                                }

                                Log.i(TAG, "Posuserid LIST " + getUserIds(DiscoverFragment.this));
                                Log.i(TAG, "Posusername LIST " + getUserNames(DiscoverFragment.this));

                            } catch (JSONException e) {
                                Log.i(TAG, "failure 2 ");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    Log.i(TAG, "failure 3 ");
                }
            }
        });
    }

    public static ArrayList getUserIds(DiscoverFragment fragment) {
        return fragment.userIds;
    }

    public static ArrayList getUserNames(DiscoverFragment fragment) {
        return fragment.userNames;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
