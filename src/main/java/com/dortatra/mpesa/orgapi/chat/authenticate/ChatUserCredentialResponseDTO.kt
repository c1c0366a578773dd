/*
 * Holds the chat user credential payload on top of the shared response fields, and serializes it
 * with Gson streaming calls. read walks an object's fields, turning each name into a numeric id
 * through a FieldNameReader that readField dispatches on, with unknown ids handed to the base
 * class. write opens an object, emits the payload under a numeric name id through FieldNameWriter,
 * then writes the base fields. toString joins the payload's text between two strings produced by
 * the companion's decode.
 */
package com.dortatra.mpesa.orgapi.chat.authenticate

import android.text.TextUtils
import android.view.Gravity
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
import support.AdapterLookup
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.StringCipher

class ChatUserCredentialResponseDTO : GlobalResponseDTO() {
    // Chat user credentials payload
    @SerializedName("xmppConnectionInfoResponse")
    private var xmppConnectionInfoResponseValue: ChatUserCredentialPayload? = null
    /**
     * Read-only view of the backing field; it stays null until read meets a non-null value for the
     * payload field.
     */
    val xmppConnectionInfoResponse: ChatUserCredentialPayload?

        get() = xmppConnectionInfoResponseValue

    override fun toString(): String {
        // The offset comes from platform calls at runtime. Both decoded pieces are interned, so
        // repeated calls share one String instance per distinct text.
        val prefix = decode(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf()).intern()
        val builder = StringBuilder(prefix).append(xmppConnectionInfoResponseValue)
        val suffix = decode(TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern()
        val str = builder.append(suffix).toString()
        return str

    }

    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Checked before dispatch so a JSON null is consumed with nextNull instead of being passed
        // to the payload adapter.
        val isPresent = reader.peek() != JsonToken.NULL
        when (fieldId) {
            626 -> if (isPresent) {
                xmppConnectionInfoResponseValue = gson.getAdapter(ChatUserCredentialPayload::class.java).read(reader)
            } else {
                xmppConnectionInfoResponseValue = null
                reader.nextNull()
            }
            // Fields not declared here belong to the base response
            else -> readBaseField(gson, reader, fieldId)
        }
    }

    fun read(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            // readField reads a value straight away, so the name reader has to have consumed the
            // name token already.
            readField(gson, reader, nameReader.nextFieldId(reader))
        }
        reader.endObject()
    }

    private fun writeBody(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        // The payload is written on every call, null included, and AdapterLookup is given the
        // runtime value as well as the declared class.
        nameWriter.writeFieldName(writer, 499)
        val payload = xmppConnectionInfoResponseValue
        AdapterLookup.adapterFor(gson, ChatUserCredentialPayload::class.java, payload).write(writer, payload)
        // Base fields are written after the payload, so they follow it inside the same object.
        writeBaseFields(gson, writer, nameWriter)
    }

    fun write(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        // write owns the enclosing braces, so writeBody must not open or close an object itself.
        writer.beginObject()
        writeBody(gson, writer, nameWriter)
        writer.endObject()
    }

    companion object {
        /**
         * decode xors this key with a constant before preparing the buffer, and also passes it
         * unchanged to each per-character step.
         */
        private val cipherKey = -4641260494950175049L

        // Decodes an encrypted string constant; each character step runs through reflectively loaded methods
        private fun decode(offset: Int, encoded: CharArray): String {
            val cipher = StringCipher()
            // The first four chars of the prepared buffer act as a rolling key, and the text
            // begins at index 4. For example, a 9-char buffer yields a 5-char string.
            val chars = StringCipher.prepare(cipherKey xor 0x42a7a0386bde6cc9L, encoded, offset)
            cipher.position = 4
            while (cipher.position < chars.size) {
                // keyPosition starts at 0 for the first output char, so the step argument is the
                // char's index within the decoded text.
                cipher.keyPosition = cipher.position - 4
                val position = cipher.position
                val mixed = (chars[cipher.position].code xor chars[cipher.position % 4].code).toLong()
                val step = cipher.keyPosition.toLong()
                val key = cipherKey
                val decoded = try {
                    // The method is kept in ReflectionCache under a fixed id, so the class is only
                    // loaded when no entry exists yet.
                    var charMethod = ReflectionCache.methods.get(-1774699156)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            87 - View.MeasureSpec.getMode(0),
                            TextUtils.getCapsMode("", 0, 0) + 87190
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1774699156, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the exception thrown inside
                    // the invoked method.
                    throw e.cause ?: e
                }
                // Writes only touch index 4 and above, while key reads use position % 4, so the
                // four key chars are never overwritten.
                chars[position] = decoded
                try {
                    var advanceMethod = ReflectionCache.methods.get(-1064354119)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 29264).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 84,
                            121178 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
