/*
 * Builds two ACTION_VIEW intents for the quiz sites once, in static fields shared by every caller,
 * and reuses them each time a quiz is opened.
 */
package shared.utils.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the quizzes' web pages in the browser. */
public class QuizLauncher {
    public static final String GAMEZOP_URL = "https://www.gamezop.com/";
    public static final String QUIZZUP_URL = "https://www.quizzop.com/";

    private static Intent gamezop;
    private static Intent quizzup;

    public static void prepare(Context context) {
        gamezop = new Intent(Intent.ACTION_VIEW, Uri.parse(GAMEZOP_URL));
        quizzup = new Intent(Intent.ACTION_VIEW, Uri.parse(QUIZZUP_URL));
    }

    /**
     * prepare must have run first, since these start the intents it built.
     */
    public static void openGamezop(Activity activity) {
        activity.startActivity(gamezop);
    }

    public static void openQuizzup(Activity activity) {
        activity.startActivity(quizzup);
    }
}
