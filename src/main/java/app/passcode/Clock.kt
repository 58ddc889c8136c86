package app.passcode

import android.os.SystemClock

/**
 * Time source of the view models that debounce clicks and requests; tests may pass their own.
 */
interface Clock {
    fun currentTimeMillis(): Long

    fun elapsedRealtime(): Long
}

class DefaultClock : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
