package app.util.random

import random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [RandomBase] backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomProvider : RandomBase() {
  /**
   * Fetched on every access so each caller gets its own thread's generator. Do not cache it across
   * threads.
   */
  override val randomGenerator : Random get() = ThreadLocalRandom.current()

}
