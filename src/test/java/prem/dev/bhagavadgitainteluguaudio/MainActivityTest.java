/*
 * Drives MainActivity under Robolectric, both online and offline. It checks the action bar, the
 * eighteen chapter rows and the no-connection dialog. It also checks that a row tap plays its
 * track, that progress fills the playing row, that errors show as toasts and that stopping posts
 * the player notification. Every MediaPlayer the code creates is captured through a Robolectric
 * listener, and media info or an exception is registered per URL before a row is tapped.
 */
package prem.dev.bhagavadgitainteluguaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.audio.ui.AudioListAdapter;
import lib.player.core.base.model.AudioTrack;

/** The chapter list, its player and the offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shadows of every MediaPlayer created, in creation order, so the last entry belongs to the
     * most recent tap.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Clears the static g.a.a.a.f so that no instance from an earlier test carries over.
        g.a.a.a.f = null;
        // This is registered before any activity starts, so no player goes uncaptured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Lets the given track play for 4 s, starting at once. */
    private static void playable(AudioTrack track) {
        // Registers a duration of 4000 ms and a preparation delay of 0 for the track's URL, so the
        // track prepares as soon as the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.url), new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    private static void clickRow(MainActivity activity, int position) {
        // Works only for rows that are laid out; for any other position the lookup gives null and
        // this line throws.
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static float progressWeight(MainActivity activity, int position) {
        AudioListAdapter.AudioViewHolder row =
                (AudioListAdapter.AudioViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
        // Progress is read as the layout weight of the row's progress view: 0.25 means a quarter
        // filled.
        return ((LinearLayout.LayoutParams) row.progressView.getLayoutParams()).weight;
    }

    @Test
    public void onlineShowsTheCustomBarAndEighteenIndentedChaptersWithoutADialog() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ActionBar bar = activity.getSupportActionBar();
        // The bar is expected to show a custom view, a TextView holding the app name.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_CUSTOM) != 0);
        assertEquals(activity.getString(R.string.app_name), ((TextView) bar.getCustomView()).getText().toString());
        assertEquals(18, activity.recyclerView.getAdapter().getItemCount());
        List<AudioTrack> playlist = activity.jcPlayerView.getMyPlaylist();
        // Index 17 is the eighteenth chapter, whose file is numbered from one as T18.
        assertEquals("https://media.example/Gita/Telugu/T18.mp3", playlist.get(17).url);
        RecyclerView list = activity.recyclerView;
        // The loop checks only the rows on screen. Each title is expected to be the track's title
        // after five spaces.
        for (int i = 0; i < list.getChildCount(); i++) {
            AudioListAdapter.AudioViewHolder row = (AudioListAdapter.AudioViewHolder) list.getChildViewHolder(list.getChildAt(i));
            assertEquals("     " + playlist.get(row.getAdapterPosition()).title, row.title.getText().toString());
        }
        assertEquals("     ప్రథమోఽధ్యాయ", ((AudioListAdapter.AudioViewHolder) list.findViewHolderForAdapterPosition(0)).title.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineToastsAndShowsADialogWhoseOkClosesTheActivity() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals("Connection Error !", toast.getText().toString());
        assertEquals(activity.getColor(R.color.defaultTextColor), toast.getCurrentTextColor());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        // The dialog cannot be cancelled, so only its button closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The list is filled even when offline.
        assertEquals(18, activity.recyclerView.getAdapter().getItemCount());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's follow-up work runs on the looper, so the looper is idled before finishing
        // is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowClickPlaysThatRowsTrack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AudioTrack third = activity.jcPlayerView.getMyPlaylist().get(2);
        playable(third);

        clickRow(activity, 2);
        // Idling lets the zero-delay preparation complete; the player stub's prepared listener
        // then starts playback.
        ShadowLooper.idleMainLooper();

        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(third.url), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // A tap while the list is changing, before its next layout, finds no position and plays nothing.
        RecyclerView.ViewHolder row = activity.recyclerView.findViewHolderForAdapterPosition(5);
        // This invalidates adapter positions until the next layout, so the held row no longer
        // reports a position.
        activity.audioAdapter.notifyDataSetChanged();
        row.itemView.performClick();
        // No new player was created, so the last captured one is unchanged.
        assertEquals(player, players.get(players.size() - 1));
    }

    @Test
    public void progressFillsThePlayingRowAndClearsTheOneBefore() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        playable(activity.jcPlayerView.getMyPlaylist().get(0));
        playable(activity.jcPlayerView.getMyPlaylist().get(1));

        clickRow(activity, 0);
        // The stub reports progress at 0 ms and then every 1000 ms. After 1500 ms the last report
        // is at 1000 of 4000 ms, which is 0.25.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(0.25f, progressWeight(activity, 0), 0.01f);

        clickRow(activity, 1);
        // Reports at 0, 1000 and 2000 ms leave track 1 at 2000 of 4000 ms, which is 0.5, while row
        // 0 is expected to drop to 0.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(0f, progressWeight(activity, 0), 0f);
        assertEquals(0.5f, progressWeight(activity, 1), 0.01f);
        // Only the playing row's progress is expected to be kept.
        assertEquals(1, activity.audioAdapter.progressByPosition.size());
    }

    @Test
    public void playerErrorShowsALongToastWithItsMessage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String url = activity.jcPlayerView.getMyPlaylist().get(4).url;
        // Makes setDataSource for this URL throw the given IOException. The player stub catches it
        // and passes it to the listener's error method.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("Cannot reach " + url));

        // The exception comes out of setDataSource at once, so no looper idle is needed before the
        // toast is checked.
        clickRow(activity, 4);

        assertEquals("Cannot reach " + url, ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void stopPostsThePlayerNotificationForThePlayingTrack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AudioTrack first = activity.jcPlayerView.getMyPlaylist().get(0);
        playable(first);
        clickRow(activity, 0);

        // Pausing and stopping the activity is expected to post the player notification for the
        // track that plays.
        controller.pause().stop();

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification is expected: small icon neww, with the playing track's title.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.drawable.neww, notification.getSmallIcon().getResId());
        assertEquals(first.title, notification.extras.getString(Notification.EXTRA_TITLE));
    }
}
