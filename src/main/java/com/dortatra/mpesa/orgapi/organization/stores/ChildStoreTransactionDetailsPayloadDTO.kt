/*
 * Holds one transaction-details resource for a child store and moves it to and from JSON with Gson
 * streams by hand. readFields walks a JSON object, gets an integer index for each entry from
 * FieldIndexReader and lets readResource either set the resource or hand the index to readOther.
 * writeFields opens an object, writes the resource under a name chosen by FieldNameWriter, then
 * calls writeOther before closing. equals, hashCode, copy and component1 depend only on that
 * single property, and toString gets its text prefix from decode in the companion object.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO
import java.io.IOException
import java.lang.reflect.Method
import reflection.FieldIndexReader
import reflection.FieldNameWriter
import reflection.ReflectionCache
import reflection.StringCipher
import reflection.TypeAdapterResolver

class ChildStoreTransactionDetailsPayloadDTO(
    transactionsDetailsResource: TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO?
) : GlobalResponseDTO() {
    /**
     * Settable only inside the class, so after construction it changes only through readResource.
     */
    @SerializedName("childStoreTransactionDetailsResponse")
    var transactionsDetailsResource: TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO? = transactionsDetailsResource
        private set

    /**
     * Expects the reader to sit on a BEGIN_OBJECT token, and leaves it just past the matching
     * END_OBJECT.
     */
    fun readFields(gson: Gson, reader: JsonReader, indexReader: FieldIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readResource(gson, reader, indexReader.readIndex(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    fun writeFields(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        writer.beginObject()
        writeResource(gson, writer, nameWriter)
        writer.endObject()
    }

    /**
     * The resource is written even when null, and other fields follow it through writeOther inside
     * the same object.
     */
    private fun writeResource(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        nameWriter.writeName(writer, 283)
        // The adapter is resolved with the current value, which may be null, and that same value
        // is then written.
        TypeAdapterResolver.resolve(gson, TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO::class.java, transactionsDetailsResource).write(writer, transactionsDetailsResource)
        writeOther(gson, writer, nameWriter)
    }

    private fun readResource(gson: Gson, reader: JsonReader, `in`: Int) {
        // Peeking first lets a JSON null be consumed with nextNull and clear the field, so the
        // reader stays in step for the next entry.
        val notNull = reader.peek() != JsonToken.NULL
        when (`in`) {
            682 -> if (notNull) {
                transactionsDetailsResource = gson.getAdapter(TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO::class.java).read(reader)
            } else {
                transactionsDetailsResource = null
                reader.nextNull()
            }
            else -> readOther(gson, reader, `in`)
        }
    }

    operator fun component1(): TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO? {
        return transactionsDetailsResource
    }

    /**
     * Only the reference is passed on, so the copy shares the same resource object.
     */
    fun copy(
        transactionsDetailsResource: TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO? = this.transactionsDetailsResource
    ): ChildStoreTransactionDetailsPayloadDTO {
        return ChildStoreTransactionDetailsPayloadDTO(transactionsDetailsResource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChildStoreTransactionDetailsPayloadDTO) {
            return false
        }
        if (transactionsDetailsResource != other.transactionsDetailsResource) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null resource hashes to 0, which matches equals treating two null resources as equal.
        return transactionsDetailsResource?.hashCode() ?: 0
    }

    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decode(1, charArrayOf(), out)
        // Output is the decoded prefix, then the resource's own text ("null" if absent), then a
        // closing parenthesis.
        return StringBuilder((out[0] as String).intern()).append(transactionsDetailsResource).append(')').toString()
    }

   /**
    * Gives an instance whose resource is null until readFields sets it.
    */
   constructor(): this(null)

    companion object {
        private val stringKey = -5096433544028095318L

        // Decodes an obfuscated string into out[0], resolving the per-character step reflectively.
        private fun decode(count: Int, chars: CharArray, out: Array<Any?>) {
            val state = StringCipher()
            val buffer = StringCipher.prepare(stringKey xor 0x42a7a0386bde6cc9L, chars, count)
            // The first four characters of the buffer form a repeating key, so decoding starts
            // after them; offset is position minus 4, so position 4 gives offset 0.
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                val decoded: Char
                try {
                    // The reflective method is cached in ReflectionCache.methods under a fixed
                    // key, so loadClass and getMethod run only the first time.
                    var method: Any? = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 87, 87190) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // its cause surfaces the original exception.
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(29263.toChar(), 84, 121179) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result drops the four-character key prefix, so a buffer of n characters yields n
            // minus 4.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
