package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Base of the main-thread dispatchers backed by an Android [android.os.Handler].
 */
@OptIn(InternalCoroutinesApi::class)
sealed class MainDispatcherBase : MainCoroutineDispatcher(), Delay
