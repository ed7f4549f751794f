@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.sequence

import app.coroutines.acquireThreadContext
import app.coroutines.restoreThreadContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Only radixes 2 through 36 pass, and they are returned unchanged. Anything else throws
 * IllegalArgumentException.
 */
public fun checkRadix(c: Int): Int {
    if (2 <= c && c < 37) return c
    throw IllegalArgumentException("radix " + c + " was not in valid range " + IntRange(2, 36))
}

public fun charsMatch(a: Char, b: Char, ignoreCase: Boolean): Boolean {
    if (a == b) {
        return true
    } else {
        if (!ignoreCase) return false
        var uA : Char = Character.toUpperCase(a)
        var uB : Char = Character.toUpperCase(b)
        // The lowercase comparison catches letters whose uppercase forms differ but whose
        // lowercase forms agree.
        return uA == uB || Character.toLowerCase(uA) == Character.toLowerCase(uB)
    }
}

public fun getSimpleClassName(ins: Any): String {
    return((ins.javaClass).getSimpleName())
}

public fun identityHashHex(o: Any?): String {
    return(Integer.toHexString(System.identityHashCode(o)))
}

// Passes the exception to the context's handler; if there is none, or the handler fails, falls back to the default handling.
public fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
    var e = exception
    try {
        var handler = context.get(CoroutineExceptionHandler)
        if (handler != null) {
            handler.handleException(context, e)
            return
        }
    }catch(t : Throwable) {
        // If the handler rethrew the very exception it was given, it is passed on unwrapped rather
        // than wrapped in itself.
        if(e !== t) {
            var finalException = RuntimeException("Exception while trying to handle coroutine exception", t)
            finalException.addSuppressed(e)
            e = finalException
        }
        handleCoroutineException(context, e)
        return
    }
    handleCoroutineException(context, e)
}

public fun isWhitespaceChar(c: Char): Boolean {
    // This also accepts Unicode space separators such as the no-break space, which
    // Character.isWhitespace rejects.
    if (!Character.isWhitespace(c)) {
        return(Character.isSpaceChar(c))
    } else {
        return(true)
    }
}

// Resumes the continuation with the task's result; in dispatch mode the thread context is set around the resume.
public fun <T> resumeWithResult(result: DispatchedTask<in T>, continuation: Continuation<in T>, useDispatchMode : Boolean) {
    var t = result.takeState()
    var e = result.getExceptionalResult(t)
    var r : Result<T> = if(e != null) {
        Result.failure(e)
    } else {
        Result.success(result.getSuccessfulResult(t))
    }
    if(useDispatchMode) {
        var dispatchedContinuation = continuation as DispatchedContinuation<T>
        var context = dispatchedContinuation.context
        // The state returned here is handed back in finally, so the context is restored even when
        // resuming throws.
        var state = acquireThreadContext(context, dispatchedContinuation.countOrElement)
        try {
            dispatchedContinuation.continuation.resumeWith(r)
        } finally {
            restoreThreadContext(context, state)
        }
    } else {
        continuation.resumeWith(r)
    }
}

/**
 * A missing property returns def without a range check. A present value that fails to parse, or
 * falls outside min..max, throws IllegalStateException. Because min defaults to 1, zero and
 * negative values are rejected unless a lower min is passed.
 */
fun getSystemLongProperty(key: String, def: Long, min: Long = 1, max: Long = Long.MAX_VALUE) : Long {
    val s: String? = getSystemProperty(key)
    if(s == null) {
        return(def)
    } else {
        // Parses the value as a base-10 long, accumulating negatively so that Long.MIN_VALUE fits.
        val callResult = run callResult@ {
            val radix = checkRadix(10)
            val length = s.length
            if (length == 0) return@callResult null
            var firstChar = s[0]
            var firstValue = firstChar - '0'
            var negativeCharacterLimit: Long
            var isNegative = false
            var endingIndex: Int
            if (firstValue < 0) {
                // A lone sign character is not a number.
                if (length == 1) return@callResult null
                if (firstChar == '-') {
                    negativeCharacterLimit = Long.MIN_VALUE
                    isNegative = true
                    endingIndex = 1

                } else if (firstChar == '+') {
                    // Positive values are bounded by -Long.MAX_VALUE because the magnitude is
                    // built as a negative number. Only '-' allows one step further, to
                    // Long.MIN_VALUE.
                    negativeCharacterLimit = -Long.MAX_VALUE
                    endingIndex = 1
                } else {
                    return@callResult null
                }
            } else {
                negativeCharacterLimit = -Long.MAX_VALUE
                endingIndex = 0
            }

            var answer: Long = 0L
            // Starts at Long.MIN_VALUE / 36 and is narrowed to the real limit on the first check that needs it.
            var multmin: Long = -256204778801521550L
            var digit: Int
            for(charIndex in endingIndex until length) {
                digit = Character.digit(s[charIndex], radix)
                if(digit < 0) {
                    return@callResult null
                }
                // If answer is already below limit / radix, multiplying by the radix would pass
                // the limit, so the check must run before the multiply.
                if (answer < multmin) {
                    if (multmin != -256204778801521550L) {
                        return@callResult null
                    }

                    // For a positive value the limit is -9223372036854775807, so multmin becomes
                    // -922337203685477580.
                    multmin = negativeCharacterLimit.div(radix)
                    if (answer < multmin) {
                        return@callResult null
                    }
                }

                answer *= radix
                val digitToNum = digit.toLong()
                // Comparing against limit + digit, rather than subtracting first, keeps answer
                // from overflowing past Long.MIN_VALUE.
                if (answer < negativeCharacterLimit + digitToNum) {
                    return@callResult null
                }
                answer -= digitToNum
            }

            // Only non-negative input is negated, so Long.MIN_VALUE is never negated.
            if(isNegative) {
                answer
            } else {
                -answer
            }
        }

        if(callResult == null) {
            throw IllegalStateException("System property '" + key + "' has unrecognized value '" + s + '\'');
        } else {
            if(min > callResult || max < callResult) {
                throw IllegalStateException("System property '" + key + "' should be in range " + min + ".." + max + ", but is '" + callResult + '\'');
            } else {
                return(callResult)
            }
        }
    }
}

fun getSystemIntProperty(key: String, def: Int, min: Int = 1, max: Int = Int.MAX_VALUE) : Int {
    // The range check runs against Int bounds, so toInt never truncates a value that was accepted.
    return(getSystemLongProperty(key, def.toLong(), min.toLong(), max.toLong()).toInt())
}

fun getSystemProperty(key: String): String? {
    return try {
        System.getProperty(key)
    } catch (e: SecurityException) {
        null
    }
}

public fun toDebugString(continuation: Continuation<*>): String {
    if(continuation is DispatchedContinuation<*>) {
        return(continuation.toString())
    }else {
        var result: Any?
        result = try {
            (continuation.toString() + '@' + identityHashHex(continuation))
        } catch(e: Throwable) {
            createFailure(e)
        }
        if(result is Result.Failure) {
            result = (continuation.javaClass.getName() + '@' + identityHashHex(continuation))
        }
        return(result as String)
    }
}

/**
 * Only modes 1 and 2 count as dispatch modes. Every other value, including 0, does not.
 */
fun isDispatchMode(mode: Int): Boolean {
    return(mode == 1 || mode == 2)
}
