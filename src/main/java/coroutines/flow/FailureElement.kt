/*
 * A coroutine context element that carries a throwable and is looked up by its companion key,
 * FailureKey.
 */
package coroutines.flow

import kotlin.coroutines.CoroutineContext

class FailureElement(@JvmField val cause: Throwable) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = FailureKey

    companion object FailureKey : CoroutineContext.Key<FailureElement>
}
