/*
 * Lets the user tick users from a list passed in by the caller and hands back the ticked names and
 * ids over EventBus. initViews turns three parallel intent lists into row maps holding name, id,
 * mobile and a "boolean" checked flag, then wires the list and four buttons. Row clicks and the
 * select-all, clear and invert buttons keep each flag and the three selection lists in step,
 * refreshing the adapter and the count label. Submit posts a names event, then an ids event, and
 * closes the screen.
 */
package com.talvirio.sunnyred.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import b.a0.a.l.ChaosongUserAdapter;
import b.a0.a.l.ChaosongUserIdsEvent;
import b.a0.a.l.ChaosongUserNamesEvent;
import b.b0.a.e.Keep;

import com.talvirio.sunnyred.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Keep
public class CheckChaosongUserActivity extends Activity implements View.OnClickListener{
    public TextView selectedTextView;
    public Button btnAll, btnCancel, btnFan, btnSubmit;
    public ListView listView;
    /**
     * One map per row; its "boolean" entry is the checked flag that every handler here reads and
     * writes.
     */
    public List<HashMap<String, Object>> userMaps;
    public ChaosongUserAdapter adapter;
    /**
     * Selected values in the order they were ticked. The three lists grow and shrink together,
     * holding one entry per checked row.
     */
    public List<String> selectedNames = new ArrayList<>();
    public List<String> selectedIds = new ArrayList<>();
    public List<String> selectedMobiles = new ArrayList<>();
    public static final String TAG = "CheckChaosongActivity";
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkchaosonguser);
        initViews();
    }

    private void initViews() {
        selectedTextView = (TextView) findViewById(R.id.tvselected);
        btnAll = (Button) findViewById(R.id.btn_all);
        btnFan = (Button) findViewById(R.id.btn_fan);
        btnCancel = (Button) findViewById(R.id.btn_cancle);
        btnSubmit = (Button) findViewById(R.id.btn_submit);

        listView = (ListView) findViewById(R.id.lv);

        // The loop reads idlist and mobilelist at each index of userlist, so the three extras must
        // be in the same order and no shorter than the name list.
        Intent intent=getIntent();
        ArrayList<String> userlist=intent.getStringArrayListExtra("chaosongnamelist");
        ArrayList<String> idlist=intent.getStringArrayListExtra("chaosongidlist");
        ArrayList<String> mobilelist=intent.getStringArrayListExtra("chaosongmobilelist");
        userMaps = new ArrayList<>();
        for (int i = 0; i < userlist.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("name", userlist.get(i));
            map.put("id", idlist.get(i));
            map.put("mobile", mobilelist.get(i));
            // Every row starts unchecked, which matches the empty selection lists.
            map.put("boolean", false);
            userMaps.add(map);
        }
        adapter = new ChaosongUserAdapter(CheckChaosongUserActivity.this, userMaps);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row's checkbox comes from the ViewCache held in the view's tag. It is
                // toggled first and its new state is then copied into the map, so the flag and the
                // box agree.
                ChaosongUserAdapter.ViewCache viewCache = (ChaosongUserAdapter.ViewCache) view.getTag();
                viewCache.checkBox.toggle();
                userMaps.get(position).put("boolean", viewCache.checkBox.isChecked());
                adapter.notifyDataSetChanged();
                // Ticking appends the row's values to the end of each list. Unticking uses
                // List.remove(Object), which drops the first equal string in each list.
                if (viewCache.checkBox.isChecked()) {
                    selectedNames.add(userMaps.get(position).get("name").toString());
                    selectedIds.add(userMaps.get(position).get("id").toString());
                    selectedMobiles.add(userMaps.get(position).get("mobile").toString());
                    Log.i(TAG, " wtf is listStr in CheckBox"+selectedNames);
                    Log.i(TAG, " wtf is idlistStr in CheckBox"+selectedIds);
                } else {
                    selectedNames.remove(userMaps.get(position).get("name").toString());
                    selectedIds.remove(userMaps.get(position).get("id").toString());
                    selectedMobiles.remove(userMaps.get(position).get("mobile").toString());
                    Log.i(TAG, " wtf is listStr in CheckBox"+selectedNames);
                    Log.i(TAG, " wtf is idlistStr in CheckBox"+selectedIds);
                }
                // The label counts selectedNames; for example, ticking 2 of 5 rows shows 2.
                selectedTextView.setText("已选择了:" + selectedNames.size() + "项");
            }
        });
        btnAll.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnFan.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Each bulk action walks every row, changes only rows whose flag differs from the target,
        // and refreshes the adapter once at the end.
        switch (v.getId()) {
            case R.id.btn_all:
                //将布尔集合中的数据全部置为true
                for (int i = 0; i < userMaps.size(); i++) {
                    // Rows that are already ticked are skipped, so no value is added twice. For
                    // example, with rows A, B and C and only B ticked, A and C are appended and
                    // the count goes from 1 to 3.
                    if (!(Boolean) userMaps.get(i).get("boolean")) {
                        userMaps.get(i).put("boolean", true);
                        selectedNames.add(userMaps.get(i).get("name").toString());
                        selectedIds.add(userMaps.get(i).get("id").toString());
                        selectedMobiles.add(userMaps.get(i).get("mobile").toString());
                    } else {
                        continue;
                    }
                }
                //刷新适配器
                adapter.notifyDataSetChanged();
                selectedTextView.setText("已选择了:" + selectedNames.size() + "项");
                break;

            case R.id.btn_cancle:
                //循环遍历布尔集合将有被选中的数据置为false
                for (int i = 0; i < userMaps.size(); i++) {
                    // Every ticked row is unticked and its values removed, which leaves all three
                    // selection lists empty.
                    if ((Boolean) userMaps.get(i).get("boolean")) {
                        userMaps.get(i).put("boolean", false);
                        selectedNames.remove(userMaps.get(i).get("name").toString());
                        selectedIds.remove(userMaps.get(i).get("id").toString());
                        selectedMobiles.remove(userMaps.get(i).get("mobile").toString());
                    }
                }
                adapter.notifyDataSetChanged();
                selectedTextView.setText("已选择了:" + selectedNames.size() + "项");
                break;

            case R.id.btn_fan:
                //循环遍历布尔集合将有被选中的数据置为false,没被选择的数据置为true
                for (int i = 0; i < userMaps.size(); i++) {
                    // For example, with A ticked and B and C not, A is removed and B and C are
                    // appended, giving the selection [B, C] and a count of 2.
                    if ((Boolean) userMaps.get(i).get("boolean")) {
                        userMaps.get(i).put("boolean", false);
                        selectedNames.remove(userMaps.get(i).get("name").toString());
                        selectedIds.remove(userMaps.get(i).get("id").toString());
                        selectedMobiles.remove(userMaps.get(i).get("mobile").toString());
                    } else {
                        userMaps.get(i).put("boolean", true);
                        selectedNames.add(userMaps.get(i).get("name").toString());
                        selectedIds.add(userMaps.get(i).get("id").toString());
                        selectedMobiles.add(userMaps.get(i).get("mobile").toString());
                    }
                }
                adapter.notifyDataSetChanged();
                selectedTextView.setText("已选择了:" + selectedNames.size() + "项");
                break;

            case R.id.btn_submit:
                // Posts the current selection lists, names first and then ids, before closing. An
                // empty selection still posts both events, each holding an empty list.
                EventBus.getDefault().post(new ChaosongUserNamesEvent((selectedNames)));
                EventBus.getDefault().post(new ChaosongUserIdsEvent((selectedIds)));
                finish();
                break;

        }

    }
}
