/*
 * Holds the body sent to confirm a give-cash transaction and serialises its five fields with Gson
 * under the names given in the annotations. The class also turns its own text form back into
 * readable labels at run time. toString calls decrypt once per label, each time with a length
 * taken from system values. decrypt runs a 16-round Feistel-style block routine over an int array.
 * Its key-transform, combine and advance steps are looked up by reflection and kept in
 * ClassResolver.methodCache, and decodeName supplies the name of one of those methods.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import reflection.CipherState
import reflection.ClassResolver

data class GiveCashConfirmation(
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean = true,
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("voucherCode")
    val voucherCode: String,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("currency")
    val currency: String
) {
    /**
     * Each label comes from its own decrypt call into a one-slot array, and the labels alternate
     * with the field values. A closing parenthesis is appended last.
     */
    override fun toString(): String {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val first = arrayOfNulls<Any>(1)
        // compareTo returns -1, 0 or 1, so the requested length here is 38, 39 or 40.
        decrypt(zoomControlsTimeout.compareTo(0L) + 39, intArrayOf(), first)
        val second = arrayOfNulls<Any>(1)
        // shr 16 gives 0 for any velocity below 65536, which leaves a length of 15.
        decrypt(15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), intArrayOf(), second)
        val uptimeMillis = SystemClock.uptimeMillis()
        val third = arrayOfNulls<Any>(1)
        // Uptime is positive on a running device, so compareTo gives 1 and the length is 14.
        decrypt(15 - uptimeMillis.compareTo(0L), intArrayOf(), third)
        val fourth = arrayOfNulls<Any>(1)
        decrypt(View.MeasureSpec.getSize(0) + 11, intArrayOf(), fourth)
        val fifth = arrayOfNulls<Any>(1)
        // myPid shr 22 is 0 for any pid below 4194304, which gives a length of 11.
        decrypt((Process.myPid() shr 22) + 11, intArrayOf(), fifth)
        return StringBuilder((first[0] as String).intern()).append(confirmationStatus).append((second[0] as String).intern()).append(validationId).append((third[0] as String).intern()).append(voucherCode).append((fourth[0] as String).intern()).append(receiver).append((fifth[0] as String).intern()).append(currency).append(')').toString()
    }

    /**
     * Combines the same five fields that equals compares, with the usual multiplier of 31, so
     * equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = confirmationStatus.hashCode()
        result = 31 * result + validationId.hashCode()
        result = 31 * result + voucherCode.hashCode()
        result = 31 * result + receiver.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    /**
     * Checks identity first, then type, then each constructor field in declaration order. The
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiveCashConfirmation) return false

        if (confirmationStatus != other.confirmationStatus) return false
        if (validationId != other.validationId) return false
        if (voucherCode != other.voucherCode) return false
        if (receiver != other.receiver) return false
        if (currency != other.currency) return false

        return true
    }

    companion object {
        /**
         * Holds the base key words that decrypt transforms and copies into the round keys.
         */
        private var typeIds: IntArray? = intArrayOf()
        /**
         * decodeName reads this byte source when building a reflective method name.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        // Decrypts an obfuscated string block by block; the round steps are resolved through reflection.
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // This first transformed copy is used only for its size, keyCount.
            var keys = typeIds
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    transformed[index] = try {
                        // The resolved Method is cached under a fixed id, so the class lookup and
                        // getMethod run only on the first miss for that id.
                        var method = ClassResolver.methodCache.get(1475278742)
                        if (method == null) {
                            val type = ClassResolver.resolveClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 28,
                                820 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), (zero - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown errors, so the underlying cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The same reflective transform runs a second time to produce the values actually
            // copied into roundKeys.
            var sourceKeys = typeIds
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    transformed[index] = try {
                        var method = ClassResolver.methodCache.get(1475278742)
                        if (method == null) {
                            val type = ClassResolver.resolveClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                28 - (ViewConfiguration.getTapTimeout() shr 16),
                                View.getDefaultSize(0, 0) + 820
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), (zero - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.position = 0
            // Each pass reads two ints from position and position + 1. For this to work, data must
            // hold an even number of entries, and there must be at least 18 round keys for indexes
            // 16 and 17.
            while (state.position < data.size) {
                // Each int is split into its high and low 16-bit halves. This gives four chars,
                // which are then rejoined into two 32-bit halves, left and right.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are mixed before each block and again after it, so every block
                // sees a different key schedule.
                CipherState.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    // One Feistel round: left is XORed with a key and passed through
                    // roundFunction, then combined reflectively into the new right. The halves
                    // then swap.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ClassResolver.methodCache.get(-1326162404)
                        if (method == null) {
                            val offset = (46264 - TextUtils.getOffsetAfter("", 0)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ClassResolver.resolveClass(
                                offset,
                                68 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                View.combineMeasuredStates(0, 0) + 81858
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the final round's swap. The two halves are then whitened with
                // round keys 16 and 17.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // The output is written at position * 2 onward, four chars per block, so position
                // is expected to move ahead by two ints per block.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                // Advances the state to the next block.
                try {
                    var method = ClassResolver.methodCache.get(952260705)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassResolver.resolveClass(
                            (30923 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 52,
                            View.getDefaultSize(0, 0) + 58770
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result. This lets the caller trim any padding
            // in the final block.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective method name from the encoded bytes.
        private fun decodeName(count: Byte, seed: Short, offset: Byte, out: Array<Any?>) {
            var index = offset + 4
            var value = seed * 2 + 99
            val source = encodedBytes
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var written = 0
            if (source == null) {
                // When there is no byte source, the starting value comes from the offset and the
                // size instead of the seed.
                value = index + -size
            }
            while (true) {
                index++
                val next = written + 1
                // Each byte is stored before the size check, so the last byte is written even
                // though the next source read is skipped.
                bytes[written] = value.toByte()
                if (next == size) {
                    // Bytes are masked with 0xff so that values above 127 map to chars 128–255
                    // rather than to negative codes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                written = next
                // Each following byte is the previous value minus the next source byte.
                value += -source!![index]
            }
        }
    }
}
