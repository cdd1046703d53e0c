/*
 * Shows one distributor's detail page: a header filled from a server fetch, a swipeable deck of
 * contact cards with dot indicators, and a tabbed pager of five fragments. The agent record
 * arrives as JSON in the "agentInfo" extra. bindListeners parses it, registers with the default
 * EventBus and creates the presenter and card adapter before calling exitOnDoubleBack, which needs
 * all three. That fetch fills agentModel and linkmanList, rebuilds the cards and dots, and runs
 * again when a result with request code 20008 comes back or an event with code 105 arrives.
 * removeAgent lets another class start the remove request, which finishes the page with RESULT_OK
 * on success.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.executor.HttpClient;
import com.google.android.material.tabs.TabLayout;

import app.distributor.DistributorMenuListener;
import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.widget.ItemInfo;
import app.util.AppUtils;
import app.dialog2.CommonDialog;
import app.dialog2.ListPopup;
import app.dialog2.LoadingDialog;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.CardPagerAdapter;
import com.talvirio.sunnyred.adapter.ShadowTransformer;
import com.talvirio.sunnyred.databinding.ActivityDistributorInfoActivityBinding;
import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;
import com.talvirio.sunnyred.mvp.entity.AgentLinkmanModel;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.view.activity.AddDistributorLinkmanActivity;

import app.share.event.EventMessage;
import app.model.request.AgentDataPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the page-change listener for the contact card pager; the tab pager gets its own
 * anonymous listener.
 */
@Route
public class DistributorInfoPageActivity extends BaseActivity<ActivityDistributorInfoActivityBinding> implements BusinessActionCallback, ViewPager.OnPageChangeListener {

    /**
     * fragments and tabTitles are parallel lists: the pager adapter reads entry i of each for page
     * i. They must stay the same length and in the same order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public EventBus eventBus;
    /**
     * Parsed from the "agentInfo" extra; its agent id keys both the fetch request and the remove
     * request.
     */
    public ChannelModel.Data.Record agentRecord;
    public AgentDataPresenter presenter;
    public ShadowTransformer shadowTransformer;
    public CardPagerAdapter cardAdapter;
    /**
     * Index of the dot that is currently enabled; onPageSelected disables this dot before enabling
     * the new one.
     */
    public int currentPageIndex = 0;
    /**
     * Contact count plus one for the trailing add card; buildIndicatorDots creates exactly this
     * many dots.
     */
    public int pageCount;
    public String progressText;
    public AgentLinkmanModel agentModel;
    public CommonDialog removeDialog;
    /**
     * Replaced by the server list on each fetch; a tapped card at index i opens entry i of this
     * list.
     */
    public List<AgentLinkmanModel.Data.AgentLinkmanList> linkmanList=new ArrayList<>();
    public String linkmanTitle;
    public String linkmanTitleLabel;
    public String agentType;
    public String agentId;
    public String agentName;
    public LoadingDialog loadingDialog13;//等候对话框

    @Override
    public void bindListeners() {
        initToolbar();
        // The caller must put the agent JSON under "agentInfo". The same string is read again in
        // initPresenter and when opening the add-contact screen.
        Bundle extras = getIntent().getExtras();
        //JSON数据
        String agentInfo = extras.getString("agentInfo");
        //解析JSON数据
        agentRecord = AppUtils.fromJson(agentInfo, ChannelModel.Data.Record.class);
        //初始化eventbus
        eventBus = EventBus.getDefault();
        // Paired with unregister in onDestroy; eBSAEventBus is delivered on the main thread.
        eventBus.register(this);
        //初始化presenter
        presenter = new AgentDataPresenter(this);
        //初始化adapter
        cardAdapter = new CardPagerAdapter();
        //加载经销商信息
        exitOnDoubleBack();
    }

    /**
     * The left button finishes the activity. The right text button is hidden and replaced by an
     * image that opens a popup of the targetDetail strings.
     */
    private void initToolbar() {
        binding.titleBinding.title.setText(getResources().getString(R.string.distributorinfo));
        binding.titleBinding.left.setOnClickListener((view) -> {
            AppUtils.finishActivity(activityContext);
        });
        binding.titleBinding.right.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
        binding.titleBinding.rightImage.setImageResource(R.drawable.more);
        binding.titleBinding.rightImage.setOnClickListener((view -> {
            // A new popup is built on every tap, anchored to the image and shown below it; item
            // taps go to a DistributorMenuListener holding this activity.
            ListPopup commonPopupWindow = new ListPopup.Builder(activityContext)
                    //添加每个item的点击事件
                    .setItems(Arrays.asList(getResources().getStringArray(R.array.targetDetail)))
                    .setOutsideTouchable(true)
                    .setParentView(binding.titleBinding.rightImage)
                    .setItemChildClickListener(new DistributorMenuListener(this))
                    .build();
            commonPopupWindow.showBelow();
        }));
    }

