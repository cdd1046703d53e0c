/*
 * Shows the user's offers as tabs over a pager. initData creates one OfferFragment per entry of
 * the offer string array, gives those fragments and the array's titles to OfferViewPagerAdapter,
 * and links the tab strip to the pager. initView fills the title bar. fragments and offerTypes
 * share indexes, so tab i shows the fragment built with index i.
 */
package com.talvirio.sunnyred.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.OfferViewPagerAdapter;
import com.talvirio.sunnyred.databinding.ActivityOfferBinding;
import com.talvirio.sunnyred.fragment.OfferFragment;

import java.util.ArrayList;
import java.util.List;

@Keep
public class OfferActivity extends BaseActivity<ActivityOfferBinding> {

    public List<Fragment> fragments = new ArrayList<>();
    public OfferViewPagerAdapter offerAdapter;
    public String[] offerTypes;

    @Override
    public void initData() {
        initAdapter();
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer;
    }

    @Override
    public void initListener() {

    }

    private void initAdapter() {
        // The array length sets the tab count. For example, three entries give fragments built
        // with indexes 0, 1 and 2.
        offerTypes = activityContext.getResources().getStringArray(R.array.offer);
        for (int i = 0; i < offerTypes.length; i++) {
            OfferFragment fragment = OfferFragment.newInstance(i);
            fragments.add(fragment);
        }
        offerAdapter = new OfferViewPagerAdapter(getSupportFragmentManager(), fragments, offerTypes);
        binding.viewPager.setAdapter(offerAdapter);
        // The offscreen limit equals the tab count, so no page is destroyed while the user swipes
        // between tabs.
        binding.viewPager.setOffscreenPageLimit(offerTypes.length);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.myOffer));
        binding.titleBinding.left.setOnClickListener(v -> finish());
        binding.titleBinding.right.setVisibility(View.GONE);
        binding.titleBinding.right.setOnClickListener(v -> {
        });
    }
}
