/*
 * Maps one statement transaction between a JSON object and the TransactionDTO model using Gson's
 * streaming JsonReader and JsonWriter. readFrom opens the object and asks a FieldReader for an
 * integer code per member. readField uses that code to pick the target field, so the JSON member
 * names never appear here. writeTo opens an object, and writeFields passes an integer code to
 * FieldWriter.writeName before each value. Every method also steps static counters shared by all
 * instances, each kept modulo 128, and several paths throw depending on a counter's parity.
 * toString, by contrast, fetches each field label from decodeString or decodeCharBlock through a
 * one-element array.
 */
package com.dortatra.mpesa.orgapi.statements

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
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
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import serialization.FieldReader
import serialization.FieldWriter
import serialization.ParcelListTypeToken
import serialization.TypeAdapters

// decodeString, decodeCharBlock and the nested EntityDTO, TransactionParcelDTO and
// EnrichedTransactionDetailsDto classes are declared elsewhere in this class.
class TransactionPayloadDTO : GlobalResponseDTO() {
    companion object {
        private var primaryKeyChar: Char = '\ube0b'

        private var secondaryKeyChar: Char = '\uea4e'

        private var flowCounter: Int = 0

        private var tertiaryKeyChar: Char = '\ua721'
    }

    /**
     * Subclass of BaseResponseDTO that hosts the TransactionDTO model used in statement payloads.
     */
    class TransactionResourceDTO : BaseResponseDTO() {
        companion object {
            private var resourceFlag: Int = 0

            private var resourceSlots: IntArray? = null
        }

        /**
         * Mutable model for one transaction; all fields start null and are set only by readFrom,
         * then read back by writeTo, hashCode and toString.
         */
        class TransactionDTO {
            companion object {
                // Flow counters; several paths update them and throw on a given parity.
                private var stepBase: Int = 1

                /**
                 * Every assignment to stepIndex or stepBase is (other counter + constant) % 128
                 * with non-negative operands, so after the first update both stay in 0..127;
                 * parity checks elsewhere depend on these exact values.
                 */
                private var stepIndex: Int = 0

                private var checksum: Long = 2817416755361893892
            }

            /**
             * Like every String field here, id also accepts a JSON boolean, which readField stores
             * as the text "true" or "false".
             */
            @SerializedName("id")
            private var id: String? = null

            @SerializedName("transactionType")
            private var transactionType: String? = null

            @SerializedName("date")
            private var date: String? = null

            @SerializedName("category")
            private var category: String? = null

            /**
             * Boxed so that a JSON null or a missing member stays distinguishable from false; read
             * through Gson's Boolean adapter.
             */
            @SerializedName("reversible")
            private var reversible: Boolean? = null

            @SerializedName("currency")
            private var currency: String? = null

            /**
             * Read and written through a ParcelListTypeToken adapter; elements may themselves be
             * null.
             */
            @SerializedName("parcels")
            private var parcels: List<TransactionParcelDTO?>? = null

            @SerializedName("accountRef")
            private var accountRef: String? = null

            /**
             * sender and receiver share the EntityDTO adapter on both the read and write paths.
             */
            @SerializedName("sender")
            private var sender: EntityDTO? = null

            @SerializedName("receiver")
            private var receiver: EntityDTO? = null

            @SerializedName("details")
            private var details: String? = null

            @SerializedName("reasonType")
            private var reasonType: String? = null

            /**
             * Nested object read through the Gson adapter for EnrichedTransactionDetailsDto and
             * written through TypeAdapters.adapterFor.
             */
            @SerializedName("enrichedTransactionDetails")
            private var enrichedTransactionDetails: EnrichedTransactionDetailsDto? = null

            @SerializedName("accountType")
            private var accountType: String? = null

