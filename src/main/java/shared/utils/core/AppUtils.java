package shared.utils.core;

import android.util.Log;

public class AppUtils {
    public static final String TAG = "Suvichar";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Runs the task on a new thread, off the calling one. */
    public static void runAsync(Runnable task) {
        new Thread(task).start();
    }
}
