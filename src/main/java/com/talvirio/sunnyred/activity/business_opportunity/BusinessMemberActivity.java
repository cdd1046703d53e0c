/*
 * Lets the user view an opportunity's manager and choose its team members, each shown in a
 * five-column grid. On setup it reads opportunityId from the intent and fetches the opportunity
 * detail through AgentDataPresenter. The one manager in the response is added to managers, which
 * backs managerAdapter. The add button opens AddressActivity with request code 20033, and the
 * returned contact list replaces contacts. The same result rebuilds the comma-joined memberIds and
 * the memberUserIds list. A delete tap on a member removes the same position from contacts and
 * memberUserIds, so the two lists must stay index-aligned.
 */
package com.talvirio.sunnyred.activity.business_opportunity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.adapter.BusinessMemberAdapter;
import com.talvirio.sunnyred.adapter.oppManagerAdapter;
import com.talvirio.sunnyred.databinding.ActivityBusinessMemberBinding;
import com.talvirio.sunnyred.mvp.entity.BusinessOpportunityDetailModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class BusinessMemberActivity extends BaseActivity<ActivityBusinessMemberBinding> implements BusinessActionCallback {

    private AgentDataPresenter apiClient;
    private Map<String, String> params = new HashMap<>();
    private int page = 1;
    private int total = 0;
    private BusinessMemberAdapter memberAdapter;//成员
    private oppManagerAdapter managerAdapter;//负责人
    private String customerId = "";
    private String opportunityId;
    private String memberIds = "";
    private List<String> memberIdList = new ArrayList<>();
    /**
     * Backing list of managerAdapter; it is emptied at the start of each detail fetch, so after a
     * fetch it holds at most the one manager from the response.
     */
    private List<BusinessOpportunityDetailModel.Result.Manager> managers = new ArrayList<>();
    /**
     * Backing list of memberAdapter. A picker result replaces this field with the returned list,
     * and the delete handler then removes from that new list.
     */
    private List<ContactMan.Result> contacts = new ArrayList<>();
    /**
     * User ids in the same order as contacts, so removing index i from both keeps each id next to
     * its contact.
     */
    private List<String> memberUserIds = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_member;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void bindListeners() {
        // apiClient and opportunityId must be set before exitOnDoubleBack below, because it sends
        // the request with both.
        apiClient = new AgentDataPresenter(this);
        opportunityId = getIntent().getStringExtra("opportunityId");
        exitOnDoubleBack();
        initAdapters();

        binding.addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 20033 is used as both the type extra and the request code; onActivityResult
                // handles only this code.
                startAddressPicker(20033);
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only closes the screen; no request is sent from here.
                AppUtils.goBack(activityContext);
            }
        });

    }

    @Override
    public void initPresenter() {
        binding.titleInclude.title.setText(getResources().getString(R.string.teamMember));
        binding.titleInclude.left.setOnClickListener(v -> AppUtils.goBack(activityContext));
        // Loading stays visible until the detail callback switches to content or to the error
        // view.
        binding.networkState.networkStateView.showLoading();
        binding.networkState.networkStateView.setOnRefreshListener(new NetworkStateView.OnRetryListener() {
            @Override
            public void onRefresh() {
                binding.networkState.networkStateView.showLoading();
                // Retry repeats the detail fetch; managers is cleared inside it, so the manager is
                // not added twice.
                exitOnDoubleBack();
            }
        });

    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }

    private void initAdapters() {
        managerAdapter = new oppManagerAdapter(activityContext, R.layout.item_cooperate, managers);
        // Five columns laid out top to bottom; the member grid below uses the same layout.
        GridLayoutManager mManager = new GridLayoutManager(this, 5);
        mManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.managerList.setLayoutManager(mManager);
        binding.managerList.setAdapter(managerAdapter);
        managerAdapter.notifyDataSetChanged();

        memberAdapter = new BusinessMemberAdapter(activityContext, R.layout.activity_business_oppportunity_image_item, contacts);
        GridLayoutManager CoManager = new GridLayoutManager(this, 5);
        CoManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.memberList.setLayoutManager(CoManager);
        binding.memberList.setAdapter(memberAdapter);
        memberAdapter.notifyDataSetChanged();

        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view acts. memberIds then becomes
                // String.valueOf(memberUserIds), e.g. ids u1,u2 with u1 deleted give "[u2]".
                if (view.getId() == R.id.delete) {
                    contacts.remove(position);
                    memberAdapter.setNewData(contacts);
                    memberUserIds.remove(position);
                    memberIds = String.valueOf(memberUserIds);
                }
            }
        });
    }

    private void exitOnDoubleBack() {
        // Cleared before each request so a retry replaces the manager instead of appending a
        // second one.
        managers.clear();
        Map<String, String> map = new HashMap<>();
        map.put("id", opportunityId);
        apiClient.submitData("/project/oppOpportunity/get", map, new NetworkCallback() {
            @Override
            public void onResponse(String json) {
                binding.networkState.networkStateView.showContent();
                BusinessOpportunityDetailModel model = AppUtils.parseJson(json, BusinessOpportunityDetailModel.class);
                // A success code adds the manager. Any other code except the relogin code shows
                // the server message. The relogin code goes to onRefresh2. A null parse result
                // only leaves the content shown.
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    managers.add(model.getData().getManager());
                    managerAdapter.notifyDataSetChanged();
                } else if (model != null && model.getCode() != HttpClient.RELOGIN_CODE) {
                    AppUtils.showToast(model.getMessage());
                } else if (model != null) {
                    onRefresh2();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Shows the error view, whose retry listener runs this fetch again.
                binding.networkState.networkStateView.showError();
            }
        });
    }

    private void initViews() {
        // Empties the member grid and keeps the adapter pointed at the same list.
        contacts.clear();
        memberAdapter.setNewData(contacts);
    }

    private void startAddressPicker(int p) {
        Intent intent = new Intent(activityContext, AddressActivity.class);
        intent.putExtra("type", p);
        startActivityForResult(intent, p);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20033) {
                memberIds = "";
                memberUserIds.clear();
                // Replaces the field itself, so later deletes and setNewData calls work on the
                // picker's list.
                contacts = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                memberAdapter.setNewData(contacts);
                // memberIds and memberUserIds were reset above, so an empty or null result leaves
                // both empty. Example: users a and b build "a,b," and then go through
                // AppUtils.removeTrailingComma.
                if (contacts != null && contacts.size() > 0) {
                    for (ContactMan.Result result : contacts) {
                        memberIds = memberIds + result.getUserId() + ',';
                        memberUserIds.add(result.getUserId());
                    }
                    memberIds = AppUtils.removeTrailingComma(memberIds);
                }
            }
        }
    }

}
