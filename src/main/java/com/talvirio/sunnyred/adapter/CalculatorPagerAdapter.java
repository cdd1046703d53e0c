/*
 * Feeds a ViewPager with one inflated card page per calculator item, and exposes the CardView of
 * each live page by position through the CardListSource methods. addItem appends an item and
 * reserves a matching slot in cardViews. instantiateItem fills that slot when the pager builds the
 * page, and destroyItem empties it again, so the card list holds only attached views. The
 * elevation read from the first built card is cached and reused by every later page.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import app.util.AppUtils;
import com.talvirio.sunnyred.mvp.entity.CalculatorItem2;
import app.widget.CardListSource;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CalculatorPagerAdapter extends PagerAdapter implements CardListSource {
    public List<CalculatorItem2> items = new ArrayList<>();
    /**
     * Parallel to items: index i holds the CardView of page i while that page is attached, and
     * null otherwise. Both lists must keep the same length, or the set calls in instantiateItem
     * and destroyItem go out of bounds.
     */
    public List<CardView> cardViews = new ArrayList<>();
    /**
     * Zero until the first page is built; after that it holds that card's elevation from the
     * layout.
     */
    public float cardElevation;
    public Context context;

    public CalculatorPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a null card slot together with the item, so that a later cardViews.set(position,
     * ...) has an index to replace.
     */
    public void addItem(CalculatorItem2 listBean) {
        cardViews.add(null);
        items.add(listBean);
    }

    /**
     * Reports the cached card elevation, so it returns 0 until instantiateItem has built at least
     * one page.
     */
    @Override
    public float getRatio() {
        return cardElevation;
    }

    /**
     * Returns null for a position whose page is not yet attached or has been destroyed.
     */
    @Override
    public CardView getCardView(int position) {
        return cardViews.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Inflates the page without attaching it, adds it to the container by hand, binds the item's
     * data, then records its card in the matching slot.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.calculatorinfoadapter, container, false);

        container.addView(view);
        bindItem(items.get(position),view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // Zero means no card has been read yet, so only the first built card sets the shared
        // value.
        if (cardElevation == 0) {
            cardElevation = cardView.getCardElevation();
        }
        // Max elevation is the base elevation times 99; a base of 4 gives 396.
        cardView.setMaxCardElevation(cardElevation * 99.0F);
        cardViews.set(position, cardView);
        return view;
    }

    /**
     * Detaches the page and empties its card slot, so getCardView stops returning a view that is
     * no longer shown.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cardViews.set(position, null);
    }

    /**
     * Copies the client, project and plan names and the status into their text views, then loads
     * the head image into the round image view.
     */
    private void bindItem(final CalculatorItem2 listBean,View view) {
        final TextView  getclientname = view.findViewById(R.id.getclientname);
        final TextView getprojectname = view.findViewById(R.id.getprojectname);
        final TextView getplanname = view.findViewById(R.id.getplanname);
        final TextView getstatus = view.findViewById(R.id.getstatus);
        final CircleImageView calculatorhead= view.findViewById(R.id.calculatorhead);
        getclientname.setText(listBean.getClientName());
        getprojectname.setText(listBean.getProjectName());
        getplanname.setText(listBean.getPlanName());
        getstatus.setText(listBean.getStatus());
        // String.valueOf turns the head image value, whatever its type, into the text passed to
        // the image loader.
        AppUtils.loadImage(context,String.valueOf(listBean.getHeadImage()),calculatorhead);
    }

}
