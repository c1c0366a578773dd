/*
 * Runs a check before passing a payload to CashierModeApi.operatorTransactionsResponses. The check
 * keeps two static fields, reached by reflection with names rebuilt by the companion decoders: a
 * result array, and the clock reading at which it was stored. A reading of -1, or one more than
 * 1883 clock units old, makes invoke rebuild the array from the application context and store both
 * fields again. Slots 0 and 1 of the array are then compared, and a mismatch triggers extra
 * reflected reports. Either way, a cached getEntries method is called with slot 4 before the
 * payload is passed on.
 */
package com.dortatra.mpesa.orgapi.cashiermode

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto
import protection.Carrier
import protection.ReflectionHelper
import java.lang.reflect.Method

/**
 * Implements Function1 over Any? so an instance can stand wherever a one-argument function is
 * expected.
 */
class CashierModeApiExternalSyntheticLambda6 : Function1<Any?, Any?> {

    // Runs the integrity check held in the shared holder fields before delegating to the lambda body.
    override fun invoke(payload: Any?): Any? {
        // The counters stay in 0..127 through the modulo; with invokeCounter at 0 this sets
        // invokeState to 5.
        val entryStep = invokeCounter + 5
        invokeState = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        // Both reflected field names below come from this data: slot 19 names the stored-time
        // field and slot 7 the entries field, and the same slot value fills all three
        // decodeFieldName arguments.
        val fieldNames = fieldNameData
        val storedTime = try {
            // The holder class arguments come from platform calls with fixed results;
            // getPackedPositionChild(0L) is -1, so the middle argument is 43, the same value the
            // later call reaches through axisFromString("") + 44.
            val timeHolder = ReflectionHelper.loadClass(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                42 - ExpandableListView.getPackedPositionChild(0L),
                517 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ) as Class<*>
            val timeSeed = fieldNames[19]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timeSeed.toShort(), timeSeed.toInt(), timeSeed.toShort(), timeFieldName)
            // getLong(null) reads a static field; -1 is treated below as meaning no stored array.
            timeHolder.getField(timeFieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any failure to load the class, decode the name or read the field surfaces as a bare
            // RuntimeException that does not carry the original cause.
            throw RuntimeException()
        }
        // The run block yields the entries array, either refreshed from the stored copy through
        // return@resolve or freshly built as its trailing expression.
        val entries: Array<Any?> = run resolve@{
            if (storedTime != -1L) {
                val cacheStep = invokeCounter + 121
                invokeState = cacheStep % 128
                // The stored array stays usable while the clock is at most 1883 units past
                // storedTime; stored at 10000, a reading of 11500 reuses it and 12000 rebuilds it.
                val expiry = storedTime + 1883L
                val currentTime = try {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // elapsedRealtime is positive on a running device, so this sign test yields
                    // selector 1 for decodeString.
                    val clockSelector = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockSelector, charArrayOf(), clockClassName)
                    val clockClass = Class.forName((clockClassName[0] as String).intern())
                    val clockMethodSelector = -ExpandableListView.getPackedPositionChild(0L)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(clockMethodSelector, charArrayOf(), clockMethodName)
                    // getDeclaredMethod with no parameter types and a null receiver means the
                    // decoded name must resolve to a static no-argument method returning a long.
                    clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= currentTime) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val entriesHolder = ReflectionHelper.loadClass(
                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        MotionEvent.axisFromString("") + 44,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 517
                    ) as Class<*>
                    val entriesSeed = fieldNames[7]
                    val entriesFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(entriesSeed.toShort(), entriesSeed.toInt(), entriesSeed.toShort(), entriesFieldName)
                    val storedEntries = entriesHolder.getField(entriesFieldName[0] as String).get(null)
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 2099292079
                        args[0] = storedEntries
                        // Key 859386865 is used by all three getEntries(Array, Int, Int) lookups
                        // in invoke, so whichever runs first fills the cache and the others reuse
                        // that Method; their loadClass arguments must keep resolving to the same
                        // class.
                        var refresh = ReflectionHelper.methodCache.get(859386865)
                        if (refresh == null) {
                            refresh = (ReflectionHelper.loadClass(
                                (View.resolveSize(0, 0) + 14656).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 12,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1954
                            ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                            ReflectionHelper.methodCache.put(859386865, refresh)
                        }
                        // return@resolve leaves only the run block, so the refreshed array becomes
                        // entries and the rebuild below is skipped.
                        return@resolve (refresh as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the target's exception in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original error.
                        throw e.cause ?: e
                    }
                }
            }
            // Reaching here means the stored copy was absent or expired, so a context is fetched
            // from a reflected static no-argument method.
            val contextSelector = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(contextSelector, charArrayOf(), contextClassName)
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val contextMethodSelector = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(contextMethodSelector, charArrayOf(), contextMethodName)
            // A null context is not replaced; it is passed as null to the check method below.
            var context = contextClass.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val contextStep = invokeCounter + 37
                invokeState = contextStep % 128
                if (contextStep % 2 == 0) {
                    context = context.applicationContext
                    val crash = 85 / 0
                } else {
                    context = context.applicationContext
                }
                // The two counters feed each other, so invokeCounter ends as (invokeState + 43)
                // mod 128.
                val contextEndStep = invokeState + 43
                invokeCounter = contextEndStep % 128
            }
            // complexToFraction(0, 0f, 0f) is 0f, so idSelector is 1.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val idSelector = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val idClassName = arrayOfNulls<Any>(1)
            decodeString(idSelector, charArrayOf(), idClassName)
            val idClass = Class.forName((idClassName[0] as String).intern())
            val idMethodSelector = TextUtils.indexOf("", "", 0, 0) + 1
            val idMethodName = arrayOfNulls<Any>(1)
            decodeString(idMethodSelector, charArrayOf(), idMethodName)
            // The reflected method receives this lambda instance, and its Int result becomes the
            // second argument of the check call.
            val id = idClass.getMethod((idMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val result = try {
                // The slots are filled last-first but end in the order context, id, 0, 2099292079,
                // matching the Context, Int, Int, Int signature.
                val args = arrayOfNulls<Any>(4)
                args[3] = 2099292079
                args[2] = 0
                args[1] = id
                args[0] = context
                val checkSelector = (ViewConfiguration.getTouchSlop() shr 8) + 1
                val checkClassName = arrayOfNulls<Any>(1)
                decodeString(checkSelector, charArrayOf(), checkClassName)
                val checkClass = Class.forName((checkClassName[0] as String).intern())
                val checkSeed = methodNameData[36]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeMethodName(checkSeed.toInt(), checkSeed.toShort(), checkSeed.toShort(), checkMethodName)
                checkClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val threadTime = SystemClock.currentThreadTimeMillis()
            val entriesHolder = ReflectionHelper.loadClass(
                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                43 - Color.alpha(0),
                TextUtils.getOffsetAfter("", 0) + 517
            ) as Class<*>
            // The new array is written to the entries field and the current clock reading to the
            // time field, so a later invoke within the 1883-unit window takes the reuse path.
            val entriesSeed = fieldNames[7]
            val entriesFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(entriesSeed.toShort(), entriesSeed.toInt(), entriesSeed.toShort(), entriesFieldName)
            entriesHolder.getField(entriesFieldName[0] as String).set(null, result)
            val now = try {
                val length = PointF.length(0.0f, 0.0f)
                val clockSelector = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(clockSelector, charArrayOf(), clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodSelector = 1 - KeyEvent.keyCodeFromString("")
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(clockMethodSelector, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Field.set unboxes the Long when the target field is a primitive long.
            val timestamp: Long? = now
            val timeHolder = ReflectionHelper.loadClass(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 43,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 517
            ) as Class<*>
            val timeSeed = fieldNames[19]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timeSeed.toShort(), timeSeed.toInt(), timeSeed.toShort(), timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, timestamp)
            result
        }
        // The array must hold IntArrays at slots 0, 1 and 4; only the first element of each is
        // read, and equal values in slots 0 and 1 take the short path.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            // Slot 4 supplies the mode passed with the whole array and 0 to the shared getEntries
            // method, whose return value is ignored.
            val mode = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = mode
                args[0] = entries
                var refresh = ReflectionHelper.methodCache.get(859386865)
                if (refresh == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    refresh = (ReflectionHelper.loadClass(
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 14655).toChar(),
                        12 - Color.red(0),
                        View.getDefaultSize(0, 0) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionHelper.methodCache.put(859386865, refresh)
                }
                (refresh as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On a mismatch, two further reflected readers each receive the whole array, and their
            // results are added to reports in call order.
            val reports = ArrayList<Any?>()
            val firstReport = try {
                val args = arrayOf<Any?>(entries)
                // Keys 371158913 and 1320248017 cache single-argument methods, kept apart from the
                // three-argument getEntries cached under 859386865.
                var reader = ReflectionHelper.methodCache.get(371158913)
                if (reader == null) {
                    val classSeed = (Color.argb(0, 0, 0, 0) + 14656).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    reader = (ReflectionHelper.loadClass(
                        classSeed,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 11,
                        1953 - MotionEvent.axisFromString("")
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ReflectionHelper.methodCache.put(371158913, reader)
                }
                (reader as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            reports.add(firstReport)
            val secondReport = try {
                val args = arrayOf<Any?>(entries)
                var reader = ReflectionHelper.methodCache.get(1320248017)
                if (reader == null) {
                    reader = (ReflectionHelper.loadClass(
                        (Color.argb(0, 0, 0, 0) + 14656).toChar(),
                        12 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ReflectionHelper.methodCache.put(1320248017, reader)
                }
                (reader as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            reports.add(secondReport)
            // The two compared ints are combined by xor, widened to long and xored with a fixed
            // 64-bit mask; expected 5 and actual 3 give 6 before masking.
            val mismatch = (expected xor actual).toLong() xor 0xd9379c6400000000uL.toLong()
            val reportStep = invokeCounter + 57
            invokeState = reportStep % 128
            // The two-long reporting method is looked up by name on each mismatch, not taken from
            // methodCache.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -650666900L
                args[0] = mismatch
                val reportSeed = methodNameData[17]
                val reportClassName = arrayOfNulls<Any>(1)
                decodeMethodName(reportSeed.toInt(), reportSeed.toShort(), reportSeed.toShort(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodSelector = 1 - TextUtils.indexOf("", "", 0, 0)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeString(reportMethodSelector, charArrayOf(), reportMethodName)
                reportClass.getMethod((reportMethodName[0] as String).intern(), Long::class.java, Long::class.java)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the same getEntries refresh as on the matching path runs, so both
            // outcomes end with that call.
            val mode = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = mode
                args[0] = entries
                var refresh = ReflectionHelper.methodCache.get(859386865)
                if (refresh == null) {
                    refresh = (ReflectionHelper.loadClass(
                        (View.resolveSize(0, 0) + 14656).toChar(),
                        12 - Gravity.getAbsoluteGravity(0, 0),
                        1954 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionHelper.methodCache.put(859386865, refresh)
                }
                (refresh as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The payload must be a CashierModeOperatorTransactionsPayloadDto; any other type fails
        // with ClassCastException, and null fails the non-null cast with NullPointerException.
        return CashierModeApi.operatorTransactionsResponses(payload as CashierModeOperatorTransactionsPayloadDto)
    }

    /**
     * The state here is shared by every instance; both counter pairs are rewritten on each call,
     * and stringKey feeds both the decrypt key and the per-character transform.
     */
    companion object {
        private var stringCounter = 0
        private var stringState = 1
        private val methodNameData = byteArrayOf()
        private val methodNameSeed = 5
        private val fieldNameData = byteArrayOf()
        private val fieldNameSeed = 15
        private var invokeCounter = 0
        private var invokeState = 1
        private var stringKey = -482288767858707510L

        // Decodes an encrypted char sequence; the first four chars act as the key and are dropped.
        private fun decodeString(selector: Int, data: CharArray, out: Array<Any?>) {
            val state = Carrier()
            // The decrypt key is stringKey xored with a fixed mask, while the per-character
            // transform below receives stringKey unmasked.
            val chars = Carrier.decrypt(stringKey xor 0x42a7a0386bde6cc9L, data, selector)
            state.index = 4
            // Nothing else in the loop changes state.index, so the loop relies on the reflected
            // advance call to move it forward.
            while (state.index < chars.size) {
                val step = stringState + 61
                stringCounter = step % 128
                state.offset = state.index - 4
                val position = state.index
                // Each char from index 4 on is first xored with one of the four leading chars,
                // chosen by index mod 4; index 9 uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                // The offset counts from the first kept char, so index 4 gives offset 0 and index
                // 9 gives 5.
                val offset = state.offset.toLong()
                val key = stringKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var transform = ReflectionHelper.methodCache.get(-1774699156)
                    if (transform == null) {
                        transform = (ReflectionHelper.loadClass(
                            Color.green(0).toChar(),
                            KeyEvent.normalizeMetaState(0) + 87,
                            Gravity.getAbsoluteGravity(0, 0) + 87190
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionHelper.methodCache.put(-1774699156, transform)
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed char overwrites its own slot, so later positions still read the
                // original leading four chars for their xor.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionHelper.methodCache.get(-1064354119)
                    if (advance == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advance = (ReflectionHelper.loadClass(
                            (29264 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 85,
                            121179 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1064354119, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A decrypted array of six chars yields a two-char string built from positions 4 and
            // 5.
            val result = String(chars, 4, chars.size - 4)
            val endStep = stringCounter + 121
            stringState = endStep % 128
            out[0] = result
        }

        // Rebuilds a field name from the running byte deltas in fieldNameData.
        private fun decodeFieldName(seed: Short, lengthSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            val data = fieldNameData
            // The index starts 24 bytes per offsetSeed past position 4, and the first byte is
            // seed*33+85; with every seed 1 the index is 28, the first byte 118 and the name 6
            // bytes long.
            var index = offsetSeed * 24 + 4
            var value = seed * 33 + 85
            val shrink = lengthSeed * 19
            // A lengthSeed above 1 makes the size negative, and the allocation throws
            // NegativeArraySizeException.
            val bytes = ByteArray(25 - shrink)
            val last = 24 - shrink
            var position: Int
            if (data == null) {
                position = 0
                index++
                value = last + value - 4
            } else {
                position = 0
            }
            // Each following byte is the previous value plus the next data byte minus 4, and the
            // loop stops once position reaches last; toByte keeps only the low eight bits.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the name has exactly as many chars
                    // as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = data[index]
                index++
                value = value + delta - 4
            }
        }

        // Rebuilds a method or class name from the running byte deltas in methodNameData.
        private fun decodeMethodName(seed: Int, offsetSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            // Here the index steps 6 bytes per offsetSeed, the first byte is 118 - seed*19 and the
            // length is lengthSeed*63+7; with every seed 0 the name is 7 bytes starting at 118.
            var index = offsetSeed * 6 + 4
            var value = 118 - seed * 19
            val length = lengthSeed * 63 + 7
            val data = methodNameData
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                value = length + -value - 5
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // Termination compares the incremented position with length, so exactly length
                // bytes are written before the string is built.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Unlike decodeFieldName, the data byte is subtracted: the next value is the
                // previous value minus data[index] minus 5.
                value = value + -data[index] - 5
                index++
                position = next
            }
        }
    }
}
