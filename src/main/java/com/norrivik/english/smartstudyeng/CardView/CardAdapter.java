/*
 * Contract for a card source: its card count, the card view at a position, and a base elevation.
 */
package com.norrivik.english.smartstudyeng.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
