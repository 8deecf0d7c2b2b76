/*
 * Robolectric tests open each screen, click through it and check the results: startup messaging
 * and notification setup, the context provider, the splash's quiz card or app grid, home, the
 * quote pager and favourites. Messaging state is read from the preferences the FirebaseMessaging
 * stub writes, and the apps from the file that firebase.database.file names.
 */
package com.torvivan.suvichar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.app.BaseApp;
import com.torvivan.utils.content_provider.ContextInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import shared.utils.core.AppUtils;
import shared.utils.core.QuizLauncher;
import shared.utils.core.startup.setup.AppSetup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuvicharTest {

    /**
     * Matches by prefix, so callers need not know the token or message that follows.
     */
    static boolean logged(String start) {
        return ShadowLog.getLogsForTag(AppUtils.TAG).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Takes the oldest unread start off the queue, so successive calls check starts in order.
     */
    static void assertStarted(Class<?> screen, Activity from) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Launches the splash until Math.random shows the grid, or a quiz. */
    static Splash launch(boolean grid) {
        // Stops at the 101st launch whatever it shows, so an unlucky run fails an assertion
        // instead of looping forever.
        for (int i = 0; ; i++) {
            Splash splash = open(Splash.class);
            if ((splash.findViewById(R.id.gamezopCardView).getVisibility() == View.GONE) == grid || i == 100) {
                return splash;
            }
        }
    }

    @Test
    public void appStartSubscribesSetsUpAndLogsTheToken() throws Exception {
        // Robolectric has already run the application's onCreate before the test.
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        SharedPreferences messaging = app.getSharedPreferences("firebase_messaging", 0);
        assertTrue(messaging.getBoolean("topic MarathiEssay", false));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(AppSetup.CHANNEL_ID));
        // The token line is logged from another thread, so this polls up to 100 rounds of 20 ms,
        // about two seconds.
        for (int i = 0; i < 100 && !logged("FirebaseMessaging Token: "); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logged("FirebaseMessaging Token: " + messaging.getString("token", null)));

        // With no token stored and no network the stub's getToken fails, so a second onCreate must
        // store none.
        messaging.edit().remove("token").commit();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.onCreate();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(messaging.contains("token"));
    }

    @Test
    public void providerKeepsTheEarlyContext() {
        ContextInitializer provider = Robolectric.setupContentProvider(ContextInitializer.class, "com.torvivan.suvichar.contextinitializer");
        assertSame(provider.getContext(), ContextInitializer.getAppContext());
        assertTrue(logged("Content Provider Context Initialised"));
        boolean[] ran = {false};
        // The array lets the lambda report whether the task ran on the main looper's thread.
        ContextInitializer.getExecutor().execute(() -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void splashIsFullScreenBlinksAndItsButtonsOpenHome() {
        // Each button gets a fresh splash, since a click also finishes the one it is on.
        for (int id : new int[] {R.id.ply, R.id.newView}) {
            Splash splash = open(Splash.class);
            assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertTrue(splash.findViewById(R.id.ply).getAnimation() instanceof AlphaAnimation);
            splash.findViewById(id).performClick();
            assertStarted(HomeScreenActivity.class, splash);
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void quizCardShowsEachQuizWithItsBannerAndOpensIt() {
        Set<String> seen = new HashSet<>();
        // Up to 100 quiz launches, pairing each banner's drawable id with the address its click
        // opens; a mismatched banner adds a third pair and fails the check.
        for (int i = 0; i < 100 && seen.size() < 2; i++) {
            Splash splash = launch(false);
            assertEquals("Play Quiz", ((TextView) splash.findViewById(R.id.textPlaceholder)).getText().toString());
            assertEquals(View.GONE, splash.findViewById(R.id.rv).getVisibility());
            // The drawable's shadow records the resource it was made from, which tells the banners
            // apart.
            int banner = shadowOf(splash.findViewById(R.id.adsimage).getBackground()).getCreatedFromResId();
            splash.findViewById(R.id.gamezopCardView).performClick();
            seen.add(banner + " " + shadowOf(splash).getNextStartedActivity().getDataString());
        }
        assertEquals(Set.of(R.drawable.gamezop_banner + " " + QuizLauncher.GAMEZOP_URL,
                R.drawable.quizzup + " " + QuizLauncher.QUIZZUP_URL), seen);
    }

    @Test
    public void otherAppsFillTheGridAreSavedAndOpenTheirLinks() {
        Splash splash = launch(true);
        RecyclerView grid = splash.findViewById(R.id.rv);
        assertEquals(3, grid.getAdapter().getItemCount());
        SharedPreferences prefs = splash.getSharedPreferences("other_apps_data", 0);
        assertTrue(prefs.getString("other_apps", "").contains("https://example.org/nibandh"));
        assertTrue(prefs.getLong("saved_time", 0) > 0);
        grid.getChildAt(0).performClick();
        // The adapter starts the link from the application context, so the start is on the
        // application's shadow.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.org/ukhane", link.getDataString());
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void databaseErrorIsPrintedAndLeavesTheGridEmpty() {
        String file = System.getProperty("firebase.database.file");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // A missing file makes the stub database call onCancelled; standard output is captured to
        // see what the splash prints.
        System.setProperty("firebase.database.file", file + ".missing");
        System.setOut(new PrintStream(printed));
        try {
            assertNull(launch(true).<RecyclerView>findViewById(R.id.rv).getAdapter());
        } finally {
            System.setOut(out);
            System.setProperty("firebase.database.file", file);
        }
        // The printed text joins the splash's message to the stub's error, the exception's
        // toString, which starts with its class name.
        assertTrue(printed.toString().contains("Failed to load Data.java.io.FileNotFoundException"));
    }

    @Test
    public void homeLeadsToTheQuotesAndTheFavourites() {
        HomeScreenActivity home = open(HomeScreenActivity.class);
        home.findViewById(R.id.quotes).performClick();
        assertStarted(MainActivity.class, home);
        home.findViewById(R.id.favourites).performClick();
        assertStarted(My_fav_Activity.class, home);
    }

    @Test
    public void quotesPageAndASavedOneShowsInTheFavourites() {
        MainActivity main = open(MainActivity.class);
        String[] quotes = main.getResources().getStringArray(R.array.quotes);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(quotes[0], ((TextView) pager.getChildAt(0).findViewById(R.id.subitem)).getText().toString());
        // Saving on the third page makes the favourite quotes[2], not the first shown.
        pager.setCurrentItem(2);
        main.findViewById(R.id.favourite).performClick();
        // The stub AdView reports a load as soon as loadAd runs.
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        main.findViewById(R.id.home).performClick();
        assertStarted(HomeScreenActivity.class, main);
        assertEquals(List.of(quotes[2]), open(My_fav_Activity.class).favValues);
    }

    @Test
    public void favouritesAreSharedDeletedAndLeadHome() {
        // This first screen only lends its editor to seed two favourites; the second reads them
        // into its lists.
        open(My_fav_Activity.class).favEditor.putString("a", "पहिला").putString("b", "दुसरा").commit();
        My_fav_Activity favourites = open(My_fav_Activity.class);
        ListView list = favourites.findViewById(R.id.favList);
        assertEquals(2, list.getAdapter().getCount());
        // getAll gives no fixed order, so the quote is read from the list, not assumed.
        String quote = favourites.favValues.get(1);
        // A tap on row 1 opens the share-or-delete popup; its listener is then called directly
        // with each menu item.
        shadowOf(list).performItemClick(1);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();

        menu.onMenuItemClick(popup.getMenu().findItem(R.id.item_share));
        Intent chooser = shadowOf(favourites).getNextStartedActivity();
        // Sharing goes through a chooser, whose wrapped intent carries the quote as its text.
        assertEquals(quote, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The chooser was already taken off the queue, so the next start checked is the list's
        // restart after the delete.
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.item_delete));
        assertEquals(Set.of(favourites.favValues.get(0)), Set.copyOf(favourites.getSharedPreferences(My_fav_Activity.PREFS, 0).getAll().values()));
        assertStarted(My_fav_Activity.class, favourites);
        assertEquals("Item Deleted", ShadowToast.getTextOfLatestToast());

        favourites.findViewById(R.id.home).performClick();
        assertStarted(HomeScreenActivity.class, favourites);
    }
}
