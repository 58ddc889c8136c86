package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

// Dispatcher on the main looper, or null when it could not be created
@JvmField
val mainDispatcher: MainDispatcherBase? = runCatching {
	// Any failure while building the handler yields null here instead of an exception when this
	// file's properties are initialized.
	HandlerMainDispatcher(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean): Handler {
	// Below API 17, or when async is false, a plain synchronous handler is returned.
	if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) && async) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return Handler::class.java.getDeclaredMethod(
				"createAsync", Looper::class.java
			).invoke(null, looper) as Handler
		}
		// Hidden async constructor; fall back to a plain handler when it is missing
		val constructor = try {
			Handler::class.java.getDeclaredConstructor(
				Looper::class.java,
				Handler.Callback::class.java,
				Boolean::class.javaPrimitiveType,
			)
		} catch (ignored: NoSuchMethodException) {
			return Handler(looper)
		}
		// The final true argument is the async flag.
		return constructor.newInstance(looper, null, true)
	}
	return Handler(looper)
}
