/*
 * Holds a nullable data payload next to the inherited error value, with hand-written Gson
 * serialisation keyed by integer field ids instead of names. readFields and readField map incoming
 * ids onto data, handing any other id to readUnknownField, while writeJson and writeFields emit
 * data under id 205 and then the writeExtras output. toString joins three strings built by
 * decodeString around data and error. decodeString runs every character through reflectively
 * resolved methods, cached in ReflectionCache so each method is looked up at most once per key.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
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
import java.io.IOException
import java.lang.reflect.Method
import o.AdapterResolver
import o.FieldIdResolver
import o.FieldIdWriter
import o.IndexHolder
import o.ReflectionCache

class ChatCatalogDeleteAllProductsPayload : BaseResponseDTO() {
    @SerializedName("data")
    var data: ChatCatalogDeleteAllProductsData? = null
        private set

    override fun toString(): String {
        // decodeString returns its result through a one-slot array rather than a return value, so
        // each piece needs its own holder.
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getTapTimeout() shr 16,
            42 - View.MeasureSpec.getSize(0),
            ExpandableListView.getPackedPositionType(0L).toChar(),
            prefixOut
        )
        // The result reads as the first string, then data, then the second string, then error,
        // then the third string; intern() returns the pooled copy, whose text is the same.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(data)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0) + 42,
            TextUtils.indexOf("", "") + 10,
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            separatorOut
        )
        builder.append((separatorOut[0] as String).intern()).append(error)
        val maxVolume = AudioTrack.getMaxVolume()
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(
            53 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            TextUtils.indexOf("", '0', 0) + 3,
            (Color.blue(0) + 32297).toChar(),
            suffixOut
        )
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    private fun readField(gson: Gson, input: JsonReader, tok: Int) {
        // peek() does not consume the token, so null can be checked before either branch reads the
        // value.
        val notNull = input.peek() != JsonToken.NULL
        // Only id 644 maps to data; every other id is delegated so that unrecognised fields are
        // still consumed.
        if (tok != 644) readUnknownField(gson, input, tok)
        else if (notNull) {
            data = gson.getAdapter(ChatCatalogDeleteAllProductsData::class.java).read(input)
        } else {
            data = null
            // The null token must be consumed explicitly, otherwise the reader would stay on it
            // and the next id read would fail.
            input.nextNull()
        }
    }

    fun readFields(gson: Gson, input: JsonReader, include: FieldIdResolver) {
        input.beginObject()
        // On each pass the resolver produces an id for the next entry, then readField consumes
        // that entry's value, keeping the reader aligned until the object ends.
        while (input.hasNext()) {
            readField(gson, input, include.readFieldId(input))
        }
        input.endObject()
    }

    private fun writeFields(gson: Gson, output: JsonWriter, expose: FieldIdWriter) {
        // The id is written even when data is null, so the value that follows may be a JSON null.
        expose.writeFieldId(output, 205)
        val value = data
        AdapterResolver.adapterFor(gson, ChatCatalogDeleteAllProductsData::class.java, value).write(output, value)
        // writeExtras writes into the same open object, so it must run before writeJson closes it.
        writeExtras(gson, output, expose)
    }

    @Throws(IOException::class)
    fun writeJson(gson: Gson, output: JsonWriter, expose: FieldIdWriter) {
        // writeFields is private and never opens or closes an object itself; this wrapper supplies
        // the braces around it.
        output.beginObject()
        writeFields(gson, output, expose)
        output.endObject()
    }

    companion object {
        private val encodedChars = charArrayOf()
        private val cipherKey = 8495360610133186926L

        // Decodes length chars starting at offset of encodedChars through reflectively resolved helpers
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // IndexHolder is the loop counter and is passed to the third reflective call. Nothing
            // else in the loops changes holder.index, so termination depends on that call.
            val holder = IndexHolder()
            val codes = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[offset + holder.index]
                // The first cached method turns the raw character code into a long, which is then
                // combined with the position, cipherKey and key.
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The method is resolved only when the cache has no entry for this key; later
                    // calls reuse the stored Method.
                    var method = ReflectionCache.cache[-557190452]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 55,
                            Gravity.getAbsoluteGravity(0, 0) + 61221
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-557190452] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions, so unwrapping the cause
                    // surfaces the invoked method's own exception to the caller.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val keyValue = cipherKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    // The argument order must match the parameter types requested below: long,
                    // long, long and then int.
                    args[0] = mapped
                    var method = ReflectionCache.cache[-1442191299]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7715).toChar(),
                            53 - (android.os.Process.myTid() shr 22),
                            View.getDefaultSize(0, 0) + 77927
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache[-1442191299] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = decoded
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.cache[-1013946521]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (33201 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            71 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.lastIndexOf("", '0') + 61959
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1013946521] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to its low 16 bits; for example, a decoded value
            // of 0x10041 becomes 0x41, 'A'.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = codes[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    // This lookup uses the same cache key as the first loop, so the Method stored
                    // there is reused and this resolution expression runs only if that entry is
                    // missing.
                    var method = ReflectionCache.cache[-1013946521]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (33201 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 71,
                            KeyEvent.getDeadChar(0, 0) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1013946521] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is delivered through out[0], which toString then casts and interns.
            out[0] = String(chars)
        }
    }
}
