/*
 * Reads and writes a three-level nested response with Gson's streaming JsonReader and JsonWriter
 * instead of reflection. An outer payload holds a response object, and that response holds a data
 * object of four string fields. At each level, readJson opens an object and asks the shared
 * JsonFieldIndex for an integer index per field name. readJsonField then dispatches on that index,
 * and the two outer levels pass indices they don't own to their superclass readers. writeJson
 * mirrors this by writing a level's own fields through JsonFieldNames by index, then the
 * superclass fields, all inside one object. Nested objects go through adapters obtained from Gson
 * rather than direct calls to the inner readJson or writeJson.
 */
package com.dortatra.mpesa.orgapi.simreplacement.validation

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import serialization.JsonAdapters
import serialization.JsonFieldIndex
import serialization.JsonFieldNames

/**
 * Its only own field is the nested response; every other field of the object is handled by the
 * GlobalResponseDTO readers and writers.
 */
class SimReplacementValidationPayloadDto constructor(
    @SerializedName("simReplacementValidationResponse")
    private var simReplacementValidationResponse: SimReplacementValidationResponseDto? = null
) : GlobalResponseDTO() {
    fun getSimReplacementValidationResponse(): SimReplacementValidationResponseDto? =
        simReplacementValidationResponse

    // Fields other than this class's own are read by the superclass.
    private fun readJsonField(gson: Gson, jsonReader: JsonReader, index: Int) {
        // The token is peeked before dispatch, so this is true whether or not the index belongs to
        // this class.
        val notNull = jsonReader.peek() != JsonToken.NULL
        // Only index 922 is read here; every other index, unknown names included, goes to
        // readGlobalField, which is then left to consume the value.
        if (index != 922) {
            readGlobalField(gson, jsonReader, index)
            return
        }
        if (notNull) {
            simReplacementValidationResponse =
                gson.getAdapter(SimReplacementValidationResponseDto::class.java).read(jsonReader)
            return
        }
        // A JSON null must still be consumed, or the reader stays on the null token and the next
        // nextFieldIndex call finds a value where a name is expected.
        simReplacementValidationResponse = null
        jsonReader.nextNull()
    }

    @Throws(IOException::class)
    fun readJson(
        gson: Gson,
        jsonReader: JsonReader,
        fieldIndex: JsonFieldIndex
    ) = with(jsonReader) {
        // The reader must be positioned at an object start or beginObject throws; an empty object
        // leaves every field at its current value.
        beginObject()
        while (hasNext()) {
            readJsonField(gson, jsonReader, fieldIndex.nextFieldIndex(jsonReader))
        }
        endObject()
    }

    @Throws(IOException::class)
    fun writeJson(gson: Gson, jsonWriter: JsonWriter, fieldNames: JsonFieldNames) {
        jsonWriter.beginObject()
        writeJsonFields(gson, jsonWriter, fieldNames)
        jsonWriter.endObject()
    }

    private fun writeJsonFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldNames: JsonFieldNames
    ) {
        // The field is written even when it is null, and the adapter that JsonAdapters picks for
        // that value decides what is emitted.
        fieldNames.writeName(jsonWriter, 896)
        JsonAdapters.adapterFor(
            gson,
            SimReplacementValidationResponseDto::class.java,
            simReplacementValidationResponse
        ).write(jsonWriter, simReplacementValidationResponse)
        // Superclass fields come after the own field, so the nested response is always the first
        // key written.
        writeGlobalFields(gson, jsonWriter, fieldNames)
    }

    /**
     * Middle level: same read and write pattern as the outer payload, with index 644 as its own
     * field and BaseResponseDTO handling the rest.
     */
    data class SimReplacementValidationResponseDto constructor(
        @SerializedName("data")
        private var data: SimReplacementValidationDto? = null
    ) : BaseResponseDTO() {
        fun getData(): SimReplacementValidationDto? = data

        // Fields other than this class's own are read by the superclass.
        private fun readJsonField(gson: Gson, jsonReader: JsonReader, index: Int) {
            val notNull = jsonReader.peek() != JsonToken.NULL
            if (index != 644) {
                readBaseField(gson, jsonReader, index)
                return
            }
            if (notNull) {
                data = gson.getAdapter(SimReplacementValidationDto::class.java).read(jsonReader)
                return
            }
            data = null
            jsonReader.nextNull()
        }

        fun readJson(
            gson: Gson,
            jsonReader: JsonReader,
            fieldIndex: JsonFieldIndex
        ) = with(jsonReader) {
            beginObject()
            while (hasNext()) {
                readJsonField(
                    gson,
                    jsonReader,
                    fieldIndex.nextFieldIndex(jsonReader)
                )
            }
            endObject()
        }

        fun writeJson(gson: Gson, jsonWriter: JsonWriter, fieldNames: JsonFieldNames) {
            jsonWriter.beginObject()
            writeJsonFields(gson, jsonWriter, fieldNames)
            jsonWriter.endObject()
        }

        private fun writeJsonFields(
            gson: Gson,
            jsonWriter: JsonWriter,
            fieldNames: JsonFieldNames
        ) {
            // Writes the data key before the base fields, as the outer level does with its
            // response key.
            fieldNames.writeName(jsonWriter, 205)
            JsonAdapters.adapterFor(gson, SimReplacementValidationDto::class.java, data).write(
                jsonWriter,
                data
            )
            writeBaseFields(gson, jsonWriter, fieldNames)
        }
    }

    /**
     * Innermost level with no superclass; keys missing from the input leave msisdnToReplace and
     * shortCode as empty strings and the other two fields as null.
     */
    data class SimReplacementValidationDto constructor(
        @SerializedName("msisdnToReplace")
        private var msisdnToReplace: String = "",
        @SerializedName("shortCode")
        private var shortCode: String = "",
        @SerializedName("businessName")
        private var businessName: String? = null,
        @SerializedName("iconUrl")
        private var iconUrl: String? = null
    ) {
        fun getMsisdnToReplace(): String = msisdnToReplace
        fun getShortCode(): String = shortCode
        fun getBusinessName(): String? = businessName
        fun getIconUrl(): String? = iconUrl

        fun readJson(
            jsonReader: JsonReader,
            fieldIndex: JsonFieldIndex
        ) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readJsonField(jsonReader, fieldIndex.nextFieldIndex(jsonReader))
            }
            jsonReader.endObject()
        }

        // A JSON null is stored as it is, also in the non-null fields.
        @Suppress("UNCHECKED_CAST")
        private fun <T> jsonNull(): T = null as T

        // Booleans are kept as their string form; unknown fields are skipped.
        private fun readJsonField(
            jsonReader: JsonReader,
            index: Int
        ) {
            // For a string field, a NUMBER token is also accepted by nextString, so 12345 is
            // stored as "12345"; an object or array here makes nextString throw.
            val notNull = jsonReader.peek() != JsonToken.NULL
            when (index) {
                377 -> {
                    if (notNull) {
                        // A boolean is turned into text, so true is stored as "true" rather than
                        // failing.
                        businessName = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        businessName = null
                        jsonReader.nextNull()
                    }
                }
                456 -> {
                    if (notNull) {
                        shortCode = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        shortCode = jsonNull()
                        jsonReader.nextNull()
                    }
                }
                468 -> {
                    if (notNull) {
                        iconUrl = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        iconUrl = null
                        jsonReader.nextNull()
                    }
                }
                884 -> {
                    if (notNull) {
                        msisdnToReplace = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            jsonReader.nextString()
                        } else {
                            jsonReader.nextBoolean().toString()
                        }
                    } else {
                        msisdnToReplace = jsonNull()
                        jsonReader.nextNull()
                    }
                }
                else -> jsonReader.skipValue()
            }
        }

        private fun writeJsonFields(
            jsonWriter: JsonWriter,
            fieldNames: JsonFieldNames
        ) {
            // Keys are written in a fixed order (business name, icon URL, number to replace, short
            // code) that differs from the constructor order, and each key is written with its
            // value even when that value is null.
            fieldNames.writeName(jsonWriter, 613)
            jsonWriter.value(businessName)
            fieldNames.writeName(jsonWriter, 164)
            jsonWriter.value(iconUrl)
            fieldNames.writeName(jsonWriter, 605)
            jsonWriter.value(msisdnToReplace)
            fieldNames.writeName(jsonWriter, 579)
            jsonWriter.value(shortCode)
        }

        /**
         * Unlike the outer levels, there are no superclass fields to append, so the object holds
         * exactly the four written keys.
         */
        fun writeJson(
            jsonWriter: JsonWriter, fieldNames: JsonFieldNames
        ) {
            jsonWriter.beginObject()
            writeJsonFields(jsonWriter, fieldNames)
            jsonWriter.endObject()
        }
    }
}
