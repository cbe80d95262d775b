/*
 * Stand-in for the ad service's ad request (the ad service is not rebuilt here): the builder
 * gives a request that asks for nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
