// Stands in for com.zhouwei.mzbanner.holder.MZViewHolder of MZBannerView (pinguo-zhouwei, not
// served): makes and fills the view of one banner page.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Creates the view of a banner page, then binds a data item to it. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
