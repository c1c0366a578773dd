/*
 * Adds a String field to the OperatorRealm schema during a Realm migration, only when that schema
 * exists and lacks the field. The field name is built at runtime by decode, which passes each
 * character through transformChar and steps a StringDecodeState with advance. Both helpers look up
 * a reflective Method in ReflectionCache under a fixed key and store it on first use. unwrapCause
 * rethrows the cause of any reflective failure.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.pelravik.mpesa.logging.L
import io.realm.RealmSchema
import java.lang.reflect.Method
import org.koin.core.component.KoinComponent
import support.ReflectionCache
import support.StringDecodeState

object BusinessVersion2700Migration : KoinComponent {
    // Key handed to the per-character transform of the string decoder.
    private const val DECODE_KEY = 1871919910

    fun addRequesterMsisdnToOperator(schema: RealmSchema) {
        L.v("Adding requesterMsisdn field to OperatorRealm")
        val operatorSchema = schema.get("OperatorRealm")
        // The safe call yields null when OperatorRealm is absent, and null == false is false, so
        // the field is added only when the schema exists and contains returns false.
        if (operatorSchema?.fieldNames?.contains(
                decode(
                    Color.alpha(0) + 15,
                    android.os.Process.getGidForName("") + 186,
                    false,
                    5 - View.MeasureSpec.getSize(0),
                    charArrayOf(),
                ).intern()
            ) == false)
            // addField is reached only through the check above, so an existing field is not added
            // a second time.
            operatorSchema.addField(
                decode(
                    15 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    TextUtils.indexOf("", "", 0) + 185,
                    false,
                    5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    charArrayOf(),
                ).intern(),
                String::class.java,
            )
    }

    // Rebuilds an encoded string: shifts each char by offset, runs it through a
    // reflectively loaded transform, then optionally rotates and reverses the result.
    private fun decode(length: Int, offset: Int, reverse: Boolean, rotation: Int, encoded: CharArray): String {
        val state = StringDecodeState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index]
            // Each character is first shifted by offset, then replaced in place by the result of
            // transformChar.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            chars[position] = transformChar(chars[position])
            // Nothing else in this loop changes state.index, so the loop ends only because advance
            // moves it on.
            advance(state)
        }
        // Rotation moves the characters left by rotation places: with length 5 and rotation 2,
        // ABCDE becomes CDEAB; a rotation above length gives arraycopy a negative index and it
        // throws.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The reversal fills a new array from the end of chars, so ABC becomes CBA.
                reversed[state.index] = chars[length - state.index - 1]
                advance(state)
            }
            chars = reversed
        }
        return String(chars)
    }

    private fun transformChar(value: Char): Char = unwrapCause {
        // The class is loaded and the Method looked up only on the first call; later calls reuse
        // the cached entry.
        var method = ReflectionCache.methodCache.get(-376865785)
        if (method == null) {
            method = (ReflectionCache.loadClass(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                80 - TextUtils.lastIndexOf("", '0'),
                44105 - (ViewConfiguration.getEdgeSlop() shr 16),
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-376865785, method)
        }
        (method as Method).invoke(null, value.code, DECODE_KEY) as Char
    }

    // Moves the decoder state on to the next character.
    private fun advance(state: StringDecodeState) {
        unwrapCause {
            var method = ReflectionCache.methodCache.get(-116375402)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (50705 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    76 - TextUtils.indexOf("", "", 0),
                    Color.argb(0, 0, 0, 0) + 62133,
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-116375402, method)
            }
            (method as Method).invoke(null, state, state)
        }
    }

    // Reflective failures surface their underlying cause when there is one.
    private inline fun <T> unwrapCause(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so rethrowing its cause exposes the real error, while an
            // exception without a cause is rethrown unchanged.
            throw e.cause ?: e
        }
}
