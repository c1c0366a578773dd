/*
 * Holds one optional data object from a response and moves it to and from JSON by hand with Gson's
 * streaming reader and writer. Reading starts in read, which opens the object and passes each
 * field, named by the numeric id the resolver returns, to readField; ids it does not handle go to
 * the inherited readOther. Writing mirrors this: write wraps writeFields in an object, and
 * writeFields emits data and then defers to writeOther. The accessor and the read, write and
 * toString paths also step two shared companion counters, stateBase and stateCursor, whose parity
 * picks a branch, so the order of calls across all instances affects later branches.
 */
package com.dortatra.mpesa.orgapi.chat.lookup

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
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

import java.io.IOException
import java.lang.reflect.Method

import support.DecryptState
import support.JsonFieldResolver
import support.JsonWriterHelper
import support.ReflectionCache
import support.TypeAdapterProvider

/**
 * Extends the shared response type, so any fields other than data are read and written by the
 * inherited readOther and writeOther.
 */
class ChatLookupContactsPayload : BaseResponseDTO() {
    /**
     * Gson's reflective path maps this field to the key data; the hand-written read path instead
     * identifies it by field id 644.
     */
    @SerializedName(value = "data")
    private var data: ChatLookupContactsData? = null

    /**
     * Returns the stored object, which stays null until readField sees a non-null value for id
     * 644; the counter steps never change the result. Example: with stateBase 1, stateCursor
     * becomes 118, then stateBase becomes (118 + 63) % 128 = 53.
     */
    fun getData(): ChatLookupContactsData? {
        val i2 = stateBase + 117
        stateCursor = i2 % 128
        val data = this.data
        val i4 = stateCursor + 63
        stateBase = i4 % 128
        return data
    }

