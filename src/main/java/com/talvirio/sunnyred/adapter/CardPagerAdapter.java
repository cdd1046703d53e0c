/*
 * A ViewPager adapter that turns each ItemInfo into one inflated card page, filling its text
 * fields and showing or hiding the add-contact view from the item's flag. cardViews is kept
 * index-aligned with items: addItem reserves a null slot, and instantiateItem fills it with the
 * page's CardView so CardListSource callers can fetch cards by position. The first card that is
 * instantiated supplies a base elevation, which is cached and returned by getRatio.
 */
package com.talvirio.sunnyred.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import app.widget.CardListSource;
import app.widget.ItemInfo;

import com.talvirio.sunnyred.R;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardListSource{

    public List<ItemInfo> items = new ArrayList<>();
    public List<CardView> cardViews = new ArrayList<>();
    public float cardElevation;

    public void addItem(ItemInfo item){
        // The null placeholder keeps cardViews the same length as items, so instantiateItem can
        // call set(position, ...) without an IndexOutOfBoundsException.
        cardViews.add(null);
        items.add(item);
    }

    public void clear(){
        // Calling removeAll with the list itself empties both lists. No notifyDataSetChanged
        // follows, so the pager still shows the old pages until the caller refreshes it.
        cardViews.removeAll(cardViews);
        items.removeAll(items);
    }

    @Override
    public float getRatio() {
        // Returns the cached base elevation, which stays 0 until the first page has been
        // instantiated.
        return cardElevation;
    }

    @Override
    public CardView getCardView(int i) {
        // Returns null for a position whose page has not been instantiated yet.
        return cardViews.get(i);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough to match them.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.customerinfoadapter, container, false);
        container.addView(view);
        bindItem(items.get(position),view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        // The layout's elevation is read only while the cache is 0, so later cards reuse the first
        // card's value. For example, a base of 4 gives a maximum elevation of 396.
        if (cardElevation == 0) {
            cardElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(cardElevation * 99);
        cardViews.set(position,cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed from the pager, but its CardView stays stored in cardViews at this
        // position.
        container.removeView((View)object);
    }

    private void bindItem(ItemInfo item, View view){
        TextView getcontact = (TextView) view.findViewById(R.id.getcontact);
        TextView getcontacttype = (TextView) view.findViewById(R.id.getcontacttype);
        TextView getmobilephonenumber = (TextView) view.findViewById(R.id.getmobilephonenumber);
        TextView gettelephonenumber = (TextView) view.findViewById(R.id.gettelephonenumber);
        TextView mobilenumber = (TextView) view.findViewById(R.id.mobilenumber);
        TextView telephonenumber = (TextView) view.findViewById(R.id.telephonenumber);
        TextView addcontact = (TextView) view.findViewById(R.id.addcontact);

        getcontact.setText(item.getTitle());
        getcontacttype.setText(item.getText1());
        getmobilephonenumber.setText(item.getText2());
        gettelephonenumber.setText(item.getText3());
        mobilenumber.setText(item.getText4());
        telephonenumber.setText(item.getText5());
        // GONE rather than INVISIBLE, so the add-contact view takes no space when the flag is
        // false.
        addcontact.setVisibility((item.getFlag() == true) ? View.VISIBLE : View.GONE);
    }

}