            /**
             * Folds all fourteen fields in declaration order with the usual running * 31 +
             * fieldHash step, and a null field contributes 0. For example, with only id = "a"
             * (hash 97) the result is 97 * 31^13, with Int overflow wrapping.
             */
            override fun hashCode(): Int {
                var codeRef: Int = id?.hashCode() ?: 0
                // The run block runs only when transactionType is null; it updates stepIndex and
                // still yields 0 for the fold.
                codeRef = codeRef * 31 + (transactionType?.hashCode() ?: run {
                    stepIndex = (stepBase + 99) % 128
                    0
                })
                codeRef = codeRef * 31 + (date?.hashCode() ?: run {
                    stepIndex = (stepBase + 91) % 128
                    0
                })
                codeRef = 31 * codeRef + (category?.hashCode() ?: 0)
                codeRef = 31 * codeRef + (reversible?.hashCode() ?: 0)
                codeRef = 31 * codeRef + (currency?.hashCode() ?: 0)
                codeRef = 31 * codeRef + (parcels?.hashCode() ?: 0)
                // A null accountRef changes stepBase here, which shifts the parity check applied
                // to accountType further down.
                codeRef = 31 * codeRef + (accountRef?.hashCode() ?: run {
                    stepBase = (stepIndex + 103) % 128
                    0
                })
                codeRef = codeRef * 31 + (sender?.hashCode() ?: 0)
                // The operands are written in a different order from here on, but each line still
                // computes 31 * running + field hash.
                codeRef = (receiver?.hashCode() ?: 0) + 31 * codeRef
                codeRef = (details?.hashCode() ?: 0) + codeRef * 31
                codeRef = (reasonType?.hashCode() ?: 0) + 31 * codeRef
                codeRef = (enrichedTransactionDetails?.hashCode() ?: 0) + 31 * codeRef
                val accountType = this.accountType
                // A non-null accountType goes through a parity test on stepBase + 97. With
                // stepBase 1 this gives 98, which is even, so hashing continues. Any even stepBase
                // gives an odd value, and the method throws NullPointerException without returning
                // a hash.
                if (accountType != null) {
                    val next = stepBase + 97
                    stepIndex = next % 128
                    if (next % 2 != 0) {
                        accountType.hashCode()
                        throw NullPointerException()
                    }
                }
                codeRef = 31 * codeRef + (accountType?.hashCode() ?: 0)
                return codeRef
            }

            /**
             * Builds label-then-value pairs for the fields in declaration order and closes with
             * ')'. Each label comes from decodeString or decodeCharBlock, which write it into
             * element 0 of a fresh one-element array; it is then cast to String and interned.
             */
            override fun toString(): String {
                val beforeId = arrayOfNulls<Any>(1)
                decodeString(ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), beforeId)
                // StringBuilder.append writes the text "null" for a null field, so toString never
                // skips a field.
                val stringBuilder = StringBuilder((beforeId[0] as String).intern()).append(id)

                // Each label's arguments are computed from framework calls on fixed inputs, so a
                // given label gets the same arguments on every call.
                val typeFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val beforeType = arrayOfNulls<Any>(1)
                decodeCharBlock(
                    ((if (typeFraction > 0.0f) 1 else if (typeFraction == 0.0f) 0 else -1) + 239).toChar(),
                    -16777216 - Color.rgb(0, 0, 0),
                    18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    beforeType
                )
                stringBuilder.append((beforeType[0] as String).intern()).append(transactionType)

                val beforeDate = arrayOfNulls<Any>(1)
                decodeString(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), beforeDate)
                stringBuilder.append((beforeDate[0] as String).intern()).append(date)

                val categoryChar = TextUtils.indexOf("", "", 0, 0).toChar()
                val categoryOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 18
                val categoryFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val categoryLength = 11 - (if (categoryFraction > 0.0f) 1 else if (categoryFraction == 0.0f) 0 else -1)
                val beforeCategory = arrayOfNulls<Any>(1)
                decodeCharBlock(categoryChar, categoryOffset, categoryLength, beforeCategory)
                stringBuilder.append((beforeCategory[0] as String).intern()).append(category)

