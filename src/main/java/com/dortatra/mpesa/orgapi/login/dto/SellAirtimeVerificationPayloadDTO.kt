/*
 * Holds the server reply to an airtime-sale verification and turns it into a domain
 * SellAirtimeDetails. Reading and writing use Gson's streaming API: read opens a JSON object,
 * turns each key into a numeric id through FieldNameReader and lets readField take its own id,
 * passing every other id to the parent class's reader. write emits the class's own field first and
 * then the parent's fields. The nested SellCustomerAirtimeResponseDTO wraps SellAirtimeData, and
 * its to() maps that data onto the domain type. Both toString methods build their text from
 * strings made at run time by companion helpers, which pass each char through methods loaded by
 * reflection and cached in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.transaction.SellAirtimeDetails
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto

import java.io.IOException
import java.lang.reflect.Method

import support.AdapterLookup
import support.CharDecodeState
import support.FieldNameReader
import support.FieldNameWriter
import support.LongDecodeState
import support.ReflectionCache

/**
 * Outer reply. Its one property of its own can only be set by the constructor or by readField;
 * everything else comes from GlobalResponseDTO.
 */
class SellAirtimeVerificationPayloadDTO(
    sellCustomerAirtimeResponseDTO: SellCustomerAirtimeResponseDTO? = null,
) : GlobalResponseDTO() {

    /**
     * The private setter means only construction and streaming reads can replace this value.
     */
    @SerializedName("sellCustomerAirtimeResponse")
    var sellCustomerAirtimeResponseDTO: SellCustomerAirtimeResponseDTO? = sellCustomerAirtimeResponseDTO
        private set

    override fun toString(): String {
        // decodeString returns its result through a one-slot array rather than a return value, so
        // the slot is cast back to String here.
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(1), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The text is the decoded prefix, then the parent's toString, a second decoded separator,
        // the nested response and a closing brace.
        val builder = StringBuilder(prefix).append(super.toString())
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(), separatorOut)
        return builder.append((separatorOut[0] as String).intern())
            .append(sellCustomerAirtimeResponseDTO)
            .append('}')
            .toString()
    }

    /**
     * Peeks before dispatching so the null check reflects the token about to be read. Any id other
     * than 733 goes to readGlobalField, which must consume that value itself. For 733, a JSON null
     * clears the property and is consumed with nextNull; any other token is handed to Gson's
     * adapter for the nested class.
     */
    private fun readField(gson: Gson, jsonReader: JsonReader, fieldId: Int) {
        val notNull = jsonReader.peek() != JsonToken.NULL
        if (fieldId != 733) {
            readGlobalField(gson, jsonReader, fieldId)
            return
        }
        if (!notNull) {
            sellCustomerAirtimeResponseDTO = null
            jsonReader.nextNull()
            return
        }
        sellCustomerAirtimeResponseDTO = gson.getAdapter(SellCustomerAirtimeResponseDTO::class.java)
            .read(jsonReader)
    }

    /**
     * The reader must sit at the start of an object. Each pass must consume exactly one name/value
     * pair, or hasNext and endObject fall out of step. Keys missing from the JSON leave the
     * current values untouched.
     */
    fun read(
        gson: Gson,
        jsonReader: JsonReader,
        fieldNameReader: FieldNameReader,
    ) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, fieldNameReader.readFieldId(jsonReader))
        }
        jsonReader.endObject()
    }

    /**
     * Writes name id 54 with the nested response, then the inherited fields, so this class's field
     * always comes before the parent's in the output.
     */
    private fun writeFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldNameWriter: FieldNameWriter,
    ) {
        fieldNameWriter.writeName(jsonWriter, 54)
        val cls = SellCustomerAirtimeResponseDTO::class.java
        // Copied to a local so adapter lookup and write both see the same value even if the
        // property is replaced in between.
        val sellCustomerAirtimeResponseDTO = this.sellCustomerAirtimeResponseDTO
        // AdapterLookup picks the adapter from both the declared class and the runtime value, then
        // that adapter writes the value.
        AdapterLookup.adapterFor(
            gson,
            cls,
            sellCustomerAirtimeResponseDTO,
        ).write(jsonWriter, sellCustomerAirtimeResponseDTO)
        writeGlobalFields(gson, jsonWriter, fieldNameWriter)
    }

    @Throws(IOException::class)
    fun write(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldNameWriter: FieldNameWriter,
    ) {
        // Wraps the fields in one JSON object, so the output mirrors what read expects.
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldNameWriter)
        jsonWriter.endObject()
    }

    /**
     * The two tables here are shared by decodeString and decodeMethodName and are never modified.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the shared encoded table: each char is mapped through
        // reflectively loaded helpers, then the slice is rotated, reversed and shifted.
        private fun decodeString(parts: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // state carries the loop index through the masked pass; that pass relies on the
            // reflective call at its end to advance state.index, since nothing else in that loop
            // changes it.
            val state = CharDecodeState()
            // parts is read as offset, length, shift and rotation, so it must hold at least four
            // entries.
            val offset = parts[0]
            val length = parts[1]
            val shift = parts[2]
            val rotation = parts[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                // This first pass maps every char of the whole table, not just the slice, through
                // a single-argument helper. Its cost therefore grows with the table size.
                for (i in 0 until size) {
                    val current = source[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        // Each Method is looked up by class and name only once, then reused under
                        // its integer key in ReflectionCache.
                        var method = ReflectionCache.methods.get(1548644703)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                (java.lang.Long.signum(packedPositionForChild) + 1).toChar(),
                                39 - Drawable.resolveOpacity(0, 0),
                                59891 - View.combineMeasuredStates(0, 0),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        // Unwraps the reflective wrapper so callers see the helper's own exception
                        // instead of InvocationTargetException.
                        throw th.cause ?: th
                    }
                    decoded[i] = charValue
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes length chars starting at offset; offset plus length must fit in the table, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            // The mask picks, for each position, which of two helpers handles that char. Both take
            // the current char and the previous output char, so each result depends on the one
            // before it. The mask must be at least length bytes long.
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1736663975)
                            if (method == null) {
                                val classSeed = Drawable.resolveOpacity(0, 0).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val decoderClass = ReflectionCache.loadClass(
                                    classSeed,
                                    5 - java.lang.Long.signum(elapsedRealtimeNanos),
                                    Color.rgb(0, 0, 0) + 16778452,
                                ) as Class<*>
                                // The helper's method name is itself built at run time by
                                // decodeMethodName from fixed seeds.
                                val nameStart = (-1).toByte()
                                val nameSeed = (nameStart + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toShort(), nameSeed.toInt(), nameSeed, nameOut)
                                method = decoderClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        masked[position] = charValue
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-178555178)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (25607 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 80,
                                    KeyEvent.keyCodeFromString("") + 32347,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        masked[position] = charValue
                    }
                    // Chaining uses the char just produced, not the input char, so changing one
                    // output changes every later one.
                    previous = masked[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.keyCodeFromString("").toChar(),
                                TextUtils.indexOf("", '0') + 88,
                                110292 - ImageFormat.getBitsPerPixel(0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // From here on, chars holds the masked output, and the later steps work on it.
                chars = masked
            }
            // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because copy[0..1] moves to the end and copy[2..4] moves to the front.
            // rotation must not exceed length, or split goes negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses in place of the rotated buffer; for example "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Lowers every char code by the shift, for example 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - parts[2]
                    state.index = state.index + 1
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table, starting at the given seeds.
        private fun decodeMethodName(start: Short, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            // The result holds 1 - 3 * lengthSeed bytes and ends when position reaches last. For
            // example, lengthSeed -2 gives 7 bytes, with last at 6.
            val bytes = methodNameBytes
            val scaled = lengthSeed * 3
            var value = valueSeed * 3 + 112
            var index = start + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (bytes == null) {
                value = index + last
            }
            // Each pass stores the running value as a byte and then adds the next table byte, so
            // each name byte is a running sum over the table. The table must reach index plus last
            // entries.
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor sets the high byte of every char to the given value,
                    // here 0, so each byte maps directly to one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += bytes[index]
            }
        }
    }

    /**
     * Wraps the sale data under the key "data" and maps it onto the domain model through to().
     */
    class SellCustomerAirtimeResponseDTO(
        data: SellAirtimeData? = null,
    ) : BaseResponseDTO() {

        @SerializedName("data")
        var data: SellAirtimeData? = data
            private set

        /**
         * Returns null when data is null. Otherwise it copies the photo URL, validation id and
         * commission across. The name resolution is null when absent, and a missing block risk
         * falls back to BlockRisk.UNDEFINED.
         */
        fun to(): SellAirtimeDetails? {
            val sellAirtimeData: SellAirtimeData? = data
            var nameResolution: NameResolution? = null
            var sellAirtimeDetails: SellAirtimeDetails? = null
            if (sellAirtimeData != null) {
                val customerPhotoUrl = sellAirtimeData.customerPhotoUrl
                val validationId = sellAirtimeData.validationId
                val commission = sellAirtimeData.commission
                val nameResolutionDto = sellAirtimeData.nameResolution
                if (nameResolutionDto != null) {
                    var blockRisk = nameResolutionDto.blockRisk
                    if (blockRisk == null) {
                        blockRisk = BlockRisk.UNDEFINED
                    }
                    val name = nameResolutionDto.name
                    val unregistered = nameResolutionDto.unregistered
                    nameResolution = NameResolution(blockRisk, name, unregistered)
                }
                sellAirtimeDetails = SellAirtimeDetails(
                    customerPhotoUrl,
                    validationId,
                    commission,
                    nameResolution,
                )
            }
            return sellAirtimeDetails
        }

        override fun toString(): String {
            // The seed passed below is the sign of the uptime, which is 1 once any time has passed
            // since boot.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeChars(java.lang.Long.signum(elapsedRealtime), charArrayOf(), prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            return StringBuilder(prefix).append(data).append(')').toString()
        }

        /**
         * Same pattern as the outer readField: id 644 is this class's data, and every other id
         * must be consumed by readBaseField.
         */
        @Throws(IOException::class)
        private fun readField(gson: Gson, jsonReader: JsonReader, fieldId: Int) {
            val notNull = jsonReader.peek() != JsonToken.NULL
            if (fieldId != 644) {
                readBaseField(gson, jsonReader, fieldId)
                return
            }
            if (notNull) {
                data = gson.getAdapter(SellAirtimeData::class.java).read(jsonReader)
                return
            }
            data = null
            jsonReader.nextNull()
        }

        /**
         * Same loop contract as the outer read; each pass must consume one whole pair, and absent
         * keys keep their values.
         */
        fun read(
            gson: Gson,
            jsonReader: JsonReader,
            fieldNameReader: FieldNameReader,
        ) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readField(gson, jsonReader, fieldNameReader.readFieldId(jsonReader))
            }
            jsonReader.endObject()
        }

        /**
         * Writes name id 205 with the data first, then the base class's fields.
         */
        private fun writeFields(
            gson: Gson,
            jsonWriter: JsonWriter,
            fieldNameWriter: FieldNameWriter,
        ) {
            fieldNameWriter.writeName(jsonWriter, 205)
            val cls = SellAirtimeData::class.java
            val sellAirtimeData: SellAirtimeData? = data
            AdapterLookup.adapterFor(
                gson,
                cls,
                sellAirtimeData,
            ).write(jsonWriter, sellAirtimeData)
            writeBaseFields(gson, jsonWriter, fieldNameWriter)
        }

        @Throws(IOException::class)
        fun write(
            gson: Gson,
            jsonWriter: JsonWriter,
            fieldNameWriter: FieldNameWriter,
        ) {
            jsonWriter.beginObject()
            writeFields(gson, jsonWriter, fieldNameWriter)
            jsonWriter.endObject()
        }

        companion object {
            /**
             * Used twice: XORed with another constant to seed initChars, and passed unchanged to
             * the per-char helper.
             */
            private const val DECODE_KEY = -5119892201314072118L

            // Decodes the chars after the four-char header, one reflective call per char.
            private fun decodeChars(seed: Int, encoded: CharArray, out: Array<Any?>) {
                // The first four chars act as a header. Each later char is XORed with the header
                // char at index % 4, then combined with its offset past the header and the key in
                // a reflective helper. For example, index 6 uses chars[2] and offset 2.
                val state = LongDecodeState()
                val chars = LongDecodeState.initChars(DECODE_KEY xor 0x42a7a0386bde6cc9L, encoded, seed)
                state.index = 4
                while (state.index < chars.size) {
                    state.offset = state.index - 4
                    val position = state.index
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = DECODE_KEY
                    val charValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = offset
                        args[0] = mixed
                        var method = ReflectionCache.methods.get(-1774699156)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                Color.green(0) + 87,
                                87189 - ImageFormat.getBitsPerPixel(0),
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1774699156, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    chars[position] = charValue
                    // As in decodeString, this call receives state twice and is the only step in
                    // the loop that can advance state.index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1064354119)
                        if (method == null) {
                            val classSeed = (29263 - (android.os.Process.myTid() shr 22)).toChar()
                            val classLength = 132 - AndroidCharacter.getMirror('0').code
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                classSeed,
                                classLength,
                                121180 - java.lang.Long.signum(elapsedRealtime),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // Drops the four header chars; the string holds only the chars.size - 4 decoded
                // ones.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }
    }

    /**
     * Plain value holder whose four fields to() copies directly into SellAirtimeDetails; the
     * strings default to empty and the name resolution to null.
     */
    class SellAirtimeData(
        @SerializedName("customerPhotoUrl")
        val customerPhotoUrl: String = "",
        @SerializedName("validationId")
        val validationId: String = "",
        @SerializedName("commission")
        val commission: String = "",
        @SerializedName("nameResolution")
        val nameResolution: NameResolutionDto? = null,
    )
}
