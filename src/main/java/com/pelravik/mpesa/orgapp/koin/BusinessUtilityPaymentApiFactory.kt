/*
 * Builds a BusinessUtilityPaymentApi through RepositoriesKoinManager from an untyped Koin scope
 * and parameters, and runs a staged environment check whose results are packed into four-slot
 * arrays. invoke casts its two arguments and delegates. checkEnvironment decodes names and file
 * paths with decodeChars, decodeTable and decodeName, calls a Boolean method on a looked-up class,
 * tests a long against masks and reads the first lines of files, stopping at the first stage whose
 * check value differs from code. Every reflected Method goes into ReflectionCache under an integer
 * key after its first lookup. All calls share the companion counters, which are stepped modulo
 * 128, and their parity steers a few branches.
 */
package com.pelravik.mpesa.orgapp.koin

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.orgapi.transactions.BusinessUtilityPaymentApi
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import guard.ArgState
import guard.ArgStateB
import guard.ReflectionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Function2<Any?, Any?, Any?>, so nothing checks the arguments until invoke casts them. A
 * value that is not a Scope or ParametersHolder, or a null, makes the cast throw before any API is
 * created.
 */
class BusinessUtilityPaymentApiFactory : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // Counter updates keep parityA and parityB in 0..127, because both start non-negative and
        // each update is (counter + constant) % 128. Starting from parityB = 37, as init leaves
        // it, parityA becomes (37 + 73) % 128 = 110.
        val step = parityB + 73
        parityA = step % 128
        // The returned API comes only from RepositoriesKoinManager; the counter steps before and
        // after it do not influence the result.
        val api: BusinessUtilityPaymentApi = RepositoriesKoinManager.createBusinessUtilityPaymentApi(
            scope as Scope,
            parameters as ParametersHolder
        )
        // parityB is advanced from the new parityA only after creation returns, so a throwing
        // factory call leaves parityB as it was.
        val next = parityA + 41
        parityB = next % 128
        return api
    }

    /**
     * Companion state is shared by every factory instance and every checkEnvironment call. No
     * locking guards it, so concurrent calls may interleave their counter updates.
     */
    companion object {
        // Opaque counters used only by the string decoders.
        private var decodeCounterA = 0
        /**
         * Starts at 1 while decodeCounterA starts at 0. Each decode step reads one counter and
         * writes the other, so the pair moves in alternation.
         */
        private var decodeCounterB = 1
        /**
         * Zero until initXorSeed runs from init. decodeChars mixes it into every character, so the
         * companion must be initialised before any decoding, which Kotlin ensures on first access.
         */
        private var xorSeed = 0L
        /**
         * Source bytes walked by decodeName. checkEnvironment also reads element 10 of this array
         * to get the length and value seeds it passes there.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Fixed at 83 in init. checkEnvironment passes nameSeed and 5, which is 83 & 5 = 1, as the
         * offset seed for decodeName.
         */
        private val nameSeed: Int
        private var parityA = 0
        private var parityB = 0
        /**
         * Single-character table that decodeTable reads at offset + index, so any offset/count
         * pair must stay inside its one element.
         */
        private var encodedChars: CharArray
        /**
         * Passed unchanged to decodeTable's combining helper, together with each position and the
         * caller's key.
         */
        private var charKey = 0L

        /**
         * Runs once, when the companion is first touched. Of these assignments, only xorSeed has
         * an ordering requirement: it must be set before decodeChars runs. The block leaves
         * parityA at 0 and parityB at (0 + 37) % 128 = 37, replacing the 1 assigned a few lines
         * earlier.
         */
        init {
            nameSeed = 83
            parityA = 0
            parityB = 1
            initXorSeed()
            encodedChars = charArrayOf('\u831e')
            charKey = 3112032458020587048L
            val step = parityA + 37
            parityB = step % 128
        }

        // Decodes an encoded char array into out[0] with helpers resolved by reflection.
        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // ArgState carries the key and the current index to both reflective helpers, which
            // receive the same object twice. Nothing in this method increments state.index, so the
            // loop only advances if the second helper moves the index forward.
            val state = ArgState()
            state.key = key
            val length = chars.size
            // Holds one 64-bit intermediate per input character, filled in the first pass and
            // turned into characters in the second.
            val mixed = LongArray(length)
            state.index = 0
            var step = decodeCounterA + 75
            decodeCounterB = step % 128
            while (true) {
                if (state.index >= chars.size) {
                    break
                }
                val next = decodeCounterB + 77
                decodeCounterA = next % 128
                val index = state.index
                val current = chars[state.index]
                val value = try {
                    // Resolved Methods are cached under fixed integer keys. On the first call, the
                    // code loads the holder class from three computed arguments and looks the
                    // method up; later calls reuse the cached Method and skip those computations.
                    var method = ReflectionCache.cache.get(122266030)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (29451 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            49 - (Process.myTid() shr 22),
                            55746 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(122266030, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception, and
                    // failures without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // The helper's value is combined with xorSeed and a fixed constant through XOR, so
                // each stored long depends on both. Changing xorSeed changes every decoded
                // character.
                mixed[index] = value xor (xorSeed xor 0xc8080e7a6cec0080uL.toLong())
                try {
                    // This call shares cache key -2007556291 with the second loop below, so
                    // whichever lookup misses first fixes the Method that both use.
                    var method = ReflectionCache.cache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            AndroidCharacter.getMirror('0').code + 23,
                            44431 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = decodeCounterB + 9
                decodeCounterA = step % 128
            }
            // The second pass keeps only the low 16 bits of each long. For example, 0x10041L
            // becomes the Int 65601 and then the char with code 0x41.
            val decoded = CharArray(length)
            // Resets the index for a second walk, again relying on the helper call to move it
            // forward.
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            70 - TextUtils.lastIndexOf("", '0', 0),
                            44431 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is handed back through out[0] instead of a return value, and callers cast
            // that slot to String.
            out[0] = String(decoded)
        }

        // Decodes count chars of encodedChars starting at offset into out[0].
        private fun decodeTable(offset: Int, count: Int, key: Char, out: Array<Any?>) {
            // Follows the same two-pass pattern as decodeChars, but with an ArgStateB and no key
            // stored in the state; the per-call key goes straight to the combining helper instead.
            val state = ArgStateB()
            val mixed = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val index = state.index
                // Reads from encodedChars, so offset + count must not exceed its length. An
                // out-of-range pair throws ArrayIndexOutOfBoundsException, which checkEnvironment
                // catches as an Exception.
                val current = encodedChars[offset + state.index]
                val base = try {
                    var method = ReflectionCache.cache.get(-557190452)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            55 - ((Process.getThreadPriority(0) + 20) shr 6),
                            61220 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, current.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The combining helper gets four inputs: the helper-derived base, the position as
                // a long, charKey and the caller's key code.
                val position = state.index.toLong()
                val tableKey = charKey
                val value = try {
                    var method = ReflectionCache.cache.get(-1442191299)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7715).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 53,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 77927
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, base, position, tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[index] = value
                try {
                    // Cache key -1013946521 is shared with both conversion paths of the second
                    // loop, so the first miss decides the Method for all three call sites.
                    var method = ReflectionCache.cache.get(-1013946521)
                    if (method == null) {
                        val first = (TextUtils.indexOf("", '0', 0, 0) + 33202).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            first,
                            72 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ImageFormat.getBitsPerPixel(0) + 61959
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(count)
            state.index = 0
            // The loop ends only when state.index reaches count, and the finished string then goes
            // to out[0].
            while (true) {
                if (state.index >= count) {
                    val text = String(decoded)
                    val step = decodeCounterA + 125
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        val unusedQuotient = 68 / 0
                        out[0] = text
                        return
                    }
                    out[0] = text
                    return
                }
                val step = decodeCounterB + 61
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    decoded[state.index] = mixed[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.cache.get(-1013946521)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (View.resolveSizeAndState(0, 0, 0) + 33201).toChar(),
                                71 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 61958
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.getOffsetAfter("", 0) + 33201).toChar(),
                            View.resolveSize(0, 0) + 71,
                            61958 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        internal fun initXorSeed() {
            xorSeed = 6244215092150309124L
        }

        // Runs the environment checks and returns {code holder, check holder, detail, status holder}.
        @JvmStatic
        fun checkEnvironment(code: Int, seed: Int): Array<Any?> {
            // Every branch uses the same result layout. Slot 0 holds code, slot 1 a check value,
            // slot 2 a detail string or null, and slot 3 the status from the reflective method.
            // The check equals code on branches that let checking continue, and is code XOR 1, 2,
            // 0xa or 0x14 on the others. With code = 5, those give 4, 7, 15 and 17.
            val entryStep = parityB + 91
            parityA = entryStep % 128
            var result: Array<Any?>
            try {
                // Two method names are decoded up front. Each is later called without arguments on
                // the probe class and must return a Boolean.
                val names = arrayOfNulls<String>(2)
                val maxVolume = AudioTrack.getMaxVolume()
                // The key adds the sign (-1, 0 or 1) of AudioTrack.getMaxVolume() to 63598, so the
                // key depends on that platform value.
                val firstKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 63598
                val firstOut = arrayOfNulls<Any>(1)
                decodeChars(firstKey, charArrayOf(), firstOut)
                names[0] = firstOut[0] as String
                val secondKey = (ViewConfiguration.getScrollBarSize() shr 8) + 44633
                val secondOut = arrayOfNulls<Any>(1)
                decodeChars(secondKey, charArrayOf(), secondOut)
                names[1] = secondOut[0] as String
                var index = 0
                // Stops at the first name whose call returns true. If neither does, index reaches
                // 2 and the result is built with the check equal to code.
                while (true) {
                    if (index >= 2) {
                        result = arrayOfNulls(4)
                        val codeHolder = IntArray(1)
                        result[0] = codeHolder
                        val checkHolder = IntArray(1)
                        result[1] = checkHolder
                        result[3] = IntArray(1)
                        codeHolder[0] = code
                        checkHolder[0] = code
                        result[2] = null
                        // Each branch derives its own third argument from code through AND/OR/NOT
                        // arithmetic, and only the status method consumes it.
                        val mask = (0xe3a90e9d.toInt() or code.inv()).inv()
                        val argument = (0xa00a08 or mask or (0x1c56f162 or code).inv()) * -338 - 258319878 +
                                (mask or (0x1cf6fb6a or code).inv()) * 338
                        val status = try {
                            // Every status call uses cache key -1860831994, so the first branch
                            // that misses decides the class and method for all of them. The
                            // differing load arguments in the other branches matter only on that
                            // first miss.
                            var method = ReflectionCache.cache.get(-1860831994)
                            if (method == null) {
                                val first = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val holder = ReflectionCache.loadClass(
                                    first,
                                    26 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    1510 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                // An offset seed of 83 & 5 = 1 makes decodeName start at byte 4
                                // (24 - 1 * 20). Element 10 of nameBytes supplies both remaining
                                // seeds.
                                val nameOffset = (nameSeed and 5).toByte()
                                val nameLength = nameBytes[10]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                                method = holder.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1860831994, method)
                            }
                            (method as Method).invoke(null, seed, 0, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (result[3] as IntArray)[0] = status
                        break
                    }
                    val name = names[index]
                    val length = PointF.length(0.0f, 0.0f)
                    // PointF.length(0, 0) is 0, so classKey is 22531 - 0 = 22531.
                    val classKey = 22531 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(classKey, charArrayOf(), classOut)
                    // Class.forName, getMethod, invoke and the Boolean cast can all throw
                    // Exceptions. Any of them sends control to the catch below, which yields a
                    // check of code XOR 2.
                    val probe = Class.forName(classOut[0] as String)
                    // The Class object is passed as the receiver, which invoke ignores for a
                    // static method.
                    if (probe.getMethod(name).invoke(probe) as Boolean) {
                        result = arrayOfNulls(4)
                        val codeHolder = IntArray(1)
                        result[0] = codeHolder
                        val checkHolder = IntArray(1)
                        result[1] = checkHolder
                        result[3] = IntArray(1)
                        codeHolder[0] = code
                        checkHolder[0] = code xor 1
                        result[2] = null
                        val argument = 1230038762 + (0xffb7ff7f.toInt() or code) * -381 +
                                ((code.inv() or 0xf684f675.toInt()).inv() or 0x2fb32d7f) * 381 +
                                1797832320
                        val status = try {
                            var method = ReflectionCache.cache.get(-1860831994)
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 26,
                                    (Process.myTid() shr 22) + 1510
                                ) as Class<*>
                                val nameOffset = (nameSeed and 5).toByte()
                                val nameLength = nameBytes[10]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                                method = holder.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1860831994, method)
                            }
                            (method as Method).invoke(null, seed, 16, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (result[3] as IntArray)[0] = status
                        break
                    }
                    index++
                }
            } catch (e: Exception) {
                // Reached for any Exception in the try, including one rethrown from a status call
                // above, so a failing status method also ends up here. Errors are not caught and
                // propagate out of checkEnvironment.
                result = arrayOfNulls(4)
                val codeHolder = IntArray(1)
                result[0] = codeHolder
                val checkHolder = IntArray(1)
                result[1] = checkHolder
                result[3] = IntArray(1)
                codeHolder[0] = code
                checkHolder[0] = code xor 2
                result[2] = null
                val argument = -125748523 + ((code.inv() or 0xf2fe84ac.toInt()).inv() or 0x104ba017) * -235 +
                        ((0xf2fe84ac.toInt() or code).inv() or 0x104ba017) * -470 +
                        ((0xf2ffa4bf.toInt() or code).inv() or 0x104a8004) * 235
                val status = try {
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val first = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val second = 26 - (Process.myPid() shr 22)
                        val uptime = SystemClock.uptimeMillis()
                        val holder = ReflectionCache.loadClass(
                            first,
                            second,
                            1511 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        ) as Class<*>
                        val nameOffset = (nameSeed and 5).toByte()
                        val nameLength = nameBytes[10]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 16, argument) as Int
                } catch (inner: Throwable) {
                    throw inner.cause ?: inner
                }
                (result[3] as IntArray)[0] = status
            }
            // Only a result whose check equals code continues to the next stage; any other result
            // is returned as is.
            if (code != (result[1] as IntArray)[0]) {
                return result
            }
            // Gets a Long from a no-argument static method. decodeName builds that method's name,
            // using nameBytes[10] as the offset seed and a value one larger as the length seed.
            val reference = try {
                var method = ReflectionCache.cache.get(-1977173217)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        (44317 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20,
                        Gravity.getAbsoluteGravity(0, 0) + 1683
                    ) as Class<*>
                    val nameOffset = nameBytes[10]
                    val nameLength = (nameOffset + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                    method = holder.getMethod(nameOut[0] as String)
                    ReflectionCache.cache.put(-1977173217, method)
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The constants and the bitwise sum below only feed the verdict test; mixed is not
            // stored or returned.
            val timeConstant = -31436641L
            val factorA = 253L
            val factorB = -252L
            val allBits = -1L
            val notReference = reference xor allBits
            val wideCode = code.toLong()
            val partA = notReference or (wideCode xor allBits)
            val referenceMask = reference or timeConstant
            val partB = (wideCode or referenceMask) xor allBits
            val mixed = factorA * timeConstant + factorA * reference +
                    (((((timeConstant xor allBits) or notReference) xor allBits) or (partA xor allBits) or partB) * factorB) +
                    factorB * referenceMask +
                    252 * ((((partA or timeConstant) xor allBits) or partB)) +
                    1212749270
            // Reused by the two masks and by the later argument formulas.
            val inverted = code.inv()
            val highMask = 1940711422 + (0x72d012b2 or code) * -50 +
                    ((0x9d2ffd4f.toInt() or code).inv() or (0x7ff5bfb7 or inverted).inv()) * 50 +
                    ((0x72d012b2 or inverted).inv() or ((0x1d25bd07 or inverted).inv() or 0x800a4048.toInt())) * 50
            val lowMask = 526587506 +
                    ((0xaf79d3f5.toInt() or inverted).inv() or (0xf6fefdff.toInt() or code).inv() or
                            (0xffb7afbe.toInt() or code).inv()) * 765 +
                    ((0xa678d1f5.toInt() or inverted).inv() or 0x50862c0a) * 1530 +
                    ((0xa678d1f5.toInt() or code).inv() or (0xffb7afbe.toInt() or inverted).inv()) * 765
            val verdict: Array<Any?>
            // Masks the high 32 bits of mixed with highMask and the low 32 bits with lowMask. Only
            // an OR of exactly 1 chooses the branch with check code XOR 0xa; any other value
            // chooses the branch with the check equal to code. For example, a masked high part of
            // 0 and a masked low part of 1 selects the first branch.
            if ((((mixed shr 32).toInt() and highMask) or (mixed.toInt() and lowMask)) == 1) {
                val step = parityA + 23
                parityB = step % 128
                verdict = arrayOfNulls(4)
                val codeHolder = IntArray(1)
                verdict[0] = codeHolder
                val checkHolder = IntArray(1)
                verdict[1] = checkHolder
                verdict[3] = IntArray(1)
                codeHolder[0] = code
                checkHolder[0] = code xor 0xa
                verdict[2] = null
                val mask = (0x2fffbfb7 or code).inv()
                val argument = 1786267362 + ((0xd4c0486e.toInt() or inverted).inv() or 0x9329400 or mask) * -713 +
                        mask * 1426 +
                        (0xdf29c26 or inverted).inv() * 713
                val status = try {
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val first = View.MeasureSpec.getMode(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val holder = ReflectionCache.loadClass(
                            first,
                            27 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1510 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val nameOffset = (nameSeed and 5).toByte()
                        val nameLength = nameBytes[10]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 16, argument) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (verdict[3] as IntArray)[0] = status
            } else {
                verdict = arrayOfNulls(4)
                val codeHolder = IntArray(1)
                verdict[0] = codeHolder
                val checkHolder = IntArray(1)
                verdict[1] = checkHolder
                verdict[3] = IntArray(1)
                codeHolder[0] = code
                checkHolder[0] = code
                verdict[2] = null
                val argument = -1293036478 +
                        ((0xea8b6068.toInt() or code).inv() or (0x17fcffd7 or inverted).inv()) * -406 +
                        (0xefdb7bfb.toInt() or inverted).inv() * -406 +
                        ((0xf827842c.toInt() or code).inv() or (0x15749f97 or inverted).inv()) * 406
                val status = try {
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
                            Color.rgb(0, 0, 0) + 16778726
                        ) as Class<*>
                        val nameOffset = (nameSeed and 5).toByte()
                        val nameLength = nameBytes[10]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 0, argument) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (verdict[3] as IntArray)[0] = status
            }
            // A verdict whose check differs from code ends the method here.
            if (code != (verdict[1] as IntArray)[0]) {
                val step = parityB + 67
                parityA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return verdict
            }
            // First line of a readable file, kept only when it differs from the expected value.
            val line: String? = run lineCheck@{
                val reader: Reader
                val buffered: BufferedReader
                val firstLine: String
                try {
                    // convertQuartSecToDecDegrees(0) returns 0.0, so the path key is 19319.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val pathKey = 19319 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val pathOut = arrayOfNulls<Any>(1)
                    decodeChars(pathKey, charArrayOf(), pathOut)
                    val file = File(pathOut[0] as String)
                    // A missing or unreadable file makes the line null, which later rules out the
                    // flagged result.
                    if (!file.canRead()) {
                        return@lineCheck null
                    }
                    reader = FileReader(file)
                    buffered = BufferedReader(reader)
                    val matches: Boolean
                    try {
                        // readLine returns null on an empty file. Assigning that to the non-null
                        // firstLine throws NullPointerException, which the outer catch turns into
                        // a null line.
                        firstLine = buffered.readLine()
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeChars(33329 - Color.blue(0), charArrayOf(), expectedOut)
                        matches = firstLine == expectedOut[0] as String
                    } catch (e: Throwable) {
                        // Closes both readers before rethrowing, so a failed read does not leave
                        // the file open.
                        reader.close()
                        buffered.close()
                        throw e
                    }
                    // A line equal to the expected text also gives null, so only a differing line
                    // can reach the detail slot.
                    if (matches) {
                        reader.close()
                        buffered.close()
                        return@lineCheck null
                    }
                } catch (e: Exception) {
                    return@lineCheck null
                }
                val step = parityA + 89
                parityB = step % 128
                val parity = step % 2
                try {
                    if (parity != 0) {
                        reader.close()
                        buffered.close()
                        return@lineCheck firstLine
                    }
                    reader.close()
                    buffered.close()
                } catch (e: Exception) {
                    return@lineCheck null
                }
                throw NullPointerException()
            }
            // In this stage, the first lines of two more files must equal strings built by
            // decodeTable before the flagged result is possible. Any failure or mismatch falls
            // through to the fallback result.
            run fileCheck@{
                val firstMatches = try {
                    val pathKey = 58771 - TextUtils.indexOf("", "")
                    val pathOut = arrayOfNulls<Any>(1)
                    decodeChars(pathKey, charArrayOf(), pathOut)
                    val file = File(pathOut[0] as String)
                    if (!file.canRead()) {
                        return@fileCheck
                    }
                    val reader: Reader = FileReader(file)
                    val buffered = BufferedReader(reader)
                    try {
                        val content: String = buffered.readLine()
                        val minVolume = AudioTrack.getMinVolume()
                        // The offset is the sign of AudioTrack.getMinVolume(), and the count is
                        // one plus the shifted tap timeout. With a one-element table, only offset
                        // 0 with count 1 stays in range; anything else throws and ends the stage.
                        val tableOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        val tableCount = (ViewConfiguration.getTapTimeout() shr 16) + 1
                        val tableKey = (5914 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val tableOut = arrayOfNulls<Any>(1)
                        decodeTable(tableOffset, tableCount, tableKey, tableOut)
                        // Kotlin == on strings compares content, so intern() does not change the
                        // outcome.
                        content == (tableOut[0] as String).intern()
                    } finally {
                        reader.close()
                        buffered.close()
                    }
                } catch (e: Exception) {
                    return@fileCheck
                }
                val step = parityB + 57
                parityA = step % 128
                if (firstMatches) {
                    // Evaluated only after the first file matches. An unreadable file or any
                    // Exception yields false.
                    val secondMatches = run secondCheck@{
                        val matched = try {
                            val uptime = SystemClock.uptimeMillis()
                            val pathKey = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 12888
                            val pathOut = arrayOfNulls<Any>(1)
                            decodeChars(pathKey, charArrayOf(), pathOut)
                            val file = File(pathOut[0] as String)
                            if (!file.canRead()) {
                                return@secondCheck false
                            }
                            val reader: Reader = FileReader(file)
                            val buffered = BufferedReader(reader)
                            try {
                                val content: String = buffered.readLine()
                                val scale = TypedValue.complexToFloat(0)
                                val tableOffset = if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1
                                val cpuTime = Process.getElapsedCpuTime()
                                // The count is the sign of the elapsed CPU time: 0 when it is zero
                                // and 1 when it is positive.
                                val tableCount = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
                                val tableKey = (5913 - Process.getGidForName("")).toChar()
                                val tableOut = arrayOfNulls<Any>(1)
                                decodeTable(tableOffset, tableCount, tableKey, tableOut)
                                content == (tableOut[0] as String).intern()
                            } finally {
                                reader.close()
                                buffered.close()
                            }
                        } catch (e: Exception) {
                            return@secondCheck false
                        }
                        val nextStep = parityA + 85
                        parityB = nextStep % 128
                        matched
                    }
                    // Only this branch fills slot 2, with the differing line; every other result
                    // leaves slot 2 null.
                    if (secondMatches && line != null) {
                        val flagged = arrayOfNulls<Any>(4)
                        val codeHolder = IntArray(1)
                        flagged[0] = codeHolder
                        val checkHolder = IntArray(1)
                        flagged[1] = checkHolder
                        flagged[3] = IntArray(1)
                        codeHolder[0] = code
                        checkHolder[0] = code xor 0x14
                        flagged[2] = line
                        val argument = 755610938 + (0xe5d5a7ff.toInt() or code) * -381 +
                                ((0x191a2bd or inverted).inv() or 0xe5d525ef.toInt()) * 381 -
                                251332608
                        val status = try {
                            var method = ReflectionCache.cache.get(-1860831994)
                            if (method == null) {
                                val first = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                val second = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 26
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val holder = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1509
                                ) as Class<*>
                                val nameOffset = (nameSeed and 5).toByte()
                                val nameLength = nameBytes[10]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                                method = holder.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1860831994, method)
                            }
                            (method as Method).invoke(null, seed, 16, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (flagged[3] as IntArray)[0] = status
                        return flagged
                    }
                }
            }
            // Reached when a file stage fails or mismatches, or when the line is null. Here the
            // check equals code and the status flag is 0.
            val fallback = arrayOfNulls<Any>(4)
            val codeHolder = IntArray(1)
            fallback[0] = codeHolder
            val checkHolder = IntArray(1)
            fallback[1] = checkHolder
            fallback[3] = IntArray(1)
            codeHolder[0] = code
            checkHolder[0] = code
            fallback[2] = null
            val argument = 1500574568 +
                    ((0xdb5d13ef.toInt() or inverted).inv() or (0x755d0a5 or inverted).inv()) * -867 +
                    ((0xdb5d13ef.toInt() or code).inv() or 0x20a22c10 or (0x755d0a5 or code).inv()) * -1734 +
                    ((code or 0x27f7fcb5).inv() or
                            ((0xdf5dd3ef.toInt() or inverted).inv() or (0xfbff3fff.toInt() or code).inv())) * 867
            val status = try {
                var method = ReflectionCache.cache.get(-1860831994)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 26,
                        1509 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val nameOffset = (nameSeed and 5).toByte()
                    val nameLength = nameBytes[10]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameOffset.toInt(), nameLength, nameLength, nameOut)
                    method = holder.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-1860831994, method)
                }
                (method as Method).invoke(null, seed, 0, argument) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (fallback[3] as IntArray)[0] = status
            return fallback
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(offsetSeed: Int, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // With offsetSeed 1, reading starts at nameBytes[4].
            var position = 24 - offsetSeed * 20
            // The output length is 21 - 18 * lengthSeed, so a seed of 0 gives 21 bytes and a seed
            // of 1 gives 3.
            val scaledLength = lengthSeed * 18
            val source = nameBytes
            // The first byte is valueSeed * 49 + 65. Each later byte adds the next source byte
            // plus 6 to the running value.
            var value = valueSeed * 49 + 65
            val bytes = ByteArray(21 - scaledLength)
            val last = 20 - scaledLength
            var index = -1
            if (source == null) {
                var nextPosition = position
                nextPosition++
                index = -1
                value = value + position + 6
                position = nextPosition
            }
            // Writes each byte before testing the index, so indices 0..last are all filled, and
            // the loop reads exactly last source bytes from position onward.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // The running value is an Int, and toByte() keeps only its low 8 bits, so 321 is
                // stored as 65.
                val next = source[position]
                position++
                value = value + next + 6
            }
        }
    }
}