                val beforeReversible = arrayOfNulls<Any>(1)
                decodeCharBlock(
                    (52589 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                    29 - View.resolveSize(0, 0),
                    13 - TextUtils.indexOf("", "", 0),
                    beforeReversible
                )
                // reversible is appended as "true", "false" or "null".
                stringBuilder.append((beforeReversible[0] as String).intern()).append(reversible)

                val beforeCurrency = arrayOfNulls<Any>(1)
                decodeCharBlock(
                    View.MeasureSpec.getMode(0).toChar(),
                    42 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    MotionEvent.axisFromString("") + 12,
                    beforeCurrency
                )
                stringBuilder.append((beforeCurrency[0] as String).intern()).append(currency)

                val parcelsChar = (10448 - Color.red(0)).toChar()
                val parcelsOffset = 52 - ImageFormat.getBitsPerPixel(0)
                val minVolume = AudioTrack.getMinVolume()
                val parcelsLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10
                val beforeParcels = arrayOfNulls<Any>(1)
                decodeCharBlock(parcelsChar, parcelsOffset, parcelsLength, beforeParcels)
                // parcels is appended through the List's own toString, which formats each
                // TransactionParcelDTO element.
                stringBuilder.append((beforeParcels[0] as String).intern()).append(parcels)

                val beforeAccountRef = arrayOfNulls<Any>(1)
                decodeString(TextUtils.lastIndexOf("", '0') + 1, charArrayOf(), beforeAccountRef)
                stringBuilder.append((beforeAccountRef[0] as String).intern()).append(accountRef)

                val beforeSender = arrayOfNulls<Any>(1)
                decodeString(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(), beforeSender)
                stringBuilder.append((beforeSender[0] as String).intern()).append(sender)

                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val receiverChar = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 38794).toChar()
                val receiverOffset = android.os.Process.getGidForName("") + 64
                val receiverFriction = ViewConfiguration.getScrollFriction()
                val receiverLength = 12 - (if (receiverFriction > 0.0f) 1 else if (receiverFriction == 0.0f) 0 else -1)
                val beforeReceiver = arrayOfNulls<Any>(1)
                decodeCharBlock(receiverChar, receiverOffset, receiverLength, beforeReceiver)
                stringBuilder.append((beforeReceiver[0] as String).intern()).append(receiver)

                val detailsFriction = ViewConfiguration.getScrollFriction()
                val detailsChar = (1 - (if (detailsFriction > 0.0f) 1 else if (detailsFriction == 0.0f) 0 else -1)).toChar()
                val detailsOffset = 74 - (ViewConfiguration.getScrollBarSize() shr 8)
                val detailsLength = TextUtils.getCapsMode("", 0, 0) + 10
                val beforeDetails = arrayOfNulls<Any>(1)
                decodeCharBlock(detailsChar, detailsOffset, detailsLength, beforeDetails)
                stringBuilder.append((beforeDetails[0] as String).intern()).append(details)

                val beforeReasonType = arrayOfNulls<Any>(1)
                decodeCharBlock(
                    (Gravity.getAbsoluteGravity(0, 0) + 48909).toChar(),
                    Color.blue(0) + 84,
                    13 - TextUtils.getTrimmedLength(""),
                    beforeReasonType
                )
                stringBuilder.append((beforeReasonType[0] as String).intern()).append(reasonType)

                val threadTime = SystemClock.currentThreadTimeMillis()
                val enrichedOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
                val beforeEnriched = arrayOfNulls<Any>(1)
                decodeString(enrichedOffset, charArrayOf(), beforeEnriched)
                // The nested details object is rendered through its own toString.
                stringBuilder.append((beforeEnriched[0] as String).intern()).append(enrichedTransactionDetails)

                val beforeAccountType = arrayOfNulls<Any>(1)
                decodeString(Color.blue(0), charArrayOf(), beforeAccountType)
                val result = stringBuilder.append((beforeAccountType[0] as String).intern())
                    .append(accountType).append(')').toString()

