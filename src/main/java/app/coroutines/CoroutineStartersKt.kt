// Uses internal members of kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes this continuation with [Unit] through its dispatcher.
 * A failure while doing so is passed to [fatalCompletion].
 */
public fun Continuation<Unit>.startCoroutineOrFail(fatalCompletion: Continuation<*>): Unit =
    try {
		// intercepted() wraps this continuation with its dispatcher, so the resume below is
		// scheduled on that dispatcher instead of running in the caller's frame.
		val intercepted = intercepted()
		intercepted.resumeCancellableWith(Result.success(Unit))
	} catch (e: Throwable) {
        // If intercepting or dispatching throws, the failure goes to fatalCompletion instead of
        // reaching the caller.
        fatalCompletion.resumeWith(Result.failure(e))
    }

/**
 * Creates a coroutine from this function and resumes it through its dispatcher.
 * A failure while starting it is passed to [completion].
 */
public fun <R, T> (suspend (R) -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null): Unit =
    try {
		// The coroutine is only created here. Its body does not run until the resume below.
		val intercepted = createCoroutineUnintercepted(receiver, completion).intercepted()
		intercepted.resumeCancellableWith(Result.success(Unit), onCancellation)
	} catch (e: Throwable) {
        // Any throw while creating or dispatching completes [completion] exceptionally instead of
        // propagating.
        completion.resumeWithException(e)
    }
