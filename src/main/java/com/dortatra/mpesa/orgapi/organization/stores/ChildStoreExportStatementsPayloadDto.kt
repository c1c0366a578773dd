/*
 * Holds the child-store statement export response on top of the shared GlobalResponseDTO fields
 * and streams it to and from JSON by hand. readFrom and writeTo open and close the JSON object and
 * pass each property to readField or writeFields. Those two handle
 * exportChildStoreStatementsResponse themselves and send every other field to the superclass
 * helpers. toString and pdf both read that same field. toString gets its two text pieces from
 * decode, which builds strings one character at a time through methods it looks up by reflection
 * once and keeps in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto

import java.io.IOException
import java.lang.reflect.Method

import support.DecodeCursor
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.TypeAdapterResolver

class ChildStoreExportStatementsPayloadDto : GlobalResponseDTO() {
    @SerializedName(value="exportChildStoreStatementsResponse")
    var exportChildStoreStatementsResponse: ExportStatementsPayloadDto.ExportStatementsResponseDto? = null
        /**
         * The setter is private, so in the shown code only readField assigns this, during
         * deserialization.
         */
        private set

    override fun toString(): String {
        // Single-element arrays serve as out-parameters: decode puts its result in slot 0, which
        // is then cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decode(
            ViewConfiguration.getFadingEdgeLength() shr 16,
            Process.getElapsedCpuTime().compareTo(0L),
            (33430 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
            prefix
        )
        val label = arrayOfNulls<Any>(1)
        decode(
            1 - (KeyEvent.getMaxKeyCode() shr 16),
            40 - TextUtils.indexOf("", "", 0),
            (20109 - (Process.myTid() shr 22)).toChar(),
            label
        )
        // The result joins the decoded prefix, the superclass text, the decoded label and the
        // response, then adds a closing brace; a missing response prints as "null".
        return (prefix[0] as String).intern() + super.toString() + (label[0] as String).intern() + this.exportChildStoreStatementsResponse + '}'
    }

    val pdf: String?
        get() {
            // Returns null when the response is missing or its data is null; otherwise it returns
            // the pdf value, which may itself be null.
            return if (this.exportChildStoreStatementsResponse == null) null else this.exportChildStoreStatementsResponse!!.data?.pdf
        }

    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // The token is peeked before dispatch, while the reader still sits on this field's value.
        val present = reader.peek() != JsonToken.NULL
        // Only id 832 belongs to this class; any other id goes to the superclass helper, which
        // must consume that value itself.
        if (fieldId != 832) {
            readGlobalResponseField(gson, reader, fieldId)
            return
        }
        if (present) {
            exportChildStoreStatementsResponse = gson.getAdapter(ExportStatementsPayloadDto.ExportStatementsResponseDto::class.java)
                .read(reader)
            return
        }
        // A JSON null clears the field, and nextNull consumes the token so the next hasNext check
        // sees the following name.
        exportChildStoreStatementsResponse = null
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun readFrom(gson: Gson, reader: JsonReader, names: FieldNameReader) {
        // The reader must be positioned at an object start; names.nextFieldId consumes each
        // property name and turns it into the id that readField switches on.
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, names.nextFieldId(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, names: FieldNameWriter) {
        // The name is written under id 565 before the value, then the adapter is chosen from both
        // the declared type and the current value, which may be null.
        names.writeName(writer, 565)
        val type = ExportStatementsPayloadDto.ExportStatementsResponseDto::class.java
        val value = this.exportChildStoreStatementsResponse
        TypeAdapterResolver.adapterFor(gson, type, value)
            .write(writer, value)
        // The superclass fields follow this class's field inside the same object.
        writeResponseFields(gson, writer, names)
    }

    fun writeTo(gson: Gson, writer: JsonWriter, names: FieldNameWriter) {
        // writeTo owns the object braces; writeFields writes only the properties between them.
        writer.beginObject()
        writeFields(gson, writer, names)
        writer.endObject()
    }

    companion object {
        private val ENCODED_CHARS = charArrayOf()
        /**
         * Fixed seed passed, together with each character's index and the key, to the second
         * reflective step of decode.
         */
        private const val DECODE_SEED = 7503817165797330906L

        // Decodes `length` characters of ENCODED_CHARS starting at `offset` with `key`; the result is stored in out[0].
        private fun decode(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // cursor.index is the shared loop counter; the loop depends on the third reflective
            // call, which receives the cursor, to move index forward, since nothing else here
            // changes it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // position is saved before the calls so the decoded value lands at the index its
                // character came from.
                val position = cursor.index
                val encoded = ENCODED_CHARS[offset + cursor.index]
                val code: Long = try {
                    // Each Method is looked up once and cached under a fixed key; later calls
                    // reuse it without loading the class again.
                    var method = ReflectionCache.methods[-557190452]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val first = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                        val second = TextUtils.indexOf("", "", 0) + 55
                        val third = 61222 - SystemClock.elapsedRealtime().compareTo(0L)
                        method = (ReflectionCache.loadClass(first, second, third) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-557190452] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when present,
                    // and otherwise the caught throwable itself.
                    throw e.cause ?: e
                }
                val decoded: Long = try {
                    var method = ReflectionCache.methods[-1442191299]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (7714 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            53 - KeyEvent.keyCodeFromString(""),
                            77926 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1442191299] = method
                    }
                    (method as Method).invoke(null, code, cursor.index.toLong(), DECODE_SEED, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ReflectionCache.methods[-1013946521]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Process.getElapsedCpuTime().compareTo(0L) + 33200).toChar(),
                            70 - ExpandableListView.getPackedPositionChild(0L),
                            ExpandableListView.getPackedPositionChild(0L) + 61959
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1013946521] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The counter is reset, and the method cached under the same key as in the first loop
            // steps through the second loop.
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing to Int and then Char keeps only the low 16 bits, so 65L becomes 'A'.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1013946521]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (KeyEvent.getDeadChar(0, 0) + 33201).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 71,
                            61958 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1013946521] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished string is the only output and goes into the caller's array slot 0.
            out[0] = String(chars)
        }
    }
}
