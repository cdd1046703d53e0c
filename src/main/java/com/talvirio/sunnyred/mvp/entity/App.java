package com.talvirio.sunnyred.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the "Me" page menu and of the tenant-management grid: icon, the screen it opens
 * (null = not available yet), title, view type for the multi-type grid (1 = entry, 2 = group
 * header), a badge count and whether a red dot is shown.
 * TenantAdapter (a BaseMultiItemQuickAdapter) picks the row layout by getItemType().
 */
public class App implements MultiItemEntity {
    private int imageId;
    private Class<?> cls;
    /**
     * Starts as 1, so the constructors that take no itemType make an entry row.
     */
    private int itemType = 1;
    private String title;
    private int count;
    private boolean showNotification;

    /**
     * cls may be null; the caller must check it before opening a screen.
     */
    public App(int imageId, Class<?> cls, String title) {
        this.imageId = imageId;
        this.cls = cls;
        this.title = title;
    }

    /**
     * Only this constructor sets the red dot; the others leave it false.
     */
    public App(int imageId, Class<?> cls, String title, boolean showNotification) {
        this(imageId, cls, title);
        this.showNotification = showNotification;
    }

    public App(int imageId, Class<?> cls, int itemType, String title) {
        this(imageId, cls, title);
        this.itemType = itemType;
    }

    /**
     * Only this constructor sets the badge count; the others leave it 0.
     */
    public App(int imageId, Class<?> cls, int itemType, String title, int count) {
        this(imageId, cls, itemType, title);
        this.count = count;
    }

    public int getImageId() {
        return imageId;
    }

    public Class<?> getCls() {
        return cls;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
