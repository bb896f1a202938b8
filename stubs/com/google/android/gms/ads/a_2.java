/*
 * Stand-in for the ad listener of Google Mobile Ads, which is not served to this build: ad
 * services are not rebuilt. a() is called when an ad has loaded, a(int) when loading failed.
 */
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }
}
