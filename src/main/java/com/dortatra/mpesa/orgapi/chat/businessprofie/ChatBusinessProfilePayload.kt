/*
 * Holds the "data" member of a response built on BaseResponseDTO and streams it by hand through
 * Gson's JsonReader and JsonWriter. readFromJson opens an object, gets a numeric id for each
 * member from the JsonFieldReader and passes it to readField, which fills dataField for id 644 and
 * hands any other id to readBaseField. writeToJson wraps writeFields, which writes the name with
 * id 205, the data value and then the base fields. toString builds its text around strings
 * produced at run time by decode, which loads helper methods by reflection and caches them in
 * ReflectionCache. The companion counters frameCounter and featureCounter are shared by all
 * instances and are rewritten modulo 128 by each instance member.
 */
package com.dortatra.mpesa.orgapi.chat.businessprofie

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.IndexHolder
import support.JsonFieldReader
import support.JsonFieldWriter
import support.ReflectionCache
import support.TypeAdapterResolver

class ChatBusinessProfilePayload : BaseResponseDTO() {

    /**
     * The annotation gives the JSON key for Gson's reflective path; the hand-written read and
     * write methods below find this field by numeric id instead.
     */
    @SerializedName("data")
    private var dataField: ChatBusinessProfileData? = null

    /**
     * Returns the stored dataField after advancing the shared counter: with frameCounter at its
     * start value 0, i1 is 35, featureCounter becomes 35 and the value is returned.
     */
    val data: ChatBusinessProfileData?
    get() {
        val i1 = frameCounter + 35
        featureCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return this.dataField
    }

    /**
     * Joins the first decoded string, dataField, the second decoded string, the base class's error
     * and the third decoded string, in that order; each decoded piece is interned before it is
     * appended.
     */
    override fun toString(): String {
        val ints = intArrayOf()
        val os = arrayOfNulls<Any>(1)
        decode(ints, true, null, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(this.dataField)
        val ints1 = intArrayOf()
        val bytes = byteArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decode(ints1, true, bytes, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(this.error)
        val ints2 = intArrayOf()
        val bytes1 = byteArrayOf(1, 0)
        val os2 = arrayOfNulls<Any>(1)
        decode(ints2, true, bytes1, os2)
        val s1 = builder1.append((os2[0] as String).intern()).toString()
        // Advances frameCounter from featureCounter before the built string is returned.
        val i1 = featureCounter + 55
        frameCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return s1
    }

    /**
     * Consumes exactly one member value, so readFromJson's loop stays aligned with the reader; the
     * id decides whether this class or the base class owns the value.
     */
    @Throws(IOException::class)
    private fun readField(
        gson: Gson,
        reader: JsonReader,
        fieldId: Int,
    ) {
        val token = reader.peek()
        val token1 = JsonToken.NULL
        // The flag starts at 0 and can only become 1 inside the non-null branch, so a JSON null
        // for id 644 always takes the nextNull path below.
        var i2 = 0
        if (token != token1) {
            var i3 = frameCounter
            val i4 = i3 + 31
            featureCounter = i4 % 128
            if (i4 % 2 != 0) {
                i2 = 1
            }
            i3 += 27
            featureCounter = i3 % 128
            if (i3 % 2 == 0) {
                val i5 = 4 % 3
            }
        }
        // Every id other than 644 belongs to the base class; returning here keeps this class from
        // reading the same value a second time.
        if (fieldId != 644) {
            readBaseField(gson, reader, fieldId)
            return
        }
        if (i2 != 0) {
            // Gson's adapter for ChatBusinessProfileData reads the whole nested value and leaves
            // the reader on the next member name.
            this.dataField = gson.getAdapter(ChatBusinessProfileData::class.java).read(reader)
            return
        }
        this.dataField = null
        // The null token must be consumed so the reader moves past this value; dataField is
        // cleared first so a null in the JSON replaces any earlier value.
        reader.nextNull()
    }

    /**
     * Expects the reader to sit at the start of a JSON object; for each member the JsonFieldReader
     * is given the reader and returns the id that readField dispatches on.
     */
    fun readFromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        val i1 = featureCounter + 59
        frameCounter = i1 % 128
        reader.beginObject()
        while (reader.hasNext()) {
            val i3 = featureCounter + 5
            frameCounter = i3 % 128
            if (i3 % 2 != 0) {
                readField(gson, reader, fieldReader.readFieldId(reader))
                throw NullPointerException()
            }
            readField(gson, reader, fieldReader.readFieldId(reader))
        }
        // endObject succeeds only once every member value has been consumed, which is why each
        // readField call must read exactly one value.
        reader.endObject()
    }

    /**
     * Writes dataField under the name with id 205 before the base fields, so in the output the
     * data member always comes first.
     */
    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val i1 = featureCounter + 41
        frameCounter = i1 % 128
        fieldWriter.writeName(writer, 205)
        val c = ChatBusinessProfileData::class.java
        val data = this.dataField
        // The field's class and its current value both go to TypeAdapterResolver.resolve to choose
        // the adapter; the member is written whether or not dataField is null.
        TypeAdapterResolver.resolve(gson, c, data).write(writer, data)
        writeBaseFields(gson, writer, fieldWriter)
        val i3 = frameCounter + 67
        featureCounter = i3 % 128
    }

