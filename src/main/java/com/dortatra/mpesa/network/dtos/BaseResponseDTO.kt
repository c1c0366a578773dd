/*
 * Holds the per-operation fields that Gson reads by SerializedName, and offers JSON helpers for
 * the readers and writers of subclasses. The write helpers put requestId, resourceName, status and
 * error into an object the caller has already opened and must close. The read helpers just skip
 * one value. Every other method routes to one of these two, so changing either one changes every
 * alias.
 */
package com.dortatra.mpesa.network.dtos

import com.dortatra.mpesa.commons.AdditionalFields
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Result of one operation inside a gateway response. [status] is SUCCEEDED, FAILED, SKIPPED, or
 * PENDING / IN_PROGRESS while the server still works on it; a failure carries an [error].
 */
open class BaseResponseDTO {
    @SerializedName("requestId")
    var requestId: String? = null

    @SerializedName("resourceName")
    var resourceName: String? = null

    /**
     * Plain text, not an enum, so an unexpected status from the server still reads;
     * isPendingStatus tests it against PENDING and IN_PROGRESS.
     */
    @SerializedName("status")
    var status: String? = null

    /**
     * Parsed as a nested object with errorCode, message and additionalFields.
     */
    @SerializedName("error")
    var error: ErrorDTO? = null

    /** Why an operation failed. */
    class ErrorDTO(
        @SerializedName("errorCode")
        var errorCode: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("additionalFields")
        var additionalFields: AdditionalFields? = null
    ) {
        /**
         * Lists all three fields for logs; additionalFields uses its own toString.
         */
        override fun toString(): String =
            "ErrorDTO(errorCode=$errorCode, message=$message, additionalFields=$additionalFields)"
    }

    /**
     * Writes the common fields into an object the caller has opened, under their own names;
     * [nameTable] is only used for the fields of the concrete response.
     */
    @Throws(IOException::class)
    fun writeBaseResponseFields(gson: Gson, writer: JsonWriter, nameTable: Any?) {
        // Must be called between the caller's beginObject and endObject; the pairs are appended in
        // this order. A null value goes out as JSON null, unless the writer's serializeNulls is
        // off, in which case JsonWriter drops the pair.
        writer.name("requestId").value(requestId)
        writer.name("resourceName").value(resourceName)
        writer.name("status").value(status)
        writer.name("error")
        // error goes through Gson's adapter for ErrorDTO, so its nested fields keep their
        // SerializedName keys.
        gson.toJson(error, ErrorDTO::class.java, writer)
    }

    /**
     * Called for a field id that is not one of the concrete response's own. The ids of the common
     * fields come from the hidden name table, so the value is skipped.
     */
    @Throws(IOException::class)
    fun readBaseResponseField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // fieldId is ignored. skipValue consumes the whole value, nested objects and arrays
        // included, so the reader is left at the next name.
        reader.skipValue()
    }

    /** Same as [writeBaseResponseFields]. */
    @Throws(IOException::class)
    fun writeBaseFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    /** Same as [readBaseResponseField]. */
    @Throws(IOException::class)
    fun readBaseField(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    /** Same as [writeBaseResponseFields]. */
    @Throws(IOException::class)
    fun writeOther(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    /** Same as [readBaseResponseField]. */
    @Throws(IOException::class)
    fun readOther(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    // The responses' own readers and writers call these under the names below (one name per
    // generated adapter); all of them are the same two methods.
    @Throws(IOException::class)
    fun readBody(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readInheritedField(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readResponseData(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readUnknownField(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readV(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    /**
     * Like writeBaseResponseFields, this and the other write aliases below need the writer inside
     * an open object.
     */
    @Throws(IOException::class)
    fun writeFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeResponseFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeBody(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeDataFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    /**
     * Takes a writer and writes the common fields, as the write aliases do.
     */
    @Throws(IOException::class)
    fun readDataFieldWriter(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeExtras(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeInheritedFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeJsonFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeUnknownField(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    /**
     * Like every read alias, it skips exactly one value, so it must be called with the reader
     * positioned before a value.
     */
    @Throws(IOException::class)
    fun readOtherField(gson: Gson, reader: JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun writeOtherFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeV(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeBaseResponseFields(gson, writer, nameTable)

    /**
     * Prints the four fields; error appears through ErrorDTO.toString, so its code, message and
     * additionalFields show in logs.
     */
    override fun toString(): String =
        "BaseResponseDTO(requestId=$requestId, resourceName=$resourceName, status=$status, error=$error)"
}
