/*
 * Supplies one shared Observer<String> whose onChanged ignores each value, so LiveData can be
 * observed without reacting to its updates.
 */
package com.drararo.streamline3admin.features.students.screen.capture.full.view

import androidx.lifecycle.Observer

internal class NoOpStringObserver<T> private constructor() : Observer<String> {
  override fun onChanged(t: String) {

  }

  companion object {
    /**
     * The observer holds no state, so getInstance hands this single instance to every caller.
     */
    private val INSTANCE = NoOpStringObserver<Any?>()

    @Suppress("UNCHECKED_CAST")
    fun getInstance(): Observer<String> {
      return INSTANCE as Observer<String>
    }
  }
}
