/*
 * Forwards an ad's load completion to MainActivity.handleAdEvent; other ad events keep
 * AdListener's default behaviour.
 */
package com.torvivan.suvichar;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity mainActivity;

    MainAdListener(MainActivity mainActivity_param) {
        mainActivity = mainActivity_param;
    }
    @Override
    public void onAdLoaded() {
        mainActivity.handleAdEvent();
    }
} // class MainAdListener extends AdListener
