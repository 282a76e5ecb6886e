/*
 * Stand-in for the app store's task executors.
 */
package lib.update.core.play.api.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ResultExecutors {
    /** Runs each task on the main thread, after what already waits there. */
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);
}
