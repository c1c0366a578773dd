/*
 * Maps the JSON reply of a statement export onto three nested DTOs: the payload holds
 * exportStatementsResponse, that holds data, and data holds the encoded statement text exposed as
 * pdf. Reading walks each JSON object one field at a time, turning each name into an integer id
 * with a JsonFieldIndexer, then handing known ids to a nested Gson adapter or string read and
 * other ids to base-class readers or skipValue. Writing mirrors this: open the object, emit a sink
 * token, write the value, append base fields, close. Each toString builds its label text at
 * runtime through companion helpers that load reflected methods once and cache them in
 * ReflectionBridge.cache.
 */
package com.dortatra.mpesa.orgapi.export.file

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.lang.reflect.Method

import support.CharDecoder
import support.GsonAdapters
import support.JsonFieldIndexer
import support.JsonWriterSink
import support.LongXorDecoder
import support.ReflectionBridge
import support.ScratchState

/**
 * Payload DTO for the export call, layered on GlobalResponseDTO, whose inherited fields are read
 * and written by the base helpers invoked below.
 */
class ExportStatementsPayloadDto : GlobalResponseDTO() {

    /**
     * The private setter means that, in the code shown, only readDtoField assigns this property,
     * while any caller can read it.
     */
    @SerializedName("exportStatementsResponse")
    var exportStatementsResponse: ExportStatementsResponseDto? = null
        private set

    /**
     * Null-safe shortcut: it yields null when either the response or its data is missing,
     * otherwise the encoded statement string held by StatementsEncodedDto.
     */
    val pdf: String?
        get() = exportStatementsResponse?.data?.pdf

    /**
     * Expects the reader to sit at the start of a JSON object and consumes it up to and including
     * the closing brace, so the caller's reader continues after it. Each turn reads one name id,
     * and readDtoField must consume exactly one value, or the next hasNext or endObject call
     * fails.
     */
    fun readFieldsFrom(gson: Gson, reader: JsonReader, indexer: JsonFieldIndexer) {
        reader.beginObject()
        while (reader.hasNext()) {
            readDtoField(gson, reader, indexer.readFieldId(reader))
        }
        reader.endObject()
    }

    private fun readDtoField(gson: Gson, reader: JsonReader, fieldOrdinal: Int) {
        // Peeked before the switch so that a JSON null can be consumed with nextNull instead of
        // being handed to an adapter.
        val isNotNull = reader.peek() !== JsonToken.NULL
        when (fieldOrdinal) {
            // field id of "exportStatementsResponse"
            555 -> {
                if (isNotNull) {
                    // The whole nested object goes to Gson's adapter for the response type. A
                    // repeated key simply overwrites the earlier value.
                    exportStatementsResponse = gson.getAdapter(ExportStatementsResponseDto::class.java).read(reader)
                } else {
                    exportStatementsResponse = null
                    // The null token must still be consumed so that the next hasNext call sees the
                    // following name.
                    reader.nextNull()
                }
            }
            else -> readGlobalResponseField(gson, reader, fieldOrdinal)
        }
    }

    /**
     * Both the member writes in writeDto must fall between beginObject and endObject, so this
     * wrapper fixes their order.
     */
    fun writePayload(gson: Gson, writer: JsonWriter, sink: JsonWriterSink) {
        writer.beginObject()
        writeDto(gson, writer, sink)
        writer.endObject()
    }

    private fun writeDto(gson: Gson, writer: JsonWriter, sink: JsonWriterSink) {
        // The sink token goes first so that the response value written next follows it inside the
        // object.
        sink.writeToken(writer, 535)
        // adapterFor receives the current value along with the type, and that same value, which
        // may be null, is then written.
        GsonAdapters.adapterFor(gson, ExportStatementsResponseDto::class.java, exportStatementsResponse).write(
            writer,
            exportStatementsResponse
        )
        // Inherited GlobalResponseDTO fields come after the response within the same object.
        writeFields(gson, writer, sink)
    }

    /**
     * Output is a prefix, the superclass text, a separator, the response and a closing brace. Both
     * text pieces come from decodeChars and are interned, so repeated calls share one String
     * instance.
     */
    override fun toString(): String {
        val prefix = decodeChars(intArrayOf(), true, null).intern()
        val builder = StringBuilder(prefix).append(super.toString())
        val separator = decodeChars(intArrayOf(), true, byteArrayOf()).intern()
        return builder.append(separator).append(exportStatementsResponse).append('}').toString()
    }

