/*
 * Produces a one-element list holding a business DTO's business info, after first running a
 * reflective step that reads, refreshes or builds a shared table. `invoke` reads a stored time
 * stamp from a static field. If that stamp is not -1 and still within 2007 units of the value
 * returned by a reflectively called static method, it fetches the cached table through a method
 * kept in `ReflectionRegistry.cache`. Otherwise it builds a fresh table, stores it, and writes a
 * new stamp. It then compares two table slots, dispatches on the result, and hands the input to
 * `toResponseList`. The companion counters `KEY_SEED_B` and `KEY_SEED_E` pick branches by parity
 * and are shared with `toResponseList`.
 */
package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO
import guard.CipherState
import guard.ReflectionRegistry
import kotlin.collections.arrayListOf
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Single-argument function object (arity 1 passed to `Lambda`); the shared instance lives in the
 * companion as `instance`.
 */
internal class SharedApiLayer2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val keys = FIELD_KEYS
        // Stored time stamp, read from a field looked up by reflection.
        val storedStamp: Long = try {
            val stampHolder = ReflectionRegistry.loadClass(
                (TextUtils.lastIndexOf("", '0') + 44154).toChar(),
                18 - TextUtils.indexOf("", "", 0, 0),
                401 - TextUtils.indexOf("", "", 0)
            ) as Class<*>
            // The field name is decoded from `FIELD_KEYS` with the same arguments used again at
            // the refresh step, so both steps read and write the same stamp field.
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(keys[16], keys[11].toInt(), keys[23], stampName)
            stampHolder.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any reflective failure is replaced by a bare `RuntimeException`, so the original
            // cause is not carried to the caller.
            throw RuntimeException()
        }
        // `table` ends up either as the reused cached table or as a newly built one; `reused`
        // records which path ran so the build step is skipped after a hit.
        var table: Array<Any?>? = null
        var reused = false
        // A stamp of -1 means no table has been recorded yet, so the expiry check is skipped and a
        // new table is always built.
        if (storedStamp != -1L) {
            // Updates the shared parity counter; with `KEY_SEED_B` at its initial 1, `KEY_SEED_E`
            // becomes 112.
            val step = KEY_SEED_B + 111
            KEY_SEED_E = step % 128
            // Reuse window: for a stamp of 10000, expiry is 12007, so a current value of 12000
            // reuses the table and 12008 rebuilds it.
            val expiry = storedStamp + 2007L
            // Current value from a static no-argument method whose class and method names come
            // from `decryptSymbol`; the result must be a `Long` or the cast fails and is turned
            // into `RuntimeException`.
            val now: Long = try {
                val complexToFloat = TypedValue.complexToFloat(0)
                val classKey = 2221 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val className = arrayOfNulls<Any>(1)
                decryptSymbol(classKey, charArrayOf(), className)
                val timeSource = Class.forName(className[0] as String)
                val methodKey = View.combineMeasuredStates(0, 0) + 64033
                val methodName = arrayOfNulls<Any>(1)
                decryptSymbol(methodKey, charArrayOf(), methodName)
                timeSource.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry >= now) {
                // The parity of `KEY_SEED_B + 119` chooses the third argument passed below: 1 when
                // odd, 0 when even. With `KEY_SEED_B` at 1, the sum is 120, so the even branch
                // runs with 0.
                val branch = KEY_SEED_B + 119
                KEY_SEED_E = branch % 128
                val cached: Any?
                if (branch % 2 != 0) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val holder = ReflectionRegistry.loadClass(
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 44152).toChar(),
                        18 - Drawable.resolveOpacity(0, 0),
                        401 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    // Decodes the table field's name with the same arguments as the store step
                    // later on, so this reads the table that an earlier build saved.
                    val seed = keys[10]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(3, seed.toInt(), (seed + 5).toByte(), name)
                    val state = holder.getField(name[0] as String).get(null)
                    cached = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 1
                        // Argument order is state, constant 479229598, then the 1/0 flag; the
                        // reflective target takes an `Object[]` and two ints, matching the
                        // `getMethod` signature below.
                        args[1] = 479229598
                        args[0] = state
                        // The method is looked up once and cached under the key -222084930. Every
                        // later call site with that key reuses it instead of reloading the class.
                        var method = ReflectionRegistry.cache.get(-222084930)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1946
                            ) as Class<*>).getMethod(
                                "ArtificialStackFrames",
                                Array<Any>::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionRegistry.cache.put(-222084930, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown exceptions; rethrowing the cause
                        // makes the caller see the target's own exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                } else {
                    val holder = ReflectionRegistry.loadClass(
                        (44153 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        18 - KeyEvent.normalizeMetaState(0),
                        400 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                    // Same field and call as the odd branch; only the final int argument differs
                    // (0 here).
                    val seed = keys[10]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(3, seed.toInt(), (seed + 5).toByte(), name)
                    val state = holder.getField(name[0] as String).get(null)
                    cached = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 479229598
                        args[0] = state
                        var method = ReflectionRegistry.cache.get(-222084930)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                KeyEvent.keyCodeFromString("") + 8,
                                1946 - Color.blue(0)
                            ) as Class<*>).getMethod(
                                "ArtificialStackFrames",
                                Array<Any>::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionRegistry.cache.put(-222084930, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reflective result is treated as the table array; a result of another type
                // fails this cast.
                table = cached as Array<Any?>?
                reused = true
            }
        }
        // Build path, taken when no stamp exists or the stamp has passed its expiry.
        if (!reused) {
            // Builds a new table and stores it together with a fresh time stamp.
            table = try {
                // The no-argument constructor is resolved once and cached under -337015107, so
                // later builds only call `newInstance`.
                var constructor = ReflectionRegistry.cache.get(-337015107)
                if (constructor == null) {
                    val tone = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    constructor = (ReflectionRegistry.loadClass(
                        tone,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 608
                    ) as Class<*>).getDeclaredConstructor()
                    ReflectionRegistry.cache.put(-337015107, constructor)
                }
                val seedObject = (constructor as Constructor<*>).newInstance()
                // The builder method receives null, the freshly constructed object and the
                // constant 479229598, in that order, and its result is cast to the table array.
                val args = arrayOfNulls<Any>(3)
                args[2] = 479229598
                args[1] = seedObject
                args[0] = null
                var method = ReflectionRegistry.cache.get(153005136)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val holder = ReflectionRegistry.loadClass(
                        (44153 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 18,
                        401 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    // The builder's name is decoded from `FIELD_KEYS` entries 32 and 16. The
                    // method is then resolved with two reflectively loaded parameter types plus
                    // `int`, and cached under 153005136.
                    val first = (keys[32] + 1).toByte()
                    val second = keys[16]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first, second.toInt(), second, name)
                    method = holder.getMethod(
                        name[0] as String,
                        ReflectionRegistry.loadClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            26 - View.resolveSizeAndState(0, 0, 0),
                            419 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>,
                        ReflectionRegistry.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            View.getDefaultSize(0, 0) + 44,
                            (ViewConfiguration.getTouchSlop() shr 8) + 445
                        ) as Class<*>,
                        Int::class.java
                    )
                    ReflectionRegistry.cache.put(153005136, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the builder's own exception reaches the
                // caller.
                throw e.cause ?: e
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val tableHolder = ReflectionRegistry.loadClass(
                (44153 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 18,
                402 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            ) as Class<*>
            val seed = keys[10]
            val tableName = arrayOfNulls<Any>(1)
            // Same decoding arguments as the read at the reuse step, so the new table is stored
            // where the next call will look for it.
            decodeFieldName(3, seed.toInt(), (seed + 5).toByte(), tableName)
            // The table is stored before the new stamp is written, so the stamp is only refreshed
            // once the table field holds the new value.
            tableHolder.getField(tableName[0] as String).set(null, table)
            // Fresh stamp from the same kind of decoded static method used for `now`; it becomes
            // the start of the next 2007-unit reuse window.
            val refreshedStamp: Long = try {
                val classKey = 2221 - (ViewConfiguration.getTouchSlop() shr 8)
                val className = arrayOfNulls<Any>(1)
                decryptSymbol(classKey, charArrayOf(), className)
                val timeSource = Class.forName(className[0] as String)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val methodKey = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 64034
                val methodName = arrayOfNulls<Any>(1)
                decryptSymbol(methodKey, charArrayOf(), methodName)
                timeSource.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionRegistry.loadClass(
                (KeyEvent.keyCodeFromString("") + 44153).toChar(),
                18 - KeyEvent.keyCodeFromString(""),
                401 - TextUtils.indexOf("", "")
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            // Same decoding arguments as the initial stamp read, so this overwrites the stamp
            // field that `invoke` checks first.
            decodeFieldName(keys[16], keys[11].toInt(), keys[23], stampName)
            stampHolder.getField(stampName[0] as String).set(null, refreshedStamp)
        }
        // Both paths guarantee `table` was assigned; slots 0 and 1 must hold non-empty `IntArray`s
        // or the cast or index throws.
        val slotOne = (table!![1] as IntArray)[0]
        val slotZero = (table[0] as IntArray)[0]
        // Equal first elements lead to a single cached-method call; different ones first report
        // the mismatch through a separate decoded method.
        if (slotZero == slotOne) {
            // Parity of `KEY_SEED_B + 33` picks which slot supplies the index. With `KEY_SEED_B`
            // at 1, the sum is 34, which is even, so slot 2 element 0 is used.
            val branch = KEY_SEED_B + 33
            KEY_SEED_E = branch % 128
            if (branch % 2 != 0) {
                // Odd branch: the index comes from `table[5]` element 1, so that slot needs at
                // least two elements.
                val index = (table[5] as IntArray)[1]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = index
                    args[0] = table
                    var method = ReflectionRegistry.cache.get(-222084930)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            8 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            KeyEvent.keyCodeFromString("") + 1946
                        ) as Class<*>).getMethod(
                            "ArtificialStackFrames",
                            Array<Any>::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionRegistry.cache.put(-222084930, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Even branch: the index is taken from `table[2]` element 0, passed with the table
                // and a final 0.
                val index = (table[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = index
                    args[0] = table
                    var method = ReflectionRegistry.cache.get(-222084930)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 8,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1946
                        ) as Class<*>).getMethod(
                            "ArtificialStackFrames",
                            Array<Any>::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionRegistry.cache.put(-222084930, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Combines the two differing values into one `Long`. For slots 5 and 3, the xor is 6,
            // which is widened and then xored with the high constant, so the low 32 bits carry the
            // difference.
            val mismatch = (slotOne xor slotZero).toLong() xor 0x7eb434f900000000L
            try {
                val args = arrayOfNulls<Any>(2)
                // Target signature is two `long` parameters: the combined mismatch value first,
                // then the constant 2125735161.
                args[1] = 2125735161L
                args[0] = mismatch
                val methodKeys = METHOD_KEYS
                val classSeed = methodKeys[14]
                val className = arrayOfNulls<Any>(1)
                // Class and method names are decoded from the same `METHOD_KEYS` entry 14, with
                // the seed arguments arranged differently for each.
                decodeMethodName(classSeed.toShort(), (classSeed - 1).toByte().toInt(), classSeed.toShort(), className)
                val target = Class.forName(className[0] as String)
                val methodSeed = methodKeys[14]
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(
                    (methodSeed - 1).toByte().toShort(),
                    methodSeed.toInt(),
                    (methodSeed - 1).toByte().toShort(),
                    methodName
                )
                target.getMethod(methodName[0] as String, Long::class.java, Long::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the mismatch report, the cached method is still called with the index from
            // `table[2]` element 0 and a final 0.
            val index = (table[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = index
                args[0] = table
                var method = ReflectionRegistry.cache.get(-222084930)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 8,
                        1945 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getMethod(
                        "ArtificialStackFrames",
                        Array<Any>::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                    ReflectionRegistry.cache.put(-222084930, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The DTO cast fails for any other argument type; the list itself is built by
        // `toResponseList`.
        return toResponseList(p1 as BusinessDetailsDTO)
    }

    companion object {
        /**
         * Byte sources for the two name decoders; each decoder reads them by computed index.
         */
        private val METHOD_KEYS: ByteArray = byteArrayOf()
        private const val METHOD_KEYS_MARK = 98
        private val FIELD_KEYS: ByteArray = byteArrayOf()
        private const val FIELD_KEYS_MARK = 190
        /**
         * Parity counters: `invoke` and the companion init write `KEY_SEED_E` from `KEY_SEED_B`,
         * and `toResponseList` writes `KEY_SEED_B` from `KEY_SEED_E`, so each call's branches
         * depend on the previous writes.
         */
        private var KEY_SEED_E = 0
        private var KEY_SEED_B = 1
        private var DECODE_COUNTER = 0
        private var DECODE_STEP = 1
        /**
         * Mask used by `decryptSymbol`; it must be set by `initLongKey` before any decoding.
         */
        private var longKey = 0L

        /**
         * Shared instance exposed as a static field to Java callers.
         */
        @JvmField
        val instance: SharedApiLayer2

        /**
         * `initLongKey` runs first so `longKey` is ready before the instance exists.
         */
        init {
            initLongKey()
            instance = SharedApiLayer2()
            val step = KEY_SEED_B + 111
            KEY_SEED_E = step % 128
            // With `KEY_SEED_B` at 1, `step` is 112, which is even, so no exception is thrown and
            // `KEY_SEED_E` starts at 112.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initLongKey() {
            longKey = -6918141443587241180L
        }

        // Turns the encoded characters into a name, one character per step of the cipher state.
        private fun decryptSymbol(key: Int, encoded: CharArray, out: Array<Any?>) {
            // A new `CipherState` per call holds the key and the running index shared by both
            // loops and passed to each reflective helper.
            val selected = CipherState()
            selected.key = key
            val length = encoded.size
            val mixed = LongArray(length)
            selected.index = 0
            // Nothing in this loop body changes `selected.index` itself, so progress depends on
            // the second reflective call, which receives the state.
            while (selected.index < encoded.size) {
                val position = selected.index
                val symbol = encoded[selected.index]
                // The per-character value comes from a cached helper (key 122266030) given the
                // character code and the state twice.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = selected
                    args[1] = selected
                    args[0] = symbol.code
                    var method = ReflectionRegistry.cache.get(122266030)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (Drawable.resolveOpacity(0, 0) + 29451).toChar(),
                            View.combineMeasuredStates(0, 0) + 49,
                            Color.blue(0) + 55746
                        ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(122266030, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is masked with `longKey` xored with a fixed constant before storage.
                mixed[position] = value xor (longKey xor -0x37f7f1859313ff80L)
                try {
                    // Helper cached under -2007556291, called with the state twice after each
                    // character.
                    val args = arrayOf<Any?>(selected, selected)
                    var method = ReflectionRegistry.cache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            View.MeasureSpec.getMode(0) + 71,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 44431
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: index reset to 0, and each stored `Long` keeps only its low 16 bits as
            // one character.
            val decoded = CharArray(length)
            selected.index = 0
            while (selected.index < encoded.size) {
                DECODE_COUNTER = (DECODE_STEP + 65) % 128
                decoded[selected.index] = mixed[selected.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(selected, selected)
                    var method = ReflectionRegistry.cache.get(-2007556291)
                    if (method == null) {
                        val tone = ExpandableListView.getPackedPositionType(0L).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionRegistry.loadClass(
                            tone,
                            71 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            44431 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                DECODE_COUNTER = (DECODE_STEP + 25) % 128
            }
            // Result is returned through the one-slot array, the same out-parameter pattern the
            // decoders use.
            out[0] = String(decoded)
        }

        // Rebuilds a name from FIELD_KEYS, each byte taken as one Latin-1 character.
        private fun decodeFieldName(offsetSeed: Byte, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val keys = FIELD_KEYS
            // Starting byte value; for a `valueSeed` of 2 the first output byte is 112.
            var value = 118 - valueSeed * 3
            // Key reading starts at `offsetSeed * 3 + 4`, so offset seed 3 starts at index 13.
            var keyIndex = offsetSeed * 3 + 4
            val scaledLength = lengthSeed * 3
            // Output length is `lengthSeed * 3 + 7`; a length seed of 0 yields 7 bytes, and a
            // negative result throws.
            val decoded = ByteArray(scaledLength + 7)
            val lastIndex = scaledLength + 6
            var position = -1
            if (keys == null) {
                val shifted = value + -keyIndex
                keyIndex++
                value = shifted - 3
                position = -1
            }
            // Writes the current value first, then derives the next as value minus key minus 3.
            // Starting at 112 with key 10, the next byte is 99.
            while (true) {
                position++
                decoded[position] = value.toByte()
                // Stops after writing the last index, so exactly `lengthSeed * 3 + 7` bytes are
                // produced and `lastIndex` keys are consumed.
                if (position == lastIndex) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val key = keys[keyIndex]
                keyIndex++
                value = value + -key - 3
            }
        }

        // Rebuilds a name from METHOD_KEYS, each byte taken as one Latin-1 character.
        private fun decodeMethodName(offsetSeed: Short, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            // First output byte is `offsetSeed * 75 + 36`, truncated to a byte.
            val startValue = offsetSeed * 75 + 36
            val scaledLength = lengthSeed * 36
            // Before the loop this value is the first key index (for `valueSeed` 1, index 4); it
            // is then reused as the running byte value.
            var accumulator = 42 - valueSeed * 38
            val keys = METHOD_KEYS
            // Output length is `39 - lengthSeed * 36`: 39 bytes for seed 0, 3 for seed 1, and seed
            // 2 gives a negative size and throws.
            val decoded = ByteArray(39 - scaledLength)
            val lastIndex = 38 - scaledLength
            run decode@{
                var key: Int
                var keyIndex: Int
                var position: Int
                if (keys == null) {
                    key = lastIndex
                    keyIndex = accumulator
                    position = 0
                } else {
                    val first = 0
                    decoded[first] = startValue.toByte()
                    position = first + 1
                    if (first == lastIndex) {
                        return@decode
                    }
                    // The first key is read at the computed index, then the accumulator switches
                    // to the starting byte value.
                    key = keys[accumulator].toInt()
                    keyIndex = accumulator
                    accumulator = startValue
                }
                while (true) {
                    keyIndex++
                    val current = position
                    // Each later byte is the previous one minus the current key minus 1; starting
                    // at 36 with key 5 gives 30.
                    accumulator = accumulator + -key - 1
                    decoded[current] = accumulator.toByte()
                    position = current + 1
                    // Breaks right after writing `lastIndex`, so no key is read past the final
                    // byte.
                    if (current == lastIndex) {
                        break
                    }
                    key = keys[keyIndex].toInt()
                }
            }
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }

    /**
     * Wraps `business.businessInfo` in an `ArrayList` and updates `KEY_SEED_B` twice on the way.
     */
    fun toResponseList(business: BusinessDetailsDTO): ArrayList<BaseResponseDTO?> {
        // Branch parity comes from `KEY_SEED_E` as left by `invoke`. For example, with 34, `step`
        // is 55, which is odd, and `KEY_SEED_B` becomes 55.
        val step = KEY_SEED_E + 21
        KEY_SEED_B = step % 128
        val list = if (step % 2 == 0) {
            arrayOfNulls<BaseResponseDTO>(0).let {
                it[1] = business.businessInfo
                arrayListOf(*it)
            } as ArrayList<BaseResponseDTO?>
        } else {
            // Odd-step branch: a list containing exactly the business info, which may be null.
            arrayListOf<BaseResponseDTO?>(
                business.businessInfo
            )
        }
        // With `KEY_SEED_E` at 34, `check` is 97, which is odd, so the list is returned and
        // `KEY_SEED_B` ends at 97.
        val check = KEY_SEED_E + 63
        KEY_SEED_B = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }
}
