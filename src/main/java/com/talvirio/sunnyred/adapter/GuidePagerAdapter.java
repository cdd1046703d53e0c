/*
 * Supplies the onboarding pages of a ViewPager and exposes each page's CardView through
 * CardListSource. addItem grows items and cardViews together and leaves a null slot.
 * instantiateItem fills that slot once the page is inflated, so getCardView returns null for pages
 * not yet created. bindPage picks each page's picture and visible elements by item type, and its
 * button opens the main page when a saved token exists, otherwise login.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import app.util.AppUtils;
import app.util.SharedPrefs;
import app.widget.CardListSource;
import app.widget.GuideItem;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerAdapter extends PagerAdapter implements CardListSource {

    public Context context;
    public List<GuideItem> items = new ArrayList<>();
    public List<CardView> cardViews = new ArrayList<>();
    /**
     * Holds the elevation read from inflated cards until a nonzero value is captured; getRatio
     * reports this value.
     */
    public float cardElevation;

   public GuidePagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The null placeholder lets cardViews.set(position, ...) in instantiateItem find an existing
     * index.
     */
    public void addItem(GuideItem item) {
        cardViews.add(null);
       items.add(item);
    }

    /**
     * Empties both lists together so their indices stay paired.
     */
    public void clearItems() {
        cardViews.removeAll(cardViews);
        items.removeAll(items);
    }

    @Override
    public float getRatio() {
        return cardElevation;
    }

    @Override
    public CardView getCardView(int position) {
        return cardViews.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // suffices.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.guide_page_adapter, container, false);
        // inflate was given attachToRoot false, so this addView is the page's only attachment to
        // the container.
        container.addView(view);

        bindPage(items.get(position), view);


        CardView cardView = (CardView) view.findViewById(R.id.guide_page);

        if (cardElevation == 0) {
            cardElevation = cardView.getCardElevation();
        }

        // Every card gets a max elevation of 99 times the captured value, whatever its own
        // elevation; for example, 4 gives 396.
        cardView.setMaxCardElevation(cardElevation * 99);
        cardViews.set(position,cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed; the card reference stays in cardViews at that position.
        container.removeView((View) object);
    }


    private void bindPage(GuideItem item, View view) {

        TextView title = view.findViewById(R.id.title);
        TextView info = view.findViewById(R.id.info);
        RelativeLayout layout1 = view.findViewById(R.id.layout1);
        RelativeLayout layout2 = view.findViewById(R.id.layout2);
        Button button = view.findViewById(R.id.button_guide);
        title.setText(item.getTitle());
        info.setText(item.getInfo());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the default is empty, a missing token counts the same as no login.
                String token = SharedPrefs.getString("token", "");
                if (!TextUtils.isEmpty(token)) {
                    AppUtils.startActivity(context, MainPageActivity.class);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    // The guide's activity is finished only on the login path.
                    AppUtils.finishActivity(context);
                }
            }
        });

        // Types 1 to 3 each place their drawable below the info text at its minimum size and bring
        // one element forward. Any other type keeps the inflated visibility and no drawable.
        if (1 == item.getType()) {
            Drawable drawable = context.getDrawable(R.drawable.guide_1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            info.setCompoundDrawables(null, null, null, drawable);
            layout1.setVisibility(View.VISIBLE);
            layout1.bringToFront();
            layout2.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        } else if (2 == item.getType()) {

            Drawable drawable = context.getDrawable(R.drawable.guide_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            info.setCompoundDrawables(null, null, null, drawable);

            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout2.bringToFront();
            button.setVisibility(View.GONE);
        } else if (3 == item.getType()) {
            Drawable drawable = context.getDrawable(R.drawable.guide_3);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            info.setCompoundDrawables(null, null, null, drawable);
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
            button.bringToFront();
        }

    }

}
