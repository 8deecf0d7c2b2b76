// Stand-in for Firebase Cloud Messaging: nothing is sent. The install's topics and token are kept
// in the app's SharedPreferences; making the token needs a network.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_messaging", 0);
    }

    /**
     * Returns nothing, unlike Firebase, whose subscribeToTopic returns a Task to follow the
     * subscription.
     */
    public void subscribeToTopic(String topic) {
        prefs().edit().putBoolean("topic " + topic, true).apply();
    }

    public synchronized Task<String> getToken() {
        if (!prefs().contains("token")) {
            if (ActivityThread.currentApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
                return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
            }
            prefs().edit().putString("token", UUID.randomUUID().toString()).commit();
        }
        return Tasks.forResult(prefs().getString("token", null));
    }
}
