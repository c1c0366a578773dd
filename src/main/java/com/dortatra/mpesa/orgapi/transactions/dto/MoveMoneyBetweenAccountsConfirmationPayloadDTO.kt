/*
 * Models a move-money confirmation response as three nested layers and streams each layer to and
 * from JSON by hand with Gson's JsonReader and JsonWriter. Reading goes from the outside in: each
 * member's tag comes from JsonReadHelper, a matching tag hands the nested object to the Gson
 * adapter for the next class down, and any other tag goes to the inherited base reader. Writing
 * mirrors this through JsonWriteHelper and writes the nested object before the inherited fields.
 * Both inner classes keep private decoders that build their toString text and the value that
 * from() compares against, resolving helper methods by reflection and caching them in
 * ReflectCache.methods.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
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
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.BlockCipherState
import support.CharDecodeState
import support.GsonAdapterProvider
import support.JsonReadHelper
import support.JsonWriteHelper
import support.ReflectCache

/**
 * Top-level response wrapper whose only own field is the nested confirmation DTO; every other
 * member is left to GlobalResponseDTO.
 */
class MoveMoneyBetweenAccountsConfirmationPayloadDTO : GlobalResponseDTO() {

    /**
     * Set only by readMoveMoneyPayload under tag 919, and the private setter stops outside code
     * from replacing it; it stays null when the member is absent or is JSON null.
     */
    @SerializedName("moveMoneyConfirmationResponse")
    var moveMoneyConfirmationPayload: MoveMoneyBetweenAccountsConfirmationDTO? = null
        private set

    companion object

    private fun readMoveMoneyPayload(
        gson: Gson, reader: JsonReader, tag: Int
    ) {
        // The tag has already been consumed, so this peek looks at the value token; the result is
        // used only on the 919 path.
        val hasValue = reader.peek() != JsonToken.NULL
        // Any tag other than 919 belongs to the inherited response fields, so the base reader must
        // consume that value itself.
        if (tag != 919) {
            readGlobalResponseField(gson, reader, tag)
            return
        }
        if (hasValue) {
            moveMoneyConfirmationPayload =
                gson.getAdapter(MoveMoneyBetweenAccountsConfirmationDTO::class.java)
                    .read(reader)
        } else {
            // An explicit JSON null clears the field, and nextNull consumes the token so the
            // reader stays aligned for the next member.
            moveMoneyConfirmationPayload = null
            reader.nextNull()
        }
    }

    /**
     * Expects the reader at the start of an object and reads one tag per member until hasNext is
     * false, so an empty object leaves the payload unchanged. Each member's tag comes from
     * tagReader, not from the raw name.
     */
    @Throws(IOException::class)
    fun readFields(
        gson: Gson,
        reader: JsonReader,
        tagReader: JsonReadHelper
    ) {
        reader.beginObject()
        while (reader.hasNext()) {
            readMoveMoneyPayload(
                gson, reader, tagReader.readTag(reader)
            )
        }
        reader.endObject()
    }

    /**
     * Writes the payload under tag 576 before any inherited field; GsonAdapterProvider picks the
     * adapter from the declared class and the current value, which may be null.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, tagWriter: JsonWriteHelper) {
        tagWriter.writeTag(writer, 576)
        // The value goes into a local so the adapter lookup and the write both see the same value.
        val payload = moveMoneyConfirmationPayload
        GsonAdapterProvider.adapterFor(gson, MoveMoneyBetweenAccountsConfirmationDTO::class.java, payload)
            .write(writer, payload)
        writeGlobalResponseFields(gson, writer, tagWriter)
    }

    /**
     * Brackets writeFields in one JSON object, because JsonWriter refuses to write names outside
     * an open object.
     */
    @Throws(IOException::class)
    fun write(gson: Gson, writer: JsonWriter, tagWriter: JsonWriteHelper) {
        writer.beginObject()
        writeFields(gson, writer, tagWriter)
        writer.endObject()
    }

