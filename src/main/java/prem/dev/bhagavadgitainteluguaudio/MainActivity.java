/*
 * Sets up a screen that lists eighteen MP3 chapter tracks and plays them through a JcPlayerView,
 * with a RecyclerView adapter reading the player's own playlist. onCreate checks the network first
 * and shows a blocking dialog when neither mobile nor Wi-Fi is up, then builds the playlist, wires
 * the list, and runs a launch-count based rating prompt stored in SharedPreferences. The player
 * reports back through the callback methods this activity implements: k posts progress work to the
 * UI thread, g shows errors as a toast, and the rest do nothing. The options menu opens info
 * dialogs or hands off to the store, share sheet or publisher page.
 */
package prem.dev.bhagavadgitainteluguaudio;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.audio.ui.ActivityPlayerHost;
import app.audio.ui.AudioListAdapter;
import app.audio.ui.ExitDialogListener;
import app.audio.ui.ProgressRunnable;

import com.example.jean.jcplayer.view.JcPlayerView;

import d.c.a.a.b_2;
import d.c.a.a.d.d.g_2;
import d.c.a.a.e.a;

import lib.player.core.base.status.PlaybackStatus;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the two callback interfaces so it can be passed as itself to the player view in
 * onCreate; only k and g do any work.
 */
public class MainActivity extends AppCompatActivity implements g_2, b_2 {

    /**
     * Log tag taken from the class name, used by k's progress logging.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Set in onCreate from the player's playlist, so its rows line up with the tracks the player
     * holds.
     */
    public AudioListAdapter audioAdapter;
    public JcPlayerView jcPlayerView;
    public RecyclerView recyclerView;

    @Override
    public void k(PlaybackStatus songInfo) {
        // Logs the duration and position, then posts a ProgressRunnable so the work runs on the UI thread
        // even when this callback arrives on another thread.
        Log.d(TAG, "Song duration = " + songInfo.duration + "\n song position = " + songInfo.currentPosition );
        runOnUiThread(new ProgressRunnable(this, songInfo));
    }



    /**
     * Left empty, like q, m, e, d and i below, so those player events are ignored.
     */
    @Override
    public void p(PlaybackStatus jcAudio) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf=cn.getActiveNetworkInfo();
        Boolean connected = false;
        // A null active network means no connection at all, so the per-type checks are skipped and
        // connected stays false.
        if(nf != null && nf.isConnectedOrConnecting()){
            android.net.NetworkInfo wifi = cn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = cn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // The && pairs bind tighter than ||, so this reads as mobile connected or Wi-Fi
            // connected, each guarded against a null NetworkInfo.
            if( mobile != null && mobile.isConnectedOrConnecting() || (wifi != null && wifi.isConnectedOrConnecting()))
                connected = true;
            else
                connected = false;
        }else
            connected = false;
        if(!connected){
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            Context applicationContext = getApplicationContext();
            // Builds a styled long-duration message with an error icon and colors from the
            // application context and shows it at once; the dialog below appears with it.
            e.a.a.b_2.a(applicationContext, "Connection Error !",
                    ContextCompat.getDrawable(applicationContext, R.drawable.ic_clear_white_24dp),
                    ContextCompat.getColor(applicationContext, R.color.errorColor),
                    ContextCompat.getColor(applicationContext, R.color.defaultTextColor), Toast.LENGTH_LONG, true, true).show();
            dialogBuilder.setTitle("No Internet Connection");
            dialogBuilder.setMessage("Please Turn On Your Mobile Or Wifi Network");
            // Not cancelable, so Back or an outside touch cannot close it; OK is the only way out
            // and its handling is left to ExitDialogListener, which receives this activity.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveButton("OK", new ExitDialogListener(this));
            dialogBuilder.show();
        }
        // Show the custom action bar layout
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        recyclerView = findViewById(R.id.recyclerView);
        jcPlayerView = findViewById(R.id.jcplayer);

        ArrayList<a> myList = new ArrayList<>();

        // Eighteen entries are added in order, each pairing a title with a URL whose file number
        // runs T1 to T18, so list position matches chapter number.
        myList.add(a.j("ప్రథమోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T1.mp3"));

        myList.add(a.j("ద్వితీయోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T2.mp3"));

        myList.add(a.j("తృతీయోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T3.mp3"));

        myList.add(a.j("చతుర్థోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T4.mp3"));

        myList.add(a.j("పంచమోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T5.mp3"));

        myList.add(a.j("షష్ఠోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T6.mp3"));

        myList.add(a.j("సప్తమోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T7.mp3"));

        myList.add(a.j("అష్టమోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T8.mp3"));

        myList.add(a.j("నవమోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T9.mp3"));

        myList.add(a.j("దశమోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T10.mp3"));

        myList.add(a.j("ఏకాదశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T11.mp3"));

        myList.add(a.j("ద్వాదశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T12.mp3"));

        myList.add(a.j("త్రయోదశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T13.mp3"));

        myList.add(a.j("చతుర్దశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T14.mp3"));

        myList.add(a.j("పంచదశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T15.mp3"));

        myList.add(a.j("షోడశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T16.mp3"));

        myList.add(a.j("సప్తదశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T17.mp3"));

        myList.add(a.j("అష్టాదశోఽధ్యాయ",
                "https://media.example/Gita/Telugu/T18.mp3"));

        // Hands the built list and this activity to the player view; the adapter below reads the
        // list back from the player rather than using myList directly.
        jcPlayerView.h(myList, this);

