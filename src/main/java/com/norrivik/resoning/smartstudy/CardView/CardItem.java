package com.norrivik.resoning.smartstudy.CardView;

/**
 * The title and text that one card shows.
 */
public class CardItem {

    private String mTitle;
    private String mText;

    public CardItem(String title, String text) {
        mTitle = title;
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }
}
