/*
 * Drives the rate prompt across repeated launches of MainActivity and the options menu. The
 * prompt's counters and flags live in the "android_rate_pref_file" preferences, which persist
 * between launches in a test, so the test edits them directly to move past waits. The menu is
 * built on a PopupMenu and its items are passed to onOptionsItemSelected. A registered browser
 * together with activity checking then makes the store links fall back to web listings.
 */
package prem.dev.bhagavadgitainteluguaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RateAndMenuTest {
    /**
     * The listing is kept without a scheme so that it can be checked with both the http and the
     * https prefix.
     */
    private static final String LISTING = "play.google.com/store/apps/details?id=prem.dev.bhagavadgitainteluguaudio";

    private MainActivity activity;

    @Before
    public void forgetSharedRatePrompt() {
        // Clears the static field so the prompt's state starts fresh in each test.
        g.a.a.a.f = null;
    }

    /** Launches MainActivity and returns the rate dialog it shows, or null. */
    private AlertDialog launch() {
        // The count before launching tells a new dialog apart from one shown by an earlier launch.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        activity = Robolectric.setupActivity(MainActivity.class);
        return ShadowDialog.getShownDialogs().size() > shownBefore ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so that work posted by the click runs before anything is checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunchAndEachButtonDecidesTheNext() {
        assertNull(launch());
        assertNull(launch());
        // The first two launches show nothing; the third shows the prompt.
        AlertDialog dialog = launch();
        assertEquals(activity.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.rate_dialog_ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // The neutral (later) button stores the current time as the remind interval, so the next
        // launch shows nothing.
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertNull(launch());
        SharedPreferences prefs = activity.getSharedPreferences("android_rate_pref_file", 0);
        // Backdates that time by 3 × 24 × 3600 × 1000 = 259,200,000 ms, three days, so the wait
        // after "later" has passed. The 1000L keeps the product in long arithmetic.
        prefs.edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).apply();

        // The negative (no) button sets the show flag to false, so the next launch shows nothing.
        click(launch(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(launch());
        // Setting the flag back to true lets the prompt show once more.
        prefs.edit().putBoolean("android_rate_is_agree_show_dialog", true).apply();

        // The positive button opens the market listing, and afterwards the prompt does not return.
        click(launch(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(launch());
    }

    @Test
    public void menuShowsInfoDialogsAndOpensTheStoreShareAndPublisherListings() throws Exception {
        launch();
        PopupMenu popup = new PopupMenu(activity, activity.recyclerView);
        activity.onCreateOptionsMenu(popup.getMenu());
        assertEquals(7, popup.getMenu().size());

        activity.onOptionsItemSelected(popup.getMenu().findItem(R.id.about));
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.info_title), ((TextView) about.findViewById(android.R.id.title)).getText().toString());
        TextView message = about.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.info_message), message.getText().toString());
        assertEquals(activity.getColor(R.color.black), message.getCurrentTextColor());

        activity.onOptionsItemSelected(popup.getMenu().findItem(R.id.rate));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onOptionsItemSelected(popup.getMenu().findItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a plain-text share intent that carries the https listing.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("https://" + LISTING, share.getStringExtra(Intent.EXTRA_TEXT));

        // Without a store app, rate and more fall back to the web listings.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checking on, startActivity fails for any intent no registered activity can
        // handle. Only the http/https browser is registered, so market URIs cannot resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(popup.getMenu().findItem(R.id.rate));
        // The rate item is expected to fall back to the http listing, and the more item to the
        // https developer page.
        assertEquals("http://" + LISTING, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onOptionsItemSelected(popup.getMenu().findItem(R.id.more));
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Publisher",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
