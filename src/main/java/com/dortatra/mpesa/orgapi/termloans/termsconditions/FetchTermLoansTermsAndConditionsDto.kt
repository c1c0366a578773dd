/*
 * Holds the response for fetching term-loan terms and conditions. It has three levels: an outer
 * DTO extending GlobalResponseDTO with one payload, a nested BaseResponseDTO wrapper holding a
 * data object, and the data object with name, version and text strings. The outer DTO and the data
 * class have streaming readFrom and writeTo methods that take a Gson JsonReader or JsonWriter plus
 * a JsonEntryReader or JsonEntryWriter. Reading dispatches on the integer code the entry reader
 * gives for each entry, and writing emits an integer marker before each value. The toString
 * methods build their fixed text through companion decode routines, which rebuild characters from
 * tables using static methods loaded by reflection and cached in ReflectionLookup.methodCache.
 */
package com.dortatra.mpesa.orgapi.termloans.termsconditions

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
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
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import runtime.CharDecodeState
import runtime.JsonEntryReader
import runtime.JsonEntryWriter
import runtime.LongDecodeState
import runtime.ReflectionLookup
import runtime.TypeAdapterLookup

/**
 * Only the payload is declared here; inherited fields go through readBaseField and
 * writeBaseFields, which the stream methods call for every entry code other than the payload's.
 */
class FetchTermLoansTermsAndConditionsDto : GlobalResponseDTO() {
    /**
     * The private setter leaves readField and Gson's reflective binding as the ways this field
     * gets a value.
     */
    @SerializedName("lenderLegalTermsResponse")
    var termLoansTermsAndConditionsPayload: TermLoansTermsAndConditionsDto? = null
        private set

