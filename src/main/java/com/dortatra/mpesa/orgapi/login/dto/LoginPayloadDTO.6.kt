package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.os.Process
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

import shared.GsonAdapterResolver
import shared.WriterStep
import shared.ReaderKeyLookup
import shared.DecodeState
import shared.ReflectionCache

class LoginPayloadDTO() : GlobalResponseDTO() {

    companion object {
        // counters for opaque branch checks
        private var guardCounterA = 0
        private var stateStep = 1
        private var stateFlag = 0
        private var stepTrack = 1
        private var magicValue = 1871919965
    }

    class LoginDTO(
        data: LoginData? = null,
    ) : BaseResponseDTO() {

        @SerializedName("data")
        var data: LoginData? = data
            private set

        companion object {

            // counters for opaque branch checks
            private var stepCounter = 0
            private var stepCounterAlt = 1

            private var decodeKey = 1167695799256904921L

            private var stateIndex = 1
            private var stateCache = 0

            // Decodes an obfuscated string through reflectively resolved helpers.
            private fun decodeString(key: Int, input: CharArray, result: Array<Any?>) {

                val enKv = DecodeState()
                enKv.key = key
                val length = input.size
                val enI = LongArray(length)

                enKv.index = 0

                while (enKv.index < input.size) {
                    val step = stepCounterAlt + 91
                    stepCounter = step % 128
                    val index = enKv.index
                    val c = input[enKv.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = enKv
                        args[1] = enKv
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(122266030)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (29451 - Color.alpha(0)).toChar(),
                                48 - Process.getGidForName(""),
                                Color.green(0) + 55746,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(122266030, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    enI[index] = value xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        val args = arrayOf<Any?>(enKv, enKv)
                        var method = ReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 71,
                                44431 - TextUtils.indexOf("", "", 0, 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stepCounterAlt = (stepCounter + 97) % 128
                }

                val chars = CharArray(length)
                enKv.index = 0

                while (enKv.index < input.size) {
                    chars[enKv.index] = enI[enKv.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(enKv, enKv)
                        var method = ReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            val c = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.resolveClass(
                                c,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 70,
                                44430 - ExpandableListView.getPackedPositionChild(0L),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stepCounter = (stepCounterAlt + 17) % 128
                }
                result[0] = String(chars)
            }
        }

        @Throws(IOException::class)
        private fun readField(
            gson: Gson, reader: JsonReader,
            key: Int,
        ) {
            val hasValue: Boolean
            if (reader.peek() != JsonToken.NULL) {
                stateCache = (stateIndex + 17) % 128
                hasValue = true
            } else {
                hasValue = false
            }
            if (key != 644) {
                readBaseField(gson, reader, key)
                stateCache = (stateIndex + 71) % 128
                return
            }
            if (hasValue) {
                data = gson.getAdapter(LoginData::class.java).read(reader)
                return
            }
            data = null
            reader.nextNull()
        }

        @Throws(IOException::class)
        fun fromJson(gson: Gson, reader: JsonReader, guard: ReaderKeyLookup) {
            stateIndex = (stateCache + 15) % 128
            reader.beginObject()
            stateCache = (stateIndex + 11) % 128

            while (reader.hasNext()) {
                stateCache = (stateIndex + 123) % 128
                readField(gson, reader, guard.nextKey(reader))
            }
            reader.endObject()
            val step = stateIndex + 119
            stateCache = step % 128
            if (step % 2 != 0) {
                81 / 0
            }
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, instance: WriterStep) {
            stateCache = (stateIndex + 59) % 128

            instance.writeName(writer, 205)
            val data = this.data
            GsonAdapterResolver.adapterFor(
                gson, LoginData::class.java, data
            ).write(writer, data)
            writeBaseFields(gson, writer, instance)
            val step = stateCache + 121
            stateIndex = step % 128
            if (step % 2 == 0) {
                2 / 0
            }
        }

        fun toJson(gson: Gson, writer: JsonWriter, instance: WriterStep) {
            stateCache = (stateIndex + 55) % 128
            writer.beginObject()
            writeFields(gson, writer, instance)
            writer.endObject()
            val step = stateCache + 39
            stateIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun toString(): String {
            val key = (ViewConfiguration.getPressedStateDuration() shr 16) + 1151
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(key, chars, result)
            val prefix = (result[0] as String).intern()
            val text = StringBuilder(prefix).append(data).append(')').toString()
            val step = stateCache + 97
            stateIndex = step % 128
            if (step % 2 == 0) {
                24 / 0
            }
            return text
        }

        override fun hashCode(): Int {
            val step = stateCache + 103
            stateIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val data = this.data
            val result = data?.hashCode() ?: 0
            stateCache = (stateIndex + 1) % 128
            return result
        }

        override fun equals(other: Any?): Boolean {
            var step = stateCache
            stateIndex = (step + 79) % 128

            if (this === other) {
                step += 63
                stateIndex = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is LoginDTO) return false
            if (data != other.data) return false
            return true
        }

        fun copy(data: LoginData? = this.data): LoginDTO {
            val dto = LoginDTO(data)
            stateIndex = (stateCache + 17) % 128
            return dto
        }

        operator fun component1(): LoginData? {
            val step = stateCache + 97
            stateIndex = step % 128
            val data = this.data
            if (step % 2 == 0) {
                69 / 0
            }
            return data
        }
    }

    class LoginData(
        @SerializedName("operatorRoleList")
        private var operatorRoleList: List<LoginRole>,

        @SerializedName("businessCode")
        private var businessCode: String,

        @SerializedName("operatorFirstName")
        private var operatorFirstName: String,

        @SerializedName("operatorLastName")
        private var operatorLastName: String,

        @SerializedName("operatorEmail")
        private var operatorEmail: String?,

        @SerializedName("operatorPhotoUrl")
        private var operatorPhotoUrl: String,

        @SerializedName("notificationMsisdn")
        private var notificationMsisdn: String,

        @SerializedName("availableFeatures")
        private var availableFeatures: LoginAvailableFeatures?,

        @SerializedName("availableAccountTypes")
        private var availableAccountTypes: List<String>?,

        @SerializedName("unifiedAvailableAccountTypes")
        private var unifiedAvailableAccountTypes: List<String>?,

        @SerializedName("operatorType")
        private var operatorType: String?,

        @SerializedName("miniAppUserId")
        private var miniAppsUserId: String?,

        @SerializedName("requesterMsisdn")
        private var requesterMsisdn: String?,

        @SerializedName("availableAccounts")
        private var availableAccounts: List<LoginAvailableAccounts>?,
    ) {
        companion object {

            // counters for opaque branch checks
            private var stepCounter = 1
            private var stepCounterAlt = 0

            private var guardCounterA = 0
            private var guardCounterB = 1

            private var shortTable: ShortArray? = null
            private var byteBuffer: ByteArray = byteArrayOf()
            private val byteTable: ByteArray = "".toByteArray()
            private val byteTableLength: Int = 138

            private var keyA: Int = -1213205889
            private var keyB: Int = -95737616
            private var keyC: Int = -1113634523
            private var charTable: CharArray = "".toCharArray()
        }
    }
}
