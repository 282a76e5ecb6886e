package math.function;

import kotlin.jvm.functions.Function1;

public interface Mapper<T, R> extends ResultProvider<R>, Function1<T, R> {
    /**
     * The accessor can be called with any number of arguments or as a one-argument function.
     */
    Mapper.ArgMapper<T, R> getMapper();

    /**
     * Accessor returned by {@link #getMapper()}.
     *
     * @see VarargFunction
     */
    interface ArgMapper<T, R> extends VarargFunction, Function1 {
    }
}
