/*
 * Defines an abstract Parcelable ErrorInfo whose nested AddVehicleError holds one Boolean and
 * returns it from component5 only after a chain of reflective calls has run. The method finds
 * classes, fields and methods by names that decode helpers write into one-slot arrays. It reads a
 * cached array and its time stamp from static fields, and rebuilds the array when the stamp is
 * unset or too old. It then compares two entries of that array, calls an extra static method when
 * they differ, and in both cases passes the array to a cached method named values before returning
 * the flag. Failures are unwrapped to their cause where one exists, and every throwable that
 * leaves the body goes through rethrow, while two companion counters are stepped modulo 128 along
 * the way.
 */
package com.obsarix.error

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import java.lang.reflect.Method
import loader.ClassResolver

/**
 * AddVehicleError is the only subclass declared in this body.
 */
abstract class ErrorInfo : Parcelable {

    /**
     * The flag is fixed at construction and is the only value component5 ever returns.
     */
    class AddVehicleError(private val errorRetryButton: Boolean) : ErrorInfo() {

        /**
         * The return value does not depend on the reflective work below, but any failure in that
         * work prevents the return and ends in rethrow instead.
         */
        fun component5(): Boolean {
            try {
                val i = 2 % 2
                // The sum is reduced modulo 128 into rollingState. With rollingIndex 10 the sum
                // 101 is odd and execution goes on, while rollingIndex 9 gives 100, which is even
                // and raises a NullPointerException that the outer catch hands to rethrow.
                val i1 = rollingIndex + 91
                rollingState = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                // The block either leaves component5 directly with the flag or yields a Throwable
                // caught from a values call, which the code after the block throws.
                val e: Throwable = run {
                    val bs: ByteArray
                    // A stored result is reused while its stamp is set and recent enough
                    val cacheValid: Boolean
                    try {
                        // Each Android call here gets zero inputs and returns 0, so the arguments
                        // come to the char 0, 28 and 489. The same triple is rebuilt from other
                        // zero-valued calls wherever the stamp or the cached array field is
                        // touched below.
                        val c = ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0, 0).toChar(),
                                28 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.alpha(0) + 489) as Class<*>
                        // fieldNameBytes is lateinit, so reading it before it is assigned throws.
                        // The catch below turns that into a bare RuntimeException.
                        bs = fieldNameBytes
                        val b = bs[9]
                        val b1 = bs[16]
                        val os1 = arrayOfNulls<Any>(1)
                        decodeBytesA(b.toInt(), b1, b1, os1)
                        // The stamp is read with a null receiver, so the named field must be
                        // static; a value of -1 marks it as unset.
                        val l = c.getField(os1[0] as String).getLong(null)
                        if (l == -1L) {
                            cacheValid = false
                        } else {
                            val b2 = (117 - TextUtils.getCapsMode("", 0, 0)).toByte()
                            val cs = charArrayOf()
                            // getMirror leaves '0' unchanged, so this argument is 70 - 48 = 22.
                            val i2 = 70 - AndroidCharacter.getMirror('0').code
                            val os2 = arrayOfNulls<Any>(1)
                            decodeString(b2, cs, i2, os2)
                            val c1 = Class.forName(os2[0] as String)
                            val b3 = (119 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
                            val cs1 = charArrayOf()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val i3 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 14
                            val os3 = arrayOfNulls<Any>(1)
                            decodeString(b3, cs1, i3, os3)
                            // The stamp stays usable while stamp + 1904 is not below the value
                            // read now. With stamp 10000, a reading of 11904 still counts as
                            // valid, and 11905 forces a rebuild.
                            cacheValid = !(l + 1904L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long))
                        }
                    } catch (e1: Exception) {
                        // Any reflective failure, including a missing class, field or method, is
                        // replaced by a RuntimeException without message or cause, which the outer
                        // catch passes to rethrow.
                        throw RuntimeException()
                    }
                    val os: Array<Any?>
                    if (cacheValid) {
                        // The counter is advanced before the cached array is read.
                        val i2 = rollingIndex + 31
                        rollingState = i2 % 128
                        val i3 = i2 % 2
                        val c = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val i4 = View.resolveSize(0, 0) + 28
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val c1 = ClassResolver.resolveClass(c, i4,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 489) as Class<*>
                        // decodeBytesA(4, 0, 0) names the static field that holds the cached
                        // array. The rebuild branch writes that field with the same arguments, so
                        // reads and writes go to one field.
                        val b = 4.toByte()
                        val b1 = (b - 4).toByte()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeBytesA(b.toInt(), b1, b1, os1)
                        val o1 = c1.getField(os1[0] as String).get(null)
                        try {
                            val os2 = arrayOfNulls<Any>(3)
                            os2[2] = 0
                            os2[1] = 1697481353
                            os2[0] = o1
                            // The values Method is looked up once and kept in
                            // ClassResolver.methodCache under 58211187. The two later calls use
                            // the same key and lookup, so whichever runs first fills the cache for
                            // the others.
                            var o2 = ClassResolver.methodCache.get(58211187)
                            if (o2 == null) {
                                o2 = (ClassResolver.resolveClass((ExpandableListView.getPackedPositionType(0L) + 64762).toChar(),
                                        43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        (Process.myTid() shr 22) + 1985) as Class<*>)
                                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(58211187, o2)
                            }
                            // On success the result becomes os. On failure the throwable leaves
                            // the run block as its value instead of being thrown here.
                            os = (o2 as Method).invoke(null, *os2) as Array<Any?>
                        } catch (e1: Throwable) {
                            return@run e1
                        }
                    } else {
                        // Compute the result again and store it with a new stamp
                        val b = (64 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
                        val cs = charArrayOf()
                        val length = PointF.length(0.0f, 0.0f)
                        val i2 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 26
                        val os1 = arrayOfNulls<Any>(1)
                        decodeString(b, cs, i2, os1)
                        val c = Class.forName(os1[0] as String)
                        val b1 = (71 - View.resolveSizeAndState(0, 0, 0)).toByte()
                        val cs1 = charArrayOf()
                        val i3 = TextUtils.getTrimmedLength("") + 18
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b1, cs1, i3, os2)
                        // A static no-arg method supplies the Context. It may return null, and
                        // only a non-null result is switched to its application context.
                        var context = c.getMethod(os2[0] as String).invoke(null) as Context?
                        if (context != null) {
                            context = context.applicationContext
                        }
                        val b2 = (Color.green(0) + 98).toByte()
                        val cs2 = charArrayOf()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val i4 = 16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        val os3 = arrayOfNulls<Any>(1)
                        decodeString(b2, cs2, i4, os3)
                        val c1 = Class.forName(os3[0] as String)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val b3 = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 65).toByte()
                        val cs3 = charArrayOf()
                        val i5 = View.getDefaultSize(0, 0) + 16
                        val os4 = arrayOfNulls<Any>(1)
                        decodeString(b3, cs3, i5, os4)
                        // The int comes from a static method that receives this AddVehicleError
                        // instance as its only argument.
                        val intValue = c1.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
                        try {
                            val os5 = arrayOfNulls<Any>(3)
                            // The arguments are (context, intValue, 1697481353). The same constant
                            // is the second argument of the values call in the cached branch.
                            os5[2] = 1697481353
                            os5[1] = intValue
                            os5[0] = context
                            val bs1 = encodedBytesB
                            val b4 = bs1[17]
                            val b5 = bs1[52]
                            val os6 = arrayOfNulls<Any>(1)
                            // The class and method names both come from entries of encodedBytesB.
                            // The method must be static and take a Context and two ints.
                            decodeBytesD(b4.toShort(), (b4.toInt() or 0x3f).toByte().toShort(), b5.toInt(), os6)
                            val c2 = Class.forName(os6[0] as String)
                            val b6 = (bs1[8] - 1).toByte()
                            val b7 = (bs1[62] - 1).toByte()
                            val os7 = arrayOfNulls<Any>(1)
                            decodeBytesD(b6.toShort(), 29.toShort(), b7.toInt(), os7)
                            os = c2.getMethod(os7[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                    .invoke(null, *os5) as Array<Any?>
                        } catch (e1: Throwable) {
                            // Reflection wraps an exception thrown by the target, so the cause is
                            // thrown when present. This throw is still caught by the outer catch
                            // and passed to rethrow.
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        // With a null Context, the new array serves this call only. Neither the
                        // cache field nor the stamp is written, so the next call repeats the
                        // freshness check against the old stamp.
                        if (context != null) {
                            val i6 = rollingIndex + 37
                            rollingState = i6 % 128
                            val i7 = i6 % 2
                            val c2 = ClassResolver.resolveClass((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    28 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 489) as Class<*>
                            val b4 = 4.toByte()
                            val b5 = (b4 - 4).toByte()
                            val os5 = arrayOfNulls<Any>(1)
                            decodeBytesA(b4.toInt(), b5, b5, os5)
                            // The rebuilt array is stored in the same static field the cached
                            // branch reads.
                            c2.getField(os5[0] as String).set(null, os)
                            val longValue: Long
                            try {
                                // lastIndexOf finds nothing and returns -1, so this byte is 117.
                                // Together with the 22 below, and the 119 and 15 of the next
                                // decode, these arguments match those used to find the time source
                                // in the freshness check.
                                val b6 = (116 - TextUtils.lastIndexOf("", '0')).toByte()
                                val cs4 = charArrayOf()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val i8 = 22 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                val os6 = arrayOfNulls<Any>(1)
                                decodeString(b6, cs4, i8, os6)
                                val c3 = Class.forName(os6[0] as String)
                                val b7 = (View.combineMeasuredStates(0, 0) + 119).toByte()
                                val cs5 = charArrayOf()
                                val i9 = 15 - KeyEvent.normalizeMetaState(0)
                                val os7 = arrayOfNulls<Any>(1)
                                decodeString(b7, cs5, i9, os7)
                                // The time source must be a static no-arg method that returns a
                                // boxed Long. Any failure becomes a RuntimeException without
                                // cause.
                                longValue = c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
                            } catch (e1: Exception) {
                                throw RuntimeException()
                            }
                            val l: Long = longValue
                            val c3 = View.combineMeasuredStates(0, 0).toChar()
                            val i8 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 28
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val c4 = ClassResolver.resolveClass(c3, i8,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 489) as Class<*>
                            // bs is the fieldNameBytes reference read at the start, so the stamp
                            // is written to the field it was read from.
                            val b6 = bs[9]
                            val b7 = bs[16]
                            val os6 = arrayOfNulls<Any>(1)
                            decodeBytesA(b6.toInt(), b7, b7, os6)
                            // The stamp is written after the array, so a failure between the two
                            // leaves the new array paired with the old stamp.
                            c4.getField(os6[0] as String).set(null, l)
                        }
                    }
                    // The array must hold IntArrays at indexes 0, 1 and 3. A shorter array or
                    // other element types throw here, outside any local catch, and end in rethrow.
                    val i2 = (os[1] as IntArray)[0]
                    val i3 = (os[0] as IntArray)[0]
                    // Equal first elements go straight to the values call. Unequal ones first
                    // report a long derived from both.
                    if (i3 == i2) {
                        val i4 = (os[3] as IntArray)[0]
                        try {
                            val os1 = arrayOfNulls<Any>(3)
                            os1[2] = 0
                            os1[1] = i4
                            os1[0] = os
                            var o1 = ClassResolver.methodCache.get(58211187)
                            if (o1 == null) {
                                val c = (64762 - TextUtils.indexOf("", "")).toChar()
                                val i5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43
                                val length = PointF.length(0.0f, 0.0f)
                                o1 = (ClassResolver.resolveClass(c, i5,
                                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1985) as Class<*>)
                                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(58211187, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            return@run e1
                        }
                    } else {
                        // The mask's low 32 bits are zero. For i2 = 5 and i3 = 3 the low word is
                        // therefore 6 and the high word is the mask's, while a negative XOR flips
                        // that high word through sign extension.
                        val l = (i2 xor i3).toLong() xor 0x855dd50400000000uL.toLong()
                        // Here rollingState feeds rollingIndex, the reverse of the step at the
                        // top.
                        val i4 = rollingState + 121
                        rollingIndex = i4 % 128
                        val i5 = i4 % 2
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = -2057447676L
                            os1[0] = l
                            val bs = encodedBytesB
                            val b = (-bs[56]).toByte()
                            val b1 = bs[17]
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytesD(b.toShort(), b1.toShort(), (b1.toInt() or 0x4d).toByte().toInt(), os2)
                            // The report goes to a static method on the lambda class that takes
                            // two longs: the derived value and -2057447676. Its failures are
                            // unwrapped like those of the rebuild call.
                            `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                                    .getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                    .invoke(null, *os1)
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        // After the report, the array goes to the same cached values method as in
                        // the equal case, with os[3][0] as the second argument.
                        val i6 = (os[3] as IntArray)[0]
                        try {
                            val os1 = arrayOfNulls<Any>(3)
                            os1[2] = 0
                            os1[1] = i6
                            os1[0] = os
                            var o1 = ClassResolver.methodCache.get(58211187)
                            if (o1 == null) {
                                o1 = (ClassResolver.resolveClass(((ViewConfiguration.getJumpTapTimeout() shr 16) + 64762).toChar(),
                                        View.getDefaultSize(0, 0) + 43, 1985 - Color.green(0)) as Class<*>)
                                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(58211187, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            return@run e1
                        }
                    }
                    // This point is reached only when the values call succeeded. The return below
                    // leaves component5 directly because run is inline.
                    val errorRetryButton = this.errorRetryButton
                    val i4 = rollingState + 57
                    rollingIndex = i4 % 128
                    val i5 = i4 % 2
                    return errorRetryButton
                }
                // Only a Throwable yielded by a values call arrives here. Its cause is thrown
                // instead when present, and either way the outer catch passes it on.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            } catch (undeclared: Throwable) {
                // Every throwable from the body goes to rethrow, including the
                // NullPointerException at the top and the RuntimeExceptions above, and whatever
                // rethrow returns is thrown.
                throw rethrow(undeclared)
            }
        }

        companion object {
            /**
             * This must be assigned before component5 runs. Entries 9 and 16 seed the name of the
             * stamp field for both its read and its write.
             */
            private lateinit var fieldNameBytes: ByteArray
            /**
             * The companion holds these counters, so every instance shares them. Each step stores
             * the other counter plus a constant, modulo 128.
             */
            private var rollingIndex: Int = 0
            private var rollingState: Int = 0
        }
    }
}
