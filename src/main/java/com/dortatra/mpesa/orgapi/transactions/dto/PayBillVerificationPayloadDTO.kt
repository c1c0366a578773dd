/*
 * Holds the nested response of a PayBill verification call and moves it between JSON and the app's
 * transaction model. The outer payload wraps a PayBillVerificationDTO, which wraps a
 * PayBillDetailsDTO, and each level has matching readJson/writeJson methods that stream one JSON
 * object with Gson's JsonReader and JsonWriter. Field names are not matched as text:
 * FieldIndexReader turns each incoming name into an integer index, and JsonFieldWriter emits each
 * outgoing name from an integer. Fields a level does not own go to its base class. Each level's
 * from() turns the parsed details into a PreValidationTransactionDetails. Each toString builds its
 * text from string pieces that a companion decoding routine produces at runtime through methods
 * loaded by reflection.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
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
import com.dortatra.mpesa.commons.model.transaction.PreValidationTransactionDetails
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto
import helpers.AdapterLookup
import helpers.CursorHolder
import helpers.FieldIndexReader
import helpers.IndexHolder
import helpers.JsonFieldWriter
import helpers.LongCursorHolder
import helpers.ReflectionCache
import helpers.XorDecoder
import java.io.IOException
import java.lang.reflect.Method

/**
 * Top-level payload on top of GlobalResponseDTO. Its one field is filled by the constructor or by
 * readJson, and it can be read only through payBillResponse.
 */
class PayBillVerificationPayloadDTO(payBillResponse: PayBillVerificationDTO? = null) : GlobalResponseDTO() {

    /**
     * The SerializedName keeps the JSON key when Gson uses reflection. The hand-written
     * readJson/writeJson path works through field indexes instead.
     */
    @SerializedName("payBillResponse")
    private var _payBillResponse: PayBillVerificationDTO? = payBillResponse

    val payBillResponse: PayBillVerificationDTO?
        get() = _payBillResponse

