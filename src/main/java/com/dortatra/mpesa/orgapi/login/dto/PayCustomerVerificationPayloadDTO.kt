/*
 * Holds the reply to a pay-customer verification call and turns it into a domain
 * PayCustomerDetails. The outer DTO wraps a PayCustomerVerificationDTO, which wraps
 * PayCustomerVerificationData; from() on the middle layer forwards to the data layer, which copies
 * its fields and converts the nested overdraw and name-resolution DTOs. The outer and data classes
 * can each read and write themselves through a Gson JsonReader/JsonWriter. readJson asks a
 * JsonFieldReader for an integer index per member name and dispatches on it, while writeJson emits
 * names through a JsonFieldWriter in a fixed order. The toString methods build their text from
 * labels produced by companion decoders, which call reflective methods that MethodResolver finds
 * and caches by integer id.
 */
package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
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
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData
import com.dortatra.mpesa.commons.model.transaction.PayCustomerDetails
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto
import java.lang.reflect.Method
import runtime.BlockCipherState
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.LongCipherState
import runtime.MethodResolver
import runtime.StreamCipherState
import runtime.TypeAdapterLookup

/**
 * Outer envelope that adds the verification payload to the GlobalResponseDTO base. Fields the base
 * class owns are read and written through readBaseField and writeBaseFields.
 */
