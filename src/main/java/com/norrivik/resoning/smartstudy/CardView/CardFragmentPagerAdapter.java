/*
 * Lets a pager show support-library fragments while the shadow transformer reads them as cards
 * through the CardAdapter interface. The pager calls getCount and getItem, and the transformer
 * calls getCardViewAt and getBaseElevation. All four answer from the fragment list or from the
 * elevation fixed in the constructor.
 */
package com.norrivik.resoning.smartstudy.CardView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of card fragments, each fragment's view being its card. Nothing adds a fragment yet, so
 * it holds none.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private float mBaseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm);
        mBaseElevation = baseElevation;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // A fragment has no view until its view is created, so this returns null for a page that
        // is not built yet; a root view that is not a CardView throws ClassCastException.
        return (CardView) mFragments.get(position).getView();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
