/*
 * Holds two boolean flags for a tipping sheet, carries them through a Parcel as two ints in a
 * fixed order, and offers data-class style accessors, copy, equality and text. The getter for the
 * second flag first runs a check. It loads a saved state array and timestamp through fields
 * resolved by reflection. When no time is stored or the time is too old, it rebuilds the array
 * through a method invoked by reflection. It then compares two int slots, reports any mismatch,
 * and passes the array to a cached unpack method before returning the flag. Most methods also
 * advance two shared modulo-128 counters in the companion.
 */
package com.obsarix.transactions.models

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import guard.CharCursor
import guard.ClassResolver

/**
 * Both flags are private vals fixed at construction. The getter functions, component functions and
 * copy below stand in for the accessors a data class would generate.
 */
class TippingBottomSheetData(
    private val showTippingBottomSheet: Boolean,
    private val isMoreThanAMonth: Boolean
) : Parcelable {

    /**
     * Returns the first flag unchanged while stepping the shared counters: flowCounter becomes
     * (flowSeed + 43) mod 128 and flowSeed becomes that plus 73 mod 128. For example, flowSeed 1
     * gives flowCounter 44 and flowSeed 117.
     */
    fun getShowTippingBottomSheet(): Boolean {
        val step = flowSeed + 43
        val counter = step % 128
        flowCounter = counter
        val showTippingBottomSheet = this.showTippingBottomSheet
        val next = counter + 73
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return showTippingBottomSheet
    }

    // Runs the integrity check before the flag is returned.
    fun isMoreThanAMonth(): Boolean {
        // flowCounter is assigned twice from the same snapshot of flowSeed, so only seed + 9 mod
        // 128 remains when the check starts.
        val seed = flowSeed
        var step = seed + 51
        flowCounter = step % 128
        step = seed + 9
        flowCounter = step % 128
        // The table is read once and reused for every field-name decode below. Entries 19 and 2,
        // used in swapped roles, give the name of the timestamp field and the name of the state
        // field.
        val table = fieldNameTable
        val state: Array<Any?>

        // Recompute when nothing is stored or the stored timestamp is stale.
        val refresh = try {
            // ClassResolver resolves the holder class from a char key, a length and an offset
            // built from platform calls. The holder's static long field holds the time of the last
            // rebuild.
            val holder = ClassResolver.resolve(
                (TextUtils.indexOf("", '0') + 48267).toChar(),
                22 - (KeyEvent.getMaxKeyCode() shr 16),
                KeyEvent.getDeadChar(0, 0) + 948
            ) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeBytesA(table[19].toInt(), table[2].toShort(), table[19].toInt(), timeField)
            // getField finds only public fields, and getLong(null) reads a static one. A missing
            // or non-static field therefore ends in the catch below.
            val savedTime = holder.getField(timeField[0] as String).getLong(null)
            // A stored value of -1 means nothing has been saved yet, so the state must be built.
            if (savedTime == -1L) {
                true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptChars(22 - TextUtils.indexOf("", "", 0), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars(14 - ImageFormat.getBitsPerPixel(0), charArrayOf(), clockMethodName)
                // The clock class and method named by decryptChars are called with no arguments.
                // Refresh is true when the clock has moved more than 2015 units past savedTime;
                // for example, savedTime 1000 and a reading of 3016 give 3015 < 3016, which is
                // true.
                savedTime + 2015L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflection or cast failure in the timestamp check becomes a RuntimeException
            // with no cause attached, so the first error is not passed on.
            throw RuntimeException()
        }

        // The stored state is still fresh, so the saved object is read and converted through the
        // unpack method instead of being rebuilt.
        if (!refresh) {
            val holder = ClassResolver.resolve(
                (AndroidCharacter.getMirror('0').code + 48218).toChar(),
                22 - View.MeasureSpec.getSize(0),
                (android.os.Process.myPid() shr 22) + 948
            ) as Class<*>
            val stateField = arrayOfNulls<Any>(1)
            decodeBytesA(table[2].toInt(), table[19].toShort(), table[2].toInt(), stateField)
            val saved = holder.getField(stateField[0] as String).get(null)
            state = try {
                // The saved object is passed with two fixed ints to a static valueOf(Object[],
                // int, int), and its result becomes the state array.
                val args = arrayOf<Any?>(saved, -616178548, 0)
                // The Method is cached in ClassResolver.cache under a fixed int key, so resolution
                // and getMethod run only when that key is absent. The two later unpack calls use
                // the same key and share this lookup.
                var unpack: Any? = ClassResolver.cache.get(-835165593)
                if (unpack == null) {
                    unpack = (ClassResolver.resolve(
                        Color.alpha(0).toChar(),
                        30 - View.MeasureSpec.getSize(0),
                        2077 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(-835165593, unpack)
                }
                (unpack as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause shows callers the target's own exception. A failure with no
                // cause, such as one from getMethod, is rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            // Rebuild path: get a Context from a static method named at runtime, hash this object,
            // build a new state array, and save it together with the current time.
            val appClassName = arrayOfNulls<Any>(1)
            decryptChars((ViewConfiguration.getTapTimeout() shr 16) + 26, charArrayOf(), appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val appMethodName = arrayOfNulls<Any>(1)
            decryptChars(
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 18,
                charArrayOf(),
                appMethodName
            )
            // The static no-argument method's result is cast to Context?, so a null result stays
            // null and later skips the saving step.
            var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // Only the application-wide context is kept from here on.
                context = context.applicationContext
            }
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val hashClassName = arrayOfNulls<Any>(1)
            decryptChars(
                17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                charArrayOf(),
                hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decryptChars(16 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), hashMethodName)
            // The named static method takes one Object and receives this instance. Its Int result
            // goes into the arguments for building the state.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            step = flowCounter + 65
            flowSeed = step % 128
            state = try {
                // The arguments are the Context, the hash, 0 and a fixed int, in the order of the
                // (Context, int, int, int) signature looked up below.
                val args = arrayOf<Any?>(context, hash, 0, -616178548)
                // 224 and 0x3b8 is 160, so decodeBytes starts reading the member table at 164 -
                // 160 = 4.
                val index = (decodeMask and 0x3b8).toShort()
                val names = memberNameTable
                val start = names[140]
                val checkClassName = arrayOfNulls<Any>(1)
                decodeBytes(index.toInt(), start.toInt(), start.toInt(), checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val methodIndex: Short = 119
                val methodStart = (names[6] - 1).toByte()
                val checkMethodName = arrayOfNulls<Any>(1)
                // The length base is 119 and 0x1ed = 101. The decoded method name therefore has
                // 111 - 101 = 10 bytes, and reading starts at table index 164 - 119 = 45.
                decodeBytes(
                    methodIndex.toInt(),
                    (methodIndex.toInt() and 0x1ed).toByte().toInt(),
                    methodStart.toInt(),
                    checkMethodName
                )
                checkClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new state is stored and stamped only when a Context was found. With a null
            // Context the state serves this call only, the stored time stays stale, and the next
            // call takes this path again.
            if (context != null) {
                step = flowSeed + 45
                flowCounter = step % 128
                val resolveKey = (48266 - TextUtils.getTrimmedLength("")).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val stateHolder = ClassResolver.resolve(
                    resolveKey,
                    22 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    949 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                ) as Class<*>
                val stateField = arrayOfNulls<Any>(1)
                decodeBytesA(table[2].toInt(), table[19].toShort(), table[2].toInt(), stateField)
                // set(null, state) writes the static field. The state is written before the time,
                // so a failure here leaves the old stamp in place.
                stateHolder.getField(stateField[0] as String).set(null, state)
                // The same clock class and method as in the staleness check are read again, so the
                // stored time marks when this state was saved.
                val now = try {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptChars(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 22,
                        charArrayOf(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptChars(14 - TextUtils.indexOf("", '0'), charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ClassResolver.resolve(
                    (48266 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    21 - TextUtils.lastIndexOf("", '0'),
                    948 - Color.red(0)
                ) as Class<*>
                val timeField = arrayOfNulls<Any>(1)
                decodeBytesA(table[19].toInt(), table[2].toShort(), table[19].toInt(), timeField)
                // Once this time is stored, later calls within the 2015-unit limit take the cached
                // branch above.
                timeHolder.getField(timeField[0] as String).set(null, now)
            }
        }

        // State slots are used by index. Slots 0 and 1 are IntArrays compared by their first
        // element, and slot 4 is an IntArray whose first element goes to unpack. A shorter array
        // or other types throw ClassCastException or ArrayIndexOutOfBoundsException.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // On a match, the state and its slot-4 value go through the shared unpack method, and
            // its result is discarded.
            val flag = (state[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(state, flag, 0)
                var unpack: Any? = ClassResolver.cache.get(-835165593)
                if (unpack == null) {
                    unpack = (ClassResolver.resolve(
                        View.MeasureSpec.getSize(0).toChar(),
                        29 - TextUtils.lastIndexOf("", '0', 0),
                        2077 - TextUtils.indexOf("", "")
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(-835165593, unpack)
                }
                (unpack as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            val list = ArrayList<String?>()
            list.add(state[2] as String?)
            list.add(state[3] as String?)
            // The int xor is sign-extended to a Long and then xor'd with a constant whose low 32
            // bits are zero. The low half carries the differing bits and the high half is the
            // constant, inverted when the xor is negative. For example, expected 5 and actual 3
            // give a low half of 6.
            val mismatch = (expected xor actual).toLong() xor 0x9dee352800000000uL.toLong()
            try {
                // The report method takes (long, long): the mismatch value first, then a fixed
                // long.
                val args = arrayOf<Any?>(mismatch, -1645333240L)
                val names = memberNameTable
                val classStart = names[139]
                val classLength = names[57]
                val reportClassName = arrayOfNulls<Any>(1)
                // The class name is read from table index 164 - 110 = 54, with a length of 111
                // minus table entry 57.
                decodeBytes(110, classStart.toInt(), classLength.toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val methodStart = names[139]
                val methodIndex = methodStart.toShort()
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeBytes(
                    methodIndex.toInt(),
                    (methodIndex.toInt() or 0x6c).toByte().toInt(),
                    methodStart.toInt(),
                    reportMethodName
                )
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // After reporting, the state goes through the same unpack call as on a match. If the
            // report call throws, the exception propagates and this step is skipped.
            val flag = (state[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(state, flag, 0)
                var unpack: Any? = ClassResolver.cache.get(-835165593)
                if (unpack == null) {
                    unpack = (ClassResolver.resolve(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        30 - TextUtils.getTrimmedLength(""),
                        TextUtils.indexOf("", '0') + 2078
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(-835165593, unpack)
                }
                (unpack as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The flag comes back unchanged, so the check can affect the caller only by throwing.
        return isMoreThanAMonth
    }

    /**
     * The flags are written as 1 or 0 in declaration order, and createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val step = flowSeed + 77
        flowCounter = step % 128
        dest.writeInt(if (showTippingBottomSheet) 1 else 0)
        dest.writeInt(if (isMoreThanAMonth) 1 else 0)
        val next = flowSeed + 81
        flowCounter = next % 128
    }

    /**
     * Produces text such as TippingBottomSheetData(showTippingBottomSheet=true,
     * isMoreThanAMonth=false).
     */
    override fun toString(): String {
        val text = StringBuilder("TippingBottomSheetData(showTippingBottomSheet=").append(showTippingBottomSheet)
            .append(", isMoreThanAMonth=").append(isMoreThanAMonth).append(')').toString()
        val step = flowSeed + 99
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231 *
     * 31 + 1237 = 39398. Objects that are equal by equals get the same value.
     */
    override fun hashCode(): Int {
        val step = flowCounter + 5
        flowSeed = step % 128
        val result = showTippingBottomSheet.hashCode() * 31 + isMoreThanAMonth.hashCode()
        val next = flowSeed + 101
        flowCounter = next % 128
        return result
    }

    /**
     * The same reference returns true early and other types return false. Otherwise both flags are
     * compared in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        var counter = flowCounter
        val step = counter + 105
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is TippingBottomSheetData) {
            return false
        }
        if (showTippingBottomSheet != other.showTippingBottomSheet) {
            counter += 99
            flowSeed = counter % 128
            return false
        }
        return isMoreThanAMonth == other.isMoreThanAMonth
    }

    /**
     * Returns 0 because the parcel holds only two ints and no file descriptors.
     */
    override fun describeContents(): Int {
        val step = flowSeed + 47
        val counter = step % 128
        flowCounter = counter
        val next = counter + 93
        flowSeed = next % 128
        return 0
    }

    /**
     * Each parameter defaults to the current value, so copy(isMoreThanAMonth = true) changes only
     * the second flag.
     */
    fun copy(
        showTippingBottomSheet: Boolean = this.showTippingBottomSheet,
        isMoreThanAMonth: Boolean = this.isMoreThanAMonth
    ): TippingBottomSheetData {
        val data = TippingBottomSheetData(showTippingBottomSheet, isMoreThanAMonth)
        val step = flowSeed + 123
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Destructuring reaches the second flag through this method, which reads the field directly
     * without the check that isMoreThanAMonth() runs.
     */
    operator fun component2(): Boolean {
        val step = flowSeed + 111
        var counter = step % 128
        flowCounter = counter
        val isMoreThanAMonth: Boolean
        if (step % 2 != 0) {
            isMoreThanAMonth = this.isMoreThanAMonth
            val quotient = 87 / 0
        } else {
            isMoreThanAMonth = this.isMoreThanAMonth
        }
        counter++
        flowSeed = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return isMoreThanAMonth
    }

    /**
     * Pairs with component2, so val (show, more) = data yields both flags in declaration order.
     */
    operator fun component1(): Boolean {
        val step = flowCounter + 1
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return showTippingBottomSheet
    }

    /**
     * The Creator keeps its own counters in its nested companion, separate from the outer
     * flowCounter and flowSeed.
     */
    class Creator : Parcelable.Creator<TippingBottomSheetData> {

        /**
         * Returns an array of size nulls for the framework to fill, and a negative size throws
         * NegativeArraySizeException.
         */
        override fun newArray(size: Int): Array<TippingBottomSheetData?> {
            val step = creatorSeed + 109
            var counter = step % 128
            creatorCounter = counter
            val remainder = step % 2
            val datas = arrayOfNulls<TippingBottomSheetData>(size)
            if (remainder != 0) {
                val quotient = 35 / 0
            }
            counter += 91
            creatorSeed = counter % 128
            return datas
        }

        /**
         * Reads the ints in the order writeToParcel wrote them, and any nonzero value counts as
         * true.
         */
        override fun createFromParcel(parcel: Parcel): TippingBottomSheetData {
            val step = creatorCounter + 85
            creatorSeed = step % 128
            val readInt = parcel.readInt()
            val showTippingBottomSheet: Boolean
            if (readInt != 0) {
                val counter = creatorCounter
                // creatorSeed is assigned twice from the same counter, so only the counter + 121
                // value remains.
                creatorSeed = (counter + 125) % 128
                creatorSeed = (counter + 121) % 128
                showTippingBottomSheet = true
            } else {
                showTippingBottomSheet = false
            }
            val isMoreThanAMonth = parcel.readInt() != 0
            return TippingBottomSheetData(showTippingBottomSheet, isMoreThanAMonth)
        }

        companion object {
            private var creatorCounter = 0
            private var creatorSeed = 1
        }
    }

    /**
     * The companion holds the decode keys, the byte tables for names, and the counters shared by
     * every instance.
     */
    companion object {
        private var decryptCounter = 0
        private var decryptSeed = 1
        private var rightMixKey = '\u0000'
        private var leftMixKey = '\u0000'
        private var rightRoundKey = '\u0000'
        private var leftRoundKey = '\u0000'
        /**
         * The decoders sum these bytes as per-position deltas, so each table entry shifts every
         * byte that follows it in a decoded name.
         */
        private val memberNameTable = byteArrayOf()
        private val decodeMask = 224
        private val fieldNameTable = byteArrayOf()
        private val tableSeed = 200
        /**
         * Every update computes a nonnegative sum mod 128, which keeps both counters between 0 and
         * 127.
         */
        private var flowCounter = 0
        private var flowSeed = 1

        @JvmField
        val CREATOR: Parcelable.Creator<TippingBottomSheetData>

        init {
            // initKeys runs before CREATOR is set, so the keys hold their values before any method
            // can call decryptChars.
            initKeys()
            CREATOR = Creator()
            val step = flowSeed + 31
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            // These four chars replace the zero defaults and are the only values the round keys
            // and mix keys take.
            rightMixKey = '\u721f'
            rightRoundKey = '\u7188'
            leftMixKey = '\udbc2'
            leftRoundKey = '\ue55a'
        }

        // Decrypts pairs of chars in 16 rounds and stores the first `length` chars as a string.
        private fun decryptChars(length: Int, source: CharArray, out: Array<Any?>) {
            // cursor.position moves only through the cached advance method, so the loop ends once
            // that call takes it past the source end. String(result, 0, length) needs length to be
            // no larger than source.size.
            val cursor = CharCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            var step = decryptSeed + 99
            decryptCounter = step % 128
            while (cursor.position < source.size) {
                step = decryptSeed + 19
                decryptCounter = step % 128
                block[0] = source[cursor.position]
                block[1] = source[cursor.position + 1]
                // The block is handled as two char halves. Each of 16 rounds updates the right
                // half from the left, then the left half from the new right, with sum falling by
                // 40503 each round, to 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The mix adds sum to the left char and xors that with the left char shifted
                    // by 4 plus a key char. The key char is the low 16 bits of leftMixKey xor'd
                    // with a 64-bit constant.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (leftMixKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = leftRoundKey
                    // The round method takes the half to update, the mix, the shift and the round
                    // key, and returns the new char. Both halves use it through one cache key.
                    val newRight: Char = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstKey.code)
                        var roundMethod: Any? = ClassResolver.cache.get(-1348062641)
                        if (roundMethod == null) {
                            val resolveKey = (9623 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val resolveLength = 46 - View.resolveSize(0, 0)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            roundMethod = (ClassResolver.resolve(
                                resolveKey,
                                resolveLength,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.cache.put(-1348062641, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half is stored before the second mix is computed, because the left
                    // update depends on the new right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (rightMixKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = rightRoundKey
                    val newLeft: Char = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, secondKey.code)
                        var roundMethod: Any? = ClassResolver.cache.get(-1348062641)
                        if (roundMethod == null) {
                            roundMethod = (ClassResolver.resolve(
                                ((android.os.Process.myTid() shr 22) + 9624).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 47,
                                53856 - TextUtils.indexOf("", '0')
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.cache.put(-1348062641, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both updated chars land at the cursor position before the advance call moves on
                // to the next pair.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var advance: Any? = ClassResolver.cache.get(1063528200)
                    if (advance == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advance = (ClassResolver.resolve(
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                            72 - TextUtils.getTrimmedLength(""),
                            92719 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.cache.put(1063528200, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Builds a field name from running sums over the field name table.
        private fun decodeBytesA(start: Int, seed: Short, lengthFactor: Int, out: Array<Any?>) {
            // Each name byte is the previous value plus a table delta minus 4, starting at 118 -
            // seed * 33 and reading from start * 24 + 4. For example, lengthFactor 1 gives 25 - 19
            // = 6 bytes, so five deltas are read.
            var value = 118 - seed * 33
            val table = fieldNameTable
            val scaled = lengthFactor * 19
            var index = start * 24 + 4
            val decoded = ByteArray(25 - scaled)
            val last = 24 - scaled
            var position = -1
            if (table == null) {
                val offset = last + index
                index++
                value = offset - 4
                position = -1
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    // toByte keeps only the low 8 bits of each running value, and the bytes become
                    // a string through the String(byte[], int) constructor with high byte 0.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = table[index]
                index++
                value = value + delta - 4
            }
        }

        // Builds a class or method name from running sums over the member name table.
        private fun decodeBytes(offset: Int, lengthBase: Int, start: Int, out: Array<Any?>) {
            val table = memberNameTable
            // The first byte is start + 36, and each later byte adds the next delta read from
            // index 164 - offset onward. The name holds 111 - lengthBase bytes, so lengthBase 101
            // gives 10 bytes.
            var value = start + 36
            var index = 164 - offset
            val decoded = ByteArray(111 - lengthBase)
            val last = 110 - lengthBase
            var position = -1
            if (table == null) {
                var next = index
                next++
                value = index + last
                index = next
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = table[index]
                index++
                value += delta
            }
        }
    }
}
