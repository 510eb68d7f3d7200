// Stand-in for the Play services tasks API: a Task completes once; its listeners then run on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface Continuation<T, R> { fun then(task: Task<T>): R }

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

private val MAIN = Executor { Handler(Looper.getMainLooper()).post(it) }
private val DIRECT = Executor { it.run() }

class Task<T> internal constructor() {
    private var complete = false
    private var value: T? = null
    private var failure: Exception? = null
    private val waiting = ArrayList<Runnable>()

    val isSuccessful: Boolean get() = synchronized(this) { complete && failure == null }
    val exception: Exception? get() = synchronized(this) { failure }

    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = synchronized(this) {
            check(complete) { "Task is not yet complete" }
            failure?.let { throw RuntimeExecutionException(it) }
            value as T
        }

    fun <X : Throwable> getResult(type: Class<X>): T {
        exception?.let { if (type.isInstance(it)) throw type.cast(it)!! }
        return result
    }

    internal fun finish(v: T?, e: Exception?): Boolean {
        val run = synchronized(this) {
            if (complete) return false
            complete = true
            value = v
            failure = e
            ArrayList(waiting).also { waiting.clear() }
        }
        run.forEach { it.run() }
        return true
    }

    internal fun whenDone(executor: Executor, block: (Task<T>) -> Unit): Task<T> {
        val job = Runnable { executor.execute { block(this) } }
        synchronized(this) { if (!complete) { waiting.add(job); return this } }
        job.run()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<T>) =
        whenDone(MAIN) { if (it.isSuccessful) listener.onSuccess(it.value as T) }

    fun addOnFailureListener(listener: OnFailureListener) = whenDone(MAIN) { t -> t.exception?.let { listener.onFailure(it) } }

    fun addOnCompleteListener(listener: OnCompleteListener<T>) = whenDone(MAIN) { listener.onComplete(it) }

    fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, Task<R>>): Task<R> {
        val next = Task<R>()
        whenDone(executor) { t ->
            try {
                continuation.then(t).whenDone(DIRECT) { next.finish(it.value, it.exception) }
            } catch (e: Exception) {
                // A RuntimeExecutionException thrown by the continuation, such as reading result
                // of a failed task, fails next with that wrapper itself, unlike Play services,
                // which fails the next task with the wrapped cause.
                next.finish(null, e)
            }
        }
        return next
    }
}

class TaskCompletionSource<T> {
    val task = Task<T>()
    fun setResult(result: T) = check(task.finish(result, null)) { "Task is already complete" }
    fun setException(e: Exception) = check(task.finish(null, e)) { "Task is already complete" }
}

/** A finished Task<Void>, as the Void-returning calls give. */
internal fun voidTask() = Task<Void>().also { it.finish(null, null) }

object Tasks {
    @JvmStatic fun <T> forResult(result: T): Task<T> = Task<T>().also { it.finish(result, null) }
    @JvmStatic fun <T> forException(e: Exception): Task<T> = Task<T>().also { it.finish(null, e) }

    @JvmStatic fun whenAllComplete(vararg tasks: Task<*>): Task<List<Task<*>>> {
        val all = Task<List<Task<*>>>()
        var left = tasks.size
        if (left == 0) all.finish(emptyList(), null)
        for (t in tasks) {
            @Suppress("UNCHECKED_CAST")
            (t as Task<Any?>).whenDone(DIRECT) { if (synchronized(all) { --left == 0 }) all.finish(tasks.toList(), null) }
        }
        return all
    }
}
