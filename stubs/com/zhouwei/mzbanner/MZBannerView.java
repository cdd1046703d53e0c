// Stands in for com.zhouwei.mzbanner.MZBannerView (pinguo-zhouwei MZBannerView, not served): a
// looping image banner on a ViewPager. Only what the work bench uses: setPages with a holder
// factory, a page click listener, start()/pause() of the automatic turning, and page dots.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Shows the pages one at a time, turning every few seconds while started. */
public class MZBannerView<T> extends RelativeLayout {

    /** Told which page was tapped. */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private static final long TURN_DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> pages = new ArrayList<>();
    private MZHolderCreator<?> creator;
    private BannerPageClickListener clickListener;
    private boolean running;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (running && pages.size() > 1) {
                // In this stub the turn after the last page goes back to page 0 with a smooth
                // scroll across every page between, and hand swiping stops at both ends, since the
                // adapter below reports only the real page count; the library's banner instead
                // loops endlessly by giving its pager many copies of the pages.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, TURN_DELAY_MS);
            }
        }
    };

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    /** Replaces the pages; each page's view comes from a holder the creator makes. */
    public void setPages(List<T> data, MZHolderCreator creator) {
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        this.creator = creator;
        viewPager.setAdapter(new BannerAdapter());
        buildDots();
        markDot(0);
    }

    /** Starts turning the pages automatically. */
    public void start() {
        running = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_DELAY_MS);
    }

    /** Stops the automatic turning. */
    public void pause() {
        running = false;
        handler.removeCallbacks(turn);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        indicator.removeAllViews();
        if (pages.size() < 2) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MZViewHolder<T> holder = (MZViewHolder<T>) creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
