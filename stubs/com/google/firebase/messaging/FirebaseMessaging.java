// Stand-in for Firebase Cloud Messaging: nothing is sent. The install's topics and token are kept
// in the app's SharedPreferences.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_messaging", 0);
    }

    /** Subscribes to the topic. */
    public void G(String topic) {
        prefs().edit().putBoolean("topic " + topic, true).apply();
    }

    public synchronized Task<String> getToken() {
        if (!prefs().contains("token")) {
            prefs().edit().putString("token", UUID.randomUUID().toString()).commit();
        }
        return Tasks.forResult(prefs().getString("token", null));
    }
}
