/*
 * Holds a nullable ChatBusinessRegisterData beside the base class's error and reads and writes
 * itself through Gson's streaming reader and writer. readJson opens the object and passes each
 * field id to readJsonField, which handles one id and sends the rest to the base class. writeJson
 * does the reverse: writeJsonFields writes this class's field and then the base fields. toString
 * builds its label text with decrypt, a fixed pipeline of steps over a shared char table.
 * Reflected helper methods are kept in ReflectionCache.methodCache under fixed int keys, so each
 * key is resolved at most once.
 */
package com.dortatra.mpesa.orgapi.chat.register

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

import java.lang.reflect.Method

import support.JsonReaderDeserializer
import support.JsonWriterSerializer
import support.ReflectionCache
import support.ScratchState
import support.TypeAdapterResolver

class ChatBusinessRegisterPayload : BaseResponseDTO() {

    /**
     * Stays null until readJsonField sets it or the response carries no value for it.
     */
    @SerializedName("data")
    private var data: ChatBusinessRegisterData? = null

    fun getData(): ChatBusinessRegisterData? {
        return data
    }

    override fun toString(): String {
        // Each label is decoded into a fresh one-element array. The three calls differ only in
        // their arguments: the second reverses the text and the third also runs the per-char flag
        // step.
        val objectArray = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), false, byteArrayOf(), objectArray)
        val builder = StringBuilder((objectArray[0] as String).intern()).append(data)
        val objectArray1 = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), true, byteArrayOf(), objectArray1)
        val builder1 = builder.append((objectArray1[0] as String).intern()).append(error)
        val objectArray2 = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), false, byteArrayOf(1, 0), objectArray2)
        return builder1.append((objectArray2[0] as String).intern()).toString()
    }

    // Decodes an encoded string; the result is stored in objectArray[0].
    private fun decrypt(
        bytes: IntArray,
        reverse: Boolean,
        flags: ByteArray?,
        objectArray: Array<Any?>,
    ) {
        // The cursor lives in this shared object rather than a local, because the reflected
        // advance call in the flag loop moves it.
        val hashtable = ScratchState()
        // Argument layout: start index in the table, length, an offset subtracted from each char,
        // and a rotation count.
        val stringInput = bytes[0]
        val stringLength = bytes[1]
        val stringOffset = bytes[2]
        val rotation: Int = bytes[3]
        var charArray3 = decryptString
        // The whole table is mapped char by char through a cached one-int method before slicing.
        // This is redone on every call because the result is never written back to decryptString.
        if (charArray3 != null) {
            val charArray4 = CharArray(charArray3.size)
            for (i2 in charArray3.indices) {
                val c = charArray3[i2]
                try {
                    // Looks in the cache first. Only on a miss is the owning class resolved and
                    // the method stored, so later calls skip that lookup.
                    var method = ReflectionCache.methodCache.get(1548644703)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 39,
                            59891 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1548644703, method)
                    }
                    charArray4[i2] = (method as Method).invoke(null, c.code) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps what the target throws, so the cause is rethrown to
                    // surface the real exception.
                    throw th.cause ?: th
                }
            }
            charArray3 = charArray4
        }
        val charArray5 = CharArray(stringLength)
        // Throws IndexOutOfBoundsException when start plus length runs past the end of the table.
        java.lang.System.arraycopy(charArray3!!, stringInput, charArray5, 0, stringLength)
        var charArray: CharArray = charArray5
        // A flag array must hold at least stringLength entries. A value of 1 picks one two-int
        // method and any other value picks a second one.
        if (flags != null) {
            val charArray6 = CharArray(stringLength)
            hashtable.cursor = 0
            // The key starts at the zero char, and each output char then becomes the key for the
            // next one. Every output therefore depends on all earlier ones, so the order of steps
            // matters.
            var key = '\u0000'
            while (hashtable.cursor < stringLength) {
                val hi: Int = hashtable.cursor
                val c = charArray5[hashtable.cursor]
                try {
                    if (flags[hashtable.cursor].toInt() == 1) {
                        var method = ReflectionCache.methodCache.get(-1736663975)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val ownerClass = ReflectionCache.resolveClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (android.os.Process.myTid() shr 22) + 4,
                                1237 - currentThreadTimeMillis.compareTo(-1L)
                            ) as Class<*>
                            val b = cipherBytes[0]
                            val nameArray = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b.toInt(), b.toShort(), nameArray)
                            method = ownerClass.getMethod(
                                nameArray[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1736663975, method)
                        }
                        charArray6[hi] = (method as Method).invoke(null, c.code, key.code) as Char
                    } else {
                        var method = ReflectionCache.methodCache.get(-178555178)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val sign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                            method = (ReflectionCache.resolveClass(
                                (25607 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                sign + 80,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 32347
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-178555178, method)
                        }
                        charArray6[hi] = (method as Method).invoke(null, c.code, key.code) as Char
                    }
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                key = charArray6[hashtable.cursor]
                // Advances the cursor.
                try {
                    // Nothing else in this loop increments the cursor. The loop ends only because
                    // this call, passed the scratch object twice, moves it forward.
                    var method = ReflectionCache.methodCache.get(1457873240)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val sign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        method = (ReflectionCache.resolveClass(
                            View.getDefaultSize(0, 0).toChar(),
                            sign + 87,
                            110292 - android.os.Process.getGidForName("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1457873240, method)
                    }
                    (method as Method).invoke(null, hashtable, hashtable)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            charArray = charArray6
        }
        // Rotates the chars left by the rotation count. For example, with length 5 and rotation 2,
        // split is 3: "abcde" becomes "cdeab". A rotation larger than the length gives a negative
        // split and the copy throws.
        if (rotation > 0) {
            val cArr2 = CharArray(stringLength)
            java.lang.System.arraycopy(charArray, 0, cArr2, 0, stringLength)
            val split = stringLength - rotation
            java.lang.System.arraycopy(cArr2, 0, charArray, split, rotation)
            java.lang.System.arraycopy(cArr2, rotation, charArray, 0, split)
        }
        // Runs after the rotation, so it reverses the already rotated text, for example "cdeab"
        // becoming "baedc".
        if (reverse) {
            val cArr3 = CharArray(stringLength)
            hashtable.cursor = 0
            while (hashtable.cursor < stringLength) {
                cArr3[hashtable.cursor] = charArray[(stringLength - hashtable.cursor) - 1]
                hashtable.cursor++
            }
            charArray = cArr3
        }
        // Shifts each char down by the offset. For example, 'd' (100) with an offset of 3 becomes
        // 'a' (97).
        if (stringOffset > 0) {
            hashtable.cursor = 0
            while (hashtable.cursor < stringLength) {
                val number = charArray[hashtable.cursor].code
                charArray[hashtable.cursor] = (number - stringOffset).toChar()
                hashtable.cursor++
            }
        }
        objectArray[0] = String(charArray)
    }

    // Field id 644 is "data"; any other id is handled by the base class.
    private fun readJsonField(gson: Gson, jsonReader: JsonReader, fieldId: Int) {
        // Peeks before dispatching so the base class receives the reader with the value still
        // unread.
        val hasValue = jsonReader.peek() != JsonToken.NULL
        if (fieldId != 644) {
            readBaseField(gson, jsonReader, fieldId)
            return
        }
        if (hasValue) {
            this.data = gson.getAdapter(ChatBusinessRegisterData::class.java).read(jsonReader)
        } else {
            this.data = null
            // An explicit null must still be consumed, or the reader would stay on that token and
            // the next field read would fail.
            jsonReader.nextNull()
        }
    }

    /**
     * Consumes the whole object. The deserializer reads each name and maps it to a numeric id, so
     * field order in the JSON does not matter.
     */
    fun readJson(
        gson: Gson,
        jsonReader: JsonReader,
        deserializer: JsonReaderDeserializer,
    ) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            this.readJsonField(gson, jsonReader, deserializer.readFieldId(jsonReader))
        }
        jsonReader.endObject()
    }

    private fun writeJsonFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        serializer: JsonWriterSerializer,
    ) {
        // Writes the name for id 205 and then the data value, even when it is null. This class's
        // field comes before the base fields in the output.
        serializer.writeFieldName(jsonWriter, 205)
        // The declared type and the current value both go to TypeAdapterResolver, which returns
        // the adapter used to write the value.
        val type = ChatBusinessRegisterData::class.java
        val data = this.data
        TypeAdapterResolver.resolve(gson, type, data).write(jsonWriter, data)
        this.writeBaseFields(gson, jsonWriter, serializer)
    }

    /**
     * Callers use this as the entry point, and it wraps the field output in a single JSON object.
     */
    fun writeJson(
        gson: Gson,
        jsonWriter: JsonWriter,
        serializer: JsonWriterSerializer,
    ) {
        jsonWriter.beginObject()
        this.writeJsonFields(gson, jsonWriter, serializer)
        jsonWriter.endObject()
    }

    companion object {
        /**
         * These are shared by every instance. decrypt reads decryptString and seedKey is not read
         * here.
         */
        private val cipherBytes: ByteArray = byteArrayOf()
        private var decryptString: CharArray? = CharArray(0)
        private val seedKey: Int = 224

        // Builds a method name from cipherBytes; the result is stored in out[0].
        private fun decodeMethodName(seed: Int, indexBase: Int, lengthBase: Short, out: Array<Any?>) {
            // Length is 1 - 3 × lengthBase, the source index starts at 3 × indexBase + 5 and the
            // first byte is 2 × seed + 112. For example, with all three at 0 the result is a
            // single byte of value 112, and no source byte is read.
            val length = 1 - lengthBase * 3
            val source = cipherBytes
            var index = indexBase * 3 + 5
            var value = seed * 2 + 112
            val result = ByteArray(length)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // Each byte maps to the char of the same unsigned value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next source byte, so a
                // result of length n reads n - 1 bytes starting at the first index.
                value = -source[index] + value
                index++
            }
        }
    }
}
