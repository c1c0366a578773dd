/*
 * Fetches an icon through IconServiceDefinition, turning an optional ScreenDimension into text by
 * calling an Enum method found by reflection. decodeString rebuilds that method's name by
 * shifting, mapping, rotating and reversing characters, and returns it in a one-slot array.
 * Reflected methods are cached in ReflectionCache.methods by integer key, so each class lookup
 * runs only on the first use of that key.
 */
package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.dortatra.mpesa.commons.ScreenDimension
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.icon.IconServiceDefinition

import java.lang.reflect.Method
import java.net.URI

import decoding.DecodeState
import decoding.ReflectionCache

/**
 * Passed as the second argument to the reflected "s" method for every character.
 */
private val decodeKey = 1871919901

// Decodes an encoded character array into a string stored in out[0]; the per-character
// transform and the index step are resolved reflectively and cached.
private fun decodeString(
    length: Int,
    reverse: Boolean,
    rotation: Int,
    offset: Int,
    chars: CharArray,
    out: Array<Any?>
) {
    val state = DecodeState()
    var result = CharArray(length)
    state.index = 0
    // The loop body never increments state.index itself, so the loop ends only if the reflected
    // "u" call, given state twice, advances it.
    while (state.index < length) {
        state.current = chars[state.index]
        // Char arithmetic wraps at 16 bits: offset 10 on code 65535 gives 65545, which is stored
        // as 9.
        result[state.index] = (offset + state.current.code).toChar()
        val index = state.index
        val decoded: Char
        try {
            var method = ReflectionCache.methods.get(-376865785)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The loadClass arguments are computed from runtime system values only on a cache
                // miss; the resolved method is then stored so later characters reuse it.
                method = (ReflectionCache.loadClass(
                    (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                    elapsedRealtime.compareTo(0L) + 80,
                    (ViewConfiguration.getTapTimeout() shr 16) + 44105
                ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-376865785, method)
            }
            decoded = (method as Method).invoke(null, result[index].code, decodeKey) as Char
        } catch (e: Throwable) {
            // Rethrows the exception raised inside the reflected call, or the caught exception
            // itself when it has no cause.
            throw e.cause ?: e
        }
        result[index] = decoded
        try {
            var method = ReflectionCache.methods.get(-116375402)
            if (method == null) {
                val length2d = PointF.length(0.0f, 0.0f)
                method = (ReflectionCache.loadClass(
                    ((Process.myTid() shr 22) + 50705).toChar(),
                    76 - length2d.compareTo(0.0f),
                    62133 - (Process.myPid() shr 22)
                ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-116375402, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Left-rotates by rotation: with length 4 and rotation 1, "abcd" becomes "bcda"; a rotation
    // greater than length makes arraycopy throw.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
    }
    // Reverses the rotated text, so "bcda" becomes "adcb"; this loop also relies on the "u" call
    // to advance state.index.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            try {
                var method = ReflectionCache.methods.get(-116375402)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(
                        (Color.alpha(0) + 50705).toChar(),
                        globalActionKeyTimeout.compareTo(0L) + 75,
                        62133 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-116375402, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    // The result is returned through the first slot of out, which must hold at least one element.
    out[0] = String(result)
}

// Resolves an Enum method by its encoded name and calls it on the value.
private fun enumName(value: ScreenDimension): String? {
    try {
        val length = 4 - TextUtils.indexOf("", "", 0)
        val rotation = 2 - KeyEvent.getDeadChar(0, 0)
        val offset = TextUtils.indexOf("", '0') + 222
        val chars = charArrayOf('\ufff9', '\u0006', '\ufffd', '\u0005')
        val out = arrayOfNulls<Any>(1)
        decodeString(length, true, rotation, offset, chars, out)
        // The decoded name must match a public no-argument Enum method; otherwise getMethod throws
        // and the catch rethrows that exception.
        return Enum::class.java.getMethod(out[0] as String).invoke(value) as String?
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * A null headers map becomes an empty map, and a null language is sent as null rather than
 * converted.
 */
suspend fun SharedApiLayer.getIcon(
    uri: URI,
    headers: Map<String, String>?,
    language: ScreenDimension?
) = NetworkLayer.retrofitInstance(IconServiceDefinition::class.java)
    .getIcon(uri.toString(), headers.orEmpty(), language?.let { enumName(it) })
