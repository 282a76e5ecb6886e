/*
 * Stand-in for the audio player library's error and completion listener.
 */
package d.c.a.a;

public interface b_2 {
    /** An error while loading or playing a track. */
    void g(Throwable e);

    /** Playback has ended: nothing is playing any more. */
    void i();
}
