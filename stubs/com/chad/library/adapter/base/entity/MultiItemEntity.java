/*
 * Small replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity),
 * which is not served. Written from the app's call sites.
 */
package com.chad.library.adapter.base.entity;

/** An item that tells BaseMultiItemQuickAdapter which of its view types shows it. */
public interface MultiItemEntity {
    int getItemType();
}
