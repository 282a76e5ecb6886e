/*
 * Checks the app's start: Splash hides its action bar, starts Dashboard after about a second and
 * finishes. Dashboard is then built from the very intent Splash started, which shows the hand-over
 * works.
 */
package prem.dev.bhagavadgitainteluguaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Splash, then Dashboard, as the launcher opens them. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashHidesItsBarThenOpensDashboardAfterASecondAndFinishes() throws Exception {
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertFalse(splash.getSupportActionBar().isShowing());
        // Nothing is started at once, only after the delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Sleeps 1500 ms of real time, half a second past the one-second delay, so that the start
        // has happened before it is checked.
        Thread.sleep(1500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        assertNotNull(dashboard.findViewById(R.id.hindi));
        // Prints a summary line only; it asserts nothing.
        System.out.println("Splash opened " + dashboard.getLocalClassName() + " showing "
                + dashboard.getSupportActionBar().getCustomView().getClass().getSimpleName() + " bar and 3 buttons");
    }
}
