/*
 * Runs Dashboard under Robolectric. Each language button is expected to show a toast and start an
 * activity, and the update check is expected to start the immediate update flow only when the
 * store reports a newer version. The static fields InAppUpdateManager.l and
 * UpdateStore.newestVersionCode outlive a test, so they are reset before and after each test.
 */
package prem.dev.bhagavadgitainteluguaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import lib.update.core.play.api.UpdateStore;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Before
    public void forgetSharedManager() {
        // Without this, a manager left by an earlier test would be reused, and its activity would
        // be a finished one.
        InAppUpdateManager.l = null;
    }

    @After
    public void forgetNewerVersion() {
        // 0 reports no newer version, so resetting it keeps the 2 set below from leaking into
        // later tests.
        UpdateStore.newestVersionCode = 0;
    }

    @Test
    public void teluguButtonToastsAndOpensMainActivity() {
        Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        // The view with id hindi is the Telugu button, as the toast text checked next shows.
        dashboard.findViewById(R.id.hindi).performClick();

        assertEquals("తెలుగు Selected", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void englishButtonToastsAndOpensItsStoreListing() {
        Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        dashboard.findViewById(R.id.english).performClick();

        assertEquals("English Selected", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app.english", started.getDataString());
    }

    @Test
    public void updateCheckStartsTheImmediateFlowOnlyForANewerVersion() {
        Dashboard first = Robolectric.setupActivity(Dashboard.class);
        // Idling the main looper lets the posted update check run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        InAppUpdateManager manager = InAppUpdateManager.l;
        // With no newer version, nothing is started for a result.
        assertNull(shadowOf(first).getNextStartedActivityForResult());

        UpdateStore.newestVersionCode = 2;
        // The second Dashboard reuses the shared manager (checked by assertSame). That manager
        // still holds the first activity, so the update intent, with request code 101 and the
        // market URI, is recorded on first and not on this one.
        Robolectric.setupActivity(Dashboard.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(manager, InAppUpdateManager.l);
        ShadowActivity.IntentForResult update = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(101, update.requestCode);
        assertEquals("market://details?id=prem.dev.bhagavadgitainteluguaudio", update.intent.getDataString());
    }
}
