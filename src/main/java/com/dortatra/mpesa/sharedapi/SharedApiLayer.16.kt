package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.media.AudioTrack
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.ChannelType
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesRequestBody
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto
import java.net.URI

abstract class SharedApiLayer {

    companion object {
        private var cipherSeed: Long = 0
        private var auxCipherChars: CharArray? = null
        private var cipherChars: CharArray? = null
        private var auxCipherChar: Char = '\u0000'
        private var cipherChar: Char = '\u0000'
        private var cipherInt: Int = 0
        private val thirdTable: ByteArray = byteArrayOf()
        private lateinit var secondTable: ByteArray
        private lateinit var firstTable: ByteArray
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 0

        @JvmStatic
        private fun initCipherChars() {
            cipherChars = charArrayOf()
        }

        @JvmStatic
        private fun initAuxCipher() {
            val step = secondaryCounter + 51
            val current = step % 128
            primaryCounter = current
            auxCipherChars = charArrayOf()
            auxCipherChar = '\u67df'
            val next = current + 81
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun initCipherSeed() {
            val step = primaryCounter + 11
            secondaryCounter = step % 128
            val parity = step % 2
            cipherSeed = -4560547976039728706L
            cipherInt = 1392933310
            cipherChar = '\u812e'
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds a string from the first byte table into out[0].
        @JvmStatic
        private fun decodeFromFirstTable(offset: Int, length: Int, seed: Short, out: Array<Any?>) {
            val table = firstTable
            var index = 28 - offset * 24
            val scaled = length * 4
            var value = 85 - seed * 20
            val result = ByteArray(scaled + 21)
            val last = scaled + 20
            var position = 0
            if (table == null) {
                value = index++ + -value + 1
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val current = table[index]
                index++
                value = value + -current + 1
            }
        }

        // Rebuilds a string from the second byte table into out[0].
        @JvmStatic
        private fun decodeFromSecondTable(length: Short, offset: Byte, seed: Short, out: Array<Any?>) {
            var index = 59 - offset * 56
            val table = secondTable
            var value = seed * 63 + 36
            val scaled = length * 54
            val result = ByteArray(scaled + 3)
            val last = scaled + 2
            var position = 0
            if (table == null) {
                value = index + value - 6
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value = value + table[index] - 6
            }
        }

        // Rebuilds a string from the third byte table into out[0].
        @JvmStatic
        private fun decodeFromThirdTable(length: Byte, offset: Byte, seed: Byte, out: Array<Any?>) {
            var index = offset * 3 + 4
            var value = 112 - seed * 2
            val table = thirdTable
            val last = length * 3
            val result = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                value = index++ + -value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val current = table[index]
                index++
                value += -current
            }
        }
    }

    suspend fun <T> getListVehicles(
        msisdn: String,
        operatorId: String? = null,
        shortCode: String? = null,
        transformation: (ListVehiclesResponseDto.ListVehiclesDetails) -> T
    ): Resource<T> {
        val request = api.endpointPaths.first { it is APIRequest.ListVehicles }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.headerManager.headers
        val token = PushMessageManager.getToken().data ?: ""
        val deviceType: DeviceType = deviceTypeProvider.deviceType
        primaryCounter = (secondaryCounter + 109) % 128
        // Invokes an encoded no-argument Enum method on the device type.
        val deviceTypeName: String = try {
            val length = Color.argb(0, 0, 0, 0) + 4
            val maxVolume = AudioTrack.getMaxVolume()
            val seed = (12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, seed, charArrayOf(), out)
            Enum::class.java.getMethod(out[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = ListVehiclesRequestBody(token, msisdn, deviceTypeName, operatorId, shortCode)
        val response = NetworkLayer.NetworkExecutor<ListVehiclesResponseDto>()
            .httpSpecification(
                { NetworkLayer.post(uri, headers, body) },
                { result: ListVehiclesResponseDto -> result }
            )
            .analyticsName("list_vehicles")
            .run()
        return response.flatMap { dto -> response.map { transformation(dto.details) } }
    }

    fun getRequestChannel(
        isSmsChannelEnabled: Boolean,
        forceSms: Boolean = false,
        forceNetwork: Boolean = false
    ): ChannelType {
        var counter = secondaryCounter
        val step = counter + 85
        primaryCounter = step % 128
        val type: ChannelType
        if (!forceNetwork) {
            if (forceSms) {
                counter += 65
                primaryCounter = counter % 128
                type = ChannelType.SMS
            } else if (!isSmsChannelEnabled) {
                counter += 17
                primaryCounter = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                type = ChannelType.INTERNET
            } else {
                type = ChannelType.INTERNET_AND_SMS
                val next = primaryCounter + 111
                secondaryCounter = next % 128
            }
        } else {
            type = ChannelType.INTERNET
        }
        return type
    }

    fun shutdownServices() {
        val step = primaryCounter + 39
        secondaryCounter = step % 128
        val parity = step % 2
        NetworkLayer.shutdownServices()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
