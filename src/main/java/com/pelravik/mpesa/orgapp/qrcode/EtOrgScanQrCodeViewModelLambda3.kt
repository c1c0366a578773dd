/*
 * Wraps a no-argument callback together with a view model and a withdraw-at-agent action, and runs
 * that callback only after a reflective check step returns normally. invoke reads a stored
 * timestamp and decides whether a stored result can be reused or must be rebuilt. To rebuild it,
 * invoke fetches a Context and a token, calls a decoded static method, and writes the new result
 * and the current time back through reflection. It then compares two ints from the result, calls a
 * decoded reporter when they differ, passes the result on in both cases, and finally hands
 * function, model and agent to EtOrgScanQrCodeViewModel.invokeLambda. Class, method and field
 * names are built at run time by three decoders that share static byte tables and key values, and
 * reflected Methods are kept in HiddenClasses.methodCache after their first lookup.
 */
package com.pelravik.mpesa.orgapp.qrcode

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.qrCode.QrAction
import guard.CipherCursor
import guard.HiddenClasses
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Function0 adapter: invoke takes no arguments and returns whatever invokeLambda returns for the
 * three constructor values, which are kept as public read-only properties.
 */
class EtOrgScanQrCodeViewModelLambda3(
    val function: () -> Unit,
    val model: EtOrgScanQrCodeViewModel,
    val agent: QrAction.WithdrawAtAgent
) : Function0<Any?> {
    companion object {
        /**
         * Written on every character step of decodeWithKey, first as (cursorStride + 45) % 128 and
         * then as (cursorStride + 121) % 128. With cursorStride at 1, that is 46 and then 122.
         */
        private var cursorSlot: Int = 0
        /**
         * Only read, never assigned, in the shown code, so it keeps its initial value of 1.
         */
        private var cursorStride: Int = 1
        /**
         * Source table for decodeMemberName. invoke also reads single bytes of it at fixed offsets
         * (2, 5, 11, 60, 64, 78 and 103) as seeds, so it must be long enough for the largest
         * offset and for every read the decoder makes.
         */
        private val memberNameData: ByteArray = byteArrayOf()
        private val memberNameSeed: Int = 124
        /**
         * Source table for decodeFieldName. invoke takes its bytes 7 and 19 as seeds, so this
         * table both selects and supplies each decoded field name.
         */
        private val fieldNameData: ByteArray = byteArrayOf()
        private val fieldNameSeed: Int = 221
        /**
         * flowCounter and flowState feed each other in invoke: each update adds a constant to one
         * of them and stores the sum modulo 128 in the other, so both stay within 0..127.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with KEY_MASK inside decodeWithKey and mixed
         * into every output character. Only the low 16 bits of the combined value survive the
         * final Char conversion.
         */
        private var keyLong: Long = 6386549716646776713L
        private var keyInt: Int = 1392933310
        private var keyChar: Char = '\u79be'

        // 0xc0b5adc7530679be as a signed long
        private const val KEY_MASK: Long = -0x3f4a5238acf98642L

        // Sign as -1, 0 or 1; NaN counts as -1.
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Decodes a field name from fieldNameData into result[0].
        private fun decodeFieldName(lengthSeed: Short, valueSeed: Byte, positionSeed: Byte, result: Array<Any?>) {
            // Fixed linear maps turn the seeds into start values. For example, positionSeed 1
            // gives position 4, valueSeed 2 gives a first value of 52, and lengthSeed 1 gives a
            // 6-byte name.
            var position = 28 - positionSeed * 24
            var value = 118 - valueSeed * 33
            val src: ByteArray? = fieldNameData
            val scaled = lengthSeed * 19
            // lengthSeed must keep 25 - lengthSeed*19 positive: 0 gives 25 bytes and 1 gives 6,
            // while 2 or more gives a negative size, and the ByteArray constructor throws.
            val out = ByteArray(25 - scaled)
            // last is the final index to fill, one below the size.
            val last = 24 - scaled
            var step: Int
            var index: Int
            if (src == null) {
                step = last
                index = 0
            } else {
                // The first byte comes straight from the value seed and uses no table byte, so a
                // one-byte name returns here before any table read.
                out[0] = value.toByte()
                index = 1
                if (0 == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Each table byte acts as a delta: the next output byte is the previous value plus
                // that byte minus 4. For example, a table byte of 10 after 52 yields 58.
                step = src[position].toInt()
            }
            while (true) {
                // position advances before the next read, so after reading at p the loop reads
                // p+1. Each output byte is cut to 8 bits, but value keeps the full running sum.
                position++
                value = value + step - 4
                val current = index
                out[current] = value.toByte()
                index = current + 1
                // Stops after writing index last, so exactly size bytes are written and the table
                // is read size - 1 times.
                if (current == last) {
                    break
                }
                step = src!![position].toInt()
            }
            // ISO-8859-1 maps every byte to the char with the same unsigned value 0..255, so
            // negative bytes become chars 128..255 rather than causing a decoding error.
            result[0] = String(out, Charsets.ISO_8859_1)
        }

        // Decodes a class or method name from memberNameData into result[0].
        private fun decodeMemberName(valueSeed: Int, lengthSeed: Byte, positionSeed: Short, result: Array<Any?>) {
            val src: ByteArray? = memberNameData
            // For example, positionSeed 7, lengthSeed 60 and valueSeed 11 give table reads
            // starting at index 101, a 4-byte name and a first byte of 100.
            var position = 107 - positionSeed
            // lengthSeed must be below 64. At 64 the array is empty and its first write throws,
            // and any larger value gives a negative size.
            val size = 64 - lengthSeed
            var value = 111 - valueSeed
            val out = ByteArray(size)
            var index: Int
            if (src == null) {
                value = value + -position - 3
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                // The current value is written before the table is consulted, so the first byte is
                // 111 - valueSeed. Each later byte is the previous value minus the table byte
                // minus 3, so 100 followed by a table byte of -5 gives 102.
                out[index] = value.toByte()
                // Returns once size bytes exist, so the table is read size - 1 times, starting at
                // 108 - positionSeed.
                if (next == size) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value = value + -src!![position] - 3
                index = next
            }
        }

        // Decodes payload with the hidden cipher steps into result[0].
        private fun decodeWithKey(
            k: Char,
            cipher: CharArray,
            param: Int,
            tblIndices: CharArray,
            payload: CharArray,
            result: Array<Any?>
        ) {
            // The cursor carries the loop index and a value that the reflected calls work on;
            // tbl[second] is later set from state.value.
            val state = CipherCursor()
            // Working copies leave the caller's cipher and tblIndices arrays unchanged, since both
            // copies are modified below.
            val tbl = CharArray(tblIndices.size)
            val buf = CharArray(cipher.size)

            System.arraycopy(tblIndices, 0, tbl, 0, tbl.size)
            System.arraycopy(cipher, 0, buf, 0, buf.size)

            // Before the loop, only tbl[0] is altered, by the key char, and buf[2], by param. The
            // copies therefore need at least one and three entries respectively.
            tbl[0] = (tbl[0].code xor k.code).toChar()
            buf[2] = (buf[2].code + param).toChar()

            val out = CharArray(payload.size)
            state.index = 0

            while (state.index < out.size) {
                val cycle = cursorStride + 45
                cursorSlot = cycle % 128
                val first: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // Each reflected method is looked up once and then reused from
                    // HiddenClasses.methodCache under a fixed int key. The HiddenClasses.load
                    // arguments are computed from platform calls.
                    var method = HiddenClasses.methodCache[1479094806]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            TextUtils.lastIndexOf("", '0') + 65,
                            94648 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java)
                        HiddenClasses.methodCache[1479094806] = method
                    }
                    // The first two calls each derive an index from the cursor. first selects the
                    // buf entry used as input, and second selects the tbl and buf slots that this
                    // step rewrites.
                    first = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // InvocationTargetException wraps whatever the invoked method threw;
                    // rethrowing its cause lets callers see that original exception. Any other
                    // Throwable goes out unchanged.
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    val args = arrayOf<Any?>(state)
                    var method = HiddenClasses.methodCache[54284564]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (10741 - android.os.Process.getGidForName("")).toChar(),
                            signOf(ViewConfiguration.getZoomControlsTimeout()) + 104,
                            7040 - signOf(ViewConfiguration.getZoomControlsTimeout())
                        ) as Class<*>).getMethod("", Any::class.java)
                        HiddenClasses.methodCache[54284564] = method
                    }
                    second = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot index % 4 cycles through tbl[0..3], so tbl needs at least four entries.
                // For example, a char code of 2 gives 65436.
                val mixed = tbl[state.index % 4].code * 32718
                val pick = buf[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = pick.code
                    args[1] = mixed
                    args[0] = state
                    var method = HiddenClasses.methodCache[-690698515]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (Color.green(0) + 43236).toChar(),
                            74 - (ViewConfiguration.getTapTimeout() shr 16),
                            KeyEvent.getDeadChar(0, 0) + 100225
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache[-690698515] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = tbl[second].code * 32718
                val pickSecond = buf[first]
                val next: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = pickSecond.code
                    args[0] = mixedSecond
                    var method = HiddenClasses.methodCache[1275198598]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 83,
                            signOf(android.os.Process.getElapsedCpuTime()) + 123742
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache[1275198598] = method
                    }
                    next = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth call's char replaces buf[second] and the cursor's value replaces
                // tbl[second], so later steps see the updated tables.
                buf[second] = next
                tbl[second] = state.value
                val index = state.index
                val source = payload[state.index]
                // The output char is the XOR of the new table entry, the payload char and three
                // key terms, cut to 16 bits by toInt().toChar(). The keyInt term keeps only its
                // low 32 bits and the keyChar term only its low 16 before widening.
                out[index] = (tbl[second].code.toLong() xor source.code.toLong() xor
                    (keyLong xor KEY_MASK) xor
                    (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val cycleEnd = cursorStride + 121
                cursorSlot = cycleEnd % 128
            }

            // out has one char per payload char, so the result has the payload's length. An empty
            // payload gives an empty string without any reflected call.
            result[0] = String(out)
        }
    }

    // Runs the integrity check, then the withdraw-at-agent action.
    override fun invoke(): Any? {
        val bs: ByteArray
        val stale: Boolean
        try {
            // The first step decides whether the stored result is stale. It reads a long timestamp
            // from a public static field whose name decodeFieldName builds from table bytes 19 and
            // 7.
            val counterHolder = HiddenClasses.load(
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                43 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                517 - signOf(AudioTrack.getMinVolume())
            ) as Class<*>
            bs = fieldNameData
            val lastRunName = arrayOfNulls<Any>(1)
            decodeFieldName(bs[19].toShort(), bs[7], bs[7], lastRunName)
            val lastRun = counterHolder.getField(lastRunName[0] as String).getLong(null)
            // A stored value of -1 means no run has been recorded, which forces a fresh
            // computation.
            if (lastRun == -1L) {
                stale = true
            } else {
                // Reuse is allowed for 1908 units after the stored time. With lastRun 1000 the
                // threshold is 2908, and the result counts as stale only when the clock value is
                // strictly greater, so a clock value of exactly 2908 still reuses it.
                val threshold = lastRun + 1908L
                val clockClassName = arrayOfNulls<Any>(1)
                decodeWithKey(
                    (android.os.Process.myPid() shr 22).toChar(),
                    charArrayOf(),
                    ViewConfiguration.getPressedStateDuration() shr 16,
                    charArrayOf(),
                    charArrayOf(),
                    clockClassName
                )
                // The clock class and its no-argument method are both resolved by name; the method
                // must return a boxed Long or the cast fails.
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 36314).toChar(),
                    charArrayOf(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1495472043,
                    charArrayOf(),
                    charArrayOf(),
                    clockMethodName
                )
                stale = threshold < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock reaches the caller as a bare
            // RuntimeException with no message or cause.
            throw RuntimeException()
        }

        val entries: Array<Any?>
        if (!stale) {
            // Reuse the stored result of the last check.
            val cycle = flowCounter + 23
            flowState = cycle % 128
            // The cached result comes from the field named by the reversed seed pair, bytes 7 then
            // 19, which is the same name the stale path later writes to.
            val cacheHolder = HiddenClasses.load(
                Drawable.resolveOpacity(0, 0).toChar(),
                42 - TextUtils.indexOf("", '0', 0, 0),
                518 - signOf(ViewConfiguration.getScrollFriction())
            ) as Class<*>
            val cacheFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(bs[7].toShort(), bs[19], bs[19], cacheFieldName)
            val cached = cacheHolder.getField(cacheFieldName[0] as String).get(null)
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -192915360
                args[0] = cached
                // Key 859386865 also serves the two later getEntries calls, so whichever call site
                // runs first fills the cache for all three.
                var method = HiddenClasses.methodCache[859386865]
                if (method == null) {
                    method = (HiddenClasses.load(
                        (signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 14656).toChar(),
                        12 - (ViewConfiguration.getTapTimeout() shr 16),
                        1953 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[859386865] = method
                }
                @Suppress("UNCHECKED_CAST")
                entries = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Run the check again and store its result and time.
            val appClassName = arrayOfNulls<Any>(1)
            decodeWithKey(
                (46867 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                charArrayOf(),
                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                charArrayOf(),
                charArrayOf(),
                appClassName
            )
            val appClass = Class.forName(appClassName[0] as String)
            val appMethodName = arrayOfNulls<Any>(1)
            decodeWithKey(
                (Color.red(0) + 25142).toChar(),
                charArrayOf(),
                ViewConfiguration.getScrollBarSize() shr 8,
                charArrayOf(),
                charArrayOf(),
                appMethodName
            )
            // The decoded static method must return a Context or null. A non-null Context is
            // replaced by its application context, and null is passed on to the checker as is.
            var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val cycle = flowState + 19
                flowCounter = cycle % 128
                if (cycle % 2 != 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                context = context.applicationContext
            }
            val guardClassName = arrayOfNulls<Any>(1)
            decodeWithKey(
                (18709 - TextUtils.indexOf("", '0', 0)).toChar(),
                charArrayOf(),
                ExpandableListView.getPackedPositionChild(0L) + 1,
                charArrayOf(),
                charArrayOf(),
                guardClassName
            )
            val guardClass = Class.forName(guardClassName[0] as String)
            val tokenMethodName = arrayOfNulls<Any>(1)
            decodeWithKey(
                (63915 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                charArrayOf(),
                Color.green(0),
                charArrayOf(),
                charArrayOf(),
                tokenMethodName
            )
            // The token comes from a static method that receives this lambda instance.
            val token = guardClass.getMethod(tokenMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                // Checker arguments are the context, the token, 0, and the same constant
                // -192915360 that the cached path passes to getEntries.
                val args = arrayOfNulls<Any>(4)
                args[3] = -192915360
                args[2] = 0
                args[1] = token
                args[0] = context
                val table = memberNameData
                val first = table[64]
                val second = (table[2] - 1).toByte()
                val checkerClassName = arrayOfNulls<Any>(1)
                // The checker's class and method names come from decodeMemberName, with seeds
                // taken from memberNameData itself. The class seed ORs the decremented byte 2 with
                // 0x68 before it is used as positionSeed.
                decodeMemberName(first.toInt(), second, (second.toInt() or 0x68).toByte().toShort(), checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val nameValue = table[11]
                val nameLength = table[78]
                val namePosition = table[60]
                val checkerMethodName = arrayOfNulls<Any>(1)
                decodeMemberName(nameValue.toInt(), nameLength, namePosition.toShort(), checkerMethodName)
                @Suppress("UNCHECKED_CAST")
                entries = checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val storeHolder = HiddenClasses.load(
                Color.red(0).toChar(),
                43 - ExpandableListView.getPackedPositionType(0L),
                517 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val storeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(bs[7].toShort(), bs[19], bs[19], storeFieldName)
            // The new result is written first to the field that the cached path reads. The time is
            // taken afterwards, so the stamp marks when the result was stored.
            storeHolder.getField(storeFieldName[0] as String).set(null, entries)
            val now: Long
            try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeWithKey(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    charArrayOf(),
                    ViewConfiguration.getTapTimeout() shr 16,
                    charArrayOf(),
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeWithKey(
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 36314).toChar(),
                    charArrayOf(),
                    signOf(TypedValue.complexToFloat(0)) - 1495472043,
                    charArrayOf(),
                    charArrayOf(),
                    clockMethodName
                )
                // Resolves the clock the same way as the staleness check; a failure again becomes
                // a bare RuntimeException.
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = HiddenClasses.load(
                View.resolveSizeAndState(0, 0, 0).toChar(),
                42 - android.os.Process.getGidForName(""),
                517 - (ViewConfiguration.getTapTimeout() shr 16)
            ) as Class<*>
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(bs[19].toShort(), bs[7], bs[7], timeFieldName)
            // The stamp goes to the field named by bytes 19 then 7, the one read at the start. A
            // later call within the 1908 window therefore takes the cached path.
            timeHolder.getField(timeFieldName[0] as String).set(null, now)
        }

        // entries must hold non-empty IntArrays at indices 0, 1 and 4; only their first elements
        // are used.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // Equal first elements skip the reporting; both branches end with the same getEntries call
        // on entries, entries[4][0] and 0.
        if (actual == expected) {
            val cycle = flowCounter + 71
            flowState = cycle % 128
            val slot = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = slot
                args[0] = entries
                var method = HiddenClasses.methodCache[859386865]
                if (method == null) {
                    method = (HiddenClasses.load(
                        (TextUtils.lastIndexOf("", '0', 0) + 14657).toChar(),
                        View.MeasureSpec.getSize(0) + 12,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[859386865] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The check failed: report the mismatch.
            val list: MutableList<Any?> = ArrayList()
            // Two reflected single-argument calls on entries each produce a value that is added to
            // list.
            val first: Any?
            try {
                val args = arrayOf<Any?>(entries)
                var method = HiddenClasses.methodCache[371158913]
                if (method == null) {
                    method = (HiddenClasses.load(
                        (14657 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                        12 - (KeyEvent.getMaxKeyCode() shr 16),
                        1953 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    HiddenClasses.methodCache[371158913] = method
                }
                first = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(first)
            val second: Any?
            try {
                val args = arrayOf<Any?>(entries)
                var method = HiddenClasses.methodCache[1320248017]
                if (method == null) {
                    method = (HiddenClasses.load(
                        (14656 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        signOf(SystemClock.elapsedRealtime()) + 11,
                        1954 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    HiddenClasses.methodCache[1320248017] = method
                }
                second = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(second)
            // The int XOR is sign-extended to long before the mask is applied. Expected 5 and
            // actual 3 give 6, which is sent as 0x6fad281200000006, while an XOR of -1 gives
            // 0x9052d7edffffffff.
            val mismatch = (expected xor actual).toLong() xor 0x6fad281200000000L
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1873618970L
                args[0] = mismatch
                val table = memberNameData
                val classValue = (table[2] - 1).toByte()
                val classLength = table[103]
                val reporterClassName = arrayOfNulls<Any>(1)
                // The reporter's class name and its static method taking two longs are both
                // decoded by decodeMemberName; the method name uses the fixed value seed 75.
                decodeMemberName(classValue.toInt(), classLength, (classLength + 1).toByte().toShort(), reporterClassName)
                val reporterClass = Class.forName(reporterClassName[0] as String)
                val methodLength = (table[5] - 1).toByte()
                val methodPosition = (table[2] - 1).toByte()
                val reporterMethodName = arrayOfNulls<Any>(1)
                decodeMemberName(75, methodLength, methodPosition.toShort(), reporterMethodName)
                reporterClass.getMethod(
                    reporterMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val slot = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = slot
                args[0] = entries
                var method = HiddenClasses.methodCache[859386865]
                if (method == null) {
                    method = (HiddenClasses.load(
                        (ExpandableListView.getPackedPositionGroup(0L) + 14656).toChar(),
                        signOf(AudioTrack.getMinVolume()) + 12,
                        1954 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[859386865] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The wrapped callback runs only after every step above returns normally; an exception
        // anywhere before this point stops it from running.
        val unit = EtOrgScanQrCodeViewModel.invokeLambda(function, model, agent)
        val cycle = flowState + 89
        flowCounter = cycle % 128
        if (cycle % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }
}
