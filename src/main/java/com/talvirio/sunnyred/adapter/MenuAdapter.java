/*
 * Binds app entries into menu tiles, each with a title and an icon, and lets each tile show or
 * hide a badge when a flag changes. The flag is an Integer held in a ViewModel that the
 * constructor fetches from the hosting activity. The constructor also reads the user id once. On
 * each bind, convert attaches a new observer to that flag. When the flag becomes 1, the observer
 * looks up the user's stored apps and sets the badge image; when it becomes 0, it hides the badge.
 * The context must be a FragmentActivity that is also a LifecycleOwner, or the casts throw.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.localstore.AppDao;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.BaseViewModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<AppList.Result.App, MenuAdapter.ViewHolder> {

    private List<AppList.Result.App> appList;
    private Context context;
    /**
     * Local store, queried by user id each time the flag turns to 1.
     */
    private AppDao appStore;
    /**
     * Scoped to the activity, so every holder and any other code using the same activity shares
     * one flag.
     */
    private BaseViewModel<Integer> flagModel;
    /**
     * Stays null when there is no user info or it has no data; getByUser is then called with null.
     */
    private String userId;

    public class ViewHolder extends BaseViewHolder {
        private ImageView icon;
        /**
         * The observer currently registered for this holder, kept so it can be removed when the
         * holder is rebound to another item.
         */
        private Observer<Integer> flagObserver;

        public ViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.icon);
        }

    }

    public MenuAdapter(Context context, int layoutResId, @Nullable List<AppList.Result.App> data) {
        super(layoutResId, data);
        this.context = context;
        this.appList = data;
        appStore = new AppDao(context);
        // Throws ClassCastException if the context is not a FragmentActivity.
        flagModel = ViewModelProviders.of((FragmentActivity) context).get(BaseViewModel.class);
        UserInfo userInfo = AppUtils.getUserInfo();

        if (userInfo != null && userInfo.getData() != null){
            userId = userInfo.getData().getUserId();
        }

    }

    @Override
    public void convert(ViewHolder helper, AppList.Result.App item) {
        // Removing the old observer first keeps a recycled holder from reacting to the item it
        // showed before.
        if (helper.flagObserver != null) {
            flagModel.getLiveData().removeObserver(helper.flagObserver);
            helper.flagObserver = null;
        }
        if (item != null && !TextUtils.isEmpty(item.getAppIcon())){
            if (TextUtils.isEmpty(item.getAppIcon()) && (!item.getAppName().equals("全部应用") || !item.getAppName().equals("添加应用"))){
                helper.setText(R.id.title, item.getAppName());
                helper.setImageResource(R.id.icon,item.getIcon());
            } else {
                // Names containing the first or second marker text get a built-in drawable; any
                // other name loads its icon string as a remote image.
                if (item.getAppName().contains("全部")) {
                    helper.setImageResource(R.id.icon, R.drawable.all_app);
                } else if (item.getAppName().contains("添加")){
                    helper.setImageResource(R.id.icon, R.drawable.add_menu);
                } else {
                    AppUtils.loadImage(context, String.valueOf(item.getAppIcon()), helper.icon);
                }
                helper.setText(R.id.title, item.getAppName());
                // Each bind replaces the holder's previous observer on the shared LiveData, so only
                // the observer for the currently bound item updates this holder.
                helper.flagObserver = new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // Other flag values leave the badge as it is.
                        if (integer == 1){
                            List<AppList.Result.App> list = appStore.getByUser(userId);
                            // With no stored apps for this user, the badge keeps its current
                            // state.
                            if (list == null || list.size() <= 0) return;

                            for (AppList.Result.App appss : list){
                                // Stored apps are matched to the item by name only. Here a
                                // non-numeric flag throws NumberFormatException. Both checks
                                // map an empty flag to "0".
                                if (appss.getAppName().equals(item.getAppName()) && Integer.parseInt(TextUtils.isEmpty(appss.getFlag()) ? "0" : appss.getFlag()) == 1){
                                    // With BaseQuickAdapter, setGone(id, true) makes the view
                                    // visible. A stored flag of 1 shows the finished image and 0
                                    // shows the add image. If several stored apps share the name,
                                    // the last match sets the image.
                                    helper.setGone(R.id.add,true);
                                    helper.setImageBitmap(R.id.add,BitmapFactory.decodeResource(context.getResources(),R.drawable.add_finish));
                                }
                                else {
                                    if (appss.getAppName().equals(item.getAppName()) && Integer.parseInt(TextUtils.isEmpty(appss.getFlag()) ? "0" : appss.getFlag()) == 0){
                                        helper.setGone(R.id.add,true);
                                        helper.setImageBitmap(R.id.add,BitmapFactory.decodeResource(context.getResources(),R.drawable.add_app));
                                    }
                                }
                            }
                        } else if (integer == 0){
                            helper.setGone(R.id.add,false);
                        }
                    }
                };
                // Tied to the activity lifecycle, so LiveData stops delivering once the activity
                // is destroyed. A newly added observer also receives the latest value while the
                // activity is active.
                flagModel.getLiveData().observe((LifecycleOwner) context, helper.flagObserver);
            }
        } else {
            helper.setText(R.id.title, item.getAppName());
            helper.setImageResource(R.id.icon,item.getIcon());
        }
        // Routes clicks on the whole tile to the adapter's child-click listener.
        helper.addOnClickListener(R.id.item);
    }
}
