/*
 * Supplies a one-argument function that turns a MiniApp into a sort key: its promotedOrder, or
 * Int.MAX_VALUE when that is null. Before invoke returns the key, it runs a check whose result
 * array is either reused from a static field or rebuilt through
 * TraceEvent.DeviceRootCheck.evaluate and stored with a fresh timestamp. Reused results count only
 * while the stored timestamp plus 2047 is not below the current clock reading. Class, field and
 * method names for the reflective calls come from decodeString, decodeFieldName and
 * decodeMethodName, and resolved Methods are kept in ReflectionCache.methods under fixed integer
 * ids. The counter pairs decodeCounter/decodeState and flowCounter/flowState are object-wide state
 * that both decodeString and the sort path step modulo 128.
 */
package com.obsarix.miniapps.viewmodels

import android.content.Context
import android.graphics.Color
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
import com.obsarix.miniapps.model.objects.MiniApp
import com.pelravik.mpesa.metrics.TraceEvent
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import runtime.CipherBlock
import runtime.ReflectionCache

/** Sort key for mini apps: the promoted order, with apps that have none placed last. */
internal object MiniAppsViewModelLambda5 : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * decodeCounter and decodeState are stepped modulo 128 inside decodeString; the parity of one
     * step picks where its first key loop starts.
     */
    private var decodeCounter = 0
    private var decodeState = 1
    /**
     * Key material for decodeString. It is null until initKeys runs, and decodeString dereferences
     * its transformed copy with !!.
     */
    private var cipherKeys: IntArray? = null
    /**
     * Byte table walked by decodeMethodName, which adds one entry per output byte after the first.
     */
    private val methodNameTable = byteArrayOf()
    private const val METHOD_NAME_SEED = 166
    /**
     * Byte table walked by decodeFieldName. invoke also passes single entries (indices 16, 26, 27,
     * 28, 36, 48) as the start, base and length arguments.
     */
    private val fieldNameTable = byteArrayOf()
    private const val FIELD_NAME_SEED = 187
    /**
     * flowCounter and flowState are the counter pair shared by invoke and promotedOrderOf. Their
     * parity decides whether promotedOrderOf throws.
     */
    private var flowCounter = 0
    private var flowState = 1

    /**
     * initKeys must run before any decodeString call. Then flowState is seeded: with flowCounter
     * at 0, (0 + 59) % 128 gives 59.
     */
    init {
        initKeys()
        val step = flowCounter + 59
        flowState = step % 128
    }

    // Decodes an encoded string block by block with a 16-round Feistel cipher.
    private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
        // CipherBlock holds the left and right 32-bit halves and the read position for the block
        // loop below.
        val state = CipherBlock()
        val block = CharArray(4)
        // Each input Int yields two 16-bit chars, so the output holds twice data.size chars before
        // truncation to length.
        val chars = CharArray(data.size * 2)
        // First key pass. Every cipherKeys entry goes through a static int-to-int method that is
        // loaded once and cached under id 100171252, and the results replace keys. Only the size
        // of this copy is used afterwards.
        var keys = cipherKeys
        if (keys != null) {
            val step = decodeState + 35
            decodeCounter = step % 128
            val count = keys.size
            val unwrapped = IntArray(count)
            // The parity of decodeState + 35 picks the start index. With decodeState at its
            // initial 1, step is 36, which is even, so the loop starts at 0. An odd step starts at
            // 1 and leaves unwrapped[0] at 0.
            var index = if (step % 2 != 0) 1 else 0
            while (index < count) {
                val key = keys[index]
                unwrapped[index] = try {
                    var method = ReflectionCache.methods.get(100171252)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            76334 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (Color.red(0) + 12851).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 81
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(100171252, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause, when present, lets callers see the target method's own exception.
                    throw e.cause ?: e
                }
                index++
            }
            keys = unwrapped
        }
        // The round-key count comes from the first pass. It throws NullPointerException if
        // cipherKeys was never set.
        val size = keys!!.size
        val roundKeys = IntArray(size)
        // Second key pass over cipherKeys with the same cached method. This copy, not the first,
        // supplies the round keys copied below.
        var source = cipherKeys
        if (source != null) {
            val step = decodeState + 23
            decodeCounter = step % 128
            val sourceSize = source.size
            val unwrapped = IntArray(sourceSize)
            for (index in 0 until sourceSize) {
                val key = source[index]
                unwrapped[index] = try {
                    var method = ReflectionCache.methods.get(100171252)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            76335 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            (Color.alpha(0) + 12851).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 81
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(100171252, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = unwrapped
        }
        System.arraycopy(source, 0, roundKeys, 0, size)
        // The read position must start at 0, because the loop indexes data and chars by it.
        state.position = 0
        val step = decodeCounter + 101
        decodeState = step % 128
        // The loop ends only when state.position reaches data.size. Nothing in this method
        // advances it, so progress depends on the call made through id -1832318691 with the state.
        while (state.position < data.size) {
            // Two Ints form one 64-bit block, split into four 16-bit halves. For example,
            // 0x12345678 gives block[0] = 0x1234 and block[1] = 0x5678, and left rebuilds
            // 0x12345678.
            block[0] = (data[state.position] shr 16).toChar()
            block[1] = data[state.position].toChar()
            block[2] = (data[state.position + 1] shr 16).toChar()
            block[3] = data[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Keys are rotated before and after every block, so each block sees a different key
            // order.
            CipherBlock.rotateKeys(roundKeys)
            // Sixteen Feistel rounds. left is mixed with roundKeys[round] and passed through
            // roundFunction, a cached four-argument method produces the new right half, and the
            // old right becomes left. At least 18 round keys are needed, counting the two
            // whitening keys below.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherBlock.roundFunction(state.left)
                val next = try {
                    var method = ReflectionCache.methods.get(1015341618)
                    if (method == null) {
                        val classId = 127848 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            44 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1015341618, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // Undoes the swap from the final round, then whitens right with key 16 and left with
            // key 17.
            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // Splits the halves back into four chars. toChar keeps the low 16 bits.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherBlock.rotateKeys(roundKeys)
            // position counts Ints, and each Int holds two chars, so chars start at position * 2.
            // For example, position 2 writes chars 4 through 7.
            chars[state.position * 2] = block[0]
            chars[state.position * 2 + 1] = block[1]
            chars[state.position * 2 + 2] = block[2]
            chars[state.position * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methods.get(-1832318691)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        169330 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        (33703 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 71
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1832318691, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, which drops any padding from the last block.
        out[0] = String(chars, 0, length)
    }

    /**
     * Builds the sort key. Apps without a promoted order get Int.MAX_VALUE, so they sort after
     * every app that has one.
     */
    fun promotedOrderOf(app: MiniApp): Comparable<*> {
        // From flowState 59, step is 150 and flowCounter becomes 22.
        val step = flowState + 91
        flowCounter = step % 128
        var promotedOrder = app.promotedOrder
        if (promotedOrder == null) {
            // With flowCounter 22, next is 51, which is odd, so no exception is thrown and
            // Int.MAX_VALUE is used. An even next throws NullPointerException instead.
            val next = flowCounter + 29
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            promotedOrder = Int.MAX_VALUE
        }
        val comparable: Comparable<Int> = promotedOrder
        // Same parity rule. An even flowCounter + 29 throws ArithmeticException rather than
        // returning the key.
        val next = flowCounter + 29
        flowState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return comparable
    }

    /**
     * Runs the check, then returns the sort key for item. The check never changes the key and can
     * only stop the call by throwing. item must be a MiniApp, or the final cast fails.
     */
    override fun invoke(item: Any?): Any? {
        val start = flowState
        // Only the second assignment to flowCounter, start + 121, survives.
        var step = start + 123
        flowCounter = step % 128
        step = start + 121
        flowCounter = step % 128
        val table = fieldNameTable
        // Reads the stored timestamp of the last check from a static long field. Any reflective
        // failure is replaced by a bare RuntimeException, so the cause is not kept.
        val timestamp = try {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val holder = ReflectionCache.loadClass(
                434 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                (58961 - View.MeasureSpec.getMode(0)).toChar(),
                67 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(table[26], table[28].toInt(), table[48].toInt(), fieldName)
            holder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var checks: Array<*>? = null
        var cached = false
        // A timestamp of -1 marks that no result is stored, which forces the rebuild path.
        if (timestamp != -1L) {
            step = flowState + 17
            flowCounter = step % 128
            // A stored result stays usable for 2047 units of the clock read below. For example,
            // stamp 10000 gives expiry 12047: a reading of 12000 reuses the result, and 12100
            // rebuilds it.
            val expiry = timestamp + 2047L
            val now = try {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val className = arrayOfNulls<Any>(1)
                decodeString((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 21, intArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(16 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), intArrayOf(), methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry >= now) {
                step = flowState + 51
                flowCounter = step % 128
                val classId = Color.rgb(0, 0, 0) + 16777650
                val key = (Color.alpha(0) + 58961).toChar()
                val complex = TypedValue.complexToFloat(0)
                val holder = ReflectionCache.loadClass(
                    classId,
                    key,
                    67 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                ) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(table[16], table[27].toInt(), table[28].toInt(), fieldName)
                // Reads the stored result from the static field that the rebuild path writes,
                // named from the same arguments: table[16], table[27], table[28].
                val stored = holder.getField(fieldName[0] as String).get(null)
                try {
                    // Resolves and caches, under id 1450862974, a static method taking three Ints.
                    // It yields the int passed to the unpack step.
                    var saltMethod = ReflectionCache.methods.get(1450862974)
                    if (saltMethod == null) {
                        val saltClassId = (android.os.Process.myTid() shr 22) + 434
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val saltHolder = ReflectionCache.loadClass(
                            saltClassId,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58961).toChar(),
                            TextUtils.lastIndexOf("", '0') + 68
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeFieldName((-table[36]).toByte(), table[27].toInt(), table[27].toInt(), methodName)
                        saltMethod = saltHolder.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1450862974, saltMethod)
                    }
                    // This path passes the fixed 2146621745, the same constant the rebuild path
                    // hands to evaluate.
                    val salt = (saltMethod as Method).invoke(null, 2146621745, 0, 17) as Int
                    var unpackMethod = ReflectionCache.methods.get(1075593541)
                    if (unpackMethod == null) {
                        unpackMethod = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "") + 2716,
                            (59107 - View.combineMeasuredStates(0, 0)).toChar(),
                            TextUtils.indexOf("", '0') + 26
                        ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1075593541, unpackMethod)
                    }
                    // The unpacked array becomes checks, and cached is set true so the rebuild
                    // path is skipped.
                    checks = (unpackMethod as Method).invoke(null, stored, salt) as Array<*>?
                    cached = true
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Rebuild path. It gets a Context from a static getter and uses the application context
        // when one is returned.
        if (!cached) {
            val appClassName = arrayOfNulls<Any>(1)
            decodeString(26 - Color.blue(0), intArrayOf(), appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val getterName = arrayOfNulls<Any>(1)
            decodeString(18 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), getterName)
            var context = appClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                step = flowState + 117
                flowCounter = step % 128
                context = context.applicationContext
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(16 - Color.green(0), intArrayOf(), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashName = arrayOfNulls<Any>(1)
            decodeString(Color.argb(0, 0, 0, 0) + 16, intArrayOf(), hashName)
            // evaluate receives the context, the Int returned by a static one-argument method
            // applied to this object, 0, and 2146621745.
            checks = TraceEvent.DeviceRootCheck.evaluate(
                context,
                (hashClass.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int),
                0,
                2146621745
            )
            val maxVolume = AudioTrack.getMaxVolume()
            val holder = ReflectionCache.loadClass(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 433,
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58961).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 67
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(table[16], table[27].toInt(), table[28].toInt(), fieldName)
            // Stores the new result before the timestamp. A failure between the two writes leaves
            // a fresh result paired with the old stamp.
            holder.getField(fieldName[0] as String).set(null, checks)
            val refreshed = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 22, intArrayOf(), clockClassName)
                val clock = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(14 - TextUtils.lastIndexOf("", '0'), intArrayOf(), clockMethodName)
                clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val elapsed = SystemClock.elapsedRealtime()
            val timeHolder = ReflectionCache.loadClass(
                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 433,
                (58961 - Color.blue(0)).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 67
            ) as Class<*>
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(table[26], table[28].toInt(), table[48].toInt(), timeFieldName)
            // Writes the new timestamp into the field read at the start, named from the same
            // arguments: table[26], table[28], table[48].
            timeHolder.getField(timeFieldName[0] as String).set(null, refreshed)
        }
        // checks is non-null here unless the unpack call returned null. Elements 0, 1 and 4 must
        // be IntArrays.
        val current = checks!!
        val second = (current[1] as IntArray)[0]
        val first = (current[0] as IntArray)[0]
        // Compares the first ints of elements 0 and 1. When they match, only the salt and unpack
        // calls run, seeded from element 4, and the unpack result is discarded.
        if (first == second) {
            val seed = (current[4] as IntArray)[0]
            try {
                var saltMethod = ReflectionCache.methods.get(1450862974)
                if (saltMethod == null) {
                    val saltHolder = ReflectionCache.loadClass(
                        482 - AndroidCharacter.getMirror('0').code,
                        (58961 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 67
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName((-table[36]).toByte(), table[27].toInt(), table[27].toInt(), methodName)
                    saltMethod = saltHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1450862974, saltMethod)
                }
                val salt = (saltMethod as Method).invoke(null, seed, 0, 17) as Int
                var unpackMethod = ReflectionCache.methods.get(1075593541)
                if (unpackMethod == null) {
                    unpackMethod = (ReflectionCache.loadClass(
                        2716 - TextUtils.getOffsetAfter("", 0),
                        (59107 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        android.os.Process.getGidForName("") + 26
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1075593541, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, current, salt)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On a mismatch, two cached one-argument methods run on the result array before the
            // report call.
            val results = ArrayList<Any?>()
            val firstResult = try {
                var method = ReflectionCache.methods.get(-1220561224)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2716,
                        (59107 - View.MeasureSpec.getSize(0)).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 25
                    ) as Class<*>).getMethod("getAuthRequestContext", Array<Any>::class.java)
                    ReflectionCache.methods.put(-1220561224, method)
                }
                (method as Method).invoke(null, current)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(firstResult)
            val secondResult = try {
                var method = ReflectionCache.methods.get(-597609545)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        2717 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                        (59108 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                        Drawable.resolveOpacity(0, 0) + 25
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java)
                    ReflectionCache.methods.put(-597609545, method)
                }
                (method as Method).invoke(null, current)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(secondResult)
            // The report value is the xor of the two ints, widened to Long and xored with a fixed
            // constant. Equal ints would give the constant itself, but this branch runs only when
            // they differ.
            val mismatch = (second xor first).toLong() xor -0x1E2FB56400000000L
            try {
                val reportHolder = ReflectionCache.loadClass(
                    20432 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    (24771 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                    75 - (ViewConfiguration.getScrollBarSize() shr 8)
                ) as Class<*>
                val zero: Byte = 0
                val methodName = arrayOfNulls<Any>(1)
                // All-zero arguments make decodeMethodName produce a three-byte name.
                decodeMethodName(zero, zero.toInt(), zero.toShort(), methodName)
                reportHolder.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, mismatch, -506443116L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, it runs the same salt and unpack sequence as the matching branch,
            // seeded from element 4.
            val seed = (current[4] as IntArray)[0]
            try {
                var saltMethod = ReflectionCache.methods.get(1450862974)
                if (saltMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val otherMinVolume = AudioTrack.getMinVolume()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val saltHolder = ReflectionCache.loadClass(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 434,
                        (58961 - (if (otherMinVolume > 0.0f) 1 else if (otherMinVolume == 0.0f) 0 else -1)).toChar(),
                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 66
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeFieldName((-table[36]).toByte(), table[27].toInt(), table[27].toInt(), methodName)
                    saltMethod = saltHolder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1450862974, saltMethod)
                }
                val salt = (saltMethod as Method).invoke(null, seed, 0, 17) as Int
                var unpackMethod = ReflectionCache.methods.get(1075593541)
                if (unpackMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    unpackMethod = (ReflectionCache.loadClass(
                        2715 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 59106).toChar(),
                        TextUtils.indexOf("", "") + 25
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1075593541, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, current, salt)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Both branches end here, so the returned key depends only on item.
        return promotedOrderOf(item as MiniApp)
    }

    /**
     * Installs the key array that decodeString reads. The init block calls it before anything
     * else.
     */
    internal fun initKeys() {
        cipherKeys = intArrayOf()
    }

    /**
     * Builds a name of 21 - third bytes. The first byte is second * 2 + 103, and each later byte
     * adds the next fieldNameTable entry, starting at index first + 5. For example, third = 18
     * gives three bytes and reads two table entries.
     */
    private fun decodeFieldName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
        var position = first + 4
        var value = second * 2 + 103
        val table = fieldNameTable
        val bytes = ByteArray(21 - third)
        val last = 20 - third
        var index: Int
        if (table == null) {
            value = last + value
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // position is advanced before it is used, so the first entry added is table[first +
            // 5], not table[first + 4].
            position++
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == last) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                // from 0 to 255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += table[position]
            index = nextIndex
        }
    }

    /**
     * Builds a name of second * 3 + 3 bytes. The first byte is third * 3 + 36, and each later byte
     * is the previous one minus the next methodNameTable entry plus 30. With all-zero arguments
     * that gives three bytes: 36, then two derived from table[4] and table[5].
     */
    private fun decodeMethodName(first: Byte, second: Int, third: Short, out: Array<Any?>) {
        var position = 3 - first * 3
        val count = second * 3
        var value = third * 3 + 36
        val table = methodNameTable
        val bytes = ByteArray(count + 3)
        val last = count + 2
        var index = -1
        if (table == null) {
            index = -1
            value = last + -position + 30
        }
        while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Subtracting the entry and adding 30 is the reverse of the additive step in
            // decodeFieldName, applied to a different table.
            value = value + -table[position] + 30
        }
    }
}
