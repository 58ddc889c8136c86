/*
 * Gives overridable hooks for a random source and for attaching a suppressed exception, and the
 * file-level suppression is what lets it reach the internal FallbackThreadLocalRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.exceptions

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random
import java.lang.reflect.Method

open class ThrowableHelper {

    open fun createStrategy(): Random {
        // A new instance is returned on every call, so subclasses can substitute their own Random.
        return FallbackThreadLocalRandom()
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The first argument is the receiver, so this runs cause.addSuppressed(exception); when
        // the method was not found, the safe call makes it a no-op.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    // Resolved reflectively; each stays null when the runtime lacks the method.
    private object SuppressedMethods {
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @Suppress("unused")
        val getSuppressedMethod: Method? = Throwable::class.java.methods.find {
            it.name == "getSuppressed"
        }
    }
}
