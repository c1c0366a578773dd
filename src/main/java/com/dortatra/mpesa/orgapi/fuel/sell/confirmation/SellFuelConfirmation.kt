/*
 * Holds the result of confirming a fuel sale (status, validation id, amount and currency), mapped
 * from JSON through Gson names, with hand-written equality, hashing and text form. toString builds
 * its text from four pieces produced by decode, placed between the field values. decode maps the
 * character table through static methods found by reflection and cached in ReflectionCache, then
 * applies per-character transforms, a rotation, a reversal and a subtraction. buildName supplies a
 * method name to decode when a flag selects the first transform. The companion tables are
 * read-only and shared by every instance.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.confirmation

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import runtime.ReflectionCache
import runtime.ActivityHolder
import java.lang.reflect.Method

data class SellFuelConfirmation(
    @SerializedName("confirmationStatus")
    val confirmationStatus: Boolean,
    @SerializedName("validationId")
    val validationId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
) {
    companion object {
        /**
         * Source bytes for buildName; a null value sends buildName down the branch that negates
         * its starting value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()

        // Decodes an encoded string from the character table and writes it to out[0].
        private fun decode(params: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            // Shared loop counter. The flags loop never increments holder.index itself, so its
            // progress rests on the reflected call that receives this holder after each char.
            val holder = ActivityHolder()
            // params holds four ints: start offset into the table, count of chars, amount
            // subtracted from each char, and rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // When a table exists, each char is first passed through a reflected static method
            // taking an int, and the mapped copy replaces the table for the slice below.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        // Looks up the Method by a fixed key; only on a miss does it resolve the
                        // class and store the method, so later calls skip the lookup.
                        var method = ReflectionCache.cache.get(1548644703)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 40,
                                TextUtils.getTrimmedLength("") + 59891
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so an InvocationTargetException from invoke surfaces
                        // as the exception the target method threw.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            var previous = '\u0000'
            // Copies length chars starting at offset; offset plus length must not exceed the table
            // size or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)
            // With null flags the sliced chars skip the per-character transforms and go straight
            // to rotation.
            if (flags != null) {
                val decoded = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    // A flag of 1 picks the method whose name comes from buildName; any other flag
                    // picks the second reflected method. Both receive the current char and the
                    // previous output char.
                    if (flags[holder.index].toInt() == 1) {
                        decoded[position] = try {
                            var method = ReflectionCache.cache.get(-1736663975)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    4 - TextUtils.getTrimmedLength(""),
                                    1236 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0.toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = ReflectionCache.cache.get(-178555178)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.resolveClass(
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 25606).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 80,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 32347
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the output char, not the input, so each decoded char depends
                    // on the one decoded before it.
                    previous = decoded[holder.index]
                    try {
                        var method = ReflectionCache.cache.get(1457873240)
                        if (method == null) {
                            val first = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.resolveClass(
                                first,
                                88 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                View.resolveSize(0, 0) + 110293
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: with length 5 and rotation 2, split is 3, copy[0..1] lands
            // at positions 3..4 and copy[2..4] at 0..2, so "abcde" becomes "cdeab". A rotation
            // larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the "cdeab" from the rotation example would become
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts shift from each char code; with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from the encoded name bytes and writes it to out[0].
        private fun buildName(start: Int, half: Int, seed: Byte, out: Array<Any?>) {
            // The output holds 1 - 2*half bytes and the loop stops when position reaches -2*half,
            // so half must be zero or negative; with half 0 exactly one byte is written before
            // returning.
            val doubled = half * 2
            var index = start * 2 + 4
            val source = nameBytes
            // Starting value is 112 minus twice the seed; each later byte is the running value
            // minus the next source byte.
            var value = 112 - seed * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            // A null source negates the starting value, adds last, and moves the read index one
            // further.
            if (source == null) {
                value = -value + last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = -source!![index] + value
                index++
            }
        }
    }

    /**
     * Each piece comes from decode with reverse set. The first and third pieces pass a flags array
     * and the others pass null, so only those two run the per-character transforms. Every piece is
     * interned before being joined with the field values and a closing parenthesis.
     */
    override fun toString(): String {
        val part1 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), part1)
        val part2 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, null, part2)
        val part3 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), part3)
        val part4 = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, null, part4)
        return (part1[0] as String).intern() + confirmationStatus + (part2[0] as String).intern() + validationId + (part3[0] as String).intern() + amount + (part4[0] as String).intern() + currency + ')'
    }

    /**
     * Combines the four fields with the 31 multiplier, covering the same fields equals compares,
     * so equal objects share a hash.
     */
    override fun hashCode(): Int {
        var result = confirmationStatus.hashCode()
        result = 31 * result + validationId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    /**
     * Compares the fields in the same order hashCode combines them, returning false at the first
     * one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellFuelConfirmation) return false
        if (confirmationStatus != other.confirmationStatus) return false
        if (validationId != other.validationId) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return true
    }
}
