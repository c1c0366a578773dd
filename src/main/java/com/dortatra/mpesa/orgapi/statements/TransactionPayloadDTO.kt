package com.dortatra.mpesa.orgapi.statements

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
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
import support.AdapterLookup
import support.CipherBlockState
import support.FieldIdReader
import support.FieldNameWriter
import support.ReflectionLoader

class TransactionPayloadDTO : GlobalResponseDTO() {
    private companion object {
        private var keyCounter: Int = 0
        private var keyState: Int = 1
        private var firstKeyChar: Char = '\ube0b'
        private var secondKeyChar: Char = '\u93e8'
        private var thirdKeyChar: Char = '\uea4e'
        private var branchCounter: Int = 0
        private var fourthKeyChar: Char = '\ua721'
    }

    class TransactionResourceDTO constructor(@SerializedName("data") private var data: TransactionListDTO?) :
        BaseResponseDTO() {
        private companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private var decodeCounter: Int = 0
            private var decodeState: Int = 0
            // Rolling counters that drive the branches of the instance methods.
            private var stateA: Int = 0
            private var stateB: Int = 0
            private var roundKeys: IntArray? = null

            // Decodes [encoded] into a string of [length] chars using the key schedule resolved through reflection.
            private fun decode(length: Int, encoded: IntArray, out: Array<Any?>) {
                val parity = 2 % 2
                val state = CipherBlockState()
                val block = CharArray(4)
                val decoded = CharArray(encoded.size * 2)
                var keys = roundKeys
                if (keys != null) {
                    val branch = decodeCounter + 59
                    decodeState = branch % 128
                    val count: Int
                    val resolved: IntArray
                    val first: Int
                    if (branch % 2 == 0) {
                        count = keys.size
                        resolved = IntArray(count)
                        first = 1
                    } else {
                        count = keys.size
                        resolved = IntArray(count)
                        first = 0
                    }
                    for (index in first until count) {
                        val next = decodeState + 81
                        decodeCounter = next % 128
                        if (next % 2 != 0) {
                            val key = keys[index]
                            val resolvedKey: Int = try {
                                val args = arrayOf<Any?>(key)
                                var method: Any? = ReflectionLoader.methodCache.get(1475278742)
                                if (method == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val owner = ReflectionLoader.loadClass(
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                        29 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        868 - AndroidCharacter.getMirror('0').code
                                    ) as Class<*>
                                    val base: Byte = -1
                                    val count2 = (base + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, count2.toInt(), count2.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            resolved[index] = resolvedKey
                        } else {
                            val key = keys[index]
                            val resolvedKey: Int = try {
                                val args = arrayOf<Any?>(key)
                                var method: Any? = ReflectionLoader.methodCache.get(1475278742)
                                if (method == null) {
                                    val owner = ReflectionLoader.loadClass(
                                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                        28 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                        819 - TextUtils.lastIndexOf("", '0')
                                    ) as Class<*>
                                    val base: Byte = -1
                                    val count2 = (base + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, count2.toInt(), count2.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            resolved[index] = resolvedKey
                        }
                    }
                    keys = resolved
                }
                val keyCount = keys!!.size
                val schedule = IntArray(keyCount)
                var sourceKeys = roundKeys
                if (sourceKeys != null) {
                    val count = sourceKeys.size
                    val resolved = IntArray(count)
                    for (index in 0 until count) {
                        val key = sourceKeys[index]
                        val resolvedKey: Int = try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = ReflectionLoader.methodCache.get(1475278742)
                            if (method == null) {
                                val owner = ReflectionLoader.loadClass(
                                    (android.os.Process.getGidForName("") + 1).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 28,
                                    AndroidCharacter.getMirror('0').code + 772
                                ) as Class<*>
                                val base: Byte = -1
                                val count2 = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base, count2.toInt(), count2.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        resolved[index] = resolvedKey
                    }
                    sourceKeys = resolved
                }
                System.arraycopy(sourceKeys, 0, schedule, 0, keyCount)
                state.blockIndex = 0
                while (state.blockIndex < encoded.size) {
                    block[0] = (encoded[state.blockIndex] shr 16).toChar()
                    block[1] = encoded[state.blockIndex].toChar()
                    block[2] = (encoded[state.blockIndex + 1] shr 16).toChar()
                    block[3] = encoded[state.blockIndex + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherBlockState.swapKeyOrder(schedule)
                    var round = 0
                    while (round < 16) {
                        state.left = state.left xor schedule[round]
                        val mixed = CipherBlockState.roundFunction(state.left)
                        val nextRight: Int = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method: Any? = ReflectionLoader.methodCache.get(-1326162404)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    (46264 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    TextUtils.indexOf("", '0') + 69,
                                    81858 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionLoader.methodCache.put(-1326162404, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = nextRight
                        round++
                        val next = decodeState + 125
                        decodeCounter = next % 128
                        val nextParity = next % 2
                    }
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    val leftValue = state.left
                    val rightValue = state.right
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherBlockState.swapKeyOrder(schedule)
                    decoded[state.blockIndex * 2] = block[0]
                    decoded[state.blockIndex * 2 + 1] = block[1]
                    decoded[state.blockIndex * 2 + 2] = block[2]
                    decoded[state.blockIndex * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionLoader.methodCache.get(952260705)
                        if (method == null) {
                            val kind = (30923 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionLoader.loadClass(
                                kind,
                                52 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                58769 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(952260705, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded, 0, length)
            }

            // Builds a method name from nameBytes, one byte per step.
            private fun decodeName(offset: Byte, count: Int, seed: Short, out: Array<Any?>) {
                val source = nameBytes
                var position = offset + 4
                var value = 99 - seed * 4
                val last = count * 4
                val result = ByteArray(last + 1)
                var index: Int
                if (source == null) {
                    index = 0
                    value = position + value
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = source[position] + value
                }
            }
        }

        constructor() : this(data = null)

        private fun readData(gson: Gson, reader: JsonReader, fieldId: Int) {
            val parity = 2 % 2
            val branch = stateA + 105
            stateB = branch % 128
            if (branch % 2 == 0) {
                reader.peek()
                val token = JsonToken.NULL
                throw NullPointerException()
            }
            val present = if (reader.peek() != JsonToken.NULL) 1 else 0
            if (fieldId != 644) {
                readBaseField(gson, reader, fieldId)
                return
            }
            if (present != 0) {
                val next = stateA + 91
                stateB = next % 128
                val nextParity = next % 2
                data = gson.getAdapter(TransactionListDTO::class.java).read(reader)
                return
            }
            data = null
            reader.nextNull()
        }

        @Throws(IOException::class)
        fun readBody(gson: Gson, reader: JsonReader, test: FieldIdReader) {
            val parity = 2 % 2
            reader.beginObject()
            val branch = stateA + 73
            stateB = branch % 128
            val branchParity = branch % 2
            while (reader.hasNext()) {
                val next = stateA + 13
                stateB = next % 128
                val nextParity = next % 2
                readData(gson, reader, test.readFieldId(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeData(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
            val parity = 2 % 2
            val branch = stateA + 77
            stateB = branch % 128
            val branchParity = branch % 2
            instance.writeFieldName(writer, 205)
            val type = TransactionListDTO::class.java
            val data = this.data
            AdapterLookup.adapterFor(gson, type, data).write(writer, data)
            writeBaseFields(gson, writer, instance)
            val next = stateB + 9
            stateA = next % 128
            val nextParity = next % 2
        }

        @Throws(IOException::class)
        fun writeBody(gson: Gson, writer: JsonWriter, test: FieldNameWriter) {
            val parity = 2 % 2
            val branch = stateB + 33
            stateA = branch % 128
            val branchParity = branch % 2
            writer.beginObject()
            writeData(writer = writer, gson = gson, instance = test)
            writer.endObject()
            if (branchParity != 0) {
                val failure = 99 / 0
            }
            val next = stateB + 3
            stateA = next % 128
            val nextParity = next % 2
        }

        override fun toString(): String {
            val parity = 2 % 2
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 27
            val encoded = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(length, encoded, out)
            val prefix = (out[0] as String).intern()
            val sb = StringBuilder(prefix).append(data).append(')').toString()
            val next = stateA + 71
            stateB = next % 128
            val nextParity = next % 2
            return sb
        }

        override fun hashCode(): Int {
            val parity = 2 % 2
            val branch = stateA + 29
            stateB = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
            val data = this.data
            val hashCode = if (data == null) 0 else data.hashCode()
            val next = stateA + 89
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            val parity = 2 % 2
            var previous: Int = stateB
            val branch = previous + 121
            var current = branch % 128
            stateA = current
            val branchParity = branch % 2
            val matches = true
            if (this === other) {
                current += 65
                stateB = current % 128
                return if (current % 2 == 0) false else matches
            }
            if (other !is TransactionResourceDTO) {
                previous += 123
                stateA = previous % 128
                val previousParity = previous % 2
                return false
            }
            val dto = other
            if (data != dto.data) {
                return false
            }
            return true
        }

        fun copy(data: TransactionListDTO? = this.data): TransactionResourceDTO {
            val parity = 2 % 2
            val dto = TransactionResourceDTO(data)
            val branch = stateA + 115
            stateB = branch % 128
            val branchParity = branch % 2
            return dto
        }

        operator fun component1(): TransactionListDTO? {
            val parity = 2 % 2
            var previous = stateB
            val branch = previous + 113
            stateA = branch % 128
            val data: TransactionListDTO?
            if (branch % 2 != 0) {
                data = this.data
                val failure = 13 / 0
            } else {
                data = this.data
            }
            previous += 27
            stateA = previous % 128
            val previousParity = previous % 2
            return data
        }
    }
}
