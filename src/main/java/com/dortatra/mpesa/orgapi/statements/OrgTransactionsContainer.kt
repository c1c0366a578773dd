/*
 * Stores the organisation statement filter (account type, airtime-aggregation flag and currency)
 * on top of TransactionsContainer, with Gson serializing each property under the name in its
 * @SerializedName. A companion object holds runChecks and the helpers it uses. Each property
 * getter and each default getter advances the shared counters frameIndex and frameIndexAlt, which
 * stay in 0..127, and then returns its value. runChecks builds class, method and field names with
 * decodeChars, decodeName and decodeMemberName, looks each method up once and keeps it in
 * ReflectionCache.methodCache, and returns a four-slot array or throws. All counters and flags are
 * shared mutable companion state, and no code here synchronizes access to them.
 */
package com.dortatra.mpesa.orgapi.statements

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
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
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.statements.FilterContainer
import com.dortatra.mpesa.sharedapi.models.statements.TransactionsContainer
import java.lang.reflect.Method
import support.DecodeState
import support.ReflectionCache

/**
 * When no argument is given, a default comes from a private companion getter: account type and
 * currency default to null, and aggregateSellAirtime defaults to whether frameIndex + 43 is odd.
 * That means the airtime default depends on counter state at construction time; for example,
 * frameIndex 0 gives 43, which is odd, so the default is true.
 */
