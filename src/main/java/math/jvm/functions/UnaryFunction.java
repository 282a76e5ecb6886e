package math.jvm.functions;

/**
 * A function of one argument of type <code>T</code> to result type <code>R</code>.
 */
public interface UnaryFunction<T, R> {
    R invoke(T p1);
}
