/*
 * Shows a tabbed client list with one MyClientFragment page for each entry of a string-array
 * resource, and gives each page its tab index and the search text. The pager adapter, pager and
 * tab layout are linked so that tabs and pages stay in step. The title bar's right button opens an
 * action dialog with three choices. The manual choice launches AddClientActivity for a result, and
 * an OK result for that request jumps the pager back to the first page. The loading callbacks do
 * nothing.
 */
package com.talvirio.sunnyred.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.annotation.Keep;

import app.dialog2.ActionDialog;
import app.mvp.LoadingView;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MainPagerAdapter;
import com.talvirio.sunnyred.databinding.ActivityMyClientBinding;
import com.talvirio.sunnyred.fragment.MyClientFragment;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MyClientActivity extends BaseActivity<ActivityMyClientBinding> implements LoadingView {

    public String[] titles;
    public List<Fragment> fragments = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;
    public ActionDialog dialog;

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The tab count comes from this array: with 3 titles, the loop builds 3 fragments and the
        // pager has 3 pages.
        titles = getResources().getStringArray(R.array.clientTitles);
        for (int i = 0; i < titles.length; i++) {
            // The search text is read only once, here, so each fragment gets the text present at
            // creation along with its index i.
            fragments.add(MyClientFragment.newInstance(i, binding.searchEdit.getText().toString()));
        }
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so with 3 pages every fragment stays alive while the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_client;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.myClient));
        binding.titleBinding.left.setOnClickListener(view -> finish());
        binding.titleBinding.right.setVisibility(View.VISIBLE);

        // 创建对话框
        View view = LayoutInflater.from(activityContext).inflate(R.layout.write_person_info, null, false);
        // The dialog is built once and reused, and every tap on the right title button shows this
        // same instance.
        dialog = new ActionDialog(activityContext, view);

        LinearLayout card = view.findViewById(R.id.card);
        LinearLayout manual = view.findViewById(R.id.manual); // 手动输入
        LinearLayout cancel = view.findViewById(R.id.cancel); // 取消

        // The card choice only closes the dialog.
        card.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // 手动输入
        manual.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(activityContext, AddClientActivity.class);
            // This request code must match the one checked in onActivityResult, so changing one
            // means changing the other.
            startActivityForResult(intent, 20037);
        });
        // 取消
        cancel.setOnClickListener(v -> dialog.dismiss());

        binding.titleBinding.right.setOnClickListener(v -> {
            dialog.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold, so a cancelled add or any other request leaves the current
        // page as it is.
        if (Activity.RESULT_OK == resultCode && 20037 == requestCode) {
            // 添加成功后，回到第一页
            binding.viewPager.setCurrentItem(0);
        }
    }
}
