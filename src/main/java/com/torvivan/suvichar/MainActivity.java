package com.torvivan.suvichar;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

/**
 * Pages through the quotes; the shown one can be saved as a favourite.
 */
public class MainActivity extends Activity {
    ViewPager viewPager;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The pager and the favourite button read this same list, so the pager's current index is
        // also the index of the quote to save.
        final List<String> quotes = Arrays.asList(getResources().getStringArray(R.array.quotes));
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new SubItemPagerAdapter(this, quotes));
        // The quote is its own key, so saving it twice keeps one favourite.
        findViewById(R.id.favourite).setOnClickListener(v -> {
            String quote = quotes.get(viewPager.getCurrentItem());
            getSharedPreferences(My_fav_Activity.PREFS, MODE_PRIVATE).edit().putString(quote, quote).apply();
        });
        findViewById(R.id.home).setOnClickListener(new MainHomeClickListener(this));
        adView = findViewById(R.id.adView);
        // The listener is set before loadAd, so a load reported straight away still reaches
        // handleAdEvent.
        adView.setAdListener(new MainAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the banner once an ad has loaded. */
    void handleAdEvent() {
        adView.setVisibility(View.VISIBLE);
    }
}