                // The string is complete at this point, but it is returned only when stepIndex +
                // 19 is odd. With stepIndex 0 the value is 19, so the string is returned; an odd
                // stepIndex makes it even, and NullPointerException replaces the result.
                val next = stepIndex + 19
                stepBase = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * present is true when the next token is anything but JSON null. For a known code, a
             * present value is read into the field; a null value sets the field to null and
             * consumes the null token. An unknown code goes to skipValue, so the reader stays
             * aligned on the next member whatever the input holds.
             */
            private fun readField(gson: Gson, `in`: JsonReader, fieldName: Int) {
                val present = `in`.peek() != JsonToken.NULL
                // Each code maps to exactly one field; for example 38 sets id and 719 sets
                // transactionType.
                when (fieldName) {
                    12 -> if (present) {
                        enrichedTransactionDetails = gson.getAdapter(EnrichedTransactionDetailsDto::class.java).read(`in`)
                    } else {
                        enrichedTransactionDetails = null
                        `in`.nextNull()
                    }
                    38 -> if (present) {
                        // A boolean token becomes "true" or "false". Any other token goes to
                        // nextString, which accepts strings and numbers as text but throws
                        // IllegalStateException on an object or array.
                        id = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        id = null
                        `in`.nextNull()
                    }
                    64 -> if (present) {
                        stepIndex = (stepBase + 117) % 128
                        sender = gson.getAdapter(EntityDTO::class.java).read(`in`)
                    } else {
                        sender = null
                        `in`.nextNull()
                    }
                    193 -> if (present) {
                        stepIndex = (stepBase + 47) % 128
                        reversible = gson.getAdapter(Boolean::class.javaObjectType).read(`in`)
                    } else {
                        reversible = null
                        `in`.nextNull()
                    }
                    321 -> if (present) {
                        date = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        date = null
                        `in`.nextNull()
                    }
                    333 -> if (present) {
                        stepBase = (stepIndex + 109) % 128
                        receiver = gson.getAdapter(EntityDTO::class.java).read(`in`)
                    } else {
                        receiver = null
                        `in`.nextNull()
                    }
                    402 -> if (present) {
                        // The adapter's result is cast unchecked to the parcel list type; element
                        // types are not verified at runtime.
                        parcels = gson.getAdapter(ParcelListTypeToken()).read(`in`) as List<TransactionParcelDTO?>?
                    } else {
                        parcels = null
                        `in`.nextNull()
                    }
                    404 -> if (present) {
                        val next = stepIndex + 9
                        stepBase = next % 128
                        // On this path the details value is not consumed when next is even,
                        // because the NullPointerException is raised first and leaves the reader
                        // sitting before the value.
                        if (next % 2 == 0) {
                            `in`.peek()
                            throw NullPointerException()
                        }
                        details = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        details = null
                        `in`.nextNull()
                    }
                    628 -> if (present) {
                        val next = stepBase + 101
                        stepIndex = next % 128
                        // With stepBase 1 the value is 102, so currency is read normally; an even
                        // stepBase makes it odd, and the method throws ArithmeticException before
                        // reading.
                        if (next % 2 != 0) {
                            `in`.peek()
                            throw ArithmeticException("/ by zero")
                        }
                        currency = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        currency = null
                        `in`.nextNull()
                    }
                    719 -> if (present) {
                        transactionType = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        transactionType = null
                        `in`.nextNull()
                    }
                    780 -> if (present) {
                        stepBase = (stepIndex + 73) % 128
                        accountType = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        accountType = null
                        `in`.nextNull()
                    }
                    819 -> if (present) {
                        stepBase = (stepIndex + 59) % 128
                        category = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        category = null
                        `in`.nextNull()
                    }
                    820 -> if (present) {
                        accountRef = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        accountRef = null
                        `in`.nextNull()
                    }
                    865 -> if (present) {
                        reasonType = if (`in`.peek() != JsonToken.BOOLEAN) `in`.nextString() else `in`.nextBoolean().toString()
                    } else {
                        reasonType = null
                        `in`.nextNull()
                    }
                    else ->
                        `in`.skipValue()
                }
            }

