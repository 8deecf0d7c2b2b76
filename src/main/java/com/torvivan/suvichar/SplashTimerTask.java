/*
 * Ends the splash screen and opens the home screen when scheduled on a Timer.
 */
package com.torvivan.suvichar;

import android.content.Intent;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final Splash splashActivity;

    SplashTimerTask(Splash splashActivity_param) {
        splashActivity = splashActivity_param;
    }

    @Override
    public void run() {
        // run executes on the Timer's background thread, not the main thread.
        splashActivity.finish();
        Intent i = new Intent(splashActivity, HomeScreenActivity.class);

        splashActivity.startActivity(i);

    } // public void run()
} // class SplashTimerTask extends TimerTask
