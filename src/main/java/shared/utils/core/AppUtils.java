/*
 * Logs debug lines under one app tag and runs each async task on its own new thread.
 */
package shared.utils.core;

import android.util.Log;

public class AppUtils {
    public static final String TAG = "Suvichar";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void runAsync(Runnable task) {
        new Thread(task).start();
    }
}
