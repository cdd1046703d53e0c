/*
 * Lets the user choose and manage the leaders of one department, whose id and name arrive as
 * intent extras. The presenter loads the current leaders into the list adapter. Adding leaders
 * opens SelectLeaderActivity, and its result is read back from SharedPrefs under "checkstatus".
 * One confirmation dialog is shared by two flows, exiting without saving and deleting a
 * long-pressed row, and the field check records which flow opened it. A successful save shows a
 * second dialog, then returns RESULT_OK and closes the screen after a short delay.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.ViewContracts;
import app.presenter.DeptLeaderPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.dialog2.LoadingDialog;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.SelectLeaderAdapter;
import com.talvirio.sunnyred.databinding.ActivitySetupChargePersonBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.ChargeModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 设置负责人
 */
@Route
public class SetUpChargePersonActivity extends BasicActivity<ActivitySetupChargePersonBinding, DeptLeaderPresenter> implements ViewContracts.ChargeView {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_setup_charge_person;
    }


    /**
     * Read from the "deptId" extra in initView2 and passed unchanged to every presenter call
     * (load, save, remove) and to the adapter.
     */
    public String deptId;
    public List<ContactMan.Result> contacts;
    public SelectLeaderAdapter leaderAdapter;
    /**
     * delete_check holds the success layout shown after saving; delete holds the layout of the
     * shared confirmation dialog, whose title and message are rewritten before each show.
     */
    public View delete_check,delete;
    public CurrencyDialog delete_check_dialog,delete_dialog;
    // 1: exit without saving, 2: delete the long-pressed item
    public int check;
    /**
     * Adapter position of the row last long-pressed; it is kept until the user confirms, when it
     * is handed to removeDeptLeader.
     */
    public int checkcount;
    public TextView tv_cancel, tv_confirm,tv1,tv2;

    @Override
    public void initView2() {
        // initListener attaches click handlers to tv_cancel and tv_confirm, so these views must be
        // found from the inflated layout before it runs.
        delete_check = AppUtils.inflate(getContext(), R.layout.dialog_set_password_ok);
        delete_check_dialog = new CurrencyDialog(getContext(), delete_check);
        delete = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department);
        delete_dialog = new CurrencyDialog(getContext(), delete);
        tv_cancel = delete.findViewById(R.id.btn_cancel);
        tv_confirm = delete.findViewById(R.id.btn_confirm);
        tv1 = delete.findViewById(R.id.tv1);
        tv2 = delete.findViewById(R.id.tv2);
        deptId = getIntent().getStringExtra("deptId");
        binding.deptName.setText(getIntent().getStringExtra("deptName"));
        binding.titleBar.title.setText("设置负责人");
        binding.titleBar.right.setVisibility(View.VISIBLE);
        binding.titleBar.right.setText(getResources().getString(R.string.save));
    }

    @Override
    public void initData() {
        // Starts empty and becomes the adapter's backing list in setupBase, so the adapter must
        // exist before loadDeptLeaders receives it.
        contacts = new ArrayList<>();

        setupBase();
        presenter.loadDeptLeaders(deptId, leaderAdapter);
    }

    private void setupBase() {
        //适配器
        leaderAdapter = new SelectLeaderAdapter(R.layout.activity_add_department_item_new, contacts,deptId);
        //列表
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //垂直布局
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.leaderList.setLayoutManager(manager);

        //对列表设置布局管理器并且添加适配器
        binding.leaderList.setAdapter(leaderAdapter);
        leaderAdapter.notifyDataSetChanged();
        // Because contacts was just created empty, this branch always shows the empty view at
        // first; onActivityResult switches back to the list once leaders are picked.
        if (contacts == null || contacts.size() == 0) {
            binding.leaderList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.leaderList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
        // A no-op placeholder; it is replaced whenever a status child view is clicked.
        leaderAdapter.setListener(new SelectLeaderAdapter.OnChargeChangedListener() {
            @Override
            public void onChargeChanged(Map<Integer, ChargeModel> map) {
            }
        });
        leaderAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.status:
                    // Each status click installs a new adapter-wide listener, so only the most
                    // recently clicked view and position react. That view stays enabled only while
                    // AppUtils.isAllChecked reports true for the ChargeModel array at that
                    // position.
                    leaderAdapter.setListener(new SelectLeaderAdapter.OnChargeChangedListener() {
                        @Override
                        public void onChargeChanged(Map<Integer, ChargeModel> map) {
                            boolean isTrue = AppUtils.isAllChecked(map.get(position).getArray());
                            if (isTrue) {
                                view.setEnabled(true);
                            } else {
                                view.setEnabled(false);
                            }
                        }
                    });
                    break;
            }
        });
        leaderAdapter.setOnItemLongClickListener((BaseQuickAdapter.OnItemLongClickListener) (adapter, view, position) -> {
            // Sets mode 2 and the row position before the shared dialog is shown, so tv_confirm
            // knows to remove this row; returning true marks the long press as handled.
            checkcount=position;
            delete_dialog.show();
            tv1.setText("提示");
            tv2.setText("是否确认删除该条数据");
            check=2;
            return true;
        });
    }

    @Override
    public DeptLeaderPresenter createPresenter() {
        return new DeptLeaderPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBar.left.setOnClickListener(v -> handleBackPress());
        // Saving sends the adapter's current state; the presenter reports success through
        // onSaveSuccess.
        binding.titleBar.right.setOnClickListener(v -> presenter.saveDeptLeaders(deptId, leaderAdapter));

        binding.selectLeader.setOnClickListener(v -> openLeaderSelection());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_dialog.dismiss();
                // Mode 1 clears the stored selection and closes without saving; mode 2 removes the
                // row at checkcount. The dialog is only shown after one of these modes has been
                // set.
                if (check==1) {

                    SharedPrefs.removeKey(getContext(), "checkstatus");
                    AppUtils.finishActivity(getContext());
                }else if(check==2)
                {
                    presenter.removeDeptLeader(deptId,leaderAdapter,checkcount);
                }
            }
        });
    }


    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String result) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in openLeaderSelection; other results are ignored.
        if (requestCode == 20056) {
            if (resultCode == RESULT_OK) {
                // The selection screen hands back its picks through this SharedPrefs entry rather
                // than the result Intent, so data is not read.
                String checkstatus = SharedPrefs.getString("checkstatus", "");
                List<ContactMan.Result> personList = AppUtils.parseList(checkstatus, ContactMan.Result.class);
                Map<Integer, ChargeModel> stringSparseBooleanArrayMap = new HashMap<>();
                // With an empty list the visibility is left as it was, but the adapter still
                // receives the empty list below.
                if (personList.size() > 0) {
                    for (ContactMan.Result results : personList) {
                        ChargeModel chargeModel = new ChargeModel();
                        chargeModel.setArray(results.getArray());
                        chargeModel.setEffect(results.isEffect());
                        // Keys are positions found with indexOf, so for three picked people the
                        // keys are 0, 1 and 2, matching the adapter positions that the status
                        // listener looks up.
                        stringSparseBooleanArrayMap.put(personList.indexOf(results), chargeModel);
                    }
                    binding.leaderList.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                }
                leaderAdapter.setNewData(personList);
                leaderAdapter.setChargeModels(stringSparseBooleanArrayMap);
            }
        }
    }

    private void openLeaderSelection() {
        final Intent intent = new Intent(getContext(), SelectLeaderActivity.class);

        //传进去的数据
        Map<String, String> map = new HashMap<>();
        // The map asks the selection screen to start from parentId "0".
        intent.putExtra("map", (Serializable) map);
        map.put("parentId", "0");
        startActivityForResult(intent, 20056);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return binding.leaderList;
    }

    @Override
    public LinearLayout getEmptyView() {
        return binding.emptyView;
    }

    @Override
    public void onSaveSuccess() {
        delete_check_dialog.show();
        // The 600 ms delay keeps the success dialog on screen briefly before the screen closes.
        new ActivityHandler((SetUpChargePersonActivity) getContext()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                AppUtils.finishActivity(getContext());
            }
        }, 600);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back-key events other than key-up are consumed and routed to the same confirmation logic
        // as the title bar's back button; key-up falls through to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            handleBackPress();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 点击返回键调用的方法
     */
    private void handleBackPress() {
        leaderAdapter.getData();
        // With at least one leader listed, for example a single row, the user is asked to confirm
        // in mode 1. With an empty list the screen closes at once and the stored selection is
        // discarded.
        if (leaderAdapter.getData().size() > 0) {
            delete_dialog.show();
            tv1.setText("确定退出吗");
            tv2.setText("退出后已填写内容不保存");
            check=1;
        } else {
            AppUtils.finishActivity(getContext());
            SharedPrefs.removeKey(getContext(), "checkstatus");
        }
    }

    /**
     * Holds the activity only weakly, so a pending delayed post does not keep it strongly
     * referenced; handleMessage reads the reference but does nothing with it, and the handler is
     * used only for postDelayed.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<SetUpChargePersonActivity> mActivity;

        public ActivityHandler(SetUpChargePersonActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SetUpChargePersonActivity activity = mActivity.get();
        }
    }
}