    @Override
    public void initPresenter() {
        //初始化等待框
        loadingDialog13 = new LoadingDialog(activityContext, "加载中...", com.talvirio.sunnyred.R.mipmap.ic_dialog_loading);
        //删除对话框
        removeDialog=new CommonDialog(activityContext,false,"提示","是否删除该条数据?");
        //创建fragment对象加入list容器
        PlanandImplementationlFragment plan = new PlanandImplementationlFragment();
        // Only the target and plan fragments receive the raw agentInfo JSON; the other three are
        // created without it.
        AppUtils.putAgentInfo(plan, getIntent().getStringExtra("agentInfo"));
        SalesTargetFragment targetFragment = new SalesTargetFragment();
        AppUtils.putAgentInfo(targetFragment, getIntent().getStringExtra("agentInfo"));
        fragments.add(new BasicInfoFragment());
        fragments.add(new ProtocolFragment());
        fragments.add(targetFragment);
        fragments.add(plan);
        fragments.add(new SharedFilesFragment());
        tabTitles.add(getResources().getString(R.string.basicinformation));
        tabTitles.add(getResources().getString(R.string.protocol));
        tabTitles.add(getResources().getString(R.string.salestarget));
        tabTitles.add(getResources().getString(R.string.planandimplementation));
        tabTitles.add(getResources().getString(R.string.sharedfile));
        //设置ViewPager的adapter
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance instead of creating one, so the pager always uses
                // these same five fragment objects.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        //增加改变滚动页面的监听器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forces a new layout pass of the tab pager each time a tab is selected.
                binding.viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置ViewPager的预加载页面数
        binding.viewPager.setOffscreenPageLimit(6);
        //绑定TabLayout和ViewPager
        binding.mytab.setupWithViewPager(binding.viewPager);
        //设置tab模式
        binding.mytab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distributor_info_activity;
    }

    @Override
    public void onPostInit() {
    }

