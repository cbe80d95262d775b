package com.norrivik.resoning.smartstudy.CardView;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;

/**
 * While the pager's pages move, raises the card in front and, with scaling on, enlarges it. A
 * swipe reports nothing to the listener: only a tap on a card opens a page.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE_GAIN = 0.1f;

    private CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter, OnPositionListener listener) {
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        // The cards are raised and scaled in onPageScrolled, where their positions are known.
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The card at position leaves the front as the one after it comes in.
        raise(position, 1 - positionOffset);
        raise(position + 1, positionOffset);
    }

    /**
     * front is 1 for the card in front and 0 for one beside it. Positions that the adapter does
     * not hold, or whose card is not built, are left alone.
     */
    private void raise(int position, float front) {
        if (position >= mAdapter.getCount()) {
            return;
        }
        CardView card = mAdapter.getCardViewAt(position);
        if (card == null) {
            return;
        }
        float base = mAdapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * front);
        float scale = mScalingEnabled ? 1 + SCALE_GAIN * front : 1;
        card.setScaleX(scale);
        card.setScaleY(scale);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
