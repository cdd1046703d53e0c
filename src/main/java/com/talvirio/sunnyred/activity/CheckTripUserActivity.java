/*
 * Shows a checklist of users built from three parallel string lists passed in the launching
 * Intent, one row map per user holding name, id, mobile and a "boolean" checked flag. Row taps and
 * the select-all, clear and invert buttons keep each row's flag and the three selected lists in
 * step, refresh the adapter and show the selected count. Submit posts the selected names and the
 * selected ids as two EventBus events, then closes the activity.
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

import com.talvirio.sunnyred.adapter.CheckBoxAdapter;
import com.talvirio.sunnyred.mvp.entity.UserIdsEvent;
import com.talvirio.sunnyred.mvp.entity.UserNamesEvent;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择行程用户的activity
 */
@Keep
public class CheckTripUserActivity extends Activity implements
		View.OnClickListener {

	public TextView tvSelected;//展示被选了几个人

	/**
	 * btnFan inverts every row's check state, and btnCancel clears all checks.
	 */
	public Button btnAll, btnFan, btnCancel, btnSubmit;//几个按钮

	public ListView listView;

	/**
	 * One map per user; the "boolean" entry is the checked flag that this activity reads and
	 * writes.
	 */
	public List<HashMap<String, Object>> userItems;
	public CheckBoxAdapter adapter;

	public static final String LOG_TAG = "CheckBoxActivity";

	/**
	 * These three lists hold the checked users' values in the order they were checked. Values are
	 * removed with List.remove(Object), which drops the first equal string, so when two users
	 * share a name, unchecking one may remove the other's entry, though the count stays correct.
	 */
	public List<String> selectedNames = new ArrayList<>();
	public List<String> selectedIds = new ArrayList<>();
	public List<String> selectedMobiles = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checktripuser);
		initViews();
	}

	/**
	 * 初始化Views
	 */
	private void initViews() {
		tvSelected = (TextView) this.findViewById(R.id.tvselected);
		btnAll = (Button) this.findViewById(R.id.btn_all);
		btnFan = (Button) this.findViewById(R.id.btn_fan);
		btnCancel = (Button) this.findViewById(R.id.btn_cancle);
		btnSubmit = (Button) this.findViewById(R.id.btn_submit);
		listView = (ListView) this.findViewById(R.id.lv);

		Intent intent = getIntent();
		 // Index i of each extra describes the same user. idlist and mobilelist must be at least
		 // as long as userlist or get(i) throws, and a missing "usernamelist" extra gives null and
		 // fails at size().
		 final ArrayList<String> userlist = intent.getStringArrayListExtra("usernamelist");
		 final ArrayList<String> idlist = intent.getStringArrayListExtra("useridlist");
		 final ArrayList<String> mobilelist = intent.getStringArrayListExtra("usermobilelist");



		userItems = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < userlist.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", userlist.get(i));
			map.put("id", idlist.get(i));
			map.put("mobile",mobilelist.get(i));
			// Every row starts unchecked, which matches the empty selected lists.
			map.put("boolean", false);
			userItems.add(map);
		}

		adapter = new CheckBoxAdapter(this, userItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> av, View v, int index,
					long id) {
				// The tapped row's tag is cast to the adapter's ViewHolder. Toggling its checkbox
				// gives the new state, which is written back into the row map before the list is
				// refreshed.
				final CheckBoxAdapter.ViewHolder vh = (CheckBoxAdapter.ViewHolder) v
						.getTag();
				vh.checkBox.toggle();
				userItems.get(index).put("boolean", vh.checkBox.isChecked());

				adapter.notifyDataSetChanged();
				// The new state decides whether this user's values are added to the selected lists
				// or removed from them.
				if (vh.checkBox.isChecked()) {
					selectedNames.add(userItems.get(index).get("name")
							.toString());
					selectedIds.add(userItems.get(index).get("id").toString());
					selectedMobiles.add(userItems.get(index).get("mobile").toString());
					Log.i(LOG_TAG, " wtf is listStr in CheckBox"
							+ selectedNames);
					Log.i(LOG_TAG, " wtf is idlistStr in CheckBox"
							+ selectedIds);
				} else {
					selectedNames.remove(userItems.get(index).get("name")
							.toString());
					selectedIds
							.remove(userItems.get(index).get("id").toString());
					selectedMobiles.remove(userItems.get(index).get("mobile").toString());
					Log.i(LOG_TAG, " wtf is listStr in CheckBox"
							+ selectedNames);
					Log.i(LOG_TAG, " wtf is idlistStr in CheckBox"
							+ selectedIds);
				}
				// The count comes from selectedNames, which grows and shrinks together with the id
				// and mobile lists.
				tvSelected.setText("已选择了:" + selectedNames.size() + "项");

			}
		});
		btnAll.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		btnFan.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_all:

			// Only rows not yet checked are added, so pressing select-all twice adds no duplicate
			// entries.
			for (int i = 0; i < userItems.size(); i++) {
				if(!(Boolean) userItems.get(i).get("boolean")){
					userItems.get(i).put("boolean", true);
					selectedNames.add(userItems.get(i).get("name").toString());
					selectedIds.add(userItems.get(i).get("id").toString());
					selectedMobiles.add(userItems.get(i).get("mobile").toString());
				}
			}

			adapter.notifyDataSetChanged();
			tvSelected.setText("已选择了:" + selectedNames.size() + "项");
			break;
		case R.id.btn_cancle:

			// Only checked rows are cleared. For example, with 2 of 5 rows checked there are 2
			// removals, which leaves all three lists empty.
			for (int i = 0; i < userItems.size(); i++) {
				if ((Boolean) userItems.get(i).get("boolean")) {
					userItems.get(i).put("boolean", false);
					selectedNames.remove(userItems.get(i).get("name")
							.toString());
					selectedIds
							.remove(userItems.get(i).get("id").toString());
					selectedMobiles.remove(userItems.get(i).get("mobile").toString());
				}
			}
			adapter.notifyDataSetChanged();
			tvSelected.setText("已选择了:" + selectedNames.size() + "项");
			break;
		case R.id.btn_fan:
			// Every row flips its state. For example, 2 of 5 checked becomes the other 3 checked,
			// and the label shows 3.
			for (int i = 0; i < userItems.size(); i++) {
				if ((Boolean) userItems.get(i).get("boolean")) {
					userItems.get(i).put("boolean", false);
					selectedNames.remove(userItems.get(i).get("name")
							.toString());
					selectedIds
							.remove(userItems.get(i).get("id").toString());
					selectedMobiles.remove(userItems.get(i).get("mobile").toString());
				} else {
					userItems.get(i).put("boolean", true);
					selectedNames.add(userItems.get(i).get("name")
							.toString());
					selectedIds
							.add(userItems.get(i).get("id").toString());
					selectedMobiles.add(userItems.get(i).get("mobile").toString());
				}
			}
			adapter.notifyDataSetChanged();
			tvSelected.setText("已选择了:" + selectedNames.size() + "项");
			break;
		case R.id.btn_submit:
			//发出所选择用户的名字事件
			EventBus.getDefault().post(new UserNamesEvent(selectedNames));
			//发出所选择用户的id事件
			EventBus.getDefault().post(new UserIdsEvent(selectedIds));
			finish();
			break;
		default:
			break;
		}
	}
}
