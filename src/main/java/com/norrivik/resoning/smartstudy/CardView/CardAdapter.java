/*
 * Supplies the card count, each CardView by position and a base elevation; MAX_ELEVATION_FACTOR is
 * 8.
 */
package com.norrivik.resoning.smartstudy.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    int getCount();
    float getBaseElevation();
    CardView getCardViewAt(int position);

}
