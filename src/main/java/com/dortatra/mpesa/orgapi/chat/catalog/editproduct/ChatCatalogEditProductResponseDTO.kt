/*
 * Maps an edit-product response to and from JSON with Gson's streaming reader and writer, and
 * builds its text form. Field names are turned into integer ids by the supplied FieldNameReader
 * and FieldNameWriter. This class handles the productResponse field itself and passes every other
 * field to the GlobalResponseDTO base through readV and writeV. toString gets its prefix from
 * decryptString, a loop that moves a shared CipherState through helper methods found by reflection
 * and cached in ReflectionCache by integer key.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.editproduct

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.CipherState
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.TypeAdapterResolver

/**
 * Response DTO that adds one nullable product payload to the fields of GlobalResponseDTO.
 */
class ChatCatalogEditProductResponseDTO : GlobalResponseDTO() {
    @SerializedName("productResponse")
    var productResponse: ChatCatalogEditProductPayload? = null
        /**
         * The setter is private, so outside this class the payload can only be filled by readJson.
         */
        private set

    override fun toString(): String {
        // With a measure spec of 0, getMode returns 0, so key is char 0, and the XOR into keys[0]
        // leaves that key unchanged.
        val key = View.MeasureSpec.getMode(0).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign of the uptime minus 1 gives -2, -1 or 0; on a running device uptime is
        // positive, so shift is 0 and table[2] stays as copied.
        val shift = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
        val result = arrayOfNulls<Any>(1)
        decryptString(key, charArrayOf(), charArrayOf(), shift, charArrayOf(), result)
        // The cast relies on decryptString having stored a String in result[0].
        val prefix = (result[0] as String).intern()
        // Builds the prefix, then the payload's toString (or "null" when it is unset), then a
        // closing parenthesis.
        return StringBuilder(prefix).append(productResponse).append(')').toString()
    }

    /**
     * Expects the reader at BEGIN_OBJECT, and each loop pass must consume exactly one value, or
     * the next readFieldId call would read out of step.
     */
    fun readJson(gson: Gson, jsonReader: JsonReader, fieldReader: FieldNameReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readProductResponse(gson, jsonReader, fieldReader.readFieldId(jsonReader))
        }
        jsonReader.endObject()
    }

    private fun readProductResponse(gson: Gson, jsonReader: JsonReader, fieldId: Int) {
        // Checks for a null token up front, so a JSON null is consumed with nextNull instead of
        // going to the payload adapter.
        val hasValue = jsonReader.peek() != JsonToken.NULL
        when (fieldId) {
            // Id 547 is the only id this class reads for itself; any other id goes to the base
            // class.
            547 -> if (hasValue) {
                this.productResponse = gson.getAdapter(ChatCatalogEditProductPayload::class.java).read(jsonReader)
            } else {
                this.productResponse = null
                // The null token must still be consumed so the reader moves on to the next name.
                jsonReader.nextNull()
            }
            else -> super.readV(gson, jsonReader, fieldId)
        }
    }

    /**
     * Mirrors readJson: opens one object, writes this class's field and then the base fields, and
     * closes it.
     */
    @Throws(IOException::class)
    fun writeJson(gson: Gson, jsonWriter: JsonWriter, fieldWriter: FieldNameWriter) {
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldWriter)
        jsonWriter.endObject()
    }

    private fun writeFields(gson: Gson, jsonWriter: JsonWriter, fieldWriter: FieldNameWriter) {
        // The name is written under id 762 on every call, even when the payload is null.
        fieldWriter.writeFieldName(jsonWriter, 762)
        // The adapter is resolved from the declared class and the current value, and how a null
        // payload is written is left to that adapter.
        TypeAdapterResolver.resolve(gson, ChatCatalogEditProductPayload::class.java, productResponse).write(jsonWriter, productResponse)
        // Base class fields go into the same object after productResponse.
        super.writeV(gson, jsonWriter, fieldWriter)
    }

    companion object {
        // Key material for decryptString.
        private const val charKey: Char = '\u79be'
        /**
         * Each key constant is XORed with KEY_MASK and truncated at the final output step; none is
         * used on its own.
         */
        private const val intKey: Int = 1649012427
        private const val longKey: Long = -4560547976039728706L
        private const val KEY_MASK: Long = -0x3f4a5238acf98642L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in result[0].
        private fun decryptString(key: Char, keySource: CharArray, tableSource: CharArray, shift: Int, data: CharArray, result: Array<Any?>) {
            // CipherState carries position and current between the loop and the reflected helpers.
            val state = CipherState()
            val keyLength = keySource.size
            val keys = CharArray(keyLength)
            val tableLength = tableSource.size
            val table = CharArray(tableLength)
            // Works on copies, so the caller's arrays are never changed while keys and table are
            // rewritten in the loop.
            System.arraycopy(keySource, 0, keys, 0, keyLength)
            System.arraycopy(tableSource, 0, table, 0, tableLength)
            keys[0] = (keys[0].code xor key.code).toChar()
            table[2] = table[2] + shift
            val dataLength = data.size
            val output = CharArray(dataLength)
            // One pass per data char; empty data gives an empty string.
            state.position = 0
            while (state.position < dataLength) {
                val firstIndex = try {
                    // A cached Method is reused, and on a miss the class is loaded and the method
                    // is stored, so the lookup runs once per cache key.
                    var method = ReflectionCache.methods.get(1479094806)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 65,
                            TextUtils.lastIndexOf("", '0') + 94649
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(1479094806, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the underlying cause of a wrapped invocation error, or the error
                    // itself if there is no cause.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.methods.get(54284564)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            (10743 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            105 - View.MeasureSpec.getMode(0),
                            7039 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(54284564, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles 0, 1, 2, 3 with position, e.g. position 6 uses keys[2].
                val keyProduct = keys[state.position % 4].code * 32718
                val tableChar = table[firstIndex]
                // This helper returns nothing, and its effect shows up later through
                // state.current.
                try {
                    var method = ReflectionCache.methods.get(-690698515)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 43236).toChar(),
                            74 - View.combineMeasuredStates(0, 0),
                            Color.argb(0, 0, 0, 0) + 100225
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-690698515, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixProduct = keys[secondIndex].code * 32718
                val mixChar = table[firstIndex]
                // The returned char replaces table[secondIndex] below.
                val nextChar = try {
                    var method = ReflectionCache.methods.get(1275198598)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            83 - TextUtils.indexOf("", ""),
                            TextUtils.getOffsetAfter("", 0) + 123743
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275198598, method)
                    }
                    (method as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[secondIndex] = nextChar
                // The freshly updated key is the one mixed into this output char.
                keys[secondIndex] = state.current
                val position = state.position
                val dataChar = data[state.position]
                // XORs the key, the data char and the three masked constants, then keeps the low
                // 16 bits as the output char.
                output[position] = (keys[secondIndex].code.toLong()
                        xor dataChar.code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            // result must have at least one slot, and toString reads it back from index 0.
            result[0] = String(output)
        }
    }
}
