/*
 * Creates the notification channel, named after the app and at default importance, through the
 * given Application; below Android 8.0 the platform has no channels, so nothing is done.
 */
package shared.utils.core.startup.setup;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.torvivan.suvichar.R;

public class AppSetup {
    /** The channel that the subscribed topic's messages are shown on. */
    public static final String CHANNEL_ID = "MarathiEssay";

    public static void init(Application app) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, app.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            app.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
