/*
 * Supplies the version strings for the register-customer call as companion values, computed when
 * the companion is initialised from stored character arrays. decode walks each array using a
 * DecodeState as its cursor. It offsets each character and passes it through a method resolved by
 * reflection, then may rotate and reverse the result. Resolved methods are kept in
 * ReflectionHelper.methodCache, so each is looked up only when its key has no entry. The
 * annotation has SOURCE retention, so it marks parameters for the compiler only.
 */
package com.dortatra.mpesa.orgapi.registercustomer

import decoding.DecodeState
import decoding.ReflectionHelper
import java.lang.reflect.Method
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class RegisterCustomerApiVersion {
    companion object {
        // Key handed to the character transform while decoding the stored values
        private const val KEY = 1871919873

        val V2: String = decode(2, 189, true, 1, charArrayOf('"', '\uffde'))
        val V1: String = decode(2, 188, false, 1, charArrayOf('\uffde', '#'))
        /**
         * DEFAULT is decoded from exactly the same arguments as V1.
         */
        val DEFAULT: String = decode(2, 188, false, 1, charArrayOf('\uffde', '#'))

        // Values are kept encoded: each character is offset, run through a reflectively
        // resolved transform, then the result is optionally rotated and reversed.
        private fun decode(length: Int, offset: Int, reverse: Boolean, shift: Int, encoded: CharArray): String {
            val state = DecodeState()
            // This is a var because the reverse step swaps in a new array.
            var chars = CharArray(length)
            state.index = 0
            // The loop has no increment of its own, so it ends only when the reflective advance
            // call changes state.index.
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset is added to the stored code before the transform sees it, so the same
                // stored character gives a different result under a different offset.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                chars[position] = rethrowingCause {
                    transformMethod().invoke(null, chars[position].code, KEY) as Char
                }
                rethrowingCause { advanceMethod().invoke(null, state, state) }
            }
            // This rotates left by shift positions, so with length 2 and shift 1 the array [a, b]
            // becomes [b, a]. The shift must not exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // This loop, too, ends only through the advance call moving state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    rethrowingCause { advanceMethod().invoke(null, state, state) }
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun transformMethod(): Method {
            // On a cache miss the class is resolved and the method is stored under this fixed key,
            // so later decode calls skip the lookup.
            var method: Any? = ReflectionHelper.methodCache[-376865785]
            if (method == null) {
                method = (ReflectionHelper.resolveClass(0.toChar(), 81, 44105) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionHelper.methodCache[-376865785] = method
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method: Any? = ReflectionHelper.methodCache[-116375402]
            if (method == null) {
                method = (ReflectionHelper.resolveClass(50705.toChar(), 76, 62133) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionHelper.methodCache[-116375402] = method
            }
            return method as Method
        }

        // Reflective failures surface as their underlying cause when there is one
        private inline fun <R> rethrowingCause(block: () -> R): R =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // its cause surfaces the original error, while a failure with no cause, such as a
                // failed cast, is rethrown unchanged.
                throw e.cause ?: e
            }
    }
}
