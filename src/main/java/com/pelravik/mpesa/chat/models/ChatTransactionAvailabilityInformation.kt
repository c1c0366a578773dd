/*
 * Pairs a list of wallet types with one availability value and replaces toString, hashCode and
 * equals with hand-written versions. toString joins two text segments, decoded at run time by
 * decodeString, with the field values. decodeString reads characters from the companion table and
 * passes each one through helper methods that are found by reflection and cached in
 * ReflectionCache. All three overrides step shared companion counters, so their results or
 * exceptions depend on earlier calls from any instance.
 */
package com.pelravik.mpesa.chat.models

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import runtime.DecodeCursor
import runtime.ReflectionCache

data class ChatTransactionAvailabilityInformation(
        val wallets: List<ChatWalletType>,
        val availability: ChatTransactionAvailability) {
    override fun toString(): String {
        // The prefix is rebuilt on every call by decodeString, using an offset, a length and a
        // mask computed from platform calls and constants.
        val offset = ViewConfiguration.getJumpTapTimeout() shr 16
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val length = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 48
        val mask = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, length, mask, out)
        // decodeString leaves its result in out[0], and interning keeps one shared copy of each
        // decoded text.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(wallets)
        val offset2 = View.resolveSizeAndState(0, 0, 0) + 47
        val length2 = 14 - ImageFormat.getBitsPerPixel(0)
        val mask2 = Gravity.getAbsoluteGravity(0, 0).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(offset2, length2, mask2, out2)
        // The second decoded segment goes between wallets and availability, and a literal closing
        // parenthesis ends the text.
        val result = builder.append((out2[0] as String).intern()).append(availability).append(')').toString()
        // The string is already built here, but an odd counterD + 89 reaches a division by zero,
        // so toString can still fail.
        val counter = counterD + 89
        counterC = counter % 128
        if (counter % 2 != 0) {
            29 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        // The parity of counterC + 59 picks how the hash is formed. From counterC 0 the sum is 59,
        // which is odd, so the wallets hash is multiplied by 31 before availability's hash is
        // added. An even sum adds 80 instead.
        val counter = counterC + 59
        counterD = counter % 128
        var hashCode = wallets.hashCode()
        if (counter % 2 == 0) {
            hashCode += 80
        } else {
            hashCode *= 31
        }
        return hashCode + availability.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // With counterD 1 the sum is 2, so there is no throw and counterC becomes 2. An odd sum
        // throws before any comparison is made.
        val counter = counterD + 1
        var next = counter % 128
        counterC = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        // An object of another type returns false, unless counterC + 43 is even, which reaches a
        // division by zero.
        if (other !is ChatTransactionAvailabilityInformation) {
            next += 43
            counterD = next % 128
            if (next % 2 == 0) {
                28 / 0
            }
            return false
        }
        val chatTransactionAvailabilityInformation = other
        // When the wallet lists differ, the answer is the parity of counterD + 79: an odd sum
        // returns true and an even sum returns false.
        if (wallets != chatTransactionAvailabilityInformation.wallets) {
            val walletsCounter = counterD + 79
            counterC = walletsCounter % 128
            return walletsCounter % 2 != 0
        }
        // availability is compared by reference identity, not by its equals method.
        if (availability !== chatTransactionAvailabilityInformation.availability) {
            val availabilityCounter = counterC + 77
            val availabilityNext = availabilityCounter % 128
            counterD = availabilityNext
            val availabilityFollowing = availabilityNext + 105
            counterC = availabilityFollowing % 128
            if (availabilityFollowing % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // Both fields matched at this point, but an odd counterD + 109 still throws instead of
        // returning true.
        val equalCounter = counterD + 109
        counterC = equalCounter % 128
        if (equalCounter % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        /**
         * counterA and counterB are stepped once per character in the first decode loop; neither
         * one feeds the decoded values.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var counterC: Int = 0
        private var counterD: Int = 1
        /**
         * For each of length characters, decodeString reads encoded[offset + i], so offset +
         * length must stay within this array.
         */
        private var encoded: CharArray = CharArray(0)
        private val key: Long = 7610355830399247115L

        // Decodes a string from the encoded table through reflectively resolved helpers and stores it in out[0].
        private fun decodeString(
                offset: Int,
                length: Int,
                mask: Char,
                out: Array<Any?>
        ) {
            try {
                val cursor = DecodeCursor()
                val decoded = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val loopCounter = counterA + 9
                    counterB = loopCounter % 128
                    val position = cursor.index
                    val encodedChar = encoded[offset + cursor.index]
                    // Each helper Method is resolved once and stored in ReflectionCache.methods
                    // under a fixed int key, so later characters and later calls reuse it.
                    var charMethod = ReflectionCache.methods.get(-557190452)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55,
                                MotionEvent.axisFromString("") + 61222) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-557190452, charMethod)
                    }
                    // The first helper turns the character's code into a Long.
                    val charValue = (charMethod as Method).invoke(null, encodedChar.code) as Long
                    val index = cursor.index.toLong()
                    val currentKey = key
                    var mixMethod = ReflectionCache.methods.get(-1442191299)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7715).toChar(),
                                53 - View.MeasureSpec.getMode(0),
                                77927 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1442191299, mixMethod)
                    }
                    // The mixing helper receives that Long, the index, the shared key and the
                    // mask's code, and its Long result is stored at position.
                    decoded[position] = (mixMethod as Method).invoke(null, charValue, index, currentKey, mask.code) as Long
                    // Both loops rely on this helper, called with cursor as both arguments, to
                    // change cursor.index, because no other line in either loop changes it. Both
                    // loops cache it under the same key.
                    var advanceMethod = ReflectionCache.methods.get(-1013946521)
                    if (advanceMethod == null) {
                        val classKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 33201).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advanceMethod = (ReflectionCache.resolveClass(classKey,
                                72 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                61958 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                    val endCounter = counterB + 9
                    counterA = endCounter % 128
                }
                // The second pass narrows each Long to an Int and then to a Char, which keeps only
                // the low 16 bits.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods.get(-1013946521)
                    if (advanceMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advanceMethod = (ReflectionCache.resolveClass(
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 33201).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 71,
                                61958 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // out needs at least one slot: the string is written at index 0, and toString
                // reads it from there.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause exposes the original exception, and an exception with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
