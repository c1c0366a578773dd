/*
 * Transaction holds the outcome of one operation: an id, a success flag and optional category,
 * name resolution, amount and extra text, with destructuring, equality, hashing and a readable
 * string form. Its copy method runs a reflective state check before building the new instance. It
 * reads a stored long stamp and either reuses a cached state array or builds a fresh one from the
 * application Context, then stores the state and the current clock value back. It then compares
 * two slots of that array and invokes handler methods. The companion object keeps shared counters
 * and byte and int tables, which its private helpers turn into the class, field and method names
 * these lookups need.
 */
package com.dortatra.mpesa.commons.model.transaction

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.statements.Category
import guard.BlockCipherState
import guard.ReflectionLoader
import java.lang.reflect.Method

/**
 * Only transactionId and wasSuccess must be given; the other four properties default to null, and
 * every property is read-only.
 */
class Transaction(
	val transactionId: String?,
	val wasSuccess: Boolean,
	val category: Category? = null,
	val nameResolution: NameResolution? = null,
	val amount: String? = null,
	val additionalInformation: String? = null,
) {
    /**
     * The componentN operators follow constructor order, so `val (id, ok, cat) = tx` binds
     * transactionId, wasSuccess and category in that sequence.
     */
    operator fun component1(): String? = transactionId

    operator fun component2(): Boolean = wasSuccess

    operator fun component3(): Category? = category

    operator fun component4(): NameResolution? = nameResolution

    operator fun component5(): String? = amount

    operator fun component6(): String? = additionalInformation

    /**
     * Each parameter defaults to the current value, so callers override only the ones they name.
     * The new instance is built from the parameters only after the state check completes, and any
     * failure in that check propagates as an exception, so no copy is returned.
     */
    fun copy(
        transactionId: String? = this.transactionId,
        wasSuccess: Boolean = this.wasSuccess,
        category: Category? = this.category,
        nameResolution: NameResolution? = this.nameResolution,
        amount: String? = this.amount,
        additionalInformation: String? = this.additionalInformation,
    ): Transaction {
        // Each counter update takes the other counter plus a constant modulo 128, which keeps both
        // counters in 0..127; with entryCounter at its initial 1, this step stores 94 in
        // utilityCounter.
        var counter = entryCounter + 93
        utilityCounter = counter % 128
        val data = encodedDataA
        // Runtime state check performed through reflection before the copy is created
        val stamp: Long
        try {
            // The stamp is a static long field, read with getLong(null), on the class loadClass
            // returns; decodeFieldName supplies the field's name. Any failure while resolving or
            // reading it is replaced by a bare RuntimeException, which drops the original cause.
            val stampHolder = ReflectionLoader.loadClass(
                (AndroidCharacter.getMirror('0').code + 48218).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 22,
                948 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ) as Class<*>
            // The stamp field and the state field are named from the same two table entries passed
            // in opposite roles: (-data[7], -data[7], data[19]) here, and (data[19], data[19],
            // -data[7]) for the state field. Swapping them selects the other name.
            val stampSeed = (-data[7]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampSeed, stampSeed.toInt(), data[19].toInt(), stampName)
            stamp = stampHolder.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // state is assigned only by the reuse branch or the fresh branch; reused records whether
        // the cached array was taken, which decides whether the fresh branch runs.
        var state: Array<Any?>? = null
        var reused = false
        // A stamp of -1 skips the reuse attempt entirely, so a fresh state is always built in that
        // case.
        if (stamp != -1L) {
            counter = entryCounter + 37
            utilityCounter = counter % 128
            // The cached state counts as current while its stamp plus 1893 is not below the clock
            // value: a stamp of 10000 gives a deadline of 11893, so a reading of 11000 reuses the
            // cache and a reading of 12000 rebuilds it.
            val deadline = stamp + 1893L
            val now: Long
            try {
                val clockName = arrayOfNulls<Any>(1)
                // The clock's class name and method name are both decoded at run time; the method
                // is invoked statically with no arguments and its result must unbox to Long,
                // otherwise the cast fails and is rethrown as RuntimeException.
                decodeIntsToString(TextUtils.lastIndexOf("", '0', 0) + 23, intArrayOf(), clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val clockMethod = arrayOfNulls<Any>(1)
                decodeIntsToString(15 - Drawable.resolveOpacity(0, 0), intArrayOf(), clockMethod)
                now = clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (deadline >= now) {
                val uptime = SystemClock.uptimeMillis()
                val stateHolder = ReflectionLoader.loadClass(
                    (java.lang.Long.signum(uptime) + 48265).toChar(),
                    22 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (Process.myTid() shr 22) + 948
                ) as Class<*>
                val stateSeed = data[19]
                val stateName = arrayOfNulls<Any>(1)
                decodeFieldName(stateSeed, stateSeed.toInt(), (-data[7]).toByte().toInt(), stateName)
                // The cached state object is read from a static field on the loaded class and
                // passed as the first argument of the valueOf call below.
                val cached = stateHolder.getField(stateName[0] as String).get(null)
                try {
                    val args = arrayOf<Any?>(cached, -1926869311, 0)
                    // methodCache is keyed by a fixed int, so the valueOf lookup by reflection
                    // happens only when no entry exists yet, and later calls reuse the stored
                    // Method. The same key is used again in both outcome branches further down.
                    var method = ReflectionLoader.methodCache.get(-835165593)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            29 - TextUtils.indexOf("", '0', 0),
                            2076 - Process.getGidForName("")
                        ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
                        ReflectionLoader.methodCache.put(-835165593, method)
                    }
                    state = (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause lets callers see the underlying exception, and the wrapper itself
                    // is rethrown only when it has no cause.
                    throw e.cause ?: e
                }
                reused = true
            }
        }
        if (!reused) {
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val appName = arrayOfNulls<Any>(1)
            // Both the class name and its static getter name are decoded, then the getter is
            // invoked with no arguments to obtain a Context; a non-null result is swapped for its
            // application context before use.
            decodeIntsToString(25 - java.lang.Long.signum(packedChild), intArrayOf(), appName)
            val appClass = Class.forName(appName[0] as String)
            val getterName = arrayOfNulls<Any>(1)
            decodeIntsToString(View.MeasureSpec.makeMeasureSpec(0, 0) + 18, intArrayOf(), getterName)
            var context = appClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val length: Int
            // The id's length, or 0 for a null id, becomes the second argument of the
            // state-building call, so ids of different lengths feed different values into it.
            if (transactionId != null) {
                length = transactionId.length
                counter = utilityCounter + 75
                entryCounter = counter % 128
            } else {
                length = 0
            }
            try {
                // The argument order (Context, length, 0, a fixed int) must match the
                // four-parameter signature requested by getMethod below, or invoke fails with an
                // argument mismatch.
                val args = arrayOf<Any?>(context, length, 0, -1926869311)
                var method = ReflectionLoader.methodCache.get(-1716853335)
                if (method == null) {
                    val loaderClass = ReflectionLoader.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", '0', 0) + 86,
                        26441 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val keys = encodedDataD
                    val methodName = arrayOfNulls<Any>(1)
                    // The method name comes from decodeMethodName using encodedDataD entries 34,
                    // 15 and 35 as offset, start and read position.
                    decodeMethodName(keys[34].toInt(), keys[15].toShort(), keys[35], methodName)
                    method = loaderClass.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                    ReflectionLoader.methodCache.put(-1716853335, method)
                }
                state = (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // State and stamp are stored only when a Context was obtained. The state field is
            // written first, then the current clock value goes into the stamp field, so a later
            // copy within 1893 of that value takes the reuse branch.
            if (context != null) {
                val stateHolder = ReflectionLoader.loadClass(
                    (48266 - Color.green(0)).toChar(),
                    KeyEvent.keyCodeFromString("") + 22,
                    ImageFormat.getBitsPerPixel(0) + 949
                ) as Class<*>
                val stateSeed = data[19]
                val stateName = arrayOfNulls<Any>(1)
                decodeFieldName(stateSeed, stateSeed.toInt(), (-data[7]).toByte().toInt(), stateName)
                stateHolder.getField(stateName[0] as String).set(null, state)
                val now: Long
                try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeIntsToString(TextUtils.getOffsetAfter("", 0) + 22, intArrayOf(), clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeIntsToString(View.MeasureSpec.getMode(0) + 15, intArrayOf(), clockMethod)
                    now = clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionLoader.loadClass(
                    (48266 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 22,
                    948 - View.getDefaultSize(0, 0)
                ) as Class<*>
                val stampSeed = (-data[7]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(stampSeed, stampSeed.toInt(), data[19].toInt(), stampName)
                stampHolder.getField(stampName[0] as String).set(null, now)
            }
        }
        // The `!!` throws NullPointerException when the invoked method returned null; both
        // branches otherwise either assign state or throw.
        val result = state!!
        // The array is expected to hold int arrays at 0, 1 and 4 and nullable strings at 2 and 3;
        // only the first element of each int array is compared or used.
        val expected = (result[1] as IntArray)[0]
        val actual = (result[0] as IntArray)[0]
        // When the two values match, valueOf is invoked with the whole array and the code from
        // slot 4. When they differ, a handler is invoked first and then the same valueOf call
        // follows.
        if (actual == expected) {
            val code = (result[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(result, code, 0)
                var method = ReflectionLoader.methodCache.get(-835165593)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionLoader.loadClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                        java.lang.Long.signum(packedGroup) + 30,
                        2078 - java.lang.Long.signum(zoomTimeout)
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionLoader.methodCache.put(-835165593, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val details = ArrayList<String?>()
            details.add(result[2] as String?)
            details.add(result[3] as String?)
            // The low 32 bits of the mask constant are zero, so the xor of the two ints survives
            // in the low half: expected 5 and actual 3 give 6 there, with the high half taken from
            // the constant.
            val mismatch = (expected xor actual).toLong() xor -0x2aeb128800000000L
            counter = utilityCounter + 63
            entryCounter = counter % 128
            try {
                val args = arrayOf<Any?>(mismatch, -720048808L)
                val keys = encodedDataD
                val first = keys[35]
                val className = arrayOfNulls<Any>(1)
                // The handler's class name and static method name are both decoded from
                // encodedDataD; entry 35 is combined with 0x45 for one name and with 0x52 for the
                // other. The method takes two long parameters.
                decodeMethodName(first.toInt(), (first.toInt() or 0x45).toByte().toShort(), keys[52], className)
                val handlerClass = Class.forName(className[0] as String)
                val second = keys[35]
                val handlerName = arrayOfNulls<Any>(1)
                decodeMethodName(71, second.toShort(), (second.toInt() or 0x52).toByte(), handlerName)
                handlerClass.getMethod(handlerName[0] as String, Long::class.java, Long::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val code = (result[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(result, code, 0)
                var method = ReflectionLoader.methodCache.get(-835165593)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        30 - Color.blue(0),
                        2077 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionLoader.methodCache.put(-835165593, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A new instance is always returned, even when every argument equals the current value.
        return Transaction(transactionId, wasSuccess, category, nameResolution, amount, additionalInformation)
    }

    /**
     * The text lists all six properties in constructor order, each one rendered through string
     * templates.
     */
    override fun toString(): String =
        "Transaction(transactionId=$transactionId, wasSuccess=$wasSuccess, category=$category, " +
            "nameResolution=$nameResolution, amount=$amount, additionalInformation=$additionalInformation)"

    /**
     * Fields are folded with multiplier 31 in constructor order, and null fields contribute 0. For
     * two objects that are equal under equals, the fields used here give the same hash.
     */
    override fun hashCode(): Int {
        var result = transactionId?.hashCode() ?: 0
        result = result * 31 + wasSuccess.hashCode()
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (nameResolution?.hashCode() ?: 0)
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (additionalInformation?.hashCode() ?: 0)
        return result
    }

    /**
     * An identical reference or a non-Transaction argument settles the result at once; after that,
     * fields are compared one by one and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction) return false
        if (transactionId != other.transactionId) return false
        if (wasSuccess != other.wasSuccess) return false
        if (category !== other.category) return false
        if (nameResolution != other.nameResolution) return false
        if (amount != other.amount) return false
        if (additionalInformation != other.additionalInformation) return false
        return true
    }

    /**
     * Companion members are shared by every Transaction instance: the counters change on every
     * copy and on every decode, and the byte tables are read by the name decoders.
     */
    companion object {
        private const val keyMaskB = 130
        private val encodedDataA = byteArrayOf()
        private var decodeIndexA = 0
        private var entryCounter = 1
        private var stackFrames: IntArray? = intArrayOf()
        private const val keyOffset = 45
        private val encodedDataD = byteArrayOf()
        private const val keyMask = 244
        private val encodedDataG = byteArrayOf()
        private var decodeIndexB = 1
        private var utilityCounter = 0

        /**
         * The output has seed*19+6 bytes. The first byte is start*33+85, and each later byte is
         * the previous value minus the next table byte minus 4, reading from index 28-offset*24
         * upward. The bytes are read as ISO-8859-1, so each byte becomes exactly one char. Seed 0
         * yields six bytes.
         */
        private fun decodeFieldName(seed: Byte, offset: Int, start: Int, out: Array<Any?>) {
            val data: ByteArray? = encodedDataA
            var value = start * 33 + 85
            val size = seed * 19 + 6
            var position = 27 - offset * 24
            val bytes = ByteArray(size)
            if (data == null) {
                value = size + -value - 4
            }
            // bytes[index] is written before the end test, so the last byte is stored and no
            // further table byte is read once next reaches size.
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -data!![position] - 4
                index = next
            }
        }

        /**
         * Each entry of stackFrames goes through a reflectively resolved int-to-int method; the
         * result sizes a key array, and a second pass over the same entries fills it. The encoded
         * ints are then deciphered two at a time into four chars each, and the output is cut to
         * length chars.
         */
        private fun decodeIntsToString(length: Int, encoded: IntArray, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var frames = stackFrames
            if (frames != null) {
                val size = frames.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val counter = decodeIndexB + 5
                    decodeIndexA = counter % 128
                    val frame = frames[index]
                    val value: Int
                    try {
                        // Both passes share cache key 1475278742, so the method is resolved once
                        // by name and that resolution is reused for every frame in both passes.
                        var method = ReflectionLoader.methodCache.get(1475278742)
                        if (method == null) {
                            val loaderClass = ReflectionLoader.loadClass(
                                View.combineMeasuredStates(0, 0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 28,
                                868 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // decodeSignatureName with all-zero arguments returns a one-character
                            // name, because it never reads its table when count is 0.
                            decodeSignatureName(0, 0, 0, methodName)
                            method = loaderClass.getMethod(methodName[0] as String, Int::class.java)
                            ReflectionLoader.methodCache.put(1475278742, method)
                        }
                        value = (method as Method).invoke(null, frame) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                frames = transformed
            }
            // Only the first size transformed entries are copied into keys, where size is the
            // length of the first pass's result. The rounds index keys up to 17, so at least 18
            // entries are needed.
            val size = frames!!.size
            val keys = IntArray(size)
            var source = stackFrames
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val frame = source[index]
                    val value: Int
                    try {
                        var method = ReflectionLoader.methodCache.get(1475278742)
                        if (method == null) {
                            val first = KeyEvent.getDeadChar(0, 0).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loaderClass = ReflectionLoader.loadClass(
                                first,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 27,
                                ExpandableListView.getPackedPositionChild(0L) + 821
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeSignatureName(0, 0, 0, methodName)
                            method = loaderClass.getMethod(methodName[0] as String, Int::class.java)
                            ReflectionLoader.methodCache.put(1475278742, method)
                        }
                        value = (method as Method).invoke(null, frame) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                source = transformed
            }
            System.arraycopy(source, 0, keys, 0, size)
            state.position = 0
            // 16-round Feistel network over each pair of encoded ints
            while (state.position < encoded.size) {
                val counter = decodeIndexA + 119
                decodeIndexB = counter % 128
                // Each int is split into its high and low 16-bit halves as chars, and these are
                // recombined into the left and right 32-bit words.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key array is shuffled before and after each block, so every pair of encoded
                // ints is processed with a different key order.
                BlockCipherState.shuffleKeys(keys)
                for (round in 0 until 16) {
                    // Each round xors the left word with that round's key, mixes it, and obtains
                    // the new right word from a reflective call that receives the state. The old
                    // right word then becomes the new left word.
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionLoader.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 46264).toChar(),
                                68 - View.resolveSizeAndState(0, 0, 0),
                                81858 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(-1326162404, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // The final swap reverses the exchange done in the last round, and keys 16 and 17
                // are then xored into the right and left words respectively.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.shuffleKeys(keys)
                // Output chars are written at position*2 through position*2+3. After these writes,
                // the reflective call that receives state is the only later step in the loop, and
                // the loop ends only once state.position reaches encoded.size.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLoader.methodCache.get(952260705)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (30923 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            52 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.indexOf("", "", 0, 0) + 58770
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * The output has 74-offset bytes. The first byte is start+36, and each later byte adds the
         * next table byte plus 1, reading from index position+4 upward. An offset of 71 gives
         * three bytes.
         */
        private fun decodeMethodName(offset: Int, start: Short, position: Byte, out: Array<Any?>) {
            val data: ByteArray? = encodedDataD
            var value = start + 36
            var source = position + 4
            val bytes = ByteArray(74 - offset)
            val last = 73 - offset
            if (data == null) {
                value = source + value + 1
                source++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The table is read only after the end test, so the last byte is stored without
                // reading a further table entry.
                val next = data!![source]
                index++
                value = value + next + 1
                source++
            }
        }

        /**
         * The output has 1-count*3 bytes and starts from 99-base*2. Each later byte subtracts the
         * next table byte, reading from index start*4+4. With count 0 the single byte is 99 and
         * the table is never read.
         */
        private fun decodeSignatureName(base: Int, start: Int, count: Byte, out: Array<Any?>) {
            val span = count * 3
            val data: ByteArray? = encodedDataG
            var position = start * 4 + 4
            var value = 99 - base * 2
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var index = -1
            if (data == null) {
                value = -value + position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data!![position]
                position++
                value = -next + value
            }
        }
    }
}