    /**
     * Builds its text from a decoded prefix, then data, then a closing parenthesis; the prefix
     * comes back from decodeString through a one-slot array and is interned, so repeated calls
     * share one String instance.
     */
    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (53835 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            charArrayOf(),
            charArrayOf(),
            Color.argb(0, 0, 0, 0) + 379945024,
            charArrayOf(),
            decoded
        )
        val string = StringBuilder((decoded[0] as String).intern()).append(data).append(')').toString()
        val i2 = stateBase + 25
        stateCursor = i2 % 128
        // The exit depends on the parity of stateBase plus 25; from the initial stateBase of 1 the
        // sum is 26, even, so the string is returned.
        if (i2 % 2 == 0) {
            return string
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Expects the reader at the start of a JSON object and leaves it just past the object's end;
     * each loop step asks the resolver for the next field's id, and readField must consume exactly
     * that field's value or the next step would read from the wrong position.
     */
    @Throws(IOException::class)
    fun read(gson: Gson, reader: JsonReader, fieldResolver: JsonFieldResolver) {
        val i2 = stateBase + 69
        stateCursor = i2 % 128
        val i3 = i2 % 2
        reader.beginObject()
        // Parity of stateBase plus 69 picks the path; from the initial stateBase of 1 the sum is
        // 70, even, so reading goes on.
        if (i3 != 0) {
            throw ArithmeticException("/ by zero")
        }
        while (reader.hasNext()) {
            readField(gson, reader, fieldResolver.readFieldId(reader))
            val i4 = stateCursor + 99
            stateBase = i4 % 128
        }
        reader.endObject()
    }

    /**
     * Peeks once before dispatching on the id, so a JSON null can be consumed with nextNull
     * instead of being handed to the adapter.
     */
    private fun readField(gson: Gson, reader: JsonReader, intReaderResult: Int) {
        val notNull: Boolean
        if (reader.peek() !== JsonToken.NULL) {
            val i3 = stateCursor + 41
            stateBase = i3 % 128
            notNull = true
        } else {
            val i3 = stateCursor + 119
            stateBase = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 4 / 4
            }
            notNull = false
        }
        when (intReaderResult) {
            // Id 644 is the only id handled here; a value is decoded by Gson's adapter for
            // ChatLookupContactsData.
            644 -> {
                if (notNull) {
                    val i5 = stateCursor + 113
                    stateBase = i5 % 128
                    // Both branches store the decoded object and differ only in how they exit,
                    // chosen by the parity of stateCursor plus 113.
                    if (i5 % 2 == 0) {
                        data = gson.getAdapter(ChatLookupContactsData::class.java).read(reader)
                        throw NullPointerException()
                    }
                    data = gson.getAdapter(ChatLookupContactsData::class.java).read(reader)
                    val i6 = stateBase + 65
                    stateCursor = i6 % 128
                    val i7 = i6 % 2
                    if (i7 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    // Clears data before nextNull consumes the token, so a null in the JSON
                    // replaces a value kept from an earlier read.
                    data = null
                    reader.nextNull()
                }
            }
            else -> readOther(gson, reader, intReaderResult)
        }
    }

    /**
     * writeFields must run between beginObject and endObject so each name and value lands inside
     * the object; the parity of stateBase plus 1 is taken before writing but acted on only after
     * endObject.
     */
    fun write(gson: Gson, writer: JsonWriter, intFieldWriterResultArray: JsonWriterHelper) {
        val i2 = stateBase + 1
        stateCursor = i2 % 128
        val i3 = i2 % 2
        writer.beginObject()
        writeFields(gson, writer, intFieldWriterResultArray)
        writer.endObject()
        if (i3 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Writes data under the name the helper resolves for id 205, then lets writeOther emit the
     * inherited fields; the adapter comes from TypeAdapterProvider given both the declared class
     * and the current value.
     */
    private fun writeFields(
        gson: Gson,
        writer: JsonWriter,
        intFieldWriterResultArray: JsonWriterHelper
    ) {
        val i2 = stateBase + 53
        stateCursor = i2 % 128
        intFieldWriterResultArray.writeFieldName(writer, 205)
        val i3 = i2 % 2
        val data: ChatLookupContactsData? = this.data
        val typeAdapter = TypeAdapterProvider.adapterFor(gson, ChatLookupContactsData::class.java, data)
        // Both branches write the same value and the inherited fields; the parity of stateBase
        // plus 53 only decides how the method exits.
        if (i3 == 0) {
            typeAdapter.write(writer, data)
            writeOther(gson, writer, intFieldWriterResultArray)
            return
        }
        typeAdapter.write(writer, data)
        writeOther(gson, writer, intFieldWriterResultArray)
        throw NullPointerException()
    }

    /**
     * All counters and keys live in the companion, so every instance shares them.
     */
    companion object {
        // Counters feeding the opaque branch conditions.
        private var stateCursor = 0
        private var stateBase = 1
        private var decodeCursor = 0
        private var decodeBase = 1

        /**
         * Each of these three keys is XORed with the same long constant inside decodeString and
         * folded into every output character.
         */
        private var longKey = -823582325951807976L
        private var charKey = '\u79be'
        private var intKey = 1392933310

        // Decodes an encoded character sequence and stores the resulting string in os[0].
        private fun decodeString(c: Char, cs: CharArray, cs1: CharArray, i: Int, cs2: CharArray, os: Array<Any?>) {
            // The DecryptState carries the loop index and each reflective step's result from one
            // call to the next.
            val state = DecryptState()
            val length = cs.size
            val cs3 = CharArray(length)
            val length1 = cs1.size
            val cs4 = CharArray(length1)
            // Works on copies, so the caller's arrays are left unchanged.
            System.arraycopy(cs, 0, cs3, 0, length)
            System.arraycopy(cs1, 0, cs4, 0, length1)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = cs4[2] + i.toChar().code
            val length2 = cs2.size
            val cs5 = CharArray(length2)
            state.index = 0
            // Produces one output character per element of cs2, so the decoded length equals
            // cs2.size.
            while (state.index < length2) {
                val i2 = decodeBase + 7
                decodeCursor = i2 % 128
                val intValue: Int
                val intValue1: Int
                try {
                    val os1 = arrayOf<Any?>(state)
                    // Each reflective method is looked up once and stored in ReflectionCache under
                    // a fixed integer key, so later calls skip loadClass and getMethod.
                    var o1: Any? = ReflectionCache.cache.get(1479094806)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 64,
                            (ViewConfiguration.getTapTimeout() shr 16) + 94648
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.cache.put(1479094806, o1)
                    }
                    intValue = (o1 as Method).invoke(null, *os1) as Int
                    val os2 = arrayOf<Any?>(state)
                    var o2: Any? = ReflectionCache.cache.get(54284564)
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass(
                            (10742 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 105,
                            ExpandableListView.getPackedPositionChild(0L) + 7040
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.cache.put(54284564, o2)
                    }
                    intValue1 = (o2 as Method).invoke(null, *os2) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present to surface the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The two ints from the first calls index into cs4 and cs3; the characters found
                // there are passed, scaled by 32718 where shown, to the next reflective calls.
                val i4 = cs3[state.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = c1.code
                    os1[1] = i4
                    os1[0] = state
                    var o1: Any? = ReflectionCache.cache.get(-690698515)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", "") + 43236).toChar(),
                            AndroidCharacter.getMirror('0').code + 26,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 100225
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-690698515, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i5 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                val charValue: Char
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c2.code
                    os1[0] = i5
                    var o1: Any? = ReflectionCache.cache.get(1275198598)
                    if (o1 == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        o1 = (ReflectionCache.loadClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                            View.getDefaultSize(0, 0) + 83,
                            123743 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1275198598, o1)
                    }
                    charValue = (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writes the step's results back into the working arrays, so each character's
                // state feeds the next one.
                cs4[intValue1] = charValue
                cs3[intValue1] = state.result
                val index = state.index
                val c3 = cs2[state.index]
                // Each output character combines by XOR the updated working character, the input
                // character and the three keys, each first XORed with the shared constant, then is
                // narrowed to a Char.
                cs5[index] = (cs3[intValue1].code.toLong() xor c3.code.toLong() xor
                        (longKey xor -0x3f4a5238acf98642L) xor
                        (intKey.toLong() xor -0x3f4a5238acf98642L).toInt().toLong() xor
                        (charKey.code.toLong() xor -0x3f4a5238acf98642L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val i6 = decodeCursor + 17
                decodeBase = i6 % 128
            }
            // Callers read the result from os[0] and cast it to String.
            os[0] = String(cs5)
        }
    }
}
