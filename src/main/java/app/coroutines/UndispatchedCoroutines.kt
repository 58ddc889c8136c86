// Uses internal members of kotlinx.coroutines and the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts this function in the current thread without dispatching, with the thread context
 * of [completion]. The result, or a failure, is passed to [completion].
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend (R) -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    // Results must go to the continuation returned by the probe, which may wrap [completion], and
    // never to [completion] directly.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The body runs with the thread context of completion installed. The finally restores the
        // caller's context whether the body returns, suspends or throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw from the body completes the coroutine exceptionally and nothing is
        // propagated to the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // On COROUTINE_SUSPENDED the body resumes actualCompletion itself later. Resuming here too
    // would complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs [body] in this scope without dispatching and returns its result, or
 * [COROUTINE_SUSPENDED] while it or the scope's children are still running.
 * A failure of the scope is thrown.
 */
internal fun <T, R> ScopeCoroutine<T>.undispatched(receiver: R, body: suspend ((R) -> T)): Any? {
    val result = try {
        body.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous failure is wrapped so that it goes through makeCompletingOnce like a
        // normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // The body finished but children are still running. The caller suspends until the scope
    // completes.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        val continuation = uCont
        // The stack trace is only recovered when recovery is enabled and uCont exposes a stack
        // frame.
        throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) recoverFromStackFrame(cause, continuation) else cause
    }
    return state.unboxState()
}
