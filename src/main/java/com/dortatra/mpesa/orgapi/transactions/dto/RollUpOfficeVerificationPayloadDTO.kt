/*
 * Holds a response wrapper that Gson fills and writes by hand, one layer per class: the outer
 * payload holds a RollUpOfficeVerificationDTO, whose data field holds a RollUpOfficeDetailsDTO.
 * Reading starts at readPayload, which maps each JSON name to an integer ordinal and passes it to
 * a per-class field reader; unknown ordinals go to the parent DTO's reader. The nested objects are
 * read through Gson adapters. Writing mirrors this, emitting the class's own field before the
 * parent's fields. The toString labels are built at runtime by private companion decoders, which
 * share reflected helper methods through ReflectionRegistry.methodCache.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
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
import com.dortatra.mpesa.commons.model.transaction.RollUpOfficeDetails
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import runtime.CharDecoderState
import runtime.JsonFieldNameReader
import runtime.JsonFieldNameWriter
import runtime.ReflectionRegistry
import runtime.StringDecoderState
import runtime.TypeAdapterResolver
import java.io.IOException
import java.lang.reflect.Method

/**
 * Outer response DTO, which adds one nested verification object to the fields handled by
 * GlobalResponseDTO.
 */
class RollUpOfficeVerificationPayloadDTO : GlobalResponseDTO() {
    /**
     * Bound to the JSON key rollUpOfficeResponse. It stays null until a read sets it, and an
     * explicit JSON null also leaves it null.
     */
    @SerializedName("rollUpOfficeResponse")
    private var rollUpOfficeResponsePayload: RollUpOfficeVerificationDTO? = null

    fun getRollUpOfficeResponsePayload(): RollUpOfficeVerificationDTO? {
        return rollUpOfficeResponsePayload
    }

    /**
     * Produces a decoded prefix, then the parent's toString, then a decoded separator, the nested
     * payload and a closing brace. Each decodePayloadString call fills the first slot of its
     * one-element array, which is then cast to String.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodePayloadString(
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63).toShort(),
            -3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            1935761530 - TextUtils.getCapsMode("", 0, 0),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
            View.combineMeasuredStates(0, 0) + 369510044,
            prefix
        )
        // The decoded label is interned, so repeated toString calls share one canonical String
        // instance for each label.
        val builder = StringBuilder((prefix[0] as String).intern()).append(super.toString())
        val separator = arrayOfNulls<Any>(1)
        decodePayloadString(
            (-105 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
            Color.red(0) - 4,
            1935761452 + ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            KeyEvent.normalizeMetaState(0).toByte(),
            369510046 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            separator
        )
        // When the payload is null, StringBuilder.append writes the text null in its place.
        return builder.append((separator[0] as String).intern())
            .append(rollUpOfficeResponsePayload)
            .append('}')
            .toString()
    }

    /**
     * Handles one value whose name readFieldIndex has already consumed. Ordinal 605 is the only
     * field this class owns; any other ordinal belongs to GlobalResponseDTO.
     */
    private fun readPayloadField(gson: Gson, jsonReader: JsonReader, ordinal: Int) {
        // True when the next token is not JSON null, so a true value means a real value is
        // present, whatever the flag's name suggests.
        val nextNullFlag = jsonReader.peek() != JsonToken.NULL
        if (ordinal == 605) {
            if (nextNullFlag) {
                // The adapter consumes the whole nested object, which leaves the reader on the
                // next name or on the end of the enclosing object.
                rollUpOfficeResponsePayload = gson.getAdapter(RollUpOfficeVerificationDTO::class.java).read(jsonReader)
            } else {
                // An explicit null still has to be consumed with nextNull. Otherwise the next
                // hasNext or name read would find the null token and fail.
                rollUpOfficeResponsePayload = null
                jsonReader.nextNull()
            }
        } else {
            // Ordinals this class does not recognise are passed to the parent's reader, so the
            // parent decides whether to store them or skip them.
            readGlobalResponseField(gson, jsonReader, ordinal)
        }
    }

