/*
 * Wraps a one-argument call so that it reaches AutomaticSettlementActivity.showLoading on a stored
 * receiver, after a reflective check stage that runs on every call. invoke reads a timestamp from
 * a static field on a resolved class and compares it with a clock value fetched by reflection. It
 * then either reads stored entries from another field, or builds new entries and writes both the
 * entries and a fresh timestamp back. It compares the first ints of two entry arrays and passes a
 * mixed value to a resolved method when they differ; in both cases it hands the entries to a
 * resolved valueOf method before calling showLoading. The private decode helpers rebuild class,
 * method and field names from the companion's tables, and all of them share the companion's
 * counters.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.alibaba.ariver.remotedebug.worker.`JsApiHandler$1`
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import runtime.DecodeState
import runtime.ReflectionCache

/**
 * The FunctionReferenceImpl arguments describe a reference of arity 1 to a method taking a Boolean
 * and returning void, and o becomes the receiver that showLoading later casts to
 * AutomaticSettlementActivity.
 */
internal class AutomaticSettlementActivityGetEntries(o: Any?) :
    FunctionReferenceImpl(1, o, AutomaticSettlementActivity::class.java, "showLoading", "showLoading(Z)V", 0),
    Function1<Any?, Any?> {

    /**
     * Everything here is static, so every instance and every invocation shares the same counters
     * and tables, and their updates are not synchronized.
     */
    companion object {
        /**
         * step is written from valueSlot in invoke and showLoading, and is read only when invoke's
         * matching branch derives the next valueSlot.
         */
        @JvmStatic
        private var step: Int = 0

        /**
         * valueSlot starts at 1 and picks the parity of the timestamp comparison in invoke, as
         * valueSlot plus 35 taken modulo 2.
         */
        @JvmStatic
        private var valueSlot: Int = 1

        /**
         * frameOffset is written from cursor inside decodeText's loops, and read when the mask and
         * reversal steps derive the next cursor.
         */
        @JvmStatic
        private var frameOffset: Int = 0

        /**
         * invoke passes seedB and 7 as the first argument of decodeFieldName; 185 is binary
         * 10111001, so that argument is 1.
         */
        @JvmStatic
        private val seedB: Int = 185

        /**
         * decodeFieldName reads this table as its source of byte deltas, and invoke reads its
         * entry 16 as the seed for each field-name decode.
         */
        private val tableA = byteArrayOf()

        @JvmStatic
        private val seedE: Int = 41

        @JvmStatic
        private val seedH: Int = 214

        /**
         * When charTable is non-null, decodeText maps every one of its characters through a
         * resolved method before it slices out the requested range.
         */
        private var charTable = charArrayOf()

        /**
         * cursor is read at the start and end of each character step in decodeText, and the mask
         * and reversal steps rewrite it from frameOffset.
         */
        @JvmStatic
        private var cursor: Int = 1

        /**
         * Only decodeLookupName reads tableG, adding its entries one by one to a running byte
         * value.
         */
        private val tableG = byteArrayOf()

        /**
         * decodeMethodName reads tableD, and invoke's mismatch branch reads its entries 3 and 74
         * as the arguments for that decoding.
         */
        private val tableD = byteArrayOf()

        // Rebuilds a field name from tableA.
        @JvmStatic
        private fun decodeFieldName(i: Int, b: Byte, s: Short, objArr: Array<Any?>) {
            // The output holds b*14+7 bytes, ending at index b*14+6. The first byte is 118-s*53,
            // and each later byte is the previous value minus the current table entry plus 6.
            // Table reads start at index 10-i*6 and move forward one at a time, so with i=1 the
            // first delta read is table[4], then table[5].
            var delta = 10 - i * 6
            val scaled = b * 14
            val table: ByteArray? = tableA
            var value = 118 - s * 53
            // A value of b below zero makes this size negative, and the allocation then throws
            // NegativeArraySizeException.
            val out = ByteArray(scaled + 7)
            val last = scaled + 6
            var position: Int
            var source: Int
            var finished = false
            // When the table is null, no seed byte is written here; the loop writes the first byte
            // instead, using the starting offset itself as the first delta.
            if (table == null) {
                position = 0
                source = delta
            } else {
                val first = 0
                out[first] = value.toByte()
                position = first + 1
                source = delta
                // A one-byte output stops right after the seed byte and never reads the table.
                if (first == last) {
                    finished = true
                } else {
                    delta = table[delta].toInt()
                }
            }
            if (!finished) {
                while (true) {
                    source++
                    val current = position
                    value = value + -delta + 6
                    // toByte keeps only the low 8 bits, so values outside the byte range wrap; for
                    // example, 300 becomes 44.
                    out[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    delta = table!![source].toInt()
                }
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned code, so negative bytes
            // become chars 128 to 255, and the string is exactly as long as out.
            objArr[0] = String(bytes = out, charset = Charsets.ISO_8859_1)
        }

        // Rebuilds a string from charTable; the byte mask selects which of two
        // resolved transforms is applied to each character.
        @JvmStatic
        private fun decodeText(z: Boolean, iArr: IntArray, bArr: ByteArray?, objArr: Array<Any?>) {
            val state = DecodeState()
            // iArr must hold at least four ints, in the order offset, length, shift and rotation;
            // a shorter array throws ArrayIndexOutOfBoundsException here.
            val offset: Int = iArr[0]
            val length: Int = iArr[1]
            val shift: Int = iArr[2]
            val rotation: Int = iArr[3]
            var source: CharArray? = charTable
            // Both parity branches look up cache key 1548644703, so whichever branch resolves the
            // single-int method first fills the cache for the other.
            if (source != null) {
                val size = source.size
                val unmasked = CharArray(size)
                var index = 0
                while (index < size) {
                    val counter = cursor + 13
                    frameOffset = counter % 128
                    // The parity of cursor plus 13 picks which branch resolves the method if the
                    // cache is empty; both branches write the mapped character at the current
                    // index.
                    if (counter % 2 != 0) {
                        val encoded = source[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // ReflectionCache.cache maps an int key to a resolved member, so each
                            // resolution below runs only on the first miss for that key.
                            var method = ReflectionCache.cache.get(1548644703)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Only the signs of the platform values feed these arguments, so
                                // each argument can take just a few fixed values.
                                method = (ReflectionCache.resolveClass(
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 38,
                                    59892 - elapsedRealtime.sign
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps any exception from the target in
                            // InvocationTargetException; rethrowing the cause brings back the
                            // original exception, and the throwable itself is rethrown when there
                            // is no cause.
                            throw e.cause ?: e
                        }
                        unmasked[index] = decoded
                        index = index ushr 1
                    } else {
                        val encoded = source[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionCache.cache.get(1548644703)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.resolveClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    39 - KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 59891
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[index] = decoded
                        index++
                    }
                    val tail = cursor + 101
                    frameOffset = tail % 128
                }
                source = unmasked
            }
            var text = CharArray(length)
            // When charTable is null, source stays null and arraycopy throws NullPointerException;
            // if offset plus length runs past the source, it throws IndexOutOfBoundsException
            // instead.
            System.arraycopy(source, offset, text, 0, length)
            // The mask must be at least length bytes long. A byte of 1 selects the method cached
            // under -1736663975, and any other value selects the one cached under -178555178; both
            // take the current character and the previous output character.
            if (bArr != null) {
                val counter = frameOffset + 121
                cursor = counter % 128
                val mixed = CharArray(length)
                state.index = 0
                // previous starts as code 0, so the first character is combined with 0.
                var previous = '\u0000'
                while (state.index < length) {
                    if (bArr[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = text[state.index]
                        val decoded = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cache.get(-1736663975)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val owner = ReflectionCache.resolveClass(
                                    (1 - elapsedRealtime.sign).toChar(),
                                    4 - (ViewConfiguration.getTouchSlop() shr 8),
                                    TextUtils.getOffsetBefore("", 0) + 1236
                                ) as Class<*>
                                val lookupName = arrayOfNulls<Any>(1)
                                // Called with (0, 0, 0), decodeLookupName yields a one-character
                                // name, which is then looked up as a method taking two ints.
                                decodeLookupName(0, 0, 0, lookupName)
                                method = owner.getMethod(
                                    lookupName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    } else {
                        val position = state.index
                        val current = text[state.index]
                        val decoded = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cache.get(-178555178)
                            if (method == null) {
                                val first = ((ViewConfiguration.getScrollBarSize() shr 8) + 25607).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.resolveClass(
                                    first,
                                    uptimeMillis.sign + 79,
                                    globalActionKeyTimeout.sign + 32346
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    }
                    // previous takes the output character, not the input, so each decoded
                    // character depends on the output before it.
                    previous = mixed[state.index]
                    // The resolved method advances state.index.
                    try {
                        // The same DecodeState object is passed as both arguments, and its index
                        // is what ends the mask loop.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache.get(1457873240)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolveClass(
                                (elapsedRealtimeNanos.sign - 1).toChar(),
                                packedPositionForGroup.sign + 87,
                                110293 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                text = mixed
            }
            // The text is rotated left by rotation places. With length 5, "abcde" and rotation 2,
            // split is 3: "ab" moves to positions 3 and 4 and "cde" to positions 0 to 2, giving
            // "cdeab". A rotation longer than length makes split negative, and arraycopy then
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(text, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, text, split, rotation)
                System.arraycopy(copy, rotation, text, 0, split)
            }
            // Reversal runs after rotation, so in the example above "cdeab" becomes "baedc".
            if (z) {
                val counter = frameOffset + 49
                cursor = counter % 128
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    reversed[state.index] = text[length - state.index - 1]
                    next = state.index + 1
                }
                text = reversed
            }
            // Shifting runs last and subtracts iArr[2], the same value as shift, from every
            // character code; with a shift of 3, code 100 becomes 97.
            if (shift > 0) {
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    val counter = cursor + 19
                    frameOffset = counter % 128
                    text[state.index] = (text[state.index].code - iArr[2]).toChar()
                    next = state.index + 1
                }
            }
            objArr[0] = String(text)
        }

        // Rebuilds a method name from tableG.
        @JvmStatic
        private fun decodeLookupName(i: Int, b: Byte, i2: Int, objArr: Array<Any?>) {
            // The output holds 1-i*3 bytes, so i must be 0 or less. The first byte is 112-b*3.
            // Table reads start just past index 3-i2*3, and each later byte adds the next table
            // entry to the running value.
            val scaled = i * 3
            var value = 112 - b * 3
            val table: ByteArray? = tableG
            var index = 3 - i2 * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                position = 0
                // With a null table, the last index is folded into the seed value; more than one
                // byte would still need the table.
                value += last
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                // With i=0 the last index is 0, so the loop writes one byte of value 112-b*3 and
                // returns before any table read.
                if (position == last) {
                    objArr[0] = String(bytes = out, charset = Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += table!![index]
            }
        }

        // Rebuilds a class or method name from tableD.
        @JvmStatic
        private fun decodeMethodName(s: Short, s2: Short, i: Int, objArr: Array<Any?>) {
            // The output holds 75-i*72 bytes, ending at 74-i*72, and the first byte is s*75+36.
            // index is advanced before each write, so the first table entry read is 77-s2*74. Each
            // later byte is the previous value plus that entry plus 2.
            var index = 76 - s2 * 74
            val table: ByteArray? = tableD
            val scaled = i * 72
            var value = s * 75 + 36
            val out = ByteArray(75 - scaled)
            val last = 74 - scaled
            var position: Int
            if (table == null) {
                // With a null table, the seed value comes from the last index and the starting
                // index instead of from s.
                value = last + index + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    objArr[0] = String(bytes = out, charset = Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + table!![index] + 2
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val seed = seedB
        val table = tableA
        // The timestamp is a static long on a resolved holder class, read with a null instance.
        // Any failure in the lookup or the read is replaced by a RuntimeException that carries no
        // cause.
        val stamp = try {
            val holder = ReflectionCache.resolveClass(
                (22512 - Color.argb(0, 0, 0, 0)).toChar(),
                20 - (ViewConfiguration.getScrollBarSize() shr 8),
                639 - (Process.myTid() shr 22)
            ) as Class<*>
            val marker = table[16]
            val fieldName = arrayOfNulls<Any>(1)
            // A first argument of 1 makes decodeFieldName start its table reads at index 4; the
            // same arguments are used again at 468, so both calls name the same field.
            decodeFieldName(seed and 7, marker, marker.toShort(), fieldName)
            holder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // The stored entries are rebuilt when no timestamp is stored or it is outdated.
        var refresh = stamp == -1L
        if (!refresh) {
            // The parity of valueSlot plus 35 picks between two comparisons. In the even branch, a
            // stamp of 10000 and a clock of 12000 give 11975 < 12000, so refresh is true; a clock
            // of 11000 leaves it false.
            val counter = valueSlot + 35
            step = counter % 128
            refresh = try {
                if (counter % 2 != 0) {
                    val className = arrayOfNulls<Any>(1)
                    decodeText(true, intArrayOf(), byteArrayOf(), className)
                    // The class name and the method name are decoded separately, and the method is
                    // then called statically and its result cast to Long.
                    val clock = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeText(false, intArrayOf(), byteArrayOf(), methodName)
                    stamp - 1975L < (clock.getDeclaredMethod(methodName[0] as String, *arrayOfNulls<Class<*>>(1))
                        .invoke(null, *arrayOfNulls<Any>(1)) as Long)
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decodeText(false, intArrayOf(), byteArrayOf(), className)
                    val clock = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeText(true, intArrayOf(), byteArrayOf(), methodName)
                    stamp + 1975L < (clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
        }
        val entries: Array<Any?>
        if (!refresh) {
            val holder = ReflectionCache.resolveClass(
                (-16754704 - Color.rgb(0, 0, 0)).toChar(),
                ViewConfiguration.getZoomControlsTimeout().sign + 19,
                639 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val marker = table[16]
            // toByte wraps, so a marker of 127 gives -128 here.
            val next = (marker + 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(marker.toInt(), next, next.toShort(), fieldName)
            // The stored entries are read as a plain object from a second field, whose name comes
            // from the marker rather than from seedB.
            val stored = holder.getField(fieldName[0] as String).get(null)
            entries = try {
                // The stored object, 1316718278 and 0 go to a static valueOf(Array, int, int)
                // cached under 1639551539. Its result must be an array, because the comparison
                // below indexes it.
                val args = arrayOf<Any?>(stored, 1316718278, 0)
                var method = ReflectionCache.cache.get(1639551539)
                if (method == null) {
                    val first = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    val second = ExpandableListView.getPackedPositionType(0L) + 25
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.resolveClass(first, second, elapsedRealtime.sign + 2027) as Class<*>)
                        .getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.cache.put(1639551539, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val resolverName = arrayOfNulls<Any>(1)
            // Each mask has 16 entries, so the decoded names can be at most 16 characters long
            // before mask indexing would run past the array.
            decodeText(true, intArrayOf(), byteArrayOf(0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1), resolverName)
            val resolver = Class.forName(resolverName[0] as String)
            val hashName = arrayOfNulls<Any>(1)
            decodeText(false, intArrayOf(), byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), hashName)
            // The resolved method takes one Object and receives this instance; its result is cast
            // to Int and becomes the first argument for building the entries.
            val hash = resolver.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
            // The key is built by a resolved single-int constructor, cached under -615151743, so
            // later refreshes reuse the constructor without resolving it again.
            val key = try {
                val args = arrayOf<Any?>(1471810842)
                var constructor = ReflectionCache.cache.get(-615151743)
                if (constructor == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    constructor = (ReflectionCache.resolveClass(
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        20 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        618 - Process.getGidForName("")
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new entries are built from the hash, 0, the key and 1316718278, the same
            // constant the stored path passes to valueOf.
            entries = `JsApiHandler$1`.`UtilityPaymentFeatureType$6e36255d`(hash, 0, key, 1316718278)
            val entriesHolder = ReflectionCache.resolveClass(
                (KeyEvent.getModifierMetaStateMask().toByte() + 22513).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 20,
                687 - AndroidCharacter.getMirror('0').code
            ) as Class<*>
            val marker = table[16]
            val next = (marker + 1).toByte()
            val entriesField = arrayOfNulls<Any>(1)
            // The field name is derived exactly as in the read at 393, so later invocations that
            // skip the refresh read these entries.
            decodeFieldName(marker.toInt(), next, next.toShort(), entriesField)
            entriesHolder.getField(entriesField[0] as String).set(null, entries)
            val now: Long = try {
                val className = arrayOfNulls<Any>(1)
                // The clock is resolved with the same flags as the even comparison branch, so the
                // stamp written below comes from the same source that comparison reads.
                decodeText(false, intArrayOf(), byteArrayOf(), className)
                val clock = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeText(true, intArrayOf(), byteArrayOf(), methodName)
                clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.resolveClass(
                ((ViewConfiguration.getTouchSlop() shr 8) + 22512).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20,
                TextUtils.indexOf("", "", 0) + 639
            ) as Class<*>
            val stampMarker = table[16]
            val stampField = arrayOfNulls<Any>(1)
            decodeFieldName(seed and 7, stampMarker, stampMarker.toShort(), stampField)
            // Writing the current clock value into the field read at 344 means the next invocation
            // compares against this refresh time.
            stampHolder.getField(stampField[0] as String).set(null, now)
        }
        // entries needs at least three elements, each an IntArray with at least one value, or the
        // casts and indexing below throw.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            // valueSlot is advanced only on this matching path, and that changes the comparison
            // parity for the next invocation.
            val counter = step + 31
            valueSlot = counter % 128
            // entries[2][0] is passed as the int argument of valueOf, reusing the member cached
            // under 1639551539; its result is discarded.
            val slot = (entries[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, slot, 0)
                var method = ReflectionCache.cache.get(1639551539)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.resolveClass(
                        packedPositionForGroup.sign.toChar(),
                        25 - View.getDefaultSize(0, 0),
                        2028 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // toLong sign-extends the xor of the two values. Shifting left by 32 places the
            // constant's low 32 bits in the high word and zeros in the low word, so the xor
            // combines the two. For example, values 5 and 3 give a low word of 6.
            val mixed = (expected xor actual).toLong() xor (-1176854961L shl 32)
            val check = -1176854963L
            try {
                val args = arrayOf<Any?>(mixed, check)
                val names = tableD
                // tableD needs at least 75 entries. Entries 3 and 74 swap roles between the
                // class-name decode and the method-name decode.
                val first = names[3]
                val second = names[74]
                val className = arrayOfNulls<Any>(1)
                decodeMethodName(first.toShort(), first.toShort(), second.toInt(), className)
                val reporter = Class.forName(className[0] as String)
                val third = names[74]
                val fourth = names[3]
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(third.toShort(), third.toShort(), fourth.toInt(), methodName)
                // The decoded method takes two longs and is called statically with the mixed value
                // and the fixed check value.
                reporter.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the mismatch path makes the same valueOf call as the matching
            // path, so the entries are handed on either way.
            val slot = (entries[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, slot, 0)
                var method = ReflectionCache.cache.get(1639551539)
                if (method == null) {
                    val first = TextUtils.indexOf("", "", 0, 0).toChar()
                    val second = 25 - TextUtils.indexOf("", "")
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.resolveClass(
                        first,
                        second,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A null or non-Boolean argument throws here, before showLoading runs.
        showLoading(p1 as Boolean)
        // Returning Unit satisfies Function1, because the referenced method returns void.
        val loading = Unit
        val counter = valueSlot + 17
        step = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return loading
    }

    /**
     * Forwards to the receiver given to the constructor; a receiver that is not an
     * AutomaticSettlementActivity makes the cast throw ClassCastException. The counter updates
     * around the call only change step.
     */
    fun showLoading(z: Boolean) {
        val counter = valueSlot + 95
        step = counter % 128
        (this.receiver as AutomaticSettlementActivity).showLoading(z)
        val tail = valueSlot + 49
        step = tail % 128
        if (tail % 2 != 0) {
            val unreachable = 71 / 0
        }
    }
}
