package n6;

import kotlin.jvm.functions.Function2;

/** A two-argument function, as the compiled suspend lambdas implement it. */
public interface e_2 extends Function2<Object, Object, Object> {
}
