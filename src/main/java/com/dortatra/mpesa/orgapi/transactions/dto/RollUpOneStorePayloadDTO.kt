/*
 * Models a response whose rollUpStoreHOInitiatedResponse entry holds a nested status object, which
 * in turn holds transaction data, and turns that data into a Transaction. Each of the three
 * classes pairs a read method with a write method. The read method walks a JSON object and
 * dispatches on numeric field ids from a JsonNameReader, and the write method emits fields through
 * a JsonNameWriter. The two outer levels hand unknown ids and their trailing fields to their base
 * response classes. Each toString builds its labels with a private decoder that calls static
 * helpers fetched by reflection through DecoderLoader and cached under fixed integer keys. The
 * decoders keep their loop index in a state object that a reflected helper advances, so their
 * inputs must have the sizes the loops expect.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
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
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import runtime.DecoderLoader
import runtime.JsonNameReader
import runtime.JsonNameWriter
import runtime.LongDecodeState
import runtime.PairDecodeState
import runtime.ShiftDecodeState
import runtime.TypeAdapterResolver
import java.io.IOException
import java.lang.reflect.Method

/**
 * Adds one nested field to GlobalResponseDTO. When reading, any other field id goes to the base
 * class; when writing, the nested object is written before the base fields.
 */
class RollUpOneStorePayloadDTO : GlobalResponseDTO() {

    @SerializedName("rollUpStoreHOInitiatedResponse")
    var rollUpOneStoreDTO: RollUpOneStoreDTO? = null
        /**
         * The private setter means only the JSON readers below assign this field. It stays null
         * until a payload containing it is read.
         */
        private set

    override fun toString(): String {
        // The two-character array forms exactly one pair for decodeChars, and the result is cut to
        // the length computed from the Android call.
        val s1 = decodeChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, charArrayOf('\ua874', '\u89ba')).intern()
        val builder = StringBuilder(s1).append(super.toString())
        val s2 = decodeChars(36 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf()).intern()