    /**
     * Expects the reader to be positioned at BEGIN_OBJECT. Each pass reads a name through
     * nameReader, which returns an ordinal, and then reads exactly one value for it, so name and
     * value reads always alternate.
     */
    fun readPayload(gson: Gson, jsonReader: JsonReader, nameReader: JsonFieldNameReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readPayloadField(gson, jsonReader, nameReader.readFieldIndex(jsonReader))
        }
        // This runs only after hasNext returns false, so every member, including unknown ones,
        // must have been consumed by the field readers.
        jsonReader.endObject()
    }

    /**
     * Writing uses ordinal 411 for the same field that reading knows as 605, so the read and write
     * numberings are separate tables resolved by the name reader and name writer.
     */
    private fun writePayloadFields(gson: Gson, jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
        nameWriter.writeFieldName(jsonWriter, 411)
        // A local copy is taken so that the same reference is used both to pick the adapter and to
        // write the value.
        val payload = rollUpOfficeResponsePayload
        // TypeAdapterResolver gets the declared class and the runtime value, and the adapter it
        // returns writes the payload, including the case where the payload is null.
        TypeAdapterResolver.resolve(gson, RollUpOfficeVerificationDTO::class.java, payload).write(jsonWriter, payload)
        // The parent's fields come after this class's own field, inside the same JSON object.
        writeGlobalResponseFields(gson, jsonWriter, nameWriter)
    }

    /**
     * Wraps the field writes in one JSON object. writePayloadFields must not open or close objects
     * itself.
     */
    fun writePayload(gson: Gson, jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
        jsonWriter.beginObject()
        writePayloadFields(gson, jsonWriter, nameWriter)
        jsonWriter.endObject()
    }

    /**
     * State shared by every decodePayloadString call. The three keys are passed to the reflected
     * helpers or XORed with 0x49ce085ffa4b28f3 to give offsets. The two tables are the sources
     * that characters are read from.
     */
    companion object {
        private var lengthKey = -95737616
        private var indexKey = 330469783
        private var seedKey = 1993705714
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null

        // Rebuilds an obfuscated string literal and stores it in result[0].
        private fun decodePayloadString(
            shift: Short,
            lengthSeed: Int,
            charSeed: Int,
            mask: Byte,
            indexSeed: Int,
            result: Array<Any?>
        ) {
            // The state carries the read index, the current and previous characters and a counter.
            // The reflected first-character helper reads and writes the same state object.
            val state = StringDecoderState()
            val builder = StringBuilder()
            // The string length comes from a reflected helper called with lengthSeed and
            // lengthKey. The Method is resolved once and cached under id -2112946726, and the
            // index lookup below reuses the same cache entry.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                var method: Any? = ReflectionRegistry.methodCache.get(-2112946726)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58720).toChar(),
                        77 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        14131 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions, so the cause is rethrown when one
                // exists. Callers then see the helper's own exception instead of
                // InvocationTargetException.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the encoded tables.
            val lengthIsEncoded = length == -1
            // When the length is stored in a table, the code decides which table to read it from.
            // Each byte is mapped through the helper cached as -63910087 into a local copy, and
            // encodedBytes itself is not changed.
            if (lengthIsEncoded) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        copy[index] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionRegistry.methodCache.get(-63910087)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 37777).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 62,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 71766
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // After this assignment, only the nullness of bytes is used. It chooses the
                    // byte table over the short table.
                    bytes = copy
                }
                // With the byte table, the slot index comes from the helper called with indexSeed
                // and indexKey. The entry is XORed, narrowed to a byte, offset by the decoded
                // lengthKey and narrowed to a byte again, so the length falls in -128..127. With
                // the short table, the index is computed directly and narrowed to a short.
                length = if (bytes != null) {
                    val source = encodedBytes
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = indexSeed
                        var method: Any? = ReflectionRegistry.methodCache.get(-2112946726)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionRegistry.loadClass(
                                (58720 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 76,
                                14132 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                        (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![indexSeed + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                        xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all the character work and stores an empty string.
            if (length > 0) {
                // The reading starts at the last character slot and walks down. For example, if
                // indexSeed plus the decoded indexKey is 10 and the length is 4 and was not stored
                // in a table, the index starts at 12 and the loop reads slots 12, 11 and 10. If
                // the length was stored in a table, the +1 shifts this to slots 13, 12 and 11.
                state.index = indexSeed + length - 2 + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() +
                    (if (lengthIsEncoded) 1 else 0)
                // The helper cached as 1541101638 receives the state, charSeed, seedKey and the
                // builder, and sets state.currentChar for the first character. The cast on its
                // result requires it to return a StringBuilder.
                val firstCharBuilder = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedKey
                    args[1] = charSeed
                    args[0] = state
                    var method: Any? = ReflectionRegistry.methodCache.get(1541101638)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 58,
                            ExpandableListView.getPackedPositionType(0L) + 63389
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstCharBuilder as StringBuilder).append(state.currentChar)
                // The first character seeds the running value, because each later character is
                // computed from the one before it.
                state.previousChar = state.currentChar
                // A XORed copy is built, but only whether it is null is used: readBytes decides
                // whether the loop reads encodedBytes or encodedShorts.
                var xoredBytes = encodedBytes
                if (xoredBytes != null) {
                    val copy = ByteArray(xoredBytes.size)
                    for (index in xoredBytes.indices) {
                        copy[index] = (xoredBytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    xoredBytes = copy
                }
                val readBytes = xoredBytes != null
                state.counter = 1
                // Each further character is the previous one plus ((entry + shift), narrowed, XOR
                // mask). For example, previous 'a' (97) with a narrowed sum of 3 and a mask of 0
                // gives 100, which is 'd'. Characters are therefore stored as differences, and the
                // index decrements, so each stored run is read backwards.
                while (state.counter < length) {
                    if (readBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.currentChar = state.previousChar + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.currentChar = state.previousChar + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.counter++
                }
            }
            // The result slot is always written, and it holds an empty string when the length was
            // zero or less.
            result[0] = builder.toString()
        }
    }

    /**
     * Seven office details, all read and written as JSON strings. Each field starts as an empty
     * string, but becomes null when the JSON carries an explicit null.
     */
    class RollUpOfficeDetailsDTO {

        @SerializedName("validationId")
        private var validationId: String? = ""

        @SerializedName("storeName")
        private var storeName: String? = ""

        @SerializedName("officeName")
        private var officeName: String? = ""

        @SerializedName("officeShortCode")
        private var officeShortCode: String? = ""

        @SerializedName("officePhotoUrl")
        private var officePhotoUrl: String? = ""

        @SerializedName("chargeAmount")
        private var chargeAmount: String? = ""

        @SerializedName("currency")
        private var currency: String? = ""

        fun getValidationId(): String? = validationId

        fun getStoreName(): String? = storeName

        fun getOfficeName(): String? = officeName

        fun getOfficeShortCode(): String? = officeShortCode

        fun getOfficePhotoUrl(): String? = officePhotoUrl

        fun getChargeAmount(): String? = chargeAmount

        fun getCurrency(): String? = currency

        /**
         * Lists each field as a decoded label followed by its value, in declaration order, and
         * ends with a double quote. A null field appears as the text null.
         */
        override fun toString(): String {
            val validationIdLabel = arrayOfNulls<Any>(1)
            decodeDetailsString(
                (8 - SystemClock.uptimeMillis().compareTo(0L)).toShort(),
                Color.alpha(0) - 53,
                447230925 - KeyEvent.keyCodeFromString(""),
                ((ViewConfiguration.getEdgeSlop() shr 16) - 29).toByte(),
                1263477408 - View.MeasureSpec.getSize(0),
                validationIdLabel
            )
            val builder = StringBuilder((validationIdLabel[0] as String).intern()).append(validationId)
            val storeNameLabel = arrayOfNulls<Any>(1)
            decodeDetailsString(
                (View.MeasureSpec.getSize(0) - 117).toShort(),
                Drawable.resolveOpacity(0, 0) - 55,
                447230924 - TextUtils.lastIndexOf("", '0', 0),
                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 48).toByte(),
                1263477423 - TextUtils.indexOf("", ""),
                storeNameLabel
            )
            builder.append((storeNameLabel[0] as String).intern()).append(storeName)
            val officeNameLabel = arrayOfNulls<Any>(1)
            decodeDetailsString(
                (93 - View.MeasureSpec.getSize(0)).toShort(),
                ImageFormat.getBitsPerPixel(0) - 53,
                447230925 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (-31 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
                TextUtils.indexOf("", "") + 1263477436,
                officeNameLabel
            )
            builder.append((officeNameLabel[0] as String).intern()).append(officeName)
            val officeShortCodeLabel = arrayOfNulls<Any>(1)
            decodeDetailsString(
                (63 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
                View.getDefaultSize(0, 0) - 49,
                android.os.Process.getGidForName("") + 447230926,
                (125 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1263477451,
                officeShortCodeLabel
            )
            builder.append((officeShortCodeLabel[0] as String).intern()).append(officeShortCode)
            val officePhotoUrlLabel = arrayOfNulls<Any>(1)
            decodeDetailsString(
                (15 - View.getDefaultSize(0, 0)).toShort(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) - 50,
                447230924 - TextUtils.indexOf("", '0', 0),
                ((KeyEvent.getMaxKeyCode() shr 16) - 93).toByte(),
                1263477469 - (KeyEvent.getMaxKeyCode() shr 16),
                officePhotoUrlLabel
            )
            builder.append((officePhotoUrlLabel[0] as String).intern()).append(officePhotoUrl)
            // The sign of AudioTrack.getMinVolume() feeds into the mask argument of the charge
            // amount label decode.
            val minVolume = AudioTrack.getMinVolume()
            val chargeAmountLabel = arrayOfNulls<Any>(1)
            decodeDetailsString(
                (-104 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                AndroidCharacter.getMirror('0').code - 100,
                447230925 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 50).toByte(),
                ImageFormat.getBitsPerPixel(0) + 1263477488,
                chargeAmountLabel
            )
            builder.append((chargeAmountLabel[0] as String).intern()).append(chargeAmount)
            val currencyLabel = arrayOfNulls<Any>(1)
            decodeDetailsString(
                (TextUtils.indexOf("", "") + 86).toShort(),
                TextUtils.lastIndexOf("", '0', 0) - 55,
                447230925 - TextUtils.indexOf("", "", 0, 0),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 60).toByte(),
                1263477503 - Color.argb(0, 0, 0, 0),
                currencyLabel
            )
            return builder.append((currencyLabel[0] as String).intern()).append(currency).append('"').toString()
        }

        /**
         * Maps to the domain model. orEmpty turns every null field into an empty string, except
         * officePhotoUrl, which is passed through as is, so a null photo URL stays null.
         */
        fun from(): RollUpOfficeDetails {
            return RollUpOfficeDetails(
                validationId = this.validationId.orEmpty(),
                storeName = this.storeName.orEmpty(),
                officeName = this.officeName.orEmpty(),
                officeShortCode = this.officeShortCode.orEmpty(),
                officePhotoUrl = this.officePhotoUrl,
                chargeAmount = this.chargeAmount.orEmpty(),
                currency = this.currency.orEmpty()
            )
        }

        /**
         * Handles one value after its name has been mapped to an ordinal. The seven ordinals each
         * map to one string field, and any other ordinal is skipped, because this class has no
         * parent reader.
         */
        private fun readDetailsField(jsonReader: JsonReader, ordinal: Int) {
            val nextNullFlag = jsonReader.peek() != JsonToken.NULL

            // Every branch treats its value the same way. A boolean token becomes the text true or
            // false, another non-null token is read with nextString, and an explicit null stores
            // null and consumes the token. For example, a chargeAmount of 150 sent as a number is
            // stored as "150", because Gson's nextString also accepts numbers. An object or array
            // value makes nextString throw.
            when (ordinal) {
                722 -> {
                    if (nextNullFlag) {
                        this.officePhotoUrl = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        this.officePhotoUrl = null
                        jsonReader.nextNull()
                    }
                }
                634 -> {
                    if (nextNullFlag) {
                        this.validationId = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        this.validationId = null
                        jsonReader.nextNull()
                    }
                }
                661 -> {
                    if (nextNullFlag) {
                        this.officeShortCode = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        this.officeShortCode = null
                        jsonReader.nextNull()
                    }
                }
                578 -> {
                    if (nextNullFlag) {
                        this.storeName = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        this.storeName = null
                        jsonReader.nextNull()
                    }
                }
                754 -> {
                    if (nextNullFlag) {
                        this.chargeAmount = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        this.chargeAmount = null
                        jsonReader.nextNull()
                    }
                }
                792 -> {
                    if (nextNullFlag) {
                        this.officeName = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        this.officeName = null
                        jsonReader.nextNull()
                    }
                }
                628 -> {
                    if (nextNullFlag) {
                        this.currency = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        this.currency = null
                        jsonReader.nextNull()
                    }
                }
                else -> jsonReader.skipValue()
            }
        }

        /**
         * Unlike the other two readers, this one takes no Gson instance, because every field is
         * read directly as a string.
         */
        @Throws(IOException::class)
        fun readDetails(jsonReader: JsonReader, nameReader: JsonFieldNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readDetailsField(jsonReader, nameReader.readFieldIndex(jsonReader))
            }
            jsonReader.endObject()
        }

        /**
         * Writes the seven fields in alphabetical order of their JSON keys, each through its own
         * write ordinal. A null field is passed to JsonWriter.value as null, which leaves the
         * writer's null handling to decide what is written.
         */
        @Throws(IOException::class)
        private fun writeDetailsFields(jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
            nameWriter.writeFieldName(jsonWriter, 956)
            jsonWriter.value(this.chargeAmount)
            nameWriter.writeFieldName(jsonWriter, 5)
            jsonWriter.value(this.currency)
            nameWriter.writeFieldName(jsonWriter, 41)
            jsonWriter.value(this.officeName)
            nameWriter.writeFieldName(jsonWriter, 885)
            jsonWriter.value(this.officePhotoUrl)
            nameWriter.writeFieldName(jsonWriter, 65)
            jsonWriter.value(this.officeShortCode)
            nameWriter.writeFieldName(jsonWriter, 954)
            jsonWriter.value(this.storeName)
            nameWriter.writeFieldName(jsonWriter, 656)
            jsonWriter.value(this.validationId)
        }

        /**
         * Wraps the details fields in one JSON object. writeDetailsFields must not open or close
         * objects itself.
         */
        @Throws(IOException::class)
        fun writeDetails(jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
            jsonWriter.beginObject()
            writeDetailsFields(jsonWriter, nameWriter)
            jsonWriter.endObject()
        }

        /**
         * The keys and tables here are separate from the outer companion's. The reflected helpers
         * use the same cache ids, though, so a Method resolved by either decoder is reused by the
         * other.
         */
        companion object {
            private var lengthKey = -95737674
            private var indexKey = 1325135251
            private var seedKey = 521987238
            private var encodedShorts: ShortArray? = null
            private var encodedBytes: ByteArray? = byteArrayOf()

            // Rebuilds an obfuscated string literal and stores it in result[0].
            private fun decodeDetailsString(
                shift: Short,
                lengthSeed: Int,
                charSeed: Int,
                mask: Byte,
                indexSeed: Int,
                result: Array<Any?>
            ) {
                // Follows the same steps as decodePayloadString with this class's keys. It gets
                // the length from the helper, falls back to a table entry when the helper returns
                // -1, builds the first character through the helper and then adds characters as
                // differences while reading downwards.
                val state = StringDecoderState()
                val builder = StringBuilder()
                var length = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = lengthKey
                    args[0] = lengthSeed
                    var method: Any? = ReflectionRegistry.methodCache.get(-2112946726)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (58721 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                            MotionEvent.axisFromString("") + 78,
                            14132 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-2112946726, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A length of -1 means the real length is stored in the encoded tables.
                val lengthIsEncoded = length == -1
                if (lengthIsEncoded) {
                    // Each byte is mapped into a local copy. Only the copy's nullness is used
                    // afterwards, to choose between encodedBytes and encodedShorts as the source
                    // of the length.
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val copy = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            val value = bytes[index]
                            copy[index] = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method: Any? = ReflectionRegistry.methodCache.get(-63910087)
                                if (method == null) {
                                    val classChar = (TextUtils.getOffsetAfter("", 0) + 37776).toChar()
                                    method = (ReflectionRegistry.loadClass(
                                        classChar,
                                        62 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                                        71766 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-63910087, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        bytes = copy
                    }
                    // With the byte table, the length is narrowed to a byte, giving -128..127.
                    // With the short table, it is narrowed to a short. In both cases the decoded
                    // lengthKey is added before narrowing.
                    length = if (bytes != null) {
                        val source = encodedBytes
                        val index = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexKey
                            args[0] = indexSeed
                            var method: Any? = ReflectionRegistry.methodCache.get(-2112946726)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    (android.os.Process.getGidForName("") + 58721).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 77,
                                    14132 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        ((source!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        ((encodedShorts!![indexSeed + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less leaves the builder empty, so the label decodes to an
                // empty string.
                if (length > 0) {
                    // The start index points at the last character of the run, plus one when the
                    // length occupied a table slot, and the loop walks down from there.
                    state.index = indexSeed + length - 2 + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() +
                        (if (lengthIsEncoded) 1 else 0)
                    val firstCharBuilder = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = seedKey
                        args[1] = charSeed
                        // The helper gets the state first and the builder last. It must set
                        // state.currentChar and return a StringBuilder, which the cast below
                        // enforces.
                        args[0] = state
                        var method: Any? = ReflectionRegistry.methodCache.get(1541101638)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                TextUtils.lastIndexOf("", '0') + 59,
                                63389 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache.put(1541101638, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (firstCharBuilder as StringBuilder).append(state.currentChar)
                    // The first character becomes the base from which every later character is
                    // offset.
                    state.previousChar = state.currentChar
                    var xoredBytes = encodedBytes
                    if (xoredBytes != null) {
                        val copy = ByteArray(xoredBytes.size)
                        for (index in xoredBytes.indices) {
                            copy[index] = (xoredBytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        }
                        xoredBytes = copy
                    }
                    val readBytes = xoredBytes != null
                    state.counter = 1
                    // Each pass reads one entry and then decrements the index. The result is the
                    // previous character plus the shifted, narrowed, masked entry, and the loop
                    // runs until the counter reaches the length.
                    while (state.counter < length) {
                        if (readBytes) {
                            val value = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            state.currentChar = state.previousChar + ((value + shift).toByte().toInt() xor mask.toInt())
                        } else {
                            val value = (encodedShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.currentChar = state.previousChar + ((value + shift).toShort().toInt() xor mask.toInt())
                        }
                        builder.append(state.currentChar)
                        state.previousChar = state.currentChar
                        state.counter++
                    }
                }
                // The result slot is always written, and it holds an empty string when no
                // characters were produced.
                result[0] = builder.toString()
            }
        }
    }

    /**
     * Middle layer: it adds the details object under JSON key data to the fields that
     * BaseResponseDTO handles.
     */
    class RollUpOfficeVerificationDTO : BaseResponseDTO() {

        @SerializedName("data")
        private var data: RollUpOfficeDetailsDTO? = null

        fun getData(): RollUpOfficeDetailsDTO? = data

        /**
         * Renders a decoded prefix, then the details object, then a closing brace. Because
         * useByteIndices is set, the decoder takes its byte branch, and the null int and char
         * index arguments are not read.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decodeVerificationString(byteArrayOf(-127), null, 127 - (android.os.Process.myPid() shr 22), null, prefix)
            return StringBuilder((prefix[0] as String).intern()).append(data).append('}').toString()
        }

        /**
         * Returns null when no data object was read. Otherwise it returns the details converted by
         * RollUpOfficeDetailsDTO.from.
         */
        fun from(): RollUpOfficeDetails? {
            return data?.from()
        }

        /**
         * Ordinal 644 is this class's only field. Every other ordinal is passed to
         * BaseResponseDTO's reader.
         */
        private fun readVerificationField(gson: Gson, jsonReader: JsonReader, ordinal: Int) {
            val nextNullFlag = jsonReader.peek() != JsonToken.NULL

            if (ordinal == 644) {
                if (nextNullFlag) {
                    // The Gson adapter for the details class reads the whole nested object, and in
                    // turn calls the details class's own read handling.
                    data = gson.getAdapter(RollUpOfficeDetailsDTO::class.java).read(jsonReader)
                } else {
                    // An explicit null clears data and consumes the null token, so the reader
                    // stays aligned.
                    data = null
                    jsonReader.nextNull()
                }
            } else {
                readBaseResponseField(gson, jsonReader, ordinal)
            }
        }

        fun readVerification(gson: Gson, jsonReader: JsonReader, nameReader: JsonFieldNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readVerificationField(gson, jsonReader, nameReader.readFieldIndex(jsonReader))
            }
            jsonReader.endObject()
        }

        /**
         * Writes data under write ordinal 205 and then the base class's fields. As with the outer
         * payload, the adapter is resolved from the declared class and the runtime value.
         */
        private fun writeVerificationFields(gson: Gson, jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
            nameWriter.writeFieldName(jsonWriter, 205)
            val details = data
            TypeAdapterResolver.resolve(gson, RollUpOfficeDetailsDTO::class.java, details).write(jsonWriter, details)
            writeBaseResponseFields(gson, jsonWriter, nameWriter)
        }

        fun writeVerification(gson: Gson, jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
            jsonWriter.beginObject()
            writeVerificationFields(gson, jsonWriter, nameWriter)
            jsonWriter.endObject()
        }

        /**
         * methodNameBytes feeds buildMethodName, encodedChars is the alphabet that indices point
         * into, and charKey yields the shift that is subtracted. The two flags choose which index
         * array decodeVerificationString reads, with the byte array checked first.
         */
        companion object {
            private val methodNameBytes: ByteArray? = byteArrayOf()
            private var encodedChars: CharArray? = charArrayOf('\u41cd')
            private var charKey = -1831845520
            private var useCharIndices = true
            private var useByteIndices = true

            // Rebuilds an obfuscated string literal from index tables and stores it in result[0].
            private fun decodeVerificationString(
                byteIndices: ByteArray?,
                intIndices: IntArray?,
                offset: Int,
                charIndices: CharArray?,
                result: Array<Any?>
            ) {
                // Decodes in three steps. It maps the alphabet through a reflected helper, gets a
                // character shift from another helper, and then builds the output from one of
                // three index arrays chosen by the flags.
                val state = CharDecoderState()
                // Each alphabet character is mapped through the helper cached as 1383774819 into a
                // local copy, which is then used for every lookup. encodedChars itself is not
                // changed.
                var alphabet = encodedChars
                if (alphabet != null) {
                    val copy = CharArray(alphabet.size)
                    for (index in alphabet.indices) {
                        val value = alphabet[index]
                        copy[index] = try {
                            val args = arrayOf<Any?>(value.code)
                            var method: Any? = ReflectionRegistry.methodCache.get(1383774819)
                            if (method == null) {
                                val loadedClass = ReflectionRegistry.loadClass(
                                    (54638 - TextUtils.indexOf("", "")).toChar(),
                                    15 - Color.green(0),
                                    TextUtils.indexOf("", "") + 1248
                                ) as Class<*>
                                // The helper's method name is built from the third byte of
                                // methodNameBytes. buildMethodName gets that byte minus one as its
                                // length seed, the negated byte as its offset seed and the negated
                                // byte plus one as its value seed.
                                val first = methodNameBytes!![2]
                                val negated = (-first).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                buildMethodName((first - 1).toByte().toInt(), negated, (negated + 1).toByte(), methodName)
                                method = loadedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(1383774819, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    alphabet = copy
                }
                // The shift comes from the helper cached as -1364280498 called with charKey, and
                // it is subtracted from every alphabet character used below.
                val charShift = try {
                    val args = arrayOf<Any?>(charKey)
                    var method: Any? = ReflectionRegistry.methodCache.get(-1364280498)
                    if (method == null) {
                        val classChar = (62495 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        method = (ReflectionRegistry.loadClass(
                            classChar,
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 98,
                            KeyEvent.normalizeMetaState(0) + 109591
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1364280498, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads the byte indices from the end. With three indices b0, b1 and b2, position
                // 0 uses b2 and position 2 uses b0. Each index is shifted up by offset before
                // selecting an alphabet entry.
                if (useByteIndices) {
                    state.length = byteIndices!!.size
                    val out = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        out[state.position] =
                            (alphabet!![byteIndices[state.length - 1 - state.position] + offset].code - charShift).toChar()
                        // The registered helper advances state.position.
                        try {
                            // The state is passed twice, as both arguments, to the helper cached
                            // as -1557063294. That helper is the only thing moving the loop
                            // forward.
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionRegistry.methodCache.get(-1557063294)
                            if (method == null) {
                                val classChar = TextUtils.indexOf("", "").toChar()
                                val nameSeed = -16777125 - Color.rgb(0, 0, 0)
                                method = (ReflectionRegistry.loadClass(
                                    classChar,
                                    nameSeed,
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 26208
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(out)
                    return
                }
                // This branch mirrors the byte branch, but it subtracts the offset from each char
                // index's code instead of adding it.
                if (useCharIndices) {
                    state.length = charIndices!!.size
                    val out = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        out[state.position] =
                            (alphabet!![charIndices[state.length - 1 - state.position].code - offset].code - charShift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionRegistry.methodCache.get(-1557063294)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 91,
                                    26209 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(out)
                    return
                }
                // Used only when both flags are false. Here the loop advances the position itself
                // instead of calling the helper, and the offset is subtracted from each int index.
                var position = 0
                state.length = intIndices!!.size
                val out = CharArray(state.length)
                while (true) {
                    state.position = position
                    if (state.position >= state.length) {
                        break
                    }
                    out[state.position] =
                        (alphabet!![intIndices[state.length - 1 - state.position] - offset].code - charShift).toChar()
                    position = state.position + 1
                }
                result[0] = String(out)
            }

            // Builds a reflected method name from methodNameBytes and stores it in result[0].
            private fun buildMethodName(lengthSeed: Int, offsetSeed: Byte, valueSeed: Byte, result: Array<Any?>) {
                // sourceIndex is incremented before each read, so the first entry read is at
                // offsetSeed+5. For example, with a lengthSeed of 1 the output has 3 bytes and
                // reads the entries at offsetSeed+5 and offsetSeed+6; the last read's sum is never
                // stored.
                var sourceIndex = offsetSeed + 4
                var value = valueSeed * 3 + 107
                val source = methodNameBytes
                val length = lengthSeed * 2 + 1
                val out = ByteArray(length)
                var outIndex: Int
                if (source == null) {
                    value = length + value
                    outIndex = 0
                } else {
                    outIndex = 0
                }
                while (true) {
                    sourceIndex++
                    val next = outIndex + 1
                    out[outIndex] = value.toByte()
                    if (next == length) {
                        // The deprecated String(byte[], hibyte) constructor with hibyte 0 makes
                        // each char equal to its byte masked to 0..255.
                        result[0] = java.lang.String(out, 0)
                        return
                    }
                    value += source!![sourceIndex]
                    outIndex = next
                }
            }
        }
    }
}
