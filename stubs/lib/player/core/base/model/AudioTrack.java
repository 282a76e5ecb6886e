/*
 * Stand-in for the audio player library's track: a title and the URL it plays from.
 */
package lib.player.core.base.model;

public class AudioTrack {
    public final String title;
    public final String url;

    public AudioTrack(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
