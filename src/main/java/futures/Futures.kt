package futures

import java.util.concurrent.Executor

/** A future whose waiters and listeners are linked lists updated by compare-and-set. */
abstract class AbstractFuture

/** A listener of [AbstractFuture]: the task, its executor and the next listener. */
class Listener(val task: Runnable?, val executor: Executor?) {
    @Volatile
    var next: Listener? = null
}

/** A thread waiting on [AbstractFuture], and the next waiter. */
class Waiter {
    @Volatile
    var thread: Thread? = null

    @Volatile
    var next: Waiter? = null
}
