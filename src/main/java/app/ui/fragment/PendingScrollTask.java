/*
 * Scrolls the given PendingFragment's nested scroll view smoothly to its origin (0, 0) when run.
 * The fragment's binding must be set at that point, and since it touches a view, it needs the UI
 * thread.
 */
package app.ui.fragment;

import com.talvirio.sunnyred.mvp.view.fragment.PendingFragment;

/**
 * 滚动代办任务列表的任务
 */
public class PendingScrollTask implements Runnable {

    // 当前Fragment对象
    public final PendingFragment fragment;

    public PendingScrollTask(PendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 平滑滚动到顶部
        fragment.binding.nestedScroll.smoothScrollTo(0, 0);
    }
}
