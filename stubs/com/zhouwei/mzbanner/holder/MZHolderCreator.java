// Stands in for com.zhouwei.mzbanner.holder.MZHolderCreator of MZBannerView (pinguo-zhouwei, not
// served): the factory the banner asks for one holder per page.
package com.zhouwei.mzbanner.holder;

/** Makes a new holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