    override fun toString(): String {
        return buildString {
            // One-slot holder that each decode call fills with its result string. It is reused for
            // both pieces.
            val decoded = arrayOfNulls<Any>(1)
            // The first piece starts at index 0 of encryptedChars. Color.alpha(0) is 0, so its
            // length is 1. The key char comes from arithmetic on a platform constant.
            decode(KeyEvent.keyCodeFromString(""), Color.alpha(0) + 1,
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21969).toChar(), decoded)
            // The decoded piece is interned so repeated toString calls share one String instance.
            append((decoded[0] as String).intern())
            // The base class's own text sits between the two decoded pieces, so its format changes
            // this output too.
            append(super@PayBillVerificationPayloadDTO.toString())
            // The second piece is one char long, since View.MeasureSpec.getMode(0) is 0. Its start
            // and key come from the shown expressions.
            decode(1 - View.MeasureSpec.getMode(0), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 28,
                    (55971 - TextUtils.getTrimmedLength("")).toChar(), decoded)
            append((decoded[0] as String).intern())
            // A null payBillResponse is appended as the text "null" by StringBuilder.
            append(_payBillResponse)
            append('}')
        }
    }

    // Reads one JSON field identified by its index; unknown indexes go to the base class.
    private fun readField(gson: Gson, reader: JsonReader, index: Int) {
        // The null check must happen before anything is consumed, because both branches below have
        // to leave the reader past this value.
        val present = reader.peek() != JsonToken.NULL
        // 188 is the only index this class handles itself. Every other index, including the base
        // class's fields, is passed unchanged to readGlobalField.
        if (index != 188) {
            readGlobalField(gson, reader, index)
            return
        }
        // A non-null value is parsed by Gson's adapter for PayBillVerificationDTO. That adapter
        // may in turn reach the nested readJson methods.
        if (present) {
            _payBillResponse = gson.getAdapter(PayBillVerificationDTO::class.java).read(reader)
            return
        }
        // An explicit JSON null clears any value set earlier by the constructor or by a previous
        // read.
        _payBillResponse = null
        // The null token must be consumed here, or the next hasNext/nextFieldIndex call would see
        // it instead of a name.
        reader.nextNull()
    }

    /**
     * Reads one JSON object into this instance. The reader must sit at the object's opening brace.
     * Fields missing from the JSON keep their current values.
     */
    fun readJson(gson: Gson, reader: JsonReader, fieldIndexReader: FieldIndexReader) {
        reader.beginObject()
        // Each pass reads a name through fieldIndexReader, then reads its value through readField.
        // Duplicate keys are simply read again, so the last one wins.
        while (reader.hasNext()) {
            readField(gson, reader, fieldIndexReader.nextFieldIndex(reader))
        }
        // endObject is reached only after every member has been consumed. A value that readField
        // left unread would make this call fail.
        reader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        // JsonFieldWriter emits the name for index 864. Write indexes and read indexes differ, and
        // each helper keeps its own mapping.
        fieldWriter.writeName(writer, 864)
        // A local copy gives the adapter lookup and the write call the same value, even if the
        // field changes in between.
        val payBillResponse = _payBillResponse
        // AdapterLookup picks the Gson adapter for PayBillVerificationDTO based on the value
        // passed, which may be null.
        AdapterLookup.adapterFor(gson, PayBillVerificationDTO::class.java, payBillResponse)
                .write(writer, payBillResponse)
        // This class's field is written first and the base class's fields after it, inside the one
        // object opened by writeJson.
        writeGlobalFields(gson, writer, fieldWriter)
    }

    @Throws(IOException::class)
    fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        // writeJson owns the braces, so writeFields must only be called between beginObject and
        // endObject.
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
    }

    companion object {
        /**
         * Source chars for decode. Every read index must lie within this array's bounds.
         */
        private val encryptedChars = charArrayOf()
        /**
         * Long key passed to the per-char mixing helper on every decode call.
         */
        private val decodeKey = -3417331190839274000L

        // Decodes `length` chars of encryptedChars starting at `start`, each char passing through reflectively loaded helpers.
        private fun decode(start: Int, length: Int, key: Char, out: Array<Any?>) {
            // The holder carries the loop position, so the reflective helper can move it. The same
            // holder is passed as both helper arguments.
            val cursor = LongCursorHolder()
            // Keeps the full long result for each char. The second loop narrows these values to
            // chars.
            val codes = LongArray(length)
            cursor.index = 0
            // Nothing in this loop body changes cursor.index directly. The loop ends only because
            // the third reflective call moves it forward.
            while (cursor.index < length) {
                val position = cursor.index
                // start plus the current index selects the source char. The first toString call,
                // for example, reads encryptedChars[0] for its single char.
                val encrypted = encryptedChars[start + cursor.index]
                val expanded = try {
                    // Each helper Method is looked up once and then cached in
                    // ReflectionCache.methods under a fixed int key. Later calls skip loadClass
                    // and getMethod.
                    var method = ReflectionCache.methods.get(-557190452)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // The platform calls inside the loadClass arguments only feed arithmetic.
                        // For example, the uptime sign term is 1 for any positive uptime.
                        method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 55,
                                61222 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and the Throwable
                    // itself is used when there is no cause.
                    throw e.cause ?: e
                }
                // The position is widened to Long so it can be one of the mixing helper's long
                // arguments, together with decodeKey and the key char.
                val index = cursor.index.toLong()
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1442191299)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((TextUtils.indexOf("", "") + 7715).toChar(),
                                52 - MotionEvent.axisFromString(""), 77927 - Color.green(0)) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, expanded, index, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot is saved in position before the advance call, so the result goes to the
                // index it was computed for.
                codes[position] = mixed
                try {
                    // The key -1013946521 is shared with the second loop. Whichever loop calls
                    // first loads the Method, and the other reuses it.
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val distance = PointF.length(0.0F, 0.0F)
                        method = (ReflectionCache.loadClass(
                                (33202 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                71 - Color.red(0),
                                61958 - (if (distance > 0.0F) 1 else if (distance == 0.0F) 0 else -1)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored long into a char. toInt().toChar() keeps only the
            // low 16 bits.
            val chars = CharArray(length)
            // The shared cursor is reset to 0 here. Without the reset, the second loop would start
            // at length and write nothing.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                try {
                    // This loop also depends on the cached helper to advance cursor.index, and it
                    // ends once the index reaches length.
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(((ViewConfiguration.getEdgeSlop() shr 16) + 33201).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 71,
                                61958 - TextUtils.getOffsetAfter("", 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0]. Callers cast it to String and intern it.
            out[0] = String(chars)
        }
    }

    /**
     * Details of the organisation being paid and the charge. The constructor defaults strings to
     * empty, but the backing fields are nullable because JSON can set them to null.
     */
    class PayBillDetailsDTO(
            chargeAmount: String = "",
            validationId: String = "",
            orgInfo: String = "",
            orgPhotoUrl: String = "",
            currency: String = "",
            necessaryOverdraw: Boolean = false,
            overdrawData: OverdrawResponseData? = null,
            nameResolution: NameResolutionDto? = null
    ) {

        /**
         * Each private backing field has a read-only accessor. Only the constructor and readField
         * assign them.
         */
        @SerializedName("chargeAmount")
        private var _chargeAmount: String? = chargeAmount
        val chargeAmount: String?
            get() = _chargeAmount

        @SerializedName("validationId")
        private var _validationId: String? = validationId
        val validationId: String?
            get() = _validationId

        @SerializedName("orgInfo")
        private var _orgInfo: String? = orgInfo
        val orgInfo: String?
            get() = _orgInfo

        @SerializedName("orgPhotoUrl")
        private var _orgPhotoUrl: String? = orgPhotoUrl
        val orgPhotoUrl: String?
            get() = _orgPhotoUrl

        @SerializedName("currency")
        private var _currency: String? = currency
        val currency: String?
            get() = _currency

        /**
         * This is a plain Boolean, so a JSON null cannot clear it. readField then leaves it at its
         * current value.
         */
        @SerializedName("necessaryOverdraw")
        private var _necessaryOverdraw = necessaryOverdraw
        val necessaryOverdraw: Boolean
            get() = _necessaryOverdraw

        @SerializedName("overdrawData")
        private var _overdrawData: OverdrawResponseData? = overdrawData
        val overdrawData: OverdrawResponseData?
            get() = _overdrawData

        @SerializedName("nameResolution")
        private var _nameResolution: NameResolutionDto? = nameResolution
        val nameResolution: NameResolutionDto?
            get() = _nameResolution

        /**
         * Builds the text by alternating decoded labels with field values. Three routines produce
         * the labels: decodeShifted for some, decodeMixed for others.
         */
        override fun toString(): String {
            return buildString {
                val decoded = arrayOfNulls<Any>(1)
                // TextUtils.getOffsetAfter("", 0) is 0, so the seed here is 1. Several later
                // labels use the same seed of 1 through other zero-valued calls.
                decodeShifted(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_orgInfo)
                decodeShifted(AndroidCharacter.getMirror('0').code - 47, charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_chargeAmount)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The friction sign term is 1 for any positive scroll friction, and that value
                // selects the decodeMixed seed.
                decodeMixed((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 14502,
                        charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_orgPhotoUrl)
                decodeShifted(AndroidCharacter.getMirror('0').code - 47, charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_validationId)
                decodeShifted(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_currency)
                decodeShifted(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_necessaryOverdraw)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                decodeMixed(15902 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_overdrawData)
                // Thread priorities run from -20 to 19, so priority+20 shifted right by 6 is 0.
                // That puts this seed at 32321.
                decodeMixed(32321 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), decoded)
                append((decoded[0] as String).intern())
                append(_nameResolution)
                // The text ends with a double-quote char, not a closing brace like the other two
                // toString methods.
                append('"')
            }


        }

        /**
         * Maps the parsed details to PreValidationTransactionDetails. Nested DTOs become commons
         * models, and a null nested DTO becomes a null model.
         */
        fun from(): PreValidationTransactionDetails {
            val nameResolution = _nameResolution
            val resolution = if (nameResolution != null) {
                // A missing blockRisk falls back to BlockRisk.UNDEFINED, so NameResolution is
                // always given a non-null risk.
                val blockRisk = nameResolution.blockRisk ?: BlockRisk.UNDEFINED
                NameResolution(blockRisk, nameResolution.name, nameResolution.unregistered)
            } else {
                null
            }
            val overdrawData = _overdrawData
            val data = if (overdrawData != null) {
                OverdrawData(overdrawData.interestRate, overdrawData.overdrawAmount, overdrawData.accessFee)
            } else {
                null
            }
            // chargeAmount, validationId and currency become "" when null through orEmpty. orgInfo
            // and orgPhotoUrl are passed on as they are, null included.
            return PreValidationTransactionDetails(_orgInfo, _chargeAmount.orEmpty(), _orgPhotoUrl, _validationId.orEmpty(), _currency.orEmpty(),
                    _necessaryOverdraw, data, resolution)
        }

        // Reads one JSON field identified by its index; unknown indexes are skipped.
        private fun readField(gson: Gson, reader: JsonReader, index: Int) {
            // peek is called before the when, so each branch knows whether to read a value or
            // consume a null.
            val present = reader.peek() != JsonToken.NULL
            when (index) {
                244 -> if (present) {
                    // Gson's nextString also returns numbers in their string form. A boolean token
                    // is read separately and stored as "true" or "false", so a string field
                    // accepts all three JSON kinds.
                    _orgInfo = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString()
                    else reader.nextBoolean().toString()
                } else {
                    _orgInfo = null
                    reader.nextNull()
                }
                317 -> if (present) {
                    _orgPhotoUrl = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString()
                    else reader.nextBoolean().toString()
                } else {
                    _orgPhotoUrl = null
                    reader.nextNull()
                }
                502 -> if (present) {
                    _nameResolution = gson.getAdapter(NameResolutionDto::class.java).read(reader)
                } else {
                    _nameResolution = null
                    reader.nextNull()
                }
                628 -> if (present) {
                    _currency = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString()
                    else reader.nextBoolean().toString()
                } else {
                    _currency = null
                    reader.nextNull()
                }
                634 -> if (present) {
                    _validationId = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString()
                    else reader.nextBoolean().toString()
                } else {
                    _validationId = null
                    reader.nextNull()
                }
                754 -> if (present) {
                    _chargeAmount = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString()
                    else reader.nextBoolean().toString()
                } else {
                    _chargeAmount = null
                    reader.nextNull()
                }
                // The Boolean adapter result is stored straight into the non-null field. This is
                // safe only because the branch runs only when the token is not null.
                809 -> if (present) {
                    _necessaryOverdraw = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                } else {
                    // A null is consumed without touching _necessaryOverdraw, unlike the nullable
                    // fields, which are reset.
                    reader.nextNull()
                }
                851 -> if (present) {
                    _overdrawData = gson.getAdapter(OverdrawResponseData::class.java).read(reader)
                } else {
                    _overdrawData = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        /**
         * Same object-reading loop as the outer payload, but indexes this class does not know are
         * skipped with skipValue instead of being passed to a base class.
         */
        fun readJson(gson: Gson, reader: JsonReader, fieldIndexReader: FieldIndexReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldIndexReader.nextFieldIndex(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            // Writes all eight fields in a fixed order, each name coming from its own index.
            // JsonWriter.value writes a null string as JSON null.
            fieldWriter.writeName(writer, 956)
            writer.value(_chargeAmount)
            fieldWriter.writeName(writer, 5)
            writer.value(_currency)
            fieldWriter.writeName(writer, 643)
            val nameResolution = _nameResolution
            AdapterLookup.adapterFor(gson, NameResolutionDto::class.java, nameResolution).write(writer, nameResolution)
            fieldWriter.writeName(writer, 72)
            // The Boolean is always written as true or false, never null.
            writer.value(_necessaryOverdraw)
            fieldWriter.writeName(writer, 271)
            writer.value(_orgInfo)
            fieldWriter.writeName(writer, 191)
            writer.value(_orgPhotoUrl)
            fieldWriter.writeName(writer, 557)
            val overdrawData = _overdrawData
            AdapterLookup.adapterFor(gson, OverdrawResponseData::class.java, overdrawData).write(writer, overdrawData)
            fieldWriter.writeName(writer, 656)
            writer.value(_validationId)
        }

        fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            writer.endObject()
        }

        /**
         * The two long keys are used only by decodeShifted and decodeMixed in this companion.
         */
        companion object {
            private val mixKey = 3261244711147072487L
            private val charsKey = 6516698187011798312L

            // Decodes the chars prepared by XorDecoder, skipping their first four.
            private fun decodeShifted(seed: Int, encrypted: CharArray, out: Array<Any?>) {
                // The XorDecoder instance carries position and offset. The reflective advance call
                // receives it twice, just as the cursors elsewhere.
                val decoder = XorDecoder()
                // XorDecoder.prepare builds the working char array from the key, the source chars
                // and the seed. Its first four chars are then used as the mixing header.
                val chars = XorDecoder.prepare(charsKey xor 0x42a7a0386bde6cc9L, encrypted, seed)
                // Decoding starts at index 4, so the header chars 0 to 3 keep their values for
                // every later char.
                decoder.position = 4
                while (decoder.position < chars.size) {
                    decoder.offset = decoder.position - 4
                    val position = decoder.position
                    // Each char is xor'd with the header char at position % 4. For example,
                    // position 6 uses chars[2], and position 8 uses chars[0].
                    val mixed = (chars[decoder.position].code xor chars[decoder.position % 4].code).toLong()
                    val offset = decoder.offset.toLong()
                    val key = charsKey
                    // The helper takes the xor result, the offset from the first decoded char
                    // (position - 4), and charsKey, and returns the final char.
                    val decodedChar = try {
                        var method = ReflectionCache.methods.get(-1774699156)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 87,
                                    MotionEvent.axisFromString("") + 87191) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1774699156, method)
                        }
                        (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The result goes into the slot saved before the advance call, which
                    // overwrites the char in place.
                    chars[position] = decodedChar
                    // The loop ends only because this call moves decoder.position, since the loop
                    // body never changes it directly.
                    try {
                        var method = ReflectionCache.methods.get(-1064354119)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass((29263 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    84 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 121178)
                                    as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, decoder, decoder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The header is dropped: the result is every char from index 4 to the end of the
                // array.
                out[0] = String(chars, 4, chars.size - 4)
            }

            // Decodes each char through a reflectively loaded helper mixed with mixKey.
            private fun decodeMixed(seed: Int, encrypted: CharArray, out: Array<Any?>) {
                // The holder keeps both the loop index and the seed, so the reflective mixing
                // helper can read both from the cursor it is given.
                val cursor = CursorHolder()
                // The seed is set before the loop, so the helper sees it on its first call.
                cursor.seed = seed
                val length = encrypted.size
                val codes = LongArray(length)
                cursor.index = 0
                while (cursor.index < encrypted.size) {
                    val position = cursor.index
                    val encryptedChar = encrypted[cursor.index]
                    val mixed = try {
                        var method = ReflectionCache.methods.get(122266030)
                        if (method == null) {
                            val distance1 = PointF.length(0.0F, 0.0F)
                            val distance2 = PointF.length(0.0F, 0.0F)
                            method = (ReflectionCache.loadClass(
                                    (29451 - (if (distance1 > 0.0F) 1 else if (distance1 == 0.0F) 0 else -1)).toChar(),
                                    49 - (if (distance2 > 0.0F) 1 else if (distance2 == 0.0F) 0 else -1),
                                    55746 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(122266030, method)
                        }
                        (method as Method).invoke(null, encryptedChar.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The helper result is xor'd with mixKey xor a fixed long. That combined value
                    // is the same for every char.
                    codes[position] = mixed xor (mixKey xor -0x37f7f1859313ff80L)
                    try {
                        var method = ReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 72,
                                    44432 - (if (elapsedRealtimeNanos < 0L) -1
                                    else if (elapsedRealtimeNanos == 0L) 0 else 1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < encrypted.size) {
                    // Again only the low 16 bits of each long become a char. The second loop
                    // relies on the cached advance helper, just as the first one does.
                    chars[cursor.index] = codes[cursor.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 70,
                                    Color.blue(0) + 44431) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The output has as many chars as the input array.
                out[0] = String(chars)
            }
        }
    }

    /**
     * Middle layer on top of BaseResponseDTO. It holds the details under the JSON key data and
     * passes unknown fields to the base class.
     */
    class PayBillVerificationDTO(data: PayBillDetailsDTO? = null) : BaseResponseDTO() {

        @SerializedName("data")
        private var _data: PayBillDetailsDTO? = data

        val data: PayBillDetailsDTO?
            get() = _data

        /**
         * Builds the text from one decoded label, the details' own toString, and a closing brace.
         */
        override fun toString(): String {
            return buildString {
                val decoded = arrayOfNulls<Any>(1)
                // The long-press timeout shifted right by 16 is 0 for any timeout below 65536 ms,
                // so one char is kept from the decoded pair.
                decodeBlocks(1 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf('\u47ec', '\u33cc'),
                        decoded)
                append((decoded[0] as String).intern())
                append(_data)
                append('}')
            }


        }

        /**
         * Returns null when there is no data object, and otherwise whatever PayBillDetailsDTO.from
         * builds.
         */
        fun from(): PreValidationTransactionDetails? {
            return data?.from()
        }

        // Reads one JSON field identified by its index; unknown indexes go to the base class.
        @Throws(IOException::class)
        private fun readField(gson: Gson, reader: JsonReader, index: Int) {
            // As in the other readField methods, the null check must come before any value is
            // consumed.
            val present = reader.peek() != JsonToken.NULL
            // 644 is the only index this class handles itself. Every other index goes to
            // readBaseField unchanged.
            if (index != 644) {
                readBaseField(gson, reader, index)
                return
            }
            if (present) {
                _data = gson.getAdapter(PayBillDetailsDTO::class.java).read(reader)
                return
            }
            _data = null
            reader.nextNull()
        }

        /**
         * Same object loop as the other two readJson methods. The reader must sit at an opening
         * brace.
         */
        fun readJson(gson: Gson, reader: JsonReader, fieldIndexReader: FieldIndexReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldIndexReader.nextFieldIndex(reader))
            }
            reader.endObject()
        }

        /**
         * The data field is written under the name for index 205 and the base fields after it,
         * inside the object opened by writeJson.
         */
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            fieldWriter.writeName(writer, 205)
            val data = _data
            AdapterLookup.adapterFor(gson, PayBillDetailsDTO::class.java, data).write(writer, data)
            // The base class adds its fields to the same JSON object, so they must not write their
            // own braces.
            writeBaseFields(gson, writer, fieldWriter)
        }

        @Throws(IOException::class)
        fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            writer.endObject()
        }

        companion object {
            /**
             * The four key chars are read in pairs: key0 and key1 shape the right half, and key2
             * and key3 shape the left half.
             */
            private val key3 = '\uf031'
            private val key0 = '\u85ef'
            private val key1 = '\u2be2'
            private val key2 = '\u270e'

            // Decodes char pairs over 16 rounds keyed by key0..key3, keeping the first `length` chars.
            private fun decodeBlocks(length: Int, encrypted: CharArray, out: Array<Any?>) {
                // The holder's index is advanced only by the reflective helper at the end of each
                // block.
                val cursor = IndexHolder()
                // The output array matches the input size, and only its first `length` chars end
                // up in the string.
                val chars = CharArray(encrypted.size)
                cursor.index = 0
                val block = CharArray(2)
                // The input is read two chars per block, at index and index + 1, so the array
                // length must be even.
                while (cursor.index < encrypted.size) {
                    block[0] = encrypted[cursor.index]
                    block[1] = encrypted[cursor.index + 1]
                    var round = 0
                    // sum is an Int that starts at 58224 and drops by 40503 each round. After 16
                    // rounds it reaches 58224 - 16 * 40503 = -589824.
                    var sum = 58224
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The xor with the long constant is cut to a char, so only its low 16 bits
                        // are added to the shifted left half.
                        val mixedLeft = (left.code + sum) xor
                                ((left.code shl 4) + (key0.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                        // An unsigned shift, so a char's value shifted right by 5 always lands in
                        // 0 to 2047.
                        val shiftedLeft = left.code ushr 5
                        val firstKey = key1
                        val newRight = try {
                            var method = ReflectionCache.methods.get(-1348062641)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                        (9624 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                        46 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        53857 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1))
                                        as Class<*>).getMethod("", Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The new right half is stored before the left half is computed, because
                        // the second step mixes from newRight.
                        block[1] = newRight
                        val currentLeft = block[0]
                        // Mirrors the first step with the halves swapped, using key2 and key3
                        // through the same cached helper, key -1348062641.
                        val mixedRight = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (key2.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val secondKey = key3
                        val newLeft = try {
                            var method = ReflectionCache.methods.get(-1348062641)
                            if (method == null) {
                                val distance = PointF.length(0.0F, 0.0F)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                        ((if (distance > 0.0F) 1 else if (distance == 0.0F) 0 else -1) + 9624).toChar(),
                                        45 - MotionEvent.axisFromString(""),
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                                + 53856) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both halves of the block are replaced each round, and the next round
                        // works on the updated pair.
                        block[0] = newLeft
                        // sum changes only after both halves are updated, so both steps of a round
                        // see the same sum.
                        sum -= 40503
                        round++
                    }
                    // After 16 rounds the pair is copied to the same two positions in the output.
                    chars[cursor.index] = block[0]
                    chars[cursor.index + 1] = block[1]
                    // This call moves cursor.index to the next block. Without it the outer loop
                    // would repeat the same pair forever.
                    try {
                        var method = ReflectionCache.methods.get(1063528200)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0).toChar(),
                                    71 - TextUtils.indexOf("", '0'),
                                    92719 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1063528200, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first `length` decoded chars form the result. The rest of the output
                // array is dropped.
                out[0] = String(chars, 0, length)
            }
        }
    }
}
