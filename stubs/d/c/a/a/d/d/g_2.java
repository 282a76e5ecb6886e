/*
 * Stand-in for the audio player library's playback listener. Every call gets the current status.
 */
package d.c.a.a.d.d;

import d.c.a.a.b_2;
import lib.player.core.base.status.PlaybackStatus;

public interface g_2 extends b_2 {
    /** The position changed; called about once a second while playing. */
    void k(PlaybackStatus status);

    /** The track is prepared. */
    void p(PlaybackStatus status);

    /** The track started playing. */
    void q(PlaybackStatus status);

    /** The track was paused. */
    void m(PlaybackStatus status);

    /** The track went on after a pause. */
    void e(PlaybackStatus status);

    /** The track completed. */
    void d(PlaybackStatus status);
}
