/*
 * Holds three string constants, DEFAULT, V2 and V1, for the version parameter of the operator-list
 * call. Each one is built once, when the companion initialises, by passing a seed from an Android
 * framework call on zero arguments to decode. decode hands the per-character work to two methods
 * found by reflection through MethodLookup and caches them so each lookup happens only once.
 */
package com.dortatra.mpesa.orgapi.organization

import android.graphics.Color
import android.os.Process
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CharCipher
import cipher.MethodLookup
import java.lang.reflect.Method

internal annotation class ListOrganizationOperatorsApiVersion {
    companion object {
        /**
         * The key is used in two ways: XORed with a second constant for CharCipher.prepare, and
         * passed unchanged to the per-character method.
         */
        private const val CIPHER_KEY = -3941114013348985497L

        /**
         * intern() makes equal decoded values share a single String instance.
         */
        val DEFAULT: String = decode(Color.alpha(0), charArrayOf()).intern()
        val V2: String = decode(Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern()
        val V1: String = decode(View.MeasureSpec.getMode(0), charArrayOf()).intern()

        // Decodes an encrypted constant; each character is resolved through reflectively looked-up helpers.
        private fun decode(seed: Int, encoded: CharArray): String {
            val state = CharCipher()
            val chars = CharCipher.prepare(CIPHER_KEY xor 0x42a7a0386bde6cc9L, encoded, seed)
            // The first four characters act as a repeating mask and are never emitted; the loop
            // starts after them.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with mask slot position % 4, so position 6 mixes with
                // chars[2] and position 9 with chars[1].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    var method = MethodLookup.methodCache.get(-1774699156)
                    if (method == null) {
                        method = (MethodLookup.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            Color.green(0) + 87,
                            View.getDefaultSize(0, 0) + 87190
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodLookup.methodCache.put(-1774699156, method)
                    }
                    // The looked-up static method takes the mixed value, the offset and the key
                    // and returns the replacement character.
                    chars[index] = (method as Method).invoke(null, mixed, offset, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to expose the underlying error.
                    throw e.cause ?: e
                }
                try {
                    var method = MethodLookup.methodCache.get(-1064354119)
                    if (method == null) {
                        method = (MethodLookup.loadClass(
                            (29263 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            83 - ExpandableListView.getPackedPositionChild(0L),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodLookup.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result drops the four mask characters at the front.
            return String(chars, 4, chars.size - 4)
        }
    }
}
