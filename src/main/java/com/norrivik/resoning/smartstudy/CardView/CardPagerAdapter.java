/*
 * Keeps three lists that line up by index: addCardItem appends an item, its listener and an empty
 * view slot, so index p in each list refers to the same card. The pager builds and drops pages
 * through instantiateItem and destroyItem, which fill and clear that card's slot. The shadow
 * transformer therefore finds a card only while its page exists.
 */
package com.norrivik.resoning.smartstudy.CardView;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;
import com.norrivik.resoning.smartstudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of cards, one per item. Tapping a card reports its position to the item's listener.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardItem> mData = new ArrayList<>();
    private List<OnPositionListener> mListeners = new ArrayList<>();
    /** The card of each position while its page exists, else null. */
    private List<CardView> mViews = new ArrayList<>();
    /**
     * Zero until the first card is built, so any read of getBaseElevation before that returns 0.
     */
    private float mBaseElevation;

    public void addCardItem(CardItem item, OnPositionListener listener) {
        mData.add(item);
        mListeners.add(listener);
        // Keeps mViews as long as mData, so set(position, ...) in instantiateItem stays in range
        // for every added item.
        mViews.add(null);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.card_adapter, container, false);
        container.addView(view);
        CardView cardView = view.findViewById(R.id.cardView);
        ((TextView) cardView.findViewById(R.id.titleTextView)).setText(mData.get(position).getTitle());
        ((TextView) cardView.findViewById(R.id.contentTextView)).setText(mData.get(position).getText());
        // Only the first built card with a nonzero layout elevation sets the base, so every later
        // card gets the same maximum.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        // The transformer sets base + base × (factor − 1) × front, which reaches base × factor
        // when front is 1, so this maximum covers the highest card.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured for each page, so a card reports its own index to the
                // listener added with its own item.
                mListeners.get(position).onPositionGet(position);
            }
        });
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }
}
