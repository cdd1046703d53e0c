/*
 * Renders each approval node as one row, choosing its label and its approver display from the
 * node's rule type. For rule types 1 and 4 the row reads the contact list at the same position in
 * ContactData. It shows up to four avatars in fixed slots, and beyond four it switches to a nested
 * four-column grid plus a "+N" count. Rule type 3 builds a comma-joined list of department tags
 * from the node's tag ids, type 2 shows a fixed label, and anything else shows "未设置". Because rows
 * are recycled, each branch sets the visibility of the avatar, count and grid views, and
 * updateData swaps both parallel lists before refreshing.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BpmKeyNodeModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//设置结点的adapter
public class NodeSettingsAdapter extends BaseQuickAdapter<BpmKeyNodeModel.Result.Audit, NodeSettingsAdapter.MyHolder> {

    /**
     * Used both for loading avatar images and for building the nested grid adapter and its layout
     * manager.
     */
    public Context context;
    public List<BpmKeyNodeModel.Result.Audit> auditData;
    /**
     * One contact list per row, read by the row's layout position; its size decides which avatar
     * layout a rule-type 1 or 4 row uses, so it needs an entry for every bound position or get()
     * throws.
     */
    public List<List<ContactMan.Result>> ContactData;

    /**
     * Looks up the four fixed avatar slots, the "+N" count text and the nested grid once per
     * inflated row, so convert can toggle them on each bind without repeated lookups.
     */
    public class MyHolder extends BaseViewHolder {
        public RecyclerView recyclerView;
        public TextView restText;
        public CircleImageView avatar1;
        public CircleImageView avatar2;
        public CircleImageView avatar3;
        public CircleImageView avatar4;

        public MyHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.itemRecycler);
            restText = (TextView) view.findViewById(R.id.circle);
            avatar1 = (CircleImageView) view.findViewById(R.id.head1);
            avatar2 = (CircleImageView) view.findViewById(R.id.head2);
            avatar3 = (CircleImageView) view.findViewById(R.id.head3);
            avatar4 = (CircleImageView) view.findViewById(R.id.head4);
        }
    }

    /**
     * data becomes the base adapter's row list, while ContactData is kept beside it and has to
     * stay parallel to it index for index.
     */
    public NodeSettingsAdapter(Context context, int layoutResId, @Nullable List<BpmKeyNodeModel.Result.Audit> data, List<List<ContactMan.Result>> ContactData) {
        super(layoutResId, data);
        this.context = context;
        this.auditData = data;
        this.ContactData = ContactData;
    }

    @Override
    public void convert(MyHolder helper, BpmKeyNodeModel.Result.Audit item) {
        // The layout position, not the item, selects the contact list, which is why ContactData
        // must line up with the rows.
        int position = helper.getLayoutPosition();

        // Cleared up front because only rule type 3 writes tags; without this a recycled row could
        // keep another node's tags.
        helper.setText(R.id.tags,"");
        String ruleType = item.getRuletype();
        // Rule types are compared as strings, so a null rule type fails every equals check and
        // lands in the final "未设置" branch.
        if ("1".equals(ruleType)) {
                //自定义审核人
                helper.recyclerView.setVisibility(View.VISIBLE);
                helper.setText(R.id.ruleType, "选择指定人");

                // Counts 0 to 4 fill one fixed avatar slot per contact in list order; zero hides
                // everything, including the grid made visible at the top of this branch.
                if (ContactData.get(position).size() == 0) {
                    helper.avatar1.setVisibility(View.GONE);
                    helper.avatar2.setVisibility(View.GONE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                } else if (ContactData.get(position).size() == 1) {
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.GONE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    //显示第一个人头像
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                } else if (ContactData.get(position).size() == 2) {
                    //显示前两个人头像
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.VISIBLE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    // Appending an empty string turns a null avatar into the text "null" instead
                    // of passing null to loadImage.
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                    AppUtils.loadImage(context, ContactData.get(position).get(1).getAvatar()+"", helper.avatar2);
                } else if (ContactData.get(position).size() == 3) {
                    //显示前3个人头像
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.VISIBLE);
                    helper.avatar3.setVisibility(View.VISIBLE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                    AppUtils.loadImage(context, ContactData.get(position).get(1).getAvatar()+"", helper.avatar2);
                    AppUtils.loadImage(context, ContactData.get(position).get(2).getAvatar()+"", helper.avatar3);
                } else if (ContactData.get(position).size() == 4) {
                    //显示全部
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.VISIBLE);
                    helper.avatar3.setVisibility(View.VISIBLE);
                    helper.avatar4.setVisibility(View.VISIBLE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                    AppUtils.loadImage(context, ContactData.get(position).get(1).getAvatar()+"", helper.avatar2);
                    AppUtils.loadImage(context, ContactData.get(position).get(2).getAvatar()+"", helper.avatar3);
                    AppUtils.loadImage(context, ContactData.get(position).get(3).getAvatar()+"", helper.avatar4);
                } else if (ContactData.get(position).size() > 4) {
                    //显示4个以上的人数统计数据
                    helper.avatar1.setVisibility(View.GONE);
                    helper.avatar2.setVisibility(View.GONE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);

                    // A fresh nested adapter and layout manager are built on every bind, so a
                    // recycled row never shows a grid left from its previous node.
                    NodeSettingsSmallAvatarAdapter itemAdapter = new NodeSettingsSmallAvatarAdapter(context, R.layout.item_auditor_node, new ArrayList<>());
                    // Four columns laid out vertically, so the grid wraps into rows of four
                    // avatars.
                    GridLayoutManager CoManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                    CoManager.setOrientation(GridLayoutManager.VERTICAL);
                    helper.recyclerView.setLayoutManager(CoManager);
                    helper.recyclerView.setAdapter(itemAdapter);
                    itemAdapter.notifyDataSetChanged();
                    // The grid receives the whole contact list, not only the contacts past the
                    // fourth; setNewData refreshes the nested list on its own.
                    itemAdapter.setNewData(ContactData.get(position));
                    int RestNum;
                    // Count of contacts beyond the four slots: for example 7 contacts give RestNum
                    // 3 and the text "+3".
                    RestNum=ContactData.get(position).size()-4;
                    helper.restText.setVisibility(View.VISIBLE);
                    String restMan="+"+RestNum;
                    helper.restText.setText(restMan);
                }

        } else if ("2".equals(ruleType)) {
                //业务中指定
                //显示业务中指定
                helper.recyclerView.setVisibility(View.GONE);
                helper.avatar1.setVisibility(View.GONE);
                helper.avatar2.setVisibility(View.GONE);
                helper.avatar3.setVisibility(View.GONE);
                helper.avatar4.setVisibility(View.GONE);
                helper.restText.setVisibility(View.GONE);
                helper.setText(R.id.tags, "");
                helper.setText(R.id.ruleType, "业务中指定");
        } else if ("3".equals(ruleType)) {
                //显示按汇报关系
                helper.recyclerView.setVisibility(View.GONE);
                helper.avatar1.setVisibility(View.GONE);
                helper.avatar2.setVisibility(View.GONE);
                helper.avatar3.setVisibility(View.GONE);
                helper.avatar4.setVisibility(View.GONE);
                helper.restText.setVisibility(View.GONE);

                helper.setText(R.id.ruleType, "按汇报关系");
                StringBuffer tags = new StringBuffer();
                List<String> strings = new ArrayList<>();
                String tagIds = item.getTagid();
                // Tag ids are matched by substring containment rather than by splitting, and names
                // are appended in the fixed order 1 to 4 whatever order the ids arrive in. For
                // example "3,1" appends "行政," and then "研发,", which after trimming becomes
                // "行政,研发".
                if (!TextUtils.isEmpty(tagIds)) {
                    if (tagIds.contains("1")) {
                        tags.append("行政,");
                    }
                    if (tagIds.contains("2")) {
                        tags.append("财务,");
                    }
                    if (tagIds.contains("3")) {
                        tags.append("研发,");
                    }
                    if (tagIds.contains("4")) {
                        tags.append("人事,");
                    }
                    String ss = String.valueOf(tags);
                    // 去掉末尾的逗号
                    if (ss.length() > 0) {
                        // The length guard matters when tagIds is non-empty but contains none of
                        // the digits 1 to 4: the buffer stays empty, and substring(0, -1) would
                        // throw.
                        ss = ss.substring(0, ss.length() - 1);
                    }

                    helper.setText(R.id.tags, ss);
                } else {
                    // An empty or null tag id string leaves the tag text blank.
                    helper.setText(R.id.tags, "");
                }
        } else if ("4".equals(ruleType)) {
                //在候选人中选择
                helper.recyclerView.setVisibility(View.VISIBLE);
                helper.setText(R.id.ruleType, "选择候选人");

                if (ContactData.get(position).size() == 0) {
                    helper.avatar1.setVisibility(View.GONE);
                    helper.avatar2.setVisibility(View.GONE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                } else if (ContactData.get(position).size() == 1) {
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.GONE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    //显示第一个人头像
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                } else if (ContactData.get(position).size() == 2) {
                    //显示前两个人头像
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.VISIBLE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                    AppUtils.loadImage(context, ContactData.get(position).get(1).getAvatar()+"", helper.avatar2);
                } else if (ContactData.get(position).size() == 3) {
                    //显示前3个人头像
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.VISIBLE);
                    helper.avatar3.setVisibility(View.VISIBLE);
                    helper.avatar4.setVisibility(View.GONE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                    AppUtils.loadImage(context, ContactData.get(position).get(1).getAvatar()+"", helper.avatar2);
                    AppUtils.loadImage(context, ContactData.get(position).get(2).getAvatar()+"", helper.avatar3);
                } else if (ContactData.get(position).size() == 4) {
                    //显示全部
                    helper.avatar1.setVisibility(View.VISIBLE);
                    helper.avatar2.setVisibility(View.VISIBLE);
                    helper.avatar3.setVisibility(View.VISIBLE);
                    helper.avatar4.setVisibility(View.VISIBLE);
                    helper.restText.setVisibility(View.GONE);
                    helper.recyclerView.setVisibility(View.GONE);
                    AppUtils.loadImage(context, ContactData.get(position).get(0).getAvatar()+"", helper.avatar1);
                    AppUtils.loadImage(context, ContactData.get(position).get(1).getAvatar()+"", helper.avatar2);
                    AppUtils.loadImage(context, ContactData.get(position).get(2).getAvatar()+"", helper.avatar3);
                    AppUtils.loadImage(context, ContactData.get(position).get(3).getAvatar()+"", helper.avatar4);
                } else if (ContactData.get(position).size() > 4) {
                    //显示4个以上的人数统计数据
                    helper.avatar1.setVisibility(View.GONE);
                    helper.avatar2.setVisibility(View.GONE);
                    helper.avatar3.setVisibility(View.GONE);
                    helper.avatar4.setVisibility(View.GONE);

                    NodeSettingsSmallAvatarAdapter itemAdapter = new NodeSettingsSmallAvatarAdapter(context, R.layout.item_auditor_node, new ArrayList<>());
                    GridLayoutManager CoManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                    CoManager.setOrientation(GridLayoutManager.VERTICAL);
                    helper.recyclerView.setLayoutManager(CoManager);
                    helper.recyclerView.setAdapter(itemAdapter);
                    itemAdapter.notifyDataSetChanged();
                    itemAdapter.setNewData(ContactData.get(position));
                    int RestNum;
                    RestNum=ContactData.get(position).size()-4;
                    helper.restText.setVisibility(View.VISIBLE);
                    String restMan="+"+RestNum;
                    // The count text is made visible and set only in the over-four case; every
                    // smaller count hides it.
                    helper.restText.setText(restMan);

                }

        } else {
                // Any rule type other than 1 to 4, null included, falls here and hides every
                // approver view.
                helper.setText(R.id.ruleType, "未设置");

                helper.recyclerView.setVisibility(View.GONE);
                helper.avatar1.setVisibility(View.GONE);
                helper.avatar2.setVisibility(View.GONE);
                helper.avatar3.setVisibility(View.GONE);
                helper.avatar4.setVisibility(View.GONE);
                helper.restText.setVisibility(View.GONE);
        }

        // Registers the audit view for child clicks on every row, so the hosting screen receives
        // its taps through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.audit);
    }

    //     data为整个节点数据 result为联系人
    public void updateData(List<BpmKeyNodeModel.Result.Audit> data, List<List<ContactMan.Result>> result) {
        // 刷新数据
        this.auditData = data;
        // Both lists are swapped before setNewData so that the rebinding it triggers reads
        // contacts that match the new nodes.
        this.ContactData = result;
        this.setNewData(data);
    }

}
