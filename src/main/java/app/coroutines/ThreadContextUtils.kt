/*
 * Saves and restores the thread-local state of each ThreadContextElement in a coroutine context.
 * acquireThreadContext updates one element directly, or all of them through a ThreadState that
 * keeps their old values. restoreThreadContext takes the value it returned and undoes the update
 * the same way, so the two calls must be paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val zero: Any = Symbol("ZERO")

// Folds to the only ThreadContextElement when there is exactly one, otherwise to their count
@JvmField
val countThreadElements = { count: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // After the first match the accumulator is that element, so the cast fails and n is 1; a
        // second match then gives 2, and a third gives 3.
        val n = count as? Int ?: 1
        if (n == 0) element else n + 1
    } else count
}

@JvmField
val findThreadElement = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}

@JvmField
val writeThreadState = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val oldValue: Any? = element.updateThreadContext(state.context)
        // Old values are stored by position in fold order, and readThreadState replays that same
        // index sequence when restoring.
        state.values[state.index++] = oldValue
    }
    state
}

@JvmField
val readThreadState = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.values[state.index++])
    }
    state
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === zero) return
    if (oldState is ThreadState) {
        // The index must restart at 0 because acquiring left it at the element count.
        oldState.index = 0
        context.fold(oldState, readThreadState)
        return
    }
    (context.fold(null, findThreadElement) as ThreadContextElement<Any?>)
        .restoreThreadContext(context, oldState)
}

@Suppress("UNCHECKED_CAST")
internal fun acquireThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    if (oldState == null) oldState = context.fold(0, countThreadElements)!!
    return when {
        oldState === 0 -> zero
        oldState is Int -> context.fold(ThreadState(context, oldState), writeThreadState)
        else -> (oldState as ThreadContextElement<*>).updateThreadContext(context)
    }
}
