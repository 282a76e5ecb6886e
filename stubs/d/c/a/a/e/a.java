/*
 * Stand-in for the audio player library's track made from a URL.
 */
package d.c.a.a.e;

import lib.player.core.base.model.AudioTrack;

public class a extends AudioTrack {
    public a(String title, String url) {
        super(title, url);
    }

    /** A track played from the given URL. */
    public static a j(String title, String url) {
        return new a(title, url);
    }
}
