/*
 * Holds the result of adding a product on top of the shared response fields, and reads and writes
 * itself as JSON through Gson. readFromJson opens an object and passes each numeric key from the
 * EntryReader to readField, which either fills productResponse or hands the key to the parent's
 * reader. writeToJson does the reverse, writing productResponse before the parent's fields.
 * toString builds its prefix from a character array decoded by the companion's decryptString,
 * which looks up two static methods by reflection, caches them in ReflectionCache and runs them
 * over each character.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.addproduct

import android.graphics.PointF
import android.os.SystemClock
import android.view.Gravity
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
import runtime.AdapterLookup
import runtime.EntryReader
import runtime.EntryWriter
import runtime.ReflectionCache
import runtime.StringCipher

class ChatCatalogAddProductResponseDTO : GlobalResponseDTO() {
    @field:SerializedName(value = "productResponse")
    var productResponse: ChatCatalogAddProductPayload? = null
        /**
         * Code outside the class can only read this value; readField is the only place that
         * assigns it.
         */
        private set

    override fun toString(): String {
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and cipherPos is always 1.
        val cipherPos = 1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val dest = arrayOfNulls<Any>(1)
        decryptString(cipherPos, charArrayOf(), dest)
        // When decryptString returns, it has stored a String in dest[0], so the cast holds.
        val prefix = (dest[0] as String).intern()
        return StringBuilder(prefix).append(productResponse).append(')').toString()
    }

    // Reads one entry; key 547 is productResponse, other keys go to the parent DTO.
    private fun readField(gson: Gson, reader: JsonReader, key: Int) {
        // The token is peeked, not consumed, before dispatch, so the null check sees the value
        // while it is still unread.
        val notNull = reader.peek() != JsonToken.NULL
        if (key != 547) {
            readGlobalField(gson, reader, key)
            return
        }
        if (!notNull) {
            productResponse = null
            // nextNull consumes the null token; without it, the next readKey call would meet a
            // value where a name is expected.
            reader.nextNull()
            return
        }
        productResponse = gson.getAdapter(ChatCatalogAddProductPayload::class.java).read(reader)
    }

    @Throws(IOException::class)
    fun readFromJson(gson: Gson, reader: JsonReader, entryReader: EntryReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            // readKey consumes the property name, and readField must then consume exactly one
            // value so the loop stays aligned with the stream.
            readField(gson, reader, entryReader.readKey(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, entryWriter: EntryWriter) {
        // JsonWriter needs a name before each value inside an object, so the key is written first.
        entryWriter.writeKey(writer, 762)
        // The field is copied to a local so the adapter lookup and the write both see the same
        // reference.
        val productResponse = this.productResponse
        AdapterLookup.adapterFor(gson, ChatCatalogAddProductPayload::class.java, productResponse)
            .write(writer, productResponse)
        writeGlobalFields(gson, writer, entryWriter)
    }

    @Throws(IOException::class)
    fun writeToJson(gson: Gson, writer: JsonWriter, entryWriter: EntryWriter) {
        // writeFields writes only name/value pairs, so this method supplies the enclosing braces.
        writer.beginObject()
        writeFields(gson, writer, entryWriter)
        writer.endObject()
    }

    companion object {
        private var decryptKey:Long = 6899496239275683058
        private var shift:Int = 0
        private var position:Int = 1

        // Decodes an obfuscated character array and stores the result in dest[0].
        private fun decryptString(cipherPos:Int,cipherText: CharArray, dest:Array<Any?>) {
            val instance = StringCipher()
            val decrypted:CharArray = StringCipher.scramble((decryptKey xor 0x42A7A0386BDE6CC9), cipherText, cipherPos )
            // Indices 0 to 3 hold key characters; output starts at index 4, and each character is
            // combined with decrypted[index % 4] (index 6 uses decrypted[2]).
            instance.position =  4
            // This method never advances instance.position after setting it to 4, so the loop can
            // end only when the second reflected call updates it.
            while (instance.position < decrypted.size) {
                shift = (position + 39) % 128
                // This is the offset within the output text, for example 0 at index 4.
                instance.shift = (instance.position - 4)

                val pos = instance.position
                val arr = (decrypted[instance.position].code xor decrypted[instance.position % 4 ].code ).toLong()

                val shift0 = instance.shift.toLong()

                val key = decryptKey

                try {
                    // The Method is resolved once and cached under a fixed int key, and later
                    // iterations and calls reuse it.
                    var method = ReflectionCache.methods[-1774699156]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            87 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 87190) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1774699156] = method
                    }
                    // The method is called statically with the XORed character code, the output
                    // offset and the key, and its Char result replaces the character in place.
                    decrypted[pos] = (method as Method).invoke(null, arr, shift0, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the underlying error.
                    throw e.cause ?: e
                }

                try {
                    var method = ReflectionCache.methods[-1064354119]
                    if (method == null) {
                        val c = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 29263).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            c,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 83,
                            121179 - View.getDefaultSize(0, 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1064354119] = method
                    }
                    (method as Method).invoke(null, instance, instance)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                position = (shift + 93) % 128
            }
            // The four leading key characters are dropped, so an input of n characters yields a
            // String of n-4.
            dest[0] = String(decrypted.copyOfRange(4, decrypted.size))

        }}
}
