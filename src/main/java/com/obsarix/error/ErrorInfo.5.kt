/*
 * ErrorInfo is a sealed Parcelable hierarchy, and MaximumLimit carries a title, a description, an
 * optional available amount and two button flags. Its component3 accessor returns the amount only
 * after a chain of reflective checks. It reads a stored stamp and compares it with a reflectively
 * read clock. It then either reuses a stored state array or rebuilds one through
 * PayUtilitiesConfirmationPayloadDto.dispatch and writes it back, before comparing two entries of
 * that state and calling a cached "values" method. writeToParcel writes the fields in a fixed
 * order, and the companion's shared counters, key chars and lookup bytes feed both paths, with
 * decryptString depending on the keys set by initCharTable.
 */
package com.obsarix.error

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.commons.TextResource
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import runtime.CipherCursor
import runtime.ReflectionCache
import java.lang.reflect.Method

sealed class ErrorInfo : Parcelable {

    /**
     * Immutable except errorCloseButton, which is a var. The nullable availableAmount is the only
     * value component3 hands back, and writeToParcel marks its presence explicitly.
     */
    class MaximumLimit(
        private val errorTitle: TextResource,
        private val errorDescription: TextResource,
        private val availableAmount: Double?,
        private var errorCloseButton: Boolean,
        private val errorRetryButton: Boolean
    ) : ErrorInfo() {

        // Runs reflective runtime checks before handing out availableAmount.
        fun component3(): Double? {
            val parity = 2 % 2
            // Both counters advance modulo 128 and choose the branch below. For example, with
            // stepMirror 0, step is 85 and stepCounter becomes 85. nextStep is then 106, so
            // stepMirror becomes 106 and branch is 0.
            val step = stepMirror + 85
            stepCounter = step % 128
            val stepParity = step % 2
            val nextStep = stepCounter + 21
            stepMirror = nextStep % 128
            val branch = nextStep % 2
            // Both branches decode the same field name from lookupSeed and lookupBytes[16] and
            // read it as a static long, so they differ only in how they reach the holder class.
            val stamp: Long = try {
                if (branch == 0) {
                    val holder = ReflectionCache.loadClass(KeyEvent.keyCodeFromString("").toChar(),
                            Drawable.resolveOpacity(0, 0) + 28,
                            AndroidCharacter.getMirror('0').code + 441) as Class<*>
                    // Masking with 3 keeps the seed in 0..3, and its negation is passed as the
                    // second decode argument.
                    val seed = (lookupSeed and 3).toByte()
                    val offset = lookupBytes[16]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(seed.toShort(), (-seed).toByte(), offset.toInt(), fieldName)
                    val value = holder.getField(fieldName[0] as String).getLong(null)
                    // Integer division by zero: this branch always ends in an exception
                    val trap = 46 / 0
                    value
                } else {
                    // The odd branch performs the same field read and returns the value without
                    // further steps.
                    val holder = ReflectionCache.loadClass(TextUtils.indexOf("", "").toChar(),
                            28 - (android.os.Process.myPid() shr 22), 489 - Color.red(0)) as Class<*>
                    val seed = (lookupSeed and 3).toByte()
                    val offset = lookupBytes[16]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(seed.toShort(), (-seed).toByte(), offset.toInt(), fieldName)
                    holder.getField(fieldName[0] as String).getLong(null)
                }
            } catch (e: Exception) {
                // Any reflective failure is replaced by a bare RuntimeException, so the original
                // cause is not attached.
                throw RuntimeException()
            }
            // state must be filled by either the stored-state path or the rebuild path before the
            // comparison below. loaded records whether the first one succeeded.
            lateinit var state: Array<Any?>
            var loaded = false
            // A stamp of -1 skips reuse entirely and forces the rebuild path.
            if (stamp != -1L) {
                val checkStep = stepCounter + 69
                stepMirror = checkStep % 128
                val checkParity = checkStep % 2
                // The stored state is reused only while the clock reading is at most 1890 past the
                // stamp. For example, stamp 10000 allows reuse up to a reading of 11890, and 11891
                // forces a rebuild.
                val deadline = stamp + 1890L
                val now = try {
                    val className = arrayOfNulls<Any>(1)
                    decryptString(-16777194 - Color.rgb(0, 0, 0), charArrayOf(), className)
                    val clock = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(14 - TextUtils.indexOf("", '0', 0), charArrayOf(), methodName)
                    clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val holder = ReflectionCache.loadClass((1
                            - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            29 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 489) as Class<*>
                    val bytes = lookupBytes
                    val first = bytes[16]
                    val second = (-bytes[5]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    // These decode inputs are identical to the ones used before the write-back
                    // further down. The reused state is therefore read from the same named field
                    // that the rebuild path assigns.
                    decodeStringA(first.toShort(), second, (second - 4).toByte().toInt(), fieldName)
                    val stored = holder.getField(fieldName[0] as String).get(null)
                    try {
                        // The array is filled from the last slot to the first, and its order
                        // matches the three parameters of the looked-up "values" method.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = -498998603
                        args[0] = stored
                        // All three lookups of this method share key 58211187, so whichever call
                        // site runs first populates the cache for the others.
                        var method: Any? = ReflectionCache.methodCache.get(58211187)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0) + 64763).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 43,
                                    1985 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(58211187, method)
                        }
                        state = (method as Method).invoke(null, *args) as Array<Any?>
                        loaded = true
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown to let the
                        // original exception reach the caller.
                        throw e.cause ?: e
                    }
                }
            }
            // The rebuild runs when there was no stamp, when the stamp had expired, or when reuse
            // did not complete.
            if (!loaded) {
                val className = arrayOfNulls<Any>(1)
                decryptString(26 - (android.os.Process.myTid() shr 22), charArrayOf(), className)
                val provider = Class.forName(className[0] as String)
                val accessorName = arrayOfNulls<Any>(1)
                decryptString((ViewConfiguration.getEdgeSlop() shr 16) + 18, charArrayOf(), accessorName)
                // The accessor may return null, and a non-null result is replaced by its
                // application context before being passed on.
                var context = provider.getMethod(accessorName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val contextStep = stepMirror + 3
                    stepCounter = contextStep % 128
                    val contextParity = contextStep % 2
                    context = context.applicationContext
                }
                val helperClassName = arrayOfNulls<Any>(1)
                decryptString(16 - TextUtils.getOffsetAfter("", 0), charArrayOf(), helperClassName)
                val helper = Class.forName(helperClassName[0] as String)
                val helperMethodName = arrayOfNulls<Any>(1)
                decryptString(TextUtils.indexOf("", "", 0, 0) + 16, charArrayOf(), helperMethodName)
                // The helper receives this instance and returns an Int code.
                val code = helper.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                // The code is passed twice, once inside the argument array and again as the last
                // argument. The result is treated as the new state array.
                state = PayUtilitiesConfirmationPayloadDto.dispatch(arrayOf<Any?>(context, code, -498998603),
                        -1227284761, 1227284761, code) as Array<Any?>
                // The new state and a fresh stamp are stored only when a context was found. With a
                // null context, every call rebuilds.
                if (context != null) {
                    val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val holder = ReflectionCache.loadClass(classKey,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 27,
                            Color.blue(0) + 489) as Class<*>
                    val bytes = lookupBytes
                    val first = bytes[16]
                    val second = (-bytes[5]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeStringA(first.toShort(), second, (second - 4).toByte().toInt(), fieldName)
                    // This assigns the same field that the stored-state path reads, so a later
                    // call within the window can reuse this state.
                    holder.getField(fieldName[0] as String).set(null, state)
                    val now = try {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val clockName = arrayOfNulls<Any>(1)
                        decryptString((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 21,
                                charArrayOf(), clockName)
                        val clock = Class.forName(clockName[0] as String)
                        val readName = arrayOfNulls<Any>(1)
                        decryptString(-16777201 - Color.rgb(0, 0, 0), charArrayOf(), readName)
                        clock.getDeclaredMethod(readName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampHolder = ReflectionCache.loadClass((-1 - TextUtils.indexOf("", '0')).toChar(),
                            View.getDefaultSize(0, 0) + 28,
                            488 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                    val seed = (lookupSeed and 3).toByte()
                    val offset = bytes[16]
                    val stampName = arrayOfNulls<Any>(1)
                    decodeStringA(seed.toShort(), (-seed).toByte(), offset.toInt(), stampName)
                    // The stamp field is written with the same decode inputs used when the stamp
                    // is read. This restarts the 1890 window from this reading.
                    stampHolder.getField(stampName[0] as String).set(null, now)
                    val storeStep = stepCounter + 101
                    stepMirror = storeStep % 128
                    val storeParity = storeStep % 2
                }
            }
            // state needs at least four entries, with entries 0, 1 and 3 each being an IntArray.
            // Otherwise indexing or the casts throw.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // Both outcomes end by passing state and the int at state[3] to the shared "values"
            // method. Only a mismatch adds an extra reflective call first.
            if (actual == expected) {
                val matchStep = stepMirror + 97
                stepCounter = matchStep % 128
                val matchParity = matchStep % 2
                val flag = (state[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(58211187)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(((android.os.Process.myPid() shr 22) + 64762).toChar(),
                                43 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                1985 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The difference is widened to Long and mixed with a fixed constant. For example,
                // expected 5 and actual 3 give 5 xor 3 = 6, which is then xored with the constant.
                val mismatch = (expected xor actual).toLong() xor 0xa58201a500000000uL.toLong()
                val mismatchStep = stepCounter + 101
                stepMirror = mismatchStep % 128
                val mismatchParity = mismatchStep % 2
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = -1518206559L
                    args[0] = mismatch
                    val zero: Byte = 0
                    val zeroCopy = zero
                    val methodName = arrayOfNulls<Any>(1)
                    // The method name is decoded from three zero arguments. The result must be a
                    // name of a static method taking two long parameters.
                    decodeStringD(zero, zeroCopy.toInt(), zeroCopy.toShort(), methodName)
                    `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                            .getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val flag = (state[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(58211187)
                    if (method == null) {
                        val classKey = (64762 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(classKey,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 42,
                                Color.red(0) + 1985) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // None of the checks above change availableAmount. They can only stop this return by
            // throwing.
            return availableAmount
        }

        /**
         * Fields go out as title, description, amount presence (plus the amount), close flag and
         * retry flag. Anything reading this parcel has to consume them in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val parity = 2 % 2
            val step = stepCounter + 115
            stepMirror = step % 128
            val stepParity = step % 2
            // Both TextResource values are cast to Parcelable, so a non-parcelable instance throws
            // ClassCastException here.
            dest.writeParcelable(errorTitle as Parcelable, flags)
            dest.writeParcelable(errorDescription as Parcelable, flags)
            val amount = this.availableAmount
            val next: Int
            // A null amount writes only 0. A present amount writes 1 followed by the double, so
            // 12.5 becomes 1 and then 12.5.
            if (amount == null) {
                dest.writeInt(0)
                next = stepCounter + 49
                stepMirror = next % 128
            } else {
                dest.writeInt(1)
                dest.writeDouble(amount)
                next = stepMirror + 59
                stepCounter = next % 128
            }
            val nextParity = next % 2
            // Booleans are stored as 1 for true and 0 for false.
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
        }

        /**
         * These values are shared by every MaximumLimit instance and by each call of the methods
         * above.
         */
        companion object {
            private var cipherStepCounter: Int = 0
            private var cipherStepMirror: Int = 1
            private var secondRoundKey: Char = '\u0000'
            private var secondRoundMix: Char = '\u0000'
            private var firstRoundKey: Char = '\u0000'
            private var firstRoundMix: Char = '\u0000'
            /**
             * component3 reads indices 5 and 16, so this array must hold at least 17 bytes and be
             * assigned before that method runs.
             */
            private lateinit var lookupBytes: ByteArray
            /**
             * Only the low two bits are used, through the mask with 3.
             */
            private var lookupSeed: Int = 0
            /**
             * Both counters start at 0 and are always set to a non-negative sum modulo 128. They
             * therefore stay within 0..127.
             */
            private var stepCounter: Int = 0
            private var stepMirror: Int = 0

            // Transforms cs pairwise in 16 rounds and stores the first `length` chars in os[0].
            @JvmStatic
            private fun decryptString(length: Int, cs: CharArray, os: Array<Any?>) {
                val parity = 2 % 2
                val cursor = CipherCursor()
                // The output has the same length as the input, and only its first length chars
                // become the string.
                val result = CharArray(cs.size)
                cursor.index = 0
                val pair = CharArray(2)
                // Input is consumed two chars at a time. Nothing in this loop changes cursor.index
                // except the reflective call taking the cursor near the end, so that call must
                // advance it.
                while (cursor.index < cs.size) {
                    pair[0] = cs[cursor.index]
                    pair[1] = cs[cursor.index + 1]
                    // sum falls by 40503 in each of the 16 rounds, going from 58224 to 17721 after
                    // one round and to -22782 after two.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val tick = cipherStepCounter + 37
                        cipherStepMirror = tick % 128
                        val tickParity = tick % 2
                        val low = pair[1]
                        val high = pair[0]
                        // The high char is mixed with sum and with the first key, which is xored
                        // with a constant and truncated to a char. The combining method then
                        // merges this with the low char, the shifted high char and firstRoundMix.
                        val mixed = (high.code + sum) xor ((high.code shl 4)
                                + (firstRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val shifted = high.code ushr 5
                        val mix = firstRoundMix
                        val newLow: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = mix.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = low.code
                            // This combining method is cached under -1348062641 and shared with
                            // the second half of each round.
                            var method: Any? = ReflectionCache.methodCache.get(-1348062641)
                            if (method == null) {
                                val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9624).toChar()
                                val nameLength = 46 - TextUtils.indexOf("", "")
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(classKey, nameLength,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                                + 53856) as Class<*>).getMethod("", Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1348062641, method)
                            }
                            newLow = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The updated low char feeds the second half immediately, so the two
                        // halves must run in this order.
                        pair[1] = newLow
                        val currentHigh = pair[0]
                        val mixedLow = (newLow.code + sum) xor ((newLow.code shl 4)
                                + (secondRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val shiftedLow = newLow.code ushr 5
                        val secondMix = secondRoundMix
                        val newHigh: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondMix.code
                            args[2] = shiftedLow
                            args[1] = mixedLow
                            args[0] = currentHigh.code
                            var method: Any? = ReflectionCache.methodCache.get(-1348062641)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(((if (complexToFraction > 0.0f) 1
                                        else if (complexToFraction == 0.0f) 0 else -1) + 9624).toChar(),
                                        46 - Color.argb(0, 0, 0, 0), 53857 - TextUtils.indexOf("", "")) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1348062641, method)
                            }
                            newHigh = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newHigh
                        sum -= 40503
                        round++
                        val roundTick = cipherStepCounter + 125
                        cipherStepMirror = roundTick % 128
                        val roundParity = roundTick % 2
                    }
                    // The pair is stored at the same positions it was read from.
                    result[cursor.index] = pair[0]
                    result[cursor.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(1063528200)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val nameLength = 72 - Color.blue(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(classKey, nameLength,
                                    92720 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1063528200, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // length must not exceed the input size, or the String constructor throws.
                val decoded = String(result, 0, length)
                val finalTick = cipherStepCounter + 23
                cipherStepMirror = finalTick % 128
                // The outcome depends on the parity of cipherStepCounter plus 23. For example,
                // cipherStepCounter 0 gives 23, which is odd, so the decoded string is stored.
                if (finalTick % 2 == 0) {
                    throw NullPointerException()
                }
                os[0] = decoded
            }

            @JvmStatic
            internal fun initCharTable() {
                secondRoundKey = '\ub96e'
                secondRoundMix = '\ua953'
                firstRoundKey = '\ud9cc'
                firstRoundMix = '\u4c2d'
            }
        }
    }
}
