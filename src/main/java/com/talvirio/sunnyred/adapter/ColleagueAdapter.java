/*
 * Binds ContactMan.Result rows into a colleague list and truncates long nicknames. Which leader,
 * part-time, edit, delete and checkbox markers a row shows depends on listType, singleSelect and
 * whether the row's department equals departmentId. setDepartId swaps the department and rebinds
 * every row, so the markers are recomputed. ContactViewHolder caches the child views that convert
 * toggles, and taps on the check and delete views are passed to the base adapter's child-click
 * handling.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ColleagueAdapter extends BaseQuickAdapter<ContactMan.Result, ColleagueAdapter.ContactViewHolder> {

    public Context context;
    public List<Boolean> checkedStates = new ArrayList<>();

    public int listType;
    /**
     * convert unboxes this value, so it must be non-null.
     */
    public Boolean singleSelect;
    /**
     * convert calls equals on this field for every row, so it must be non-null before any row
     * binds.
     */
    public String departmentId;

    public ColleagueAdapter(Context context, int layoutId, List<ContactMan.Result> mLists, int listType, Boolean singleSelect, String departmentId) {
        super(layoutId, mLists);
        this.context = context;

        this.listType = listType;
        this.singleSelect = singleSelect;
        this.departmentId = departmentId;
    }

    public void setDepartId(String departmentId) {
        this.departmentId = departmentId;
        // Posting the current data again makes each visible row run convert with the new
        // department.
        setNewData(getData());
    }

    @Override
    public void convert(ContactViewHolder helper, final ContactMan.Result item) {
        helper.getLayoutPosition();

        String nickName = item.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            // A name longer than 9 characters keeps its first 8 plus "...". A 10-character name
            // becomes 11 characters, and a 9-character name is left as is.
            if (nickName.length() > 9) {
                nickName = nickName.substring(0, 8) + "...";
            }
        }
        helper.setText(R.id.userName, nickName);

        // listType 1 hides only the edit view. Any value other than 1 or 3 leaves these three
        // views as the layout or a recycled row set them.
        if (1 == listType) {
            helper.editText.setVisibility(View.GONE);
        }

        if (3 == listType) {
            helper.editText.setVisibility(View.GONE);
            helper.leaderText.setVisibility(View.GONE);
            helper.deleteText.setVisibility(View.VISIBLE);
        }

        // For a row in the current department, the part-time tag is hidden and the leader tag
        // follows isLeader. The next block covers every other department, so exactly one of the
        // two runs.
        if (departmentId.equals(item.getDeptId())) {
            helper.partTimeText.setVisibility(View.GONE);
            if ("1".equals(item.getIsLeader())) {
                helper.leaderText.setVisibility(View.VISIBLE);
            } else {
                helper.leaderText.setVisibility(View.GONE);
            }
        }

        if (!departmentId.equals(item.getDeptId())) {
            // Outside the current department, the part-time tag is shown only when isPartTime is
            // "1".
            if ("1".equals(item.getIsPartTime())) {
                helper.partTimeText.setVisibility(View.VISIBLE);
            } else {
                helper.partTimeText.setVisibility(View.GONE);
            }
            if ("1".equals(item.getIsLeader())) {
                helper.leaderText.setVisibility(View.VISIBLE);
            } else {
                helper.leaderText.setVisibility(View.GONE);
            }
        }

        // In multi-select mode the checkbox mirrors the item's isSelect. In single-select mode
        // convert does not touch the checkbox.
        if (!singleSelect) {
            helper.checkBox.setVisibility(View.VISIBLE);
            if (item.isSelect())
                helper.checkBox.setChecked(true);
            else
                helper.checkBox.setChecked(false);
        }

        // An empty avatar skips loading, so the image view keeps whatever it last showed.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            AppUtils.loadImage(context, item.getAvatar(), helper.headerImage);
        }

        // Registering these ids routes taps on the checkbox and delete view to the adapter's
        // child-click listener, together with the row position.
        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.delete);
    }

    /**
     * Looks up each child view once per holder, so convert can change visibility without searching
     * the row again.
     */
    public class ContactViewHolder extends BaseViewHolder {

        public CircleImageView headerImage;
        public TextView statusText;
        public TextView partTimeText;
        public TextView editText;
        public CheckBox checkBox;
        public TextView leaderText;
        public TextView deleteText;

        public ContactViewHolder(View itemView) {
            super(itemView);

            headerImage = (CircleImageView) itemView.findViewById(R.id.header);
            statusText = (TextView) itemView.findViewById(R.id.status);
            partTimeText = (TextView) itemView.findViewById(R.id.partTime);
            editText = (TextView) itemView.findViewById(R.id.edit);
            checkBox = (CheckBox) itemView.findViewById(R.id.check);
            leaderText = (TextView) itemView.findViewById(R.id.leader);
            deleteText = (TextView) itemView.findViewById(R.id.delete);

        }
    }
}
