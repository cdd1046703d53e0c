/*
 * Lists the care records of one customer and reloads them on request. onCreateView takes the
 * customer id from the host activity, wires a CommonAdapter over the records list, subscribes to
 * EventBus and makes the first request. Each successful reply replaces the whole list, and a
 * "refreshfollowrecord" EventMessage4, delivered on the main thread, triggers the same request
 * again.
 */
package com.talvirio.sunnyred.customerinfopage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.executor.HttpClient;
import app.share.event.EventMessage4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddCareActivity;
import com.talvirio.sunnyred.adapter.CommonAdapter;
import com.talvirio.sunnyred.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The follow-up records tab of CustomerInfoPageActivity2: the customer's care records
 * (/crm/crmCare/list), reloaded on AddCareActivity's "refreshfollowrecord" event. Its add row opens
 * AddCareActivity for the customer.
 */
public class FollowRecordFragment extends Fragment {
    public final List<JSONObject> records = new ArrayList<>();
    public CommonAdapter<JSONObject> adapter;
    public String customerId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_followrecord, container, false);
        // The host must be CustomerInfoPageActivity2, or the cast fails; the id is read once, when
        // the view is built.
        customerId = ((CustomerInfoPageActivity2) getActivity()).customerId;
        adapter = new CommonAdapter<JSONObject>(getContext(), records, R.layout.listview_followrecord) {
            @Override
            public void convert(ViewHolder helper, JSONObject item, int position) {
                // A record missing one of these keys gives null, which shows as empty text.
                helper.setText(R.id.caretime, item.getString("careTime"));
                helper.setText(R.id.remarks, item.getString("remarks"));
            }
        };
        ((ListView) view.findViewById(R.id.followListView)).setAdapter(adapter);
        view.findViewById(R.id.addcare).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), AddCareActivity.class).putExtra("customerid", customerId)));
        // Paired with the unregister in onDestroyView, so each created view registers once;
        // EventBus throws when an object that is already registered registers again.
        EventBus.getDefault().register(this);
        loadRecords();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowRecordRefresh(EventMessage4 event) {
        if ("refreshfollowrecord".equals(event.message)) {
            loadRecords();
        }
    }

    private void loadRecords() {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        // The reply is read as {code, data: {records: [...]}}; only a code equal to
        // HttpClient.SUCCESS_CODE changes the list.
        HttpClient.getInstance().get("/crm/crmCare/list", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject reply = JSON.parseObject(result);
                if (reply.getIntValue("code") == HttpClient.SUCCESS_CODE) {
                    // Cleared before adding, so a reload replaces the records instead of appending
                    // to them.
                    records.clear();
                    records.addAll(reply.getJSONObject("data").getJSONArray("records").toJavaList(JSONObject.class));
                    adapter.notifyDataSetChanged();
                }
            }

            // A failed request leaves the records already shown unchanged.
            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }
}
