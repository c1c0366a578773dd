/*
 * Holds the envelope fields shared by all gateway responses, which Gson fills by SerializedName,
 * and finds a subclass's operation results by reflection. isError looks only at errorCode, while
 * baseResponses scans the subclass chain for BaseResponseDTO fields. The write helpers put the six
 * envelope fields into an object the caller opened, and the read helpers skip one value. Every
 * other read or write method forwards to those two, so all of them behave alike.
 */
package com.dortatra.mpesa.network.dtos

import com.dortatra.mpesa.commons.AdditionalFields
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Modifier

/**
 * Envelope of every gateway response. [requestId] identifies the request (a pending one is
 * finished by a push message with the same id); [globalStatus] is COMPLETED, or a pending status
 * while the server still works on it. A global failure carries its code in [error] and may add a
 * [message] and [additionalFields]. The results of the single operations are the
 * [BaseResponseDTO] fields that each response declares.
 */
open class GlobalResponseDTO {
    /**
     * Starts empty; Gson keeps this default when the key is missing.
     */
    @SerializedName("requestId")
    var requestId: String = ""

    /**
     * Plain text; isPendingStatus in the core package tests a status like this against PENDING and
     * IN_PROGRESS.
     */
    @SerializedName("globalStatus")
    var globalStatus: String? = null

    /**
     * The Kotlin name is error, but the JSON key is errorCode; both Gson's reading and
     * writeGlobalResponseFields use errorCode.
     */
    @SerializedName("errorCode")
    var error: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Read and written with Gson's adapter for AdditionalFields, the same type that
     * BaseResponseDTO.ErrorDTO carries.
     */
    @SerializedName("additionalFields")
    var additionalFields: AdditionalFields? = null

    /** A new session token, when the server renews it with this response. */
    @SerializedName("tokenInfo")
    var tokenInfo: SessionTokenDTO? = null

    /** True when the whole request failed: the response carries a global error code. */
    val isError: Boolean
        get() = error != null

    /**
     * The operation results this response holds, in declaration order: every [BaseResponseDTO]
     * field of the concrete response that is set.
     */
    val baseResponses: ArrayList<BaseResponseDTO>
        get() {
            // Each call builds a new list; nothing is cached.
            val result = arrayListOf<BaseResponseDTO>()
            // Walks from the concrete class up through its superclasses and stops before
            // GlobalResponseDTO or Any, so the envelope's own fields are never scanned; a plain
            // GlobalResponseDTO gives an empty list.
            val classes = generateSequence<Class<*>>(javaClass) { it.superclass }
                .takeWhile { it != GlobalResponseDTO::class.java && it != Any::class.java }
                .toList()
                .asReversed()
            // The reversed order puts superclass fields first. For example, with B : A :
            // GlobalResponseDTO, field x in A and field y in B, the result is [x, y].
            for (type in classes) {
                // Within one class, fields come in the order getDeclaredFields returns them.
                for (field in type.declaredFields) {
                    // Static fields are skipped, and so is any field whose type is not
                    // BaseResponseDTO or a subclass; a list of results does not count.
                    if (Modifier.isStatic(field.modifiers) || !BaseResponseDTO::class.java.isAssignableFrom(field.type)) continue
                    // Private fields need this before get can read them.
                    field.isAccessible = true
                    (field.get(this) as BaseResponseDTO?)?.let(result::add)
                }
            }
            return result
        }

    /**
     * Writes the envelope fields into an object the caller has opened. They go under their own
     * names; [nameTable] (the adapter's table of numbered names) is only used for the fields of
     * the concrete response.
     */
    @Throws(IOException::class)
    fun writeGlobalResponseFields(gson: Gson, writer: JsonWriter, nameTable: Any?) {
        // Writes the pairs into the caller's open object in this order; with serializeNulls off,
        // JsonWriter drops pairs whose value is null.
        writer.name("requestId").value(requestId)
        writer.name("globalStatus").value(globalStatus)
        writer.name("errorCode").value(error)
        writer.name("message").value(message)
        writer.name("additionalFields")
        // Nested values go through Gson, so their own SerializedName keys are used.
        gson.toJson(additionalFields, AdditionalFields::class.java, writer)
        writer.name("tokenInfo")
        gson.toJson(tokenInfo, SessionTokenDTO::class.java, writer)
    }

    /**
     * Called by a response's reader for a field id that is not one of its own. The ids of the
     * envelope fields come from the hidden name table, so the value is skipped.
     */
    @Throws(IOException::class)
    fun readGlobalResponseField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // fieldId is ignored. skipValue consumes one whole value, nested content included, and
        // leaves the reader at the next name.
        reader.skipValue()
    }

    /** Same as [writeGlobalResponseFields]. */
    @Throws(IOException::class)
    fun writeExtraFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    /** Same as [readGlobalResponseField]. */
    @Throws(IOException::class)
    fun readExtraField(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    /** Same as [writeGlobalResponseFields]. */
    @Throws(IOException::class)
    fun writeGlobalFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    /** Same as [readGlobalResponseField]. */
    @Throws(IOException::class)
    fun readGlobalField(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    /** Same as [writeGlobalResponseFields]. */
    @Throws(IOException::class)
    fun writeOther(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    /** Same as [readGlobalResponseField]. */
    @Throws(IOException::class)
    fun readOther(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    // The responses' own readers and writers call these under the names below (one name per
    // generated adapter); all of them are the same two methods.
    @Throws(IOException::class)
    fun readBaseField(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readBody(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readInheritedField(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readResponseData(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readUnknownField(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun readV(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    /**
     * Shares its name with BaseResponseDTO's helper, but here it writes the envelope fields.
     */
    @Throws(IOException::class)
    fun writeBaseFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    /**
     * Every write alias needs the writer inside an object that the caller opened and will close.
     */
    @Throws(IOException::class)
    fun writeFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeResponseFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeBody(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeDataFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    /**
     * Takes a writer and writes the envelope fields, like the other write aliases.
     */
    @Throws(IOException::class)
    fun readDataFieldWriter(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeExtras(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeInheritedFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeJsonFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeUnknownField(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun readOtherField(gson: Gson, reader: JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)

    @Throws(IOException::class)
    fun writeOtherFields(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    @Throws(IOException::class)
    fun writeV(gson: Gson, writer: JsonWriter, nameTable: Any?) = writeGlobalResponseFields(gson, writer, nameTable)

    /**
     * Leaves out tokenInfo, so a renewed session token is not printed.
     */
    override fun toString(): String =
        "GlobalResponseDTO(requestId=$requestId, globalStatus=$globalStatus, error=$error, message=$message, " +
            "additionalFields=$additionalFields)"
}
