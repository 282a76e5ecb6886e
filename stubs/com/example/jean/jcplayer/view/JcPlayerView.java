/*
 * Stand-in for the audio player library's view: keeps the playlist, plays a track with
 * android.media.MediaPlayer, reports to the listener and posts the player's notification. It shows
 * the title of the track that plays.
 */
package com.example.jean.jcplayer.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import d.c.a.a.d.d.g_2;
import lib.player.core.base.model.AudioTrack;
import lib.player.core.base.status.PlaybackStatus;

/**
 * Plays one track at a time through MediaPlayer and shows its title: j releases any earlier
 * player, prepares the track's URL asynchronously, then starts it, telling the listener given to h
 * of preparation, start, the position each second, completion or error. h must come first, since
 * every callback goes to that listener; c posts a notification titled with the current track.
 */
public class JcPlayerView extends TextView {
    private static final String CHANNEL = "player";
    private static final int NOTIFICATION_ID = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            listener.k(status());
            handler.postDelayed(this, 1000);
        }
    };
    private List<AudioTrack> playlist = new ArrayList<>();
    private g_2 listener;
    private MediaPlayer player;
    private AudioTrack current;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the playlist and the listener that hears of everything that plays. */
    public void h(List<? extends AudioTrack> tracks, g_2 playerListener) {
        playlist = new ArrayList<>(tracks);
        listener = playerListener;
    }

    public List<AudioTrack> getMyPlaylist() {
        return playlist;
    }

    /** Stops what plays and plays the given track. */
    public void j(AudioTrack track) {
        if (player != null) {
            handler.removeCallbacks(ticker);
            player.release();
        }
        current = track;
        setText(track.title);
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            listener.p(status());
            mp.start();
            listener.q(status());
            handler.post(ticker);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(ticker);
            listener.d(status());
            listener.i();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(ticker);
            listener.g(new IllegalStateException("Cannot play " + track.url + " (error " + what + ", " + extra + ")"));
            return true;
        });
        try {
            player.setDataSource(track.url);
            player.prepareAsync();
        } catch (Exception e) {
            listener.g(e);
        }
    }

    private PlaybackStatus status() {
        return new PlaybackStatus(current, player.getDuration(), player.getCurrentPosition());
    }

    /** Posts the player's notification for the current track, with the given small icon. */
    public void c(int iconRes) {
        if (current == null) {
            return;
        }
        Context context = getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Player", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(iconRes).setContentTitle(current.title).build());
    }
}
