/*
 * Bridges Kotlin's suspend-lambda create call to a create overload typed on d_2. The final create
 * wraps any completion that is not already a d_2 in an adapter that forwards context and results,
 * then calls the abstract overload.
 */
package g6;

import e6.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A compiled suspend lambda whose copies are made by {@code create(value, d_2)}. */
public abstract class i_2 extends SuspendLambda implements d_2 {
    protected i_2(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract d_2 create(Object value, d_2 completion);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<Object> target = (Continuation<Object>) completion;
        // A completion that is already a d_2 is passed on directly, so no extra wrapper is made.
        return (Continuation) create(value, completion instanceof d_2 ? (d_2) completion : new d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        });
    }
}
