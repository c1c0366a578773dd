/*
 * Holds the changeChildStoreOperatorStatusResponse payload as an optional BaseResponseDTO on top
 * of GlobalResponseDTO, and streams it to and from JSON with Gson's JsonReader and JsonWriter.
 * readJson opens the object, turns each name into a numeric index through FieldNameReader and
 * hands that index to readFieldValue. writeJson wraps writeFields, which writes this field and
 * then the inherited ones. Every method also updates the companion counters branchSeed and
 * branchState, which all instances share and which stay in 0..127. toString places the inherited
 * text and the payload around two strings built by decodeString.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.lang.reflect.Method

import support.DecodeState
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.TypeAdapters

class ChildStoreChangeOperatorStatusPayloadDTO : GlobalResponseDTO() {
    @SerializedName("changeChildStoreOperatorStatusResponse")
    private var changeChildStoreOperatorStatusResponseDTO: BaseResponseDTO? = null

    fun getChangeChildStoreOperatorStatusResponseDTO(): BaseResponseDTO? {
        // Reads branchSeed once so both updates start from the same value: with seed 1,
        // branchState becomes 32 and then 114, and only the last write remains.
        val seed = branchSeed
        branchState = (seed + 31) % 128
        val result = changeChildStoreOperatorStatusResponseDTO
        branchState = (seed + 113) % 128
        return result
    }

    override fun toString(): String {
        val uptimeMillis = SystemClock.uptimeMillis()
        val prefixOut = arrayOfNulls<Any>(1)
        // Long.signum of the uptime is 1 once the device has run for any time, so the offset is
        // normally 0, and the decoded text comes back through prefixOut[0].
        decodeString(java.lang.Long.signum(uptimeMillis) - 1, charArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(super.toString())
        val separatorOut = arrayOfNulls<Any>(1)
        // Shifting the slop right by 16 gives 0 for any value below 65536, so this call also
        // decodes with offset 0.
        decodeString(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), separatorOut)
        // The text reads as prefix, inherited text, separator, payload and closing brace, and a
        // null payload appends as the word null.
        val result = builder.append((separatorOut[0] as String).intern())
            .append(changeChildStoreOperatorStatusResponseDTO)
            .append('}').toString()
        branchSeed = (branchState + 17) % 128
        return result
    }

    /**
     * Consumes exactly one value for an index that readJson has already read, peeking first so a
     * JSON null is seen before the way to read it is chosen.
     */
    private fun readFieldValue(gson: Gson, reader: JsonReader, fieldIndex: Int) {
        val step = branchState + 125
        branchSeed = step % 128
        var hasValue = false
        if (step % 2 == 0) {
            reader.peek()
            throw ArithmeticException("/ by zero")
        } else if (reader.peek() != JsonToken.NULL) {
            hasValue = true
        }
        // 698 is the only index this class stores itself, and any other index goes to
        // readBaseField, which has to consume its value so the reader stays aligned for readJson's
        // loop.
        if (fieldIndex != 698) {
            readBaseField(gson, reader, fieldIndex)
            return
        }
        if (hasValue) {
            val valueStep = branchSeed + 117
            branchState = valueStep % 128
            // A non-null value is parsed by the adapter that Gson has for BaseResponseDTO.
            changeChildStoreOperatorStatusResponseDTO = gson.getAdapter(BaseResponseDTO::class.java).read(reader)
            if (valueStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // A JSON null clears the field, and nextNull consumes the token so that the next pass of
        // the loop starts at the next name.
        changeChildStoreOperatorStatusResponseDTO = null
        reader.nextNull()
    }

    /**
     * Reads one whole JSON object, so the reader must sit at an object start; an empty object
     * leaves the field unchanged.
     */
    fun readJson(gson: Gson, reader: JsonReader, fieldReader: FieldNameReader) {
        val step = branchSeed + 49
        branchState = step % 128
        reader.beginObject()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        while (reader.hasNext()) {
            branchSeed = (branchState + 75) % 128
            readFieldValue(gson, reader, fieldReader.readFieldIndex(reader))
        }
        reader.endObject()
    }

    /**
     * Writes this class's field under name index 51 and then hands over to writeBaseFields for the
     * inherited ones, while the caller opens and closes the object.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        if ((this as Any) !== this.changeChildStoreOperatorStatusResponseDTO) {
            val step = branchSeed + 33
            branchState = step % 128
            nameWriter.writeFieldName(writer, 51)
            val value = this.changeChildStoreOperatorStatusResponseDTO
            // TypeAdapters.adapterFor picks the adapter from the declared class and the value, and
            // a null value is passed to it as well.
            TypeAdapters.adapterFor(gson, BaseResponseDTO::class.java, value).write(writer, value)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        writeBaseFields(gson, writer, nameWriter)
        val step = branchState + 19
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Counterpart of readJson, wrapping writeFields in beginObject and endObject so the output is
     * a single JSON object.
     */
    fun writeJson(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        val step = branchSeed + 43
        branchState = step % 128
        writer.beginObject()
        writeFields(gson, writer, nameWriter)
        writer.endObject()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * State shared by every instance: the branch counters start at 0 and 1, and every update takes
     * them modulo 128.
     */
    companion object {
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchState = 0
        /**
         * XORed with a constant before the char buffer is built, and passed unchanged to every
         * call of the per-char helper.
         */
        private var decodeKey = -5380726511199226869L
        private var branchSeed = 1

        // Decodes an encoded string through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(offset: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.initChars(decodeKey xor 0x42a7a0386bde6cc9L, chars, offset)
            state.index = 4
            // The first four chars of decoded act as a prefix: each later char at index i is mixed
            // with prefix char i % 4 and gets output index i − 4, so i = 6 uses prefix char 2 and
            // index 2.
            while (state.index < decoded.size) {
                decodeState = (decodeSeed + 103) % 128
                state.outputIndex = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val outputIndex = state.outputIndex.toLong()
                val key = decodeKey
                try {
                    // Each helper Method is looked up once and cached in ReflectionCache under a
                    // fixed key, so later chars and later calls skip loadClass.
                    var charMethod = ReflectionCache.methods[-1774699156]
                    if (charMethod == null) {
                        val classChar = Color.blue(0).toChar()
                        val nameLength = KeyEvent.getDeadChar(0, 0) + 87
                        val minVolume = AudioTrack.getMinVolume()
                        charMethod = (ReflectionCache.loadClass(
                            classChar,
                            nameLength,
                            87190 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1774699156] = charMethod
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, outputIndex, key) as Char

                    // Advances the decode state through a reflectively loaded helper.
                    var stepMethod = ReflectionCache.methods[-1064354119]
                    if (stepMethod == null) {
                        val length = PointF.length(0.0F, 0.0F)
                        val length1 = PointF.length(0.0F, 0.0F)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        stepMethod = (ReflectionCache.loadClass(
                            ((if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 29263).toChar(),
                            (if (length1 > 0.0F) 1 else if (length1 == 0.0F) 0 else -1) + 84,
                            java.lang.Long.signum(packedPosition) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1064354119] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception raised inside an invoked helper surfaces
                    // in place of its reflective wrapper.
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are dropped, and only the chars after them form the string
            // written to out[0].
            val result = String(decoded, 4, decoded.size - 4)
            val step = decodeState + 115
            decodeSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }
    }
}
