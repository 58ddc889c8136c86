package app.passcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The same LiveData typed read-only, so observers cannot set its value.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