    /**
     * Loads the distributor by id from /channel/agent/get and redraws the header and contact
     * cards. The adapter is cleared first, so a reload after request code 20008 or event 105
     * replaces the old cards instead of appending to them.
     */
    private void exitOnDoubleBack() {
        cardAdapter.clear();
        //向服务器请求经销商信息
        Map<String, String> map = new HashMap<>();
        map.put("id", agentRecord.getAgentId());
        presenter.submitData("/channel/agent/get", map, new NetworkCallback() {
            @Override
            public void onResponse(String responseMessage) {
                agentModel = AppUtils.fromJson(responseMessage, AgentLinkmanModel.class);
                // Success fills the view. The relogin code calls onRefresh2. Any other code shows
                // the server message, or an empty toast if there is none. A response that parses
                // to null does nothing.
                if (agentModel != null && agentModel.getCode() == HttpClient.SUCCESS_CODE) {
                    // region stays empty when data or agent is missing. Otherwise a regionName of
                    // "a,b,c" is shown as "a/b/c".
                    String region = "";
                    if (agentModel.getData() != null && agentModel.getData().getAgent() != null) {
                        //将地区的逗号换成斜线方便阅读
                        region = agentModel.getData().getAgent().getRegionName().replaceAll(",", "/");
                    }
                    //显示地区
                    binding.distributorArea.setText(region);
                    //显示经销商名称
                    binding.distributorName.setText(agentModel.getData().getAgent().getName());
                    //显示创建时间
                    binding.distributorCreateTime.setText(agentModel.getData().getAgent().getCreateTime());
                    //根据经销商等级显示不同的等级标志并且标志显示在经销商名字的右边
                    if ("1".equals(agentModel.getData().getAgent().getLevel())) {
                        //v1的图标取出来并且获得图标的高和宽
                        Drawable v1 = getResources().getDrawable(R.drawable.v1);
                        // setCompoundDrawables only draws a drawable whose bounds are set, so each
                        // badge is sized to its minimum width and height. Levels other than "1" to
                        // "4" add no badge.
                        v1.setBounds(0, 0, v1.getMinimumWidth(), v1.getMinimumHeight());
                        //把v1的图标显示在经销商名字的右边
                        binding.distributorName.setCompoundDrawables(null, null, v1, null);

                    } else if ("2".equals(agentModel.getData().getAgent().getLevel())) {
                        //v2的图标取出来并且获得图标的高和宽
                        Drawable v2 = getResources().getDrawable(R.drawable.v2);
                        v2.setBounds(0, 0, v2.getMinimumWidth(), v2.getMinimumHeight());
                        //把v2的图标显示在经销商名字的右边
                        binding.distributorName.setCompoundDrawables(null, null, v2, null);
                    } else if ("3".equals(agentModel.getData().getAgent().getLevel())) {
                        //v3的图标取出来并且获得图标的高和宽
                        Drawable v3 = getResources().getDrawable(R.drawable.v3);
                        v3.setBounds(0, 0, v3.getMinimumWidth(), v3.getMinimumHeight());
                        //把v3的图标显示在经销商名字的右边
                        binding.distributorName.setCompoundDrawables(null, null, v3, null);
                    } else if ("4".equals(agentModel.getData().getAgent().getLevel())) {
                        //v4的图标取出来并且获得图标的高和宽
                        Drawable v4 = getResources().getDrawable(R.drawable.v4);
                        v4.setBounds(0, 0, v4.getMinimumWidth(), v4.getMinimumHeight());
                        //把v4的图标显示在经销商名字的右边
                        binding.distributorName.setCompoundDrawables(null, null, v4, null);
                    }
                    //根据经销商角色显示角色标签
                    agentType=agentModel.getData().getAgent().getType();
                    // Types other than "1" and "2" leave the distributorType text as it was.
                    if ("1".equals(agentType)) {
                        //组织
                        binding.distributorType.setText("组织");
                    } else if ("2".equals(agentType)) {
                        //个人
                        binding.distributorType.setText("个人");
                    }
                    // finishPart must be a numeric string. formatPercent's result is then parsed
                    // with Integer.parseInt for the progress bar, so it must be digits only; the
                    // same formatted text plus "%" becomes the label.
                    double doubleamount = Double.parseDouble(agentModel.getData().getAgent().getFinishPart());
                    //带进度条的进度值
                    String formateAmount = AppUtils.formatPercent(doubleamount);
                    //带进度条进度的int值
                    int intJingduAmount=Integer.parseInt(formateAmount);
                    //显示进度
                    binding.distributorProgressBar.setProgress(intJingduAmount);
                    //显示百分比的字符串
                    progressText=AppUtils.formatPercent(doubleamount)+"%";
                    //显示百分比
                    binding.distributorProgress.setText(progressText);
                    //总页数等于所有的内容的数量加上新增经销商联系人的那一页
                    pageCount = agentModel.getData().getAgentLinkmanList().size() + 1;
                    // Adds one card per contact, in server order, each with the last flag false.
                    // For example, a contact titled "Sales" shows "(Sales)" as its title label.
                    for (int i = 0; i < agentModel.getData().getAgentLinkmanList().size(); i++) {
                        String mobileString = getResources().getString(R.string.mobile);
                        String titleString = getResources().getString(R.string.telephone);
                        // After the loop, linkmanList is the server's list, indexed by card
                        // position in the tap handler.
                        linkmanList=agentModel.getData().getAgentLinkmanList();
                        linkmanTitle=linkmanList.get(i).getTitle();
                        linkmanTitleLabel="("+linkmanTitle+")";
                        cardAdapter.addItem(new ItemInfo(linkmanList.get(i).getName(), linkmanTitleLabel,linkmanList.get(i).getMobile(), linkmanList.get(i).getTelephone(), mobileString, titleString, false));
                        cardAdapter.notifyDataSetChanged();
                    }
                    //新增经销商联系人
                    cardAdapter.addItem(new ItemInfo("", "", "", "", "", "", true));
                    //更新cardAdapter
                    cardAdapter.notifyDataSetChanged();
                    // Called only after every card, including the add card, is in the adapter,
                    // because pageCount and the adapter count size the dots and the pager.
                    setupCardPager();
                } else if (agentModel != null && agentModel.getCode() == HttpClient.RELOGIN_CODE) {
                    // Relogin path: the header and cards are not redrawn.
                    onRefresh2();
                } else if (agentModel != null) {
                    AppUtils.showToast(agentModel.getMessage() == null ? "" : agentModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }

    //设置CardPager
    @SuppressLint("ClickableViewAccessibility")
    private void setupCardPager() {
        // The transformer is given both the pager and the adapter whose cards it styles while
        // paging.
        shadowTransformer = new ShadowTransformer(binding.viewPagerLinkPerson, cardAdapter);
        binding.viewPagerLinkPerson.setAdapter(cardAdapter);
        // The dots must exist before child 0 is enabled on the next line.
        buildIndicatorDots();
        //设置第一个dot可点击
        binding.llContainer.getChildAt(0).setEnabled(true);
        //增加viewpager的页面切换监听器
        binding.viewPagerLinkPerson.addOnPageChangeListener(this);
        //设置viewPage page transformer
        binding.viewPagerLinkPerson.setPageTransformer(false, shadowTransformer);
        //设置viewPage的预加载页面数
        binding.viewPagerLinkPerson.setOffscreenPageLimit(3);
        // 计算最小滑动距离，用于区分点击和滑动
        final ViewConfiguration viewConfiguration = ViewConfiguration
                .get(BaseApplication.getAppContext());
        // Paging touch slop in pixels, scaled for the device; movement below it can still count as
        // a tap.
        final float mTouchSlop = ViewConfigurationCompat
                .getScaledPagingTouchSlop(viewConfiguration);
        // 点击卡片时跳转到对应的界面
        binding.viewPagerLinkPerson.setOnTouchListener(new View.OnTouchListener() {
            // touchState 0 means the gesture can still be a tap and -1 means it has become a
            // swipe. Both it and the down coordinates reset on each ACTION_DOWN.
            public int touchState = 0;
            public float downX = 0.0f, downY = 0.0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchState = 0;
                        downX = event.getX();
                        downY = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        final float xDiff = Math.abs(event.getX() - downX);
                        final float yDiff = Math.abs(event.getY() - downY);
                        // A gesture counts as a tap only while the horizontal move is under the
                        // slop and at least as large as the vertical move. With a slop of 16, a
                        // move of x 5, y 3 stays 0; x 5, y 8 becomes -1; x 20 becomes -1.
                        if (xDiff < mTouchSlop && xDiff >= yDiff) {
                            touchState = 0;
                        } else {
                            // 当 手指 滑动的距离大于最小值 或者 横向距离 小于竖向距离时，置状态为-1
                            touchState = -1;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a tap opens a screen. Because onTouch returns false, the ViewPager
                        // still receives every event and swipes as normal.
                        if (touchState == 0) {
                            //判断item的位置
                            int cardIndex = binding.viewPagerLinkPerson.getCurrentItem();
                            //返回cardadapter里有几个对象
                            int cardItemcount = cardAdapter.getCount();
                            // The last card is always the add card. With five contacts the count
                            // is 6, so a toast is shown. With fewer contacts, the add screen opens
                            // and receives the agent JSON under "agentinfo".
                            if ((cardIndex + 1) == cardItemcount) {
                                //最后一个为添加经销商联系人对象，经销商的联系人数量如果已经达到5个那么就显示最多添加5个联系人
                                if (cardItemcount == 6) {
                                    AppUtils.showToast(R.string.linkmanatmost5);
                                } else if (cardItemcount < 6) {
                                    //跳转到添加经销商联系人界面
                                    Intent intent = getIntent();
                                    Bundle extras = intent.getExtras();
                                    String jsonAgentinfo = intent.getStringExtra("agentInfo");
                                    Map<String, String> dataMap = new HashMap<>();
                                    dataMap.put("agentinfo", jsonAgentinfo);
                                    AppUtils.startActivity(DistributorInfoPageActivity.this, AddDistributorLinkmanActivity.class, dataMap);
                                }
                            } else if (cardIndex < 5) {
                                //点击经销商联系人跳转到查看经销商联系人的界面
                                if (cardIndex == 0) {
                                    //第一个联系人不能删除
                                    Map<String, String> dataMap = new HashMap<>();
                                    // The contact is sent as JSON under "linkmaninfo". The first
                                    // contact gets isDeleteable "0" and later ones get "1", and
                                    // only card indexes 0 to 4 are handled.
                                    dataMap.put("linkmaninfo", AppUtils.toJson(linkmanList.get(cardIndex)));
                                    dataMap.put("isDeleteable","0");
                                    AppUtils.startActivity(DistributorInfoPageActivity.this, CheckDistributorLinkmanActivity.class, dataMap);
                                } else {
                                    Map<String, String> dataMap = new HashMap<>();
                                    dataMap.put("linkmaninfo", AppUtils.toJson(linkmanList.get(cardIndex)));
                                    dataMap.put("isDeleteable","1");
                                    AppUtils.startActivity(DistributorInfoPageActivity.this, CheckDistributorLinkmanActivity.class, dataMap);
                                }

                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager can still page.
                return false;
            }
        });
    }

    //建立dot点视图
    private void buildIndicatorDots() {
        // Removes the dots from any earlier load so a reload does not stack a second set.
        binding.llContainer.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            // 小圆点
            View view = new View(this);
            // Each dot is a 10 by 10 pixel view; its background reflects the enabled state, which
            // marks the current card.
            view.setBackgroundResource(R.drawable.dotbackground);
            // 设置初始状态都不可用
            view.setEnabled(false);
            // 宽和高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    10, 10);
            // 每个圆之间的间隔
            if (i != 0) {
                // A 10 pixel gap goes before every dot except the first.
                params.leftMargin = 10;
            }
            binding.llContainer.addView(view, params);
        }

        // 设置小圆点状态
        binding.llContainer.getChildAt(currentPageIndex).setEnabled(false);
        // After a rebuild, the first dot is enabled and the index is reset to 0, matching the
        // pager's starting card.
        binding.llContainer.getChildAt(0).setEnabled(true);
        currentPageIndex = 0;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only registered on the contact card pager, so position always indexes a dot in
        // llContainer.
        binding.llContainer.getChildAt(currentPageIndex).setEnabled(false);
        binding.llContainer.getChildAt(position).setEnabled(true);
        currentPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onConfirm() {
        // Shows the loading dialog; onCancel dismisses it, and a failed remove request calls
        // onCancel.
        loadingDialog13.show();
    }

    @Override
    public void onCancel() {
        //隐藏加载对话框
        if (loadingDialog13 != null) {
            loadingDialog13.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 20010 and 20009 select the tabs at index 2 and 3 of the fragments list.
        // Code 20008 refetches the distributor. Any other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20010) {
                binding.viewPager.setCurrentItem(2);
            } else if (requestCode == 20009) {
                binding.viewPager.setCurrentItem(3);
            } else if (requestCode == 20008) {
                exitOnDoubleBack();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in bindListeners, so events stop reaching a destroyed page.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eBSAEventBus(EventMessage msg) {
        // Only code 105 triggers a refetch; every other event code is ignored.
        if (msg.getCode() == 105) {
            exitOnDoubleBack();
        }
    }
    /** Runs the distributor remove request (initViews) for app.distributor.DistributorMenuListener. */
    public static void removeAgent(DistributorInfoPageActivity activity) {
        // initViews is private, so this static method is the only way other classes can start the
        // remove request.
        activity.initViews();
    }

    /**
     * Posts /channel/agent/remove with the agent id. It requires a non-empty id; otherwise a toast
     * is shown and no request is sent.
     */
    private void initViews() {
        //验证跳转数据是否是null
        if (agentRecord != null && !TextUtils.isEmpty(agentRecord.getAgentId())) {
            //设置请求参数
            Map<String, String> map = new HashMap<>();
            map.put("id", agentRecord.getAgentId());
            presenter.submitData("/channel/agent/remove", map, new NetworkCallback() {
                @Override
                public void onResponse(String responseMessage) {
                    CompleteEntity job = AppUtils.fromJson(responseMessage, CompleteEntity.class);
                    if (job != null && job.getCode() == HttpClient.SUCCESS_CODE) {
                        // RESULT_OK is set before finishing so the calling screen's
                        // onActivityResult can see that the distributor was removed.
                        setResult(RESULT_OK);
                        AppUtils.finishActivity(activityContext);
                    } else if (job != null && job.getCode() == HttpClient.RELOGIN_CODE) {
                        // Relogin path: the page stays open.
                        onRefresh2();
                    } else if (job != null) {
                        AppUtils.showToast(job.getMessage());
                    }
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only dismisses the loading dialog; the page stays open.
                    onCancel();
                }
            });
        } else {
            AppUtils.showToast("经销商id不能为空");
        }
    }
}
