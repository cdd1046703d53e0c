/*
 * Sets up the collection plan screen in edit form, with the title's edit button shown and a
 * vertical list whose adapter is bound to the records field with the add-collection-plan row
 * layout.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.BusinessActionCallback;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.CollectionPlanAdapter;
import com.talvirio.sunnyred.databinding.ActivityCollectionPlanBinding;
import com.talvirio.sunnyred.mvp.entity.ReceivablesModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑收款计划
 */
@Route
public class EditCollectionPlanActivity extends BaseActivity<ActivityCollectionPlanBinding> implements BusinessActionCallback {

    /**
     * Starts empty, and no shown code here adds to it; the adapter is handed this same list.
     */
    public List<ReceivablesModel.Result.Record> records = new ArrayList<>();
    public CollectionPlanAdapter adapter;

    @Override
    public void bindListeners() {
        // Only builds the list; this screen sends no request.
        initViews();
    }

    @Override
    public void initPresenter() {
        binding.titleBinding.title.setText(R.string.collectionPlan);

        // Unlike the viewing screen, which hides it, the right title button is shown here.
        binding.titleBinding.right.setVisibility(View.VISIBLE);
        binding.titleBinding.right.setText(R.string.edit);
        binding.titleBinding.right.setOnClickListener((v) -> {

        });

        binding.titleBinding.left.setOnClickListener((v) -> {
            AppUtils.finishActivity(activityContext);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_plan;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }

    private void initViews() {
        adapter = new CollectionPlanAdapter(R.layout.activity_add_collection_plan_item, records);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        // Setting the adapter after the layout manager lets the RecyclerView lay out rows as soon
        // as data exists.
        binding.recycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
