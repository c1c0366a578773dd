/*
 * Supplies a zero-argument callback that hands its captured UserPreferencesRepository to a static
 * lambda body on that class, plus a companion routine, verify, that computes check values through
 * methods and fields resolved by reflection. verify keeps two counters, sequence and mirror, in
 * the companion object; they carry over between calls, and their parity after each update picks
 * between branches. A null context takes a short path that calls one reflected three-int method.
 * Otherwise value is masked with the current time, passed through a reflected (int, int[]) method,
 * unmasked and compared with value before a final check call. Reflected methods are cached in
 * ReflectionCache.methodCache, and their names are produced by decodeString.
 */
package com.dortatra.mpesa.orgcore.preferences

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import loader.ReflectionCache
import java.lang.reflect.Method

class UserPreferencesRepositoryExternalSyntheticLambda30(
    @JvmField val `f$0`: UserPreferencesRepository
) : Function0<Any?> {

    override fun invoke(): Any? {
        val userPreferencesRepository = this.`f$0`
        // Passes the captured instance as the only argument to a static method on
        // UserPreferencesRepository and returns its result unchanged.
        return UserPreferencesRepository.`$r8$lambda$oDDlMTOjtFta3qBD4WTh6QzeKB8`(userPreferencesRepository)
    }

    companion object {
        private val ENCODED_NAMES = byteArrayOf()
        private const val CHECK_SEED = 143
        /**
         * Running counter reduced modulo 128 at each update; it persists across calls, so each
         * call's branch choices depend on what earlier calls left here.
         */
        private var sequence = 0
        /**
         * Second counter, updated alternately with sequence: most steps read one counter and write
         * the other, so changing one update shifts every later branch choice.
         */
        private var mirror = 1

        // Resolves helper methods reflectively and returns the computed values in int-array slots.
        @JvmStatic
        fun verify(context: Context?, value: Int, seed: Int): Array<Any?> {
            val unusedParity = 2 % 2
            // Worked example: with sequence 0, entry is 111 and step is 111, so mirror becomes
            // 111.
            val entry = sequence + 111
            var step = entry % 128
            mirror = step
            if (entry % 2 == 0) {
                val trap = 33 / 0
            }
            // With a null context, step grows by 105; from 111 that is 216, so sequence becomes
            // 88, and the even step selects the three-slot array.
            if (context == null) {
                step += 105
                val stepState = step % 128
                sequence = stepState
                val result: Array<Any?>
                if (step % 2 != 0) {
                    result = arrayOfNulls(5)
                    result[0] = IntArray(1)
                    result[0] = IntArray(0)
                } else {
                    result = arrayOfNulls(3)
                    result[0] = IntArray(1)
                    result[1] = IntArray(1)
                }
                result[2] = IntArray(1)
                val firstSlot = result[0] as IntArray
                // ((a or b) shl 1) - (a xor b) equals a + b, so mixed is stepState + 105; from 88
                // that gives 193 and mirror 65.
                val mixed = ((stepState or 0x69) shl 1) - (stepState xor 0x69)
                val mixedState = mixed % 128
                mirror = mixedState
                val mixedParity = mixed % 2
                firstSlot[0] = value
                (result[1] as IntArray)[0] = value
                // Continuing the example, 65 + 21 is 86, so sequence becomes 86 and branch 0 takes
                // the second reflective call.
                val branchStep = mixedState + 21
                sequence = branchStep % 128
                val branch = branchStep % 2
                // Both branches pass seed, 0 and a value-dependent third argument to the same
                // cached method; they differ only in how that argument is computed and how the
                // class is located.
                val checkValue: Int = try {
                    if (branch != 0) {
                        val inverted = value.inv()
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 717694685 + ((value or 0x311f86a6).inv() or (0xcba01ce4.toInt() or inverted).inv()) * 333 +
                            ((value or 0xcba01ce4.toInt()).inv() or (inverted or 0x311f86a6).inv()) * 333
                        args[1] = 0
                        args[0] = seed
                        // Every three-int lookup in this class uses this key, so whichever path
                        // resolves the method first supplies it to all later paths.
                        var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                        if (method == null) {
                            val marker = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // The loadClass arguments come from platform calls evaluated at run
                            // time; sign tests like the one on the thread clock collapse to a
                            // fixed value once the reading is positive.
                            val type = ReflectionCache.loadClass(
                                marker,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 25,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1510
                            ) as Class<*>
                            val key = ENCODED_NAMES[17]
                            val name = arrayOfNulls<Any>(1)
                            decodeString(53, key.toInt(), key, name)
                            // getMethod finds only public methods, and the three int parameter
                            // types must match the target exactly or NoSuchMethodException is
                            // thrown.
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            // Storing the resolved Method lets later calls skip the class load and
                            // the name decoding.
                            ReflectionCache.methodCache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } else {
                        val inverted = value.inv()
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 1021640878 + ((0x9d9d300d.toInt() or inverted).inv() or 0x31c99cf) * -90 +
                            ((0x9d9d300d.toInt() or value).inv() or 0x9c812000.toInt()) * -45 +
                            ((value or 0xfce36630.toInt()).inv() or 0x9d9d300d.toInt() or (inverted or 0x31c99cf).inv()) * 45
                        args[1] = 0
                        args[0] = seed
                        var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                26 - KeyEvent.getDeadChar(0, 0),
                                MotionEvent.axisFromString("") + 1511
                            ) as Class<*>
                            val key = ENCODED_NAMES[17]
                            val name = arrayOfNulls<Any>(1)
                            decodeString(53, key.toInt(), key, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, and a throwable
                    // without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                (result[2] as IntArray)[0] = checkValue
                // Advances mirror from sequence by 97, so the next call starts from shifted state.
                val exitStep = sequence + 97
                mirror = exitStep % 128
                val exitParity = exitStep % 2
                return result
            }

            val emptyValues = IntArray(0)
            // Only the low 32 bits of the wall-clock time are kept, so the mask differs from call
            // to call.
            val now = System.currentTimeMillis().toInt()
            // (x or k) and (x and k).inv() equals x xor k, so mask is the truncated time XOR a
            // constant.
            val mask = (now or 0x1476e95c) and (now and 0x1476e95c).inv()
            val lookupStep = sequence + 19
            mirror = lookupStep % 128
            val lookupBranch = lookupStep % 2
            // Both branches send value xor mask, with an empty int array, to the same cached (int,
            // int[]) method and fold the returned long with their own constants; lookupStep =
            // sequence + 19 picks the branch by parity.
            val mixedLong: Long = try {
                if (lookupBranch == 0) {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = emptyValues
                    // (v and m).inv() and (v or m) equals v xor m, hiding value behind the
                    // per-call mask.
                    args[0] = (value and mask).inv() and (value or mask)
                    var method: Any? = ReflectionCache.methodCache.get(978331832)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionGroup(0L) + 4573).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 32,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1478
                        ) as Class<*>
                        val data = ENCODED_NAMES
                        val offset = (-data[12]).toByte()
                        val start = data[24]
                        val lengthKey = data[28]
                        val name = arrayOfNulls<Any>(1)
                        decodeString(offset.toInt(), start.toInt(), lengthKey, name)
                        // This method takes an int and an int array and returns a long, unlike the
                        // three-int method used on the other paths.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, IntArray::class.java)
                        ReflectionCache.methodCache.put(978331832, method)
                    }
                    // The weighted sum below mixes the returned long with value and a constant in
                    // 64-bit arithmetic, where overflow wraps silently.
                    val longValue = (method as Method).invoke(null, *args) as Long
                    val constant = 736070927L
                    val allBits = -1L
                    val constantInv = constant xor allBits
                    val wideValue = value.toLong()
                    val wideValueInv = wideValue xor allBits
                    -563 * constant + 565 * longValue +
                        -564 * (constantInv or (((longValue xor allBits) or wideValueInv) xor allBits) or ((longValue or wideValue) xor allBits)) +
                        1128 * ((constantInv or longValue or wideValue) xor allBits) +
                        564 * ((allBits xor (longValue or constant)) or ((constantInv or wideValueInv) xor allBits)) +
                        -2139277174
                } else {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = emptyValues
                    // Same masking as the other branch, written as (not m and v) or (not v and m),
                    // which is also v xor m.
                    args[0] = (mask.inv() and value) or (value.inv() and mask)
                    var method: Any? = ReflectionCache.methodCache.get(978331832)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (4573 - View.MeasureSpec.getMode(0)).toChar(),
                            Process.getGidForName("") + 33,
                            1478 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        val data = ENCODED_NAMES
                        val offset = (-data[12]).toByte()
                        val start = data[24]
                        val lengthKey = data[28]
                        val name = arrayOfNulls<Any>(1)
                        decodeString(offset.toInt(), start.toInt(), lengthKey, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, IntArray::class.java)
                        ReflectionCache.methodCache.put(978331832, method)
                    }
                    val longValue = (method as Method).invoke(null, *args) as Long
                    val constant = -242559507L
                    val allBits = -1L
                    val resultInv = longValue xor allBits
                    val wideValue = value.toLong()
                    val factor = 318L
                    val wideValueInv = wideValue xor allBits
                    319 * constant + -317 * longValue +
                        -318 * (resultInv or (((constant xor allBits) or wideValue) xor allBits)) +
                        (((resultInv or wideValue) xor allBits) or ((wideValueInv or constant or longValue) xor allBits)) * factor +
                        factor * (((resultInv or wideValueInv or constant) xor allBits) or ((longValue or constant or wideValue) xor allBits)) +
                        -1160646740
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val inverted = value.inv()
            // Takes the upper 32 bits of mixedLong and ANDs them with a mask computed only from
            // value; the lower half is treated the same way below.
            val highPart = (mixedLong shr 32).toInt() and (865377970 +
                ((0xe6721d45.toInt() or inverted).inv() or 0xc3e38d0f.toInt() or (0x198de2ba or value).inv()) * -564 +
                (0xdbefefbf.toInt() or value).inv() * 1128 +
                ((0xc3e38d0f.toInt() or inverted).inv() or 0xc2620d05.toInt()) * 564)
            val currentSequence = sequence
            // (a and 0x21) + (a or 0x21) equals a + 33; an even sum throws NullPointerException,
            // so the code below runs only when sequence is even.
            val guardStep = (currentSequence and 0x21) + (currentSequence or 0x21)
            mirror = guardStep % 128
            if (guardStep % 2 == 0) {
                throw NullPointerException()
            }
            // lowMask is shared by two terms of the low-half mask expression.
            val lowMask = (0x5747d340 or inverted).inv()
            val lowPart = mixedLong.toInt() and (-1905160647 +
                ((0xacf228ea.toInt() or inverted).inv() or 0x5305d300 or (0xa8b82cbf.toInt() or inverted).inv() or (0x574fd755 or value).inv()) * -84 +
                ((0xa8b82cbf.toInt() or value).inv() or 0x530dd715 or lowMask) * -84 +
                (0xa8b028aa.toInt() or lowMask) * 84)
            // (h and l) or (h xor l) equals h or l, merging the two halves into one int.
            val combined = (highPart and lowPart) or (highPart xor lowPart)
            // Reverses the earlier XOR with mask; when the reflected result and both half-masks
            // line up, decoded equals value and execution continues past the next check.
            val decoded = (mask and combined.inv()) or (mask.inv() and combined)
            // A mismatch returns early with decoded recorded and a check value computed from seed
            // and a flag that tells which slot took decoded.
            if (decoded != value) {
                val result = arrayOfNulls<Any>(3)
                val firstSlot = IntArray(1)
                result[0] = firstSlot
                // Adds 119 to the sequence read before the guard; its parity decides how slots 1
                // and 2 are filled.
                val slotStep = ((currentSequence or 0x77) shl 1) - (currentSequence xor 0x77)
                val slotState = slotStep % 128
                mirror = slotState
                if (slotStep % 2 == 0) {
                    result[1] = IntArray(1)
                    result[5] = IntArray(0)
                } else {
                    result[1] = IntArray(1)
                    result[2] = IntArray(1)
                }
                firstSlot[0] = value
                // (s and 0xd) + (s or 0xd) equals s + 13; an odd sum writes decoded over value in
                // slot 0 and uses flag 35, an even sum puts decoded in slot 1 and uses flag 16.
                val flagStep = (slotState and 0xd) + (slotState or 0xd)
                sequence = flagStep % 128
                val flag: Int
                if (flagStep % 2 != 0) {
                    firstSlot[0] = decoded
                    flag = 35
                } else {
                    (result[1] as IntArray)[0] = decoded
                    flag = 16
                }
                val checkValue: Int = try {
                    // This argument depends only on value, not on the time mask, so equal inputs
                    // give equal arguments here.
                    val checkArgument = 60668175 + ((0xdf1da122.toInt() or value).inv() or 0xbb62f51b.toInt()) * -318 +
                        ((0xbb62f51b.toInt() or value).inv() or (0x64ff5efd or inverted).inv()) * 318 +
                        ((value or 0x64ff5efd).inv() or (0xbbe2ffdf.toInt() or inverted).inv()) * 318
                    val args = arrayOfNulls<Any>(3)
                    args[2] = checkArgument
                    args[1] = flag
                    args[0] = seed
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 25,
                            1510 - Color.red(0)
                        ) as Class<*>
                        val key = ENCODED_NAMES[17]
                        val name = arrayOfNulls<Any>(1)
                        decodeString(53, key.toInt(), key, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[2] as IntArray)[0] = checkValue
                // Advances sequence from mirror by 67 before the early return.
                val exitStep = mirror + 67
                sequence = exitStep % 128
                val exitParity = exitStep % 2
                return result
            }

            // Reached only when decoded matches value: two static int fields on reflectively
            // loaded classes now decide the adjusted value and the flag sent to the check method.
            val firstMarker = (KeyEvent.normalizeMetaState(0) + 42154).toChar()
            val firstLength = 23 - ExpandableListView.getPackedPositionChild(0L)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val firstType = ReflectionCache.loadClass(
                firstMarker,
                firstLength,
                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 334
            ) as Class<*>
            val data = ENCODED_NAMES
            val firstKey = data[17]
            val firstLengthKey = data[5]
            val firstName = arrayOfNulls<Any>(1)
            // The start argument is the key with its low three bits set, narrowed back to a byte.
            decodeString(firstKey.toInt(), (firstKey.toInt() or 7).toByte().toInt(), firstLengthKey, firstName)
            val adjusted: Int
            // getField(...).getInt(null) reads a public static int; a nonzero value makes adjusted
            // value xor 9, so value 12 becomes 5.
            if (firstType.getField(firstName[0] as String).getInt(null) != 0) {
                adjusted = value xor 9
                val currentMirror = mirror
                // Equals mirror + 109 by the same or/xor identity used above.
                val adjustStep = ((currentMirror or 0x6d) shl 1) - (currentMirror xor 0x6d)
                sequence = adjustStep % 128
                val adjustParity = adjustStep % 2
            } else {
                adjusted = value
            }
            val secondMarker = (ExpandableListView.getPackedPositionType(0L) + 42154).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val secondLength = 25 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay()
            // flag stays 16 unless the second field reads zero, in which case 0 goes to the check
            // method.
            var flag = 16
            val secondType = ReflectionCache.loadClass(secondMarker, secondLength, (scrollDefaultDelay shr 16) + 334) as Class<*>
            val secondKey = data[17]
            val secondLengthKey = data[5]
            val secondName = arrayOfNulls<Any>(1)
            decodeString(secondKey.toInt(), (secondKey.toInt() or 7).toByte().toInt(), secondLengthKey, secondName)
            if (secondType.getField(secondName[0] as String).getInt(null) == 0) {
                val flagSequence = sequence
                // Equals sequence + 23; only mirror is updated here.
                val flagStep = ((flagSequence or 0x17) shl 1) - (flagSequence xor 0x17)
                mirror = flagStep % 128
                val flagParity = flagStep % 2
                flag = 0
            }
            val result = arrayOfNulls<Any>(3)
            val firstSlot = IntArray(1)
            result[0] = firstSlot
            // slotStep is sequence + 65; an odd sum gives slots 1 and 2 one-element arrays, and
            // slot 1 then receives adjusted.
            val slotStep = sequence + 65
            val slotState = slotStep % 128
            mirror = slotState
            if (slotStep % 2 == 0) {
                result[1] = IntArray(0)
                result[3] = IntArray(0)
            } else {
                result[1] = IntArray(1)
                result[2] = IntArray(1)
            }
            firstSlot[0] = value
            (result[1] as IntArray)[0] = adjusted
            // Equals slotState + 125 by the and/or sum identity, moving sequence on before the
            // final call.
            val resultStep = (slotState and 0x7d) + (slotState or 0x7d)
            sequence = resultStep % 128
            val resultParity = resultStep % 2
            // The final check passes seed, the flag from the second field and a value-derived
            // argument to the shared three-int method.
            val checkValue: Int = try {
                val argumentMask = (0x2fd23071 or inverted).inv()
                val args = arrayOfNulls<Any>(3)
                args[2] = 1129699507 + ((0x35ad3950 or inverted).inv() or 0xa520021) * -1188 +
                    (0xa520021 or (0xca52c6af.toInt() or value).inv() or argumentMask) * 594 +
                    ((0xca52c6af.toInt() or inverted).inv() or 0x102d0900 or argumentMask) * 594
                args[1] = flag
                args[0] = seed
                var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (Process.myTid() shr 22) + 26,
                        1509 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val key = data[17]
                    val name = arrayOfNulls<Any>(1)
                    decodeString(53, key.toInt(), key, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val checkSlot = result[2] as IntArray
            // ((k xor v) or (k and v)).inv() is (k or v).inv(); the same or-identity recurs in the
            // masks below.
            val leftMask = ((0xd1dd3644.toInt() xor value) or (0xd1dd3644.toInt() and value)).inv()
            val leftTerm = ((leftMask and 0x2000492a) or (0x2000492a xor leftMask)) * 345
            // (a xor b) + ((a and b) shl 1) equals a + b.
            val leftSum = (0x3c039648 xor leftTerm) + ((leftTerm and 0x3c039648) shl 1)
            val shiftedMask = ((0xd1dd3644.toInt() and inverted) or (0xd1dd3644.toInt() xor inverted)).inv()
            // The double negation leaves the product unchanged.
            val shiftedTerm = -(-(((shiftedMask and 0x81510240.toInt()) or (shiftedMask xor 0x81510240.toInt())) * 345))
            val rightMask = ((0xd26d85b9.toInt() and inverted) or (0xd26d85b9.toInt() xor inverted)).inv()
            val rightInner = ((value and 0x4d80a0.inv()) or (0xffb27f5f.toInt() xor value)).inv()
            val rightBase = -229387489 + ((rightMask and 0x21905a40) or (0x21905a40 xor rightMask) or rightInner) * -502
            val rightOuter = (0xd26d85b9.toInt() and inverted) or (0xd26d85b9.toInt() xor inverted)
            val rightInvert = ((rightOuter and 0xf3b05f59.toInt()) or (rightOuter xor 0xf3b05f59.toInt())).inv()
            val rightTerm = ((rightInner and rightInvert) or (rightInvert xor rightInner)) * 502
            if ((leftSum xor shiftedTerm) + ((shiftedTerm and leftSum) shl 1) +
                ((0xdfffb6d5.toInt() and value) or (0xdfffb6d5.toInt() xor value)).inv() * 345 >
                (rightBase and rightTerm) + (rightTerm or rightBase)
            ) {
                checkSlot[1] = checkValue
            } else {
                checkSlot[0] = checkValue
            }
            return result
        }

        /**
         * Builds a string byte by byte: current starts at 118 - offset, each later byte adds the
         * next table byte plus 6, and the length is 21 - 3 × lengthKey. For lengthKey 2 that is 15
         * bytes, stopping once position 14 is written. The result goes into out[0], since the
         * method returns nothing.
         */
        private fun decodeString(offset: Int, start: Int, lengthKey: Byte, out: Array<Any?>) {
            val data = ENCODED_NAMES
            // index starts at 11 - start, and one table byte is consumed for each generated byte
            // after the first.
            var index = 11 - start
            val lengthBase = lengthKey * 3
            var current = 118 - offset
            // A lengthKey above 6 gives a length of zero or less, which fails before any byte is
            // stored.
            val bytes = ByteArray(21 - lengthBase)
            val last = 20 - lengthBase
            var position: Int
            if (data == null) {
                val previous = index
                index++
                current = previous + current + 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // current keeps growing as an Int; toByte keeps only its low 8 bits, so values
                // past the byte range wrap.
                bytes[position] = current.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same unsigned value, 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // delta is a signed byte, so table entries can lower the running value as well as
                // raise it.
                val delta = data[index]
                index++
                current = current + delta + 6
                position = nextPosition
            }
        }
    }
}
