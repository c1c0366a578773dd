/*
 * Holds the business-profile payload returned by a chat endpoint and moves it to and from JSON
 * through Gson's streaming reader and writer. readFields walks one JSON object, turns each key
 * into a numeric id through the field reader and passes it to readProfileField, which keeps only
 * the payload field and hands every other id to the base class. write opens an object, emits the
 * payload under field name 752, then the base fields, and closes the object. toString gets its
 * text prefix from the companion's decodeString, which returns its result through a one-slot
 * array.
 */
package com.dortatra.mpesa.orgapi.chat.businessprofie

import android.graphics.Color
import android.os.SystemClock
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
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.lang.reflect.Method
import kotlin.math.sign
import support.CipherState
import support.GsonAdapters
import support.JsonFieldReader
import support.JsonFieldWriter
import support.ReflectionCache

/**
 * Fields other than the profile payload are read and written by the base class, through
 * readBaseField and writeBaseFields.
 */
class ChatBusinessProfileResponseDTO : GlobalResponseDTO() {

    /**
     * The hand-written reader and writer ignore this name and identify the field by numeric id: 55
     * when reading, 752 when writing.
     */
    @SerializedName("businessProfileResponse")
    private var profileResponse: ChatBusinessProfilePayload? = null

    /**
     * Returns null when the response left the field out or sent it as JSON null.
     */
    fun getProfileResponse(): ChatBusinessProfilePayload? {
        return profileResponse
    }

    override fun toString(): String {
        // decodeString has no return value, so this single slot receives the decoded string in
        // out[0].
        val out = arrayOfNulls<Any>(1)
        // The key-repeat timeout shifted right by 16 is 0 for any timeout under 65536 ms, and
        // Color.green(0) is 0, so the length requested is 47.
        decodeString(
            ViewConfiguration.getKeyRepeatTimeout() shr 16,
            47 - Color.green(0),
            (TextUtils.getCapsMode("", 0, 0) + 3191).toChar(),
            out
        )
        // The cast holds because decodeString either fills out[0] or throws.
        val prefix = (out[0] as String).intern()
        // A null payload is appended as the text "null", so the result is always the prefix, the
        // payload text and a closing parenthesis.
        return StringBuilder(prefix).append(profileResponse).append(')').toString()
    }

    // Field id 55 is profileResponse; any other id is read by the base class.
    private fun readProfileField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // peek only looks at the next token, so checking it before the id comparison consumes
        // nothing the base class still needs.
        val hasValue = reader.peek() != JsonToken.NULL
        if (fieldId != 55) {
            readBaseField(gson, reader, fieldId)
            return
        }
        if (hasValue) {
            // Gson's adapter for the payload type consumes the whole nested value, which leaves
            // the reader on the next key.
            profileResponse = gson.getAdapter(ChatBusinessProfilePayload::class.java).read(reader)
            return
        }
        // An explicit JSON null clears any earlier value, and nextNull consumes the token so the
        // loop in readFields stays aligned.
        profileResponse = null
        reader.nextNull()
    }

    /**
     * The reader must be positioned at the start of an object, and each pass must consume exactly
     * one key and its value, or hasNext and endObject fall out of step.
     */
    fun readFields(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readProfileField(gson, reader, fieldReader.readFieldId(reader))
        }
        reader.endObject()
    }

    /**
     * Copying the field to a local makes the adapter lookup and the write use the same value.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        fieldWriter.writeFieldName(writer, 752)
        val profileResponse = this.profileResponse
        GsonAdapters.adapterFor(gson, ChatBusinessProfilePayload::class.java, profileResponse).write(writer, profileResponse)
        // Base fields are written after the payload, so the payload comes first in the output
        // object.
        writeBaseFields(gson, writer, fieldWriter)
    }

    /**
     * This mirrors readFields: it wraps the fields in a single JSON object.
     */
    fun write(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
    }

    companion object {

        private val encodedChars = charArrayOf()
        /**
         * Mixed into every character in the first pass of decodeString.
         */
        private var cipherKey: Long = -9208808953622218179L

        // Decodes length characters of encodedChars starting at offset; the result is stored in out[0].
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Nothing in the loops changes state.position except the reflective advance call, so
            // each loop ends only because that call moves the position forward.
            val state = CipherState()
            // The first pass stores one long per output character; the second pass narrows each to
            // a char.
            val decoded = LongArray(length)
            state.position = 0
            try {
                while (state.position < length) {
                    val index = state.position
                    val encoded = encodedChars[offset + state.position]
                    // Each reflective lookup is cached in ReflectionCache.methods under a fixed
                    // key, so loadClass and getMethod run only on the first miss.
                    var charMapper: Any? = ReflectionCache.methods[-557190452]
                    if (charMapper == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        charMapper = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 55,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 61221
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-557190452, charMapper)
                    }
                    // The method is static, so it is invoked with a null receiver, and its boxed
                    // result is cast to Long.
                    val mapped = (charMapper as Method).invoke(null, encoded.code) as Long
                    var keyMixer: Any? = ReflectionCache.methods[-1442191299]
                    if (keyMixer == null) {
                        keyMixer = (ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionType(0L) + 7715).toChar(),
                            View.getDefaultSize(0, 0) + 53,
                            KeyEvent.normalizeMetaState(0) + 77927
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1442191299, keyMixer)
                    }
                    // Each output value depends on the mapped character, its position, cipherKey
                    // and the key argument.
                    decoded[index] = (keyMixer as Method).invoke(
                        null,
                        mapped,
                        state.position.toLong(),
                        cipherKey,
                        key.code
                    ) as Long
                    var advance: Any? = ReflectionCache.methods[-1013946521]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            (33201 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            70 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val chars = CharArray(length)
                // Resets the position, because the first pass left it equal to length.
                state.position = 0
                while (state.position < length) {
                    // toInt().toChar() keeps the low 16 bits of each decoded long.
                    chars[state.position] = decoded[state.position].toInt().toChar()
                    var advance: Any? = ReflectionCache.methods[-1013946521]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionForGroup(0).sign + 33201).toChar(),
                            SystemClock.uptimeMillis().sign + 70,
                            ExpandableListView.getPackedPositionChild(0L) + 61959
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The result is published only after both passes finish.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps any exception thrown inside the called method, so the cause
                // is rethrown to surface the original error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