        // Joins the decoded prefix, the base class text, a second decoded label, the nested
        // object's own toString and a closing brace; a null nested object appends "null".
        return builder.append(s2).append(rollUpOneStoreDTO).append('}').toString()
    }

    // Decodes the data two characters at a time over 16 rounds, using decoder methods loaded at runtime.
    private fun decodeChars(length: Int, data: CharArray): String {
        // The state holds the pair index, and a reflected helper at the end of each pass advances
        // it, so the while loop relies on that helper to finish.
        val state = PairDecodeState()
        val decoded = CharArray(data.size)
        state.pairIndex = 0
        val pair = CharArray(2)
        // data.size must be even, because each pass also reads data[pairIndex + 1]. An odd size
        // throws ArrayIndexOutOfBoundsException on the last pass.
        while (state.pairIndex < data.size) {
            pair[0] = data[state.pairIndex]
            pair[1] = data[state.pairIndex + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
            // after the first round and -22782 after the second, so each round mixes in a
            // different value.
            var sum = 58224
            repeat(16) {
                val first = pair[0]
                val second = pair[1]
                // The left key is XORed with KEY_MASK as a Long, then narrowed by toInt().toChar()
                // so that only the low 16 bits are added to the shifted first character.
                val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (SECOND_LEFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val newSecond = try {
                    // The four-int helper is looked up once and cached under this key. On a miss,
                    // DecoderLoader.loadDecoderClass supplies the class, getMethod finds the
                    // static method, and invoke is called with a null receiver.
                    var method = DecoderLoader.methodCache.get(-1348062641)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (DecoderLoader.loadDecoderClass(
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 9624).toChar(),
                            Color.red(0) + 46,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 53857
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        DecoderLoader.methodCache.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, second.code, mixedFirst, first.code ushr 5, SECOND_RIGHT_KEY.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception and falls back to
                    // the wrapper when there is no cause.
                    throw e.cause ?: e
                }
                // The second character is replaced before the first is recomputed. The first half
                // of the round therefore uses the old first character, the second half uses the
                // new second character, and swapping these steps changes every output.
                pair[1] = newSecond
                val mixedSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (FIRST_LEFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val newFirst = try {
                    // This uses the same cache key as the block above, which has already stored
                    // the method, so this load path runs only if that entry is missing.
                    var method = DecoderLoader.methodCache.get(-1348062641)
                    if (method == null) {
                        method = (DecoderLoader.loadDecoderClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 9624).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46,
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 53858
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        DecoderLoader.methodCache.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, first.code, mixedSecond, newSecond.code ushr 5, FIRST_RIGHT_KEY.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newFirst
                sum -= 40503
            }
            // After all 16 rounds the pair is written back at its original positions, so decoded
            // keeps the same layout as data.
            decoded[state.pairIndex] = pair[0]
            decoded[state.pairIndex + 1] = pair[1]
            // Moves the state on to the next pair.
            try {
                var method = DecoderLoader.methodCache.get(1063528200)
                if (method == null) {
                    method = (DecoderLoader.loadDecoderClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        71 - android.os.Process.getGidForName(""),
                        View.getDefaultSize(0, 0) + 92719
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DecoderLoader.methodCache.put(1063528200, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters are returned, and length must not exceed data.size or
        // the String constructor throws.
        return String(decoded, 0, length)
    }

    // Field ids come from the name reader; unknown ids are handled by the base response.
    private fun readPayloadField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Null is checked before dispatching so that a JSON null clears the field instead of
        // reaching the adapter.
        val isPresent = reader.peek() != JsonToken.NULL
        when (fieldId) {
            // The id comes from readNameId for the key just consumed: 218 selects the nested
            // object, and every other id is handled by the base class.
            218 -> {
                if (isPresent) {
                    val read = gson.getAdapter(
                        RollUpOneStoreDTO::class.java
                    ).read(reader)
                    this.rollUpOneStoreDTO = read as RollUpOneStoreDTO?
                    return
                }
                this.rollUpOneStoreDTO = null
                // nextNull consumes the null token. Without it, the next readNameId call would
                // find a value where a name is expected.
                reader.nextNull()
            }
            else -> readGlobalResponseField(gson, reader, fieldId)
        }
    }
    /**
     * The reader must be positioned at an object start. Each pass reads one name id and its value
     * until hasNext is false, and then the closing brace is consumed.
     */
    fun readPayloadJson(gson: Gson, reader: JsonReader, nameReader: JsonNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readPayloadField(gson, reader, nameReader.readNameId(reader))
        }
        reader.endObject()
    }

    private fun writePayloadFields(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
        // The nested object is written under name id 127 on every call, including when it is null.
        nameWriter.writeName(writer, 127)
        // apply runs on the nullable value itself, so a null rollUpOneStoreDTO is passed to the
        // resolver and the adapter rather than being skipped.
        this.rollUpOneStoreDTO.apply {
            TypeAdapterResolver.resolve(
                gson,
                RollUpOneStoreDTO::class.java,
                this
            ).write(writer, this)
        }
        // The base response fields follow inside the same JSON object, which writePayloadJson
        // opens and closes around this call.
        writeGlobalResponseFields(gson, writer, nameWriter)
    }
    fun writePayloadJson(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
        writer.beginObject()
        writePayloadFields(gson, writer, nameWriter)
        writer.endObject()
    }

    companion object {
        /**
         * This value is used only in XOR with the two left keys, and after toInt().toChar() only
         * its low 16 bits affect the result.
         */
        private val KEY_MASK = 0xb19a12dd06432ff9uL.toLong()
        /**
         * The left keys feed the shifted term of each half round, while the right keys go straight
         * to the reflected helper. The FIRST keys update pair[0] and the SECOND keys update
         * pair[1].
         */
        private const val FIRST_LEFT_KEY = '\u4a32'
        private const val FIRST_RIGHT_KEY = '\u97c7'
        private const val SECOND_LEFT_KEY = '\u3e0c'
        private const val SECOND_RIGHT_KEY = '\uc079'
    }


    /**
     * This nested level adds a data object to BaseResponseDTO and converts it to a Transaction.
     */
    class RollUpOneStoreDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: RollUpOneStoreData? = null
            private set

        override fun toString(): String {
            val s1 = decodeText(
                22 - TextUtils.lastIndexOf("", '0', 0),
                252 - TextUtils.getTrimmedLength(""),
                true,
                6 - TextUtils.getOffsetBefore("", 0),
                charArrayOf()
            ).intern()

            // Joins a decoded label, the data object's toString ("null" when absent) and a closing
            // parenthesis.
            return StringBuilder(s1).append(data).append(')').toString()
        }

        /**
         * Returns null when data is null. Otherwise it passes transactionId and a flag that is
         * true only when resultCode equals the decoded constant; == on String? compares content
         * and is false when resultCode is null.
         */
        fun from(): Transaction? {
            data?.apply {
                // Because apply is inline, this return exits from() itself and not just the
                // lambda, so the final return null is reached only when data is null.
                return Transaction(
                    this.transactionId,
                    this.resultCode == decodeText(
                        android.os.Process.getElapsedCpuTime().compareTo(0L),
                        206 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        false,
                        View.combineMeasuredStates(0, 0) + 1,
                        charArrayOf('\u0000')
                    ).intern()
                )
            }

            return null
        }

        // Shifts and transforms each character, then optionally rotates and reverses the result.
        private fun decodeText(length: Int, offset: Int, reverse: Boolean, rotation: Int, data: CharArray): String {
            // The state holds the character index, the current character and the rotation; a
            // reflected helper advances charIndex.
            val state = ShiftDecodeState()
            var decoded = CharArray(length)
            state.charIndex = 0
            // data must hold at least length characters, because data[charIndex] is read for every
            // index below length.
            while (state.charIndex < length) {
                state.currentChar = data[state.charIndex]
                // offset is added to the character code first; for example, offset 252 and a
                // stored code of 10 give 262 before the keyed transform.
                decoded[state.charIndex] = (offset + state.currentChar.code).toChar()
                val index = state.charIndex
                val shifted = decoded[index]
                // The shifted character and DECODE_KEY go to a two-int helper cached under
                // -376865785, and its Char result replaces the shifted value at the same index.
                decoded[index] = try {
                    var method = DecoderLoader.methodCache.get(-376865785)
                    if (method == null) {
                        method = (DecoderLoader.loadDecoderClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 80,
                            SystemClock.elapsedRealtime().compareTo(0L) + 44104
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        DecoderLoader.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper cached under -116375402 moves the state on. The loop has no increment
                // of its own.
                try {
                    var method = DecoderLoader.methodCache.get(-116375402)
                    if (method == null) {
                        method = (DecoderLoader.loadDecoderClass(
                            (Color.green(0) + 50705).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 76,
                            62133 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderLoader.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, moving the first rotation characters to the end: for
            // length 5 and rotation 2, "abcde" becomes "cdeab". A rotation larger than length
            // gives arraycopy a negative count, which throws.
            if (rotation > 0) {
                state.rotation = rotation
                // The copy is needed because the source and destination ranges in decoded overlap.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so with both options "abcde" and rotation 2 end as
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                // The index must be reset, because the first loop left charIndex at length.
                state.charIndex = 0
                while (state.charIndex < length) {
                    reversed[state.charIndex] = decoded[length - state.charIndex - 1]
                    try {
                        var method = DecoderLoader.methodCache.get(-116375402)
                        if (method == null) {
                            method = (DecoderLoader.loadDecoderClass(
                                (TextUtils.indexOf("", '0') + 50706).toChar(),
                                77 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                TextUtils.indexOf("", "") + 62133
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderLoader.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }


        /**
         * Id 644 selects the data object, null clears it, and every other id goes to
         * readBaseResponseField.
         */
        private fun readDtoField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val isPresent = reader.peek() != JsonToken.NULL
            when (fieldId) {
                644 -> {
                    if (isPresent) {
                        val read =
                            gson.getAdapter(RollUpOneStoreData::class.java)
                                .read(reader)
                        this.data = read as RollUpOneStoreData?
                        return
                    }
                    data = null
                    // This consumes the null token so that the next readNameId call starts at a
                    // name.
                    reader.nextNull()
                }
                else -> readBaseResponseField(gson, reader, fieldId)
            }
        }

        /**
         * Same object walk as readPayloadJson, one level down.
         */
        fun readDtoJson(gson: Gson, reader: JsonReader, nameReader: JsonNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readDtoField(gson, reader, nameReader.readNameId(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeDtoFields(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            nameWriter.writeName(writer, 205)
            // As in the outer writer, apply passes a null data object on to the resolver instead
            // of skipping the write.
            data.apply {
                TypeAdapterResolver.resolve(
                    gson,
                    RollUpOneStoreData::class.java,
                    this
                ).write(writer, this)
            }
            // The base response fields are written after data inside the object opened by
            // writeDtoJson.
            writeBaseResponseFields(gson, writer, nameWriter)
        }
        fun writeDtoJson(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            writer.beginObject()
            writeDtoFields(gson, writer, nameWriter)
            writer.endObject()
        }

        private companion object {
            /**
             * Passed unchanged as the second int to the per-character helper in decodeText.
             */
            private const val DECODE_KEY = 1871920118
        }
    }
    /**
     * A leaf object with three string fields. Unlike the outer classes, it has no base class and
     * needs no Gson instance to read or write.
     */
    class RollUpOneStoreData {
        @SerializedName("transactionId")
        var transactionId: String? = ""
            private set

        @SerializedName("resultMsg")
        var resultMsg: String? = ""
            private set

        @SerializedName("resultCode")
        var resultCode: String? = ""
            private set

        /**
         * Labels decoded from slices of ENCODED_CHARS, each chosen by offset, length and key,
         * alternate with resultMsg, resultCode and transactionId; a null field appends "null".
         */
        override fun toString(): String {
            return StringBuilder(
                decodeString(
                    KeyEvent.getDeadChar(0, 0),
                    14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (android.os.Process.myPid() shr 22).toChar()
                ).intern()
            ).append(resultMsg)
                .append(
                    decodeString(
                        14 - TextUtils.getTrimmedLength(""),
                        TextUtils.indexOf("", "", 0) + 17,
                        Color.red(0).toChar()
                    ).intern()
                ).append(resultCode)
                .append(
                    decodeString(
                        31 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        66 - AndroidCharacter.getMirror('0').code,
                        (11741 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                    ).intern()
                ).append(transactionId)
                .append(
                    decodeString(
                        TextUtils.indexOf("", "") + 49,
                        View.MeasureSpec.getMode(0) + 2,
                        TextUtils.indexOf("", "", 0, 0).toChar()
                    ).intern()
                ).toString()
        }

        // Expands each stored character to a long, transforms it with its position, the seed and the key, then narrows it back.
        private fun decodeString(offset: Int, length: Int, key: Char): String {
            // The state holds longIndex, which the helper cached under -1013946521 advances in
            // both loops.
            val state = LongDecodeState()
            val decodedValues = LongArray(length)
            state.longIndex = 0
            // The first pass reads ENCODED_CHARS[offset + index], so offset + length must not
            // exceed its size.
            while (state.longIndex < length) {
                val index = state.longIndex
                val encoded = ENCODED_CHARS[offset + state.longIndex]
                // A one-int helper widens the stored character to a Long before the keyed step.
                val expanded = try {
                    var method = DecoderLoader.methodCache.get(-557190452)
                    if (method == null) {
                        method = (DecoderLoader.loadDecoderClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 55,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 61221
                        ) as Class<*>).getMethod("", Int::class.java)
                        DecoderLoader.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is passed as a Long, so the same stored character can decode to
                // different values at different indices.
                val position = state.longIndex.toLong()
                // The combining helper takes the widened value, the position, DECODE_SEED and
                // key.code, and its Long result is stored per index.
                decodedValues[index] = try {
                    var method = DecoderLoader.methodCache.get(-1442191299)
                    if (method == null) {
                        method = (DecoderLoader.loadDecoderClass(
                            (7715 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            53 - TextUtils.getOffsetBefore("", 0),
                            77927 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        DecoderLoader.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, expanded, position, DECODE_SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = DecoderLoader.methodCache.get(-1013946521)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (DecoderLoader.loadDecoderClass(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 33201).toChar(),
                            71 - (android.os.Process.myTid() shr 22),
                            TextUtils.lastIndexOf("", '0') + 61959
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderLoader.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each value with toInt().toChar(), keeping the low 16 bits;
            // for example, 65601 becomes 65.
            val chars = CharArray(length)
            // The index must be reset, because the first pass left longIndex at length.
            state.longIndex = 0
            while (state.longIndex < length) {
                chars[state.longIndex] = decodedValues[state.longIndex].toInt().toChar()
                try {
                    var method = DecoderLoader.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (DecoderLoader.loadDecoderClass(
                            (33200 - TextUtils.lastIndexOf("", '0')).toChar(),
                            71 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderLoader.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }


        private fun readDataField(reader: JsonReader, fieldId: Int) {
            val isPresent = reader.peek() != JsonToken.NULL
            // Ids 487, 708 and 717 set resultCode, transactionId and resultMsg, and unknown ids
            // are skipped with skipValue. Booleans become "true" or "false"; other tokens go
            // through Gson's nextString, which also accepts numbers and throws for objects or
            // arrays.
            when (fieldId) {
                487 -> {
                    if (isPresent) {
                        this.resultCode = if (reader.peek() == JsonToken.BOOLEAN) java.lang.Boolean.toString(
                            reader.nextBoolean()
                        ) else reader.nextString()
                        return
                    }
                    this.resultCode = null
                    reader.nextNull()
                }
                708 -> {
                    if (isPresent) {
                        this.transactionId = if (reader.peek() == JsonToken.BOOLEAN) java.lang.Boolean.toString(
                            reader.nextBoolean()
                        ) else reader.nextString()
                        return
                    }
                    this.transactionId = null
                    reader.nextNull()
                }
                717 -> {
                    if (isPresent) {
                        this.resultMsg = if (reader.peek() == JsonToken.BOOLEAN) java.lang.Boolean.toString(
                            reader.nextBoolean()
                        ) else reader.nextString()
                        return
                    }
                    this.resultMsg = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        /**
         * The reader must be at an object start, and the loop reads name id and value pairs until
         * the object ends.
         */
        fun readDataJson(reader: JsonReader, nameReader: JsonNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readDataField(reader, nameReader.readNameId(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeDataFields(writer: JsonWriter, nameWriter: JsonNameWriter) {
            // Fields are written in the fixed order resultCode, resultMsg, transactionId under
            // name ids 366, 606 and 547. JsonWriter.value with a null string writes JSON null, or
            // drops the pair when the writer does not serialize nulls.
            nameWriter.writeName(writer, 366)
            writer.value(resultCode)
            nameWriter.writeName(writer, 606)
            writer.value(resultMsg)
            nameWriter.writeName(writer, 547)
            writer.value(transactionId)
        }

        /**
         * Wraps the three fields in their own JSON object, so the caller must be positioned where
         * a value is expected.
         */
        fun writeDataJson(writer: JsonWriter, nameWriter: JsonNameWriter) {
            writer.beginObject()
            writeDataFields(writer, nameWriter)
            writer.endObject()
        }

        private companion object {
            /**
             * ENCODED_CHARS is the only source decodeString reads, and the offset and length
             * arguments in toString index into it.
             */
            private val ENCODED_CHARS = charArrayOf()
            /**
             * Passed unchanged to the combining helper for every character, so it shifts all
             * decoded values the same way.
             */
            private const val DECODE_SEED = -6096651434040343378L
        }
    }
}
