package com.torvivan.suvichar;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that leaves the favourites screen for the home screen.
 */
class FavHomeClickListener implements View.OnClickListener {
    final My_fav_Activity favActivity;

    FavHomeClickListener(My_fav_Activity favActivity_param) {
        favActivity = favActivity_param;
    }

    // start Home Screen
    @Override
    public void onClick(View view) {
        // The application context is used only to resolve the target class; the start call still
        // goes through the activity.
        favActivity.startActivity(new Intent(favActivity.getApplicationContext(), HomeScreenActivity.class));
    } // public void onClick(View view)

} // class FavHomeClickListener implements View.OnClickListener
