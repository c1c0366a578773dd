/*
 * Converts settlement status data between this object and JSON using Gson's streaming JsonReader
 * and JsonWriter. Property names go through numeric ids handled by a key writer and a key reader,
 * not through Gson reflection. readJson reads one object, asks the key reader for each entry's id
 * and passes it to readField, which sets the matching property or skips the value. writeJson
 * writes all eight properties in a fixed order under ids given to the key writer. equals and
 * hashCode use the same eight properties, so equal objects hash equally.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements.dtos

import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

import jsonkeys.JsonKeyReader
import jsonkeys.JsonKeyWriter

data class AutomaticSettlementStatusDataDto(

    @SerializedName("status")
    var status: String = "",

    @SerializedName("settlementType")
    var settlementType: String? = null,

    @SerializedName("scheduleType")
    var scheduleType: String? = null,

    @SerializedName("scheduleTime")
    var scheduleTime: String? = null,

    @SerializedName("scheduleDay")
    var scheduleDay: String? = null,

    @SerializedName("addedBy")
    var addedBy: String? = null,

    @SerializedName("dateAdded")
    var dateAdded: String? = null,

    @SerializedName("lastUpdated")
    var lastUpdated: String? = null,
) {
    /**
     * Folds the hashes with a multiplier of 31, starting from status. A null property adds 0 to
     * the fold.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (settlementType?.hashCode() ?: 0)
        result = 31 * result + (scheduleType?.hashCode() ?: 0)
        result = 31 * result + (scheduleTime?.hashCode() ?: 0)
        result = 31 * result + (scheduleDay?.hashCode() ?: 0)
        result = 31 * result + (addedBy?.hashCode() ?: 0)
        result = 31 * result + (dateAdded?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares each property by value, in declaration order, and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutomaticSettlementStatusDataDto) return false

        if (status != other.status) return false
        if (settlementType != other.settlementType) return false
        if (scheduleType != other.scheduleType) return false
        if (scheduleTime != other.scheduleTime) return false
        if (scheduleDay != other.scheduleDay) return false
        if (addedBy != other.addedBy) return false
        if (dateAdded != other.dateAdded) return false
        return lastUpdated == other.lastUpdated
    }

    /**
     * Passes on any IOException from the underlying writer. Each nullable property goes to
     * writer.value as it is, so this method hands a null property to Gson as a JSON null and does
     * not leave it out. beginObject and endObject must enclose the entries.
     */
    @Throws(IOException::class)
    fun writeJson(writer: JsonWriter, keyWriter: JsonKeyWriter) {
        writer.beginObject()
        keyWriter.writeKey(writer, 146); writer.value(addedBy)
        keyWriter.writeKey(writer, 239);writer.value(dateAdded)
        keyWriter.writeKey(writer, 924);writer.value(lastUpdated)
        keyWriter.writeKey(writer, 863);writer.value(scheduleDay)
        keyWriter.writeKey(writer, 453);writer.value(scheduleTime)
        keyWriter.writeKey(writer, 447);writer.value(scheduleType)
        keyWriter.writeKey(writer, 515);writer.value(settlementType)
        keyWriter.writeKey(writer, 178);writer.value(status)
        writer.endObject()

    }

    /**
     * The reader must be at the start of an object, or beginObject throws. A property whose key is
     * absent keeps its current value, and a key that appears twice takes its last value. endObject
     * runs only after hasNext reports no more entries.
     */
    fun readJson(reader: JsonReader, keyReader: JsonKeyReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            val fieldNumber = keyReader.readKey(reader)
            readField(reader, fieldNumber)
        }
        reader.endObject()
    }

    // Field numbers are the ids the key reader maps JSON names to; unknown ids are skipped.
    private fun readField(reader: JsonReader, fieldNumber: Int) {
        // peek does not consume the token, so each branch still reads the value itself.
        val isNotNull = reader.peek() != JsonToken.NULL
        when (fieldNumber) {
            160 -> {
                if (isNotNull)
                    // A BOOLEAN token makes takeIf yield null, so the elvis calls nextBoolean and
                    // stores "true" or "false". Any other token goes through nextString, which
                    // Gson also accepts for numbers, so 5 becomes "5". An object or array makes
                    // nextString throw.
                    lastUpdated = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else {
                    lastUpdated = null
                    // nextNull must still run to consume the null token. Without it, the next
                    // readKey call would meet the null value instead of a name.
                    reader.nextNull()
                }
            }

            // status is non-nullable, so a JSON null is consumed with nextNull and status keeps
            // its earlier value, which is empty by default.
            262 -> {
                if (isNotNull)
                    status = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else
                    reader.nextNull()
            }

            512 -> {
                if (isNotNull)
                    addedBy = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else {
                    addedBy = null
                    reader.nextNull()
                }
            }

            558 -> {
                if (isNotNull)
                    dateAdded = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else {
                    dateAdded = null
                    reader.nextNull()
                }
            }

            570 -> {
                if (isNotNull)
                    settlementType = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else {
                    settlementType = null
                    reader.nextNull()
                }
            }

            509 -> {
                if (isNotNull)
                    scheduleDay = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else {
                    scheduleDay = null
                    reader.nextNull()
                }
            }

            831 -> {
                if (isNotNull)
                    scheduleTime = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else {
                    scheduleTime = null
                    reader.nextNull()
                }
            }

            668 -> {
                if (isNotNull)
                    scheduleType = (reader.peek() == JsonToken.BOOLEAN).takeIf { !it }?.run {
                        reader.nextString()
                    } ?: reader.nextBoolean().toString()
                else {
                    scheduleType = null
                    reader.nextNull()
                }
            }

            else -> reader.skipValue()
        }
    }
}
