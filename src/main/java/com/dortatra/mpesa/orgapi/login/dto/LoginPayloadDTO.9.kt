package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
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
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.lang.reflect.Method
import support.AdapterLookup
import support.DecodeState
import support.JsonFieldReader
import support.JsonFieldWriter
import support.ReflectionCache

data class LoginPayloadDTO(

        @SerializedName("user")
        var user: LoginUser? = null,
        @SerializedName("orgId")
        var orgId: String? = null,
        @SerializedName("features")
        var loginFeatures: List<LoginFeature>? = null,
        @SerializedName("orgName")
        var orgName: String? = null,
        @SerializedName("orgDisplayName")
        var orgDisplayName: String? = null,
        @SerializedName("accountNumberPrompt")
        var accountNumberPrompt: String? = null,
        @SerializedName("featureOptions")
        var featureOptions: LoginFeatureOptions? = null,
        @SerializedName("useAmount")
        var useAmount: Boolean? = null
) : GlobalResponseDTO() {

    data class LoginFeature constructor(
            @SerializedName("name")
            var name: FeatureType? = null,
            @SerializedName("enabled")
            var enabled: Boolean? = null,
            @SerializedName("target")
            var target: String? = null
    ) {
        // Reads one JSON value into the field identified by fieldId
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val present = reader.peek() != JsonToken.NULL
            when (fieldId) {
                694 -> if (present) {
                    name = gson.getAdapter(FeatureType::class.java).read(reader)
                } else {
                    name = null
                    reader.nextNull()
                }
                503 -> if (present) {
                    enabled = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                } else {
                    enabled = null
                    reader.nextNull()
                }
                627 -> if (present) {
                    target = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    target = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldReader.nextFieldId(reader))
            }
            reader.endObject()
        }

        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            fieldWriter.writeFieldName(writer, 60)
            writer.value(enabled)
            fieldWriter.writeFieldName(writer, 755)
            val name = this.name
            AdapterLookup.adapterFor(gson, FeatureType::class.java, name).write(writer, name)
            fieldWriter.writeFieldName(writer, 219)
            writer.value(target)
        }

        fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            writer.endObject()
        }

        override fun toString(): String {
            return StringBuilder(decodeString(intArrayOf(), false, byteArrayOf()).intern())
                    .append(name)
                    .append(decodeString(intArrayOf(), true, byteArrayOf()).intern())
                    .append(enabled)
                    .append(decodeString(intArrayOf(), false, byteArrayOf(0, 0, 0, 1, 1, 1, 0, 1, 1)).intern())
                    .append(target)
                    .append(')')
                    .toString()
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (enabled?.hashCode() ?: 0)
            result = 31 * result + (target?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginFeature) return false

            if (name != other.name) return false
            if (enabled != other.enabled) return false
            if (target != other.target) return false

            return true
        }

        companion object {
            private val methodNameKey = byteArrayOf()
            private val encodedChars: CharArray? = null

            // Rebuilds a string from encodedChars: keys hold offset, length, shift and rotation,
            // flags select the per-char transformation and reverse flips the result
            private fun decodeString(keys: IntArray, reverse: Boolean, flags: ByteArray?): String {
                val state = DecodeState()
                val offset = keys[0]
                val length = keys[1]
                val shift = keys[2]
                val rotation = keys[3]
                var source = encodedChars
                if (source != null) {
                    val mapped = CharArray(source.size)
                    for (i in source.indices) {
                        val c = source[i]
                        try {
                            var method = ReflectionCache.methods.get(1548644703)
                            if (method == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(View.getDefaultSize(0, 0).toChar(),
                                        39 - ExpandableListView.getPackedPositionType(0L),
                                        59891 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1548644703, method)
                            }
                            mapped[i] = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = mapped
                }
                var chars = CharArray(length)
                System.arraycopy(source, offset, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < length) {
                        val index = state.index
                        val current = chars[state.index]
                        if (flags[state.index].toInt() == 1) {
                            try {
                                var method = ReflectionCache.methods.get(-1736663975)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass((48 - AndroidCharacter.getMirror('0').code).toChar(),
                                            3 - TextUtils.indexOf("", '0', 0),
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1236) as Class<*>
                                    method = owner.getMethod(decodeMethodName(0, 0, 0),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1736663975, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            try {
                                var method = ReflectionCache.methods.get(-178555178)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass((Color.red(0) + 25607).toChar(),
                                            80 - Drawable.resolveOpacity(0, 0),
                                            (ViewConfiguration.getTouchSlop() shr 8) + 32347) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-178555178, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        previous = decoded[state.index]
                        // Advances state.index
                        try {
                            var method = ReflectionCache.methods.get(1457873240)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.indexOf("", "").toChar(),
                                        87 - Color.alpha(0), Color.argb(0, 0, 0, 0) + 110293) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1457873240, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        state.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        chars[state.index] = (chars[state.index].code - keys[2]).toChar()
                        state.index++
                    }
                }
                return String(chars)
            }

            // Builds a reflective method name from methodNameKey
            private fun decodeMethodName(seed: Int, lengthKey: Byte, offsetKey: Byte): String {
                var keyIndex = 4 - offsetKey * 4
                val key = methodNameKey
                val length = lengthKey * 4 + 1
                var value = 112 - seed * 3
                val bytes = ByteArray(length)
                var i = 0
                while (true) {
                    val next = i + 1
                    bytes[i] = value.toByte()
                    if (next == length) {
                        return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    value += key[keyIndex]
                    keyIndex++
                    i = next
                }
            }
        }
    }

    class LoginRole constructor(
            @SerializedName("roleId")
            private var roleId: String,
            @SerializedName("roleName")
            private var roleName: String,
            @SerializedName("effectiveDate")
            private var effectiveDate: String?,
            @SerializedName("expiryDate")
            private var expiryDate: String?
    )
}
