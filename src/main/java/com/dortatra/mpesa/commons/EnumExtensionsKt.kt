/*
 * Looks up an enum constant by name without throwing: valueOfOrDefault falls back to a given
 * default, and optValueOf gives null. Both first call decodeName, which builds a member name from
 * a fixed char array and a seed. They then find the static method of that name on Enum that takes
 * a Class and a String, and invoke it for T. decodeName shares one DecoderState across two passes
 * and reflective helper calls, and its loops end only when state.index reaches the array size.
 */
package com.dortatra.mpesa.commons

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The first pass of decodeName unmasks every value with this key XORed with a fixed constant, so
 * changing it changes every decoded name.
 */
private var decoderKey = -7698792333413222787L

/**
 * @param userSegmentType - String enum value
 * @param defaultValue - default enum value to return on error
 */
inline fun <reified T : Enum<T>> valueOfOrDefault(userSegmentType: String?, defaultValue: T): T =
    try {
        // A null name throws here and ends in the outer catch, which returns defaultValue.
        val name = userSegmentType!!
        try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val methodName = arrayOfNulls<Any>(1)
            decodeName(
                29202 - elapsedRealtime.sign,
                charArrayOf('\u768b', '\u048d', '\u92b3', '\u20bb', '\ubedc', '\u4ce7', '\udafd'),
                methodName
            )
            // The decoded method is invoked statically with T's class and the name; a name that
            // matches no constant makes the call throw.
            Enum::class.java.getMethod(methodName[0] as String, Class::class.java, String::class.java)
                .invoke(null, T::class.java, name) as T
        } catch (e: Throwable) {
            // Reflection wraps the target's exception, so the cause is rethrown so that the outer
            // catch sees the real error; a cause that is an Error is not caught there.
            throw e.cause ?: e
        }
    } catch (e: Exception) {
        defaultValue
    }

/**
 * Same reflective lookup as valueOfOrDefault, but it takes a non-null name and returns null on
 * failure.
 */
inline fun <reified T : Enum<T>> optValueOf(name: String): T? =
    try {
        try {
            val methodName = arrayOfNulls<Any>(1)
            decodeName(
                29200 - ImageFormat.getBitsPerPixel(0),
                charArrayOf('\u768b', '\u048d', '\u92b3', '\u20bb', '\ubedc', '\u4ce7', '\udafd'),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String, Class::class.java, String::class.java)
                .invoke(null, T::class.java, name) as T
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    } catch (e: Exception) {
        null
    }

/**
 * Decodes [encoded] into a member name stored in `result[0]`, using helper methods that are
 * resolved reflectively and cached in [ReflectionCache].
 */
@PublishedApi
internal fun decodeName(seed: Int, encoded: CharArray, result: Array<Any?>) {
    // The seed and the loop index live in this state object, which is passed to every helper call.
    val state = DecoderState()
    state.seed = seed
    val length = encoded.size
    val values = LongArray(length)
    state.index = 0
    // In the first pass, helper y turns each char into a Long, and the mask then removes from it.
    while (state.index < encoded.size) {
        val index = state.index
        val encodedChar = encoded[state.index]
        val value = try {
            // The resolved Method is cached under a fixed key, so loading the class and looking up
            // the method happen once per key.
            var method = ReflectionCache.methodCache[122266030]
            if (method == null) {
                val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 29451).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(
                    classKey,
                    packedPosition.sign + 49,
                    55746 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[122266030] = method
            }
            (method as Method).invoke(null, encodedChar.code, state, state) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[index] = value xor (decoderKey xor 0xc8080e7a6cec0080uL.toLong())
        try {
            // Helper D gets the state after each char; nothing in this method increments
            // state.index, so the loop depends on D to advance it.
            var method = ReflectionCache.methodCache[-2007556291]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 71,
                    44431 - (Process.myPid() shr 22)
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-2007556291] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val chars = CharArray(length)
    // The second pass restarts at index 0 and keeps the low 16 bits of each unmasked value as a
    // char.
    state.index = 0
    while (state.index < encoded.size) {
        chars[state.index] = values[state.index].toInt().toChar()
        try {
            // Uses the same cache key as the first pass, so this lookup runs only if that entry is
            // still empty.
            var method = ReflectionCache.methodCache[-2007556291]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    71 - ExpandableListView.getPackedPositionType(0L),
                    KeyEvent.getDeadChar(0, 0) + 44431
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-2007556291] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    result[0] = String(chars)
}
