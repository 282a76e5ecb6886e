package math.function;

/**
 * A function that provides a result of type <code>R</code>.
 *
 * @param <R> the result type.
 */
public interface ResultProvider<R> {
}
