// Stand-in for Firebase Remote Config: nothing is fetched, so the values are the defaults that
// the app's XML resource gives.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /** Loads the defaults from an XML resource of entries, each a key and a value. */
    public void setDefaultsAsync(int resourceId) {
        String key = null;
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            for (int event; (event = parser.next()) != XmlPullParser.END_DOCUMENT; ) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText().trim();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    defaults.put(key, parser.nextText().trim());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key) {
        return defaults.getOrDefault(key, "");
    }

    public boolean getBoolean(String key) {
        // Only "true" counts here; Firebase also accepts 1, t, yes, y and on.
        return Boolean.parseBoolean(getString(key));
    }
}
