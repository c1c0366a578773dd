/*
 * Acts as a FlowCollector between a Realm query flow and a downstream collector: each time a
 * RealmResults of FrequentMiniAppRealm arrives, emit runs a state check before passing the
 * converted items on. The check keeps a state array and a timestamp in static fields of classes
 * loaded through ReflectionRegistry. It rebuilds both when the timestamp is unset or stale, and
 * otherwise reuses the cached array. Class, method and field names are produced at run time by the
 * three companion decoders. Resolved Method objects are kept in ReflectionRegistry.methodCache
 * under integer keys, so each lookup happens once. Only after the check and its follow-up calls
 * return without throwing is the mapped list emitted downstream.
 */
package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.shared.FrequentMiniAppRealm
import io.realm.RealmResults
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import guard.CipherState
import guard.ReflectionRegistry

/**
 * Holds no per-instance state besides the downstream collector, so all shared state lives in the
 * reflectively reached static fields.
 */
class MiniAppFrequentCollector(
    private val collector: FlowCollector<List<Any?>>,
) : FlowCollector<RealmResults<FrequentMiniAppRealm>> {
    /**
     * Runs in three phases: decide whether to refresh, get the state array from the cache or
     * rebuild it, then act on whether its first two codes match before emitting. Reflective calls
     * are wrapped so that the cause of a failed invoke is rethrown, and callers see the target's
     * own exception. The timestamp steps instead turn any Exception into a bare RuntimeException
     * with no cause or message.
     */
    override suspend fun emit(value: RealmResults<FrequentMiniAppRealm>) {
        // Local alias for fieldNameBytes; its entries 32 and 41 supply the length, offset and seed
        // arguments that pick out the timestamp and state field names.
        val bytes = fieldNameBytes
        // The cached state is rebuilt when its timestamp is unset or too old.
        var refresh = false
        // Any failure here in class loading, name decoding or field access becomes the
        // RuntimeException below, so a missing field aborts emit rather than forcing a refresh.
        try {
            val holder = ReflectionRegistry.loadClass(
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                28 - ExpandableListView.getPackedPositionGroup(0L),
                489 - (KeyEvent.getMaxKeyCode() shr 16),
            ) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            decodeFieldName(bytes[41], bytes[32], bytes[41].toShort(), timestampName)
            // Read with a null receiver, so the field must be a static long.
            val timestamp = holder.getField(timestampName[0] as String).getLong(null)
            // A stored -1 marks a timestamp that was never set, which forces a rebuild without
            // consulting the clock.
            if (timestamp == -1L) {
                refresh = true
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 22).toByte(),
                    22 - View.resolveSizeAndState(0, 0, 0),
                    clockClassName,
                )
                // The clock class and its no-argument static method are resolved from decoded
                // names every time this branch runs; nothing caches them.
                val clock = Class.forName((clockClassName[0] as String).intern())
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 114).toByte(),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 15,
                    clockMethodName,
                )
                // Stale test: the stored stamp plus 1929 is compared with the clock's current
                // value. A stamp of 1000 against a reading of 3000 gives 2929 < 3000, so refresh
                // becomes true. A reading of 2500 or 2929 leaves the cached state in use.
                if (timestamp + 1929L < (clock.getDeclaredMethod((clockMethodName[0] as String).intern())
                        .invoke(null) as Long)
                ) {
                    refresh = true
                }
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // Assigned on exactly one of the two branches below; later code reads slots 0, 1 and 3 as
        // int arrays.
        val state: Array<Any?>
        if (!refresh) {
            // Cache path: the state field is read from the same kind of holder as the timestamp,
            // and the stored value is passed through the cached three-argument method rather than
            // used directly.
            val holder = ReflectionRegistry.loadClass(
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 28,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 489,
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeFieldName(bytes[32], bytes[41], bytes[32].toShort(), stateName)
            // Read as Any with a null receiver; the rebuild path below is what writes this field.
            val cached = holder.getField(stateName[0] as String).get(null)
            state = try {
                // Arguments are (cached value, 124894923, 0), matching the Array, int, int
                // parameter list looked up below, so the cached value must be an object array at
                // run time or invoke fails.
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 124894923
                args[0] = cached
                // Key 58211187 is shared with the two calls after the code comparison, so
                // whichever of the three sites runs first fills the cache and the others reuse
                // that Method.
                var method = ReflectionRegistry.methodCache[58211187]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionRegistry.loadClass(
                        (64763 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        44 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1985,
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache[58211187] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Rebuild path: get an id for this collector, build a fresh state array from it, store
            // it, then store a new stamp.
            val registryClassName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (25 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                16 - TextUtils.getOffsetBefore("", 0),
                registryClassName,
            )
            val registry = Class.forName((registryClassName[0] as String).intern())
            val idMethodName = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                ((ViewConfiguration.getTouchSlop() shr 8) + 80).toByte(),
                ImageFormat.getBitsPerPixel(0) + 17,
                idMethodName,
            )
            // The static method receives this collector instance as its single Any argument and
            // must return an Int, which becomes the first factory argument.
            val id = registry.getMethod((idMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            state = try {
                // Factory arguments are (id, 124894923), the same second value used on the cache
                // path.
                val args = arrayOfNulls<Any>(2)
                args[1] = 124894923
                args[0] = id
                val factoryClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (View.MeasureSpec.getSize(0) + 43).toByte(),
                    80 - Gravity.getAbsoluteGravity(0, 0),
                    factoryClassName,
                )
                val factory = Class.forName((factoryClassName[0] as String).intern())
                // One byte of methodNameBytes serves as offset, length and seed for
                // decodeMethodName, so the name is 21 minus twice that byte long; a byte of 3
                // gives 15 characters.
                val offset = methodNameBytes[10]
                val length = offset
                val factoryMethodName = arrayOfNulls<Any>(1)
                decodeMethodName(offset.toInt(), length.toInt(), length.toInt(), factoryMethodName)
                factory.getMethod(
                    factoryMethodName[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val stateHolder = ReflectionRegistry.loadClass(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 28,
                489 - Color.red(0),
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeFieldName(bytes[32], bytes[41], bytes[32].toShort(), stateName)
            // The new state is written before the new stamp. If reading the clock below throws,
            // the state has already been replaced while the stamp keeps its old unset or stale
            // value.
            stateHolder.getField(stateName[0] as String).set(null, state)
            // Reads a fresh Long from a decoded static no-argument method; any failure becomes a
            // cause-less RuntimeException.
            val longValue: Long = try {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 22)
                        .toByte(),
                    22 - KeyEvent.normalizeMetaState(0),
                    clockClassName,
                )
                val clock = Class.forName((clockClassName[0] as String).intern())
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (114 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                    16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    clockMethodName,
                )
                clock.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampHolder = ReflectionRegistry.loadClass(
                TextUtils.getOffsetAfter("", 0).toChar(),
                27 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 489,
            ) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            decodeFieldName(bytes[41], bytes[32], bytes[41].toShort(), timestampName)
            // Once this stamp is stored, later emits inside the stale window take the cache path.
            timestampHolder.getField(timestampName[0] as String).set(null, longValue)
        }

        // Both codes are the first elements of the int arrays in slots 1 and 0; slot 3 supplies
        // the token for the follow-up call in both branches.
        val secondCode = (state[1] as IntArray)[0]
        val firstCode = (state[0] as IntArray)[0]
        // Equal codes skip reporting and go straight to the follow-up call with (state, token, 0).
        if (firstCode == secondCode) {
            val token = (state[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                var method = ReflectionRegistry.methodCache[58211187]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 64762).toChar(),
                        43 - KeyEvent.normalizeMetaState(0),
                        1984 - MotionEvent.axisFromString(""),
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache[58211187] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            ArrayList<String?>().add(state[2] as String?)
            // The XOR of the two codes is widened to Long, which sign-extends negative values. Its
            // high 32 bits are then flipped by a constant whose low half is zero. Codes 5 and 3
            // give 6, so the result holds 6 in its low word and 0x66a11b7d in its high word.
            val mismatch = (secondCode xor firstCode).toLong() xor 0x66a11b7d00000000L
            try {
                // The reporter method takes two long arguments: the mismatch value and the
                // constant 1721834349.
                val args = arrayOfNulls<Any>(2)
                args[1] = 1721834349L
                args[0] = mismatch
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val reporterClassName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (76 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1))
                        .toByte(),
                    TextUtils.indexOf("", "", 0, 0) + 39,
                    reporterClassName,
                )
                val reporter = Class.forName((reporterClassName[0] as String).intern())
                val reporterMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    (TextUtils.getOffsetBefore("", 0) + 69).toByte(),
                    2 - MotionEvent.axisFromString(""),
                    reporterMethodName,
                )
                reporter.getMethod(
                    (reporterMethodName[0] as String).intern(),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the same follow-up call as in the equal branch runs, so both
            // branches end with it before falling through to the emit.
            val token = (state[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                var method = ReflectionRegistry.methodCache[58211187]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64762).toChar(),
                        43 - (ViewConfiguration.getTapTimeout() shr 16),
                        1985 - View.MeasureSpec.getSize(0),
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache[58211187] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Downstream receives a plain List built by calling convertToCommon on each Realm result,
        // in result order.
        collector.emit(value.map { it.convertToCommon() })
    }

    /**
     * Holds the encoded data and the decoders that turn it into class, method and field names; all
     * of it is static and shared by every collector instance.
     */
    private companion object {
        /**
         * Delta source for decodeMethodName; emit also reads its byte 10 as that decoder's
         * parameters.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Delta source for decodeFieldName; emit reads its bytes 32 and 41 as that decoder's
         * parameters.
         */
        private val fieldNameBytes = byteArrayOf()
        /**
         * Square lookup table for decodeString; each character is passed through the cached
         * one-int method before it is indexed.
         */
        private val cipherTable = charArrayOf()
        /**
         * Mapped through the same method as the table; the result is the square's side length,
         * used both as the row stride and as the column modulus.
         */
        private val cipherKey = '\u67db'

        // Decodes a string enciphered pairwise against a square character table.
        private fun decodeString(input: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // Scratch holder for the current pair: its index and two input characters. The helper
            // methods receive this object, and the row and column fields read afterwards come from
            // it.
            val state = CipherState()
            var table = cipherTable
            val decodedTable = CharArray(table.size)
            // The table is mapped again on every call; the mapped copy is not kept between calls.
            for (i in table.indices) {
                val c = table[i]
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // Key -1045268735 caches the one-int mapping method shared by this table loop
                    // and the key lookup just after it.
                    var method = ReflectionRegistry.methodCache[-1045268735]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionRegistry.loadClass(
                            (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1))
                                .toChar(),
                            TextUtils.indexOf("", '0', 0) + 97,
                            TextUtils.indexOf("", "") + 91472,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1045268735] = method
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[i] = mapped
            }
            table = decodedTable

            val key: Char
            try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionRegistry.methodCache[-1045268735]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        View.resolveSize(0, 0).toChar(),
                        TextUtils.indexOf("", "", 0) + 96,
                        91472 - KeyEvent.normalizeMetaState(0),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-1045268735] = method
                }
                key = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The result has exactly the requested length, and input must hold at least that many
            // characters.
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves a last character without a partner. It is decoded alone by
            // subtracting shift, and only the even prefix goes through pair decoding. Length 7
            // decodes pairs 0-1, 2-3 and 4-5, and index 6 alone.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (input[evenLength].code - shift).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A doubled character is not looked up in the table; both copies are simply
                    // shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // The thirteen arguments alternate the state object and the key code;
                            // the returned column decides which of the three placement rules below
                            // applies.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = key.code
                            args[10] = state
                            args[9] = state
                            args[8] = key.code
                            args[7] = state
                            args[6] = state
                            args[5] = key.code
                            args[4] = state
                            args[3] = state
                            args[2] = key.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionRegistry.methodCache[-1449363889]
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionRegistry.loadClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                    103 - Color.red(0),
                                    Color.alpha(0) + 90301,
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionRegistry.methodCache[-1449363889] = method
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: a second helper returns the first output index, while
                        // the second is computed directly from the pair's stored row and column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = key.code
                                args[8] = state
                                args[7] = key.code
                                args[6] = key.code
                                args[5] = state
                                args[4] = state
                                args[3] = key.code
                                args[2] = key.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionRegistry.methodCache[-2055468986]
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass(
                                        (AndroidCharacter.getMirror('0').code + 54099).toChar(),
                                        TextUtils.indexOf("", '0') + 104,
                                        125898 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionRegistry.methodCache[-2055468986] = method
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table index is row times side plus column; with a side of 5, row 1
                            // column 3 gives index 8.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left with wrap-around,
                            // because adding side minus 1 modulo side is a decrement. With side 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Remaining case: the two characters keep their own rows and exchange
                            // columns, taking the opposite corners of the rectangle they span.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a full pair; the loop stops at evenLength, so the odd trailing
                    // character set earlier is not overwritten.
                    state.index += 2
                }
            }
            // The final XOR with 0x359a applies to every character, including the odd trailing one
            // and doubled pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // Every caller receives the decoded string through out[0].
            out[0] = String(result)
        }

        // Builds a field name from running byte deltas.
        private fun decodeFieldName(length: Byte, offset: Byte, seed: Short, out: Array<Any?>) {
            // The first output byte is seed*18+67, so seed 0 starts at 67. Size is length*5+20, so
            // length 2 yields 30 bytes. Reading starts at offset*24+4.
            var current = seed * 18 + 67
            val size = length * 5 + 20
            val source = fieldNameBytes
            var index = offset * 24 + 4
            val result = ByteArray(size)
            var written = 0
            // Each later byte is the previous value plus the next delta minus one, so a start of
            // 67 followed by delta 3 gives 69. Values are truncated by toByte, and exactly size-1
            // deltas are consumed.
            result[written++] = current.toByte()
            if (written != size) {
                var step = source[index].toInt()
                while (true) {
                    index++
                    current = current + step - 1
                    result[written++] = current.toByte()
                    if (written == size) {
                        break
                    }
                    step = source[index].toInt()
                }
            }
            // The hibyte constructor with 0 turns each byte into a char from 0 to 255, treating
            // the bytes as unsigned.
            out[0] = java.lang.String(result, 0).toString()
        }

        // Builds a method name from running byte deltas.
        private fun decodeMethodName(offset: Int, length: Int, seed: Int, out: Array<Any?>) {
            val source = methodNameBytes
            // Output holds 21-2*length bytes, and writing stops at index 20-2*length; length 3
            // gives 15 bytes with last index 14.
            val doubledLength = length * 2
            var index = 4 - offset * 2
            // The starting byte is 65-seed*3, and each step subtracts the delta and adds 6: seed 3
            // starts at 56, and a delta of 2 then gives 60. Reading starts at 4-offset*2 and moves
            // forward.
            var current = 65 - seed * 3
            val result = ByteArray(21 - doubledLength)
            val last = 20 - doubledLength
            var written = -1
            while (true) {
                written++
                result[written] = current.toByte()
                if (written == last) {
                    // Returns as soon as the last index is written, so no delta is read past it
                    // and size-1 deltas are consumed.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[index]
                index++
                current = current + -step + 6
            }
        }
    }
}
