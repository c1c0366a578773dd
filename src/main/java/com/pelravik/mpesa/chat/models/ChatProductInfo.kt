/*
 * Holds one chat product record, compared and hashed by all seven properties, whose text form is
 * built from labels decoded at runtime by the companion's helpers. toString calls decodeBytes or
 * decodeString once per label, appends the label and then the matching property, and ends with a
 * closing parenthesis. Both decoders find helper methods by reflection through MethodCache and
 * store each Method under a fixed integer key, so later calls skip the lookup. The companion's
 * index and guard counters are shared, unsynchronized state that equals, hashCode and toString
 * update as a side effect.
 */
package com.pelravik.mpesa.chat.models

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherState
import cipher.IndexHolder
import cipher.MethodCache
import java.lang.reflect.Method
import java.util.Date

/**
 * Zero-length table that buildMethodName reads as its source; it is non-null, so that method takes
 * its non-null branch.
 */
private val emptyBytes = ByteArray(0)

/**
 * Only id, name and updateDate are required; the four optional properties default to null, which
 * equals and hashCode handle as a value in its own right.
 */
data class ChatProductInfo(
    val id: String,
    val name: String,
    val updateDate: Date,
    val description: String? = null,
    val price: String? = null,
    val pictureUrl: String? = null,
    val thumbnailUrl: String? = null,
) {

    // All state here lives in the companion, so every instance and every thread reads and writes
    // the same counters and key table.
    private companion object {

        /**
         * readIndex and writeIndex are always set modulo 128, so they stay in 0..127; decodeBytes
         * reads writeIndex's parity when charAt is positive.
         */
        private var readIndex = 1
        /**
         * guardA and guardB are updated modulo 128 by equals, hashCode and toString; neither feeds
         * into the hash or the equality result.
         */
        private var guardA = 1

        private var guardB = 0
        private var writeIndex = 0

        /**
         * decodeString XORs this with a fixed mask before passing it to CipherState.prepare, and
         * passes it unmasked as the third argument of each per-char call.
         */
        private var keyLong: Long = 4033426397467588978L

        /**
         * Source table for decodeBytes; when non-null, each char is converted into a fresh array
         * before slicing, so this array itself is never changed.
         */
        private var keyChars: CharArray? = charArrayOf()

        private const val xorKey: Int = 97 + 60

        // Decodes an obfuscated char sequence into result[0]
        private fun decodeString(
            seed: Int,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            // state carries position and offset between this loop and the reflective step method,
            // which gets the same object as both arguments.
            val state = CipherState()
            val chars = CipherState.prepare(keyLong xor 0x42a7a0386bde6cc9L, encoded, seed)
            // Starts at 4 because slots 0..3 are the header.
            state.position = 4
            writeIndex = (readIndex + 83) % 128
            while (state.position < chars.size) {
                writeIndex = (readIndex + 89) % 128
                // offset is the zero-based index into the payload; position 4 gives offset 0 and
                // position 9 gives offset 5.
                state.offset = state.position - 4
                val index = state.position
                // Pairs each char with header slot position % 4; for example, position 6 is XORed
                // with slot 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                try {
                    val args = arrayOf<Any?>(mixed, state.offset, keyLong)
                    // On a cache miss the class is loaded from three values computed from platform
                    // calls, and the Method is stored under the same key.
                    var method = MethodCache.methods.get(-1774699156)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (MethodCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            87 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "", 0, 0) + 87190
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1774699156, method)
                    }
                    // Overwrites the char in place; the cast needs the invoked method to return a
                    // Char.
                    chars[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the underlying exception; if there is no cause, the caught one is rethrown.
                    throw e.cause ?: e
                }
                try {
                    // Nothing else in this loop changes state.position, so the loop moves forward
                    // only through this call.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(-1064354119)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodCache.loadClass(
                            (View.MeasureSpec.getMode(0) + 29263).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 84,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 121178
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars; a prepared array of exactly four chars yields an empty
            // string.
            val decoded = String(chars, 4, chars.size - 4)
            writeIndex = (readIndex + 55) % 128
            result[0] = decoded
        }

        // Decodes a slice of the shared key table into result[0]
        private fun decodeBytes(
            array: IntArray,
            reverse: Boolean,
            mask: ByteArray?,
            result: Array<Any?>
        ) {
            // activity holds the loop index for the mask pass and the later passes, and is handed
            // to the reflective step method.
            val activity = IndexHolder()
            // The control array holds the slice start, the slice length, a value named charAt and
            // a rotation count in slots 0 to 3; slot 4 is read only by the even branch of the
            // charAt pass.
            val position = array[0]
            val length = array[1]
            val charAt = array[2]
            val offset = array[3]
            var source = keyChars
            // When the table exists, each char is passed through a reflective Int-to-Char method
            // before slicing.
            if (source != null) {
                val size = source.size
                val decodedKeys = CharArray(size)
                writeIndex = (readIndex + 35) % 128
                for (i in 0 until size) {
                    val c = source[i]
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.methods.get(1548644703)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                38 - TextUtils.indexOf("", '0', 0),
                                59891 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1548644703, method)
                        }
                        decodedKeys[i] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decodedKeys
            }
            var chars = CharArray(length)
            // Copies source[position until position + length] into a working array.
            System.arraycopy(source, position, chars, 0, length)
            // With a mask, each char is transformed by one of two methods chosen by whether its
            // mask byte is 1; both get the current char and the previous output char, so each
            // result depends on the one before it.
            if (mask != null) {
                val masked = CharArray(length)
                activity.index = 0
                // The first char has no predecessor, so it is paired with code 0.
                var previous = '\u0000'
                while (activity.index < length) {
                    val index = activity.index
                    val current = chars[activity.index]
                    if (mask[activity.index].toInt() == 1) {
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.methods.get(-1736663975)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cls = MethodCache.loadClass(
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                    4 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    1236 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val methodName = arrayOfNulls<Any>(1)
                                // With all three inputs zero, value is 112 and the name is one
                                // byte long; the loop returns at index 0 before it reads the
                                // source table.
                                buildMethodName(first, second, second.toShort(), methodName)
                                method = cls.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(-1736663975, method)
                            }
                            masked[index] = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.methods.get(-178555178)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (MethodCache.loadClass(
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 25607).toChar(),
                                    81 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32347
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(-178555178, method)
                            }
                            masked[index] = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds this output char into the next step, chaining the pass.
                    previous = masked[activity.index]
                    // The step method gets activity as both arguments and is the only thing in
                    // this loop that advances activity.index.
                    try {
                        val args = arrayOf<Any?>(activity, activity)
                        var method = MethodCache.methods.get(1457873240)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodCache.loadClass(
                                KeyEvent.keyCodeFromString("").toChar(),
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 88,
                                110293 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by offset: with length 5 and offset 2, "abcde" becomes "cdeab", because
            // copy[0..1] goes to the tail and copy[2..4] to the front.
            if (offset > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - offset
                System.arraycopy(copy, 0, chars, split, offset)
                System.arraycopy(copy, offset, chars, 0, split)
            }
            // Mirrors the array: index i takes the char at length - 1 - i.
            if (reverse) {
                val reversed = CharArray(length)
                activity.index = 0
                while (activity.index < length) {
                    readIndex = (writeIndex + 45) % 128
                    reversed[activity.index] = chars[length - activity.index - 1]
                    activity.index++
                }
                chars = reversed
            }
            // writeIndex does not change inside this loop, so step and its parity stay the same on
            // each pass.
            if (charAt > 0) {
                writeIndex = (readIndex + 73) % 128
                activity.index = 0
                while (activity.index < length) {
                    val step = writeIndex + 27
                    readIndex = step % 128
                    if (step % 2 == 0) {
                        chars[activity.index] =
                            (chars[activity.index].code * array[4]).toChar()
                        activity.index = activity.index
                    } else {
                        // Subtracts slot 2 (the same value as charAt) from each char and moves on;
                        // 'd' (100) minus 3 gives 'a' (97).
                        chars[activity.index] =
                            (chars[activity.index].code - array[2]).toChar()
                        activity.index = activity.index + 1
                    }
                }
            }
            result[0] = String(chars)
        }

        // Builds a reflective method name from the shared byte table into result[0]
        private fun buildMethodName(first: Byte, second: Byte, third: Short, result: Array<Any?>) {
            // Builds a name of 1 - first * 3 bytes: value starts at third * 3 + 112, each byte is
            // written, and source bytes are subtracted until index reaches last.
            var value = third * 3 + 112
            val scaled = first * 3
            val source: ByteArray? = emptyBytes
            var sourceIndex = 3 - second * 4
            val nameBytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                value += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                sourceIndex++
                nameBytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Uses the String constructor that takes a high byte, so each byte becomes one
                    // char with high byte 0.
                    result[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                value += -source!![sourceIndex]
                index = next
            }
        }
    }

    // Uses the usual multiply-by-31 chain over the properties in declaration order; a null
    // property contributes 0. The counter updates inside the lambdas change no term.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + updateDate.hashCode()
        result = result * 31 + (description?.hashCode() ?: run {
            guardB = (guardA + 75) % 128
            0
        })
        result = result * 31 + (price?.let {
            it.hashCode().also { guardB = (guardA + 53) % 128 }
        } ?: 0)
        result = result * 31 + (pictureUrl?.hashCode() ?: 0)
        return result * 31 + (thumbnailUrl?.let {
            guardA = (guardB + 59) % 128
            it.hashCode()
        } ?: 0)
    }

    // Checks identity first, then type, then each property in declaration order, returning at the
    // first difference; null properties match only null.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            guardA = (guardB + 87) % 128
            return true
        }
        if (other !is ChatProductInfo) {
            guardB = (guardA + 63) % 128
            return false
        }
        // The three required properties are compared with their own equals, so two Date objects
        // with the same time are equal.
        if (id != other.id) return false
        if (name != other.name) return false
        if (updateDate != other.updateDate) return false
        if (description != other.description) {
            guardB = (guardA + 65) % 128
            return false
        }
        if (price != other.price) return false
        if (pictureUrl != other.pictureUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        return true
    }

    // Each label is decoded again on every call and interned; the builder alternates label and
    // property and ends with ')'.
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeBytes(
            intArrayOf(),
            false,
            byteArrayOf(1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1),
            first
        )
        val builder = StringBuilder((first[0] as String).intern()).append(id)
        val second = arrayOfNulls<Any>(1)
        // The seed is 1 minus the tap timeout shifted right by 16, so it depends on that platform
        // value.
        decodeString(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), second)
        builder.append((second[0] as String).intern()).append(name)
        val third = arrayOfNulls<Any>(1)
        decodeBytes(intArrayOf(), false, byteArrayOf(), third)
        builder.append((third[0] as String).intern()).append(updateDate)
        val fourth = arrayOfNulls<Any>(1)
        decodeBytes(intArrayOf(), false, byteArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(description)
        val fifth = arrayOfNulls<Any>(1)
        decodeBytes(intArrayOf(), false, byteArrayOf(), fifth)
        builder.append((fifth[0] as String).intern()).append(price)
        val sixth = arrayOfNulls<Any>(1)
        decodeBytes(intArrayOf(), false, byteArrayOf(), sixth)
        builder.append((sixth[0] as String).intern()).append(pictureUrl)
        val seventh = arrayOfNulls<Any>(1)
        decodeString(1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), seventh)
        // A null optional property is appended as the text "null" by StringBuilder.
        val text = builder.append((seventh[0] as String).intern()).append(thumbnailUrl).append(')').toString()
        // Updates the shared guardB from guardA before the result is returned.
        val counter = guardA + 75
        guardB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}
