/*
 * Holds the one nested "data" object of a Gson response, on top of the fields inherited from
 * BaseResponseDTO, and reads and writes it by hand. readFrom walks a JSON object and passes each
 * property, tagged with an integer index from a FieldIndexReader, to readField. readField fills
 * data for index 644 and sends every other index to readBaseField. writeTo wraps writeFields,
 * which writes the data entry and then the base fields. toString places data and error between
 * three text fragments that decodeText builds, and the companion counters are shared by all
 * instances and updated without synchronization.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.listproducts

import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import helpers.AdapterLookup
import helpers.CipherState
import helpers.FieldIndexReader
import helpers.FieldNameWriter
import helpers.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * Inherited state is never touched directly here: reading goes through readBaseField, writing
 * through writeBaseFields, and error is only read by toString.
 */
class ChatCatalogListProductsPayload : BaseResponseDTO() {

    /**
     * The annotation names the key for Gson's reflective path, but readFrom and writeTo do not
     * look at it; they identify this field by the integer indices 644 when reading and 205 when
     * writing.
     */
    @SerializedName("data")
    private var data: ChatCatalogListProductData? = null

    fun getData(): ChatCatalogListProductData? {
        var i1 = toggleA
        val i2 = i1 + 71
        toggleB = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        // The field is read into a local before toggleB is updated, so the value returned is the
        // one present when the call began.
        val data = this.data
        i1 += 5
        toggleB = i1 % 128
        return data
    }

