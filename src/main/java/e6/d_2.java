package e6;

import kotlin.coroutines.Continuation;

/** A continuation, as the compiled suspend lambdas name it. */
public interface d_2 extends Continuation<Object> {
}