    /**
     * Innermost result record with three string fields. The constructor defaults are empty
     * strings, but reading can still set any field to null, and copy and hashCode do not accept
     * null fields.
     */
    class MoveMoneyConfirmationData(
        transactionId: String = "",
        resultMsg: String = "",
        resultCode: String = ""
    ) {
        @SerializedName("transactionId")
        var transactionId: String? = transactionId
            private set

        @SerializedName("resultMsg")
        var resultMsg: String? = resultMsg
            private set

        @SerializedName("resultCode")
        var resultCode: String? = resultCode
            private set

        private companion object {
            /**
             * Source table for decodeString; when it is non-null, each char is first mapped
             * through a reflective helper before the window is sliced out.
             */
            private val encodedChars: CharArray? = charArrayOf()
            /**
             * Byte table that decodeMethodName reads as successive differences from a running
             * value.
             */
            private val nameBytes: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string; the per-character helpers are looked up reflectively and cached.
            fun decodeString(params: IntArray, reverse: Boolean, flags: ByteArray?): String {
                val state = CharDecodeState()
                // params holds offset, length, shift and rotation in that order; decoding works on
                // the length chars that start at offset.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table = encodedChars
                if (table != null) {
                    // The whole table is mapped before slicing, so every char is converted even
                    // when only a window is used.
                    val converted = CharArray(table.size)
                    for (index in 0 until table.size) {
                        val c = table[index]
                        converted[index] = try {
                            // Each helper method is looked up once per cache key and reused after
                            // that; a failed invocation is unwrapped so that the helper's own
                            // exception is thrown instead of the reflective wrapper.
                            var method = ReflectCache.methods.get(1548644703)
                            if (method == null) {
                                method = (ReflectCache.loadClass(
                                    View.MeasureSpec.getSize(0).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 40,
                                    59891 - View.resolveSizeAndState(0, 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(1548644703, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                // Slices the working window out of the mapped table; offset plus length must stay
                // within the table or arraycopy throws.
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                if (flags != null) {
                    val output = CharArray(length)
                    state.position = 0
                    var previous = '\u0000'
                    while (state.position < length) {
                        // flags selects, for each position, which of two helpers transforms the
                        // char. Both helpers also get the previous output char, so each result
                        // depends on the output before it.
                        if (flags[state.position] == 1.toByte()) {
                            val index = state.position
                            val c = chars[state.position]
                            output[index] = try {
                                var method = ReflectCache.methods.get(-1736663975)
                                if (method == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val classKey = (if (packedPositionForGroup < 0L) -1
                                    else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                                    val classSize = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val helperClass = ReflectCache.loadClass(
                                        classKey, classSize,
                                        1237 - (if (elapsedRealtimeNanos < 0L) -1
                                        else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    ) as Class<*>
                                    val methodName = decodeMethodName(0, 0, 0)
                                    method = helperClass.getMethod(
                                        methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectCache.methods.put(-1736663975, method)
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val index = state.position
                            val c = chars[state.position]
                            output[index] = try {
                                var method = ReflectCache.methods.get(-178555178)
                                if (method == null) {
                                    method = (ReflectCache.loadClass(
                                        (25606 - TextUtils.indexOf("", '0', 0)).toChar(),
                                        80 - View.getDefaultSize(0, 0),
                                        TextUtils.lastIndexOf("", '0', 0) + 32348
                                    ) as Class<*>).getMethod(
                                        "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectCache.methods.put(-178555178, method)
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Carries the char just written into the next step; the first step sees
                        // the zero char.
                        previous = output[state.position]
                        // Nothing else in this loop moves state.position, so the loop relies on
                        // this helper, called with the state object twice, to advance it.
                        try {
                            var method = ReflectCache.methods.get(1457873240)
                            if (method == null) {
                                method = (ReflectCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 88,
                                    ImageFormat.getBitsPerPixel(0) + 110294
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectCache.methods.put(1457873240, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = output
                }
                // Rotates the window left by rotation places: for length 5 and rotation 2, split
                // is 3, so "abcde" becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reverses the window, so "abc" becomes "cba".
                if (reverse) {
                    val reversed = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        reversed[state.position] = chars[length - state.position - 1]
                        state.position = state.position + 1
                    }
                    chars = reversed
                }
                // Subtracts params[2], the same value as shift, from every char code; for example,
                // 'd' (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    state.position = 0
                    while (state.position < length) {
                        chars[state.position] = (chars[state.position].code - params[2]).toChar()
                        state.position++
                    }
                }
                return String(chars)
            }

            /**
             * Builds a string one byte per step. The first byte is seed*4+112, each later byte is
             * the running value minus the next data byte starting at index start*3+4, and length
             * is size*4+1. With size 0 the length is 1, so the method returns after the first byte
             * without reading data.
             */
            fun decodeMethodName(start: Short, size: Int, seed: Short): String {
                var index = start * 3 + 4
                val data = nameBytes
                val length = size * 4 + 1
                var value = seed * 4 + 112
                val out = ByteArray(length)
                var position: Int
                // When the table is null, the first value is lowered by length and the start index
                // moves one place on.
                if (data == null) {
                    position = 0
                    value += -length
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    out[position] = value.toByte()
                    if (++position == length) {
                        // Each byte becomes one char with a zero high byte.
                        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    // Each later byte subtracts the next table byte from the running value; toByte
                    // keeps only the low 8 bits, so the stored byte can wrap.
                    value += -data!![index]
                    index++
                }
            }
        }

        /**
         * Dispatches by tag: 0x1e7 sets resultCode, 0x2c4 sets transactionId and 0x2cd sets
         * resultMsg, and the value of any other tag is skipped. A JSON boolean is stored as its
         * text, so true becomes "true". Other non-null tokens are read with nextString, and a null
         * clears the field.
         */
        private fun readField(reader: JsonReader, tag: Int) {
            val hasValue = reader.peek() != JsonToken.NULL
            if (tag != 0x1e7) {
                if (tag != 0x2c4) {
                    if (tag != 0x2cd) {
                        reader.skipValue()
                    } else if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            resultMsg = reader.nextString()
                        } else {
                            resultMsg = reader.nextBoolean().toString()
                        }
                    } else {
                        resultMsg = null
                        reader.nextNull()
                    }
                } else if (hasValue) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        transactionId = reader.nextString()
                    } else {
                        transactionId = reader.nextBoolean().toString()
                    }
                } else {
                    transactionId = null
                    reader.nextNull()
                }
            } else if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    resultCode = reader.nextString()
                } else {
                    resultCode = reader.nextBoolean().toString()
                }
            } else {
                resultCode = null
                reader.nextNull()
            }
        }

        /**
         * Reads members until the object ends; a field whose tag never appears keeps its
         * constructor value.
         */
        fun readFrom(reader: JsonReader, tagReader: JsonReadHelper) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(reader, tagReader.readTag(reader))
            }
            reader.endObject()
        }

        /**
         * Writes resultCode, resultMsg and transactionId in that order under tags 366, 606 and
         * 547; JsonWriter.value writes JSON null for a null field.
         */
        private fun writeFieldsInner(writer: JsonWriter, tagWriter: JsonWriteHelper) {
            tagWriter.writeTag(writer, 366).also {
                writer.value(resultCode)
            }

            tagWriter.writeTag(writer, 606).also {
                writer.value(resultMsg)
            }

            tagWriter.writeTag(writer, 547).also {
                writer.value(transactionId)
            }
        }

        @Throws(IOException::class)
        fun writeTo(writer: JsonWriter, tagWriter: JsonWriteHelper) {
            writer.beginObject()
            writeFieldsInner(writer, tagWriter)
            writer.endObject()
        }

        /**
         * Destructuring order is transactionId, resultMsg, resultCode, which follows the
         * constructor rather than the write order.
         */
        operator fun component1(): String? = transactionId

        operator fun component2(): String? = resultMsg

        operator fun component3(): String? = resultCode

        /**
         * The defaults read the current values with !!, so leaving out the argument for a null
         * field throws; passing all three arguments avoids that.
         */
        fun copy(
            transactionId: String = this.transactionId!!,
            resultMsg: String = this.resultMsg!!,
            resultCode: String = this.resultCode!!
        ): MoveMoneyConfirmationData = MoveMoneyConfirmationData(transactionId, resultMsg, resultCode)

        /**
         * Joins interned decoded label pieces with the three field values and a closing
         * parenthesis.
         */
        override fun toString(): String {
            val ints = intArrayOf()
            val bs = byteArrayOf()
            val p = decodeString(ints, true, bs).intern()
            return "$p$transactionId${decodeString(intArrayOf(), true, null).intern()}$resultMsg${
                decodeString(
                    intArrayOf(), false, byteArrayOf()
                ).intern()
            }$resultCode)"

        }

        /**
         * Needs all three fields non-null and combines them with the 31 multiplier. For "a", "b"
         * and "c" (hash codes 97, 98 and 99), the result is (97*31+98)*31+99 = 96354.
         */
        override fun hashCode(): Int {
            val t = transactionId!!.hashCode() * 31 + resultMsg!!.hashCode()
            return t * 31 + resultCode!!.hashCode()
        }

        /**
         * After an identity shortcut and a type check, compares the three fields with Kotlin ==,
         * which handles nulls without throwing.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MoveMoneyConfirmationData) return false
            if (transactionId != other.transactionId) return false
            if (resultMsg != other.resultMsg) return false
            return resultCode == other.resultCode
        }
    }

    /**
     * Middle layer that carries the result record under "data" and leaves every other member to
     * BaseResponseDTO.
     */
    class MoveMoneyBetweenAccountsConfirmationDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: MoveMoneyConfirmationData? = null
            private set

        private companion object {
            /**
             * Four fixed key chars for decryptString. Keys 0 and 1 enter the mixing term after an
             * XOR with a constant, and keys 3 and 2 go straight to the round helper in the first
             * and second half-round.
             */
            private val cipherKey0 = '\uafa5'
            private val cipherKey1 = '\u5f33'
            private val cipherKey2 = '\u2a7a'
            private val cipherKey3 = '\u8f29'

            // Decrypts two chars at a time over 16 rounds; the round helpers are looked up reflectively and cached.
            fun decryptString(length: Int, encrypted: CharArray): String {
                val state = BlockCipherState()
                val decrypted = CharArray(encrypted.size)
                state.position = 0
                val block = CharArray(2)
                // Takes the input two chars per block and reads position+1, so the array needs an
                // even size; the block is rewritten in place through all 16 rounds.
                while (state.position < encrypted.size) {
                    block[0] = encrypted[state.position]
                    block[1] = encrypted[state.position + 1]
                    // sum restarts at 58224 for each block and drops by 40503 after every round,
                    // so the second round uses 17721.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val right = block[1]
                        val left = block[0]
                        // Mixes the left char with sum and with its own value shifted left by 4
                        // plus a key-derived char. The helper combines this with the right char,
                        // the left char shifted right by 5 and cipherKey3 to give the new right
                        // char.
                        val mixed = (left.code + sum) xor ((left.code shl 4) +
                                (cipherKey0.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val newRight = try {
                            var method = ReflectCache.methods.get(-1348062641)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectCache.loadClass(
                                    (9625 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    47 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    53857 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, right.code, mixed, shifted, cipherKey3.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[1] = newRight
                        val oldLeft = block[0]
                        // The second half-round repeats the pattern with the new right char,
                        // cipherKey1 and cipherKey2 to replace the left char, so each round
                        // updates both chars in turn.
                        val mixed2 = (newRight.code + sum) xor ((newRight.code shl 4) +
                                (cipherKey1.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code)
                        val shifted2 = newRight.code ushr 5
                        val newLeft = try {
                            // Uses the same cache key as the first half-round, so once either call
                            // has stored the method, both calls reuse it.
                            var method = ReflectCache.methods.get(-1348062641)
                            if (method == null) {
                                method = (ReflectCache.loadClass(
                                    (ExpandableListView.getPackedPositionGroup(0L) + 9624).toChar(),
                                    View.getDefaultSize(0, 0) + 46,
                                    53857 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, oldLeft.code, mixed2, shifted2, cipherKey2.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newLeft
                        sum -= 40503
                    }
                    decrypted[state.position] = block[0]
                    decrypted[state.position + 1] = block[1]
                    // As in decodeString, state.position advances only through this helper.
                    try {
                        var method = ReflectCache.methods.get(1063528200)
                        if (method == null) {
                            method = (ReflectCache.loadClass(
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                View.MeasureSpec.getSize(0) + 72,
                                92719 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1063528200, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The output is cut to length chars, so any decrypted chars past length are
                // dropped.
                return String(decrypted, 0, length)
            }
        }

        /**
         * Tag 644 carries the result record, which Gson's adapter for MoveMoneyConfirmationData
         * reads; every other tag goes to the inherited reader.
         */
        private fun readField(gson: Gson, reader: JsonReader, tag: Int) {
            val hasValue = reader.peek() != JsonToken.NULL
            if (tag != 644) {
                readBaseResponseField(gson, reader, tag)
            } else if (hasValue) {
                data = gson.getAdapter(
                    MoveMoneyConfirmationData::class.java
                ).read(reader)
            } else {
                data = null
                reader.nextNull()
            }
        }

        @Throws(IOException::class)
        fun readFrom(gson: Gson, reader: JsonReader, tagReader: JsonReadHelper) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(
                    gson, reader, tagReader.readTag(reader)
                )
            }
            reader.endObject()
        }

        /**
         * Writes data under tag 205 ahead of the inherited fields, in the same way as the outer
         * writer.
         */
        private fun writeData(gson: Gson, writer: JsonWriter, tagWriter: JsonWriteHelper) {
            tagWriter.writeTag(writer, 205)
            val data = this.data
            GsonAdapterProvider.adapterFor(gson, MoveMoneyConfirmationData::class.java, data)
                .write(writer, data)
            writeBaseResponseFields(gson, writer, tagWriter)
        }

        fun writeTo(gson: Gson, writer: JsonWriter, tagWriter: JsonWriteHelper) {
            writer.beginObject()
            writeData(gson, writer, tagWriter)
            writer.endObject()
        }

        /**
         * The length of the decrypted prefix follows the sign of AudioTrack.getMinVolume: above 0
         * gives 0, exactly 0 gives 1 and below 0 gives 2. The two input chars form one block.
         */
        override fun toString(): String {
            val minVolume = AudioTrack.getMinVolume()
            val length = 1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            return "${decryptString(
                length, charArrayOf('\uc304', '\u5818')
            ).intern()}$data}"
        }

        /**
         * Returns null when data is null. Otherwise it builds a Transaction from the transaction
         * id and from whether resultCode equals a decrypted value whose length is the drawing
         * cache size shifted right by 24, plus 9. The comparison uses ==, so a null resultCode
         * gives false.
         */
        fun from(): Transaction? {
            return data?.let {
                val transactionId = it.transactionId
                val resultCode = it.resultCode
                val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9
                Transaction(
                    transactionId,
                    resultCode == decryptString(length, charArrayOf()).intern()
                )
            }
        }
    }
}
