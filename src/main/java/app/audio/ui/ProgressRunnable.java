/*
 * Copies one playback status report into the activity's list adapter. It works out the played
 * fraction of the reported track, stores it under that track's list position, and drops stored
 * progress for other rows. Each changed row is marked for rebinding, so at most the current row
 * shows a filled bar.
 */
package app.audio.ui;

import android.util.Log;

import lib.player.core.base.status.PlaybackStatus;
import prem.dev.bhagavadgitainteluguaudio.MainActivity;

public class ProgressRunnable implements Runnable
{
    public final MainActivity activity;
    public final PlaybackStatus progressInfo;

    public ProgressRunnable(MainActivity activity, PlaybackStatus progressInfo)
    {
        this.activity = activity;
        this.progressInfo = progressInfo;
    }

    @Override
    public void run()
    {
        long duration = progressInfo.duration;
        long currentPosition = progressInfo.currentPosition;
        // This reduces to currentPosition / duration; e.g. 50 of 200 gives 0.25. A zero duration,
        // not known yet, counts as no progress.
        float progressPercentage = duration == 0 ? 0f : 1f - (float) (duration - currentPosition) / (float) duration;
        // indexOf matches by equals and gives -1 when the track is not in the adapter's list.
        int position = activity.audioAdapter.items.indexOf(progressInfo.audio);

        Log.d(AudioListAdapter.TAG, "Progress = " + progressPercentage);
        activity.audioAdapter.progressByPosition.put(position, progressPercentage);

        // With only one entry there is nothing to clear, so the loop is skipped.
        if (activity.audioAdapter.progressByPosition.size() > 1)
        {
            for (int i = 0; i < activity.audioAdapter.progressByPosition.size(); i++)
            {
                // Clear the progress of every item other than the current one
                if (activity.audioAdapter.progressByPosition.keyAt(i) != position)
                {
                    Log.d(AudioListAdapter.TAG, "KeyAt(" + i + ") = " + activity.audioAdapter.progressByPosition.keyAt(i));
                    // Refresh the other list item
                    activity.audioAdapter.notifyItemRangeChanged(activity.audioAdapter.progressByPosition.keyAt(i), 1);

                    activity.audioAdapter.progressByPosition.delete(activity.audioAdapter.progressByPosition.keyAt(i));
                }
            }
        }

        // Rebinds the current row so it draws the fraction just stored.
        activity.audioAdapter.notifyItemRangeChanged(position, 1);
    }
}
