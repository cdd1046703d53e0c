package com.talvirio.sunnyred.utils.photoView;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over ready-made page views (the big-picture dialog's image pages). The list is the
 * caller's own: a page removed from it disappears at the next notifyDataSetChanged, because every
 * page is reported as changed.
 */
public class MyPagerAdapter extends PagerAdapter {

    public List<View> views;
    /** The dialog the pages are shown in. */
    public Dialog dialog;

    public MyPagerAdapter(List<View> views, Dialog dialog) {
        this.views = views;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty pager rather than failing.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Page views are made once and reused, so one may still be attached elsewhere; adding a
        // view that has a parent throws IllegalStateException.
        View view = views.get(position);
        // A view already in this container is left in place and not added twice.
        if (view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A page still in the list keeps its current index; one removed from it gets
        // POSITION_NONE, so the pager destroys it.
        int index = views.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
