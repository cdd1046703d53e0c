/*
 * Dialog that shows two vertical lists, points and rewards, each filled from a list of gradient
 * entries. The constructor only stores the gradient lists. onCreate inflates the layout, binds the
 * views, creates one TargetDetailDialogAdapter over pointPresets and one over rewardPresets, and
 * sizes the window. updatePoints and updateRewards turn gradients into PresetModel rows and push
 * them into those adapters. They dereference the adapters built in onCreate, so they must be
 * called only after the dialog has been created.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.TargetDetailDialogAdapter;
import com.talvirio.sunnyred.mvp.entity.PresetModel;
import com.talvirio.sunnyred.mvp.entity.TargetDetailModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CommissionModeDialog extends Dialog implements View.OnClickListener
{
    public boolean cancelable;
    public Context context;

    public List<TargetDetailModel.Result.Gradient1> gradient1List = new ArrayList<>();
    public List<TargetDetailModel.Result.Gradient2> gradient2List = new ArrayList<>();
    /**
     * The same list instance is handed to pointAdapter in setupLists and then cleared and refilled
     * on each update. rewardPresets is used the same way with rewardAdapter.
     */
    public List<PresetModel> pointPresets = new ArrayList<>();
    public List<PresetModel> rewardPresets = new ArrayList<>();

    public ImageButton cancelButton;
    public RecyclerView pointList;
    public RecyclerView rewardList;
    public TargetDetailDialogAdapter pointAdapter;
    public TargetDetailDialogAdapter rewardAdapter;

    public CommissionModeDialog(@NonNull Context context, boolean cancelable,
                                List<TargetDetailModel.Result.Gradient1> gradient1,
                                List<TargetDetailModel.Result.Gradient2> gradient2)
    {
        super(context, R.style.dialog);
        this.context = context;
        this.cancelable = cancelable;
        gradient1List = gradient1;
        gradient2List = gradient2;
    }

    /**
     * Builds one PresetModel per gradient, copying name, id and ext1 to ext5, and replaces the
     * point rows. An empty list leaves the list empty; a null list throws in the loop.
     */
    public void updatePoints(List<TargetDetailModel.Result.Gradient1> gradient1)
    {
        gradient1List = gradient1;
        // Clearing first stops rows from piling up across repeated updates.
        pointPresets.clear();
        for (TargetDetailModel.Result.Gradient1 gradient : gradient1)
        {
            PresetModel presetModelPoint = new PresetModel();
            presetModelPoint.setName(gradient.getName());
            presetModelPoint.setId(gradient.getId());
            presetModelPoint.setExt1(gradient.getExt1());
            presetModelPoint.setExt2(gradient.getExt2());
            presetModelPoint.setExt3(gradient.getExt3());
            presetModelPoint.setExt4(gradient.getExt4());
            presetModelPoint.setExt5(gradient.getExt5());
            pointPresets.add(presetModelPoint);
        }

        pointAdapter.setNewData(pointPresets);
    }


    /**
     * Works like updatePoints, for the reward list and rewardAdapter.
     */
    public void updateRewards(List<TargetDetailModel.Result.Gradient2> gradient2)
    {
        gradient2List = gradient2;
        rewardPresets.clear();
        for (TargetDetailModel.Result.Gradient2 gradient : gradient2)
        {
            PresetModel rewardPreset = new PresetModel();
            rewardPreset.setName(gradient.getName());
            rewardPreset.setId(gradient.getId());
            rewardPreset.setExt1(gradient.getExt1());
            rewardPreset.setExt2(gradient.getExt2());
            rewardPreset.setExt3(gradient.getExt3());
            rewardPreset.setExt4(gradient.getExt4());
            rewardPreset.setExt5(gradient.getExt5());
            rewardPresets.add(rewardPreset);
        }

        rewardAdapter.setNewData(rewardPresets);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The order is required: initViews needs the inflated layout, setupLists needs the
        // RecyclerViews found by initViews, and setupWindow runs once the content is set.
        setContentView(R.layout.activity_commission_mode);
        initViews();
        setupLists();
        setupWindow();
    }

    private void setupWindow()
    {
        WindowManager wm = getWindow().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        // Example: a 1080 by 1920 display gives a window of 864 by 960.
        lp.width = width * 4 / 5;
        lp.height = height / 2;
        getWindow().setAttributes(lp);
    }

    private void initViews()
    {
        cancelButton = findViewById(R.id.cancle);
        pointList = findViewById(R.id.point);
        rewardList = findViewById(R.id.reward);
        cancelButton.setOnClickListener(this);
        // Applied here, so a cancelable value given to the constructor takes effect only when the
        // dialog is created.
        setCancelable(cancelable);
    }

    private void setupLists()
    {
        // Each RecyclerView gets its own layout manager, because one manager cannot be attached to
        // two RecyclerViews.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        pointAdapter = new TargetDetailDialogAdapter(R.layout.activity_commission_mode_item, pointPresets);
        pointList.setAdapter(pointAdapter);
        pointList.setLayoutManager(linearLayoutManager);
        pointAdapter.notifyDataSetChanged();

        CustomLinearLayoutManager LayoutManager = new CustomLinearLayoutManager(context);
        LayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rewardAdapter = new TargetDetailDialogAdapter(R.layout.activity_commission_mode_item, rewardPresets);
        rewardList.setLayoutManager(LayoutManager);
        rewardList.setAdapter(rewardAdapter);
        pointAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v)
    {
        // Only the cancel button is registered with this listener.
        switch (v.getId())
        {
            case R.id.cancle:
                dismiss();
                break;
        }
    }
}
