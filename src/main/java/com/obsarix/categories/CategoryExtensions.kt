/*
 * Gives each Category a short name by invoking a method on it through reflection, then removing a
 * "CAT_" prefix. The method name is built at runtime by decode. decode turns a char array and an
 * int key into a string through helper methods that it loads via ReflectionHelper and keeps in its
 * method cache. It writes that string into a one-slot out array. Reflection failures are unwrapped
 * to their cause before being rethrown.
 */
package com.obsarix.categories

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.model.statements.Category
import decoding.DecodeState
import decoding.ReflectionHelper
import java.lang.reflect.Method

/**
 * A mutable top-level value shared by every decode call, mixed with a constant into each per-char
 * value.
 */
private var decodeKey = -3110769371228094006L

fun Category.getSimpleName(): String {
    val name: String
    try {
        val key = 61483 - Color.red(0)
        val chars = charArrayOf('\uc124', '\u3100', '\u2171', '\u11ae')
        val out = arrayOfNulls<Any>(1)
        decode(key, chars, out)
        // The method is looked up on Enum, so it works for any enum constant; removePrefix then
        // turns a result such as "CAT_GENERAL" into "GENERAL" and leaves a result without the
        // prefix unchanged.
        name = Enum::class.java.getMethod(out[0] as String).invoke(this) as String
    } catch (e: Throwable) {
        // Reflection wraps the real failure in an InvocationTargetException, so its cause is
        // rethrown; an error with no cause is rethrown as it is.
        throw e.cause ?: e
    }
    return name.removePrefix("CAT_")
}

// Decodes an encoded string into out[0] using reflectively loaded helper methods.
private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
    val state = DecodeState()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    // The first pass runs each char through helper y with the shared state and XORs the result
    // with the key mix; the loop never increments index itself, so it ends only through the state
    // changes made by D.
    while (state.index < chars.size) {
        val index = state.index
        val c = chars[state.index]
        val longValue: Long
        try {
            // Each helper is cached under a fixed key, so its class is loaded and looked up once;
            // both passes use the same key for D, so the second pass usually reuses the method
            // that the first pass cached.
            var method = ReflectionHelper.methodCache[122266030]
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29451).toChar(),
                    49 - KeyEvent.keyCodeFromString(""),
                    Color.blue(0) + 55746
                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionHelper.methodCache[122266030] = method
            }
            longValue = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[index] = longValue xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
        try {
            var method = ReflectionHelper.methodCache[-2007556291]
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    70 - MotionEvent.axisFromString(""),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 44431
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                ReflectionHelper.methodCache[-2007556291] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val result = CharArray(length)
    state.index = 0
    // The second pass narrows each value to a char, which keeps its low 16 bits, and again depends
    // on D to move state.index forward.
    while (state.index < chars.size) {
        result[state.index] = values[state.index].toInt().toChar()
        try {
            var method = ReflectionHelper.methodCache[-2007556291]
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    TextUtils.indexOf("", '0') + 72,
                    44431 - View.getDefaultSize(0, 0)
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                ReflectionHelper.methodCache[-2007556291] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only slot 0 of out is written, and only after both passes have finished without an
    // exception.
    out[0] = String(result)
}
