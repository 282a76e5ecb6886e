/*
 * Stand-in for the app store's pending task: hands its result to listeners on their executor.
 */
package lib.update.core.play.api.tasks;

import java.util.concurrent.Executor;

public class PendingResult<T> {
    public interface Listener<T> {
        void onResult(T result);
    }

    private final T result;

    public PendingResult(T result) {
        this.result = result;
    }

    public void addListener(Executor executor, Listener<T> listener) {
        executor.execute(() -> listener.onResult(result));
    }
}
