/*
 * Stand-in for the ad service's start-up call (the ad service is not rebuilt here): there is no
 * service to start, so it does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
