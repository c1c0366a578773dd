package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import reflection.FieldNameReader
import reflection.FieldNameWriter
import reflection.MethodCache
import reflection.PairCipherState
import java.io.IOException
import java.lang.reflect.Method

class LoginPayloadDTO : GlobalResponseDTO() {
    companion object {
        private var guardCounterA: Int = 0
        private var stateStep: Int = 1
        private var typeCode: Int = 0
        private var stepBase: Int = 1
        private var seedValue: Int = 1871919965
    }

    class LoginRole(
        roleId: String? = "",
        roleName: String? = "",
        effectiveDate: String? = null,
        expiryDate: String? = null
    ) {
        @SerializedName("roleId")
        var roleId: String? = roleId
            private set

        @SerializedName("roleName")
        var roleName: String? = roleName
            private set

        @SerializedName("effectiveDate")
        var effectiveDate: String? = effectiveDate
            private set

        @SerializedName("expiryDate")
        var expiryDate: String? = expiryDate
            private set

        companion object {
            private var guardCounterLow: Int = 0
            private var guardCounterHigh: Int = 1
            private var stateIndex: Int = 1
            private var stateCursor: Int = 0
            private var keyChar: Char = '\u67da'
        }

        // Decodes a string: the shared table and its row width come through reflective helpers,
        // pairs are substituted by their row and column positions, and every char is XOR-masked.
        private fun decodeText(encoded: CharArray, shift: Byte, length: Int, result: Array<Any?>) {
            try {
                val zero = 2 % 2
                val state = PairCipherState()
                val sourceTable: CharArray? = cipherTable
                var table: CharArray? = sourceTable
                val failure: Throwable = run l1@{
                    if (sourceTable != null) {
                        val tableSize = sourceTable.size
                        val decodedTable = CharArray(tableSize)
                        for (position in 0 until tableSize) {
                            val c = sourceTable[position]
                            val decodedChar: Char
                            try {
                                val args =
                                    arrayOf<Any?>(c.code)
                                var method =
                                    MethodCache.methods.get(-1045268735)
                                if (method == null) {
                                    val packedPositionForChild =
                                        ExpandableListView.getPackedPositionForChild(
                                            0,
                                            0
                                        )
                                    method = (MethodCache.loadClass(
                                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                                        96 - (android.os.Process.myPid() shr 22),
                                        Drawable.resolveOpacity(
                                            0,
                                            0
                                        ) + 91472
                                    ) as Class<*>).getMethod(
                                        "",
                                        Integer.TYPE
                                    )
                                    MethodCache.methods.put(
                                        -1045268735,
                                        method
                                    )
                                }
                                decodedChar = ((method as Method).invoke(
                                    null,
                                    *args
                                ) as Char)
                            } catch (e1: Throwable) {
                                return@l1 e1
                            }
                            decodedTable[position] = decodedChar
                        }
                        table = decodedTable
                    }
                    val c = keyChar
                    val width: Char
                    try {
                        val args =
                            arrayOf<Any?>(c.code)
                        var method =
                            MethodCache.methods.get(-1045268735)
                        if (method == null) {
                            val c1 = TextUtils.indexOf(
                                "",
                                "",
                                0
                            ).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodCache.loadClass(
                                c1,
                                97 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                91472 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod(
                                "",
                                Integer.TYPE
                            )
                            MethodCache.methods.put(-1045268735, method)
                        }
                        width = ((method as Method).invoke(null, *args) as Char)
                    } catch (e1: Throwable) {
                        return@l1 e1
                    }
                    val decoded = CharArray(length)
                    val pairLimit: Int
                    if (length % 2 != 0) {
                        pairLimit = length - 1
                        decoded[pairLimit] = (encoded[pairLimit].code - shift).toChar()
                        val step = guardCounterLow + 29
                        guardCounterHigh = step % 128
                        val parity = step % 2
                    } else {
                        pairLimit = length
                    }
                    if (pairLimit > 1) {
                        state.index = 0
                        while (state.index < pairLimit) {
                            state.first = encoded[state.index]
                            state.second = encoded[state.index + 1]
                            if (state.first == state.second) {
                                decoded[state.index] = (state.first.code - shift).toChar()
                                decoded[state.index + 1] = (state.second.code - shift).toChar()
                            } else {
                                val column: Int
                                try {
                                    val args =
                                        arrayOfNulls<Any?>(13)
                                    args[12] = state
                                    args[11] = width.code
                                    args[10] = state
                                    args[9] = state
                                    args[8] = width.code
                                    args[7] = state
                                    args[6] = state
                                    args[5] = width.code
                                    args[4] = state
                                    args[3] = state
                                    args[2] = width.code
                                    args[1] = state
                                    args[0] = state
                                    var method =
                                        MethodCache.methods.get(-1449363889)
                                    if (method == null) {
                                        method = (MethodCache.loadClass(
                                            KeyEvent.normalizeMetaState(
                                                0
                                            ).toChar(),
                                            103 - View.getDefaultSize(
                                                0,
                                                0
                                            ),
                                            90301 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                        ) as Class<*>).getMethod(
                                            "",
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java
                                        )
                                        MethodCache.methods.put(
                                            -1449363889,
                                            method
                                        )
                                    }
                                    column = (method as Method).invoke(
                                        null, *args
                                    ) as Int
                                } catch (e1: Throwable) {
                                    return@l1 e1
                                }
                                if (column == state.secondColumn) {
                                    val firstIndex: Int
                                    try {
                                        val args =
                                            arrayOfNulls<Any?>(11)
                                        args[10] = state
                                        args[9] = width.code
                                        args[8] = state
                                        args[7] = width.code
                                        args[6] = width.code
                                        args[5] = state
                                        args[4] = state
                                        args[3] = width.code
                                        args[2] = width.code
                                        args[1] = state
                                        args[0] = state
                                        var method =
                                            MethodCache.methods.get(
                                                -2055468986
                                            )
                                        if (method == null) {
                                            val c1 = ((KeyEvent.getModifierMetaStateMask().toByte()
                                                    + 54148)).toChar()
                                            val uptimeMillis = SystemClock.uptimeMillis()
                                            method = (MethodCache.loadClass(
                                                c1,
                                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 102,
                                                TextUtils.indexOf(
                                                    "",
                                                    '0',
                                                    0
                                                ) + 125899
                                            ) as Class<*>).getMethod(
                                                "",
                                                Any::class.java,
                                                Any::class.java,
                                                Integer.TYPE,
                                                Integer.TYPE,
                                                Any::class.java,
                                                Any::class.java,
                                                Integer.TYPE,
                                                Integer.TYPE,
                                                Any::class.java,
                                                Integer.TYPE,
                                                Any::class.java
                                            )
                                            MethodCache.methods.put(
                                                -2055468986,
                                                method
                                            )
                                        }
                                        firstIndex = (method as Method).invoke(null, *args) as Int
                                    } catch (e1: Throwable) {
                                        return@l1 e1
                                    }
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    decoded[state.index] = table!![firstIndex]
                                    decoded[state.index + 1] = table!![secondIndex]
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn =
                                        (state.firstColumn + width.code - 1) % width.code
                                    state.secondColumn =
                                        (state.secondColumn + width.code - 1) % width.code
                                    val firstIndex =
                                        state.firstRow * width.code + state.firstColumn
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    decoded[state.index] = table!![firstIndex]
                                    decoded[state.index + 1] = table!![secondIndex]
                                } else {
                                    val firstIndex = state.firstRow * width.code + state.secondColumn
                                    val secondIndex = state.secondRow * width.code + state.firstColumn
                                    decoded[state.index] = table!![firstIndex]
                                    decoded[state.index + 1] = table!![secondIndex]
                                }
                            }
                            state.index += 2
                        }
                    }
                    for (position in 0 until length) {
                        val step = guardCounterHigh + 27
                        guardCounterLow = step % 128
                        val parity = step % 2
                        decoded[position] = (decoded[position].code xor 0x359a).toChar()
                    }
                    result[0] = String(decoded)
                    return
                }
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                } else {
                    throw failure
                }
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        private fun readField(reader: JsonReader, fieldId: Int) {
            try {
                val zero = 2 % 2
                val present: Int = if (reader.peek() != JsonToken.NULL) 1 else 0
                if (fieldId != 170) {
                    if (fieldId != 240) {
                        if (fieldId != 636) {
                            if (fieldId != 924) {
                                reader.skipValue()
                                return
                            } else {
                                if (present != 0) {
                                    if (reader.peek() != JsonToken.BOOLEAN) {
                                        expiryDate = reader.nextString()
                                        return
                                    } else {
                                        expiryDate = reader.nextBoolean().toString()
                                        return
                                    }
                                } else {
                                    expiryDate = null
                                    reader.nextNull()
                                    return
                                }
                            }
                        } else {
                            if (present != 0) {
                                val step = stateCursor + 31
                                stateIndex = step % 128
                                if (step % 2 == 0) {
                                    reader.peek()
                                    val token1 = JsonToken.BOOLEAN
                                    throw NullPointerException()
                                } else if (reader.peek() != JsonToken.BOOLEAN) {
                                    roleName = reader.nextString()
                                    return
                                } else {
                                    roleName = reader.nextBoolean().toString()
                                    return
                                }
                            } else {
                                roleName = null
                                reader.nextNull()
                                return
                            }
                        }
                    } else {
                        if (present != 1) {
                            effectiveDate = null
                            reader.nextNull()
                            return
                        } else {
                            val step = stateIndex + 53
                            stateCursor = step % 128
                            val parity = step % 2
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                effectiveDate = reader.nextString()
                                val endStep = stateCursor + 3
                                stateIndex = endStep % 128
                                if (endStep % 2 == 0) {
                                    throw NullPointerException()
                                }
                                return
                            } else {
                                effectiveDate = reader.nextBoolean().toString()
                                return
                            }
                        }
                    }
                } else {
                    if (present != 0) {
                        val step = stateCursor + 47
                        stateIndex = step % 128
                        if (step % 2 == 0) {
                            reader.peek()
                            val token1 = JsonToken.BOOLEAN
                            throw NullPointerException()
                        } else if (reader.peek() != JsonToken.BOOLEAN) {
                            roleId = reader.nextString()
                            return
                        } else {
                            roleId = reader.nextBoolean().toString()
                            return
                        }
                    } else {
                        roleId = null
                        reader.nextNull()
                        return
                    }
                }
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        fun readFrom(reader: JsonReader, nameReader: FieldNameReader) {
            try {
                val zero = 2 % 2
                val step = stateIndex + 17
                stateCursor = step % 128
                val parity = step % 2
                reader.beginObject()
                if (parity != 0) {
                    throw NullPointerException()
                }
                while (reader.hasNext()) {
                    val loopStep = stateIndex + 35
                    stateCursor = loopStep % 128
                    if (loopStep % 2 != 0) {
                        readField(reader, nameReader.nextFieldId(reader))
                        throw NullPointerException()
                    }
                    readField(reader, nameReader.nextFieldId(reader))
                }
                reader.endObject()
                val endStep = stateIndex + 101
                stateCursor = endStep % 128
                val endParity = endStep % 2
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        @Throws(IOException::class)
        private fun writeFields(writer: JsonWriter, nameWriter: FieldNameWriter) {
            val zero = 2 % 2
            val step = stateIndex + 13
            stateCursor = step % 128
            val parity = step % 2
            nameWriter.writeName(writer, 440)
            writer.value(effectiveDate)
            nameWriter.writeName(writer, 821)
            writer.value(expiryDate)
            nameWriter.writeName(writer, 944)
            writer.value(roleId)
            nameWriter.writeName(writer, 335)
            writer.value(roleName)
            val endStep = stateCursor + 27
            stateIndex = endStep % 128
            val endParity = endStep % 2
        }

        @Throws(IOException::class)
        fun write(writer: JsonWriter, nameWriter: FieldNameWriter) {
            val zero = 2 % 2
            val step = stateIndex + 47
            stateCursor = step % 128
            val parity = step % 2
            writer.beginObject()
            writeFields(writer, nameWriter)
            if (parity != 0) {
                writer.endObject()
                val quotient = 54 / 0
            } else {
                writer.endObject()
            }
        }

        override fun toString(): String {
            val zero = 2 % 2
            val firstEncoded = CharArray(0)
            val firstShift = ((ViewConfiguration.getLongPressTimeout() shr 16) + 79).toByte()
            val firstLength = TextUtils.getOffsetAfter("", 0) + 17
            val firstOut = arrayOfNulls<Any?>(1)
            decodeText(firstEncoded, firstShift, firstLength, firstOut)
            val s = (firstOut[0] as String).intern()
            val builder = StringBuilder(s).append(roleId)
            val secondEncoded = CharArray(0)
            val maxVolume = AudioTrack.getMaxVolume()
            val secondShift = (92 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val complexToFloat = TypedValue.complexToFloat(0)
            val secondLength = 11 + (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val secondOut = arrayOfNulls<Any?>(1)
            decodeText(secondEncoded, secondShift, secondLength, secondOut)
            val builder1 = builder.append((secondOut[0] as String).intern()).append(roleName)
            val thirdEncoded = CharArray(0)
            val length = PointF.length(0.0f, 0.0f)
            val thirdShift = (8 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte()
            val thirdLength = 16 - ExpandableListView.getPackedPositionGroup(0L)
            val thirdOut = arrayOfNulls<Any?>(1)
            decodeText(thirdEncoded, thirdShift, thirdLength, thirdOut)
            val builder2 = builder1.append((thirdOut[0] as String).intern()).append(effectiveDate)
            val fourthEncoded = CharArray(0)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val fourthShift = (122 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte()
            val fourthLength = 13 - View.resolveSize(0, 0)
            val fourthOut = arrayOfNulls<Any?>(1)
            decodeText(fourthEncoded, fourthShift, fourthLength, fourthOut)
            val s1 = builder2.append((fourthOut[0] as String).intern()).append(expiryDate).append(')')
                .toString()
            val step = stateIndex + 29
            stateCursor = step % 128
            if (step % 2 != 0) {
                val quotient = 9 / 0
            }
            return s1
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val step = stateCursor + 31
            stateIndex = step % 128
            val parity = step % 2
            val roleIdHash = roleId!!.hashCode()
            val roleNameHash = roleName!!.hashCode()
            val effective = effectiveDate
            val fallback = 0
            val effectiveHash: Int
            if (effective == null) {
                val nullStep = stateCursor + 13
                stateIndex = nullStep % 128
                if (nullStep % 2 == 0) {
                    val remainder = 5 % 3
                }
                effectiveHash = 0
            } else {
                effectiveHash = effective.hashCode()
            }
            val expiry = expiryDate
            val result = ((roleIdHash * 31 + roleNameHash) * 31 + effectiveHash) * 31 +
                (if (expiry != null) expiry.hashCode() else fallback)
            val endStep = stateIndex + 123
            stateCursor = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            } else {
                return result
            }
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val step = stateCursor + 49
                stateIndex = step % 128
                val parity = step % 2
                return true
            } else if (other !is LoginRole) {
                return false
            } else {
                if (roleId == other.roleId) {
                    if (roleName == other.roleName) {
                        if (effectiveDate != other.effectiveDate) {
                            return false
                        } else if (expiryDate != other.expiryDate) {
                            return false
                        } else {
                            return true
                        }
                    } else {
                        val step = stateIndex + 81
                        stateCursor = step % 128
                        return step % 2 != 0
                    }
                } else {
                    val step = stateCursor + 77
                    stateIndex = step % 128
                    val parity = step % 2
                    return false
                }
            }
        }
    }
}
