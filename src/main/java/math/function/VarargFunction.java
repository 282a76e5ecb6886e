package math.function;

/**
 * A function from
 * any number of arguments of any type <code>Object</code> to result type <code>R</code>.
 *
 * @param <R> the result type.
 * @see Mapper.ArgMapper
 */
public interface VarargFunction<R> {
    /**
     * All arguments arrive as one Object array.
     */
    R invoke(Object ...p1);
}