        audioAdapter = new AudioListAdapter(jcPlayerView.getMyPlaylist());
        // host is a static field on the adapter class, so every adapter instance shares this
        // activity as its host until it is replaced.
        AudioListAdapter.host = new ActivityPlayerHost(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(audioAdapter);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Rate prompt: record install date and launch count, then ask once the thresholds are met
        if (g.a.a.a.f == null) {
            // The check is repeated inside the lock so two callers that both saw null cannot each
            // create a manager; only the first activity passed in is kept.
            synchronized (g.a.a.a.class) {
                if (g.a.a.a.f == null) {
                    g.a.a.a.f = new g.a.a.a(this);
                }
            }
        }
        g.a.a.a rateManager = g.a.a.a.f;
        // These thresholds feed the check below: d is the minimum launch count, while c and e go
        // to g.a.a.a.a together with the install date and remind interval.
        rateManager.c = 0;
        rateManager.d = 3;
        rateManager.e = 2;
        // Preferences are opened through the manager's field a, so they belong to the context it
        // was created with.
        SharedPreferences ratePrefs = rateManager.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // The install date is written only when it reads as 0, meaning it was never stored; later
        // launches keep the first value.
        if (ratePrefs.getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = ratePrefs.edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Counts every run of onCreate; apply updates the in-memory values at once, so the re-read
        // below already sees the new count, e.g. the third run stores 3 and meets d = 3.
        int launchTimes = ratePrefs.getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = ratePrefs.edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // The prompt shows only if the stored agree flag (true by default) is set, launches reach
        // d, and g.a.a.a.a returns true for both the install date with c and the remind interval
        // with e.
        if (ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && ratePrefs.getInt("android_rate_launch_times", 0) >= rateManager.d
                && g.a.a.a.a(ratePrefs.getLong("android_rate_install_date", 0L), rateManager.c)
                && g.a.a.a.a(ratePrefs.getLong("android_rate_remind_interval", 0L), rateManager.e)) {
            // Skips showing a dialog while the activity is already finishing.
            if (!isFinishing()) {
                g.a.a.e_2 options = rateManager.b;
                int sdk = Build.VERSION.SDK_INT;
                // Passing 0 as the theme keeps the default dialog theme; only API 21 and 22 get
                // the custom Lollipop style.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdk == Build.VERSION_CODES.LOLLIPOP || sdk == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the user must pick one of the three buttons, each handled by
                // its own listener class.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new g.a.a.b_2(options, this, null));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new g.a.a.c_2(this, null));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new g.a.a.d_2(this, null));
                builder.create().show();
            }
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.about: {
                // The four info items below build the same dialog and differ only in the title and
                // message string resources.
                d.e.a.b_2 dialog = new d.e.a.b_2(MainActivity.this);
                dialog.f(R.color.darkBlueGrey);
                dialog.c(R.drawable.ic_info_outline_white_36dp);
                dialog.e(R.string.info_title);
                dialog.d(R.string.info_message);
                // Field f of the dialog is a text view whose color is set to black directly, after
                // the other setters run, before g() is called.
                dialog.f.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
                dialog.g();
                return true;
            }

            case R.id.privacy: {
                d.e.a.b_2 dialog = new d.e.a.b_2(MainActivity.this);
                dialog.f(R.color.darkBlueGrey);
                dialog.c(R.drawable.ic_info_outline_white_36dp);
                dialog.e(R.string.privacy);
                dialog.d(R.string.pp);
                dialog.f.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
                dialog.g();
                return true;
            }

            case R.id.tr: {
                d.e.a.b_2 dialog = new d.e.a.b_2(MainActivity.this);
                dialog.f(R.color.darkBlueGrey);
                dialog.c(R.drawable.ic_info_outline_white_36dp);
                dialog.e(R.string.tr);
                dialog.d(R.string.tr1);
                dialog.f.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
                dialog.g();
                return true;
            }

            case R.id.dis: {
                d.e.a.b_2 dialog = new d.e.a.b_2(MainActivity.this);
                dialog.f(R.color.darkBlueGrey);
                dialog.c(R.drawable.ic_info_outline_white_36dp);
                dialog.e(R.string.dis);
                dialog.d(R.string.dis1);
                dialog.f.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black));
                dialog.g();
                return true;
            }

            case R.id.rate:
                // Tries the store app's market: URI first; if no activity handles it, the catch
                // opens the web store page without the extra flags.
                Uri uri = Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store out of this app's back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName())));
                }
                return true;

            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                final String appPackageName = this.getApplicationContext().getPackageName();
                // The shared text is just the store web link built from this app's package name.
                String text = "https://play.google.com/store/apps/details?id=" + appPackageName;
                share.putExtra(Intent.EXTRA_SUBJECT, "Download Bhagavad Gita in Telugu Audio For Free");
                share.putExtra(Intent.EXTRA_TEXT, text);

                startActivity(Intent.createChooser(share, "Share With"));
                return true;

            case R.id.more:
                try {
                    // Same fallback pattern as rate: the market search URI first, then the web
                    // developer page if nothing can handle it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + "pub:" + "Sample+Publisher")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Sample+Publisher")));
                }
                // Unlike the other items, this breaks out of the switch, so its result comes from
                // the superclass call below.
                break;

        }

        // Reached for unmatched item ids and for the more item.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Passes a drawable resource to the player view each time the activity stops.
        jcPlayerView.c(R.drawable.neww);
    }


    @Override
    public void q(PlaybackStatus songInfo) {

    }

    @Override
    public void m(PlaybackStatus songInfo) {

    }

    @Override
    public void e(PlaybackStatus songInfo) {

    }

    @Override
    public void d(PlaybackStatus songInfo) {

    }

    @Override
    public void g(Throwable e) {
        // Any error the player reports is shown as a long toast of its message.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void i() {

    }
}
