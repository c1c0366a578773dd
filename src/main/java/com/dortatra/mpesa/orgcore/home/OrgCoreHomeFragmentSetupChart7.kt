/*
 * Formats chart axis values as amount text, but first obtains an entries array and runs a
 * consistency check on it. When a stored stamp is recent enough, the entries come from static
 * fields of a class found through ReflectionHelper. Otherwise a reflectively named builder
 * produces them from the application context and an instance id, and the result and a new stamp
 * are written back to those fields. The first ints of entries 0 and 1 are then compared, a
 * mismatch is passed to a reflectively named method, and getEntries is called on the entries.
 * Every class and member name used along the way comes from the companion's decoding helpers.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.obsarix.shared.extensions.toAmount

import java.lang.reflect.Method

import guard.DecodeState
import guard.ReflectionHelper

/**
 * A ValueFormatter with an internal constructor, so only code in the same module can create it;
 * the chart library calls getAxisLabel for each axis label it draws.
 */
class OrgCoreHomeFragmentSetupChart7 internal constructor() : ValueFormatter() {
    /**
     * The axis argument is unused, and the returned text depends only on value. Everything before
     * the return either throws or leaves effects in static fields and the called methods.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val amount = value.toDouble()
        // labelSeed starts at 1 and is never assigned here, so labelStep is 118, labelCounter
        // becomes 118 and labelParity is 0, which selects the first branch below.
        val labelStep = labelSeed + 117
        labelCounter = labelStep % 128
        val labelParity = labelStep % 2

        // True only when a stamp is stored (not -1) and the stamp plus 2049 is at least the
        // current reading from the decoded clock method.
        val cacheIsFresh: Boolean = try {
            if (labelParity == 0) {
                val holderClass = ReflectionHelper.findClass(
                    (TextUtils.indexOf("", "", 0, 0) + 4573).toChar(),
                    31 - TextUtils.indexOf("", '0', 0),
                    1478 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>
                val nameKey = fieldNameBytes[5]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-nameKey).toByte().toInt(), nameKey, (nameKey + 1).toByte().toShort(), stampFieldName)
                val cachedStamp = holderClass.getField(stampFieldName[0] as String).getLong(null)
                // -1 means no stamp has been stored yet, which forces the rebuild path.
                if (cachedStamp != -1L) {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(View.MeasureSpec.getMode(0) + 22, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(15 - (android.os.Process.myTid() shr 22), charArrayOf(), clockMethodName)
                    // Example: with a stamp of 10000, a clock reading of 12000 gives 12049 >=
                    // 12000, so the cache is fresh. A reading of 12050 makes it stale.
                    cachedStamp + 2049L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                } else {
                    false
                }
            } else {
                // Reached only when labelParity is odd, which the current labelSeed never
                // produces.
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val holderClass = ReflectionHelper.findClass(
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4573).toChar(),
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 31,
                    View.MeasureSpec.getMode(0) + 1478
                ) as Class<*>
                val nameKey = fieldNameBytes[5]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-nameKey).toByte().toInt(), nameKey, (nameKey + 1).toByte().toShort(), stampFieldName)
                holderClass.getField(stampFieldName[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            // Any failure here, including a missing class, a missing field or a failed cast,
            // reaches the caller as a RuntimeException with no cause or message.
            throw RuntimeException()
        }

        val entries: Array<Any?>
        if (cacheIsFresh) {
            // Fresh path: reuses the entries last stored in the holder class's static field, with
            // no rebuild.
            val holderClass = ReflectionHelper.findClass(
                (View.combineMeasuredStates(0, 0) + 4573).toChar(),
                TextUtils.indexOf("", "") + 32,
                ExpandableListView.getPackedPositionGroup(0L) + 1478
            ) as Class<*>
            val nameKey = fieldNameBytes[5]
            val nextKey = (nameKey + 1).toByte()
            val entriesFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(nextKey.toInt(), (nextKey.toInt() or 0x13).toByte(), (-nameKey).toByte().toShort(), entriesFieldName)
            val cachedEntries = holderClass.getField(entriesFieldName[0] as String).get(null)
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -1034294770
                args[0] = cachedEntries
                var method = ReflectionHelper.methodCache[391129384]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ReflectionHelper.findClass(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 23,
                        TextUtils.indexOf("", '0', 0, 0) + 2054
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache[391129384] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Rethrows the callee's own exception instead of the reflective wrapper; when
                // there is no cause, the reflective error itself is thrown.
                throw e.cause ?: e
            }
            val step = labelSeed + 69
            labelCounter = step % 128
        } else {
            // Stale path: obtains a Context from a static getter named by decodeString, then
            // builds new entries.
            val contextHolderName = arrayOfNulls<Any>(1)
            decodeString(26 - View.resolveSize(0, 0), charArrayOf(), contextHolderName)
            val contextHolderClass = Class.forName(contextHolderName[0] as String)
            val contextGetterName = arrayOfNulls<Any>(1)
            decodeString(18 - View.MeasureSpec.getSize(0), charArrayOf(), contextGetterName)
            var context = contextHolderClass.getMethod(contextGetterName[0] as String).invoke(null) as Context?
            if (context != null) {
                // The application context of the returned context is what gets passed to the
                // builder.
                context = context.applicationContext
            }
            val idClassName = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 16, charArrayOf(), idClassName)
            val idClass = Class.forName(idClassName[0] as String)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val idMethodName = arrayOfNulls<Any>(1)
            decodeString(
                15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                charArrayOf(),
                idMethodName
            )
            // The decoded static method receives this formatter and must return an Int; it
            // supplies the builder's second argument.
            val instanceId = idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val step = labelSeed + 7
            labelCounter = step % 128
            // The builder is called as (context, instanceId, -1034294770). Note that the constant
            // sits in the last slot here, but in the middle slot of the getEntries call on the
            // fresh path.
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -1034294770
                args[1] = instanceId
                args[0] = context
                val nameBytes = classNameBytes
                val builderClassName = arrayOfNulls<Any>(1)
                // The builder's class name and method name come from classNameBytes, at positions
                // 39 and 13, then 6 and 0.
                decodeClassName(nameBytes[39].toInt(), nameBytes[13].toInt(), (classNameOffset or 0x40).toByte(), builderClassName)
                val builderClass = Class.forName(builderClassName[0] as String)
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeClassName(nameBytes[6].toInt(), nameBytes[0].toInt(), 82.toByte(), builderMethodName)
                builderClass.getMethod(builderMethodName[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Results are stored only when a context was obtained. With a null context the new
            // entries are used once, the fields keep their old values, and the next call rebuilds
            // again.
            if (context != null) {
                val holderClass = ReflectionHelper.findClass(
                    (4573 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    TextUtils.indexOf("", '0', 0) + 33,
                    1478 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>
                val nameKey = fieldNameBytes[5]
                val nextKey = (nameKey + 1).toByte()
                val entriesFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(nextKey.toInt(), (nextKey.toInt() or 0x13).toByte(), (-nameKey).toByte().toShort(), entriesFieldName)
                // Entries are stored before the stamp, so by the time the stamp marks them fresh
                // they are already in place.
                holderClass.getField(entriesFieldName[0] as String).set(null, entries)
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.indexOf("", '0', 0, 0) + 23, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 15, charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // If the clock call fails, the entries have already been written but the stamp
                    // has not, so the next call still sees a stale stamp.
                    throw RuntimeException()
                }
                val minVolume = AudioTrack.getMinVolume()
                val stampHolderClass = ReflectionHelper.findClass(
                    (4573 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    32 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    1478 - Color.green(0)
                ) as Class<*>
                val stampKey = fieldNameBytes[5]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-stampKey).toByte().toInt(), stampKey, (stampKey + 1).toByte().toShort(), stampFieldName)
                stampHolderClass.getField(stampFieldName[0] as String).set(null, now)
            }
        }

        // entries[1][0] is the expected value and entries[0][0] the actual value; both reads throw
        // if either array is empty or has the wrong type.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // On a match, getEntries is called once with (entries, entries[2][0], 0), and its result
        // is discarded.
        if (actual == expected) {
            val offset = (entries[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = offset
                args[0] = entries
                var method = ReflectionHelper.methodCache[391129384]
                if (method == null) {
                    method = (ReflectionHelper.findClass(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        24 - (ViewConfiguration.getEdgeSlop() shr 16),
                        2053 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache[391129384] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The xor of the two ints is sign-extended to a Long, and the constant changes only
            // the high 32 bits. Example: expected 5 and actual 3 give 6, so mismatch is
            // 0x457e6d6800000006.
            val mismatch = (expected xor actual).toLong() xor 0x457e6d6800000000L
            val step = labelSeed + 117
            labelCounter = step % 128
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1165913576L
                args[0] = mismatch
                val nameBytes = classNameBytes
                val reportKey = nameBytes[69]
                val reportClassName = arrayOfNulls<Any>(1)
                decodeClassName(reportKey.toInt(), nameBytes[39].toInt(), reportKey, reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeClassName(142, nameBytes[1].toInt(), nameBytes[39], reportMethodName)
                // The decoded method must be static and take (long, long); it receives the
                // mismatch and 1165913576. If it returns normally, processing continues with the
                // same getEntries call as the match branch.
                reportClass.getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val offset = (entries[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = offset
                args[0] = entries
                var method = ReflectionHelper.methodCache[391129384]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionHelper.findClass(
                        TextUtils.indexOf("", "").toChar(),
                        25 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        2052 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache[391129384] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Conversion to text is done entirely by the toAmount extension on Double.
        return amount.toAmount()
    }

    /**
     * Static state shared by every instance: the counters, the byte tables the two byte decoders
     * read, and the round constants for decodeString.
     */
    companion object {
        private var decodeCounter = 0
        private var decodeSeed = 1
        /**
         * Source tables that decodeClassName and decodeFieldName walk by position, each with its
         * own starting offset.
         */
        private val classNameBytes = byteArrayOf()
        private const val classNameOffset = 11
        private val fieldNameBytes = byteArrayOf()
        private const val fieldNameOffset = 150
        private var labelCounter = 0
        private var labelSeed = 1
        /**
         * Round constants for decodeString. Each mask is xored with a 64-bit constant and then cut
         * to its low 16 bits before use.
         */
        private var secondRoundMask = '\ud476'
        private var secondRoundKey = '\u352a'
        private var firstRoundMask = '\u2101'
        private var firstRoundKey = '\u0808'

        // Decrypts the encoded chars two at a time in 16 rounds; each half round is done by a cached reflective call.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                // Reads index + 1, so encoded must have an even number of chars.
                block[1] = encoded[state.index + 1]
                val step = decodeSeed + 87
                decodeCounter = step % 128
                // sum starts at 58224 and drops by 40503 each round. As an Int it ends at 58224 -
                // 16 * 40503 = -589824 after the 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeSeed + 17
                    decodeCounter = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // mixedLeft = (left + sum) xor ((left shl 4) + the masked firstRoundMask).
                    // Together with left ushr 5 and firstRoundKey, it is passed to the cached
                    // four-int method, which returns the new right char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundMask.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftKey = firstRoundKey
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both half rounds share cache slot -1348062641, so the method is looked
                        // up at most once while the cache entry stays set.
                        var method = ReflectionHelper.methodCache[-1348062641]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionHelper.findClass(
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 9623).toChar(),
                                46 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                53857 - Color.blue(0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is updated before the second half round, so that round mixes
                    // the new right value, not the old one.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundMask.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightKey = secondRoundKey
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method = ReflectionHelper.methodCache[-1348062641]
                        if (method == null) {
                            method = (ReflectionHelper.findClass(
                                (9624 - TextUtils.getTrimmedLength("")).toChar(),
                                Color.blue(0) + 46,
                                53857 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second half round replaces the left half using secondRoundMask and
                    // secondRoundKey, mirroring the first.
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the finished pair is written to the same two positions it was
                // read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // The same state object is passed as both arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionHelper.methodCache[1063528200]
                    if (method == null) {
                        method = (ReflectionHelper.findClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 73,
                            92719 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache[1063528200] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of decoded become the result.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a 21 - sizeFactor * 11 byte string: for example, 21 bytes for sizeFactor 0 and 10
         * for sizeFactor 1. A sizeFactor of 2 or more gives a negative size and throws.
         */
        private fun decodeFieldName(initial: Int, offset: Byte, sizeFactor: Short, out: Array<Any?>) {
            // The first byte is 103 - initial * 38, cut to 8 bits; initial 1 gives 65.
            var current = 103 - initial * 38
            val source: ByteArray? = fieldNameBytes
            // Each step increments position before storing, so reads start at source[offset + 5]
            // and move up by one per byte.
            var position = offset + 4
            val scaledSize = sizeFactor * 11
            val result = ByteArray(21 - scaledSize)
            val last = 20 - scaledSize
            val start: Int
            if (source == null) {
                current = current + -position + 1
                start = 0
            } else {
                start = 0
            }
            var index = start
            while (true) {
                // Each later byte is the previous one minus the next table byte plus 1. Example:
                // 65 followed by a table byte of 3 gives 63.
                position++
                result[index] = current.toByte()
                if (index == last) {
                    // each byte becomes one char
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                current = current + -source!![position] + 1
            }
        }

        private fun decodeClassName(offset: Int, sizeOffset: Int, initial: Byte, out: Array<Any?>) {
            val source: ByteArray? = classNameBytes
            var current = initial + 36
            // Reads start at source[offset + 4] and move up by one per byte. Each later byte is
            // the previous one minus that table byte, with no +1, unlike decodeFieldName.
            var position = offset + 4
            val result = ByteArray(80 - sizeOffset)
            val last = 79 - sizeOffset
            var index = -1
            if (source == null) {
                var next = position
                next++
                index = -1
                current = -position + last
                position = next
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // each byte becomes one char
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                position++
                current = -delta + current
            }
        }
    }
}
