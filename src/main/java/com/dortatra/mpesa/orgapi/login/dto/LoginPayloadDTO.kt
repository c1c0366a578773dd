package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.io.IOException
import java.lang.reflect.Method

import kotlin.math.sign

import support.AdapterLookup
import support.DecodeState
import support.JsonNameReader
import support.JsonNameWriter
import support.MethodCache

data class LoginPayloadDTO(
    @field:SerializedName("loginResponse")
    var loginPayload: LoginDTO? = null
) : GlobalResponseDTO()
{
    companion object {
        private var decodeKey: Int = 1871919965

        // Decodes an encoded string into out[0]. The per-character work is done by helper
        // methods that are looked up by reflection and cached.
        private fun decodeText(
            length: Int,
            key: Int,
            reverse: Boolean,
            shiftBy: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            var array = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                array[state.index] = (key + state.current.code).toChar()
                val position = state.index
                val c = array[position]
                val mixed = try {
                    var method = MethodCache.methods.get(-376865785)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            81 - (Process.myPid() shr 22),
                            44105 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-376865785, method)
                    }
                    (method as Method).invoke(null, c.code, decodeKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                array[position] = mixed
                // The helper advances state.index
                try {
                    var method = MethodCache.methods.get(-116375402)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(
                            (50706 - elapsedRealtimeNanos.sign).toChar(),
                            77 - elapsedCpuTime.sign,
                            62133 - Color.green(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-116375402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shiftBy > 0) {
                state.shift = shiftBy
                val tempArray = CharArray(length)
                System.arraycopy(array, 0, tempArray, 0, length)
                System.arraycopy(tempArray, 0, array, length - state.shift, state.shift)
                System.arraycopy(tempArray, state.shift, array, 0, length - state.shift)
            }
            if (reverse) {
                val tempArray = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    tempArray[state.index] = array[length - state.index - 1]
                    // The helper advances state.index
                    try {
                        var method = MethodCache.methods.get(-116375402)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (MethodCache.loadClass(
                                (((Process.getThreadPriority(0) + 20) shr 6) + 50705).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 76,
                                elapsedRealtime.sign + 62132
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-116375402, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                array = tempArray
            }
            out[0] = String(array)
        }
    }

    @Throws(IOException::class)
    private fun readEntry(to: Gson, reader: JsonReader, i: Int) {
        val isValueNull = reader.peek() == JsonToken.NULL
        // Field id 467 is loginPayload; other ids are handled by the parent class
        if (i != 467) {
            readInheritedField(to, reader, i)
            return
        }
        if (!isValueNull) {
            loginPayload = to.getAdapter(LoginDTO::class.java).read(reader)
            return
        }
        loginPayload = null
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun readFields(literal: Gson, le1: JsonReader, le: JsonNameReader)
    {
        le1.beginObject()
        while (le1.hasNext())
        {
            val nextId = le.readId(le1)
            readEntry(literal, le1, nextId)
        }
        le1.endObject()
    }

    private fun writeFields(
        gson: Gson,
        writer: JsonWriter,
        leg: JsonNameWriter
    ) {
        leg.beginValue(writer, 781)
        val adapter = AdapterLookup.adapterFor(gson, LoginDTO::class.java, loginPayload)
        adapter.write(writer, loginPayload)
        writeInheritedFields(gson, writer, leg)
    }

    @Throws(IOException::class)
    fun write(out: Gson, write: JsonWriter, keyTypeAdapterFactory: JsonNameWriter)
    {
        write.beginObject()
        writeFields(out, write, keyTypeAdapterFactory)
        write.endObject()
    }

    override fun toString(): String {
        val extraBracket = ')'
        val out = arrayOfNulls<Any>(1)
        decodeText(
            TextUtils.lastIndexOf("", '0', 0, 0) + 30,
            148 - ImageFormat.getBitsPerPixel(0),
            true,
            25 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            charArrayOf(),
            out
        )
        val prefix = (out[0] as String).intern()
        return StringBuilder(prefix).append(loginPayload).append(extraBracket).toString()
    }

    override fun hashCode(): Int
    {
        return loginPayload?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoginPayloadDTO) {
            return false
        }
        return loginPayload == other.loginPayload
    }

}