    companion object {
        /**
         * Byte table read by decodeName. When it is null, decodeName takes its seeding branch
         * instead of the normal start value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Character table shared by every decodeChars call. When it is non-null, each character
         * passes through a reflected one-int method before the slice is taken.
         */
        private var charTable: CharArray? = charArrayOf()

        // Rebuilds a string from the shared character table: spec holds offset, length, shift and rotation.
        private fun decodeChars(spec: IntArray, reverse: Boolean, mask: ByteArray?): String {
            // Holds the loop index used by the mask and reverse passes. It is also passed to a
            // reflected step call.
            val state = ScratchState()
            // Entries 0 to 3 are read unconditionally, so a spec with fewer than four entries
            // throws ArrayIndexOutOfBoundsException.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = charTable
            // The transformed characters go into a fresh array, so charTable itself stays
            // unchanged for later calls.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in 0 until table.size) {
                    val c = table[i]
                    try {
                        // The method is looked up once under a fixed cache key and stored in
                        // ReflectionBridge.cache. Later calls in the loop and in later decodes
                        // reuse it.
                        var method = ReflectionBridge.cache.get(1548644703)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            // Each platform result is compared with zero and collapsed to -1, 0 or
                            // 1 before a constant is added, so these three loadClass arguments
                            // stay within a narrow range.
                            method = (ReflectionBridge.loadClass(
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 39,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 59890
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionBridge.cache.put(1548644703, method)
                        }
                        decoded[i] = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var buffer = CharArray(length)
            // Copies the requested slice, so offset plus length must lie within the table or
            // arraycopy throws.
            System.arraycopy(table, offset, buffer, 0, length)
            // With a mask, each char is combined with the previous output char, with the key
            // starting at zero. One of two reflected two-int methods is chosen for each position.
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var key = '\u0000'
                while (state.index < length) {
                    // The mask needs at least length entries. A byte equal to 1 selects the first
                    // method, and any other value selects the second.
                    if (mask[state.index] == 1.toByte()) {
                        val index = state.index
                        val c = buffer[state.index]
                        try {
                            var method = ReflectionBridge.cache.get(-1736663975)
                            if (method == null) {
                                val type = ReflectionBridge.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    TextUtils.indexOf("", "") + 4,
                                    1235 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionBridge.cache.put(-1736663975, method)
                            }
                            masked[index] = (method as Method).invoke(null, c.code, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = state.index
                        val c = buffer[state.index]
                        try {
                            var method = ReflectionBridge.cache.get(-178555178)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionBridge.loadClass(
                                    ((if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 25607).toChar(),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 80,
                                    32347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionBridge.cache.put(-178555178, method)
                            }
                            masked[index] = (method as Method).invoke(null, c.code, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining: the next position's key is this position's result, so characters
                    // must be processed in order and cannot be done independently.
                    key = masked[state.index]
                    // The loop never increments state.index itself. Moving forward depends on the
                    // reflected step invoked with state, so the loop ends only when that call
                    // advances the index.
                    try {
                        var method = ReflectionBridge.cache.get(1457873240)
                        if (method == null) {
                            val seed = Color.green(0).toChar()
                            val size = 87 - TextUtils.indexOf("", "", 0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionBridge.loadClass(
                                seed,
                                size,
                                110294 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionBridge.cache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = masked
            }
            // Rotates left by rotation, which must not exceed length. For example, with length 5
            // and rotation 2, split is 3, and abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, buffer, split, rotation)
                System.arraycopy(copy, rotation, buffer, 0, split)
            }
            // Reversal runs after the rotation, so the two steps do not commute. Swapping them
            // would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = buffer[length - state.index - 1]
                    state.index++
                }
                buffer = reversed
            }
            // Subtracts the shift from every char code last of all. For example, with shift 3 a
            // 'd' becomes 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    buffer[state.index] = buffer[state.index] - spec[2]
                    state.index++
                }
            }
            return String(buffer)
        }

        // Builds a method name from the byte table, one byte per character.
        private fun decodeName(seed: Byte, start: Int, size: Short): String {
            // position starts at start*2+4 and count is size*2. out holds 1-count bytes, and the
            // loop writes indexes 0 through last, which is -count.
            val source = nameBytes
            var position = start * 2 + 4
            val count = size * 2
            var value = 112 - seed * 4
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            // A null table recomputes the starting value from position and last and skips one
            // position. Otherwise value keeps its seed-based start of 112 - seed*4.
            if (source == null) {
                index = 0
                value = position + -last
                position++
            } else {
                index = 0
            }
            // With size 0, count and last are both 0. out then has one byte, and the loop returns
            // right after writing the start value without reading source.
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened as unsigned, 0 to 255, so it maps to exactly one char.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source!![position]
                position++
            }
        }
    }

    /**
     * Response DTO with a single data property. equals and hashCode are overridden to compare only
     * data, so any BaseResponseDTO state is ignored.
     */
    data class ExportStatementsResponseDto(
        @SerializedName("data")
        var data: StatementsEncodedDto? = null
    ) : BaseResponseDTO() {

        /**
         * Same contract as the payload reader: it consumes one whole object, and each name id must
         * be matched by exactly one value read.
         */
        fun readFieldsFrom(gson: Gson, reader: JsonReader, indexer: JsonFieldIndexer) {
            reader.beginObject()
            while (reader.hasNext()) {
                readData(gson, reader, indexer.readFieldId(reader))
            }
            reader.endObject()
        }

        private fun readData(gson: Gson, reader: JsonReader, fieldOrdinal: Int) {
            val isNotNull = reader.peek() !== JsonToken.NULL
            // Ids other than 644 go to BaseResponseDTO's readBaseField, which must consume the
            // value for the loop to stay aligned.
            when (fieldOrdinal) {
                // field id of "data"
                644 -> {
                    if (isNotNull) {
                        data = gson.getAdapter(StatementsEncodedDto::class.java).read(reader)
                    } else {
                        data = null
                        reader.nextNull()
                    }
                }
                else -> readBaseField(gson, reader, fieldOrdinal)
            }
        }

        /**
         * Opens and closes the object around writeData, so the data token, its value and the base
         * fields all land inside one object.
         */
        fun writeDtoFrom(gson: Gson, writer: JsonWriter, sink: JsonWriterSink) {
            writer.beginObject()
            writeData(gson, writer, sink)
            writer.endObject()
        }

        private fun writeData(gson: Gson, writer: JsonWriter, sink: JsonWriterSink) {
            // The sink token comes before the data value, and the base fields follow within the
            // same object.
            sink.writeToken(writer, 205)
            GsonAdapters.adapterFor(gson, StatementsEncodedDto::class.java, data).write(writer, data)
            writeBaseFields(gson, writer, sink)
        }

        override fun toString(): String {
            // The key is a platform call plus a constant. The decoded label is then followed by
            // data and a closing parenthesis.
            val prefix = decodeLongs(Drawable.resolveOpacity(0, 0) + 36187, charArrayOf()).intern()
            return StringBuilder(prefix).append(data).append(')').toString()
        }

        override fun hashCode(): Int {
            // Consistent with equals, since both use only data. A null data hashes to 0.
            return data?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExportStatementsResponseDto) return false
            return data == other.data
        }

        companion object {
            /**
             * XORed with a second constant in decodeLongs to form the one mask applied to every
             * reflected long.
             */
            private val decodeKey = 1196549707422506859L

            // Decodes each character through a reflected long transform, then narrows the results to chars.
            private fun decodeLongs(key: Int, source: CharArray): String {
                // LongXorDecoder carries key and index into the reflected calls, which receive
                // this same object.
                val state = LongXorDecoder()
                state.key = key
                val length = source.size
                val values = LongArray(length)
                state.index = 0
                // As in decodeChars, index advancement is left to the reflected step invoked after
                // each value. The loop ends only if that step moves state.index.
                while (state.index < source.size) {
                    val index = state.index
                    val c = source[state.index]
                    val longValue = try {
                        var method = ReflectionBridge.cache.get(122266030)
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(
                                (29451 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                View.resolveSize(0, 0) + 49,
                                (android.os.Process.myTid() shr 22) + 55746
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionBridge.cache.put(122266030, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mask is the same for every character, so each stored value differs from
                    // the reflected result only by a fixed xor.
                    values[index] = longValue xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        var method = ReflectionBridge.cache.get(-2007556291)
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                (android.os.Process.myTid() shr 22) + 71,
                                44431 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionBridge.cache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass narrows each long to its low 16 bits through toInt().toChar().
                // An empty source skips both loops and returns an empty string.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < source.size) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        // This uses the same cache key, -2007556291, as the step in the first
                        // pass. Whichever pass loads the method first supplies it to both, and the
                        // loadClass arguments here then go unused.
                        var method = ReflectionBridge.cache.get(-2007556291)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionBridge.loadClass(
                                (1 - (if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 71,
                                44431 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionBridge.cache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * The JSON name statementsEncoded maps onto the Kotlin property pdf. Equality and hashing
     * depend on that one property.
     */
    data class StatementsEncodedDto(
        @SerializedName("statementsEncoded")
        var pdf: String? = null
    ) {
        /**
         * Unlike the other two readers, this one takes no Gson and has no base class. Unknown ids
         * are dropped with skipValue.
         */
        fun readFrom(reader: JsonReader, indexer: JsonFieldIndexer) {
            reader.beginObject()
            while (reader.hasNext()) {
                readPdf(reader, indexer.readFieldId(reader))
            }
            reader.endObject()
        }

        private fun readPdf(reader: JsonReader, fieldOrdinal: Int) {
            val isNotNull = reader.peek() !== JsonToken.NULL
            when (fieldOrdinal) {
                // field id of "statementsEncoded"
                810 -> if (isNotNull) {
                    // A boolean token becomes the text true or false. Any other non-null token is
                    // read with nextString, which turns numbers into text and throws for objects
                    // or arrays.
                    pdf = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    pdf = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        /**
         * Opens and closes the object around writePdf, so the single field is written inside it.
         */
        fun writeFrom(writer: JsonWriter, sink: JsonWriterSink) {
            writer.beginObject()
            writePdf(writer, sink)
            writer.endObject()
        }

        private fun writePdf(writer: JsonWriter, sink: JsonWriterSink) {
            // The sink token precedes the value. JsonWriter.value writes a JSON null when pdf is
            // null.
            sink.writeToken(writer, 502)
            writer.value(pdf)
        }

        override fun toString(): String {
            // The key passed to decode is the sign of uptimeMillis, collapsed to -1, 0 or 1.
            val uptimeMillis = SystemClock.uptimeMillis()
            val key = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val prefix = decode(key, charArrayOf()).intern()
            return StringBuilder(prefix).append(pdf).append(')').toString()
        }

        override fun hashCode(): Int {
            return pdf?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatementsEncodedDto) return false
            return pdf == other.pdf
        }

        companion object {
            /**
             * XORed with a constant before being passed to CharDecoder.prepare. It is also passed
             * unchanged to the reflected method as the third long.
             */
            private val decodeKey = 3213670320540912660L

            // The first four prepared characters seed the transform; the rest form the result.
            private fun decode(key: Int, source: CharArray): String {
                // CharDecoder carries index and offset, and the reflected step receives this same
                // object.
                val state = CharDecoder()
                // The prepared array must hold at least four chars. If it is shorter, the loop is
                // skipped and the final String constructor gets a negative count and throws.
                val chars = CharDecoder.prepare(decodeKey xor 0x42a7a0386bde6cc9L, source, key)
                state.index = 4
                while (state.index < chars.size) {
                    // offset is the position within the result, which is the index minus the four
                    // seed chars.
                    state.offset = state.index - 4
                    val index = state.index
                    // Each char is xored with seed char index mod 4. For example, index 6 uses
                    // chars[2].
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val position = state.offset.toLong()
                    val streamKey = decodeKey
                    try {
                        var method = ReflectionBridge.cache.get(-1774699156)
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                87 - KeyEvent.keyCodeFromString(""),
                                87190 - Color.red(0)
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionBridge.cache.put(-1774699156, method)
                        }
                        // The result overwrites chars in place. The four seed slots are never
                        // written because the index starts at 4.
                        chars[index] = (method as Method).invoke(null, mixed, position, streamKey) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Advancing state.index is again left to this reflected step. Without it the
                    // loop would not progress.
                    try {
                        var method = ReflectionBridge.cache.get(-1064354119)
                        if (method == null) {
                            val seed = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 29263).toChar()
                            val size = 84 - (android.os.Process.myTid() shr 22)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionBridge.loadClass(
                                seed,
                                size,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 121178
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionBridge.cache.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four seed characters, so a 10-char array yields a 6-char string.
                return String(chars, 4, chars.size - 4)
            }
        }
    }
}
