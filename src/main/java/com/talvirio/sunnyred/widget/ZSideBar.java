package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An A–Z index bound to a RecyclerView: touching a letter scrolls the list there. If the list's
 * adapter is a {@link SectionIndexer} its sections are used; otherwise the list scrolls to the
 * first row whose position matches the letter's share of the alphabet.
 */
public class ZSideBar extends SideBar {
    private RecyclerView recyclerView;

    public ZSideBar(Context context) {
        this(context, null);
    }

    public ZSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithRecycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // This replaces any listener set earlier on the bar, since it holds only one.
        setOnTouchingLetterChangedListener(this::scrollTo);
    }

    private void scrollTo(String letter) {
        // Touches before binding, or while the list has no adapter or no rows, are ignored.
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        int position = -1;
        if (adapter instanceof SectionIndexer) {
            SectionIndexer indexer = (SectionIndexer) adapter;
            Object[] sections = indexer.getSections();
            if (sections != null) {
                for (int i = 0; i < sections.length; i++) {
                    // Sections match by their string form ignoring case, so a section "a" answers
                    // the letter "A".
                    if (letter.equalsIgnoreCase(String.valueOf(sections[i]))) {
                        position = indexer.getPositionForSection(i);
                        break;
                    }
                }
            }
        }
        // This runs when the adapter is no SectionIndexer, no section matches, or the indexer
        // returns a negative position.
        if (position < 0) {
            int index = java.util.Arrays.asList(LETTERS).indexOf(letter);
            // The position is proportional: with 100 rows, "M" (index 12) gives 12 × 100 / 27 = 44
            // and "#" gives 96. min keeps the position within the last row.
            position = Math.min(count - 1, index * count / LETTERS.length);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // This puts the row at the top of the list. scrollToPosition would only bring it into
        // view.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
