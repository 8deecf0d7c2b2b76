/*
 * Shows a splash screen with a blinking play button and a promo area that holds either a quiz
 * banner or a grid of other apps. onCreate sets Remote Config defaults, builds the views and opens
 * the prefs, then reads a Remote Config flag. When the flag is on, a random pick of 1 to 3 chooses
 * one of two quiz banners or the app grid; when it is off, the grid is always shown. The grid
 * comes from loadOtherApps, which listens on a Realtime Database path, refills the shared
 * otherApps list and caches it as JSON in prefs.
 */
package com.torvivan.suvichar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.torvivan.Model.OtherApps;

import shared.utils.core.QuizLauncher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Splash extends android.app.Activity {

    /**
     * Shared with the database listener, which clears and refills it on every data change; the
     * adapter holds this same list.
     */
    List<OtherApps> otherApps = new ArrayList();
    RecyclerView recyclerView;
    MaterialCardView gamezopCardView;
    private SharedPreferences prefs;
    DatabaseReference otherAppsQuery;
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    private void loadOtherApps(RecyclerView recyclerView) {
        final Gson gson = new Gson();
        // Defaults to 0 when nothing was ever cached, so on a first run diff is the whole current
        // epoch time.
        long savedTime = prefs.getLong("saved_time", 0);
        long diff = new Date().getTime() - savedTime;
        long sevenDaysInMillis = TimeUnit.DAYS.toMillis(7);

        int i = ((System.currentTimeMillis() - diff) < sevenDaysInMillis ? -1 : ((System.currentTimeMillis() - diff) == sevenDaysInMillis ? 0 : 1));

        // The card is hidden whenever the grid path runs, so the quiz banner and the app grid
        // never show together.
        gamezopCardView = findViewById(R.id.gamezopCardView);
        gamezopCardView.setVisibility(View.GONE);

        this.recyclerView = findViewById(R.id.rv);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.recyclerView.setHasFixedSize(true);


        otherAppsQuery = FirebaseDatabase.getInstance().getReference("/MarathiUkhane/OtherApp");
        // The listener fires once with the current data and again on every later change while it
        // stays attached.
        otherAppsQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("Failed to load Data." + databaseError.getMessage());
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each data change rebuilds the list. Prefs and the adapter are rewritten once per
                // child, so the last pass holds the full list.
                otherApps.clear();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    otherApps.add(data.getValue(OtherApps.class));
                    final String json = gson.toJson(otherApps);
                    // apply() writes asynchronously; the timestamp and the JSON are saved together
                    // in one edit, so they always match.
                    prefs.edit().putLong("saved_time", System.currentTimeMillis()).putString("other_apps", json).apply();
                    Splash.this.recyclerView.setAdapter(new OtherAppsAdapter(getApplicationContext(), otherApps));
                }
            }
        });

    }

    private void launchQuizOne(View v) {
        QuizLauncher.openGamezop(this);
    }

    private void launchQuizTwo(View v) {
        QuizLauncher.openQuizzup(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getString and getBoolean below read the values that are active at that moment and fall
        // back to these XML defaults.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // statement to hide the status bar
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        final Button ply = findViewById(R.id.ply);
        // Must be set before loadOtherApps runs, since that method reads and writes prefs.
        prefs = getSharedPreferences("other_apps_data", Context.MODE_PRIVATE);


        findViewById(R.id.newView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Splash.this, HomeScreenActivity.class));
                // Finishing removes the splash from the back stack, so Back from the home screen
                // does not return here.
                finish();
            }
        });

        // Alpha goes from 1 to 0 over 1000 ms and then back, endlessly, so one full blink takes
        // two seconds.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        ply.startAnimation(anim);

        ply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Splash.this, HomeScreenActivity.class));
                finish();
            }
        });
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        TextView tv = findViewById(R.id.textPlaceholder);
        ImageView imageView = findViewById(R.id.adsimage);


        // Only printed; the banner branches below do not use this value.
        final String gamezopUrl = remoteConfig.getString("MarathiSuvichar_Gamezop_url");
        System.out.println("value recieved  ok " + gamezopUrl + " ");
        if (remoteConfig.getBoolean("MarathiSuvichar_Gamezop")) {

            int low = 1;
            int high = 3;
            // Called whenever the flag is on, before the random pick, so it also runs on the
            // branch that loads the grid.
            QuizLauncher.prepare(this);
            System.out.println("Random value in int from " + low + " to " + high + ":" );

            // Math.random() is in [0, 1), so the value lies in [1, 4) and floor gives 1, 2 or 3
            // with equal chance; for example 0.7 * 3 + 1 = 3.1 gives 3, which loads the app grid.
            int result = (int)Math.floor(Math.random()*(high-low+1)+low);
            System.out.println("Random value is " +result);

            if(result == 1) {
                tv.setText("Play Quiz");
                // Hides the grid and leaves the card as the layout set it; a tap on the card opens
                // the first quiz.
                recyclerView.setVisibility(View.GONE);
                imageView.setBackgroundResource(R.drawable.gamezop_banner);
                findViewById(R.id.gamezopCardView).setOnClickListener(v -> launchQuizOne(v));
            } else if(result == 2) {
                tv.setText("Play Quiz");
                recyclerView.setVisibility(View.GONE);
                imageView.setBackgroundResource(R.drawable.quizzup);
                findViewById(R.id.gamezopCardView).setOnClickListener(v -> launchQuizTwo(v));
            } else {
                loadOtherApps(recyclerView);
            }

        } else {
            loadOtherApps(recyclerView);

        }
    }

}
