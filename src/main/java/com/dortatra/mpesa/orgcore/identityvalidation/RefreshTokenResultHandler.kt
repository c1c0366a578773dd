/*
 * RefreshTokenResultHandler.invoke builds class, field and method names at runtime with the three
 * private decoders and resolves them through ReflectionRegistry or Class.forName. It first reads a
 * stored timestamp to choose between reusing a stored results array and computing a fresh one from
 * the application context. When a context exists, it writes the fresh array and the current clock
 * value back. It then compares two int slots of the results and reports their difference through a
 * static method when they differ. In both cases it passes the results to a cached reflective
 * "values" method and, if nothing throws, calls closeScreen. The top-level counters, keys and char
 * table are shared by every handler instance and by every decoder call.
 */
package com.dortatra.mpesa.orgcore.identityvalidation

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`

import java.lang.reflect.Method

import integrity.DecodeCursor
import integrity.ReflectionRegistry

/**
 * Step counters for the decoders. decodeToggle is rewritten modulo 128 on every decode step, so it
 * stays within 0..127.
 */
private var decodeCounter = 0
private var decodeToggle = 1
/**
 * Key bytes read by decodeSummed and by the indexes taken in invoke. memberKeyMask is the seed for
 * one decodeSummed call.
 */
private val memberKey = byteArrayOf()
private val memberKeyMask = 43
/**
 * Key bytes read by decodeShifted, and invoke also takes byte 16 of it as the shared argument for
 * each field-name decode. fieldKeyMask and 3 gives 1, since 221 is 0b11011101.
 */
private val fieldKey = byteArrayOf()
private val fieldKeyMask = 221
/**
 * Counters for invoke, shared across all handler instances and updated without locking. Each
 * update takes % 128, and only the parity of matchStep steers a branch.
 */
private var invokeCounter = 0
private var invokeToggle = 1
/**
 * charTable holds the chars decodeCharString reads starting at offset keysize. charKey is passed
 * unchanged into each per-char mixing call.
 */
private var charTable = charArrayOf()
private var charKey = 2391024398979840970L

/**
 * Closes the screen after a successful token swap. Before that it runs a reflective check
 * whose class, field and method names are decoded at runtime.
 */
class RefreshTokenResultHandler(
    private val model: OrgIdentityValidationViewModel
) : Function1<Boolean, Unit> {
    /**
     * p1 is not read. The path taken depends only on the stored time and results and on the shared
     * counters.
     */
    override fun invoke(p1: Boolean) {
        // On a first call, invokeToggle 1 gives firstStep 82, so invokeCounter becomes 82 and then
        // invokeToggle becomes (82 + 29) % 128 = 111.
        val firstStep = invokeToggle + 81
        invokeCounter = firstStep % 128
        val secondStep = invokeCounter + 29
        invokeToggle = secondStep % 128
        val keyBytes = fieldKey
        // useStored is true only when a stored time exists that is not -1 and the clock read below
        // is at most 1988 above it.
        val useStored: Boolean = try {
            val length = PointF.length(0.0f, 0.0f)
            val storeClass = ReflectionRegistry.loadClass(
                length.compareTo(0.0f).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 28,
                489 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ) as Class<*>
            // Byte 16 of fieldKey feeds all three arguments here. The time write near the end of
            // invoke uses the same arguments, so both name the same field.
            val mark = keyBytes[16]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeShifted(mark, (mark + 1).toByte().toInt(), mark, timeFieldName)
            // getLong(null) reads a static long field, and it throws if the named field is not
            // static or not a long.
            val storedAt = storeClass.getField(timeFieldName[0] as String).getLong(null)
            // A stored value of -1 always forces the fresh computation.
            if (storedAt == -1L) {
                false
            } else {
                // The clock class and its method are resolved by name on every call, with no
                // caching.
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharString(
                    22 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    1 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharString(
                    15 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    22 - TextUtils.getOffsetBefore("", 0),
                    Color.argb(0, 0, 0, 0).toChar(),
                    clockMethodName
                )
                // Worked example: storedAt 10,000 reuses the stored results while the clock
                // returns up to 11,988, and recomputes at 11,989 or later.
                storedAt + 1988L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in this block, including a lookup failure or a non-Long result, is
            // replaced by a RuntimeException with no message and no cause.
            throw RuntimeException()
        }

        val results: Array<Any?>
        if (useStored) {
            val storedStep = invokeCounter + 7
            invokeToggle = storedStep % 128
            val storeClass = ReflectionRegistry.loadClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                View.MeasureSpec.getSize(0) + 28,
                489 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ) as Class<*>
            // mask is 1. Together with mark and mark + 1 these are the same arguments the fresh
            // branch uses when it stores results, so both sides name one field.
            val mask = (fieldKeyMask and 3).toByte()
            val mark = keyBytes[16]
            val resultsFieldName = arrayOfNulls<Any>(1)
            decodeShifted(mask, mark.toInt(), (mark + 1).toByte(), resultsFieldName)
            // The static field's value is not used directly. It goes through the cached "values"
            // method to produce results.
            val stored = storeClass.getField(resultsFieldName[0] as String).get(null)
            results = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -358869617
                args[0] = stored
                // Method id 58211187 is looked up once and then cached. The loadClass arguments
                // below are evaluated only on a cache miss, so the differing expressions at the
                // later lookups of this id change nothing once it is cached.
                var method = ReflectionRegistry.methodCache.get(58211187)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionRegistry.loadClass(
                        (maxVolume.compareTo(0.0f) + 64761).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 43,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective calls wrap the target's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and an error with no cause
                // is rethrown as it is.
                throw e.cause ?: e
            }
        } else {
            // Fresh path: it finds a static context getter and an identity function by name, then
            // computes results from both.
            val contextClassName = arrayOfNulls<Any>(1)
            decodeCharString(
                25 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                37 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                (39979 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                contextClassName
            )
            val contextHolder = Class.forName(contextClassName[0] as String)
            val contextGetterName = arrayOfNulls<Any>(1)
            decodeCharString(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 18,
                63 - (android.os.Process.myTid() shr 22),
                (29971 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                contextGetterName
            )
            // The getter may return null. When it returns a context, that context's
            // applicationContext replaces it before any use.
            var context = contextHolder.getMethod(contextGetterName[0] as String).invoke(null) as Context?
            if (context != null) {
                val contextStep = invokeCounter + 57
                invokeToggle = contextStep % 128
                context = context.applicationContext
            }
            val identityClassName = arrayOfNulls<Any>(1)
            decodeCharString(
                16 - ExpandableListView.getPackedPositionGroup(0L),
                81 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (53053 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                identityClassName
            )
            val identityClass = Class.forName(identityClassName[0] as String)
            val identityMethodName = arrayOfNulls<Any>(1)
            decodeCharString(
                AndroidCharacter.getMirror('0').code - 32,
                97 - TextUtils.getTrimmedLength(""),
                (TextUtils.indexOf("", '0') + 1).toChar(),
                identityMethodName
            )
            // Passes this handler instance as the single Object argument and expects an Int back;
            // a different return type throws ClassCastException.
            val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            val identityStep = invokeToggle + 119
            invokeCounter = identityStep % 128
            // The arguments are the context (possibly null), the identity value and the constant
            // -358869617, in that order, matching the (Context, int, int) signature looked up
            // below.
            results = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -358869617
                args[1] = identity
                args[0] = context
                val key = memberKey
                val checkerClassName = arrayOfNulls<Any>(1)
                // The class name comes from decodeSummed over memberKey bytes 11, 1 and 24. The
                // method name also uses byte 17 and memberKeyMask.
                decodeSummed(key[11].toShort(), (-key[1]).toByte(), key[24].toShort(), checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val seed = memberKeyMask
                val checkerMethodName = arrayOfNulls<Any>(1)
                // With seed 43, start is 45 and initial is 43 and 0xf6 = 34.
                decodeSummed(
                    (seed + 2).toByte().toShort(),
                    (-key[17]).toByte(),
                    (seed and 0xf6).toByte().toShort(),
                    checkerMethodName
                )
                checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Results and time are stored only when a context was obtained. With a null context
            // nothing is written, so the next call computes again unless an earlier stored time is
            // still within range.
            if (context != null) {
                val storeClass = ReflectionRegistry.loadClass(
                    TextUtils.indexOf("", "", 0).toChar(),
                    Color.rgb(0, 0, 0) + 16777244,
                    Color.rgb(0, 0, 0) + 16777705
                ) as Class<*>
                val mask = (fieldKeyMask and 3).toByte()
                val mark = keyBytes[16]
                val resultsFieldName = arrayOfNulls<Any>(1)
                decodeShifted(mask, mark.toInt(), (mark + 1).toByte(), resultsFieldName)
                // This writes the same field that the stored branch reads, so the next call within
                // the time window reuses these results.
                storeClass.getField(resultsFieldName[0] as String).set(null, results)
                // The clock is read by name as at the top of invoke, and any failure becomes a
                // bare RuntimeException.
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeCharString(
                        Color.red(0) + 22,
                        1 - SystemClock.elapsedRealtime().compareTo(0L),
                        Drawable.resolveOpacity(0, 0).toChar(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeCharString(
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 15,
                        22 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeStoreClass = ReflectionRegistry.loadClass(
                    TextUtils.indexOf("", "").toChar(),
                    28 - (android.os.Process.myTid() shr 22),
                    489 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>
                val timeMark = keyBytes[16]
                val timeFieldName = arrayOfNulls<Any>(1)
                // Same arguments as the timestamp read at the top of invoke, so the next call
                // compares against this value.
                decodeShifted(timeMark, (timeMark + 1).toByte().toInt(), timeMark, timeFieldName)
                timeStoreClass.getField(timeFieldName[0] as String).set(null, now)
            }
        }

        // results must hold IntArrays at indexes 0, 1 and 3. Any other shape throws here or at the
        // token reads below.
        val reference = (results[1] as IntArray)[0]
        val current = (results[0] as IntArray)[0]
        if (current == reference) {
            // Both parity branches make the same "values" call with (results, results[3][0], 0).
            // They differ only in the class lookup used on a cache miss.
            val matchStep = invokeToggle + 37
            invokeCounter = matchStep % 128
            if (matchStep % 2 != 0) {
                val token = (results[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = token
                    args[0] = results
                    var method = ReflectionRegistry.methodCache.get(58211187)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 64763).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 43,
                            1985 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Same call as the odd branch above.
                val token = (results[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = token
                    args[0] = results
                    var method = ReflectionRegistry.methodCache.get(58211187)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionRegistry.loadClass(
                            (threadTime.compareTo(-1L) + 64761).toChar(),
                            TextUtils.getTrimmedLength("") + 43,
                            Color.green(0) + 1985
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Example: reference 5 and current 3 give 6, and 6 xor 0x987f49ed00000000 is
            // 0x987f49ed00000006. A negative xor result is sign-extended first, so its upper 32
            // bits start as all ones.
            val report = (reference xor current).toLong() xor 0x987f49ed00000000uL.toLong()
            val mismatchStep = invokeToggle + 93
            invokeCounter = mismatchStep % 128
            // The report goes to a static (long, long) method on
            // RealmOrgStorageImplementation$$ExternalSyntheticLambda168 whose name comes from
            // decodeSummed. The constant -1736488471 is its second argument.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -1736488471L
                args[0] = report
                val key = memberKey
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeSummed(65.toShort(), key[24], (-key[6]).toByte().toShort(), reportMethodName)
                `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                    .getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path still makes the same "values" call as the match
            // path.
            val token = (results[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = results
                var method = ReflectionRegistry.methodCache.get(58211187)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionRegistry.loadClass(
                        (64763 - elapsedRealtime.compareTo(0L)).toChar(),
                        View.resolveSize(0, 0) + 43,
                        (android.os.Process.myPid() shr 22) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Reached on every path that does not throw, so the screen closes whether or not the
        // values matched. An exception anywhere above skips it and propagates to the flow.
        model.closeScreen()
    }
}

// Reflection Helpers
private fun decodeCharString(kseed: Int, keysize: Int, xor: Char, out: Array<Any?>) {
    // Builds a String of kseed chars. For each index it reads charTable[keysize + index] and turns
    // its code into a Long through one cached method. It then mixes that Long with the index,
    // charKey and the xor code through a second method and stores the result. A second pass keeps
    // the low 16 bits of each Long as a char. Example: kseed 3 and keysize 10 read
    // charTable[10..12] and give a 3-char string.
    val holder = DecodeCursor()
    val buffer = LongArray(kseed)
    // holder.index is the loop position and is also handed to the advancing call, so it must start
    // at 0 here and again before the second pass.
    holder.index = 0
    // Nothing in the loop body writes holder.index directly. The loop ends only through the effect
    // of the (holder, holder) call on it.
    while (holder.index < kseed) {
        // decodeToggle gets (decodeCounter + 35) % 128, and the parity of that sum picks which of
        // the two bodies runs.
        val step = decodeCounter + 35
        decodeToggle = step % 128
        // Both bodies make the same three calls in the same order. They differ only in the
        // loadClass arguments used when a method id is not yet cached.
        if (step % 2 != 0) {
            val position = holder.index
            val encoded = charTable[keysize + holder.index]
            // Method id -557190452 takes the char code as an int and returns a Long.
            val mixed: Long = try {
                val args = arrayOf<Any?>(encoded.code)
                var method = ReflectionRegistry.methodCache.get(-557190452)
                if (method == null) {
                    val kind = View.resolveSize(0, 0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ReflectionRegistry.loadClass(
                        kind,
                        complexToFloat.compareTo(0.0f) + 55,
                        61221 - length.compareTo(0.0f)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-557190452, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // mixed, index and charKey are passed as longs and the xor code as an int, matching
            // the (long, long, long, int) lookup.
            val index = holder.index.toLong()
            val key = charKey
            val value: Long = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = xor.code
                args[2] = key
                args[1] = index
                args[0] = mixed
                var method = ReflectionRegistry.methodCache.get(-1442191299)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (Color.green(0) + 7715).toChar(),
                        53 - View.getDefaultSize(0, 0),
                        -16699289 - Color.rgb(0, 0, 0)
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-1442191299, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // position was captured before the advancing call, so the value lands at the index it
            // was computed for.
            buffer[position] = value
            try {
                val args = arrayOf<Any?>(holder, holder)
                var method = ReflectionRegistry.methodCache.get(-1013946521)
                if (method == null) {
                    val kind = (33201 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionRegistry.loadClass(
                        kind,
                        minVolume.compareTo(0.0f) + 71,
                        61958 - Color.green(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1013946521, method)
                }
                (method as Method).invoke(null, *args)
                // continue skips the second body and re-reads the loop condition after holder was
                // passed on.
                continue
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Same three steps as the odd branch above, in the same order.
        val position = holder.index
        val encoded = charTable[keysize + holder.index]
        val mixed: Long = try {
            val args = arrayOf<Any?>(encoded.code)
            var method = ReflectionRegistry.methodCache.get(-557190452)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val kind = (1 - uptimeMillis.compareTo(0L)).toChar()
                val start = 55 - ExpandableListView.getPackedPositionGroup(0L)
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionRegistry.loadClass(
                    kind,
                    start,
                    maxVolume.compareTo(0.0f) + 61220
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(-557190452, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val index = holder.index.toLong()
        val key = charKey
        val value: Long = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = xor.code
            args[2] = key
            args[1] = index
            args[0] = mixed
            var method = ReflectionRegistry.methodCache.get(-1442191299)
            if (method == null) {
                val kind = (View.MeasureSpec.getSize(0) + 7715).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionRegistry.loadClass(
                    kind,
                    degrees.compareTo(0.0) + 53,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 77927
                ) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionRegistry.methodCache.put(-1442191299, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        buffer[position] = value
        try {
            val args = arrayOf<Any?>(holder, holder)
            var method = ReflectionRegistry.methodCache.get(-1013946521)
            if (method == null) {
                method = (ReflectionRegistry.loadClass(
                    (33200 - TextUtils.lastIndexOf("", '0')).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 71,
                    TextUtils.indexOf("", "", 0) + 61958
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-1013946521, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Second pass: each Long is cut to an Int and then to a Char, keeping its low 16 bits. For
    // example, 0x10041 becomes 'A'.
    val result = CharArray(kseed)
    holder.index = 0
    while (holder.index < kseed) {
        val step = decodeCounter + 77
        decodeToggle = step % 128
        // The conversion reads buffer at holder.index before the advancing call below moves it.
        result[holder.index] = buffer[holder.index].toInt().toChar()
        try {
            val newargs: Array<Any?> = arrayOf<Any?>(holder, holder)
            var m = ReflectionRegistry.methodCache.get(-1013946521)
            if (m == null) {
                val loadClass = ReflectionRegistry.loadClass(
                    (33200 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    TextUtils.indexOf("", '0') + 72,
                    61958 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                )
                m = (loadClass as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-1013946521, m)
            }
            (m as Method).invoke(null, *newargs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The String is returned through out[0]. Callers pass a one-element array and cast the slot
    // back to String.
    out[0] = String(result)
}

/**
 * Produces length * 14 + 7 ISO-8859-1 bytes. The first byte is seed * 53 + 65, and each next one
 * is the previous minus fieldKey[k] plus 6, with k starting at start * 6 + 4 and rising by one.
 * Example with start 0, seed 1 and length 0: 7 bytes, the first 118; if fieldKey[4] is 10, the
 * second is 114.
 */
private fun decodeShifted(start: Byte, seed: Int, length: Byte, out: Array<Any?>) {
    val scaled = length * 14
    var value = start * 6 + 4
    val initial = seed * 53 + 65
    val key: ByteArray? = fieldKey
    val result = ByteArray(scaled + 7)
    val last = scaled + 6
    run {
        var keyIndex: Int
        var delta: Int
        var position: Int
        if (key == null) {
            keyIndex = value
            delta = last
            position = 0
        } else {
            position = 0
            keyIndex = value
            value = initial
            result[position] = value.toByte()
            if (position == last) {
                return@run
            }
            position++
            delta = key[keyIndex].toInt()
        }
        while (true) {
            // value stays an Int across steps, so the running value is not wrapped. Only the
            // stored byte is truncated.
            value = value - delta + 6
            keyIndex++
            result[position] = value.toByte()
            if (position == last) {
                break
            }
            position++
            delta = key!![keyIndex].toInt()
        }
    }
    // ISO-8859-1 maps each byte to the char with the same unsigned value, so negative bytes become
    // chars 128 to 255.
    out[0] = String(result, Charsets.ISO_8859_1)
}

/**
 * Produces length * 2 + 3 ISO-8859-1 bytes. The first is 99 - initial, and each next one adds
 * memberKey[k], with k starting at start + 5. Example with initial 0 and length 0: three bytes 99,
 * then 99 + memberKey[start + 5], then that plus memberKey[start + 6].
 */
private fun decodeSummed(start: Short, length: Byte, initial: Short, out: Array<Any?>) {
    var keyIndex = start + 4
    var value = 99 - initial
    val scaled = length * 2
    val key: ByteArray? = memberKey
    val result = ByteArray(scaled + 3)
    val last = scaled + 2
    var position = 0
    if (key == null) {
        value = keyIndex + value
    }
    while (true) {
        result[position] = value.toByte()
        // keyIndex is advanced before the read below, which is why the first key byte used is
        // start + 5 rather than start + 4.
        keyIndex++
        if (position == last) {
            // Returns as soon as the last slot, index length * 2 + 2, is written.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        value += key!![keyIndex]
    }
}
