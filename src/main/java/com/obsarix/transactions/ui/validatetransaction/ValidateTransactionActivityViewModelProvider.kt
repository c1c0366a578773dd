/*
 * Lazily supplies the activity's TransactionReversalViewModel by resolving it from Koin against
 * the activity's ViewModelStore and Koin scope. When an extras producer was given, a reflective
 * check runs first. It reads a timestamp and a cached state array from static fields of classes
 * loaded through ReflectionCache, and rebuilds and stores the state when the stamp is -1 or too
 * old. It then compares two int slots of the state and passes one of its slots to a cached
 * `values` method. The reflective names come from the companion's three decoders, and the
 * companion's counters are shared by every provider instance.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import integrity.CharCipher
import integrity.ReflectionCache
import java.lang.reflect.Method
import java.util.ArrayList
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [TransactionReversalViewModel] of a [ValidateTransactionActivity] through Koin.
 * When an extras producer is given, the runtime integrity tables are checked before resolving.
 */
@OptIn(KoinInternalApi::class)
class ValidateTransactionActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val creationExtrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: ParametersDefinition?
) : Function0<Any> {

    /**
     * Entry point used as the lazy factory; it moves the companion counters around the call to
     * createViewModel and returns the model it builds.
     */
    override fun invoke(): Any {
        // Trace from the initial flowCounter of 0: count is 101 and flowState becomes 101. Because
        // 101 is odd, the model is returned and flowCounter becomes (101 + 19) % 128 = 120.
        val count = flowCounter + 101
        flowState = count % 128
        if (count % 2 == 0) {
            createViewModel()
            throw NullPointerException()
        }
        val model = createViewModel()
        flowCounter = (flowState + 19) % 128
        return model
    }

    /**
     * Resolves the view model from Koin. The check block runs only when creationExtrasProvider is
     * non-null, and a null result from that provider falls through to the activity's default
     * extras at the end.
     */
    fun createViewModel(): ViewModel {
        val extrasProvider = creationExtrasProvider
        // Read once before the check, so both resolve calls below use the same store.
        val viewModelStore = activity.viewModelStore
        if (extrasProvider != null) {
            val table = keyedNameTable
            // Set when the stamp is -1 or stale. It decides whether the state is read back from
            // its static field or rebuilt and stored again.
            var refresh = false
            try {
                // Only the sign of the maximum volume is used here; it shifts the second loadClass
                // argument by -1, 0 or 1.
                val maxVolume = AudioTrack.getMaxVolume()
                val stampHolder = ReflectionCache.loadClass(
                    Color.argb(0, 0, 0, 0).toChar(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 27,
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 488
                ) as Class<*>
                // The stamp field name uses table bytes 41 and 32, with 41 negated and passed
                // first. The cached-state field below uses the same two bytes in swapped roles, so
                // the two lookups ask for different names.
                val stampFirst = (-table[41]).toByte()
                val stampSecond = table[32]
                val stampName = arrayOfNulls<Any>(1)
                decodeKeyedName(stampFirst, stampFirst, stampSecond, stampName)
                // getLong(null) reads a static long field, so stampHolder must declare it as a
                // public static field.
                val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
                // A stamp of -1 forces a rebuild without reading the clock at all.
                if (stamp == -1L) {
                    refresh = true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf(), clockClassName)
                    // The clock class and its no-argument static method are resolved by name. Its
                    // Long result is compared with the stamp plus 1950: a stamp of 10000 and a
                    // reading of 12000 give 11950 < 12000, so refresh is set.
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, charArrayOf(), clockMethodName)
                    // The cached state is considered stale once its stamp is too old
                    if (stamp + 1950L < clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long) {
                        refresh = true
                    }
                }
            } catch (e: Exception) {
                // Any reflective failure in the stamp check becomes a bare RuntimeException, and
                // the original exception is not attached.
                throw RuntimeException()
            }

            val state: Array<*>
            if (!refresh) {
                flowState = (flowCounter + 63) % 128
                val holder = ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 28,
                    Gravity.getAbsoluteGravity(0, 0) + 489
                ) as Class<*>
                val first = table[32]
                val second = (-table[41]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeKeyedName(first, first, second, fieldName)
                // Reads the static cached state, which becomes the first argument of the `values`
                // call below.
                val cached = holder.getField(fieldName[0] as String).get(null)
                state = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 958284180
                    args[0] = cached
                    // The Method is cached under key 58211187 in ReflectionCache.methods. Every
                    // later `values` call in this method reads the same key, so whichever lookup
                    // runs first fills the cache for all of them.
                    var method = ReflectionCache.methods.get(58211187)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 64762).toChar(),
                            43 - ExpandableListView.getPackedPositionGroup(0L),
                            1985 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the callee's own exception, and a throwable
                    // with no cause is rethrown as is.
                    throw e.cause ?: e
                }
            } else {
                val helperName = arrayOfNulls<Any>(1)
                decodeChars(1 - TextUtils.getOffsetBefore("", 0), charArrayOf(), helperName)
                val helperClass = Class.forName(helperName[0] as String)
                val seedMethodName = arrayOfNulls<Any>(1)
                decodeChars(-MotionEvent.axisFromString(""), charArrayOf(), seedMethodName)
                // The seed comes from a static helper that receives this provider instance as its
                // only argument.
                val seed = helperClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                state = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 958284180
                    args[0] = seed
                    val names = typeNameTable
                    val first = names[7]
                    val second = (-names[1]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeTypeName(first.toShort(), second.toShort(), (second.toInt() or 0x31).toByte().toInt(), className)
                    val builderClass = Class.forName(className[0] as String)
                    val methodFirst = (-names[58]).toByte()
                    val methodSecond = names[123]
                    val methodThird = names[33]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTypeName(methodFirst.toShort(), methodSecond.toShort(), methodThird.toInt(), methodName)
                    // The builder's static method takes the seed and the constant as two ints and
                    // returns the fresh state array.
                    builderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val holder = ReflectionCache.loadClass(
                    (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                    Color.alpha(0) + 28,
                    489 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>
                val first = table[32]
                val second = (-table[41]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeKeyedName(first, first, second, fieldName)
                holder.getField(fieldName[0] as String).set(null, state)
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars((ViewConfiguration.getFadingEdgeLength() shr 16) + 1, charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(
                    View.MeasureSpec.getMode(0).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 28,
                    489 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>
                val stampFirst = (-table[41]).toByte()
                val stampSecond = table[32]
                val stampName = arrayOfNulls<Any>(1)
                decodeKeyedName(stampFirst, stampFirst, stampSecond, stampName)
                stampHolder.getField(stampName[0] as String).set(null, now)
            }

            // The state is indexed positionally. Slots 0 and 1 are IntArrays whose first elements
            // are compared, slot 2 is cast to String, and slots 3 and 5 are IntArrays whose first
            // element is passed to `values`.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual == expected) {
                // On a match, the parity of flowState + 75 picks the slot. An odd sum uses slot 5
                // and an even sum uses slot 3.
                val count = flowState + 75
                flowCounter = count % 128
                if (count % 2 != 0) {
                    val slot = (state[5] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = slot
                        args[0] = state
                        var method = ReflectionCache.methods.get(58211187)
                        if (method == null) {
                            // This branch builds its loadClass arguments differently from the
                            // other two lookups, but stores the result under the same cache key.
                            // It only takes effect when the cache is still empty.
                            val key = (64762 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            val group = 43 - Gravity.getAbsoluteGravity(0, 0)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(key, group, elapsedCpuTime.compareTo(0L) + 1984) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(58211187, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val slot = (state[3] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = slot
                        args[0] = state
                        var method = ReflectionCache.methods.get(58211187)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (64761 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 43,
                                1985 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(58211187, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                ArrayList<String>().add(state[2] as String)
                // Because the two values differ on this path, their xor is non-zero. After
                // widening to Long, the xor with the constant changes the upper 32 bits, so
                // expected 5 and actual 3 give 6 in the low 32 bits.
                val mixed = (expected xor actual).toLong() xor -0x612f191d00000000L
                flowCounter = (flowState + 91) % 128
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = -1630476557L
                    args[0] = mixed
                    // Only the bits of typeNameSeed selected by 0x7e become the second decoder
                    // argument; 165 and 0x7e give 36.
                    val second = (typeNameSeed and 0x7e).toByte()
                    val names = typeNameTable
                    val third = names[69]
                    val className = arrayOfNulls<Any>(1)
                    decodeTypeName(75.toShort(), second.toShort(), third.toInt(), className)
                    val reportClass = Class.forName(className[0] as String)
                    val nameByte = names[23]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTypeName(nameByte.toShort(), nameByte.toShort(), nameByte.toInt(), methodName)
                    // The report method is looked up with two primitive long parameters, matching
                    // the two Long arguments in args.
                    reportClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After the report, the mismatch path still calls `values` with slot 3, the same
                // slot used by the even branch on a match.
                val slot = (state[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = state
                    var method = ReflectionCache.methods.get(58211187)
                    if (method == null) {
                        val key = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64762).toChar()
                        val group = (ViewConfiguration.getTapTimeout() shr 16) + 43
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(key, group, packedPosition.compareTo(0L) + 1986) as Class<*>)
                            .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The extras producer is invoked only after the check has finished, so a failing check
            // throws before any extras are created.
            val extras = extrasProvider.invoke()
            if (extras != null) {
                val koinScope: Scope = activity.getKoinScope()
                return resolveViewModel(
                    TransactionReversalViewModel::class,
                    viewModelStore,
                    extras = extras,
                    qualifier = qualifier,
                    scope = koinScope,
                    parameters = parametersProvider
                )
            }
        }

        // Used when no extras producer was given or it returned null.
        val extras = activity.defaultViewModelCreationExtras
        val koinScope: Scope = activity.getKoinScope()
        return resolveViewModel(
            TransactionReversalViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parametersProvider
        )
    }

    companion object {
        /**
         * decodeFlowCounter and decodeFlowState are updated only inside decodeChars, modulo 128.
         */
        private var decodeFlowCounter = 0
        private var decodeFlowState = 1
        /**
         * typeNameTable is read only by decodeTypeName and by indexed reads in createViewModel.
         */
        private val typeNameTable: ByteArray = byteArrayOf()
        private const val typeNameSeed = 165
        /**
         * keyedNameTable supplies both the bytes read by createViewModel and the deltas read by
         * decodeKeyedName.
         */
        private val keyedNameTable: ByteArray = byteArrayOf()
        private const val keyedNameSeed = 118
        private var flowCounter = 0
        private var flowState = 1
        /**
         * charCipherKey is xored with a constant before it is passed to CharCipher.expand, and
         * used unchanged as the third argument of each per-character call.
         */
        private var charCipherKey = -2618858254491242932L

        /** Decodes an encrypted character sequence; the result skips the four leading key characters. */
        private fun decodeChars(seed: Int, input: CharArray, out: Array<Any?>) {
            // A fresh CharCipher per call carries the loop's index and position between the two
            // reflective calls.
            val cipher = CharCipher()
            val chars = CharCipher.expand(charCipherKey xor 0x42a7a0386bde6cc9L, input, seed)
            // The loop starts at index 4, because characters 0 to 3 serve as the key characters
            // xored into the rest and are dropped from the result.
            cipher.index = 4
            while (cipher.index < chars.size) {
                decodeFlowState = (decodeFlowCounter + 39) % 128
                // position is the character's offset in the output: for index 4 it is 0, for index
                // 9 it is 5.
                cipher.position = cipher.index - 4
                val target = cipher.index
                // Each character is xored with one of the four key characters chosen cyclically by
                // index % 4, so index 6 pairs with chars[2].
                val mixed = (chars[cipher.index].code xor chars[cipher.index % 4].code).toLong()
                val position = cipher.position.toLong()
                val key = charCipherKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            Color.green(0) + 87,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 87190
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded character replaces the input in place at the index captured before
                // the second call. That call may change cipher.index.
                chars[target] = decoded
                try {
                    // The loop body never increments cipher.index itself, so progress through the
                    // array depends on this call updating the cipher it receives.
                    val args = arrayOf<Any?>(cipher, cipher)
                    var method = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        val key = (TextUtils.lastIndexOf("", '0') + 29264).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            key,
                            84 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            121179 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeFlowCounter = (decodeFlowState + 117) % 128
            }
            // Drops the four key characters, so an expanded array of 10 characters yields a
            // 6-character string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /** Builds a name from the keyed name table, one byte per step. */
        private fun decodeKeyedName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The start index, the first value and the length are derived linearly from the three
            // bytes. For example, first 1, third 1 and second 0 give index 3, value 67 and 20
            // output bytes.
            var index = 27 - first * 24
            var value = 85 - third * 18
            val length = second * 5
            val table = keyedNameTable
            // The buffer holds exactly last + 1 bytes, so positions 0 to last are each written
            // once before returning.
            val bytes = ByteArray(length + 20)
            val last = length + 19
            var position: Int
            if (table == null) {
                position = -1
                value = index + -last - 1
            } else {
                position = -1
            }
            while (true) {
                // position starts at -1 and is incremented before each write, so the first byte
                // lands at 0.
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to the char with the same unsigned value, 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each next byte is the previous value minus the table entry minus one, taken at
                // the already incremented index. With value 67 and an entry of 4, the next value
                // is 62.
                value = value + -table[index] - 1
            }
        }

        /** Builds a type or method name from the type name table, one byte per step. */
        private fun decodeTypeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // The starting index counts down from 130 by third, and the first byte is first + 36.
            // For example, third 30 and first 10 give index 100 and a first value of 46.
            var index = 130 - third
            var value = first + 36
            val table = typeNameTable
            // The buffer has second + 3 bytes and the loop writes positions 0 to second + 2, so a
            // second of 0 produces a 3-character name.
            val bytes = ByteArray(second + 3)
            val last = second + 2
            var position: Int
            if (table == null) {
                value = index + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // The check comes after the write, so the last byte written is at position last,
                // and no table entry is read for it.
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Unlike decodeKeyedName, the table entry is added as is, so a value of 46
                // followed by an entry of 5 gives 51.
                index++
                value += table[index]
                position = next
            }
        }
    }
}
