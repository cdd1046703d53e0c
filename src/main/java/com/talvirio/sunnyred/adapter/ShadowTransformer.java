/*
 * Sets card elevation, and optionally card scale, while a ViewPager scrolls between pages. The
 * constructor registers the object as the pager's page change listener. Each onPageScrolled call
 * picks the card being left and the card coming in, then sets both by how far the scroll has gone.
 * lastOffset carries the previous offset between calls to tell the direction.
 */
package com.talvirio.sunnyred.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.widget.CardListSource;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    public ViewPager viewPager;

    public CardListSource cardAdapter;

    public float lastOffset;
    public boolean scaled;

    public ShadowTransformer(ViewPager viewPager, CardListSource adapter) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);

        this.cardAdapter = adapter;
    }

    /**
     * Only a change of the flag animates: turning it off returns the current card to scale 1, and
     * turning it on grows it to 1.1. Setting the same value again only stores it.
     */
    public void setScaled(boolean scaled) {
        if(this.scaled && !scaled) {
            CardView current = cardAdapter.getCardView(this.viewPager.getCurrentItem());
            if (current != null) {
                current.animate().scaleY(1);
                current.animate().scaleX(1);
            }
        } else if(!this.scaled && scaled) {
            CardView current = cardAdapter.getCardView(this.viewPager.getCurrentItem());
            if (current != null) {
                current.animate().scaleY(1.1f);
                current.animate().scaleX(1.1f);
            }
        }

        this.scaled = scaled;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The source's ratio serves as the base elevation that every card returns to when fully
        // off-centre.
        final float baseElevation = cardAdapter.getRatio();
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        // An offset smaller than the last one means the scroll is heading back toward position.
        // For example, offset 0.3 after 0.5 at position 2 gives current 3, next 2 and realOffset
        // 0.7.
        boolean goingLeft = lastOffset > positionOffset;

        // Going left, the current page is the one after position; going right, it is position itself
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        // Skip when either page is out of range
        if (nextPosition > cardAdapter.getCount() - 1 || realCurrentPosition > cardAdapter.getCount() - 1) {
            return;
        }

        // We calculate the shadow depth of the current item
        CardView current = cardAdapter.getCardView(realCurrentPosition);
        if (current != null) {
            if(scaled) {
                // Scale falls from 1.1 to 1 as realOffset goes from 0 to 1; the next card below
                // mirrors this.
                current.setScaleX((float) (1 + (0.1 * (1 - realOffset))));
                current.setScaleY((float) (1 + (0.1 * (1 - realOffset))));
            }

            // Elevation runs from base × 99 when realOffset is 0 down to base when it is 1. With a
            // ratio of 2, a settled current card gets 198 and its neighbour gets 2.
            current.setCardElevation((baseElevation + ((baseElevation * 98) * ((1 - realOffset)))));
        }

        // We calculate the shadow depth of the next item
        CardView next = cardAdapter.getCardView(nextPosition);
        if (next != null) {
            if(scaled) {
                next.setScaleX((float) (1 + (0.1 * (realOffset))));
                next.setScaleY((float) (1 + (0.1 * (realOffset))));
            }

            next.setCardElevation((baseElevation + ((baseElevation * 98) * (realOffset))));
        }

        // Stored only after both cards are updated, so the next call compares against this frame's
        // offset. The early return above skips this update.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
