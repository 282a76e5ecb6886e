/*
 * Wraps the MainActivity so the list adapter's click handler can reach its player view.
 */
package app.audio.ui;

import prem.dev.bhagavadgitainteluguaudio.MainActivity;

public class ActivityPlayerHost implements AudioListAdapter.PlayerHost
{
    public final MainActivity activity;

    public ActivityPlayerHost(MainActivity activity)
    {
        this.activity = activity;
    }
}
