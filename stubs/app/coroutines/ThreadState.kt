package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx-coroutines' private ThreadState (not public in any served version): the
 * members ThreadContextUtils.kt calls, the values of a context's thread elements kept in fold order.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    var index = 0
}
