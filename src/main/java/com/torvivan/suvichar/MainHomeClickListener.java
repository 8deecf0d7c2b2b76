package com.torvivan.suvichar;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that leaves the main screen for the home screen; it holds the activity so it can
 * start the next one.
 */
class MainHomeClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainHomeClickListener(MainActivity mainActivity_param) {
        mainActivity = mainActivity_param;
    }

    // start Home Screen
    @Override
    public void onClick(View view) {
        // The application context is used only to resolve the target class; the start call still
        // goes through the activity.
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), HomeScreenActivity.class));
    } // public void onClick(View view)
} // class MainHomeClickListener implements View.OnClickListener
