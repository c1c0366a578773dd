/*
 * Sends a business-registration request to the gateway and turns the reply into a caller-chosen
 * type. registerBusiness resolves the endpoint and gathers the headers, a token, legal terms built
 * from the accepted documents and a device type name. It then posts through NetworkLayer's
 * executor and unwraps the response data. The companion object decodes strings at run time through
 * decodeChars and decodeBlocks. Their reflective calls go through invokeHidden, which caches each
 * looked-up Method in HiddenClassLoader.memberCache under an integer key.
 */
package com.dortatra.mpesa.orgapi.registerbusiness

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessBody
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessData
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessPayloadDto
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.LegalTerms
import guard.BlockCipherState
import guard.CharCipherState
import guard.HiddenClassLoader
import java.lang.reflect.Method
import java.net.URI

internal class RegisterBusinessApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IRegisterBusinessApi {
    companion object {
        private val byteTable = byteArrayOf()
        private val charTable = charArrayOf()
        private val charKey = -3378761944840771167L
        private val decodeKey = intArrayOf()

        // Looks up a hidden static method once, caches it and invokes it, unwrapping reflection failures
        private fun invokeHidden(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup lambda runs only when the cache has nothing for cacheKey; later calls
            // reuse the stored Method, so a given key must always pair with the same lookup.
            try {
                var member = HiddenClassLoader.memberCache.get(cacheKey)
                if (member == null) {
                    member = lookup()
                    HiddenClassLoader.memberCache.put(cacheKey, member)
                }
                return (member as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException, so
                // rethrowing its cause gives callers the original exception; a failure without a
                // cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Moves state.index forward through a reflected call; both loops in decodeChars depend on
         * it to end, since they never increment the index themselves.
         */
        private fun advanceCharIndex(state: CharCipherState) {
            invokeHidden(-1013946521, {
                (HiddenClassLoader.loadClass(Char(33201), 71, 61958) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes a string of the given length from the character table
        private fun decodeChars(key: Char, length: Int, offset: Int): String {
            // Works in two passes: the first turns each table char at offset + index into a Long
            // mixed with its position, charKey and key, and the second narrows each Long to a
            // Char. Reads charTable[offset] up to charTable[offset + length - 1], so length 4 at
            // offset 0 reads entries 0 to 3.
            val state = CharCipherState()
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val source = charTable[offset + state.index]
                val value = invokeHidden(-557190452, {
                    (HiddenClassLoader.loadClass(Char(0), 55, 61221) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                }, source.code) as Long
                mixed[index] = invokeHidden(-1442191299, {
                    (HiddenClassLoader.loadClass(Char(7715), 53, 77927) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                }, value, state.index.toLong(), charKey, key.code) as Long
                advanceCharIndex(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[state.index] = mixed[state.index].toInt().toChar()
                advanceCharIndex(state)
            }
            return String(chars)
        }

        /**
         * Returns a new array the size of decodeKey, each entry passed through a reflected
         * Int-to-Int method whose name decodeMethodName builds from byteTable.
         */
        private fun unmaskKeys(): IntArray {
            val keys = IntArray(decodeKey.size)
            for (i in decodeKey.indices) {
                keys[i] = invokeHidden(1475278742, {
                    val keyClass = HiddenClassLoader.loadClass(Char(0), 28, 820) as Class<*>
                    // byteTable[0] minus one serves as the count, offset and start for the method
                    // name.
                    val start = (byteTable[0] - 1).toByte()
                    keyClass.getMethod(decodeMethodName(start.toInt(), start, start.toShort()), Int::class.javaPrimitiveType)
                }, decodeKey[i]) as Int
            }
            return keys
        }

        // Decodes a string of the given length from pairs of packed blocks
        private fun decodeBlocks(length: Int, data: IntArray): String {
            // Each block takes two data ints as four 16-bit chars, runs them through 16
            // Feistel-style rounds and writes four chars back; decoded holds two chars per input
            // int.
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)
            // unmaskKeys is called twice: once for the count and once for the values, so roundKeys
            // is a separate copy that rotateKeys can change.
            val keyCount = unmaskKeys().size
            val roundKeys = IntArray(keyCount)
            System.arraycopy(unmaskKeys(), 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each half is rebuilt from two 16-bit chars; block[0] = 0x0001 and block[1] =
                // 0x0002 give left = 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // rotateKeys runs on roundKeys before and after every block.
                BlockCipherState.rotateKeys(roundKeys)
                // Each round XORs left with its round key, passes it through roundFunction and a
                // reflected step, then swaps the halves. Keys 0 to 15 are used here and keys 16
                // and 17 after the loop, so roundKeys needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeHidden(-1326162404, {
                        (HiddenClassLoader.loadClass(Char(46264), 68, 81858) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back to undo the swap made by the last round before the final
                // key XORs.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.rotateKeys(roundKeys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                invokeHidden(952260705, {
                    (HiddenClassLoader.loadClass(Char(30923), 52, 58770) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Trims the output to length, dropping extra chars from the last block.
            return String(decoded, 0, length)
        }

        // Builds a name from running sums over the byte table
        private fun decodeMethodName(count: Int, offset: Byte, start: Short): String {
            // The first byte is offset * 3 + 99. Each later byte adds the next byteTable entry,
            // reading from start * 3 + 4, and keeps the low 8 bits of the running sum. The result
            // has count * 3 + 1 chars: count 1, offset 0 and start 0 give 99, then sums adding
            // table[4], table[5] and table[6].
            var position = start * 3 + 4
            var value = offset * 3 + 99
            val table = byteTable
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Each byte is read as unsigned, giving chars 0 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                value += table[position]
                position++
            }
        }
    }

    override suspend fun <T> registerBusiness(
        msisdn: String,
        category: String,
        businessType: String,
        documentsAccepted: Map<AppDocumentType, AppDocument>,
        transformation: (RegisterBusinessPayloadDto.RegisterBusinessResponseData) -> T,
    ): Resource<T> {
        // first throws NoSuchElementException if no RegisterBusiness path is configured.
        val requestPath = api.endpointPaths.first { it is OrgAPIRequests.RegisterBusiness }
        // Resolve the resource path to actual URI address
        val endpoint = URI(api.gatewayBaseEndpoint()).resolve(requestPath.path)
        // Get base headers
        val headers = api.headerManager.getHeaders()
        // Get token
        val token = tokenProvider.getToken()
        // Map documents to legal terms
        val legalTerms = documentsAccepted.map { (documentType, document) ->
            LegalTerms(
                documentType.id,
                document.name,
                document.version,
            )
        }
        // Construct request data model
        val data = RegisterBusinessData(msisdn, category, businessType, legalTerms)
        // Get device type
        val deviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeName = try {
            // Calls a no-argument Enum method, whose name is decoded from the first four table
            // chars, on the device type and casts the result to String; reflection failures are
            // unwrapped as in invokeHidden.
            Enum::class.java.getMethod(decodeChars(Char(0), 4, 0)).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Construct request body
        val body = RegisterBusinessBody(token, deviceTypeName, data)
        val result = NetworkLayer.NetworkExecutor<RegisterBusinessPayloadDto>()
            .httpSpecification(
                { NetworkLayer.post(endpoint, headers, body) },
                { dto: RegisterBusinessPayloadDto -> arrayListOf<BaseResponseDTO?>(dto.registerBusinessResponse) },
            )
            .analyticsName(decodeBlocks(17, intArrayOf()))
            .run()
        // transformation runs only when the dto, its response and its data are all present; if any
        // of them is null, a generic network error is returned.
        return result.flatMap { dto ->
            dto?.registerBusinessResponse?.data?.let { Resource.success(transformation(it)) }
                ?: Resource.error(ErrorType.Network.Generic())
        }
    }
}
