/*
 * Wraps an already-known value as a Lazy whose value getter hands back the constructor argument,
 * while isInitialized runs a reflective state check before answering. isInitialized reads a saved
 * timestamp from a static field and reuses the stored state while that timestamp is recent.
 * Otherwise it builds new state through OrgHomeActivityHelperDelegate.buildState and writes both
 * state and time back. It then compares the state's first two int slots and makes a reflected call
 * with the result. Member names come from the companion's decoders, and resolved members are
 * cached in ReflectionCache.members under fixed integer keys, so all instances share that cache.
 */
package kotlin

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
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
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate
import support.CipherCursor
import support.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Serializable with value as its only instance property; the companion's counters and keys are
 * static and are not part of an instance's serialized form.
 */
internal class InitializedLazyImpl<out T>(value: T) : Lazy<T>, Serializable {

    /**
     * The getter returns the backing field set once by the constructor, so repeated reads always
     * give the same object.
     */
    override val value: T = value
        get() {
            2 % 2
            val parity = callParity
            val first = parity + 39
            callCount = first % 128
            first % 2
            val result = field
            val second = parity + 39
            callCount = second % 128
            second % 2
            return result
        }

    /**
     * Returns true on every path that completes; a failure in any reflective step is thrown rather
     * than reported as false, so the result only tells a caller that the check ran.
     */
    override fun isInitialized(): Boolean {
        2 % 2
        val parity = callParity
        val first = parity + 7
        callCount = first % 128
        first % 2
        val second = parity + 121
        callCount = second % 128
        val branch = second % 2
        // The stored state is reused while its saved time is recent enough, otherwise it is rebuilt.
        val recent: Boolean = try {
            if (branch != 0) {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val classChar = (22513 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                val classSize = Color.green(0) + 20
                val zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout()
                val holder = ReflectionCache.resolveClass(classChar, classSize,
                        (if (zoomTimeout2 < 0L) -1 else if (zoomTimeout2 == 0L) 0 else 1) + 638) as Class<*>
                val key = fieldNameBytes[16]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(key, key.toInt(), key.toShort(), fieldName)
                holder.getField(fieldName[0] as String).getLong(null)
                throw NullPointerException()
            }
            val holder = ReflectionCache.resolveClass((22512 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                    19 - ImageFormat.getBitsPerPixel(0),
                    638 - ImageFormat.getBitsPerPixel(0)) as Class<*>
            // The same byte is passed to decodeFieldName as seed, length and start, so this field
            // name differs from the state field name, which is decoded from key 1.
            val key = fieldNameBytes[16]
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(key, key.toInt(), key.toShort(), fieldName)
            // A saved value of -1 means no timestamp yet, which forces the rebuild branch below.
            val savedTime = holder.getField(fieldName[0] as String).getLong(null)
            var withinLimit = false
            if (savedTime != -1L) {
                // MeasureSpec.getSize(0) is 0, so the clock class name is 22 chars; the rebuild
                // branch decodes a name of the same length from identical inputs.
                val clockNameLength = View.MeasureSpec.getSize(0) + 22
                val clockNameChars = charArrayOf()
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(clockNameLength, clockNameChars, clockName)
                val clock = Class.forName(clockName[0] as String)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val methodNameLength = 15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val methodNameChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodNameLength, methodNameChars, methodName)
                // Fresh means the saved time plus 1981 reaches the clock's current reading: saved
                // 10000 with a reading of 11981 is fresh, and a reading of 11982 is stale.
                withinLimit = savedTime + 1981L >= (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
            withinLimit
        } catch (e: Exception) {
            // Any exception from the lookups above surfaces as a RuntimeException with no cause or
            // message, so the original failure is not visible to the caller.
            throw RuntimeException()
        }
        val state: Array<*>
        if (recent) {
            val step = callCount + 97
            callParity = step % 128
            step % 2
            val length = PointF.length(0.0f, 0.0f)
            val nanos = SystemClock.elapsedRealtimeNanos()
            // A zero-length PointF gives sign 0 and a positive elapsed time gives sign 1, so this
            // also resolves (22512, 20, 639).
            val holder = ReflectionCache.resolveClass(((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 22512).toChar(),
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 19,
                    639 - Color.alpha(0)) as Class<*>
            // 213 and 3 equals 1, so the state field name is decoded with seed, length and start
            // all 1, giving 1 * 14 + 7 = 21 bytes.
            val key = (fieldNameKey and 3).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(key, key.toInt(), key.toShort(), fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            state = try {
                // The arguments are ordered (stored state, 797784273, 0); the same 797784273 is
                // passed to buildState in the rebuild branch.
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 797784273
                args[0] = stored
                // The first call resolves and caches the method; later calls skip resolution. All
                // three places that fill key 1639551539 compute the same class triple, so
                // whichever runs first serves the others.
                var method = ReflectionCache.members.get(1639551539)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // A positive uptime gives char 0, zero degrees gives 25, and indexOf on an
                    // empty string returns -1, giving 2027 + 1 = 2028.
                    method = (ReflectionCache.resolveClass((1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            25 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            2027 - TextUtils.indexOf("", '0')) as Class<*>)
                            .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.members.put(1639551539, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                // Unwraps the target's exception from the reflection wrapper so the callee's own
                // error propagates; with no cause, the wrapper itself is thrown.
                throw e.cause ?: e
            }
        } else {
            val lookupNameLength = 16 - TextUtils.indexOf("", "", 0, 0)
            val lookupNameChars = charArrayOf()
            val lookupName = arrayOfNulls<Any>(1)
            decodeChars(lookupNameLength, lookupNameChars, lookupName)
            val lookupClass = Class.forName(lookupName[0] as String)
            // indexOf on an empty string is -1, so the method name length is 16.
            val codeNameLength = 15 - TextUtils.indexOf("", '0')
            val codeNameChars = charArrayOf()
            val codeName = arrayOfNulls<Any>(1)
            decodeChars(codeNameLength, codeNameChars, codeName)
            // The decoded method receives this instance as its single Object argument, and its
            // result is unboxed to the Int handed to buildState.
            val code = lookupClass.getMethod(codeName[0] as String, Any::class.java).invoke(null, this) as Int
            val seed: Any? = try {
                val args = arrayOf<Any?>(-490253550)
                var constructor = ReflectionCache.members.get(-615151743)
                if (constructor == null) {
                    val classChar = View.getDefaultSize(0, 0).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    // Default size 0 gives char 0, a thread time above -1 gives 20, and group 0
                    // packs to 0, giving 619; the result is a one-int constructor cached under its
                    // own key.
                    constructor = (ReflectionCache.resolveClass(classChar,
                            21 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 619) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.members.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new state must be laid out like the stored one, since slots 0, 1 and 2 are read
            // below as IntArrays.
            val built = OrgHomeActivityHelperDelegate.buildState(code, seed, 797784273)
            val scale = TypedValue.complexToFloat(0)
            // Zero scale gives 22512, the double-tap timeout shifted right 16 gives 0 for 20, and
            // a packed group of 0 gives 639: the same holder read earlier.
            val classChar = (22512 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)).toChar()
            val classSize = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val stateHolder = ReflectionCache.resolveClass(classChar, classSize,
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 639) as Class<*>
            val key = (fieldNameKey and 3).toByte()
            val stateField = arrayOfNulls<Any>(1)
            decodeFieldName(key, key.toInt(), key.toShort(), stateField)
            // The state is written before the clock is read. If that read fails, the new state
            // stays but the old timestamp remains, so a stale timestamp causes another rebuild on
            // the next call.
            stateHolder.getField(stateField[0] as String).set(null, built)
            val now: Long = try {
                // getMirror('0') returns '0' (48), so 48 - 26 = 22, matching the clock name length
                // used in the freshness check.
                val clockNameLength = AndroidCharacter.getMirror('0').code - 26
                val clockNameChars = charArrayOf()
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(clockNameLength, clockNameChars, clockName)
                val clock = Class.forName(clockName[0] as String)
                val methodNameLength = TextUtils.indexOf("", "", 0) + 15
                val methodNameChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodNameLength, methodNameChars, methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val maxVolume = AudioTrack.getMaxVolume()
            // The triple again works out to (22512, 20, 639), so the time lands in the same field
            // that the freshness check reads.
            val timeHolder = ReflectionCache.resolveClass((22513 - (if (globalTimeout < 0L) -1 else if (globalTimeout == 0L) 0 else 1)).toChar(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19,
                    639 - View.MeasureSpec.getMode(0)) as Class<*>
            val timeKey = fieldNameBytes[16]
            val timeField = arrayOfNulls<Any>(1)
            decodeFieldName(timeKey, timeKey.toInt(), timeKey.toShort(), timeField)
            timeHolder.getField(timeField[0] as String).set(null, now)
            state = built
        }
        // A state whose slots are not IntArrays fails here with a ClassCastException, and an empty
        // array fails with an index error.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val step = callParity + 77
            callCount = step % 128
            step % 2
            val index = (state[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = index
                args[0] = state
                var method = ReflectionCache.members.get(1639551539)
                if (method == null) {
                    // getGidForName("") returns -1, so -1 - (-1) gives char 0; together with 25
                    // and 2028 this matches the other resolutions of this key.
                    method = (ReflectionCache.resolveClass((-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 25,
                            Color.argb(0, 0, 0, 0) + 2028) as Class<*>)
                            .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.members.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val last = callParity + 97
            callCount = last % 128
            last % 2
            return true
        }
        // The int xor is sign-extended and then xored with a constant whose low 32 bits are zero,
        // so the low word keeps the nonzero difference, such as 5 xor 3 = 6.
        val mismatch = (expected xor actual).toLong() xor -0x54e30ee400000000L
        val step = callParity + 65
        callCount = step % 128
        step % 2
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = -1424166626L
            args[0] = mismatch
            val nameBytes = classNameBytes
            val classKey = nameBytes[9]
            val classStart = nameBytes[55]
            val className = arrayOfNulls<Any>(1)
            // decodeClassName produces 64 - 61 * seed bytes, so seed 1 yields a 3-byte name.
            decodeClassName(classKey, classStart, classKey.toInt(), className)
            val target = Class.forName(className[0] as String)
            val methodKey = nameBytes[55]
            val methodStart = nameBytes[44]
            val methodName = arrayOfNulls<Any>(1)
            // The negated key changes the size seed and the running start value, so the method
            // name comes out of the same table as a different string.
            decodeClassName((-methodKey).toByte(), methodStart, (-methodKey).toByte().toInt(), methodName)
            // The target is a static method taking two longs: the mismatch value and a fixed
            // constant.
            target.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // After the report, the same call made in the equal branch runs, so both outcomes end by
        // passing state, state[2][0] and 0, then return true.
        val index = (state[2] as IntArray)[0]
        return try {
            val args = arrayOfNulls<Any>(3)
            args[2] = 0
            args[1] = index
            args[0] = state
            var method = ReflectionCache.members.get(1639551539)
            if (method == null) {
                // resolveSizeAndState(0, 0, 0) is 0 and the minimum volume 0.0 gives 25, so this
                // resolves the same triple as the other two lookups.
                val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.resolveClass(classChar,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 25,
                        2028 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.members.put(1639551539, method)
            }
            (method as Method).invoke(null, *args)
            true
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Returns the held value's text; a null value gives "null" through Kotlin's nullable toString.
     */
    override fun toString(): String {
        2 % 2
        val first = callCount + 99
        callParity = first % 128
        if (first % 2 == 0) {
            value.toString()
            throw NullPointerException()
        }
        val text = value.toString()
        val second = callCount + 9
        callParity = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The companion's fields are static, so the counters and the ReflectionCache entries filled
     * through it are shared by every instance.
     */
    private companion object {
        private var roundParity = 0
        private var roundCounter = 1
        private val classNameBytes = byteArrayOf()
        private val classNameKey = 165
        private val fieldNameBytes = byteArrayOf()
        private val fieldNameKey = 213
        private var callCount = 0
        private var callParity = 1
        /**
         * These four keys feed the two half rounds of decodeChars: keys 2 and 3 for the left half,
         * and keys 0 and 1 for the right half.
         */
        private var cipherKey0 = '\u25e9'
        private var cipherKey1 = '\ue94e'
        private var cipherKey2 = '\ue00e'
        private var cipherKey3 = '\u967c'

        // Decodes [length] chars from [encoded] with a 16-round cipher over char pairs; each half round is resolved by reflection.
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Every decoded name in isInitialized that is later passed to Class.forName or a
            // method lookup goes through here.
            2 % 2
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass handles two chars, reading encoded[index] and encoded[index + 1] as one
            // block.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // The sum starts at 58224 and drops by 40503 per round, ending at 58224 - 16 *
                // 40503 = -589824 with no int overflow.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = roundCounter + 27
                    roundParity = step % 128
                    step % 2
                    val right = block[1]
                    val left = block[0]
                    // The left char is shifted left 4 and added to a masked key, then xored with
                    // the left char plus the round sum.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (cipherKey2.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyLeft = cipherKey3
                    // The reflected four-int method combines the old right char, the mixed value,
                    // the shifted left char and a key into the new right char.
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLeft.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method = ReflectionCache.members.get(-1348062641)
                        if (method == null) {
                            // getDeadChar(0, 0) is 0 and getMirror('0') is 48, giving (9624, 46,
                            // 53857); the second half round computes the same triple.
                            method = (ReflectionCache.resolveClass((9624 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                    46 - Color.argb(0, 0, 0, 0),
                                    AndroidCharacter.getMirror('0').code + 53809) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.members.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first because the left half's update is computed
                    // from the new right value; swapping the order changes every output char.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (cipherKey0.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyRight = cipherKey1
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyRight.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method = ReflectionCache.members.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(((ViewConfiguration.getScrollDefaultDelay() shr 16) + 9624).toChar(),
                                    46 - KeyEvent.normalizeMetaState(0),
                                    Color.alpha(0) + 53857) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.members.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val next = roundParity + 11
                    roundCounter = next % 128
                    next % 2
                }
                // The decoded pair goes back to the same positions it was read from, so decoded
                // keeps the layout of encoded.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // The cursor is passed as both arguments; only this call can move cursor.index, so
                // the while loop depends on it to advance and end.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.members.get(1063528200)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass((-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                TextUtils.indexOf("", "", 0) + 72,
                                92718 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.members.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so any padding beyond length is
            // dropped.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds count + 7 bytes, where count = length * 14. Each byte is the running value, which
         * starts at 118 - seed * 53 and then moves by 6 minus the next table byte; with seed and
         * length 1, that gives 65 and 21 bytes.
         */
        private fun decodeFieldName(seed: Byte, length: Int, start: Short, out: Array<Any?>) {
            val count = length * 14
            var current = 118 - seed * 53
            // Reading starts at start * 6 + 4 in fieldNameBytes and moves forward by one each
            // step.
            var position = start * 6 + 4
            val source = fieldNameBytes
            val decoded = ByteArray(count + 7)
            val last = count + 6
            var index: Int
            if (source == null) {
                current = current + -position + 6
                position++
                index = 0
            } else {
                index = 0
            }
            // The byte is written before the end test, so the last index count + 6 is also filled.
            while (true) {
                decoded[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // The String constructor with high byte 0 maps each byte to a char with its
                    // top 8 bits cleared, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                current = current + -source[position] + 6
                position++
                index = next
            }
        }

        /**
         * Builds 64 - sizeSeed * 61 bytes, starting from 99 - valueSeed * 63 and adding each table
         * byte minus 11.
         */
        private fun decodeClassName(sizeSeed: Byte, start: Byte, valueSeed: Int, out: Array<Any?>) {
            var position = start + 4
            val source = classNameBytes
            val count = sizeSeed * 61
            var current = 99 - valueSeed * 63
            val decoded = ByteArray(64 - count)
            val last = 63 - count
            var index: Int
            if (source == null) {
                index = 0
                current = current + position - 11
            } else {
                index = 0
            }
            while (true) {
                // The position advances before each write, so the first table byte read is at
                // start + 5.
                position++
                decoded[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val nextByte = source[position]
                index = next
                // The running value keeps every earlier step, so each output byte depends on all
                // the table bytes read before it.
                current = current + nextByte - 11
            }
        }
    }
}
