/*
 * Holds one short code as a Gson-mapped data class whose equality and hash depend only on that
 * code. toString gets a fixed prefix from buildText through a one-element array, then appends the
 * short code and a closing parenthesis. All three overridden methods also write to counters in the
 * companion object, which every instance shares.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import runtime.CharCursor
import runtime.ReflectionCache
import java.lang.reflect.Method

data class ChildStoreOperators(
    @SerializedName("shortCode")
    val shortCode: String
){
    override fun toString(): String {
        val minVolume = AudioTrack.getMinVolume()
        // The length is 30 plus the sign of the minimum volume: 31 when it is positive, 30 when it
        // is zero and 29 when it is negative.
        val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 30
        // buildText returns nothing, so it hands back its text in parts[0].
        val parts = arrayOfNulls<Any>(1)
        buildText(length, charArrayOf(), parts)
        // Interning lets repeated calls share one String instance for the prefix.
        val prefix = (parts[0] as String).intern()
        val stringBuilder = StringBuilder(prefix).append(shortCode).append(')').toString()
        // In the shown code stateValue is never written, so step is 57 here and stateFlag becomes
        // 57.
        val step = stateValue + 57
        stateFlag = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return stringBuilder
    }

    /**
     * The result is just shortCode.hashCode(), which matches equals because both use only
     * shortCode; the stateFlag writes do not change it.
     */
    override fun hashCode(): Int {
        stateFlag = (stateValue + 49) % 128
        val hashCode = shortCode.hashCode()
        stateFlag = (stateValue + 101) % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = stateValue + 113
            stateFlag = step % 128
            return step % 2 != 0
        }
        // Null and objects of any other type fall here and compare unequal.
        if (other !is ChildStoreOperators) {
            stateFlag = (stateValue + 57) % 128
            return false
        }

        // For Strings, Kotlin's != compares content, not identity.
        if(shortCode!=other.shortCode){
            return false
        }
        return true
    }

    companion object {
        /**
         * These counters belong to the class, not to an instance, so every call on any instance
         * reads and writes the same values.
         */
        private var stateFlag: Int = 1
        private var stateValue: Int = 0
        private var counterB: Int = 1
        private var counterA: Int = 0
        /**
         * frameKey and paymentKey go straight into the reflected calls, while valueKey and
         * entriesKey are first XORed with a 64-bit constant and cut to a Char.
         */
        private var frameKey: Char = '\ud41b'
        private var paymentKey: Char = '\u9d70'
        private var entriesKey: Char = '\ucace'
        private var valueKey: Char = '\u5be0'

        // Decodes [encoded] two chars at a time over 16 rounds and stores the first [length] chars in out[0].
        private fun buildText(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The loop never raises cursor.index itself; the reflected two-argument call that
            // receives the cursor is the only step that can advance it.
            val cursor = CharCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads index and index + 1, so an odd-length input throws on its last char.
            while (cursor.index < encoded.size) {
                counterB = (counterA + 69) % 128
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum drops by 40503 each round, so after 16 rounds it is 58224 - 16 * 40503 =
                // -589824.
                var sum = 58224
                var round = 0
                // Each round first replaces block[1] using a value mixed from block[0], then
                // replaces block[0] using the new block[1].
                while (round < 16) {
                    counterB = (counterA + 61) % 128
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (valueKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val rightKey = paymentKey
                    val newRight = try {
                        // The Method is cached under a fixed key, so the class lookup runs once
                        // and both half-rounds reuse the same entry.
                        var cached = ReflectionCache.methods[-1348062641]
                        if (cached == null) {
                            val classChar = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9624).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val packedSign = if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1
                            cached = (ReflectionCache.resolveClass(classChar, packedSign + 47,
                                53856 - TextUtils.indexOf("", '0')) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1348062641] = cached
                        }
                        (cached as Method).invoke(null, right.code, mixedLeft, shiftedLeft, rightKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException, so the cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (entriesKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val leftKey = frameKey
                    val newLeft = try {
                        var cached = ReflectionCache.methods[-1348062641]
                        if (cached == null) {
                            val classChar = (9623 - TextUtils.lastIndexOf("", '0')).toChar()
                            val classIndex = View.resolveSizeAndState(0, 0, 0) + 46
                            val maxVolume = AudioTrack.getMaxVolume()
                            cached = (ReflectionCache.resolveClass(classChar, classIndex,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 53856) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1348062641] = cached
                        }
                        (cached as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, leftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round = round + 1
                }
                // The finished block goes back into the same two positions it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    var cached = ReflectionCache.methods[1063528200]
                    if (cached == null) {
                        cached = (ReflectionCache.resolveClass(View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 72,
                            92719 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1063528200] = cached
                    }
                    (cached as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length may not exceed encoded.size.
            val text = String(decoded, 0, length)
            val step = counterB + 79
            counterA = step % 128
            if (step % 2 != 0) {
                val zero = 65 / 0
                out[0] = text
                return
            }
            // The caller reads the result from out[0].
            out[0] = text
        }
    }

}
