// Stand-in for the ads SDK's banner: it serves no ad; loadAd just reports a load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loads at once; the real banner loads asynchronously.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
