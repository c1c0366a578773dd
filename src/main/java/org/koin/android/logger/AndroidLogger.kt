/*
 * Sends Koin log messages to Android's Log under the "[Koin]" tag, choosing the priority from the
 * message's Level. display reads an Int from the level through an Enum method resolved by name at
 * run time and uses it to index a table built once by the WhenMappings initializer; values 1 to 4
 * pick debug, info, warning and error, and anything else falls back to error. Those method names
 * are produced at run time by decryptString in the companion and by decodeName in WhenMappings.
 * Both routines call static helpers loaded through ReflectionCache and memoized under fixed
 * integer keys. initKeys must run before decodeName, because decodeName reads the offsets and
 * table it sets.
 */
package org.koin.android.logger

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import decoder.DecodeState
import decoder.DecryptState
import decoder.ReflectionCache
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/**
 * Passes the level, INFO unless one is given, to the Koin Logger base class.
 */
class AndroidLogger(
        level: Level = Level.INFO
) : Logger(level)
{
    /**
     * Reading WhenMappings here starts that object's initialization on first use, so the first
     * call also builds the whole mapping table.
     */
    override fun display(level: Level, msg: String)
    {
        val mapping = WhenMappings.`$EnumSwitchMapping$0`
        // The enum ordinal is read through a method whose name is stored encrypted
        val ordinal = try {
            // length is how many decrypted chars are kept; it must not exceed the eight-char
            // array, or building the String at the end of decryptString throws.
            val length = 55 - AndroidCharacter.getMirror('0').code
            // An even count is required, since decryptString consumes the chars in pairs and would
            // read past the end on an odd count.
            val encrypted = charArrayOf('\u5b9a', '\ufae1', '\ubc90', '\u5cda', '\uc4e4', '\u9eee', '\u2f13', '\u366b')
            // One-slot out-parameter that decryptString fills with the resulting String.
            val output = arrayOfNulls<Any>(1)
            decryptString(length, encrypted, output)
            // getMethod looks up a public no-argument method on Enum by the decrypted name and
            // calls it on level; the Int result indexes mapping, and a name that doesn't resolve
            // throws NoSuchMethodException.
            Enum::class.java.getMethod(output[0] as String).invoke(level) as Int
        } catch (e: Throwable) {
            // Reflection wraps errors from the invoked method in InvocationTargetException, so
            // rethrowing the cause surfaces the original error; a Throwable with no cause is
            // rethrown unchanged.
            throw e.cause ?: e
        }
        // mapping has one slot per Level constant, so an out-of-range Int throws, and slots left
        // at 0 reach the else branch.
        when (mapping[ordinal]) {
            1 -> Log.d("[Koin]", msg)
            2 -> Log.i("[Koin]", msg)
            3 -> Log.w("[Koin]", msg)
            4 -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }

    companion object
    {
        // roundKey1 and roundKey3 are XORed with a fixed 64-bit constant and narrowed to a Char
        // before being added in; roundKey2 and roundKey4 go to helper i unchanged.
        private val roundKey1 = '\uef63'
        private val roundKey2 = '\u5f30'
        private val roundKey4 = '\uc233'
        private val roundKey3 = '\uc447'

        // Decrypts pairs of chars in 16 rounds each, using reflectively loaded helper methods
        private fun decryptString(length: Int, encrypted: CharArray, output: Array<Any?>)
        {
            // Nothing in this method increments state.index; only the helper h, which receives
            // state after each pair, can move it, so the loop's end depends on that call.
            val state = DecryptState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val pair = CharArray(2)
            // Each pass reads index and index + 1, so an odd-sized input throws on its last char.
            while (state.index < encrypted.size) {
                pair[0] = encrypted[state.index]
                pair[1] = encrypted[state.index + 1]
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds (17721 after
                // the first, -22782 after the second), so every round mixes in a different value;
                // plain Int arithmetic lets it go negative.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left half feeds both mixed, which is (left + sum) XOR ((left shl 4) +
                    // key), and shifted, which is left ushr 5; helper i combines them with the
                    // right half, and its Char result becomes the new right half.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (roundKey1.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        // The first lookup loads the class, resolves static method i with four Int
                        // parameters and stores it under this key, so later rounds skip the
                        // reflective lookup.
                        var method = ReflectionCache.cache.get(-1348062641)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 9624).toChar(),
                                    46 - TextUtils.getOffsetBefore("", 0),
                                    53858 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, roundKey2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    // The second half-round builds its mix from the right half that was just
                    // replaced, so the two updates must run in this order.
                    val leftAgain = pair[0]
                    val mixedAgain = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (roundKey3.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val newLeft = try {
                        // Uses the same cache key and method as the first half-round, this time
                        // applied to the left half with roundKey4.
                        var method = ReflectionCache.cache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    (9624 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46,
                                    53857 - View.getDefaultSize(0, 0)) as Class<*>)
                                    .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, leftAgain.code, mixedAgain, shiftedAgain, roundKey4.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair is written back only after all 16 rounds, at the same two positions it
                // was read from.
                decrypted[state.index] = pair[0]
                decrypted[state.index + 1] = pair[1]
                try {
                    // Helper h runs once per pair after the write, is cached under its own key,
                    // and takes state as both of its arguments.
                    var method = ReflectionCache.cache.get(1063528200)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                View.resolveSize(0, 0) + 72,
                                92718 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                                .getMethod("h", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so any extra decrypted chars are
            // dropped.
            output[0] = String(decrypted, 0, length)
        }
    }

    /**
     * Builds the level-to-case table once, on first access, using the offsets and table that
     * initKeys stores in the fields below.
     */
    object WhenMappings
    {
        private var shortTable: ShortArray? = null
        private var keyOffset = 0
        private var rangeKey = 0
        // Set by initKeys; decodeName reads it directly and also makes transformed copies of it,
        // but never writes back to it.
        private var byteTable: ByteArray? = null
        private var tableOffset = 0

        // @JvmField exposes the array as a plain static field. It is indexed by the Int read from
        // each Level, and 0 means no case was recorded.
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        // initKeys has to come first because every decodeName call below reads the fields it sets.
        init {
            initKeys()
            // Slots not set by the blocks below keep 0, which display handles in its else branch
            // as error output.
            val mapping = IntArray(Level.values().size)
            // Each block decodes an Enum method name, calls it on one Level constant and records a
            // case number (DEBUG 1, INFO 2, WARNING 3, ERROR 4); a NoSuchFieldError only skips its
            // own block, while any other error fails the whole initializer.
            try {
                val level = Level.DEBUG
                val ordinal = try {
                    // Each argument is a constant offset by the result of a platform call;
                    // decodeName uses them as addend, range argument, XOR mask, length argument
                    // and start index.
                    val addend = (14 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort()
                    val rangeArg = -1877147408 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val xorMask = (TextUtils.lastIndexOf("", '0', 0) - 55).toByte()
                    val lengthArg = MotionEvent.axisFromString("") - 21
                    val start = -389402615 - MotionEvent.axisFromString("")
                    val output = arrayOfNulls<Any>(1)
                    decodeName(addend, rangeArg, xorMask, lengthArg, start, output)
                    Enum::class.java.getMethod(output[0] as String).invoke(level) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapping[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                // Same steps as the DEBUG block with differently derived arguments; only the level
                // and the recorded number change.
                val level = Level.INFO
                val ordinal = try {
                    val addend = (14 - (ViewConfiguration.getScrollBarSize() shr 8)).toShort()
                    val rangeArg = (ViewConfiguration.getLongPressTimeout() shr 16) - 1877147408
                    val xorMask = (-56 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val lengthArg = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 22
                    val start = KeyEvent.getDeadChar(0, 0) - 389402614
                    val output = arrayOfNulls<Any>(1)
                    decodeName(addend, rangeArg, xorMask, lengthArg, start, output)
                    Enum::class.java.getMethod(output[0] as String).invoke(level) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapping[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val level = Level.WARNING
                val ordinal = try {
                    val addend = ((android.os.Process.myTid() shr 22) + 14).toShort()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val rangeArg = -1877147409 + (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val xorMask = (-56 - View.MeasureSpec.getMode(0)).toByte()
                    val lengthArg = -22 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 389402614
                    val output = arrayOfNulls<Any>(1)
                    decodeName(addend, rangeArg, xorMask, lengthArg, start, output)
                    Enum::class.java.getMethod(output[0] as String).invoke(level) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapping[ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                val level = Level.ERROR
                val ordinal = try {
                    val addend = (14 - (ViewConfiguration.getTouchSlop() shr 8)).toShort()
                    val rangeArg = -1877147407 + ImageFormat.getBitsPerPixel(0)
                    val xorMask = (android.os.Process.getGidForName("") - 55).toByte()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val lengthArg = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 21
                    val start = -389402614 - KeyEvent.normalizeMetaState(0)
                    val output = arrayOfNulls<Any>(1)
                    decodeName(addend, rangeArg, xorMask, lengthArg, start, output)
                    Enum::class.java.getMethod(output[0] as String).invoke(level) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapping[ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            // The field is assigned only after all four blocks finish; an error other than
            // NoSuchFieldError skips this line and makes the object's initialization fail.
            `$EnumSwitchMapping$0` = mapping
        }

        // Builds a string by walking a table backwards, each char derived from the previous one
        private fun decodeName(addend: Short, rangeArg: Int, xorMask: Byte, lengthArg: Int, start: Int, output: Array<Any?>)
        {
            val state = DecodeState()
            val builder = StringBuilder()
            // keyOffset is read once here and passed raw to helper B together with lengthArg.
            val offset = keyOffset
            var length = try {
                var method = ReflectionCache.cache.get(-2112946726)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                            (Color.alpha(0) + 58720).toChar(),
                            77 - View.MeasureSpec.getMode(0),
                            14131 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>)
                            .getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-2112946726, method)
                }
                (method as Method).invoke(null, lengthArg, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means the length is read from a table instead; flag also adds one to
            // the starting position further down.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        // Helper A, cached under its own key, transforms each byte of the copy;
                        // after the loop, the code checks the copy only for null.
                        val decoded = try {
                            var method = ReflectionCache.cache.get(-63910087)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                        (37775 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 60,
                                        71766 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                                        .getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                    }
                    table = copy
                }
                if (table != null) {
                    val original = byteTable
                    val currentOffset = tableOffset
                    // Helper B maps start and the raw tableOffset to an index into byteTable.
                    val position = try {
                        var method = ReflectionCache.cache.get(-2112946726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58720).toChar(),
                                    77 - TextUtils.indexOf("", "", 0),
                                    Drawable.resolveOpacity(0, 0) + 14132) as Class<*>)
                                    .getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, start, currentOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the byte at that index and the transformed keyOffset, each
                    // XORed with a fixed 64-bit constant, added and then narrowed to a byte, so it
                    // lies between -128 and 127.
                    length = ((original!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            + (keyOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (tableOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            + (keyOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, and the later getMethod("") call
            // then throws.
            if (length > 0) {
                // Reading begins at the top of the range, start + length - 2 plus the transformed
                // tableOffset plus flag, and moves downward.
                state.position = start + length - 2 + (tableOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt() + flag
                val currentRangeKey = rangeKey
                // Helper C receives state, rangeArg, rangeKey and the builder and returns the
                // builder; the first char appended is whatever state.current holds once C returns.
                val result = try {
                    var method = ReflectionCache.cache.get(1541101638)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                                (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 58,
                                63388 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("C", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.cache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, rangeArg, currentRangeKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (table[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    table = copy
                }
                // Selects the byte or the short table; in the loop each value is read from the
                // stored table and XORed as it is read.
                val useBytes = if (table != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more.
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The post-decrement makes reads run from high to low indices; a position
                        // that drops below 0 throws.
                        val value = (byteTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // Each char is the previous one plus ((value + addend) narrowed, XORed
                        // with the mask); for example, previous 'A' (65) with a narrowed sum of 5
                        // and mask 0 gives 70, 'F'.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is always written, even when it is empty.
            output[0] = builder.toString()
        }

        // Called once from the initializer, before any decodeName call.
        private fun initKeys()
        {
            // decodeName passes tableOffset and keyOffset raw to helper B, and everywhere else
            // XORs them with a fixed 64-bit constant and keeps the low 32 bits.
            tableOffset = -310450427
            keyOffset = -95737626
            rangeKey = -1784031348
            byteTable = byteArrayOf(1, 70, -34, 76, 76, -33, 78)
        }
    }
}