    /**
     * Output is the parent's text, a decoded literal, the payload's own toString, then a second
     * decoded literal, each literal coming back through a one-element result array.
     */
    override fun toString(): String {
        val builder = StringBuilder().append(super.toString())
        val first = arrayOfNulls<Any>(1)
        // decode indexes its table at byte plus offset; makeMeasureSpec(0, 0) is 0, so the offset
        // here is 127, and a byte of -127 would select table index 0.
        decode(byteArrayOf(), null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), null, first)
        val builder1 = builder.append((first[0] as String).intern()).append(termLoansTermsAndConditionsPayload)
        val second = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so this call also uses offset 127; its two bytes are consumed last
        // to first.
        decode(byteArrayOf(-126, -109), null, 127 - Color.alpha(0), null, second)
        return builder1.append((second[0] as String).intern()).toString()
    }

    /**
     * Code 306 selects the payload; every other code is passed to the parent's readBaseField.
     */
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // peek does not consume the value, so the branches below can still read it.
        val present = reader.peek() != JsonToken.NULL
        if (fieldId != 306) {
            readBaseField(gson, reader, fieldId)
            return
        }
        if (present) {
            // A non-null value is read by Gson's adapter for TermLoansTermsAndConditionsDto, which
            // takes the whole nested object.
            termLoansTermsAndConditionsPayload = gson.getAdapter(TermLoansTermsAndConditionsDto::class.java).read(reader)
            return
        }
        // An explicit JSON null clears the field, and nextNull consumes the token so the next
        // entry starts at the right place.
        termLoansTermsAndConditionsPayload = null
        reader.nextNull()
    }

    /**
     * The reader must sit at the start of an object; each pass maps one entry to a code with
     * lifecycle.entryCode and hands it to readField until hasNext is false.
     */
    fun readFrom(gson: Gson, reader: JsonReader, lifecycle: JsonEntryReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, lifecycle.entryCode(reader))
        }
        reader.endObject()
    }

    /**
     * Marker 171 and the payload are written before anything writeBaseFields adds, so the payload
     * always leads the object.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, instance: JsonEntryWriter) {
        instance.writeMarker(writer, 171)
        val payloadClass = TermLoansTermsAndConditionsDto::class.java
        val payload = termLoansTermsAndConditionsPayload
        // The adapter is chosen from the declared class and the current value, which may be null.
        TypeAdapterLookup.adapterFor(gson, payloadClass, payload).write(writer, payload)
        writeBaseFields(gson, writer, instance)
    }

    @Throws(IOException::class)
    fun writeTo(gson: Gson, writer: JsonWriter, instance: JsonEntryWriter) {
        // writeFields writes only entries, so the object braces are opened and closed here.
        writer.beginObject()
        writeFields(gson, writer, instance)
        writer.endObject()
    }

    companion object {
        /**
         * Shared inputs: methodNameTable feeds decodeMethodName, charTable is the character table,
         * keySeed goes to the reflective key method, and the two flags choose which input array
         * decode reads.
         */
        private val methodNameTable: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val keySeed = -1831845807
        private val useCharInput = true
        private val useByteInput = true

        // Rebuilds a string from the reversed input indices into the decoded character table.
        private fun decode(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, result: Array<Any?>) {
            // The state carries the loop index and length and is handed to the reflective step
            // method on each pass.
            val state = CharDecodeState()
            // When a table exists, each entry is mapped through a reflective char-to-char method,
            // and the converted copy is used for this call only; charTable itself is left as it
            // is.
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached by integer key, so loadClass and getMethod run only
                        // on a miss.
                        var method: Any? = ReflectionLookup.methodCache.get(1383774819)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            // Each loadClass argument is a constant shifted by the sign of a
                            // platform value or by a right-shifted configuration value.
                            val cls = ReflectionLookup.loadClass(
                                (54639 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1248
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toInt(), zero, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionLookup.methodCache.put(1383774819, method)
                        }
                        // Invoked with a null receiver, so the resolved method must be static.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                        // cause surfaces the original one, or the Throwable itself when it has no
                        // cause.
                        throw e.cause ?: e
                    }
                    converted[i] = charValue
                }
                table = converted
            }
            // A single int key is derived from keySeed by another cached static method and then
            // subtracted from every selected table character.
            val seed = keySeed
            val key: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionLookup.methodCache.get(-1364280498)
                if (method == null) {
                    method = (ReflectionLookup.loadClass(
                        (TextUtils.getOffsetAfter("", 0) + 62495).toChar(),
                        99 - TextUtils.getCapsMode("", 0, 0),
                        109591 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getMethod("", Integer.TYPE)
                    ReflectionLookup.methodCache.put(-1364280498, method)
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput is true, so this branch handles the call and returns; bytes must be
            // non-null or the !! throws.
            if (useByteInput) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i takes bytes[length - 1 - i], so input is read in reverse:
                    // with length 2, out[0] comes from bytes[1] and out[1] from bytes[0]. The byte
                    // plus offset picks a table character, and the key is subtracted from its
                    // code.
                    out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // The loop never changes state.index itself, so it ends only when this
                        // cached step method, given the state twice, advances the index.
                        var method: Any? = ReflectionLookup.methodCache.get(-1557063294)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionLookup.loadClass(
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 91,
                                26209 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The string goes into slot 0 of the caller's array, where toString casts it to
                // String.
                result[0] = String(out)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionLookup.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionLookup.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 91,
                                26209 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(out)
                return
            }
            var next = 0
            state.length = ints!!.size
            val out = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                out[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                next = state.index + 1
            }
            result[0] = String(out)
        }

        // Builds the name of the reflective table-conversion method.
        private fun decodeMethodName(first: Int, second: Int, third: Byte, result: Array<Any?>) {
            val table = methodNameTable
            // Reading starts at table position 4 * first + 4 and last + 1 bytes are written, where
            // last = 4 * second; the first byte is 107 - 4 * third.
            var position = first * 4 + 4
            val last = second * 4
            var value = 107 - third * 4
            val out = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                var nextPosition = position
                nextPosition++
                index = 0
                value = -position + last
                position = nextPosition
            } else {
                index = 0
            }
            while (true) {
                // The byte is stored before the end check, so position last is written too; with
                // second = 0 only the starting byte is produced.
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte value straight to the char with that code.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value = -step + value
            }
        }
    }

    /**
     * Wraps the data object under the JSON key data and declares no stream methods of its own.
     */
    class TermLoansTermsAndConditionsDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: TermLoansTermsAndConditionsData? = null

        override fun toString(): String {
            // Only data is printed; a null data gives the text null, because Kotlin's toString on
            // a nullable receiver handles null.
            return data.toString()
        }
    }

    /**
     * The three strings start empty and may become null when the JSON holds an explicit null.
     */
    class TermLoansTermsAndConditionsData {
        @SerializedName("name")
        var name: String? = ""
            private set

        @SerializedName("version")
        var version: String? = ""
            private set

        @SerializedName("text")
        var text: String? = ""
            private set

        override fun toString(): String {
            val first = arrayOfNulls<Any>(1)
            // Three decoded labels are interleaved with name, version and text in that fixed
            // order; each seed is a constant adjusted by a platform call.
            decode(5783 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), first)
            val builder = StringBuilder((first[0] as String).intern()).append(name)
            val second = arrayOfNulls<Any>(1)
            decode(TextUtils.getOffsetBefore("", 0) + 8521, charArrayOf(), second)
            val builder1 = builder.append((second[0] as String).intern()).append(version)
            val third = arrayOfNulls<Any>(1)
            decode((ViewConfiguration.getJumpTapTimeout() shr 16) + 29663, charArrayOf(), third)
            return builder1.append((third[0] as String).intern()).append(text).toString()
        }

        /**
         * Codes 43, 694 and 910 select version, name and text; any other code has its value
         * skipped so the reader stays aligned with the next entry.
         */
        private fun readField(reader: JsonReader, fieldId: Int) {
            val present = reader.peek() != JsonToken.NULL
            if (fieldId != 43) {
                if (fieldId != 694) {
                    if (fieldId != 910) {
                        reader.skipValue()
                        return
                    }
                    if (present) {
                        // A JSON boolean is stored as its text, so true becomes "true"; other
                        // tokens go through nextString, which accepts strings and numbers but
                        // throws on an object or array.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString()
                            return
                        }
                        text = reader.nextBoolean().toString()
                        return
                    }
                    text = null
                    reader.nextNull()
                    return
                }
                if (present) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        name = reader.nextBoolean().toString()
                        return
                    }
                    name = reader.nextString()
                    return
                }
                // An explicit null sets the field to null and is consumed with nextNull before the
                // next entry.
                name = null
                reader.nextNull()
                return
            }
            if (present) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    version = reader.nextString()
                    return
                }
                version = reader.nextBoolean().toString()
                return
            }
            version = null
            reader.nextNull()
        }

        /**
         * Same entry loop as the outer readFrom, with no Gson instance needed since every value
         * here is a primitive token.
         */
        @Throws(IOException::class)
        fun readFrom(reader: JsonReader, lifecycle: JsonEntryReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(reader, lifecycle.entryCode(reader))
            }
            reader.endObject()
        }

        /**
         * Order is name, text, then version, each after its own marker; the marker numbers differ
         * from the codes readField matches, and JsonWriter.value writes a null string as JSON
         * null.
         */
        private fun writeFields(writer: JsonWriter, instance: JsonEntryWriter) {
            instance.writeMarker(writer, 755)
            writer.value(name)
            instance.writeMarker(writer, 538)
            writer.value(text)
            instance.writeMarker(writer, 676)
            writer.value(version)
        }

        @Throws(IOException::class)
        fun writeTo(writer: JsonWriter, instance: JsonEntryWriter) {
            writer.beginObject()
            writeFields(writer, instance)
            writer.endObject()
        }

        companion object {
            /**
             * XORed with a second constant in decode, giving one combined mask that is the same
             * for every character.
             */
            private val decodeKey = -1860888297512008164L

            // Each input char is expanded to a long through the reflective runtime, then masked with the key.
            private fun decode(seed: Int, chars: CharArray, result: Array<Any?>) {
                // The seed and loop index live in this state, which both loops pass to reflective
                // methods.
                val state = LongDecodeState()
                state.seed = seed
                val length = chars.size
                val decoded = LongArray(length)
                state.index = 0
                // First pass: each char code, with the state, goes to a cached reflective method
                // returning a long; the index moves only through the later step call.
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    val longValue: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method: Any? = ReflectionLookup.methodCache.get(122266030)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionLookup.loadClass(
                                (29452 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 48,
                                55747 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(122266030, method)
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The value is stored at the position saved before the calls, so a step that
                    // moves state.index cannot change where it lands.
                    decoded[position] = longValue xor (decodeKey xor -0x37F7F1859313FF80L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionLookup.methodCache.get(-2007556291)
                        if (method == null) {
                            method = (ReflectionLookup.loadClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                70 - ImageFormat.getBitsPerPixel(0),
                                44431 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass turns each long into a char through toInt().toChar(), which keeps
                // only the low 16 bits, so 0x10041 gives the char with code 0x41.
                val out = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // This loop also leaves index changes to the step call that follows.
                    out[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionLookup.methodCache.get(-2007556291)
                        if (method == null) {
                            val c = View.resolveSize(0, 0).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionLookup.loadClass(
                                c,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 70,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 44431
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The string is returned through slot 0, matching how toString reads it.
                result[0] = String(out)
            }
        }
    }
}
