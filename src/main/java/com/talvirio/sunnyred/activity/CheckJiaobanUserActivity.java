/*
 * Shows a checkable list of users built from three parallel string lists passed in the starting
 * intent, and lets the user tick rows one at a time or use the select-all, clear and invert
 * buttons. Each row is a map holding a name, an id, a mobile and a "boolean" checked flag. The
 * three selected lists mirror those flags and are updated on every change, so their sizes follow
 * the number of ticked rows. After each change the adapter is refreshed and the count label
 * rewritten. Submitting posts the selected names and the selected ids as two EventBus events, then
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

import lib.app.core.common.UserIdsEvent;
import lib.app.core.common.UserListAdapter;
import lib.app.core.common.UserNamesEvent;
import lib.kit.base.annotation.Keep;

import com.talvirio.sunnyred.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Keep
public class CheckJiaobanUserActivity extends Activity implements View.OnClickListener {

    public static final String LOG_TAG = "CheckJiaobanActivity";

    /**
     * Row models fed to the adapter; the "boolean" key is the checked flag that the row click
     * handler and every button handler read and write.
     */
    public List<HashMap<String, Object>> userItems ;
    public ListView listView;
    public Button selectAllButton, invertButton, cancelButton, submitButton;
    public UserListAdapter adapter;
    public TextView selectedCountView;
    /**
     * Selected names, ids and mobiles in the order rows were ticked; entries are appended when a
     * row is checked and removed by value when it is unchecked.
     */
    public List<String> selectedNames = new ArrayList<String>();
    public List<String> selectedIds = new ArrayList<String>();
    public List<String> selectedMobiles = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checktripuser);
        initViews();
    }

    private void initViews() {
        selectedCountView = (TextView) findViewById(R.id.tvselected);
        selectAllButton   = (Button) findViewById(R.id.btn_all);
        invertButton   = (Button) findViewById(R.id.btn_fan);
        cancelButton   = (Button) findViewById(R.id.btn_cancle);
        submitButton   = (Button) findViewById(R.id.btn_submit);
        listView = (ListView) findViewById(R.id.lv);
        Intent intent = getIntent();
        // The three extras are read as parallel lists, so row i combines entry i of each;
        // usernamelist must be non-null and the id and mobile lists at least as long, or the loop
        // throws.
        ArrayList<String> userlist= intent.getStringArrayListExtra("usernamelist");
        ArrayList<String> idlist= intent.getStringArrayListExtra("useridlist");
        ArrayList<String> mobilelist= intent.getStringArrayListExtra("usermobilelist");
        userItems = new ArrayList<HashMap<String, Object>>();

        for (int i = 0; i < userlist.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("name", userlist.get(i));
            map.put("id", idlist.get(i));
            map.put("mobile", mobilelist.get(i));
            // Every row starts unchecked, so the empty selected lists agree with the flags from
            // the start.
            map.put("boolean", false);
            userItems.add(map);
        }
        adapter = new UserListAdapter(this, userItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes each row view's tag is a UserListAdapter.ViewHolder; the box is
                // toggled first and its new state decides everything below.
                UserListAdapter.ViewHolder viewCache = (UserListAdapter.ViewHolder) view.getTag();
                viewCache.checkBox.toggle();
                // Copying the box state into the map keeps it in the row model, where the button
                // loops read it.
                userItems.get(position).put("boolean", viewCache.checkBox.isChecked());
                adapter.notifyDataSetChanged();

                // Checking appends this row's three values and unchecking removes one matching
                // occurrence of each; e.g. ticking rows 0 and 2 gives two names, and unticking row
                // 0 then leaves one.
                if(viewCache.checkBox.isChecked()){
                    selectedNames.add(userItems.get(position).get("name").toString());
                    selectedIds.add(userItems.get(position).get("id").toString());
                    selectedMobiles.add(userItems.get(position).get("mobile").toString());

                    Log.i( LOG_TAG," wtf is listStr in CheckBox" + selectedNames);
                    Log.i( LOG_TAG," wtf is idlistStr in CheckBox" + selectedIds);
                }
                else{
                    selectedNames.remove(userItems.get(position).get("name").toString());
                    selectedIds.remove(userItems.get(position).get("id").toString());
                    selectedMobiles.remove(userItems.get(position).get("mobile").toString());

                    Log.i( LOG_TAG," wtf is listStr in CheckBox" + selectedNames);
                    Log.i( LOG_TAG," wtf is idlistStr in CheckBox" + selectedIds);
                }
                //显示已选择几项
                selectedCountView.setText("已选择了:"+selectedNames.size()+"项");
            }
        });

        // All four buttons go to this activity's onClick, which dispatches on the view id.
        selectAllButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        invertButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())  {
            case R.id.btn_all:
                // Only unticked rows are appended, so rows already ticked are not added twice;
                // e.g. with 5 rows of which 2 are ticked, 3 entries are added and the label reads
                // 5.
                for (int i = 0; i < userItems.size(); i++) {
                    if(!(Boolean) userItems.get(i).get("boolean")){
                        userItems.get(i).put("boolean", true);
                        selectedNames.add(userItems.get(i).get("name").toString());
                        selectedIds.add(userItems.get(i).get("id").toString());
                        selectedMobiles.add(userItems.get(i).get("mobile").toString());
                    }
                }
                adapter.notifyDataSetChanged();
                //显示已选择几项
                selectedCountView.setText("已选择了:"+selectedNames.size()+"项");
                break;
            case R.id.btn_cancle:
                // Only ticked rows are cleared and removed from the lists, so when the flags and
                // lists agree every list ends empty.
                for (int i = 0; i < userItems.size(); i++) {
                    if((Boolean) userItems.get(i).get("boolean")){
                        userItems.get(i).put("boolean", false);
                        selectedNames.remove(userItems.get(i).get("name").toString());
                        selectedIds.remove(userItems.get(i).get("id").toString());
                        selectedMobiles.remove(userItems.get(i).get("mobile").toString());
                    }
                }
                adapter.notifyDataSetChanged();
                //显示已选择几项
                selectedCountView.setText("已选择了:"+selectedNames.size()+"项");
                break;
            case R.id.btn_fan:
                // Each row flips: ticked rows are removed and unticked rows appended, so with 5
                // rows and 2 ticked the label becomes 3.
                for (int i = 0; i < userItems.size(); i++) {
                    if((Boolean) userItems.get(i).get("boolean")){
                        userItems.get(i).put("boolean", false);
                        selectedNames.remove(userItems.get(i).get("name").toString());
                        selectedIds.remove(userItems.get(i).get("id").toString());
                        selectedMobiles.remove(userItems.get(i).get("mobile").toString());
                    }else{
                        userItems.get(i).put("boolean", true);
                        selectedNames.add(userItems.get(i).get("name").toString());
                        selectedIds.add(userItems.get(i).get("id").toString());
                        selectedMobiles.add(userItems.get(i).get("mobile").toString());
                    }
                }
                adapter.notifyDataSetChanged();
                //显示已选择几项
                selectedCountView.setText("已选择了:"+selectedNames.size()+"项");
                break;
            case R.id.btn_submit:
                // Names and ids are posted as two separate events, and finish then closes the
                // screen.
                EventBus.getDefault().post(new UserNamesEvent(selectedNames));
                EventBus.getDefault().post(new UserIdsEvent(selectedIds));
                this.finish();
                break;
        }
    }
}