class OrgTransactionsContainer(filter: FilterContainer,
                               accountType: String? = defaultAccountType,
                               aggregateSellAirtime: Boolean = defaultAggregateSellAirtime,
                               currency: String? = defaultCurrency) : TransactionsContainer(filter) {
    /**
     * The getter sets frameIndexAlt to (frameIndex + 17) % 128 and returns the backing field
     * unchanged; for example, frameIndex 120 gives 137 % 128 = 9.
     */
    @SerializedName(value = "accountType")
    val accountType: String? = accountType
        get() {
            val i1 = frameIndex + 17
            frameIndexAlt = i1 % 128
            val i2 = i1 % 2
            val accountType = field
            if (i2 == 0) {
                val i3 = 78 / 0
            }
            return accountType
        }

    /**
     * The getter reads frameIndexAlt once and writes frameIndex twice, so only the second write,
     * (frameIndexAlt + 11) % 128, remains; for example, frameIndexAlt 1 leaves frameIndex at 12,
     * and the stored flag is returned unchanged.
     */
    @SerializedName(value = "aggregateSellAirtime")
    val aggregateSellAirtime: Boolean = aggregateSellAirtime
        get() {
            val frameIndexAlt = frameIndexAlt
            val i1 = frameIndexAlt + 81
            frameIndex = i1 % 128
            val _result = field
            val i3 = frameIndexAlt + 11
            frameIndex = i3 % 128
            return _result
        }

    /**
     * As with the airtime getter, frameIndex ends at (frameIndexAlt + 15) % 128 and the earlier +
     * 107 write is overwritten; the stored currency is returned as is.
     */
    @SerializedName(value = "currency")
    val currency: String? = currency
        get() {
            val frameIndexAlt = frameIndexAlt
            val i1 = frameIndexAlt + 107
            frameIndex = i1 % 128
            val _result = field
            val i3 = frameIndexAlt + 15
            frameIndex = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return _result

        }


    companion object {
        /**
         * Always returns null; the only effect is setting frameIndex to (frameIndexAlt + 107) %
         * 128, for example 1 + 107 = 108.
         */
        private val defaultAccountType: String?
            get() {
                val i = frameIndexAlt + 107
                frameIndex = i % 128
                return null
            }

        /**
         * The result is the parity of frameIndex + 43, and then frameIndex moves on by 63 more.
         * Trace from frameIndex 0: i = 43, frameIndexAlt = 43, the result is true, i1 = 106, and
         * frameIndex = 106. Neither arm of the later if/else changes any state.
         */
        private val defaultAggregateSellAirtime: Boolean
            get() {
                val i = frameIndex + 43
                var i1 = i % 128
                frameIndexAlt = i1
                val finals = i % 2 != 0
                i1 += 63
                frameIndex = i1 % 128
                if (i1 % 2 != 0) {
                    val i3 = 4 / 4
                } else {
                    val i3 = 2 % 2
                }
                return finals
            }

        /**
         * Always returns null after setting frameIndexAlt to (frameIndex + 67) % 128; the
         * arithmetic inside the parity branch has no effect.
         */
        private val defaultCurrency: String?
            get() {
                val i = frameIndex + 67
                frameIndexAlt = i % 128
                if (i % 2 != 0) {
                    val i1 = 2 % 2
                }
                return null
            }

        /**
         * Source of the per-byte increments in decodeMemberName, which reads it from index
         * positionKey * 2 + 4 onward.
         */
        private val lookupBytes = ByteArray(0)

        private const val keyShift = 101

        /**
         * callIndex and callIndexAlt are a second counter pair, updated only inside decodeChars,
         * which uses their parity to choose a step on the int-key path.
         */
        private var callIndex = 0
        private var callIndexAlt = 1

        /**
         * Source of the increments in decodeName; runChecks also reads fixed entries of it (0, 7,
         * 8, 10, 11, 15, 17, 19 and 29) to build the arguments for decodeName.
         */
        private val stringTable = ByteArray(0)

        /**
         * Mixed into the decodeName arguments: tableOffset or 0x34 gives 0x35 (53), tableOffset or
         * 0xe gives 15, and tableOffset - 1 gives 0.
         */
        private const val tableOffset = 1

        /**
         * Shared by every getter and by runChecks; each writer stores a value modulo 128, so both
         * counters stay in 0..127.
         */
        private var frameIndex = 0
        private var frameIndexAlt = 1


        /**
         * Before each decode, decodeChars maps every character of this table through a reflective
         * char-valued call and indexes into that mapped copy; the field itself is never
         * reassigned.
         */
        private var charTable = CharArray(0)

        /**
         * Passed to a reflective int-to-int method in decodeChars; that method's result is
         * subtracted from every decoded character code.
         */
        private var seedInt = -1831845821

        /**
         * Together with flagB, selects the key array decodeChars reads: flagB true means byteKeys,
         * flagB false with flagA true means charKeys, and both false means intKeys. With both
         * starting true, the byte path is taken.
         */
        private var flagA = true
        private var flagB = true


        // Decodes a string through the character table, reading the keys from the array the flags select.
        private fun decodeChars(byteKeys: ByteArray?, intKeys: IntArray?,
                                offset: Int, charKeys: CharArray?,
                                os: Array<Any?>) {
            // DecodeState carries index and length, and the same object is passed twice to the
            // reflective step call, which is how the char and byte loops share their position with
            // that call.
            val state = DecodeState()
            var table = charTable
            // Builds a mapped copy of charTable one character at a time, passing each char code to
            // a cached static method and storing the Char it returns at the same position.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i2 in 0 until length) {
                    val c = table[i2]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The lookup runs only on the first call; after that the Method stored
                        // under this key is reused, so the class and name arguments are evaluated
                        // only once per process.
                        var method: Any? = ReflectionCache.methodCache[1383774819]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass((Color.argb(0, 0, 0, 0) + 54638).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                                1248 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all three keys zero, decodeMemberName makes size 1, writes one
                            // byte and returns without reading lookupBytes.
                            decodeMemberName(b, b1, b1, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing its cause, when there is one, passes the original exception
                        // to the caller unchanged.
                        throw e.cause ?: e
                    }
                    decoded[i2] = charValue
                }
                // Updates the callIndex pair with the parity of callIndex + 55; the modulo inside
                // the even branch has no effect.
                val i3 = callIndex + 55
                callIndexAlt = i3 % 128
                if (i3 % 2 == 0) {
                    val i4 = 5 % 5
                }
                table = decoded
            }
            // intValue is computed once per decode from seedInt and then subtracted from every
            // output character on all three paths.
            val seed = seedInt
            val intValue = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.methodCache[-1364280498]
                if (method == null) {
                    method = (ReflectionCache.loadClass((62495 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        99 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        Process.getGidForName("") + 109592) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Path selection: flagB false leads to the char path or the int path, and flagB true
            // falls through to the byte path below.
            if (!flagB) {
                if (flagA) {
                    // Char path, which advances callIndex to (callIndexAlt + 19) % 128 before
                    // decoding.
                    val i3 = callIndexAlt + 19
                    callIndex = i3 % 128
                    state.length = charKeys!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Keys are read in reverse: for length 3, output position 0 uses
                        // charKeys[2]. Each key's code minus offset indexes the mapped table, and
                        // intValue is subtracted from the entry found there.
                        decoded[state.index] = (table[charKeys[state.length - 1 - state.index].code - offset].code
                                - intValue).toChar()
                        // The loop body never changes state.index itself, so progress toward
                        // state.length depends entirely on this reflective call, which receives
                        // state as both arguments.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methodCache[-1557063294]
                            if (method == null) {
                                val c = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(c,
                                    92 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    26209 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // os is an out-parameter: the decoded String goes into slot 0 and the function
                    // returns nothing.
                    os[0] = String(decoded)
                    return
                }
                // Int path: the loop advances the callIndex pair once per character.
                state.length = intKeys!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i3 = callIndexAlt + 105
                    callIndex = i3 % 128
                    val next: Int
                    if (i3 % 2 != 0) {
                        decoded[state.index] = (table[intKeys[(state.length - 1) shl state.index] shr offset].code
                                ushr intValue).toChar()
                        next = state.index
                    } else {
                        // Even-parity step: it reads in reverse like the char path (the key minus
                        // offset indexes the table, then intValue is subtracted) and moves forward
                        // by exactly one.
                        decoded[state.index] = (table[intKeys[state.length - 1 - state.index] - offset].code
                                - intValue).toChar()
                        next = state.index + 1
                    }
                    state.index = next
                }
                os[0] = String(decoded)
                return
            }
            // Byte path, the default with both flags true. Unlike the other two paths, it adds
            // offset to each key. For example, the single key -102 with offset 127 reads the table
            // at index 25.
            state.length = byteKeys!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                // The exit check comes before each step, so output is written only while index <
                // length; the reflective call below is again the only thing that advances index.
                if (state.index >= state.length) {
                    os[0] = String(decoded)
                    return
                }
                decoded[state.index] = (table[byteKeys[state.length - 1 - state.index] + offset].code - intValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache[-1557063294]
                    if (method == null) {
                        val c = TextUtils.getOffsetAfter("", 0).toChar()
                        val i3 = TextUtils.getCapsMode("", 0, 0) + 91
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(c, i3,
                            26210 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1557063294, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }


        // Returns four slots: the seed, a value derived from it, null and the result of a reflective call.
        @JvmStatic
        fun runChecks(context: Context?, seed: Int): Array<Any?> {
            // Advances frameIndexAlt to (frameIndex + 17) % 128 before any work; the odd/even
            // outcome of frameIndex + 17 decides whether execution reaches the checks.
            val i2 = frameIndex + 17
            var i3 = i2 % 128
            frameIndexAlt = i3
            if (i2 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            // A null context skips every check. Slots 0 and 1 both hold the seed, slot 2 is null
            // and slot 3 holds the reflective result computed with mode 0.
            if (context == null) {
                val nullResult = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                nullResult[0] = first
                val second = IntArray(1)
                nullResult[1] = second
                nullResult[3] = IntArray(1)
                first[0] = seed
                second[0] = seed
                nullResult[2] = null
                val inverted = seed.inv()
                // Every branch derives its third argument by mixing the seed with its own set of
                // bitwise constants and multipliers, so each outcome passes a different key for
                // the same seed.
                val key = 209141408 + ((0xd9f9e3ff.toInt() or seed).inv() or (0x3fff1eff or inverted).inv()) * 497 +
                        ((seed or 0x3fff1eff).inv() or ((0xc8b9e195.toInt() or inverted).inv() or 0x1140026a)) * 497
                val intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 0
                    // The argument order is fixed: a constant first, then a mode (0 here, 16 on
                    // the two branches that change slot 1), then the seed-derived key.
                    args[0] = -2030396973
                    // All branches share cache key -1860831994, so whichever branch runs first
                    // resolves the three-int method and the class and name code in every other
                    // branch is skipped afterwards.
                    var method: Any? = ReflectionCache.methodCache[-1860831994]
                    if (method == null) {
                        val c = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val i6 = 26 - KeyEvent.keyCodeFromString("")
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(c, i6, elapsedRealtime.compareTo(0L) + 1509) as Class<*>
                        // The name is built from 53, the negated stringTable[15] and
                        // stringTable[19] - 1; the same triple is used at every site that resolves
                        // this method.
                        val b = (tableOffset or 0x34).toByte()
                        val table = stringTable
                        val b1 = (-table[15]).toByte()
                        val b2 = (table[19] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b2, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (nullResult[3] as IntArray)[0] = intValue
                val i6 = frameIndex + 41
                frameIndexAlt = i6 % 128
                if (i6 % 2 == 0) {
                    val i7 = 99 / 0
                }
                return nullResult
            }
            // On a non-null context, frameIndex becomes the earlier value plus 23, modulo 128.
            i3 += 23
            frameIndex = i3 % 128
            // Builds a class name and a method name with decodeChars, invokes that no-argument
            // method on the context and keeps the returned object for the field read below.
            val info = try {
                val bs = byteArrayOf()
                val uptimeMillis = SystemClock.uptimeMillis()
                val i5 = uptimeMillis.compareTo(0L) + 126
                val os = arrayOfNulls<Any>(1)
                decodeChars(bs, null, i5, null, os)
                val c = Class.forName((os[0] as String).intern())
                val bs1 = byteArrayOf()
                val i6 = (ViewConfiguration.getScrollBarSize() shr 8) + 127
                val os1 = arrayOfNulls<Any>(1)
                decodeChars(bs1, null, i6, null, os1)
                c.getMethod((os1[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val classBytes = byteArrayOf()
            val i5 = 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(classBytes, null, i5, null, classOut)
            val infoClass = Class.forName((classOut[0] as String).intern())
            val fieldBytes = byteArrayOf()
            val uptimeMillis = SystemClock.uptimeMillis()
            val i6 = uptimeMillis.compareTo(0L) + 126
            val fieldOut = arrayOfNulls<Any>(1)
            decodeChars(fieldBytes, null, i6, null, fieldOut)
            val result: Array<Any?>
            // Reads an int field from that object and tests the bit with value 2. The expression
            // is true exactly when the bit is set: set gives 1 xor 1 = 0, and 0 != 1, so the first
            // branch runs; clear gives 0 xor 1 = 1, so the else branch runs.
            if (((if ((infoClass.getField((fieldOut[0] as String).intern()).getInt(info) and 2) != 0) 1 else 0) xor 1) != 1) {
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = seed
                // This branch marks its outcome by flipping the low bit of the seed in slot 1; for
                // example, seed 4 gives 5. It also calls with mode 16.
                second[0] = seed xor 1
                result[2] = null
                val inverted = seed.inv()
                val key = 897152442 + (0xf6fb7cff.toInt() or inverted) * 184 +
                        ((inverted or 0x12386c57).inv() or 0xe6d33cbb.toInt()) * 184
                val intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 16
                    args[0] = -2030396973
                    var method: Any? = ReflectionCache.methodCache[-1860831994]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass((1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1510) as Class<*>
                        val b = (tableOffset or 0x34).toByte()
                        val table = stringTable
                        val b1 = (-table[15]).toByte()
                        val b2 = (table[19] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b2, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = intValue
            } else {
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = seed
                second[0] = seed
                result[2] = null
                val inverted = seed.inv()
                val key = 1138421004 + ((0x2272e26b or inverted).inv() or 0x3fbffdd6) * -90 +
                        ((0x2272e26b or seed).inv() or 0x400229) * -45 +
                        ((inverted or 0x3fbffdd6).inv() or (0x2272e26b or (0xc0400229.toInt() or seed).inv())) * 45
                val intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 0
                    args[0] = -2030396973
                    var method: Any? = ReflectionCache.methodCache[-1860831994]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptimeMillis1 = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            27 - uptimeMillis1.compareTo(0L),
                            1510 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        val b = (tableOffset or 0x34).toByte()
                        val table = stringTable
                        val b1 = (-table[15]).toByte()
                        val b2 = (table[19] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b2, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = intValue
            }
            // Only the bit-set branch makes slot 1 differ from the seed, so only that branch
            // returns here; when the bit is clear, execution continues to the set-membership
            // check.
            if ((result[1] as IntArray)[0] != seed) {
                return result
            }
            // Obtains a Set from a cached static no-argument method; membership in it decides the
            // next branch.
            val set = try {
                var method: Any? = ReflectionCache.methodCache[246212391]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ReflectionCache.loadClass((currentThreadTimeMillis.compareTo(-1L) + 63272).toChar(),
                        51 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        ExpandableListView.getPackedPositionChild(0L) + 1135) as Class<*>
                    val b = (tableOffset - 1).toByte()
                    val table = stringTable
                    val b1 = table[0]
                    val b2 = table[29]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b, b1, b2, nameOut)
                    method = cls.getMethod(nameOut[0] as String)
                    ReflectionCache.methodCache.put(246212391, method)
                }
                @Suppress("UNCHECKED_CAST")
                ((method as Method).invoke(null) as Set<Any?>)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cls = ReflectionCache.loadClass((View.MeasureSpec.makeMeasureSpec(0, 0) + 63273).toChar(),
                50 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 1135) as Class<*>
            val offset = tableOffset
            val table = stringTable
            val b = (-table[11]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeName((offset or 0xe).toByte(), b, 16, nameOut)
            // Tests whether the value of a static field is in the set and, if not, tries a second
            // static field of a class resolved the same way.
            var inSet = set.contains(cls.getField(nameOut[0] as String).get(null))
            if (!inSet) {
                val i8 = frameIndex + 107
                frameIndexAlt = i8 % 128
                if (i8 % 2 == 0) {
                    val cls2 = ReflectionCache.loadClass((63272 - MotionEvent.axisFromString("")).toChar(),
                        50 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1134) as Class<*>
                    val b1 = table[10]
                    val b2 = table[17]
                    val nameOut2 = arrayOfNulls<Any>(1)
                    decodeName((offset - 1).toByte(), b1, b2, nameOut2)
                    val contains = set.contains(cls2.getField(nameOut2[0] as String).get(null))
                    val i9 = 93 / 0
                    inSet = contains
                } else {
                    // Odd-parity path: it resolves the second class and field name and replaces
                    // inSet with the result of the second membership test.
                    val cls2 = ReflectionCache.loadClass(((ViewConfiguration.getPressedStateDuration() shr 16) + 63273).toChar(),
                        50 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        1134 - View.getDefaultSize(0, 0)) as Class<*>
                    val b1 = table[10]
                    val b2 = table[17]
                    val nameOut2 = arrayOfNulls<Any>(1)
                    decodeName((offset - 1).toByte(), b1, b2, nameOut2)
                    inSet = set.contains(cls2.getField(nameOut2[0] as String).get(null))
                }
            }
            // Returns only when a field value was found in the set and the device runs API level
            // 30 exactly; otherwise, for example on API 29 or 31, the next check runs.
            if (inSet && Build.VERSION.SDK_INT == 30) {
                // Slot 1 stays equal to the seed on this branch, so a caller cannot tell it from
                // the default by slot 1 alone; only slot 3, computed with a different key,
                // differs.
                val sdkResult = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                sdkResult[0] = first
                val second = IntArray(1)
                sdkResult[1] = second
                sdkResult[3] = IntArray(1)
                first[0] = seed
                second[0] = seed
                sdkResult[2] = null
                val inverted = seed.inv()
                val key = -491665854 + ((0xfafbd6be.toInt() or inverted).inv() or 0x225144ac) * -828 +
                        (inverted or 0xfafbd6be.toInt()) * -828 + 963997244
                val intValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 0
                    args[0] = -2030396973
                    var method: Any? = ReflectionCache.methodCache[-1860831994]
                    if (method == null) {
                        val c2 = KeyEvent.keyCodeFromString("").toChar()
                        val i10 = ((Process.getThreadPriority(0) + 20) shr 6) + 26
                        val minVolume = AudioTrack.getMinVolume()
                        val cls3 = ReflectionCache.loadClass(c2, i10,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1510) as Class<*>
                        val b1 = (-table[15]).toByte()
                        val b2 = (table[19] - 1).toByte()
                        val nameOut3 = arrayOfNulls<Any>(1)
                        decodeName((offset or 0x34).toByte(), b1, b2, nameOut3)
                        method = cls3.getMethod(nameOut3[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (sdkResult[3] as IntArray)[0] = intValue
                return sdkResult
            }
            // A labelled block: every return@l3 skips the match result and falls through to the
            // default result after the block.
            run l3@{
                val equals = try {
                    // On API 33 and below, a decoded string is passed to a static String-to-Any
                    // method, and its result is compared with another string decoded from the
                    // single byte key -102.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val bs3 = byteArrayOf()
                        val i8 = 126 - MotionEvent.axisFromString("")
                        val os4 = arrayOfNulls<Any>(1)
                        decodeChars(bs3, null, i8, null, os4)
                        val s = (os4[0] as String).intern()
                        val found = try {
                            val args = arrayOf<Any?>(s)
                            var method: Any? = ReflectionCache.methodCache[-1050373002]
                            if (method == null) {
                                val c2 = (54233 - View.resolveSize(0, 0)).toChar()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls3 = ReflectionCache.loadClass(c2,
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 4,
                                    TextUtils.indexOf("", "", 0) + 1232) as Class<*>
                                val b1 = (-table[11]).toByte()
                                val b2 = (offset - 1).toByte()
                                val nameOut3 = arrayOfNulls<Any>(1)
                                decodeName(b1, b2, b2, nameOut3)
                                method = cls3.getMethod(nameOut3[0] as String, String::class.java)
                                ReflectionCache.methodCache.put(-1050373002, method)
                            }
                            (method as Method).invoke(null, *args) as Any
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val bs4 = byteArrayOf(-102)
                        val i9 = KeyEvent.keyCodeFromString("") + 127
                        val os5 = arrayOfNulls<Any>(1)
                        decodeChars(bs4, null, i9, null, os5)
                        found.equals((os5[0] as String).intern())
                    } else {
                        val bs3 = byteArrayOf()
                        val i8 = 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val os4 = arrayOfNulls<Any>(1)
                        decodeChars(bs3, null, i8, null, os4)
                        val s = (os4[0] as String).intern()
                        val longValue = try {
                            val args = arrayOf<Any?>(s)
                            var method: Any? = ReflectionCache.methodCache[269442123]
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                val cls2 = ReflectionCache.loadClass(
                                    (52567 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 17,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1066) as Class<*>
                                val b1 = (-table[7]).toByte()
                                val b2 = table[8]
                                val nameOut3 = arrayOfNulls<Any>(1)
                                decodeName(b1, b2, b2, nameOut3)
                                method = cls2.getMethod(nameOut3[0] as String, String::class.java)
                                ReflectionCache.methodCache.put(269442123, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val l: Long = 1793270570
                        val l1: Long = -494
                        val l2: Long = -1
                        val l3: Long = 495
                        val l4 = (seed.toLong() xor l2) or l
                        val l5 = l1 * l + l1 * longValue + -495 * ((l or longValue) xor l2) + l3 * l4 +
                                l3 * ((((l xor l2) or (longValue xor l2)) xor l2) or (l4 xor l2)) + -2003301585
                        val i9 = seed.inv()
                        val i10 = (0xff7fb575.toInt() or seed).inv()
                        val i11 = (0x5164dc46 or seed).inv()
                        // The high and low halves of l5 are each ANDed with a seed-derived int and
                        // ORed together; unless the result is exactly 1, the block is left and the
                        // default result is used.
                        if ((((l5 shr 32).toInt() and (((0x8945b8a or i9).inv() or 0x562aa035 or i10) * -252 +
                                    664799702 + (i10 or (0x5ebefbbf or i9).inv()) * 252)) or
                                    (l5.toInt() and (818884229 +
                                            ((0xae9b23b9.toInt() or seed).inv() or 0x5060cc06 or (0xa70f31f0.toInt() or seed).inv()) * -880 +
                                            ((0xae9b23b9.toInt() or i9).inv() or 0x58f0ce0f or i11) * -880 + i11 * 880))) != 1) {
                            return@l3
                        }
                        // When the mixed value equals 1, equals becomes the parity of frameIndex +
                        // 77, and frameIndexAlt is advanced as a side effect.
                        val i12 = frameIndex + 77
                        frameIndexAlt = i12 % 128
                        i12 % 2 != 0
                    }
                } catch (e: Exception) {
                    return@l3
                }
                if (equals) {
                    // A match marks slot 1 with seed xor 0xa; for example, seed 4 gives 14. The
                    // call uses mode 16, like the bit-set branch.
                    val matchResult = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    matchResult[0] = first
                    val second = IntArray(1)
                    matchResult[1] = second
                    matchResult[3] = IntArray(1)
                    first[0] = seed
                    second[0] = seed xor 0xa
                    matchResult[2] = null
                    val key = (0xff7fed95.toInt() or seed).inv() * 521 - 215723856 +
                            ((seed.inv() or 0xff7fed95.toInt()).inv() or 0xc2290900.toInt()) * 521
                    val intValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = 16
                        args[0] = -2030396973
                        var method: Any? = ReflectionCache.methodCache[-1860831994]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val c2 = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                            val i9 = 26 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls3 = ReflectionCache.loadClass(c2, i9,
                                1511 - zoomControlsTimeout.compareTo(0L)) as Class<*>
                            val b1 = (-table[15]).toByte()
                            val b2 = (table[19] - 1).toByte()
                            val nameOut3 = arrayOfNulls<Any>(1)
                            decodeName((offset or 0x34).toByte(), b1, b2, nameOut3)
                            method = cls3.getMethod(nameOut3[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (matchResult[3] as IntArray)[0] = intValue
                    return matchResult
                }
            }
            // Reached when no earlier branch returned: slots 0 and 1 both hold the seed and slot 3
            // is computed with mode 0 and the default key formula.
            val defaultResult = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            defaultResult[0] = first
            val second = IntArray(1)
            defaultResult[1] = second
            defaultResult[3] = IntArray(1)
            first[0] = seed
            second[0] = seed
            defaultResult[2] = null
            val inverted = seed.inv()
            val key = -1998212388 + ((0x1a7c50e5 or inverted).inv() or 0x808a00) * -108 +
                    ((inverted or 0x2d0ca85).inv() or ((0xfd2f357a.toInt() or seed).inv() or 0x182c1060)) * 54 +
                    (seed or 0x182c1060) * 54
            val intValue = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = 0
                args[0] = -2030396973
                var method: Any? = ReflectionCache.methodCache[-1860831994]
                if (method == null) {
                    val cls2 = ReflectionCache.loadClass(View.getDefaultSize(0, 0).toChar(),
                        26 - Color.blue(0), 1510 - Drawable.resolveOpacity(0, 0)) as Class<*>
                    val b1 = (tableOffset or 0x34).toByte()
                    val table3 = stringTable
                    val b2 = (-table3[15]).toByte()
                    val b3 = (table3[19] - 1).toByte()
                    val nameOut3 = arrayOfNulls<Any>(1)
                    decodeName(b1, b2, b3, nameOut3)
                    method = cls2.getMethod(nameOut3[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (defaultResult[3] as IntArray)[0] = intValue
            return defaultResult
        }


        // Builds a string whose bytes are running sums over the string table.
        private fun decodeName(base: Byte, lastIndex: Byte, position: Byte, out: Array<Any?>) {
            // The output length is lastIndex + 1 and the first byte is 118 - base. The table
            // cursor starts at 45 - position and is incremented before each step, so position 16
            // gives a first table read at index 30.
            var tableIndex = 45 - position
            var value = 118 - base
            val table = stringTable
            // A negative lastIndex makes the size zero or negative. A negative size throws
            // NegativeArraySizeException here, and a size of zero fails on the first write below.
            val bytes = ByteArray(lastIndex + 1)
            var index: Int
            if (table == null) {
                value = lastIndex + tableIndex + 1
                index = 0
            } else {
                index = 0
            }
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                // The loop writes bytes 0 through lastIndex inclusive and then stops, so it reads
                // lastIndex table entries in total.
                if (index == lastIndex.toInt()) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count, and negative bytes become chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + table[tableIndex] + 1
            }
        }


        // Builds a string whose bytes are running sums over the lookup bytes.
        private fun decodeMemberName(sizeKey: Byte, valueKey: Byte, positionKey: Byte,
                                     out: Array<Any?>) {
            val table = lookupBytes
            // The starting values come straight from the keys: the cursor is 2 * positionKey + 4,
            // the first byte is 4 * valueKey + 107 and the length is 1 - 4 * sizeKey. For example,
            // sizeKey 0 gives length 1.
            var tableIndex = positionKey * 2 + 4
            var value = valueKey * 4 + 107
            val size = 1 - sizeKey * 4
            // Any positive sizeKey makes the size negative; for example, sizeKey 1 gives 1 - 4 =
            // -3, which throws NegativeArraySizeException.
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                value += size
                tableIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The loop checks after writing, so a length of 1 writes a single byte and never
                // touches the table.
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the running value plus the current table entry, with no
                // extra one, and the cursor then moves to the next entry.
                value += table[tableIndex]
                tableIndex++
                index = next
            }
        }

    }
}
