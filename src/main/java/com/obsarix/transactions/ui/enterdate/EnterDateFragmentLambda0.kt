/*
 * Produces a String for EnterDateFragment: it first prepares an array of values and then returns
 * EnterDateFragment.lambdaStart(fragment). invoke reads a stored long and a stored array from
 * static fields of classes resolved through ReflectionLoader. It compares the long with a current
 * value from a method looked up by name, and reuses the stored array when the current value is no
 * more than 2036 above the stored one. Otherwise it builds a new array from a Context and an int
 * derived from this object, and, when a Context exists, writes the array and a new long back to
 * those fields. Class, method and field names come from the three companion decoders at run time.
 */
package com.obsarix.transactions.ui.enterdate

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.CharDecoderState
import guard.ReflectionLoader
import java.lang.reflect.Method

class EnterDateFragmentLambda0(val fragment: EnterDateFragment) : () -> String {
    /**
     * The counters and seeds live in the companion, so every instance of this lambda reads and
     * updates the same values.
     */
    private companion object {
        private var counterA: Int = 0

        private var counterB: Int = 1

        private val encodedBytesB =
            byteArrayOf()

        private val seedE: Int = 155

        private val byteTable =
            byteArrayOf()

        private val byteKey: Int = 42

        private var slotIndex: Int = 0

        private var slotStep: Int = 1

        /**
         * seedLong keys decryptChars twice: once xored with a constant for prepareChars, and once
         * unchanged as the third argument of every per-char call.
         */
        private var seedLong: Long = -8764183807457724715

        private fun decryptChars(
            offset: Int,
            chars: CharArray,
            out: Array<Any?>,
        ) {
            // Turns a char array into a String: the first four decoded chars act as a key, and
            // each later char is rewritten by a reflective call. The result excludes those four
            // key chars.
            val state = CharDecoderState()
            val decoded = CharDecoderState.prepareChars(seedLong xor 0x42a7a0386bde6cc9L, chars, offset)
            // Positions 0 to 3 hold the key chars that every later position is xored with, so
            // decoding starts at 4.
            state.position = 4
            // The loop has no increment of its own. It ends only when the second reflective call,
            // which receives state, moves state.position forward.
            while (state.position < decoded.size) {
                val next = counterB + 51
                counterA = next % 128
                state.offset = state.position - 4
                val position = state.position
                // Mixes the current char with key char position % 4. For example, position 9 uses
                // key char 1.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val charOffset = state.offset.toLong()
                val key = seedLong
                val decodedChar: Char = try {
                    val args = arrayOf<Any?>(mixed, charOffset, key)
                    // The Method is resolved once and kept under this int key, so later chars and
                    // later calls skip the class lookup.
                    var method: Any? = ReflectionLoader.methodCache.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionLoader.resolveClass(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            86 - TextUtils.lastIndexOf("", '0'),
                            87190 - Color.blue(0)
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionLoader.methodCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionLoader.methodCache.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionLoader.resolveClass(
                            (29263 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 84,
                            ExpandableListView.getPackedPositionGroup(0L) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = counterA + 81
                counterB = after % 128
            }
            // The four key chars are dropped, so the output has decoded.size minus four chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun decryptBytes(
            offsetSeed: Int,
            lengthSeed: Short,
            valueSeed: Int,
            out: Array<Any?>,
        ) {
            // Builds a byte string from a start byte and a walk through byteTable. Byte k equals
            // byte k-1 minus byteTable[start + k - 1] minus 4, with start = offsetSeed * 24 + 4.
            val table: ByteArray? = byteTable
            var value = 118 - valueSeed * 33
            // Worked example: offsetSeed 1, lengthSeed -1 and valueSeed 2 give a start index of
            // 28, a length of 44 and a first byte of 52.
            val length = 25 - lengthSeed * 19
            var step = offsetSeed * 24 + 4
            val decoded = ByteArray(length)
            var index: Int
            var count: Int
            var complete = false
            if (table == null) {
                index = step
                value = length
                count = 0
            } else {
                count = 1
                decoded[0] = value.toByte()
                index = step
                // A length of 1 means only the start byte is needed, so the loop is skipped.
                if (count == length) {
                    complete = true
                } else {
                    step = table[step].toInt()
                }
            }
            if (!complete) {
                while (true) {
                    index++
                    val current = count
                    // The step read on the previous pass is subtracted here, so each byte depends
                    // on the table entry one index behind the current index. The subtraction wraps
                    // when truncated to a byte.
                    value = value - step - 4
                    count = current + 1
                    decoded[current] = value.toByte()
                    if (count == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // Each byte becomes the char with the same low eight bits
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        /**
         * Builds 42 - lengthSeed bytes. Byte 0 is valueSeed + 36, and byte k is byte k-1 plus
         * encodedBytesB[89 - indexSeed + k] minus 3. For example, lengthSeed 10, indexSeed 0 and
         * valueSeed 0 give 32 bytes that start at 36 and read the table from index 90.
         */
        private fun decryptBytesShort(lengthSeed: Short, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            var value = valueSeed + 36
            var index = 89 - indexSeed
            val table: ByteArray? = encodedBytesB
            val decoded = ByteArray(42 - lengthSeed)
            val last = 41 - lengthSeed
            var count: Int
            if (table == null) {
                count = 0
                value = index + last - 3
            } else {
                count = 0
            }
            while (true) {
                decoded[count] = value.toByte()
                val next = count + 1
                index++
                if (count == last) {
                    // Each byte becomes the char with the same low eight bits
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b = table!![index]
                count = next
                value = value + b - 3
            }
        }
    }

    override fun invoke(): String {
        // Reads the stored long. Any failure in the lookup becomes a RuntimeException with no
        // cause or message.
        val fieldValue: Long = try {
            val c = (48266 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val holder = ReflectionLoader.resolveClass(
                c,
                23 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                ImageFormat.getBitsPerPixel(0) + 949
            ) as Class<*>
            val b = byteTable[19]
            val b1 = (-byteTable[7]).toByte()
            val names = arrayOfNulls<Any>(1)
            // These seed arguments are repeated when the long is written back further down, so the
            // read and the write use the same decoded field name.
            decryptBytes(b.toInt(), b.toShort(), b1.toInt(), names)
            holder.getField(names[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var result: Array<*>? = null
        var resolved = false
        // A stored value of -1 skips the comparison and goes straight to building a new array.
        if (fieldValue != -1L) {
            val next = slotIndex + 11
            slotStep = next % 128
            // The stored array is reused only while the current value is at most 2036 above the
            // stored one. For example, a stored 10000 reuses the array for a current 11500 and
            // rebuilds it for 12100.
            val limit = fieldValue + 2036L
            val current: Long = try {
                val shift = ViewConfiguration.getKeyRepeatDelay() shr 16
                val classNames = arrayOfNulls<Any>(1)
                decryptChars(shift, charArrayOf(), classNames)
                val targetClass = Class.forName(classNames[0] as String)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val sign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                val methodNames = arrayOfNulls<Any>(1)
                decryptChars(sign, charArrayOf(), methodNames)
                targetClass.getDeclaredMethod(methodNames[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (limit >= current) {
                val holder = ReflectionLoader.resolveClass(
                    (TextUtils.lastIndexOf("", '0') + 48267).toChar(),
                    22 - TextUtils.getOffsetAfter("", 0),
                    996 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                val b = (-byteTable[7]).toByte()
                val b1 = byteTable[19]
                val names = arrayOfNulls<Any>(1)
                // Swapping the two seeds gives the name of the array field. The same seeds are
                // used when a new array is written further down.
                decryptBytes(b.toInt(), b.toShort(), b1.toInt(), names)
                val stored = holder.getField(names[0] as String).get(null)
                result = try {
                    // The stored array goes through the cached valueOf(Object[], int, int), and
                    // its return value becomes the result.
                    val args = arrayOf<Any?>(stored, 1084098347, 0)
                    var method: Any? = ReflectionLoader.methodCache.get(-835165593)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionLoader.resolveClass(
                            c1,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 29,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2077
                        ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
                        ReflectionLoader.methodCache.put(-835165593, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Setting resolved skips the rebuild branch below.
                resolved = true
            }
        }
        if (!resolved) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
            val classNames = arrayOfNulls<Any>(1)
            decryptChars(fractionSign, charArrayOf(), classNames)
            val contextSource = Class.forName(classNames[0] as String)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val degreesSign =
                if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
            val methodNames = arrayOfNulls<Any>(1)
            decryptChars(degreesSign, charArrayOf(), methodNames)
            // Any non-null Context is replaced by its application context before it is used or
            // tested below.
            var context = contextSource.getMethod(methodNames[0] as String).invoke(null) as Context?
            if (context != null) {
                val next = slotStep + 125
                slotIndex = next % 128
                if (next % 2 != 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                context = context.applicationContext
            }
            val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
            val indexClassNames = arrayOfNulls<Any>(1)
            decryptChars(flingShift, charArrayOf(), indexClassNames)
            val indexClass = Class.forName(indexClassNames[0] as String)
            val tidShift = android.os.Process.myTid() shr 22
            val indexMethodNames = arrayOfNulls<Any>(1)
            decryptChars(tidShift, charArrayOf(), indexMethodNames)
            // The int is computed from this lambda instance, which is passed as the single
            // argument.
            val intValue = indexClass.getMethod(indexMethodNames[0] as String, Any::class.java)
                .invoke(null, this) as Int
            result = try {
                // The argument order must match the target signature (Context, int, int, int). The
                // constant is in the last slot, not second as in the reuse path.
                val args = arrayOf<Any?>(context, intValue, 0, 1084098347)
                val b = encodedBytesB[48]
                val b1 = (encodedBytesB[91] - 1).toByte()
                val targetNames = arrayOfNulls<Any>(1)
                decryptBytesShort(b.toShort(), (b.toInt() or 0x56).toByte().toShort(), b1.toShort(), targetNames)
                val targetClass = Class.forName(targetNames[0] as String)
                val b2 = (seedE and 0x75).toByte()
                val b3 = (-encodedBytesB[13]).toByte()
                val targetMethodNames = arrayOfNulls<Any>(1)
                decryptBytesShort(b2.toShort(), 45.toShort(), b3.toShort(), targetMethodNames)
                targetClass.getMethod(
                    targetMethodNames[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<*>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With a null Context the new array is used for this call but not stored, so the saved
            // fields keep their earlier contents.
            if (context != null) {
                val holder = ReflectionLoader.resolveClass(
                    (KeyEvent.keyCodeFromString("") + 48266).toChar(),
                    22 - ExpandableListView.getPackedPositionGroup(0L),
                    948 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val b = (-byteTable[7]).toByte()
                val b1 = byteTable[19]
                val names = arrayOfNulls<Any>(1)
                decryptBytes(b.toInt(), b.toShort(), b1.toInt(), names)
                // The field named with the array seeds now holds the new result for the reuse
                // check on a later call.
                holder.getField(names[0] as String).set(null, result)
                val longValue: Long = try {
                    val keyShift = KeyEvent.getMaxKeyCode() shr 16
                    val timeClassNames = arrayOfNulls<Any>(1)
                    decryptChars(keyShift, charArrayOf(), timeClassNames)
                    val timeClass = Class.forName(timeClassNames[0] as String)
                    val tapShift = ViewConfiguration.getTapTimeout() shr 16
                    val timeMethodNames = arrayOfNulls<Any>(1)
                    decryptChars(tapShift, charArrayOf(), timeMethodNames)
                    timeClass.getDeclaredMethod(timeMethodNames[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val c3 = (android.os.Process.getGidForName("") + 48267).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val stampHolder = ReflectionLoader.resolveClass(
                    c3,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 22,
                    TextUtils.indexOf("", '0', 0) + 949
                ) as Class<*>
                val b2 = byteTable[19]
                val b3 = (-byteTable[7]).toByte()
                val stampNames = arrayOfNulls<Any>(1)
                decryptBytes(b2.toInt(), b2.toShort(), b3.toInt(), stampNames)
                // The new long is saved with the same seed pair used for the read at the top of
                // invoke, so the next call compares against it.
                stampHolder.getField(stampNames[0] as String).set(null, longValue)
            }
        }
        // A null array from either path throws here. The code expects IntArrays at indexes 0, 1
        // and 4 and strings at 2 and 3, so at least five elements.
        val values = result!!
        val second = (values[1] as IntArray)[0]
        val first = (values[0] as IntArray)[0]
        // Both branches end in the same valueOf call with mode from index 4. A mismatch first
        // triggers an extra reflective call.
        if (first == second) {
            val mode = (values[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(values, mode, 0)
                var method: Any? = ReflectionLoader.methodCache.get(-835165593)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionLoader.resolveClass(
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        30 - View.MeasureSpec.getSize(0),
                        2077 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionLoader.methodCache.put(-835165593, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list: MutableList<String?> = ArrayList()
            list.add(values[2] as String?)
            list.add(values[3] as String?)
            // Int.toLong sign-extends, so a negative xor also flips the high 32 bits of the
            // constant. For example, first 5 and second 3 give 6 and the value 0x4d2ca3d100000006.
            val mismatch = (second xor first).toLong() xor 0x4d2ca3d100000000L
            try {
                val args = arrayOf<Any?>(mismatch, 1294771185L)
                val b = encodedBytesB[41]
                val b1 = encodedBytesB[78]
                val reportNames = arrayOfNulls<Any>(1)
                decryptBytesShort(b.toShort(), b1.toShort(), 75.toShort(), reportNames)
                val reportClass = Class.forName(reportNames[0] as String)
                val b2 = (encodedBytesB[66] - 1).toByte()
                val b3 = encodedBytesB[48]
                val reportMethodNames = arrayOfNulls<Any>(1)
                decryptBytesShort(b2.toShort(), b3.toShort(), b3.toShort(), reportMethodNames)
                // Receives the combined mismatch value and a fixed long; its return value is not
                // used.
                reportClass.getMethod(reportMethodNames[0] as String, Long::class.java, Long::class.java)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mode = (values[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(values, mode, 0)
                var method: Any? = ReflectionLoader.methodCache.get(-835165593)
                if (method == null) {
                    method = (ReflectionLoader.resolveClass(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        78 - AndroidCharacter.getMirror('0').code,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2077
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionLoader.methodCache.put(-835165593, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The returns of the valueOf calls are discarded. The String always comes from
        // lambdaStart.
        return EnterDateFragment.lambdaStart(fragment)
    }
}