    /**
     * Wraps writeFields in a JSON object; the counter parity is taken before anything is written.
     */
    fun writeToJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val i1 = frameCounter + 73
        featureCounter = i1 % 128
        val i2 = i1 % 2
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * State in the companion is shared by every instance: the counter pairs are rewritten by the
     * instance members and by decode, and the two tables feed decode and decodeName.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameKey: Int = 170
        private var decodeSeed = 0
        private var decodeState = 1
        private var frameCounter = 0
        private var featureCounter = 1
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a hidden string from the encoded character table; context holds offset, length, shift and rotation
        private fun decode(
            context: IntArray,
            logMe: Boolean,
            arr: ByteArray?,
            result: Array<Any?>,
        ) {
            // context[0] is the start offset into the table, context[1] the output length,
            // context[2] the amount subtracted from each character and context[3] the rotation
            // amount; the array must have at least four entries.
            val holder = IndexHolder()
            val i1 = context[0]
            val i2 = context[1]
            val i3 = context[2]
            val i4 = context[3]
            // When the table is present, each of its characters is first passed through a
            // one-argument static helper loaded by reflection, and the results replace the table
            // for the steps below.
            var chars = encodedChars
            if (chars != null) {
                val length = chars.size
                val decoded = CharArray(length)
                var i5 = 0
                while (i5 < length) {
                    val i6 = decodeSeed + 5
                    decodeState = i6 % 128
                    if (i6 % 2 == 0) {
                        val c = chars[i5]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // The Method is cached under a fixed key, so the class load and
                            // getMethod lookup run only when the cache has no entry; later calls
                            // reuse the cached Method.
                            var o1: Any? = ReflectionCache.methodCache.get(1548644703)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0).toChar(),
                                    38 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    59891 - ((Process.getThreadPriority(0) + 20) shr 6)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1548644703, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            // Rethrows the helper's own exception rather than the reflection
                            // wrapper, so callers see the original failure.
                            throw e.cause ?: e
                        }
                        decoded[i5] = charValue
                        continue
                    }
                    val c = chars[i5]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1: Any? = ReflectionCache.methodCache.get(1548644703)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass((Process.myPid() shr 22).toChar(),
                                39 - KeyEvent.keyCodeFromString(""), 59891 - View.resolveSize(0, 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1548644703, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i5] = charValue
                    i5++
                }
                chars = decoded
            }
            // Copies context[1] characters starting at context[0]; the copy throws if the range
            // runs past the end of the table.
            var cs = CharArray(i2)
            System.arraycopy(chars, i1, cs, 0, i2)
            // With a byte array, each position is rebuilt by one of two two-argument helpers,
            // chosen by whether its byte is 1, and each helper also receives the previous output
            // character, so every result depends on the one before it.
            if (arr != null) {
                val cs1 = CharArray(i2)
                holder.get = 0
                var c = '\u0000'
                while (holder.get < i2) {
                    if (arr[holder.get] == 1.toByte()) {
                        val i5 = decodeSeed + 33
                        decodeState = i5 % 128
                        val i7 = holder.get
                        val c1 = cs[holder.get]
                        val charValue = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = c.code
                            os1[0] = c1.code
                            var o1: Any? = ReflectionCache.methodCache.get(-1736663975)
                            if (o1 == null) {
                                val c2 = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val c3 = ReflectionCache.loadClass(c2,
                                    5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    1236 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                // The first helper's method name is itself produced by decodeName
                                // rather than stored as text.
                                decodeName(b.toInt(), b1.toShort(), b1, os2)
                                o1 = c3.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1736663975, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[i7] = charValue
                    } else {
                        val i5 = holder.get
                        val c1 = cs[holder.get]
                        val charValue = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = c.code
                            os1[0] = c1.code
                            var o1: Any? = ReflectionCache.methodCache.get(-178555178)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass(((ViewConfiguration.getMaximumDrawingCacheSize()
                                    shr 24) + 25607).toChar(), 80 - Color.blue(0), MotionEvent.axisFromString("") + 32348) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-178555178, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs1[i5] = charValue
                    }
                    c = cs1[holder.get]
                    // The loop itself never increments holder.get, so moving to the next position
                    // depends on this call, which receives the holder twice.
                    try {
                        val os1 = arrayOf<Any?>(holder, holder)
                        var o1: Any? = ReflectionCache.methodCache.get(1457873240)
                        if (o1 == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            o1 = (ReflectionCache.loadClass((1
                                - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 88, View.resolveSize(0, 0) + 110293) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1457873240, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs = cs1
            }
            // A positive context[3] rotates the characters left by that many places; the amount
            // must not exceed the length.
            if (i4 > 0) {
                val i5 = decodeState + 119
                decodeSeed = i5 % 128
                if (i5 % 2 != 0) {
                    val cs1 = CharArray(i2)
                    System.arraycopy(cs, 0, cs1, 0, i2)
                    val i6 = i2 ushr i4
                    System.arraycopy(cs1, 1, cs, i6, i4)
                    System.arraycopy(cs1, i4, cs, 0, i6)
                } else {
                    // Example: "abcde" with a rotation of 2 gives a split point of 3, copies "ab"
                    // to the end and "cde" to the front, giving "cdeab".
                    val cs1 = CharArray(i2)
                    System.arraycopy(cs, 0, cs1, 0, i2)
                    val i6 = i2 - i4
                    System.arraycopy(cs1, 0, cs, i6, i4)
                    System.arraycopy(cs1, i4, cs, 0, i6)
                }
            }
            // When logMe is true the characters are reversed, so "cba" becomes "abc".
            if (logMe) {
                val cs1 = CharArray(i2)
                holder.get = 0
                while (holder.get < i2) {
                    cs1[holder.get] = cs[i2 - holder.get - 1]
                    holder.get++
                }
                cs = cs1
            }
            // Subtracts context[2] from every code: with 3, 'd' (100) becomes 'a' (97).
            if (i3 > 0) {
                val i5 = decodeSeed + 89
                decodeState = i5 % 128
                holder.get = 0
                while (holder.get < i2) {
                    cs[holder.get] = (cs[holder.get].code - context[2]).toChar()
                    holder.get++
                }
            }
            // The result goes back through the one-element array, which callers cast to String.
            result[0] = String(cs)
        }

        // Builds a method name from the byte table, one byte per character
        private fun decodeName(i: Int, s: Short, b: Byte, result: Array<Any?>) {
            var i1 = i * 3 + 4
            val i2 = s * 3
            var i3 = b * 2 + 112
            val bs = nameBytes
            val bs1 = ByteArray(i2 + 1)
            var i4 = -1
            if (bs == null) {
                i3 = i1++ + -i3
            }
            while (true) {
                i4++
                bs1[i4] = i3.toByte()
                // Stops after s*3+1 bytes; for example with i=0, s=1 and b=0 it writes 112 and
                // then subtracts table entries 4, 5 and 6 in turn, four bytes in all, and with s=0
                // it returns one byte without reading the table.
                if (i4 == i2) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has one
                    // character per byte.
                    result[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs!![i1]
                i1++
                i3 += -b1
            }
        }
    }
}
