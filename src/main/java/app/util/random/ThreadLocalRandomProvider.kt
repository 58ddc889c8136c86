/*
 * Adapts the JDK's per-thread random generator to Kotlin's Random API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.util.random

import kotlin.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [AbstractPlatformRandom] backed by the calling thread's [ThreadLocalRandom].
 */
internal class ThreadLocalRandomProvider : AbstractPlatformRandom() {
  /**
   * impl is a getter, so each use fetches the calling thread's generator instead of keeping one
   * instance.
   */
  override val impl : Random get() = ThreadLocalRandom.current()

}
