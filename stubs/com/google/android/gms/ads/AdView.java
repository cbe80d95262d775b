/*
 * Stand-in for the ad service's banner view (the ad service is not rebuilt here): a plain view
 * that the layouts inflate as an ad slot. It fetches and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in serves no ads, so the slot stays as the layout draws it. */
    public void loadAd(AdRequest request) {
    }
}