            /**
             * Precondition: the reader is positioned at the start of a JSON object, because
             * beginObject consumes the opening brace. The parity test runs after that brace is
             * consumed. With stepBase 1 the value is 94, so reading proceeds; an even stepBase
             * makes it odd and throws.
             */
            fun readFrom(gson: Gson, `in`: JsonReader, fieldReader: FieldReader) {
                val next = stepBase + 93
                stepIndex = next % 128
                `in`.beginObject()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                while (`in`.hasNext()) {
                    stepIndex = (stepBase + 121) % 128
                    // readIndex turns the next member into the integer code that readField
                    // dispatches on; unknown members reach the skipValue branch.
                    readField(gson, `in`, fieldReader.readIndex(`in`))
                }
                // endObject succeeds only if every member was consumed, and readField's skipValue
                // branch makes sure unknown members do not block this.
                `in`.endObject()
            }

            /**
             * Writes the fields in alphabetical order of their Kotlin names, which differs from
             * declaration order. A null String or Boolean goes through JsonWriter.value, which
             * emits a JSON null; whether the member is dropped instead depends on the writer's
             * serializeNulls setting.
             */
            @Throws(IOException::class)
            private fun writeFields(gson: Gson, out: JsonWriter, instance: FieldWriter) {
                stepBase = (stepIndex + 83) % 128
                instance.writeName(out, 480)
                out.value(accountRef)
                instance.writeName(out, 303)
                out.value(accountType)
                instance.writeName(out, 401)
                out.value(category)
                instance.writeName(out, 5)
                out.value(currency)
                instance.writeName(out, 664)
                out.value(date)
                instance.writeName(out, 589)
                out.value(details)
                instance.writeName(out, 103)
                // Nested objects are written through the adapter that TypeAdapters.adapterFor
                // returns for the declared class and current value.
                TypeAdapters.adapterFor(gson, EnrichedTransactionDetailsDto::class.java, enrichedTransactionDetails)
                    .write(out, enrichedTransactionDetails)
                instance.writeName(out, 595)
                out.value(id)
                if ((this as Any) !== parcels) {
                    instance.writeName(out, 48)
                    TypeAdapters.adapterFor(gson, ParcelListTypeToken(), parcels)
                        .write(out, parcels)
                    stepIndex = (stepBase + 73) % 128
                }
                instance.writeName(out, 317)
                out.value(reasonType)
                instance.writeName(out, 80)
                TypeAdapters.adapterFor(gson, EntityDTO::class.java, receiver)
                    .write(out, receiver)
                instance.writeName(out, 371)
                out.value(reversible)
                instance.writeName(out, 220)
                TypeAdapters.adapterFor(gson, EntityDTO::class.java, sender)
                    .write(out, sender)
                instance.writeName(out, 295)
                out.value(transactionType)
            }

            /**
             * The object is fully written to out before the parity test, so a throw here still
             * leaves the complete JSON in the writer. For example, with stepBase 1 we get next =
             * 74, so stepIndex is 74 and no throw happens. writeFields sets stepBase to (74 + 83)
             * % 128 = 29, and its parcels branch sets stepIndex to (29 + 73) % 128 = 102, so the
             * final line leaves stepBase at (102 + 59) % 128 = 33.
             */
            fun writeTo(gson: Gson, out: JsonWriter, instance: FieldWriter) {
                val next = stepBase + 73
                stepIndex = next % 128
                out.beginObject()
                writeFields(gson, out, instance)
                out.endObject()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                stepBase = (stepIndex + 59) % 128
            }

            /**
             * The no-argument constructor leaves every field null until readFrom fills them.
             */
            constructor()
        }
    }
}
