package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Any Throwable from building the handler, including reflection failures on API 28+, leaves this
 * null, so users must handle a missing wrapper.
 */
internal val wrapper = try {
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
} catch (throwable: Throwable) {
    null
}

// Creates a handler for the looper; the async variant is looked up reflectively
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)
    // Only the pre-28 branch catches NoSuchMethodException; failures in the createAsync lookup
    // propagate to the caller.
    return if (Build.VERSION.SDK_INT >= 28) {
        // Async handler factory method available on api level 28+
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, looper) as Handler
    } else {
        try {
            // Constructor taking the async flag
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The null argument means no callback, and true is the async flag.
            constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Without that constructor a plain handler is used
            Handler(looper)
        }
    }
}
