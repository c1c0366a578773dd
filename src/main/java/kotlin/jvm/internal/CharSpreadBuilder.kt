/*
 * Collects Char values into a CharArray of the size passed in and returns them through the
 * PrimitiveSpreadBuilder base, but add runs a reflective check before it stores each value. add
 * reads a long field and decides whether a cached result array can be reused or must be rebuilt
 * from a Context and an Int derived from this builder. When rebuilt with a non-null context, it
 * writes the result and a new long back. It then compares the first ints of result[0] and
 * result[1], calls a report method when they differ, and passes the result to a shared handler.
 * The helpers a, b, c and d build the class, method and field name strings those steps look up,
 * and the counters UtilityPaymentFeatureType, values, $10 and $11 are rewritten as side state
 * along the way.
 */
package kotlin.jvm.internal

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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
import java.lang.reflect.Method
import helper.CipherState
import helper.ReflectionHelper

class CharSpreadBuilder(
    size: Int,
) : PrimitiveSpreadBuilder<CharArray>(size) {
    /**
     * Backing store for the added chars, sized once from the constructor argument; add writes to
     * it at the running position, and toArray hands it to the base toArray together with a
     * CharArray of size().
     */
    private val getEntries: CharArray = CharArray(size)

    /**
     * The three counters are UtilityPaymentFeatureType plus 35, 75 and 117. These offsets differ
     * by even amounts, and this method writes only values, so all three counters share one parity:
     * when UtilityPaymentFeatureType is even (for example 0, giving 35, 75 and 117), the array
     * length is returned. When it is odd, a NullPointerException is thrown.
     */
    override fun CharArray.getSize(): Int {
        // Local helper that returns the array length. It first stores a counter into values and
        // throws NullPointerException when that counter is even.
        fun lengthOf(array: CharArray): Int {
            val counter = UtilityPaymentFeatureType + 35
            values = counter % 128
            if (counter % 2 == 0) {
                val length = array.size
                throw NullPointerException()
            }
            return array.size
        }

        val counter = UtilityPaymentFeatureType + 75
        values = counter % 128
        val parity = counter % 2
        if (parity == 0) {
            lengthOf(this)
            throw NullPointerException()
        }
        // Reached only for an odd counter. values ends up holding next % 128, so for
        // UtilityPaymentFeatureType 0 it is 117.
        val size = lengthOf(this)
        val next = UtilityPaymentFeatureType + 117
        values = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return size
    }

    /**
     * Order matters: the stale check must finish before result is chosen, result must exist before
     * the comparison, and the value is stored only after the handler call returns, so any
     * exception thrown along the way leaves position and the array unchanged.
     */
    fun add(value: Char) {
        val mask: Int
        val table: ByteArray
        // Decides whether the stored check result can be reused or has to be computed again
        val stale: Boolean
        // The class holding the stored long is found by resolveClass from platform-derived
        // arguments. The field name comes from a, using byte 16 of $$a as seed.
        try {
            val tapChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val holder = ReflectionHelper.resolveClass(
                tapChar,
                29 - globalActionKeyTimeout.compareTo(0L),
                489 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            // With $$b at 99, mask and 5 is 1, which becomes the seed byte for the long field's
            // name both here and when it is written back.
            mask = `$$b`
            table = `$$a`
            val seed = table[16]
            val name = arrayOfNulls<Any>(1)
            a((mask and 5).toByte(), seed.toShort(), seed.toInt(), name)
            val stored = holder.getField(name[0] as String).getLong(null)
            // A stored value of -1 always forces a rebuild. Otherwise the result is stale when
            // stored plus 1894 is below the long returned by the looked-up method: stored 1000
            // against 3000 gives 2894 < 3000, so it is stale, while against 2000 it is not.
            stale = if (stored == -1L) {
                true
            } else {
                val classNameLength = 22 - Drawable.resolveOpacity(0, 0)
                val classEncoded = intArrayOf()
                val className = arrayOfNulls<Any>(1)
                b(classNameLength, classEncoded, className)
                val lookupClass = Class.forName(className[0] as String)
                val methodNameLength = 15 - KeyEvent.normalizeMetaState(0)
                val methodEncoded = intArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                b(methodNameLength, methodEncoded, methodName)
                stored + 1894L < (lookupClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in the lookups above, including a missing class, field or method,
            // surfaces as a bare RuntimeException without the original cause.
            throw RuntimeException()
        }

        val result: Array<Any?>
        // Fresh path: the cached result object is read from a static field whose name is built by
        // a from seed and seed + 1. It is then passed with -1098640357 and 0 to the method cached
        // under 58211187, and the array that method returns becomes result.
        if (!stale) {
            val gravityChar = Gravity.getAbsoluteGravity(0, 0).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val holder = ReflectionHelper.resolveClass(
                gravityChar,
                28 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 489
            ) as Class<*>
            val seed = table[16]
            val next = (seed + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            a(seed, next.toShort(), next.toInt(), name)
            val cached = holder.getField(name[0] as String).get(null)
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -1098640357
                args[0] = cached
                // The Method is looked up once and kept in methodCache under 58211187. The same
                // key is used by the handler calls further down, so all three call sites share one
                // Method object after the first resolve.
                var method = ReflectionHelper.methodCache.get(58211187)
                if (method == null) {
                    val methodChar = (View.combineMeasuredStates(0, 0) + 64762).toChar()
                    val nameLength = 43 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionHelper.resolveClass(
                        methodChar,
                        nameLength,
                        1986 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    ) as Class<*>)
                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(58211187, method)
                }
                result = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // invoke wraps exceptions thrown by the target, so the cause is rethrown when
                // present to let callers see the original exception; without a cause the Throwable
                // itself is rethrown.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The fresh path updates only values, to (UtilityPaymentFeatureType + 77) % 128. It
            // leaves UtilityPaymentFeatureType unchanged.
            val counter = UtilityPaymentFeatureType + 77
            values = counter % 128
        } else {
            // Stale path: a Context is fetched from a static no-argument method, and an Int code
            // is computed by passing this builder to another looked-up method. Both then go, with
            // -1098640357, into a three-argument method that returns the new result array.
            val uptimeMillis = SystemClock.uptimeMillis()
            val contextClassLength = 27 - uptimeMillis.compareTo(0L)
            val contextClassEncoded = intArrayOf()
            val contextClassName = arrayOfNulls<Any>(1)
            b(contextClassLength, contextClassEncoded, contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val contextMethodLength = packedPosition.compareTo(0L) + 19
            val contextMethodEncoded = intArrayOf()
            val contextMethodName = arrayOfNulls<Any>(1)
            b(contextMethodLength, contextMethodEncoded, contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val counter = values + 109
                UtilityPaymentFeatureType = counter % 128
                context = context.applicationContext
            }
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val codeClassLength = 17 - globalActionKeyTimeout.compareTo(0L)
            val codeClassEncoded = intArrayOf()
            val codeClassName = arrayOfNulls<Any>(1)
            b(codeClassLength, codeClassEncoded, codeClassName)
            val codeClass = Class.forName(codeClassName[0] as String)
            val codeMethodLength = Color.alpha(0) + 16
            val codeMethodEncoded = intArrayOf()
            val codeMethodName = arrayOfNulls<Any>(1)
            b(codeMethodLength, codeMethodEncoded, codeMethodName)
            val code = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                // The class and method names for the rebuild come from c, fed with bytes picked
                // out of $$d. The fifth byte is also halved with an unsigned shift to form the
                // last argument.
                val args = arrayOfNulls<Any>(3)
                args[2] = -1098640357
                args[1] = code
                args[0] = context
                val keys = `$$d`
                val first = (-keys[12]).toByte()
                val second = keys[18]
                val third = keys[4]
                val checkClassName = arrayOfNulls<Any>(1)
                c(first.toInt(), second, third.toInt(), checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val fourth = keys[51]
                val fifth = keys[84]
                val checkMethodName = arrayOfNulls<Any>(1)
                c(fourth.toInt(), fifth, (fifth.toInt() ushr 1).toByte().toInt(), checkMethodName)
                result = checkClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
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
            // The new result and a fresh long are cached only when a context was available, so
            // with a null context every call rebuilds.
            if (context != null) {
                val holder = ReflectionHelper.resolveClass(
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 28,
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 489
                ) as Class<*>
                val seed = table[16]
                val next = (seed + 1).toByte()
                val resultName = arrayOfNulls<Any>(1)
                a(seed, next.toShort(), next.toInt(), resultName)
                // a is called with the same seed and seed + 1 arguments as on the fresh path, so
                // the new result goes into the field that path reads.
                holder.getField(resultName[0] as String).set(null, result)
                val longValue: Long
                try {
                    val lookupClassLength = 22 - Color.red(0)
                    val lookupClassEncoded = intArrayOf()
                    val lookupClassName = arrayOfNulls<Any>(1)
                    b(lookupClassLength, lookupClassEncoded, lookupClassName)
                    val lookupClass = Class.forName(lookupClassName[0] as String)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val lookupMethodLength =
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 15
                    val lookupMethodEncoded = intArrayOf()
                    val lookupMethodName = arrayOfNulls<Any>(1)
                    b(lookupMethodLength, lookupMethodEncoded, lookupMethodName)
                    // Like the first lookup, any failure here is turned into a bare
                    // RuntimeException.
                    longValue = lookupClass.getDeclaredMethod(lookupMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val storeHolder = ReflectionHelper.resolveClass(
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 28,
                    489 - KeyEvent.keyCodeFromString("")
                ) as Class<*>
                val storeSeed = table[16]
                val storeName = arrayOfNulls<Any>(1)
                a((mask and 5).toByte(), storeSeed.toShort(), storeSeed.toInt(), storeName)
                // The long is written to the field name built from mask and 5 and byte 16. These
                // are the same arguments as in the first read, so a later add compares against
                // this value.
                storeHolder.getField(storeName[0] as String).set(null, longValue)
            }
        }

        // result is expected to hold IntArrays at indexes 0, 1 and 3. A missing index or another
        // type fails here with a runtime exception before anything is stored.
        val expected = (result[1] as IntArray)[0]
        val actual = (result[0] as IntArray)[0]
        // On a match, UtilityPaymentFeatureType becomes (values + 69) % 128, and the handler is
        // called with the result, the first int of result[3] and 0.
        if (actual == expected) {
            val counter = values + 69
            UtilityPaymentFeatureType = counter % 128
            val flag = (result[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = flag
                args[0] = result
                var method = ReflectionHelper.methodCache.get(58211187)
                if (method == null) {
                    val methodChar = (ImageFormat.getBitsPerPixel(0) + 64763).toChar()
                    val nameLength = 43 - (ViewConfiguration.getTapTimeout() shr 16)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionHelper.resolveClass(
                        methodChar,
                        nameLength,
                        1986 - globalActionKeyTimeout.compareTo(0L)
                    ) as Class<*>)
                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            // The low 32 bits of the constant are zero, so the low half of mixed is exactly
            // expected xor actual. For example, 5 and 3 give 6 there, while the high half mixes
            // the constant with the sign extension of that xor.
            val mixed = (expected xor actual).toLong() xor -0x579d6d5000000000L
            val counter = values + 125
            UtilityPaymentFeatureType = counter % 128
            // The report method takes two longs, mixed and -1469934924. Its class name is built by
            // c from byte 56 of $$d minus one, and its method name from byte 22 combined with
            // 0x72.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -1469934924L
                args[0] = mixed
                val keys = `$$d`
                val first = (keys[56] - 1).toByte()
                val second = keys[22]
                val reportClassName = arrayOfNulls<Any>(1)
                c(first.toInt(), 76.toByte(), second.toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val third = keys[22]
                val reportMethodName = arrayOfNulls<Any>(1)
                c(third.toInt(), (third.toInt() or 0x72).toByte(), 75, reportMethodName)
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
            // After the report, the mismatch path calls the same handler as the match path. So
            // both outcomes reach the handler and, if nothing throws, store the value.
            val flag = (result[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = flag
                args[0] = result
                var method = ReflectionHelper.methodCache.get(58211187)
                if (method == null) {
                    method = (ReflectionHelper.resolveClass(
                        (ImageFormat.getBitsPerPixel(0) + 64763).toChar(),
                        43 - View.resolveSizeAndState(0, 0, 0),
                        1985 - TextUtils.getTrimmedLength("")
                    ) as Class<*>)
                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // position is the running write index. Adding more values than the constructor size throws
        // ArrayIndexOutOfBoundsException.
        getEntries[position++] = value
    }

    /**
     * UtilityPaymentFeatureType plus 67 and plus 107 have the same parity, and only values is
     * written here. So an even UtilityPaymentFeatureType returns the filled array, and an odd one
     * throws NullPointerException after the copy is built.
     */
    fun toArray(): CharArray {
        val counter = UtilityPaymentFeatureType + 67
        values = counter % 128
        if (counter % 2 == 0) {
            val array = toArray(getEntries, CharArray(size()))
            throw NullPointerException()
        }
        val array = toArray(getEntries, CharArray(size()))
        val next = UtilityPaymentFeatureType + 107
        values = next % 128
        if (next % 2 == 0) {
            val quotient = 78 / 0
        }
        return array
    }

    companion object {
        /**
         * Byte tables and offsets read by the helpers: a reads $$a, c reads $$d, and d reads $$g.
         */
        private val `$$g`: ByteArray = byteArrayOf()
        private val `$$h`: Int = 85
        private var `$10`: Int = 0
        private var `$11`: Int = 1
        private val `$$d`: ByteArray = byteArrayOf()
        private val `$$e`: Int = 6
        private val `$$a`: ByteArray = byteArrayOf()
        private val `$$b`: Int = 99
        /**
         * UtilityPaymentFeatureType and values feed each other as counters: each update is some
         * offset added to one of them, then % 128, stored in the other. Their parity decides
         * whether getSize and toArray return or throw.
         */
        private var UtilityPaymentFeatureType: Int = 0
        private var values: Int = 1
        /**
         * Source of the key words for b. Each entry is passed through the cached single-Int method
         * before use.
         */
        private var ArtificialStackFrames: IntArray = intArrayOf()

        // Decodes pairs of ints through 16 Feistel rounds, then the final swap and key whitening
        private fun b(resultLength: Int, encoded: IntArray, out: Array<Any?>) {
            // The key array gets ArtificialStackFrames.size slots, each filled with the entry
            // mapped by the method cached under 1475278742. The rounds read key indexes 0 to 17,
            // so whenever encoded is non-empty the array needs at least 18 entries.
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // The first mapping pass only advances $10 and finds the length. The second pass,
            // below, produces the words that are copied into key.
            var keys = ArtificialStackFrames
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val entry = keys[index]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionHelper.methodCache.get(1475278742)
                        if (method == null) {
                            val methodChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            val nameLength = Gravity.getAbsoluteGravity(0, 0) + 28
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val holder = ReflectionHelper.resolveClass(
                                methodChar,
                                nameLength,
                                821 - elapsedRealtimeNanos.compareTo(0L)
                            ) as Class<*>
                            val seed = 0.toByte()
                            val copy = seed
                            val name = arrayOfNulls<Any>(1)
                            d(seed.toInt(), copy.toInt(), copy.toInt(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1475278742, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = converted
                }
                val counter = `$11` + 99
                `$10` = counter % 128
                keys = mapped
            }
            val length = keys.size
            val key = IntArray(length)
            var source = ArtificialStackFrames
            if (source != null) {
                val counter = `$10` + 31
                `$11` = counter % 128
                val mapped: IntArray
                val count: Int
                if (counter % 2 == 0) {
                    count = source.size
                    mapped = IntArray(count)
                } else {
                    count = source.size
                    mapped = IntArray(count)
                }
                for (index in 0 until count) {
                    val step = `$11` + 5
                    `$10` = step % 128
                    val entry = source[index]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionHelper.methodCache.get(1475278742)
                        if (method == null) {
                            val holder = ReflectionHelper.resolveClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                28 - KeyEvent.keyCodeFromString(""),
                                820 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val seed = 0.toByte()
                            val copy = seed
                            val name = arrayOfNulls<Any>(1)
                            d(seed.toInt(), copy.toInt(), copy.toInt(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1475278742, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = converted
                }
                source = mapped
            }
            // Copies exactly length words. Both mapped arrays come from the same source array, so
            // their sizes match.
            System.arraycopy(source, 0, key, 0, length)
            state.index = 0
            // Each step reads encoded[index] and encoded[index + 1], so encoded is consumed two
            // ints at a time and an odd size would read past the end.
            while (state.index < encoded.size) {
                // Each int is split into a high and a low 16-bit char and then rebuilt, so
                // 0x00010002 becomes chars 1 and 2 and rebuilds to the same 0x00010002.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.transformKey(key)
                // Each round xors key[round] into left, sends it through roundFunction and the
                // cached four-argument method to get the new right, and moves the old right into
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionHelper.methodCache.get(-1326162404)
                        if (method == null) {
                            val methodChar = (android.os.Process.getGidForName("") + 46265).toChar()
                            val nameLength = 68 - Gravity.getAbsoluteGravity(0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionHelper.resolveClass(
                                methodChar,
                                nameLength,
                                81859 - globalActionKeyTimeout.compareTo(0L)
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-1326162404, method)
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                val left = state.left
                val right = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKey(key)
                // Four chars are written per pair of ints at state.index * 2, so pair index 0
                // fills slots 0 to 3. This matches decoded being twice the size of encoded.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // Advances the state to the next pair of encoded ints
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionHelper.methodCache.get(952260705)
                    if (method == null) {
                        val methodChar = (30922 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionHelper.resolveClass(
                            methodChar,
                            elapsedRealtimeNanos.compareTo(0L) + 51,
                            58818 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first resultLength chars become the string, so resultLength must not exceed
            // encoded.size * 2.
            out[0] = String(decoded, 0, resultLength)
        }

        /**
         * Builds a byte string of lengthFactor * 14 + 7 bytes. It starts at seed * 53 + 65, and
         * each next byte adds 6 minus table[position], where position starts at offset * 6 + 4 and
         * walks forward. For example, lengthFactor 0 writes 7 bytes and reads table entries offset
         * * 6 + 4 through offset * 6 + 9.
         */
        private fun a(seed: Byte, lengthFactor: Short, offset: Int, out: Array<Any?>) {
            val scaled = lengthFactor * 14
            val table = `$$a`
            var current = seed * 53 + 65
            var position = offset * 6 + 4
            val bytes = ByteArray(scaled + 7)
            val last = scaled + 6
            var index: Int
            if (table == null) {
                current = position + -current + 6
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // The two-argument String constructor uses 0 as the high byte, so each byte
                    // becomes a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                current = current + -table[position] + 6
                position++
            }
        }

        /**
         * Builds length + 3 bytes. It starts at 111 - base, and each next byte adds the table
         * entry just after the previous read, with reading beginning at start + 5. For example,
         * length 0 gives 3 bytes using two table entries.
         */
        private fun c(length: Int, start: Byte, base: Int, out: Array<Any?>) {
            val size = length + 3
            var current = 111 - base
            var position = start + 4
            val table = `$$d`
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                index = 0
                current = position + current
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = table[position]
                index = next
                current = delta + current
            }
        }

        /**
         * Builds 1 - 4 * start bytes, so start 0, as both callers in b pass, gives a single byte.
         * That byte is 99 - base * 3 and is returned before any table entry is read.
         */
        private fun d(start: Int, base: Int, offset: Int, out: Array<Any?>) {
            val scaled = start * 4
            var current = 99 - base * 3
            var position = offset * 4 + 4
            val table = `$$g`
            // A positive start would make the size negative and throw NegativeArraySizeException.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                val previous = position
                index = 0
                position++
                current = previous + -last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = -table[position]
                position++
                current += delta
            }
        }
    }
}