class PayCustomerVerificationPayloadDTO(
    payCustomerResponsePayload: PayCustomerVerificationDTO? = null
) : GlobalResponseDTO() {

    /**
     * The setter is private, so only the constructor and readField can replace the payload after
     * construction.
     */
    @SerializedName("payCustomerResponse")
    var payCustomerResponsePayload: PayCustomerVerificationDTO? = payCustomerResponsePayload
        private set

    class PayCustomerVerificationDTO(
        @SerializedName("data")
        var data: PayCustomerVerificationData? = null
    ) : BaseResponseDTO() {

        /**
         * Prints only the data part. When data is null, Kotlin's nullable toString yields "null"
         * instead of throwing.
         */
        override fun toString(): String {
            return data.toString()
        }

        /**
         * Returns null when no data was received, so callers must handle a missing payload.
         */
        fun from(): PayCustomerDetails? = data?.from()
    }

    /**
     * Constructor defaults give empty strings, false and nulls, so an object built with no
     * arguments is never partly uninitialised before JSON is read into it.
     */
    class PayCustomerVerificationData(
        validationId: String = "",
        customerInfo: String = "",
        chargeAmount: String = "",
        customerPhotoUrl: String = "",
        necessaryOverdraw: Boolean = false,
        overdrawData: OverdrawResponseData? = null,
        nameResolution: NameResolutionDto? = null
    ) {
        @SerializedName("validationId")
        var validationId: String = validationId
            private set

        @SerializedName("customerInfo")
        var customerInfo: String = customerInfo
            private set

        @SerializedName("chargeAmount")
        var chargeAmount: String = chargeAmount
            private set

        @SerializedName("customerPhotoUrl")
        var customerPhotoUrl: String = customerPhotoUrl
            private set

        /**
         * Read through a Boolean adapter. A JSON null leaves the current value unchanged, so the
         * default false survives.
         */
        @SerializedName("necessaryOverdraw")
        var necessaryOverdraw: Boolean = necessaryOverdraw
            private set

        @SerializedName("overdrawData")
        var overdrawData: OverdrawResponseData? = overdrawData
            private set

        @SerializedName("nameResolution")
        var nameResolution: NameResolutionDto? = nameResolution
            private set

        /**
         * Builds the description by alternating decoded labels with field values. Every decoder
         * call overwrites the shared out[0] slot, so each label must be appended before the next
         * decoder runs. Reordering these pairs would attach labels to the wrong values.
         */
        override fun toString(): String {
            val out = arrayOfNulls<Any>(1)
            decodeLongString(569 - KeyEvent.keyCodeFromString(""), charArrayOf(), out)
            // intern() returns the canonical pooled instance of the decoded label, so equal labels
            // from repeated calls share one String object.
            val builder = StringBuilder((out[0] as String).intern()).append(customerInfo)
            decodeStreamString(
                (28998 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), charArrayOf(), charArrayOf(),
                charArrayOf(), 822491830 + TextUtils.lastIndexOf("", '0'), out
            )
            builder.append((out[0] as String).intern()).append(chargeAmount)
            decodeStreamString(
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
                TextUtils.getOffsetAfter("", 0) - 1370516742, out
            )
            builder.append((out[0] as String).intern()).append(customerPhotoUrl)
            decodeLongString(13093 - Color.red(0), charArrayOf(), out)
            builder.append((out[0] as String).intern()).append(validationId)
            decodeStreamString(
                Color.red(0).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
                ViewConfiguration.getJumpTapTimeout() shr 16, out
            )
            builder.append((out[0] as String).intern()).append(necessaryOverdraw)
            // TypedValue.complexToFraction is folded to a sign of -1, 0 or 1 here, and that sign
            // is added to the first decoder argument.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeLongString(
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 30931,
                charArrayOf(), out
            )
            builder.append((out[0] as String).intern()).append(overdrawData)
            decodeStreamString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(),
                charArrayOf(), -1 - android.os.Process.getGidForName(""), out
            )
            builder.append((out[0] as String).intern()).append(necessaryOverdraw)
            decodeLongString(30931 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), out)
            builder.append((out[0] as String).intern()).append(overdrawData)
            decodeStreamString(
                (25305 - TextUtils.getOffsetAfter("", 0)).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
                View.resolveSizeAndState(0, 0, 0) - 561331308, out
            )
            // The closing quote character is appended after nameResolution, the last value.
            return builder.append((out[0] as String).intern()).append(nameResolution).append('"').toString()
        }

        /**
         * Maps the wire DTO to the domain model. validationId becomes transactionId, and the
         * overdraw DTO is copied field by field into OverdrawData. A null overdrawData or
         * nameResolution stays null rather than producing an empty object.
         */
        fun from(): PayCustomerDetails = PayCustomerDetails(
            transactionId = validationId,
            customerInfo = customerInfo,
            chargeAmount = chargeAmount,
            customerPhotoUrl = customerPhotoUrl,
            necessaryOverdraw = necessaryOverdraw,
            overdrawData = overdrawData?.let {
                OverdrawData(interestRate = it.interestRate, overdrawAmount = it.overdrawAmount, accessFee = it.accessFee)
            },
            nameResolution = nameResolution?.let { nameResolutionDto ->
                NameResolution(blockRisk = nameResolutionDto.blockRisk ?: BlockRisk.UNDEFINED, name = nameResolutionDto.name, unregistered = nameResolutionDto.unregistered)
            }
        )

        /** Reads the field with the given index; unknown indices are skipped. */
        private fun readField(gson: Gson, reader: JsonReader, fieldIndex: Int) {
            // peek() does not consume the token, so the null check can run once before dispatch
            // while the chosen branch still reads or consumes the value itself.
            val isNull = reader.peek() == JsonToken.NULL
            val hasValue = !isNull
            when (fieldIndex) {
                // String fields accept a JSON boolean and store it as "true" or "false".
                // JsonReader.nextString also returns numbers as their text, so numeric JSON values
                // land here as strings too.
                363 -> if (hasValue) {
                    customerInfo = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    customerInfo = jsonNull()
                    // The null token must be consumed with nextNull. Otherwise the reader would
                    // stay on this value and the next field-name read would fail.
                    reader.nextNull()
                }
                405 -> if (hasValue) {
                    customerPhotoUrl = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    customerPhotoUrl = jsonNull()
                    reader.nextNull()
                }
                // Nested objects are read with the Gson adapter for their class, so any adapters
                // registered on the given Gson apply to them.
                502 -> if (!isNull) {
                    nameResolution = gson.getAdapter(NameResolutionDto::class.java).read(reader)
                } else {
                    nameResolution = null
                    reader.nextNull()
                }
                634 -> if (hasValue) {
                    validationId = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    validationId = jsonNull()
                    reader.nextNull()
                }
                // Same handling as the other string fields with the branches reversed. Null stores
                // null; anything else is read as a string or a stringified boolean.
                754 -> if (isNull) {
                    chargeAmount = jsonNull()
                    reader.nextNull()
                } else {
                    chargeAmount = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                }
                809 -> if (hasValue) {
                    necessaryOverdraw = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                } else {
                    reader.nextNull()
                }
                851 -> if (hasValue) {
                    overdrawData = gson.getAdapter(OverdrawResponseData::class.java).read(reader)
                } else {
                    overdrawData = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        /** Reads this object from [reader], using [fieldReader] to map each JSON name to a field index. */
        fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            // The reader must be positioned at BEGIN_OBJECT. Members are consumed until hasNext()
            // is false, and endObject then checks that the object closes.
            reader.beginObject()
            while (reader.hasNext()) {
                // nextFieldIndex reads the member name, so readField is always entered with the
                // reader sitting on that member's value.
                readField(gson, reader, fieldReader.nextFieldIndex(reader))
            }
            reader.endObject()
        }

        /**
         * Emits every field in a fixed order: chargeAmount, customerInfo, customerPhotoUrl,
         * nameResolution, necessaryOverdraw, overdrawData, validationId. The integer passed to
         * writeFieldName is the JsonFieldWriter's own id for each name, and it differs from the
         * read-side indices. JsonWriter.value with a null String writes a JSON null, so null
         * strings from reading round-trip.
         */
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            fieldWriter.writeFieldName(writer, 956)
            writer.value(chargeAmount)
            fieldWriter.writeFieldName(writer, 516)
            writer.value(customerInfo)
            fieldWriter.writeFieldName(writer, 410)
            writer.value(customerPhotoUrl)
            fieldWriter.writeFieldName(writer, 643)
            // The field is copied into a local so that the adapter lookup and the write both see
            // the same value.
            val nameResolution = this.nameResolution
            TypeAdapterLookup.adapterFor(gson, NameResolutionDto::class.java, nameResolution).write(writer, nameResolution)
            fieldWriter.writeFieldName(writer, 72)
            writer.value(necessaryOverdraw)
            fieldWriter.writeFieldName(writer, 557)
            val overdrawData = this.overdrawData
            TypeAdapterLookup.adapterFor(gson, OverdrawResponseData::class.java, overdrawData).write(writer, overdrawData)
            fieldWriter.writeFieldName(writer, 656)
            writer.value(validationId)
        }

        /** Writes this object to [writer], using [fieldWriter] to emit each field name. */
        fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            writer.endObject()
        }

        /**
         * The companion holds the constants and helpers shared by all instances; these decoders
         * back toString.
         */
        companion object {
            private const val STREAM_LONG_KEY = -4560547976039728706L
            private const val LONG_DECODE_KEY = -3193785121006198028L
            private const val STREAM_CHAR_KEY = '\u79be'
            private const val STREAM_INT_KEY = 1815492611

            /** Lets a JSON null reach a field declared non-null, as reflective Gson binding does. */
            @Suppress("UNCHECKED_CAST")
            private fun <T> jsonNull(): T = null as T

            /** Decodes [chars] one char at a time through a long keystream and stores the result in out[0]. */
            private fun decodeLongString(key: Int, chars: CharArray, out: Array<Any?>) {
                // LongCipherState holds the key and the running index across both passes of the
                // loop.
                val state = LongCipherState()
                state.key = key
                val length = chars.size
                val longs = LongArray(length)
                state.index = 0
                // First pass: each input char is turned into a long by a reflective call that
                // receives the char code and the state. The result is then combined with a fixed
                // derived constant and stored per position.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        // The reflective method is looked up once, cached in MethodResolver.cache
                        // under this id and reused on later calls and later instances.
                        var method = MethodResolver.cache.get(122266030)
                        if (method == null) {
                            val classChar = (29451 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodResolver.resolveClass(
                                classChar,
                                48 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                55746 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodResolver.cache.put(122266030, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown to let
                        // callers see the original failure rather than the reflective wrapper.
                        throw e.cause ?: e
                    }
                    longs[index] = longValue xor (LONG_DECODE_KEY xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        // This id is also used by the second pass, so whichever pass resolves the
                        // method first fills the cache for the other. This loop has no other
                        // increment of state.index, so it relies on this call to move to the next
                        // position.
                        var method = MethodResolver.cache.get(-2007556291)
                        if (method == null) {
                            method = (MethodResolver.resolveClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                71 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.getTrimmedLength("") + 44431
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodResolver.cache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass: each stored long is truncated to its low 16 bits. For example,
                // 0x10041 becomes 'A' (0x41).
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = longs[state.index].toInt().toChar()
                    try {
                        // As in the first pass, nothing else in this loop advances state.index, so
                        // this call must step it or the loop would not end.
                        var method = MethodResolver.cache.get(-2007556291)
                        if (method == null) {
                            method = (MethodResolver.resolveClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                71 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                44431 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodResolver.cache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded text is handed back through out[0] rather than returned, matching
                // how every toString here consumes it.
                out[0] = String(decoded)
            }

            /** Decodes [data] with a register seeded from [stateChars] and [keyChars] and stores the result in out[0]. */
            private fun decodeStreamString(
                seed: Char,
                keyChars: CharArray,
                data: CharArray,
                stateChars: CharArray,
                offset: Int,
                out: Array<Any?>
            ) {
                // Works on copies of stateChars and keyChars, so the caller's arrays are left
                // unchanged across calls.
                val state = StreamCipherState()
                val length = stateChars.size
                val register = CharArray(length)
                val keyLength = keyChars.size
                val table = CharArray(keyLength)
                System.arraycopy(stateChars, 0, register, 0, length)
                System.arraycopy(keyChars, 0, table, 0, keyLength)
                // Seeds the register by XOR-ing its first char with seed. The register therefore
                // needs at least one entry, and at least four because of the index % 4 read below.
                register[0] = (register[0].code xor seed.code).toChar()
                // offset is truncated to 16 bits by toChar before it is added to table[2], so
                // table needs at least three entries. For example, an offset of 65537 adds 1.
                table[2] = (table[2].code + offset.toChar().code).toChar()
                val dataLength = data.size
                val decoded = CharArray(dataLength)
                state.index = 0
                // Per data char, two reflective calls choose a source and a target slot from the
                // state. A third call updates the state from a register product and the source
                // char, and a fourth mixes the target slot. The output char is then taken from the
                // refreshed register slot.
                while (state.index < dataLength) {
                    val sourceIndex = try {
                        var method = MethodResolver.cache.get(1479094806)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodResolver.resolveClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 65,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 94649
                            ) as Class<*>).getMethod("", Any::class.java)
                            MethodResolver.cache.put(1479094806, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val targetIndex = try {
                        var method = MethodResolver.cache.get(54284564)
                        if (method == null) {
                            method = (MethodResolver.resolveClass(
                                (10741 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 105,
                                7039 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java)
                            MethodResolver.cache.put(54284564, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The register is read cyclically over its first four slots. For example,
                    // position 6 uses register[2], and the code is multiplied by 32718 in Int
                    // arithmetic.
                    val registerProduct = register[state.index % 4].code * 32718
                    val sourceChar = table[sourceIndex]
                    try {
                        var method = MethodResolver.cache.get(-690698515)
                        if (method == null) {
                            val classChar = (43235 - TextUtils.indexOf("", '0')).toChar()
                            val classLength = 74 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodResolver.resolveClass(
                                classChar,
                                classLength,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 100226
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodResolver.cache.put(-690698515, method)
                        }
                        (method as Method).invoke(null, state, registerProduct, sourceChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val targetProduct = register[targetIndex].code * 32718
                    val tableChar = table[sourceIndex]
                    val mixed = try {
                        var method = MethodResolver.cache.get(1275198598)
                        if (method == null) {
                            val classChar = Color.blue(0).toChar()
                            val classLength = 83 - View.combineMeasuredStates(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodResolver.resolveClass(
                                classChar,
                                classLength,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 123743
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodResolver.cache.put(1275198598, method)
                        }
                        (method as Method).invoke(null, targetProduct, tableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table and register slots are rewritten in place, so later positions
                    // depend on every earlier one and chars cannot be decoded out of order.
                    table[targetIndex] = mixed
                    register[targetIndex] = state.current
                    val index = state.index
                    val dataChar = data[state.index]
                    // The register char XOR the data char is combined with three constants derived
                    // from the companion values. The result is truncated to 16 bits by
                    // toInt().toChar().
                    decoded[index] = ((register[targetIndex].code xor dataChar.code).toLong()
                            xor (STREAM_LONG_KEY xor 0xc0b5adc7530679beuL.toLong())
                            xor (STREAM_INT_KEY.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toLong()
                            xor (STREAM_CHAR_KEY.code.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike the other decoders, this one advances the index itself.
                    state.index++
                }
                out[0] = String(decoded)
            }
        }
    }

    /**
     * Joins a decoded prefix, the base class's toString, a second decoded label and the payload,
     * then closes with '}'.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionType(0L) + 1, charArrayOf('\u3fd6', '\u0c66'), out)
        val builder = StringBuilder((out[0] as String).intern()).append(super.toString())
        decodeString(37 - Color.red(0), charArrayOf(), out)
        return builder.append((out[0] as String).intern())
            .append(payCustomerResponsePayload).append('}').toString()

    }

    /** Reads the field with the given index; other indices are handed to the base class. */
    private fun readField(gson: Gson, reader: JsonReader, fieldIndex: Int) {
        // Checked before dispatch so that both the payload branch and the null branch know whether
        // a value is present without consuming it.
        val hasValue = reader.peek() != JsonToken.NULL
        // Only index 639 belongs to this class. Every other index goes to readBaseField, which
        // must consume or skip the value to keep the reader aligned.
        if (fieldIndex != 639) {
            readBaseField(gson, reader, fieldIndex)
            return
        }
        if (hasValue) {
            payCustomerResponsePayload = gson.getAdapter(PayCustomerVerificationDTO::class.java).read(reader)
            return
        }
        // A JSON null clears the payload and consumes the null token, so from() on a null payload
        // is never reached through this path.
        payCustomerResponsePayload = null
        reader.nextNull()
    }

    /** Reads this object from [reader], using [fieldReader] to map each JSON name to a field index. */
    fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        // Same member loop as the data class: the reader must start at BEGIN_OBJECT and every
        // member is dispatched through readField.
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, fieldReader.nextFieldIndex(reader))
        }
        reader.endObject()
    }

    /**
     * The payload is written first and the base class fields after it. All of them go inside the
     * single object that writeJson opens and closes.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        fieldWriter.writeFieldName(writer, 545)
        val payCustomerResponsePayload = this.payCustomerResponsePayload
        TypeAdapterLookup.adapterFor(gson, PayCustomerVerificationDTO::class.java, payCustomerResponsePayload)
            .write(writer, payCustomerResponsePayload)
        writeBaseFields(gson, writer, fieldWriter)
    }

    /** Writes this object to [writer], using [fieldWriter] to emit each field name. */
    fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
    }

    companion object {
        private const val FIRST_ADD_KEY = '\u8662'
        private const val FIRST_ROUND_KEY = '\udb59'
        private const val SECOND_ADD_KEY = '\ub650'
        private const val SECOND_ROUND_KEY = '\uc0c7'

        /** Decodes [chars] two at a time over 16 rounds and stores the first [length] chars in out[0]. */
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            // BlockCipherState carries only the position here; the round values live in the local
            // block and sum variables.
            val state = BlockCipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Chars are taken in pairs, and index + 1 is read unconditionally, so chars must have
            // an even length.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum drops by 40503 in each of the 16 rounds, in Int arithmetic, so it goes
                // negative. After round one it is 17721, after round two it is -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with sum, with itself shifted left by 4, and with a
                    // derived constant. Together with the half shifted right by 5, this feeds the
                    // call that produces the new right half.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (FIRST_ADD_KEY.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        var method = MethodResolver.cache.get(-1348062641)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodResolver.resolveClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 9624).toChar(),
                                View.getDefaultSize(0, 0) + 46,
                                53857 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodResolver.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, FIRST_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left half is computed, because the
                    // second mix in each round is built from the new right value.
                    block[1] = newRight
                    val current = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (SECOND_ADD_KEY.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        // Same cache id as the first call, so both halves of every round run the
                        // same resolved method with different inputs.
                        var method = MethodResolver.cache.get(-1348062641)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (MethodResolver.resolveClass(
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 9623).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 45,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 53857
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodResolver.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, current.code, rightMix, rightShift, SECOND_ROUND_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the pair is written to the same positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    // This loop has no other increment of state.index, so this call must move it
                    // past the pair or the loop would not end.
                    var method = MethodResolver.cache.get(1063528200)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (MethodResolver.resolveClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            71 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ExpandableListView.getPackedPositionType(0L) + 92719
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodResolver.cache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which lets a padded even-length block yield an
            // odd-length string. length must not exceed chars.size.
            out[0] = String(decoded, 0, length)
        }
    }
}
