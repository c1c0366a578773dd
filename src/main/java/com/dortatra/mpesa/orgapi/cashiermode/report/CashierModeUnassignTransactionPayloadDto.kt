/*
 * Models the answer to removing a sale's assignment, with hand-written streaming readers and
 * writers alongside the @SerializedName fields. Each readFrom consumes exactly one JSON object
 * from a positioned JsonReader and fills the instance in place, and each writeTo emits one object.
 * The nested result hands the data object to whatever adapter the given Gson holds for
 * CashierModeUnassignTransactionData.
 */
package com.dortatra.mpesa.orgapi.cashiermode.report

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import o.NameReader
import o.NameWriter
import java.io.IOException

/**
 * The answer to the removal of a sale's assignment to an operator (the counterpart of
 * [CashierModeAssignTransactionPayloadDto]): [cashierModeUnassignTransactionDto] holds the result.
 */
class CashierModeUnassignTransactionPayloadDto : GlobalResponseDTO() {

    @SerializedName("removeMpesaSaleResponse")
    var cashierModeUnassignTransactionDto: CashierModeUnassignTransactionDto? = null

    override fun toString(): String =
        "CashierModeUnassignTransactionPayloadDto(${super.toString()}, cashierModeUnassignTransactionDto=$cashierModeUnassignTransactionDto)"

    /** The operation result of the removal; [data] is null when the operation failed. */
    class CashierModeUnassignTransactionDto : BaseResponseDTO() {

        @SerializedName("data")
        var data: CashierModeUnassignTransactionData? = null

        /** Reads one JSON object: [data] under its key, the inherited fields under theirs. */
        @Throws(IOException::class)
        fun readFrom(gson: Gson, reader: JsonReader, nameReader: NameReader?) {
            // The reader must sit at the start of an object, or beginObject throws; endObject
            // below leaves it just past the closing brace.
            reader.beginObject()
            while (reader.hasNext()) {
                // nextName runs once per entry, so any other key has its value skipped, and so
                // does a null "data", which leaves data as it was.
                if (reader.nextName() == "data" && reader.peek() != JsonToken.NULL) {
                    data = gson.getAdapter(CashierModeUnassignTransactionData::class.java).read(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
        }

        /** Writes one JSON object holding [data]. */
        @Throws(IOException::class)
        fun writeTo(gson: Gson, writer: JsonWriter, nameWriter: NameWriter?) {
            writer.beginObject()
            writer.name("data")
            // data is passed even when it is null, and the adapter decides what is written under
            // the key.
            gson.getAdapter(CashierModeUnassignTransactionData::class.java).write(writer, data)
            writer.endObject()
        }

        override fun toString(): String = "CashierModeUnassignTransactionDto(${super.toString()}, data=$data)"
    }

    /** Whether the assignment was removed. */
    class CashierModeUnassignTransactionData {

        @SerializedName("success")
        var success: Boolean = false

        /** Reads one JSON object; keys other than "success" are skipped. */
        @Throws(IOException::class)
        fun readFrom(gson: Gson, reader: JsonReader, nameReader: NameReader?) {
            reader.beginObject()
            while (reader.hasNext()) {
                // Only a boolean token is read; a string "true" or a null is skipped, leaving
                // success at its current value, false by default.
                if (reader.nextName() == "success" && reader.peek() == JsonToken.BOOLEAN) {
                    success = reader.nextBoolean()
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
        }

        /** Writes one JSON object holding [success]. */
        @Throws(IOException::class)
        fun writeTo(writer: JsonWriter, nameWriter: NameWriter?) {
            // The key is always written, so false appears explicitly rather than being omitted.
            writer.beginObject()
            writer.name("success")
            writer.value(success)
            writer.endObject()
        }

        override fun toString(): String = "CashierModeUnassignTransactionData(success=$success)"
    }
}
