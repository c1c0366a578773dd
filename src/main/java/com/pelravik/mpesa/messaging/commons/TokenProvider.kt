/*
 * Declares how push tokens are formatted, unformatted and accepted, with a default getToken that
 * reads the current token from PushMessageManager and logs it. Log texts come from decodeString,
 * which passes each input character through a reflectively resolved method and masks the resulting
 * Long with a constant key. advanceIndex moves the shared DecoderState index between characters.
 * Resolved Method objects are cached in ReflectionRegistry and reused by later calls.
 */
package com.pelravik.mpesa.messaging.commons

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.network.fcm.PushMessageManager

import java.lang.reflect.Method

import runtime.DecoderState
import runtime.ReflectionRegistry

/**
 * This constant is combined by XOR with the literal in decodeString to form the mask applied to
 * every character value.
 */
private const val STRING_KEY = 3066381716790461910L

interface TokenProvider {

    fun applyFormatToToken(token: String): String

    suspend fun getToken() : String{
        val data = PushMessageManager.getToken().data
        // When the token data is missing, getToken returns an empty string rather than null, so
        // callers have to test for emptiness.
        if (data == null) {
            L.v(decodeString(25969, charArrayOf()).intern())
            return ""
        }
        L.v(decodeString(2383, charArrayOf()).intern() + data + '.')
        return data
    }

    fun removeFormatToToken(token: String): String

    /** A push token arrived from the push service; stores it and hands it on when it is new. */
    suspend fun onTokenAvailable(token: String)
}

/**
 * Decodes an encoded string literal, one character at a time, through reflectively resolved helpers.
 */
private fun decodeString(key: Int, chars: CharArray): String {
    val state = DecoderState()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    // The index is moved only by advanceIndex, so this loop ends only if that helper increments
    // state.index.
    while (state.index < chars.size) {
        val position = state.index
        val c = chars[state.index]
        try {
            var decodeMethod = ReflectionRegistry.cache[25259728]
            if (decodeMethod == null) {
                decodeMethod = (ReflectionRegistry.resolveClass(163884, 6026.toChar(), 49) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionRegistry.cache[25259728] = decodeMethod
            }
            val value = (decodeMethod as Method).invoke(null, c.code, state, state) as Long
            values[position] = value xor (STRING_KEY xor 0xd2247f816e6624a2uL.toLong())
        } catch (e: Throwable) {
            // Method.invoke wraps the helper's exceptions in InvocationTargetException, and
            // rethrowing the cause surfaces the original error.
            throw e.cause ?: e
        }
        advanceIndex(state)
    }
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        // Only the low 16 bits of each masked value are kept in the resulting character.
        result[state.index] = values[state.index].toInt().toChar()
        advanceIndex(state)
    }
    return String(result)
}

private fun advanceIndex(state: DecoderState) {
    try {
        var advanceMethod = ReflectionRegistry.cache[112826473]
        if (advanceMethod == null) {
            advanceMethod = (ReflectionRegistry.resolveClass(184277, 26035.toChar(), 103) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionRegistry.cache[112826473] = advanceMethod
        }
        (advanceMethod as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
