/*
 * Models a pay-bill confirmation response in three nested layers: the outer payload, a response
 * wrapper and the data record, which `from()` turns into a Transaction. Each layer reads and
 * writes itself as one JSON object through Gson's streaming JsonReader and JsonWriter. Field names
 * are matched through integer indices that a FieldIndexReader returns when reading and that a
 * FieldWriter takes when writing. Each layer writes its own fields before the base class's fields,
 * and sends unknown read indices to the base class or skips them. The `toString` texts and one
 * result code are decoded at runtime by companion helpers that look up methods by reflection and
 * cache them in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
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
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import o.ByteDecoder
import o.CharDecoder
import o.FieldIndexReader
import o.FieldWriter
import o.LongDecoder
import o.ReflectionCache
import o.TypeAdapterResolver

/**
 * Outer response object; its single own property is filled either by the constructor or by
 * `readFrom`, and every other JSON field is handled by GlobalResponseDTO.
 */
class PayBillConfirmationPayloadDTO(
    payBillConfirmationPayload: PayBillConfirmationDTO? = null,
) : GlobalResponseDTO() {

    /**
     * The JSON key differs from the Kotlin property name, so Gson reflection binds this property
     * to "payBillConfirmationResponse".
     */
    @SerializedName("payBillConfirmationResponse")
    var payBillConfirmationPayload: PayBillConfirmationDTO? = payBillConfirmationPayload
        /**
         * Only the constructor and `readField` can change the value, so after construction the
         * value changes only when JSON is read.
         */
        private set

    /**
     * Joins a decoded prefix, the base class's text, a second decoded piece, the payload's own
     * `toString` (or "null") and a closing brace.
     */
    override fun toString(): String {
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 1, charArrayOf(), firstPart)
        // `intern()` makes every call for the same decoded text share one String instance instead
        // of keeping a new copy.
        val builder = StringBuilder((firstPart[0] as String).intern()).append(super.toString())
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(Gravity.getAbsoluteGravity(0, 0), charArrayOf(), secondPart)
        return builder.append((secondPart[0] as String).intern()).append(payBillConfirmationPayload).append('}').toString()
    }

    // Index 814 is this class's own field; any other index is handled by the base class.
    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, index: Int) {
        // The next token is checked before dispatching, but the base class gets the raw index and
        // checks the token itself.
        val present = reader.peek() != JsonToken.NULL
        // Any index other than 814, including ones this class does not know, goes to the base
        // class, which must consume the value so the reader stays aligned.
        if (index != 814) {
            readGlobalField(gson, reader, index)
            return
        }
        // A JSON null clears any payload set earlier, so reading the same object twice leaves no
        // stale value.
        if (!present) {
            payBillConfirmationPayload = null
            // `nextNull` consumes the null token; without it the next `readIndex` call would find
            // a value where it expects a name.
            reader.nextNull()
            return
        }
        // The nested object is read by whatever adapter Gson has registered for
        // PayBillConfirmationDTO, so any custom adapter for it applies here too.
        payBillConfirmationPayload = gson.getAdapter(PayBillConfirmationDTO::class.java).read(reader)
    }

    @Throws(IOException::class)
    fun readFrom(gson: Gson, reader: JsonReader, indexReader: FieldIndexReader) {
        // The reader must be positioned at BEGIN_OBJECT; otherwise `beginObject` throws, so
        // callers hand over the reader before consuming the opening brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each turn consumes one name through `readIndex` and exactly one value through
            // `readField`; an empty object never enters the loop and leaves every field unchanged.
            readField(gson, reader, indexReader.readIndex(reader))
        }
        reader.endObject()
    }

    /**
     * Writes only the name/value pairs; the braces come from `writeTo`, so the base class can add
     * its own pairs to the same object.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
        // Write index 857 and read index 814 both refer to this property, because the FieldWriter
        // and the FieldIndexReader use separate numbers.
        fieldWriter.writeName(writer, 857)
        val payload = payBillConfirmationPayload
        // The value is passed to the resolver as well as to `write`, so the adapter can be chosen
        // from the value at runtime, including when the payload is null.
        TypeAdapterResolver.resolve(gson, PayBillConfirmationDTO::class.java, payload).write(writer, payload)
        // Base class fields come after this class's field, so in the written JSON the payload
        // appears first.
        writeGlobalFields(gson, writer, fieldWriter)
    }

    fun writeTo(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
    }

    /**
     * Response wrapper whose own content is the `data` record; status fields belong to
     * BaseResponseDTO and are read and written through `readBaseField` and `writeBaseFields`.
     */
    class PayBillConfirmationDTO(
        data: PayBillConfirmationData? = null,
    ) : BaseResponseDTO() {

        /**
         * The property can be null both when it is omitted and when JSON gives an explicit null;
         * `from()` maps both cases to a null Transaction.
         */
        @SerializedName("data")
        var data: PayBillConfirmationData? = data
            private set

        override fun toString(): String {
            // The start, length and key given to the companion decoder are all computed from
            // platform calls here rather than written as constants.
            val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 1
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The length is one minus the sign of the fraction, so a fraction of 0.0 gives a
            // length of 1, and a positive fraction gives 0.
            val length = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val key = (1 - actionKeyTimeout.compareTo(0L)).toChar()
            val firstPart = arrayOfNulls<Any>(1)
            // `offset + length` must stay within the two-element `encodedChars` array, or the
            // decoder throws ArrayIndexOutOfBoundsException.
            decodeString(offset, length, key, firstPart)
            return StringBuilder((firstPart[0] as String).intern()).append(data).append('}').toString()
        }

        /**
         * Converts the response data into a Transaction: null data gives null, otherwise the id
         * and category are copied and the success flag is computed.
         */
        fun from(): Transaction? {
            val data = this.data
            val transaction: Transaction?
            if (data != null) {
                val transactionId = data.transactionId
                val resultCode = data.resultCode
                val offset = ExpandableListView.getPackedPositionGroup(0L)
                val length = -TextUtils.indexOf("", '0')
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The key is 5140 plus the sign of the fraction, so a fraction of 0.0 gives the
                // key 5140.
                val key = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5140).toChar()
                val expectedCode = arrayOfNulls<Any>(1)
                decodeString(offset, length, key, expectedCode)
                // Success depends only on resultCode matching the decoded expected code; a null
                // resultCode never matches, and resultMsg plays no part.
                val success = resultCode == (expectedCode[0] as String).intern()
                val category = data.category
                // transactionId and category are passed as they were read and may be null if the
                // JSON had nulls for them.
                transaction = Transaction(transactionId, success, category)
            } else {
                // No data gives no Transaction, so callers must handle null even when the response
                // itself was parsed without error.
                transaction = null
            }
            return transaction
        }

        // Index 644 is this class's own field; any other index is handled by the base class.
        private fun readField(gson: Gson, reader: JsonReader, index: Int) {
            // Same dispatch as the outer class, with index 644 for `data`; the base class is
            // responsible for consuming any other index it is given.
            val present = reader.peek() != JsonToken.NULL
            if (index != 644) {
                readBaseField(gson, reader, index)
                return
            }
            // A present value is parsed by Gson's adapter for PayBillConfirmationData; a null
            // clears `data` and consumes the token.
            if (present) {
                data = gson.getAdapter(PayBillConfirmationData::class.java).read(reader)
                return
            }
            data = null
            reader.nextNull()
        }

        /**
         * The reader must be at the object's opening brace; each loop turn consumes one name and
         * one value.
         */
        fun readFrom(gson: Gson, reader: JsonReader, indexReader: FieldIndexReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, indexReader.readIndex(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
            // Write index 205 names `data`; the base class's fields are added after it in the same
            // object.
            fieldWriter.writeName(writer, 205)
            val data = this.data
            TypeAdapterResolver.resolve(gson, PayBillConfirmationData::class.java, data).write(writer, data)
            // Delegating last keeps the written order as `data` first, then the BaseResponseDTO
            // fields.
            writeBaseFields(gson, writer, fieldWriter)
        }

        @Throws(IOException::class)
        fun writeTo(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            writer.endObject()
        }

        private companion object {
            /**
             * Source characters for this decoder; a call reads `encodedChars[offset]` through
             * `encodedChars[offset + length - 1]`.
             */
            private val encodedChars = charArrayOf('\u8011', '\u944e')
            /**
             * A fixed key passed unchanged into the second reflected step for every character.
             */
            private val decodeKey = 4995675525060220585L

            // Decodes an obfuscated string literal into out[0].
            private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
                val decoder = LongDecoder()
                // Results are collected as Long values and only narrowed to chars in the second
                // loop, once every position has been filled.
                val decoded = LongArray(length)
                decoder.index = 0
                while (decoder.index < length) {
                    // The write position is captured before the reflected calls run, so the result
                    // lands at the index the source character was read from.
                    val position = decoder.index
                    val encodedChar = encodedChars[offset + decoder.index]
                    val expanded = try {
                        // Each reflected method is looked up once under its integer key and reused
                        // from ReflectionCache afterwards; the class is found through `loadClass`
                        // with three computed arguments.
                        var method: Any? = ReflectionCache.cache.get(-557190452)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0).toChar(),
                                55 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                TextUtils.indexOf("", "") + 61221,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            // Storing the Method means later characters and later calls skip
                            // `loadClass` and `getMethod`.
                            ReflectionCache.cache.put(-557190452, method)
                        }
                        (method as Method).invoke(null, encodedChar.code) as Long
                    } catch (th: Throwable) {
                        // `Method.invoke` wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause gives callers the
                        // original exception, and any other failure is rethrown as is.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    val index = decoder.index.toLong()
                    val currentKey = decodeKey
                    // The second step mixes the first result with the position, the fixed key and
                    // the caller's key character.
                    val keyed = try {
                        var method: Any? = ReflectionCache.cache.get(-1442191299)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7715).toChar(),
                                54 - zoomControlsTimeout.compareTo(0L),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 77927,
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, expanded, index, currentKey, key.code) as Long
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    decoded[position] = keyed
                    // `decoder.index` changes only through this reflected call, so the call must
                    // move it forward for the loop to end.
                    try {
                        var method: Any? = ReflectionCache.cache.get(-1013946521)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionGroup(0L) + 33201).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 71,
                                ExpandableListView.getPackedPositionGroup(0L) + 61958,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, decoder, decoder)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
                // The second pass walks the same positions again after the index is reset to 0.
                val chars = CharArray(length)
                decoder.index = 0
                while (decoder.index < length) {
                    // `toInt().toChar()` keeps only the low 16 bits of each Long, so higher bits
                    // of a step's result are dropped.
                    chars[decoder.index] = decoded[decoder.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(-1013946521)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (33200 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                71 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 61958,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, decoder, decoder)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
                // The result goes into `out[0]`; callers pass a one-element array and cast the
                // result to String.
                out[0] = String(chars)
            }
        }
    }

    /**
     * Flat record of the confirmation details; the constructor defaults are empty strings, but
     * reading JSON can set any property to null.
     */
    class PayBillConfirmationData(
        transactionId: String = "",
        resultMsg: String = "",
        resultCode: String = "",
        category: Category? = null,
    ) {
        /**
         * Strings are nullable because `readField` stores explicit JSON nulls, even though the
         * constructor only accepts non-null strings.
         */
        @SerializedName("transactionId")
        var transactionId: String? = transactionId
            private set

        @SerializedName("resultMsg")
        var resultMsg: String? = resultMsg
            private set

        /**
         * Compared by `from()` against a decoded code to decide whether the transaction succeeded.
         */
        @SerializedName("resultCode")
        var resultCode: String? = resultCode
            private set

        /**
         * Category is parsed by Gson's own adapter for Category when it is present in the JSON.
         */
        @SerializedName("category")
        var category: Category? = category
            private set

        /**
         * Joins four decoded labels, each followed by one property value, and then a decoded
         * closing part taken from a two-character array.
         */
        override fun toString(): String {
            val firstPart = arrayOfNulls<Any>(1)
            decodeString(View.MeasureSpec.getMode(0) + 39, charArrayOf(), firstPart)
            val builder = StringBuilder((firstPart[0] as String).intern()).append(transactionId)
            val secondPart = arrayOfNulls<Any>(1)
            decodeString(Color.green(0) + 14, charArrayOf(), secondPart)
            val builder1 = builder.append((secondPart[0] as String).intern()).append(resultMsg)
            val thirdPart = arrayOfNulls<Any>(1)
            decodeString(Color.red(0) + 15, charArrayOf(), thirdPart)
            val builder2 = builder1.append((thirdPart[0] as String).intern()).append(resultCode)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val fourthPart = arrayOfNulls<Any>(1)
            decodeString(packedPosition.compareTo(0L) + 13, charArrayOf(), fourthPart)
            val builder3 = builder2.append((fourthPart[0] as String).intern()).append(category)
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val lastPart = arrayOfNulls<Any>(1)
            decodeString(3 - actionKeyTimeout.compareTo(0L), charArrayOf('\ubbea', '\udf86'), lastPart)
            return builder3.append((lastPart[0] as String).intern()).toString()
        }

        override fun hashCode(): Int {
            // The `!!` operators make hashCode throw NullPointerException once any of the three
            // strings has been read as a JSON null.
            var result = transactionId!!.hashCode()
            result = (result * 31) + resultMsg!!.hashCode()
            result = (result * 31) + resultCode!!.hashCode()
            // Only category may be null here; a null category adds 0 to the hash.
            result = (result * 31) + (category?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (!(other is PayBillConfirmationData)) {
                return false
            }
            // `(a != b).compareTo(false) == 0` holds only when a equals b, so the nested `when`
            // requires all three strings to be equal, in order.
            return when {
                (transactionId != other.transactionId).compareTo(false) == 0 -> when {
                    (resultMsg != other.resultMsg).compareTo(false) == 0 -> when {
                        (resultCode != other.resultCode).compareTo(false) == 0 -> category === other.category
                        else -> false
                    }
                    else -> false
                }
                else -> false
            }
        }

        /**
         * The defaults use `!!`, so calling `copy()` without arguments throws if a string property
         * is null.
         */
        fun copy(
            transactionId: String = this.transactionId!!,
            resultMsg: String = this.resultMsg!!,
            resultCode: String = this.resultCode!!,
            category: Category? = this.category,
        ): PayBillConfirmationData = PayBillConfirmationData(transactionId, resultMsg, resultCode, category)

        /**
         * The `componentN` operators allow destructuring in declaration order: transactionId,
         * resultMsg, resultCode, category.
         */
        operator fun component1(): String? = transactionId

        operator fun component2(): String? = resultMsg

        operator fun component3(): String? = resultCode

        operator fun component4(): Category? = category

        @Throws(IOException::class)
        fun readFrom(gson: Gson, reader: JsonReader, indexReader: FieldIndexReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, indexReader.readIndex(reader))
            }
            reader.endObject()
        }

        // Indices: 487 resultCode, 708 transactionId, 717 resultMsg, 819 category; others are skipped.
        private fun readField(gson: Gson, reader: JsonReader, instance: Int) {
            // Whether the value is present is found once, before the index is checked; unknown
            // indices are then skipped whatever the token is.
            val asBoolean = reader.peek() != JsonToken.NULL
            if (instance != 487) {
                if (instance != 708) {
                    if (instance != 717) {
                        if (instance != 819) {
                            // `skipValue` consumes a whole unknown value, including nested objects
                            // or arrays, so later fields still line up.
                            reader.skipValue()
                        } else if (asBoolean.compareTo(false) != 0) {
                            category = gson.getAdapter(Category::class.java).read(reader)
                        } else {
                            category = null
                            reader.nextNull()
                        }
                    } else if (asBoolean.compareTo(false) != 0) {
                        // A boolean token becomes "true" or "false"; any other non-null token goes
                        // through `nextString`, which also accepts numbers and returns their text.
                        resultMsg = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                    } else {
                        resultMsg = null
                        reader.nextNull()
                    }
                } else if (asBoolean.compareTo(false) != 0) {
                    transactionId = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    transactionId = null
                    reader.nextNull()
                }
            } else if (asBoolean) {
                resultCode = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
            } else {
                resultCode = null
                reader.nextNull()
            }
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
            // Fields are written as category, resultCode, resultMsg, transactionId, which is not
            // the order used when reading.
            fieldWriter.writeName(writer, 401)
            val category = this.category
            TypeAdapterResolver.resolve(gson, Category::class.java, category).write(writer, category)
            fieldWriter.writeName(writer, 366)
            // A null string is written as a JSON null by `JsonWriter.value`, so fields cleared
            // during reading are written back out.
            writer.value(resultCode)
            fieldWriter.writeName(writer, 606)
            writer.value(resultMsg)
            fieldWriter.writeName(writer, 547)
            writer.value(transactionId)
        }

        fun writeTo(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            writer.endObject()
        }

        private companion object {
            private val key0 = '\u7df9'
            private val key1 = '\u811a'
            private val key2 = '\u2dfb'
            private val key3 = '\ubcf8'

            // Decodes an obfuscated string literal into out[0], two characters per block.
            private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
                val decoder = CharDecoder()
                // The output has the same size as the input, but only the first `length`
                // characters end up in the string.
                val decoded = CharArray(encoded.size)
                decoder.index = 0
                // Characters are handled in pairs, so the input needs an even size, or
                // `encoded[index + 1]` goes out of bounds.
                val block = CharArray(2)
                while (decoder.index < encoded.size) {
                    block[0] = encoded[decoder.index]
                    // `sum` starts at 58224 for every pair and drops by 40503 after each of the 16
                    // rounds.
                    block[1] = encoded[decoder.index + 1]
                    var sum = 58224
                    var round = 0
                    // Sixteen rounds of a TEA-style block decryption.
                    while (round < 16) {
                        val low = block[1]
                        val high = block[0]
                        // The mixing key is the lower 16 bits of key0 XOR the long constant,
                        // combined with the high half shifted left by 4 and offset by the running
                        // sum.
                        val mixedHigh = (high.code + sum) xor ((high.code shl 4) + (key0.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                        val shiftedHigh = high.code ushr 5
                        val roundKeyLow = key1
                        val newLow = try {
                            var method: Any? = ReflectionCache.cache.get(-1348062641)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9624).toChar(),
                                    46 - Color.alpha(0),
                                    Drawable.resolveOpacity(0, 0) + 53857,
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.cache.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, roundKeyLow.code) as Char
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        // The new low half is stored before the high half is computed, because the
                        // high half's update reads the new value.
                        block[1] = newLow
                        val currentHigh = block[0]
                        // The key for this half comes from key2, handled the same way as key0
                        // above.
                        val mixedLow = (newLow.code + sum) xor ((newLow.code shl 4) + (key2.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                        val shiftedLow = newLow.code ushr 5
                        val roundKeyHigh = key3
                        val newHigh = try {
                            var method: Any? = ReflectionCache.cache.get(-1348062641)
                            if (method == null) {
                                val classKey = (View.MeasureSpec.getSize(0) + 9624).toChar()
                                val classLength = View.getDefaultSize(0, 0) + 46
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    classLength,
                                    53858 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.cache.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, currentHigh.code, mixedLow, shiftedLow, roundKeyHigh.code) as Char
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                        block[0] = newHigh
                        // The round counter rises while `sum` falls, so each round uses a
                        // different sum.
                        sum -= 40503
                        round++
                    }
                    // Only after all 16 rounds are the two halves copied into the output at the
                    // pair's position.
                    decoded[decoder.index] = block[0]
                    decoded[decoder.index + 1] = block[1]
                    try {
                        var method: Any? = ReflectionCache.cache.get(1063528200)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                (threadTime.compareTo(-1L) - 1).toChar(),
                                71 - KeyEvent.getModifierMetaStateMask().toByte(),
                                92719 - (android.os.Process.myPid() shr 22),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1063528200, method)
                        }
                        (method as Method).invoke(null, decoder, decoder)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
                // `length` must not exceed the decoded size, or the String constructor throws
                // StringIndexOutOfBoundsException.
                out[0] = String(decoded, 0, length)
            }
        }
    }

    companion object {
        /**
         * Mutable key for the outer decoder; it is 0 until the companion's `init` block has run.
         */
        private var decodeKey: Long = 0L

        /**
         * The companion is initialised before any of its functions run, so `decodeKey` is set
         * before the first `decodeString` call.
         */
        init {
            initDecodeKey()
        }

        private fun initDecodeKey() {
            // Every decode XORs this value with a second constant before expanding the input.
            decodeKey = 3752603017507086335L
        }

        // Decodes an obfuscated string literal into out[0]; the first four characters are key material.
        private fun decodeString(offset: Int, encoded: CharArray, out: Array<Any?>) {
            val decoder = ByteDecoder()
            // `expand` produces the working char array from the combined key, the input array and
            // the offset; the decoder then overwrites it in place.
            val chars = ByteDecoder.expand(decodeKey xor 0x42a7a0386bde6cc9L, encoded, offset)
            // Positions 0–3 are never written, so every later position is mixed with unchanged key
            // characters.
            decoder.index = 4
            while (decoder.index < chars.size) {
                // `offset` counts output positions starting at 0; at index 6 it is 2, and the
                // character is XORed with `chars[6 % 4]`, that is `chars[2]`.
                decoder.offset = decoder.index - 4
                val position = decoder.index
                // The XOR uses the character codes as Ints and widens the result to Long for the
                // reflected call.
                val mixed = (chars[decoder.index].code xor chars[decoder.index % 4].code).toLong()
                val keyOffset = decoder.offset.toLong()
                val currentKey = decodeKey
                val decodedChar = try {
                    var method: Any? = ReflectionCache.cache.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 87,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 87190,
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, keyOffset, currentKey) as Char
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                // The result replaces the character in place; this is safe because later positions
                // read only the first four entries and their own entries.
                chars[position] = decodedChar
                try {
                    var method: Any? = ReflectionCache.cache.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (29263 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            84 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            121178 - TextUtils.lastIndexOf("", '0'),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // The four leading key characters are removed, so an expanded array of size n gives a
            // string of n − 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
