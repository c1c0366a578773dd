/*
 * Holds the success flag of a delete-product response and moves it to and from JSON by hand. read
 * and write go through Gson's JsonReader and JsonWriter, and they pick fields by the indices that
 * JsonFieldReader and JsonFieldWriter give rather than by name. toString builds its text from two
 * strings that the companion's decrypt works out at run time. decrypt gets each character from
 * methods it looks up by reflection, keeps those methods in ReflectionCache, and passes one
 * CipherState to each call.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.lang.reflect.Method

import support.CipherState
import support.JsonFieldReader
import support.JsonFieldWriter
import support.ReflectionCache

class ChatCatalogDeleteProductData {
    @SerializedName("success")
    var success: Boolean = false
        private set

    override fun toString(): String {
        val minVolume = AudioTrack.getMinVolume()
        val prefix = arrayOfNulls<Any>(1)
        // The key is 54163 plus the sign of the minimum volume (1, 0 or -1), so it is 54163 when
        // that volume is 0.0.
        decrypt(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 54163,
            charArrayOf(),
            prefix
        )
        // intern gives the pooled instance of each decoded string, and success sits between the
        // prefix and the suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(success)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(
            62233 - ExpandableListView.getPackedPositionGroup(0L),
            charArrayOf('\ue4d4', '\u17c3'),
            suffix
        )
        return builder
            .append((suffix[0] as String).intern())
            .toString()
    }

    fun read(gson: Gson, reader: JsonReader, annot: JsonFieldReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            // The index comes from annot, not from the JSON name, so the when below relies on
            // annot's numbering.
            val index = annot.nextFieldIndex(reader)
            // This is true unless the next token is JSON null.
            val dataInt =
                if (reader.peek() == JsonToken.NULL) false else true
            when (index) {
                // Only index 900 is read. A null there is consumed and leaves success unchanged,
                // and any other field is skipped.
                900 ->
                    if (dataInt) {
                        success = gson.getAdapter(Boolean::class.javaObjectType)
                            .read(reader)
                    } else {
                        reader.nextNull()
                    }

                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    fun write(writer: JsonWriter, annot: JsonFieldWriter) {
        writer.beginObject()
        // annot supplies the field name for index 245. success is always written, even when it is
        // false.
        annot.writeFieldName(writer, 245)
        writer.value(success)
        writer.endObject()
    }

    companion object {
        /**
         * Every decrypt call shares this value, which is XORed with a constant to mask each
         * computed value.
         */
        private var cipherKey = -6223770579007839117L

        // Decodes an obfuscated string into out[0].
        private fun decrypt(key: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The index is never incremented here, so the loop ends only because the second
            // reflected call changes state.index. An empty array skips both loops and yields an
            // empty string.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Methods are cached by integer id, so the class load and lookup happen once
                    // per id. The loop below shares the -2007556291 entry.
                    var method = ReflectionCache.methodCache.get(122266030)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((Process.myPid() shr 22) + 29451).toChar(),
                            49 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            55746 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(122266030, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
                values[index] = value xor (cipherKey xor 0xc8080e7a6cec0080uL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 72,
                            44431 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Calling toInt and then toChar keeps only the low 16 bits of each value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-2007556291)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            71 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 44430
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0] because the function returns nothing, and callers cast
            // it to String.
            out[0] = String(result)
        }
    }
}
