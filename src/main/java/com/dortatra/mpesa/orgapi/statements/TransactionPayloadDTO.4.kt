package com.dortatra.mpesa.orgapi.statements

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.FieldNameReader
import support.FieldNameWriter
import support.IndexCounter
import support.ReflectionCache

class TransactionPayloadDTO : GlobalResponseDTO() {

    class TransactionResourceDTO : BaseResponseDTO() {

        class EntityDTO {

            companion object {
                private val nameBytes = byteArrayOf()

                // Builds a string from a start value and the running deltas in nameBytes.
                private fun decodeBytesToString(counter: Byte, count: Int, count1: Short, os: Array<Any?>) {
                    val size = 1 - counter * 3
                    val toDecode = nameBytes
                    var index = 112 - count * 3
                    var y = 3 - count1 * 2
                    val bytes = ByteArray(size)
                    var i = 0
                    if (toDecode == null) {
                        index += size
                    }
                    while (true) {
                        val next = i + 1
                        y++
                        bytes[i] = index.toByte()
                        if (next == size) {
                            os[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index += toDecode[y]
                        i = next
                    }
                }
            }
        }

        class RecordSaleInfoDto {
            @SerializedName("operatorId")
            private var operatorId: String? = null

            @SerializedName("shortCode")
            private var shortCode: String? = null

            @SerializedName("operatorName")
            private var operatorName: String? = null

            constructor(operatorId: String, shortCode: String, operatorName: String) {
                this.operatorId = operatorId
                this.shortCode = shortCode
                this.operatorName = operatorName
            }

            constructor()

            fun getOperatorId(): String? {
                val step = opaqueCounter + 99
                opaqueState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return operatorId
            }

            fun getShortCode(): String? {
                val step = opaqueCounter + 117
                var next = step % 128
                opaqueState = next
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val shortCode = this.shortCode
                next++
                opaqueCounter = next % 128
                return shortCode
            }

            fun getOperatorName(): String? {
                val step = opaqueState + 73
                opaqueCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return operatorName
            }

            override fun toString(): String {
                val red = Color.red(0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val prefixLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 28
                val prefixKey = (Process.myPid() shr 22).toChar()
                val prefix = arrayOfNulls<Any>(1)
                decodeChars(red, prefixLength, prefixKey, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(operatorId)
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val shortCodeOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 30
                val shortCodeLength = 12 - KeyEvent.normalizeMetaState(0)
                val minVolume = AudioTrack.getMinVolume()
                val shortCodeKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val shortCodeLabel = arrayOfNulls<Any>(1)
                decodeChars(shortCodeOffset, shortCodeLength, shortCodeKey, shortCodeLabel)
                val builder1 = builder.append((shortCodeLabel[0] as String).intern()).append(shortCode)
                val nameOffset = 41 - (KeyEvent.getMaxKeyCode() shr 16)
                val nameLength = 15 - (Process.myTid() shr 22)
                val nameKey = (TextUtils.indexOf("", "", 0, 0) + 23471).toChar()
                val nameLabel = arrayOfNulls<Any>(1)
                decodeChars(nameOffset, nameLength, nameKey, nameLabel)
                val result = builder1.append((nameLabel[0] as String).intern()).append(operatorName).append(')')
                    .toString()
                val step = opaqueCounter + 115
                opaqueState = step % 128
                return result
            }

            override fun hashCode(): Int {
                val step = opaqueState + 111
                opaqueCounter = step % 128
                var result = operatorId!!.hashCode()
                if (step % 2 == 0) {
                    return result * 49 / shortCode!!.hashCode() % 118 / operatorName!!.hashCode()
                }
                result = 31 * result + shortCode!!.hashCode()
                result = 31 * result + operatorName!!.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                var state = opaqueState
                val step = state + 107
                opaqueCounter = step % 128
                if (this === other) {
                    state += 111
                    opaqueCounter = state % 128
                    if (state % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return true
                }
                if (other !is RecordSaleInfoDto) return false
                if (operatorId != other.operatorId) return false
                if (shortCode != other.shortCode) {
                    val mismatchStep = opaqueState + 75
                    opaqueCounter = mismatchStep % 128
                    return false
                }
                if (operatorName != other.operatorName) {
                    val mismatchStep = opaqueState + 55
                    opaqueCounter = mismatchStep % 128
                    return mismatchStep % 2 == 0
                }
                return true
            }

            fun copy(
                operatorId: String = this.operatorId!!,
                shortCode: String = this.shortCode!!,
                operatorName: String = this.operatorName!!
            ): RecordSaleInfoDto {
                val dto = RecordSaleInfoDto(operatorId, shortCode, operatorName)
                val step = opaqueState + 59
                opaqueCounter = step % 128
                return dto
            }

            operator fun component3(): String? {
                val counter = opaqueCounter
                val step = counter + 83
                opaqueState = step % 128
                val operatorName = this.operatorName
                val next = counter + 69
                opaqueState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return operatorName
            }

            operator fun component2(): String? {
                val step = opaqueState + 21
                opaqueCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return shortCode
            }

            operator fun component1(): String? {
                val step = opaqueState + 57
                var next = step % 128
                opaqueCounter = next
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val operatorId = this.operatorId
                next += 51
                opaqueState = next % 128
                return operatorId
            }

            fun read(reader: JsonReader, typeAdapters: FieldNameReader) {
                val start = opaqueState + 69
                opaqueCounter = start % 128
                reader.beginObject()
                while (reader.hasNext()) {
                    val step = opaqueCounter + 53
                    opaqueState = step % 128
                    if (step % 2 != 0) {
                        readEntities(reader, typeAdapters.readFieldIndex(reader))
                        throw NullPointerException()
                    }
                    readEntities(reader, typeAdapters.readFieldIndex(reader))
                }
                reader.endObject()
            }

            @Throws(IOException::class)
            private fun readEntities(reader: JsonReader, _type: Int) {
                val hasNonnullValue = if (reader.peek() != JsonToken.NULL) {
                    true
                } else {
                    val step = opaqueCounter + 109
                    opaqueState = step % 128
                    false
                }
                when (_type) {
                    326 -> {
                        run {
                            if (hasNonnullValue) {
                                operatorId = when (reader.peek()) {
                                    com.google.gson.stream.JsonToken.BOOLEAN -> {
                                        reader.nextBoolean().toString()
                                    }

                                    else -> reader.nextString()
                                }
                            } else {
                                operatorId = null
                                reader.nextNull()
                            }
                        }
                    }

                    456 -> {
                        run {
                            if (hasNonnullValue) {
                                val step = opaqueCounter + 19
                                opaqueState = step % 128
                                shortCode = when (reader.peek()) {
                                    com.google.gson.stream.JsonToken.BOOLEAN -> {
                                        reader.nextBoolean().toString()
                                    }

                                    else -> {
                                        val next = opaqueState + 5
                                        opaqueCounter = next % 128
                                        reader.nextString()
                                    }
                                }
                            } else {
                                shortCode = null
                                reader.nextNull()
                            }
                        }
                    }

                    632 -> {
                        run {
                            if (hasNonnullValue) {
                                val step = opaqueState + 105
                                opaqueCounter = step % 128
                                operatorName = when (reader.peek()) {
                                    com.google.gson.stream.JsonToken.BOOLEAN -> {
                                        reader.nextBoolean().toString()
                                    }

                                    else -> reader.nextString()
                                }
                            } else {
                                operatorName = null
                                reader.nextNull()
                            }
                        }
                    }

                    else -> reader.skipValue()
                }
            }

            @Throws(IOException::class)
            private fun writeFields(writer: JsonWriter, instance: FieldNameWriter) {
                val step = opaqueCounter + 31
                opaqueState = step % 128
                instance.writeFieldName(writer, 822)
                writer.value(operatorId)
                instance.writeFieldName(writer, 739)
                writer.value(operatorName)
                instance.writeFieldName(writer, 579)
                writer.value(shortCode)
                val next = opaqueState + 87
                opaqueCounter = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            @Throws(IOException::class)
            fun write(
                writer: JsonWriter,
                instance: FieldNameWriter
            ) {
                val step = opaqueCounter + 47
                opaqueState = step % 128
                val odd = step % 2
                writer.beginObject()
                writeFields(writer, instance)
                writer.endObject()
                if (odd != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            companion object {
                // Counters driven by the obfuscated control flow.
                private var decodeCounter = 0
                private var decodeState = 1
                private var opaqueCounter = 1
                private var opaqueState = 0
                private var encodedChars = charArrayOf()
                private var decodeKey = 1225860236063621278L

                // Decodes length chars of encodedChars from offset through reflectively loaded helpers into result[0].
                private fun decodeChars(offset: Int, length: Int, key: Char, result: Array<Any?>) {
                    val counter = IndexCounter()
                    val decoded = LongArray(length)
                    counter.index = 0
                    while (counter.index < length) {
                        val step = decodeCounter + 115
                        decodeState = step % 128
                        val position = counter.index
                        val encoded = encodedChars[offset + counter.index]
                        try {
                            val charArgs = arrayOf<Any?>(encoded.code)
                            var charMethod = ReflectionCache.methods[-557190452]
                            if (charMethod == null) {
                                val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                val classLength = 55 - Color.green(0)
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                charMethod = (ReflectionCache.loadClass(
                                    classKey, classLength,
                                    61222 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-557190452, charMethod)
                            }
                            val charValue = (charMethod as Method).invoke(null, *charArgs) as Long

                            val keyArgs = arrayOf<Any?>(charValue, counter.index.toLong(), decodeKey, key.code)
                            var keyMethod = ReflectionCache.methods[-1442191299]
                            if (keyMethod == null) {
                                keyMethod = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 7715).toChar(),
                                    53 - (Process.myTid() shr 22),
                                    Color.rgb(0, 0, 0) + 16855143
                                ) as Class<*>).getMethod(
                                    "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1442191299, keyMethod)
                            }
                            decoded[position] = (keyMethod as Method).invoke(null, *keyArgs) as Long

                            val advanceArgs = arrayOf<Any?>(counter, counter)
                            var advanceMethod = ReflectionCache.methods[-1013946521]
                            if (advanceMethod == null) {
                                val classKey = (33201 - Color.green(0)).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                advanceMethod = (ReflectionCache.loadClass(
                                    classKey,
                                    72 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    61958 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1013946521, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val chars = CharArray(length)
                    counter.index = 0
                    while (counter.index < length) {
                        chars[counter.index] = decoded[counter.index].toInt().toChar()
                        try {
                            val advanceArgs = arrayOf<Any?>(counter, counter)
                            var advanceMethod = ReflectionCache.methods[-1013946521]
                            if (advanceMethod == null) {
                                advanceMethod = (ReflectionCache.loadClass(
                                    (33201 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    70 - TextUtils.lastIndexOf("", '0', 0),
                                    Color.alpha(0) + 61958
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1013946521, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val decodedString = String(chars)
                    val step = decodeCounter + 93
                    decodeState = step % 128
                    result[0] = decodedString
                }
            }
        }

        class TransactionDTO {
            @SerializedName("id")
            private var id: String? = null

            @SerializedName("transactionType")
            private var transactionType: String? = null

            @SerializedName("date")
            private var date: String? = null

            @SerializedName("category")
            private var category: String? = null

            @SerializedName("reversible")
            private var reversible: Boolean? = null

            @SerializedName("currency")
            private var currency: String? = null

            @SerializedName("parcels")
            private var parcels: List<TransactionParcelDTO>? = null

            @SerializedName("accountRef")
            private var accountRef: String? = null

            @SerializedName("sender")
            private var sender: EntityDTO? = null

            @SerializedName("receiver")
            private var receiver: EntityDTO? = null

            @SerializedName("details")
            private var details: String? = null

            @SerializedName("reasonType")
            private var reasonType: String? = null

            @SerializedName("enrichedTransactionDetails")
            private var enrichedTransactionDetails: EnrichedTransactionDetailsDto? = null

            @SerializedName("accountType")
            private var accountType: String? = null

            companion object {
                // Counters and decoding data used by the obfuscated control flow.
                private var decodeCounter = 0
                private var decodeState = 1
                private var opaqueCounter = 1
                private var decodeKey = -4829545522317665591L
                private var opaqueState = 0
                private var encodedChars = charArrayOf()
                private var decodeSeed = 2817416755361893892L
            }
        }

        companion object {
            private var opaqueState = 0
        }
    }

    companion object {
        private var opaqueState = 0
    }
}
