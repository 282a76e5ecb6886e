/*
 * Stand-in for the audio player library's status: the track, its duration and position in ms.
 */
package lib.player.core.base.status;

import lib.player.core.base.model.AudioTrack;

public class PlaybackStatus {
    public final AudioTrack audio;
    public final long duration;
    public final long currentPosition;

    public PlaybackStatus(AudioTrack audio, long duration, long currentPosition) {
        this.audio = audio;
        this.duration = duration;
        this.currentPosition = currentPosition;
    }
}
