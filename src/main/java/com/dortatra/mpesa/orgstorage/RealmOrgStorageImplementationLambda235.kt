/*
 * Wraps a String as a one-argument function whose invoke runs a reflective check over a frames
 * array and then hands its argument, with that String, to
 * RealmOrgStorageImplementation.handleWallet. The frames come from a static field while a stored
 * timestamp is recent. Otherwise they are rebuilt through OrganizationApiLambda8.createFrames and
 * written back with a fresh timestamp. Comparing the first ints of frames[0] and frames[1] then
 * chooses between a single getEntries call and a reporting path. Class and member names are
 * produced at run time by the companion's decode helpers, and resolved Method objects are kept in
 * ReflectionLookup.methodCache under fixed int keys. Companion counters shared by all instances
 * pick between branches.
 */
package com.dortatra.mpesa.orgstorage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.organization.OrganizationApiLambda8
import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.ReflectionLookup

/**
 * The constructor value is passed unchanged as the first argument of handleWallet on every invoke,
 * and it is the only per-instance state, so instances differ only in this String.
 */
class RealmOrgStorageImplementationLambda235(@JvmField val value: String) : (Any?) -> Any? {
    /**
     * Returns handleWallet's result only after all the reflective work succeeds; every failure
     * before that is rethrown rather than swallowed, so a failed check prevents the wallet call.
     */
    override fun invoke(wallet: Any?): Any? {
        val remainder = 2 % 2
        // The % 128 keeps invokeRound and invokeBranch in 0..127; starting from invokeRound 0,
        // round is 113, invokeBranch becomes 113 and the odd round skips the block below.
        val round = invokeRound + 113
        invokeBranch = round % 128
        if (round % 2 == 0) {
            val trap = 59 / 0
        }
        // Every field lookup below uses entries 7 and 19 of this table; which one is negated and
        // used as seed, and which as offset, gives decodeFieldName different inputs and so
        // different field names.
        val fieldData = FIELD_NAME_DATA
        val frames: Array<Any?>
        // Stored frames are reused unless the timestamp is unset or older than 2012 ms
        val cached: Boolean = try {
            // The holder class is found through ReflectionLookup.loadClass from a char and two
            // ints; later lookups of a holder build these three arguments from other expressions.
            val typeChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val typeLength = 43 - Drawable.resolveOpacity(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val holderClass = ReflectionLookup.loadClass(
                typeChar, typeLength,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 517
            ) as Class<*>
            val seed = (-fieldData[7]).toByte()
            val offset = fieldData[19]
            // The decode helpers return through a one-element array, so out[0] holds the produced
            // String once the call returns.
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toInt(), offset.toShort(), offset.toShort(), nameOut)
            // getLong(null) requires a static long field; the value -1 counts as unset and sends
            // control to the rebuild path.
            val timestamp = holderClass.getField(nameOut[0] as String).getLong(null)
            if (timestamp == -1L) {
                false
            } else {
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), clockClassOut)
                // Class.forName resolves the class named by the produced String; intern() returns
                // the pooled canonical copy of that name.
                val clockClass = Class.forName((clockClassOut[0] as String).intern())
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, byteArrayOf(), clockMethodOut)
                // For a stored value of 5000 and a clock reading of 6500 the sum 7012 is at least
                // 6500, so cached is true; at a reading of 7013 it turns false and the frames are
                // rebuilt.
                timestamp + 2012L >= (clockClass.getDeclaredMethod((clockMethodOut[0] as String).intern())
                    .invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure in the freshness check, such as a missing class or field, is
            // replaced by a RuntimeException with no message and no cause, so the original
            // exception does not reach callers.
            throw RuntimeException()
        }
        if (cached) {
            // An odd next passes 1 as the third getEntries argument and an even next passes 0;
            // each pass through here advances invokeRound by one modulo 128.
            val next = invokeBranch + 1
            invokeRound = next % 128
            val result: Any?
            if (next % 2 != 0) {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val holderClass = ReflectionLookup.loadClass(
                    (1 - actionTimeout.compareTo(0L)).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 43, TextUtils.getOffsetAfter("", 0) + 517
                ) as Class<*>
                val seed = fieldData[19]
                val offset = (-fieldData[7]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toInt(), offset.toShort(), offset.toShort(), nameOut)
                // Reads the stored frames with a plain get(null), the counterpart of the set(null,
                // frames) in the rebuild branch.
                val stored = holderClass.getField(nameOut[0] as String).get(null)
                result = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1
                    args[1] = 1771061395
                    args[0] = stored
                    // The Method is memoized under 859386865; whichever branch misses first
                    // resolves it with loadClass and getMethod, and every later use of this key in
                    // any branch reuses that Method.
                    var method = ReflectionLookup.methodCache.get(859386865)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionLookup.loadClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 14655).toChar(),
                            13 - keyTimeout.compareTo(0L),
                            1954 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>)
                            .getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionLookup.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the called method in
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // exception; an exception with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
            } else {
                // Performs the same field read and getEntries call as the odd branch, differing
                // only in passing 0 as the last argument.
                val holderClass = ReflectionLookup.loadClass(
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    43 - TextUtils.getCapsMode("", 0, 0),
                    516 - TextUtils.indexOf("", '0')
                ) as Class<*>
                val seed = fieldData[19]
                val offset = (-fieldData[7]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toInt(), offset.toShort(), offset.toShort(), nameOut)
                val stored = holderClass.getField(nameOut[0] as String).get(null)
                result = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 1771061395
                    args[0] = stored
                    var method = ReflectionLookup.methodCache.get(859386865)
                    if (method == null) {
                        method = (ReflectionLookup.loadClass(
                            (14656 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            View.combineMeasuredStates(0, 0) + 12, 1954 - Color.red(0)
                        ) as Class<*>)
                            .getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionLookup.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result must be an object array; a failed cast has no cause, so the catch
            // rethrows that exception unchanged.
            frames = try {
                @Suppress("UNCHECKED_CAST")
                result as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Rebuild path: resolves a static no-argument method by reflected class and name and
            // treats its return value as a nullable Context.
            val contextClassOut = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, byteArrayOf(), contextClassOut)
            val contextClass = Class.forName((contextClassOut[0] as String).intern())
            val contextMethodOut = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, byteArrayOf(), contextMethodOut)
            val context = contextClass.getMethod((contextMethodOut[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                context.applicationContext
            }
            // decodeString reads flags at every index below the name's length, so this 16-entry
            // array allows at most 16 characters and chooses the mixer at each position.
            val seedClassOut = arrayOfNulls<Any>(1)
            decodeString(
                intArrayOf(), false,
                byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), seedClassOut
            )
            val seedClass = Class.forName((seedClassOut[0] as String).intern())
            val seedMethodOut = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, byteArrayOf(), seedMethodOut)
            // createFrames receives the int returned by the reflected method, which is called with
            // this instance, together with 1771061395; the array it returns is indexed below at 0,
            // 1 and 4.
            frames = OrganizationApiLambda8.createFrames(
                seedClass.getMethod((seedMethodOut[0] as String).intern(), Any::class.java)
                    .invoke(null, this) as Int, 1771061395
            )
            val framesHolder = ReflectionLookup.loadClass(
                TextUtils.getOffsetBefore("", 0).toChar(),
                42 - MotionEvent.axisFromString(""), 517 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            val framesSeed = fieldData[19]
            val framesOffset = (-fieldData[7]).toByte()
            val framesNameOut = arrayOfNulls<Any>(1)
            decodeFieldName(framesSeed.toInt(), framesOffset.toShort(), framesOffset.toShort(), framesNameOut)
            // Storing the new frames lets the cached path read them back with get(null) until the
            // timestamp is too old.
            framesHolder.getField(framesNameOut[0] as String).set(null, frames)
            // The timestamp is read with the same clock lookup as the freshness check, after the
            // frames are stored, so the next freshness window starts from this point.
            val now: Long = try {
                val clockClassOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), clockClassOut)
                val clockClass = Class.forName((clockClassOut[0] as String).intern())
                val clockMethodOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, byteArrayOf(), clockMethodOut)
                clockClass.getDeclaredMethod((clockMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampHolder = ReflectionLookup.loadClass(
                Color.green(0).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 43, TextUtils.lastIndexOf("", '0', 0) + 518
            ) as Class<*>
            val timestampSeed = (-fieldData[7]).toByte()
            val timestampOffset = fieldData[19]
            val timestampNameOut = arrayOfNulls<Any>(1)
            decodeFieldName(
                timestampSeed.toInt(), timestampOffset.toShort(), timestampOffset.toShort(), timestampNameOut
            )
            // The timestamp is written last, so a failure before this line leaves the previous
            // timestamp in place.
            timestampHolder.getField(timestampNameOut[0] as String).set(null, now)
        }
        // frames[0] and frames[1] must hold non-empty IntArrays whose first ints are compared; the
        // even-round path below also needs frames[4] to hold at least two ints.
        val expected = (frames[1] as IntArray)[0]
        val actual = (frames[0] as IntArray)[0]
        if (actual == expected) {
            // Counter step by 91: from invokeRound 0 the round is 91, which is odd, so the else
            // branch runs with frames[4][0] and a last argument of 0.
            val checkRound = invokeRound + 91
            invokeBranch = checkRound % 128
            if (checkRound % 2 == 0) {
                // This path passes the second int of frames[4] and the flag 1 to the
                // three-argument getEntries, using the same cache key as the reads above.
                val entry = (frames[4] as IntArray)[1]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1
                    args[1] = entry
                    args[0] = frames
                    var method = ReflectionLookup.methodCache.get(859386865)
                    if (method == null) {
                        val typeChar = (14656 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val typeLength = 12 - (ViewConfiguration.getTouchSlop() shr 8)
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionLookup.loadClass(
                            typeChar, typeLength,
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 1953
                        ) as Class<*>)
                            .getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionLookup.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val entry = (frames[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = entry
                    args[0] = frames
                    var method = ReflectionLookup.methodCache.get(859386865)
                    if (method == null) {
                        val typeChar = (View.MeasureSpec.getSize(0) + 14656).toChar()
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionLookup.loadClass(
                            typeChar,
                            packedChild.compareTo(0L) + 13,
                            packedChildAgain.compareTo(0L) + 1955
                        ) as Class<*>)
                            .getMethod(
                                "getEntries", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ReflectionLookup.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Mismatch path: each of the two one-argument calls below receives the whole frames
            // array, and their results are added to results in call order.
            val results = ArrayList<Any?>()
            val firstResult: Any? = try {
                val args = arrayOf<Any?>(frames)
                // Key 371158913 holds the method named UtilityPaymentFeatureType that takes one
                // array; it is resolved on the first miss only.
                var method = ReflectionLookup.methodCache.get(371158913)
                if (method == null) {
                    method = (ReflectionLookup.loadClass(
                        (KeyEvent.normalizeMetaState(0) + 14656).toChar(),
                        TextUtils.indexOf("", "") + 12,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1954
                    ) as Class<*>)
                        .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ReflectionLookup.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(firstResult)
            val secondResult: Any? = try {
                val args = arrayOf<Any?>(frames)
                // Key 1320248017 holds the one-argument getEntries overload, which is separate
                // from the three-argument one under 859386865, so the two never share a cache
                // slot.
                var method = ReflectionLookup.methodCache.get(1320248017)
                if (method == null) {
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionLookup.loadClass(
                        (14656 - packedGroup.compareTo(0L)).toChar(),
                        11 - TextUtils.lastIndexOf("", '0'), 1954 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java)
                    ReflectionLookup.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(secondResult)
            // The constant's low 32 bits are zero, so for a non-negative xor the low 32 bits of
            // mismatch equal expected xor actual; for 5 and 3 that is 6. A negative xor is
            // sign-extended by toLong, which flips the upper bits before the constant is applied.
            val mismatch = (expected xor actual).toLong() xor 0xb1bc2c700000000L
            try {
                val args = arrayOfNulls<Any>(2)
                // The pair mismatch and 186368719L is passed to a static method declared with two
                // primitive long parameters; the boxed Longs unbox on invoke.
                args[1] = 186368719L
                args[0] = mismatch
                val reportClassOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), reportClassOut)
                val reportClass = Class.forName((reportClassOut[0] as String).intern())
                val reportMethodOut = arrayOfNulls<Any>(1)
                // With these three flags the method name can be at most three characters long:
                // positions 0 and 1 use the mixer selected by 0 and position 2 uses the one
                // selected by 1.
                decodeString(intArrayOf(), true, byteArrayOf(0, 0, 1), reportMethodOut)
                reportClass.getMethod(
                    (reportMethodOut[0] as String).intern(),
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path still calls the three-argument getEntries with
            // frames[4][0] and 0, the same call that the odd-round matching path makes.
            val entry = (frames[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = entry
                args[0] = frames
                var method = ReflectionLookup.methodCache.get(859386865)
                if (method == null) {
                    method = (ReflectionLookup.loadClass(
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 14656).toChar(),
                        11 - TextUtils.indexOf("", '0'),
                        1954 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>)
                        .getMethod(
                            "getEntries", Array<Any>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    ReflectionLookup.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A null argument, or one that is not a MultipleWalletRealm, fails this cast and throws
        // before handleWallet runs, but only after all the reflective work above has been done.
        return RealmOrgStorageImplementation.handleWallet(value, wallet as MultipleWalletRealm)
    }

    companion object {
        private const val STRING_XOR1 = 193
        /**
         * decodeRound and decodeBranch are shared by every decodeString call; each step adds a
         * constant and keeps the value in 0..127, and its parity picks between loop bodies.
         */
        private var decodeRound = 0
        private var decodeBranch = 1
        private val FIELD_NAME_DATA = byteArrayOf()
        private const val STRING_XOR2 = 101
        private var invokeRound = 0
        private var invokeBranch = 1
        /**
         * When non-null, encodedChars is the whole source buffer; decodeString maps every char of
         * it before cutting out the requested slice, so each call costs time in proportion to its
         * full length.
         */
        private var encodedChars: CharArray? = charArrayOf()
        private val METHOD_NAME_DATA = byteArrayOf()

        /**
         * Fills out[0] from params, read in order as start, length, shift and rotation. It maps
         * the whole source, copies length chars from start, optionally mixes them by flags,
         * rotates, optionally reverses, and finally subtracts shift from each char. Every step
         * after the copy works only on the length-char slice.
         */
        private fun decodeString(params: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            val remainder = 2 % 2
            val state = DecodeState()
            // params needs at least four entries, and the range from start of length chars must
            // lie inside the source, or System.arraycopy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                var position = 0
                while (position < size) {
                    val round = decodeBranch + 113
                    decodeRound = round % 128
                    // Both branches call the same one-int method cached under 1548644703 on each
                    // char; they differ only in how the class is located on a cache miss.
                    if (round % 2 != 0) {
                        val encoded = source[position]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionLookup.methodCache.get(1548644703)
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionLookup.loadClass(
                                    (1 - zoomTimeout.compareTo(0L)).toChar(),
                                    android.os.Process.getGidForName("") + 40,
                                    59891 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionLookup.methodCache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                        position++
                        continue
                    }
                    val encoded = source[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionLookup.methodCache.get(1548644703)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionLookup.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 39,
                                AndroidCharacter.getMirror('0').code + 59843
                            ) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLookup.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    position++
                }
                // The mapped copy replaces source only locally; encodedChars itself is never
                // reassigned, so every call maps it afresh.
                source = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // Mixing is skipped when flags is null; otherwise flags needs an entry for each of the
            // length positions.
            if (flags != null) {
                val round = decodeRound + 103
                decodeBranch = round % 128
                val parity = round % 2
                val mixed = CharArray(length)
                state.index = 0
                // previous starts as char 0 and then carries each position's mixed output into the
                // next call, so every mixed char depends on all the earlier ones.
                var previous = '\u0000'
                while (state.index < length) {
                    // A flag of 1 selects the method cached under -1736663975, whose name comes
                    // from decodeMethodName; any other value selects the one cached under
                    // -178555178.
                    if (flags[state.index].toInt() == 1) {
                        val flagRound = decodeRound + 93
                        decodeBranch = flagRound % 128
                        val flagParity = flagRound % 2
                        val target = state.index
                        val current = chars[state.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionLookup.methodCache.get(-1736663975)
                            if (method == null) {
                                val mixerClass = ReflectionLookup.loadClass(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    (android.os.Process.myTid() shr 22) + 4,
                                    1236 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                // With seed 0 and start 0, decodeMethodName writes a single byte
                                // and returns, so the mixer's method name is one character long.
                                val seed = 0.toByte()
                                val offset = seed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toInt(), offset.toShort(), offset.toInt(), nameOut)
                                method = mixerClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionLookup.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = charValue
                    } else {
                        val target = state.index
                        val current = chars[state.index]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionLookup.methodCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectionLookup.loadClass(
                                    (25655 - AndroidCharacter.getMirror('0').code).toChar(),
                                    80 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    32346 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionLookup.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = charValue
                    }
                    // The mixed output at this position, not the input char, becomes previous for
                    // the next position.
                    previous = mixed[state.index]
                    // Steps the decode state to the next position
                    try {
                        // Nothing else in this loop changes state.index, so the loop advances only
                        // through this reflected call on the state; if the call left the index
                        // unchanged the loop would not end.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionLookup.methodCache.get(1457873240)
                        if (method == null) {
                            val uptime = SystemClock.elapsedRealtime()
                            val friction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionLookup.loadClass(
                                (uptime.compareTo(0L) - 1).toChar(),
                                88 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                110293 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            var position: Int
            // A left rotation puts copy[rotation until length] first and copy[0 until rotation]
            // after it, so "abcde" with rotation 2 becomes "cdeab". A rotation larger than length
            // makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                position = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                position = 0
            }
            // In the odd-round branch, reversed[i] is taken from chars[length - i - 1], so "cdeab"
            // becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.index = position
                    if (state.index >= length) {
                        break
                    }
                    val round = decodeRound + 51
                    decodeBranch = round % 128
                    if (round % 2 == 0) {
                        reversed[state.index] = chars[length shr state.index]
                        position = state.index
                        continue
                    }
                    reversed[state.index] = chars[length - state.index - 1]
                    position = state.index + 1
                }
                chars = reversed
            }
            // Each char code is lowered by params[2], the same value as shift, so 'd' (100) with
            // shift 3 becomes 'a' (97); a shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                val round = decodeBranch + 17
                decodeRound = round % 128
                val parity = round % 2
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    val step = decodeRound + 61
                    decodeBranch = step % 128
                    val stepParity = step % 2
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    next = state.index + 1
                }
            }
            // The String always has exactly length chars, because every step keeps the array at
            // that size.
            out[0] = String(chars)
        }

        /**
         * Builds a name of 25 - offset*19 bytes. The first byte is 118 - seed*33, and each
         * following byte is the previous one minus the next data byte, read from index start*24+4
         * upward, minus 4. A first byte of 118 followed by a data byte of 10 gives 104. An offset
         * of 0 yields 25 bytes and an offset of 1 yields 6.
         */
        private fun decodeFieldName(seed: Int, offset: Short, start: Short, out: Array<Any?>) {
            val data = FIELD_NAME_DATA
            val size = offset * 19
            var value = 118 - seed * 33
            var index = start * 24 + 4
            // An offset above 1 makes this size negative and the allocation throws.
            val result = ByteArray(25 - size)
            val last = 24 - size
            run decode@{
                var step: Int
                var position: Int
                if (data == null) {
                    step = last
                    value = index
                    position = 0
                } else {
                    val first = 0
                    result[first] = value.toByte()
                    position = first + 1
                    if (first == last) {
                        return@decode
                    }
                    step = data[index].toInt()
                }
                while (true) {
                    index++
                    value = value + -step - 4
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    // The check comes after the write, so position last is filled before the loop
                    // stops, giving exactly last + 1 bytes.
                    if (current == last) {
                        break
                    }
                    step = data[index].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so every byte
            // becomes exactly one char.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Writes 1 - start*4 bytes, starting from seed*3 + 112, and each later byte is the
         * previous one minus the next data byte, read from index 4 - offset*3 upward. With start 0
         * the first write already reaches last, so the method returns one byte without reading
         * data.
         */
        private fun decodeMethodName(seed: Int, offset: Short, start: Int, out: Array<Any?>) {
            val data = METHOD_NAME_DATA
            var index = 3 - offset * 3
            val size = start * 4
            var value = seed * 3 + 112
            val result = ByteArray(1 - size)
            val last = 0 - size
            var position = -1
            if (data == null) {
                value = last + -index
                position = -1
            }
            while (true) {
                index++
                position++
                result[position] = value.toByte()
                // As in decodeFieldName, the exit check follows the write, so position last is
                // included in the result.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -data[index]
            }
        }
    }
}
