package app.widget;

import androidx.cardview.widget.CardView;

/**
 * Contract for supplying a number of CardView items by position, plus one float ratio.
 */
public interface CardListSource {

    int DEFAULT_LIMIT = 99;

    CardView getCardView(int position);

    int getCount();

    float getRatio();
}
