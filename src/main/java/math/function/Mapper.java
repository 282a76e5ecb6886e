package math.function;

import math.jvm.functions.UnaryFunction;

public interface Mapper<T, R> extends ResultProvider<R>, UnaryFunction<T, R> {
    /**
     * The accessor can be called with any number of arguments or as a one-argument function.
     */
    Mapper.ArgMapper<T, R> getMapper();

    /**
     * Accessor returned by {@link #getMapper()}.
     *
     * @see VarargFunction
     */
    interface ArgMapper<T, R> extends VarargFunction, UnaryFunction {
    }
}
