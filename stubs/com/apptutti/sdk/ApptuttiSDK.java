/*
 * Stand-in for the Apptutti ad SDK, which no registry serves and which is not rebuilt here: the
 * members this project calls. No ad network is reachable, so init fails, ads and the SDK's exit
 * are not supported, and the ad and lifecycle calls do nothing.
 */
package com.apptutti.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public class ApptuttiSDK {
    private static final ApptuttiSDK INSTANCE = new ApptuttiSDK();

    public static ApptuttiSDK getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IInitListener listener) {
        listener.onInitializeFailed("No ad network is reachable");
    }

    public boolean isAdsEnabled() {
        return false;
    }

    public boolean isSupport(String feature) {
        return false;
    }

    public void exit() {
    }

    public void bannerAd() {
    }

    public void interstitialAd() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