    override fun toString(): String {
        // complexToFloat(0) yields 0.0f, so the middle branch applies and prefixLength is 37 - 0 =
        // 37.
        val complexToFloat = TypedValue.complexToFloat(0)
        val prefixLength = 37 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val prefixData = intArrayOf()
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeText(prefixLength, prefixData, prefixHolder)
        // intern() returns the pooled canonical instance of each decoded fragment, so repeated
        // toString calls share one String per fragment.
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(data)
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive on a running device, so the sign term is 1 and separatorLength
        // is 1 + 9 = 10.
        val separatorLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 9
        val separatorData = intArrayOf()
        val separatorHolder = arrayOfNulls<Any>(1)
        decodeText(separatorLength, separatorData, separatorHolder)
        val builder1 = builder.append((separatorHolder[0] as String).intern()).append(error)
        // Color.blue(0) extracts the low byte of 0, which is 0, so suffixLength is 2; suffixData
        // supplies exactly one two-int block, which gives four chars before truncation.
        val suffixLength = 2 - Color.blue(0)
        val suffixData = intArrayOf(-97387905, 1068144837)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeText(suffixLength, suffixData, suffixHolder)
        val text = builder1.append((suffixHolder[0] as String).intern()).toString()
        val i4 = toggleA + 97
        toggleB = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 79 / 0
        }
        return text
    }

    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, index: Int) {
        val hasValue: Boolean
        // peek() looks at the next token without consuming it, so the null check happens before
        // the index decides who handles the value.
        if (reader.peek() != JsonToken.NULL) {
            val i3 = toggleB + 87
            toggleA = i3 % 128
            hasValue = true
        } else {
            val i3 = toggleA + 123
            toggleB = i3 % 128
            hasValue = false
        }

        // Only index 644 belongs to this class; for example index 12 goes straight to
        // readBaseField, which must consume that value itself.
        if (index != 644) {
            readBaseField(gson, reader, index)
            return
        }
        if (hasValue) {
            // The adapter Gson returns for ChatCatalogListProductData consumes the whole nested
            // object, which leaves the reader at the next name or at the end of the object.
            data = gson.getAdapter(ChatCatalogListProductData::class.java).read(reader)
            return
        }
        data = null
        // A JSON null must still be consumed explicitly; otherwise the next nextFieldIndex call
        // would find a value where it expects a name.
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun readFrom(gson: Gson, reader: JsonReader, assignment: FieldIndexReader) {
        val i1 = toggleA + 47
        toggleB = i1 % 128
        // The reader must be positioned at BEGIN_OBJECT, and on return it has consumed the
        // matching END_OBJECT.
        reader.beginObject()
        while (reader.hasNext()) {
            val i3 = toggleA + 7
            toggleB = i3 % 128
            // JsonReader alternates names and values, so each readField call has to consume
            // exactly one value, whichever branch handles it, to keep the loop in step.
            readField(gson, reader, assignment.nextFieldIndex(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(
        gson: Gson,
        writer: JsonWriter,
        writeContext: FieldNameWriter
    ) {
        val i1 = toggleA + 91
        toggleB = i1 % 128
        val i2 = i1 % 2
        // The name is written before either branch runs, so the data entry is always emitted, even
        // when data is null, and it always precedes the base fields.
        writeContext.writeName(writer, 205)
        if (i2 == 0) {
            val type = ChatCatalogListProductData::class.java
            val data = this.data
            // The adapter is chosen from the declared type together with the runtime value, and it
            // writes data as the value paired with name 205.
            AdapterLookup.adapterFor(gson, type, data).write(writer, data)
            writeBaseFields(gson, writer, writeContext)
            val i3 = 66 / 0
        } else {
            val type = ChatCatalogListProductData::class.java
            val data = this.data
            AdapterLookup.adapterFor(gson, type, data).write(writer, data)
            writeBaseFields(gson, writer, writeContext)
        }
        val i3 = toggleA + 13
        toggleB = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 16 / 0
        }
    }

    @Throws(IOException::class)
    fun writeTo(
        gson: Gson,
        writer: JsonWriter,
        writeContext: FieldNameWriter
    ) {
        val i1 = toggleB + 123
        toggleA = i1 % 128
        // writeTo owns the object brackets, so writeFields must only be called between beginObject
        // and endObject, and the writer must be in a state that accepts a new value.
        writer.beginObject()
        writeFields(gson, writer, writeContext)
        writer.endObject()
        val i3 = toggleB + 95
        toggleA = i3 % 128
    }

    /**
     * State shared by every instance: decodeName reads encodedBytes, decodeText reads keys, and
     * the member methods update the two pairs of counters, each kept in 0..127 by % 128.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val xorKey: Int = 163
        private var decodeStep: Int = 0
        private var decodeIndex: Int = 1
        private var toggleA: Int = 0
        private var toggleB: Int = 1
        /**
         * decodeText never uses these entries directly; it first maps each one through a static
         * int-to-int method found by reflection and uses only the mapped values.
         */
        private var keys: IntArray? = intArrayOf()

        // Decodes an encrypted string of the given length into dest[0].
        private fun decodeText(length: Int, src: IntArray, dest: Array<Any?>) {
            // Each src int yields two chars, so result has room for two per int; blocks take two
            // ints at a time, so src.size is expected to be even, and the final String keeps only
            // the first length chars.
            val ctx = CipherState()
            val chars = CharArray(4)
            val result = CharArray(src.size * 2)
            var loaded = keys
            if (loaded != null) {
                val i2 = decodeIndex + 81
                decodeStep = i2 % 128
                val count = loaded.size
                val converted = IntArray(count)
                var ki = 0
                while (ki < count) {
                    val i5 = decodeStep + 119
                    decodeIndex = i5 % 128
                    if (i5 % 2 == 0) {
                        val key = loaded[ki]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // The reflected Method is cached in ReflectionCache.methodCache under
                            // a fixed integer key, so the class lookup and the name decoding only
                            // happen on the first call that misses the cache.
                            var method = ReflectionCache.methodCache.get(1475278742)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    28 - ExpandableListView.getPackedPositionType(0L),
                                    820 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>
                                val b: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(b, b.toInt(), b.toInt(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause makes callers see
                            // the original exception.
                            throw e.cause ?: e
                        }
                        converted[ki] = value
                        ki--
                        continue
                    }
                    val key = loaded[ki]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                View.resolveSize(0, 0).toChar(),
                                TextUtils.indexOf("", "", 0) + 28,
                                820 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b.toInt(), b.toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[ki] = value
                    ki++
                }
                loaded = converted
            }
            // count comes from the mapped array of the first pass, and it bounds how many entries
            // of the second mapped array are copied into computed.
            val count = loaded!!.size
            val computed = IntArray(count)
            var source = keys
            if (source != null) {
                val sourceCount = source.size
                val converted = IntArray(sourceCount)
                for (ki in 0 until sourceCount) {
                    val i3 = decodeIndex + 107
                    decodeStep = i3 % 128
                    val key = source[ki]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val c = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                c,
                                29 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                TextUtils.lastIndexOf("", '0', 0) + 821
                            ) as Class<*>
                            val b: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b, b.toInt(), b.toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[ki] = value
                }
                source = converted
            }
            // computed is a private copy, so transformKeys can change it during decoding without
            // touching keys.
            System.arraycopy(source, 0, computed, 0, count)

            ctx.index = 0
            // Each pass decodes one block: two ints split into four 16-bit chars, rejoined into
            // two 32-bit halves, left and right.
            while (ctx.index < src.size) {
                chars[0] = (src[ctx.index] shr 16).toChar()
                chars[1] = src[ctx.index].toChar()
                chars[2] = (src[ctx.index + 1] shr 16).toChar()
                chars[3] = src[ctx.index + 1].toChar()
                ctx.left = (chars[0].code shl 16) + chars[1].code
                ctx.right = (chars[2].code shl 16) + chars[3].code
                // transformKeys is applied to computed before the rounds of each block and again
                // after the block's output chars are formed.
                CipherState.transformKeys(computed)
                // Sixteen rounds in Feistel style: left is XORed with subkey ri, passed through
                // roundValue, and combined with ctx by the reflected method; that result becomes
                // the new right and the old right becomes left.
                for (ri in 0 until 16) {
                    ctx.left = ctx.left xor computed[ri]
                    val mixed = CipherState.roundValue(ctx.left)
                    val value = try {
                        val args = arrayOf<Any?>(ctx, mixed, ctx, ctx)
                        var method = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 46264).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 68,
                                81858 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ctx.left = ctx.right
                    ctx.right = value
                }
                // This undoes the swap made by the last round, and then subkeys 16 and 17 are
                // XORed in, so computed needs at least 18 entries.
                val tmp = ctx.left
                ctx.left = ctx.right
                ctx.right = tmp
                ctx.right = ctx.right xor computed[16]
                ctx.left = ctx.left xor computed[17]
                val left = ctx.left
                val right = ctx.right
                // ushr splits each half into its high and low 16 bits without sign extension,
                // giving four output chars in the same order the input chars were read.
                chars[0] = (ctx.left ushr 16).toChar()
                chars[1] = ctx.left.toChar()
                chars[2] = (ctx.right ushr 16).toChar()
                chars[3] = ctx.right.toChar()
                CipherState.transformKeys(computed)
                // The block's chars go to result starting at ctx.index * 2, matching the two chars
                // that each src int produces.
                result[ctx.index * 2] = chars[0]
                result[ctx.index * 2 + 1] = chars[1]
                result[ctx.index * 2 + 2] = chars[2]
                result[ctx.index * 2 + 3] = chars[3]
                // Advances ctx.index to the next block.
                try {
                    val args = arrayOf<Any?>(ctx, ctx)
                    var method = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (30923 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            52 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 58770
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed result.size, since String(char[], offset, count) throws
            // IndexOutOfBoundsException otherwise.
            dest[0] = String(result, 0, length)
        }

        // Decodes a reflected method name from encodedBytes into dest[0].
        private fun decodeName(length: Byte, pos: Int, offset: Int, dest: Array<Any?>) {
            // All calls in this class pass 0 for every argument: idx starts at 3, scaled is 0,
            // value starts at 99, out has one byte and end is 0.
            var idx = 3 - offset * 3
            val src: ByteArray? = encodedBytes
            val scaled = pos * 4
            var value = 99 - length * 2
            val out = ByteArray(1 - scaled)
            val end = 0 - scaled
            var j: Int
            // When encodedBytes is null, the starting value is lowered by idx before the first
            // byte is stored.
            if (src == null) {
                value += -idx
                j = 0
            } else {
                j = 0
            }
            // Each output byte is the running value, and after each store the value is lowered by
            // the next source byte. With end 0, the first store already meets j == end, so one
            // byte is returned.
            while (true) {
                idx++
                out[j] = value.toByte()
                if (j == end) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars
                    // as out has bytes.
                    dest[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                j++
                value += -src!![idx]
            }
        }
    }
}
