/*
 * A response DTO that carries a short link and a preview link on top of GlobalResponseDTO, and
 * reads and writes itself through Gson's streaming JsonReader and JsonWriter using numeric field
 * ids from FieldIndexer and FieldWriter. Ids it does not handle go to the superclass on both
 * paths. The companion object holds byte and char tables and three decoders that rebuild class,
 * method and field names at run time. getPreviewLink uses those names to reflectively load or
 * recompute a shared state array and a timestamp in static fields. It compares two values in that
 * array and calls further reflectively resolved methods before returning previewLink.
 */
package com.dortatra.mpesa.orgapi.chat.test

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.lang.reflect.Method
import java.util.ArrayList
import support.DecodeState
import support.FieldIndexer
import support.FieldWriter
import support.reflection

/**
 * Both links are nullable, default to null and are private vars, so after construction only
 * readLinkField changes them. The SerializedName keys apply to reflective Gson binding, while the
 * streaming methods below identify the same fields by numeric ids instead.
 */
class GeneratePaymentLinkPayloadDto(
    @SerializedName("shortLink")
    private var shortLink: String? = null,
    @SerializedName("previewLink")
    private var previewLink: String? = null
) : GlobalResponseDTO() {
    /**
     * These tables and decoders are static, so every instance shares them, and getPreviewLink
     * depends on them for every name it resolves.
     */
    companion object {
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private val encodedA: ByteArray = byteArrayOf()
        private val keyShift: Int = 110
        private val encodedB: ByteArray = byteArrayOf()
        private val keyOffset: Int = 108
        private var charTable: CharArray = charArrayOf()
        private var seedChar: Char = '\u67db'

        // Rebuilds a name from encodedB: every next byte is the previous one minus the table entry minus 4.
        private fun decodeFieldName(start: Byte, offset: Byte, length: Short): String {
            // The first output byte is start * 33 + 85, so start = 1 gives 118. The table read
            // begins at index 28 - offset * 24, so offset = 1 begins at index 4.
            var value = start * 33 + 85
            var source = 28 - offset * 24
            val size = length * 19
            val table = encodedB
            // The array holds size + 6 bytes. The loop stops when index reaches size + 5, so it
            // fills indices 1 through size + 5 and consumes size + 5 table entries, for example 5
            // entries when length is 0.
            val out = ByteArray(size + 6)
            val last = size + 5
            var index = 0
            out[index] = value.toByte()
            while (index != last) {
                index++
                val delta = table[source]
                source++
                value = value - delta - 4
                out[index] = value.toByte()
            }
            // ISO_8859_1 maps each byte to exactly one char, so the name always has out.size
            // characters.
            return String(out, Charsets.ISO_8859_1)
        }

        // Rebuilds a name from encodedA: every next byte is the previous one plus the table entry minus 3.
        private fun decodeMethodName(count: Int, offset: Byte, seed: Short): String {
            // With all arguments zero, as at the call in getPreviewLink, size is 0, the output has
            // 6 bytes, the first byte is 118 - 0 * 2 = 118, and reading starts at table index 4.
            val size = count * 3
            val table = encodedA
            var source = 4 - offset * 4
            var value = 118 - seed * 2
            val out = ByteArray(size + 6)
            val last = size + 5
            var index = 0
            out[index] = value.toByte()
            while (index != last) {
                index++
                val delta = table[source]
                source++
                value = value + delta - 3
                out[index] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        // Decodes character pairs against a square character table, then removes the XOR mask.
        private fun decodeString(encoded: CharArray, shift: Byte, length: Int): String {
            // DecodeState carries the current pair position, the two characters and their rows and
            // columns. It is shared with the reflective helpers below, which receive it as
            // arguments.
            val state = DecodeState()
            var table = charTable
            val mapped = CharArray(table.size)
            var index = 0
            // Every charTable entry is passed through a reflectively resolved one-int method. The
            // mapped copy replaces table for the rest of this call, and charTable itself is left
            // as it is.
            while (index < table.size) {
                val source = table[index]
                val converted = try {
                    // The Method is cached under a fixed int key, so the loadClass and getMethod
                    // lookup runs only on the first call; later calls reuse the cached entry.
                    var method = reflection.cache.get(-1045268735)
                    if (method == null) {
                        method = (reflection.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            96 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            Color.blue(0) + 91472
                        ) as Class<*>).getMethod("", Int::class.java)
                        reflection.cache.put(-1045268735, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps a callee's exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the original error; other failures are
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                mapped[index] = converted
                index++
            }
            table = mapped

            // The same cached method is applied to seedChar, and its code becomes width, the side
            // length of the square table, so that row * width + column indexes into table.
            val seed = try {
                var method = reflection.cache.get(-1045268735)
                if (method == null) {
                    method = (reflection.loadClass(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        96 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ExpandableListView.getPackedPositionChild(0L) + 91473
                    ) as Class<*>).getMethod("", Int::class.java)
                    reflection.cache.put(-1045268735, method)
                }
                (method as Method).invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = seed.code

            val result = CharArray(length)
            val limit: Int
            // A character with no partner cannot be looked up in pairs, so the last one of an odd
            // length is only shifted and limit leaves it out of the pair loop. For example, length
            // 5 gives limit 4, pairs (0,1) and (2,3), and index 4 shifted alone.
            if (length % 2 != 0) {
                limit = length - 1
                result[limit] = (encoded[limit].code - shift).toChar()
            } else {
                limit = length
            }

            // For length 1, limit is 0, so the pair loop is skipped entirely.
            if (limit > 1) {
                state.position = 0
                while (state.position < limit) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of identical characters is only shifted and never looked up in the
                    // table.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, and nothing in this method assigns them before
                        // this call. The returned int is compared with secondColumn to choose the
                        // case.
                        val column = try {
                            var method = reflection.cache.get(-1449363889)
                            if (method == null) {
                                method = (reflection.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    View.getDefaultSize(0, 0) + 103,
                                    90301 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                reflection.cache.put(-1449363889, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The three cases are tested in order: same column, then same row, then
                        // the rectangle case.
                        if (column == state.secondColumn) {
                            // Both characters share a column.
                            val firstIndex = try {
                                var method = reflection.cache.get(-2055468986)
                                if (method == null) {
                                    method = (reflection.loadClass(
                                        (54148 - java.lang.Long.signum(SystemClock.elapsedRealtime())).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 103,
                                        125898 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    reflection.cache.put(-2055468986, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, width 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: step one column back.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Opposite corners of the rectangle.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // The position advances by one pair, so it stays even and never reaches the
                    // unpaired trailing index.
                    state.position += 2
                }
            }

            // The XOR runs over every character, including an odd trailing one, after shifting and
            // table lookup. XOR with the same value is its own inverse.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }

    /**
     * Unlike getPreviewLink, this getter has no side effects.
     */
    fun getShortLink(): String? {
        return shortLink
    }

    /**
     * Returns previewLink only after the state check below. It throws a bare RuntimeException if a
     * timestamp lookup fails, or whatever the reflectively invoked methods throw.
     */
    fun getPreviewLink(): String? {
        val table = encodedB
        // The stored timestamp is a static long field on a reflectively loaded class. Any failure
        // is replaced by a RuntimeException with no cause attached.
        val storedTime: Long = try {
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val holder = reflection.loadClass(
                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 44,
                java.lang.Long.signum(packedChild) + 518
            ) as Class<*>
            // The argument order here and at the timestamp write, (table[19], -table[7]), is the
            // reverse of the order used for the state field, so the two decode to different field
            // names.
            val fieldName = decodeFieldName(table[19], (-table[7]).toByte(), (-table[7]).toByte().toShort())
            holder.getField(fieldName).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        var state: Array<Any?>? = null
        var loaded = false
        // A value of -1 means no timestamp is stored, so reuse is skipped and state is computed
        // again.
        if (storedTime != -1L) {
            // The stored time and now come from the same kind of static no-arg clock call used at
            // refresh, so the window of 1932 is in that clock's units. For example, a stored value
            // of 10000 is reused while now is at most 11932.
            val expiry = storedTime + 1932L
            val now: Long = try {
                val clockClass = Class.forName(
                    decodeString(
                        charArrayOf(),
                        (TextUtils.getCapsMode("", 0, 0) + 17).toByte(),
                        TextUtils.getCapsMode("", 0, 0) + 22
                    ).intern()
                )
                val clockMethod = decodeString(
                    charArrayOf(),
                    (View.getDefaultSize(0, 0) + 36).toByte(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15
                )
                clockClass.getDeclaredMethod(clockMethod.intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The stored state is still valid: reuse it.
            if (expiry >= now) {
                val holder = reflection.loadClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    42 - TextUtils.lastIndexOf("", '0', 0, 0),
                    517 - Color.green(0)
                ) as Class<*>
                // The cached state object is read from a static field and run through getEntries
                // with the constant -451691051 and 0. The result is what the comparison below
                // inspects.
                val current = holder.getField(
                    decodeFieldName((-table[7]).toByte(), table[19], table[19].toShort())
                ).get(null)
                try {
                    var method = reflection.cache.get(859386865)
                    if (method == null) {
                        method = (reflection.loadClass(
                            (14656 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 13,
                            1953 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                        reflection.cache.put(859386865, method)
                    }
                    state = (method as Method).invoke(null, current, -451691051, 0) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This flag alone decides whether the recompute block runs.
                loaded = true
            }
        }

        // No valid state: compute it again and store it together with its timestamp.
        if (!loaded) {
            val contextClass = Class.forName(
                decodeString(
                    charArrayOf(),
                    (TextUtils.indexOf("", "", 0, 0) + 9).toByte(),
                    27 - java.lang.Long.signum(SystemClock.elapsedRealtime())
                ).intern()
            )
            val contextMethod = decodeString(
                charArrayOf(),
                (TextUtils.indexOf("", "", 0, 0) + 53).toByte(),
                (KeyEvent.getMaxKeyCode() shr 16) + 18
            )
            // A null context is passed on as it is. A non-null one is narrowed to its application
            // context before the compute call.
            var context = contextClass.getMethod(contextMethod.intern()).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val codeClass = Class.forName(
                decodeString(
                    charArrayOf(),
                    (ExpandableListView.getPackedPositionType(0L) + 92).toByte(),
                    16 - Color.red(0)
                ).intern()
            )
            val minVolume = AudioTrack.getMinVolume()
            val codeMethod = decodeString(
                charArrayOf(),
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 95).toByte(),
                Drawable.resolveOpacity(0, 0) + 16
            )
            // The int comes from a static one-argument method applied to this object, and it is
            // passed into the state computation.
            val instanceCode = codeClass.getMethod(codeMethod.intern(), Any::class.java).invoke(null, this) as Int
            try {
                val computeClass = Class.forName(
                    decodeString(
                        charArrayOf(),
                        (94 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                        48 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ).intern()
                )
                val zero: Byte = 0
                val computeMethod = decodeMethodName(zero.toInt(), zero, zero.toShort())
                // The compute call receives the context, that int, 0 and the same constant
                // -451691051 that getEntries receives on the reuse path.
                state = computeClass.getMethod(
                    computeMethod,
                    Context::class.java, Int::class.java, Int::class.java, Int::class.java
                ).invoke(null, context, instanceCode, 0, -451691051) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = reflection.loadClass(
                View.MeasureSpec.getSize(0).toChar(),
                43 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                TextUtils.lastIndexOf("", '0', 0, 0) + 518
            ) as Class<*>
            // State is stored before the timestamp. If reading the clock then fails, the old or -1
            // timestamp remains, so the next call recomputes instead of reusing.
            stateHolder.getField(
                decodeFieldName((-table[7]).toByte(), table[19], table[19].toShort())
            ).set(null, state)
            val refreshedAt: Long = try {
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val clockClass = Class.forName(
                    decodeString(
                        charArrayOf(),
                        (TextUtils.lastIndexOf("", '0', 0) + 18).toByte(),
                        22 - java.lang.Long.signum(packedGroup)
                    ).intern()
                )
                val clockMethod = decodeString(
                    charArrayOf(),
                    (36 - TextUtils.getOffsetAfter("", 0)).toByte(),
                    15 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                )
                clockClass.getDeclaredMethod(clockMethod.intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = reflection.loadClass(
                (1 - java.lang.Long.signum(SystemClock.elapsedRealtime())).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 43,
                AndroidCharacter.getMirror('0').code + 469
            ) as Class<*>
            timeHolder.getField(
                decodeFieldName(table[19], (-table[7]).toByte(), (-table[7]).toByte().toShort())
            ).set(null, refreshedAt)
        }

        // State here is either loaded or freshly computed. A null result from either invoke makes
        // the !! throw NullPointerException.
        val entries = state!!
        // Slots 0 and 1 of the array must be IntArrays whose first values are compared, and slot 4
        // is read as an IntArray holding a mode.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // When the values match, entries and mode go to getEntries once and the method returns.
        if (actual == expected) {
            val mode = (entries[4] as IntArray)[0]
            try {
                var method = reflection.cache.get(859386865)
                if (method == null) {
                    method = (reflection.loadClass(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 14656).toChar(),
                        12 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        1954 - Color.alpha(0)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    reflection.cache.put(859386865, method)
                }
                (method as Method).invoke(null, entries, mode, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On a mismatch, the results of two one-argument calls on entries are collected in
            // order before the keyed call.
            val results = ArrayList<Any?>()
            val first: Any? = try {
                var method = reflection.cache.get(371158913)
                if (method == null) {
                    method = (reflection.loadClass(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 14656).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 12,
                        1954 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    reflection.cache.put(371158913, method)
                }
                (method as Method).invoke(null, entries)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(first)
            val second: Any? = try {
                var method = reflection.cache.get(1320248017)
                if (method == null) {
                    method = (reflection.loadClass(
                        (14655 - TextUtils.lastIndexOf("", '0')).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 12,
                        1954 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    reflection.cache.put(1320248017, method)
                }
                (method as Method).invoke(null, entries)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(second)
            // The key is the XOR of the two ints, sign-extended to long and then XORed with a
            // constant that touches only the upper 32 bits. For example, expected 5 and actual 3
            // give 0x28bd3a9e00000006.
            val key = (expected xor actual).toLong() xor 0x28bd3a9e00000000L
            try {
                val targetClass = Class.forName(
                    decodeString(
                        charArrayOf(),
                        (TextUtils.indexOf("", "", 0) + 77).toByte(),
                        59 - KeyEvent.getModifierMetaStateMask().toByte()
                    ).intern()
                )
                val targetMethod = decodeString(
                    charArrayOf(),
                    (78 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                    TextUtils.indexOf("", '0') + 4
                )
                // The resolved static method receives the key and the fixed long 683489942.
                targetClass.getMethod(targetMethod.intern(), Long::class.java, Long::class.java)
                    .invoke(null, key, 683489942L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mismatch path then ends with the same getEntries call as the matching path.
            val mode = (entries[4] as IntArray)[0]
            try {
                var method = reflection.cache.get(859386865)
                if (method == null) {
                    method = (reflection.loadClass(
                        (14656 - (android.os.Process.myTid() shr 22)).toChar(),
                        android.os.Process.getGidForName("") + 13,
                        KeyEvent.getDeadChar(0, 0) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    reflection.cache.put(859386865, method)
                }
                (method as Method).invoke(null, entries, mode, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Nothing above changes previewLink, so the returned value is the deserialized one.
        return previewLink
    }

    /**
     * The reader must be positioned at an object start. FieldIndexer turns each name into an int
     * id, and a repeated key simply overwrites the earlier value.
     */
    fun readFields(gson: Gson, reader: JsonReader, lifecycle: FieldIndexer) {
        reader.beginObject()
        while (reader.hasNext()) {
            val fieldId = lifecycle.fieldId(reader)
            readLinkField(gson, reader, fieldId)
        }
        reader.endObject()
    }

    private fun readLinkField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // The null check is peeked once, before dispatch, and is used only by the two link
        // branches.
        val isPresent = reader.peek() != JsonToken.NULL
        when (fieldId) {
            // Id 477 fills previewLink.
            477 -> {
                if (isPresent) {
                    // Non-boolean tokens are read with nextString, which also accepts numbers,
                    // while an object or array throws IllegalStateException. A boolean true
                    // becomes the string "true".
                    if ((reader.peek() != JsonToken.BOOLEAN)) {
                        this.previewLink = reader.nextString()
                    } else {
                        val bv: Boolean = (reader.nextBoolean())
                        this.previewLink = bv.toString()
                    }
                } else {
                    // A JSON null must still be consumed with nextNull, or the next fieldId call
                    // would read the null instead of a name.
                    this.previewLink = null
                    reader.nextNull()
                }
            }
            // Id 724 fills shortLink under the same rules as previewLink.
            724 -> {
                if (isPresent) {
                    if ((reader.peek() != JsonToken.BOOLEAN)) {
                        this.shortLink = reader.nextString()
                    } else {
                        val bv: Boolean = (reader.nextBoolean())
                        this.shortLink = bv.toString()
                    }
                } else {
                    this.shortLink = null
                    reader.nextNull()
                }
            }
            else -> {
                // The superclass reader is expected to consume the value for any other id, keeping
                // the reader aligned for the next name.
                super.readGlobalResponseField(
                    gson,
                    reader,
                    fieldId
                )
            }
        }
    }

    /**
     * The caller supplies a FieldWriter that turns numeric ids into JSON names. All fields go
     * inside a single object.
     */
    fun writeJson(
        gson: Gson,
        writer: JsonWriter,
        instance: FieldWriter
    ) {
        writer.beginObject()
        writeLinkFields(
            gson,
            writer,
            instance
        )
        writer.endObject()
    }

    private fun writeLinkFields(
        gson: Gson,
        writer: JsonWriter,
        instance: FieldWriter
    ) {
        // The write ids 915 and 102 differ from the read ids 477 and 724, so the naming for each
        // direction belongs to FieldWriter and FieldIndexer respectively.
        instance.writeName(
            writer,
            915
        )
        writer.value(
            this.previewLink
        )
        instance.writeName(
            writer,
            102
        )
        writer.value(
            this.shortLink
        )
        // Superclass fields are written after the two links, inside the same object.
        super.writeFields(
            gson,
            writer,
            instance
        )
    }
}
