/*
 * Builds and sends a withdraw-to-bank-from-all-stores request and maps the reply into a
 * caller-chosen type. The public method picks the matching endpoint path and resolves it against
 * the gateway base. It gathers headers, token and device type, then posts a body built from them
 * through NetworkLayer's executor. The private companion supplies the strings used along the way:
 * decryptName feeds a reflective lookup of the device-type name, and decryptString supplies the
 * analytics name. Both run their per-element work through invokeCached, which keeps resolved
 * helper methods in ClassRegistry.cache under integer keys.
 */
package com.dortatra.mpesa.orgapi.withdrawtobankfromallstores

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresBody
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresPayloadDto
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.lang.reflect.Method
import java.net.URI
import obfuscation.ClassRegistry
import obfuscation.DecodeCursor
import obfuscation.FeistelState

/**
 * Holds no mutable state of its own, so each call rebuilds url, headers, token and body from the
 * injected providers.
 */
class WithdrawToBankFromAllStoresApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IWithdrawToBankFromAllStoresApi {
    /**
     * Returns Resource.error(ErrorType.Network.Generic()) when the payload, its
     * withdrawToBankFromAllStoresResponse or its data is null; transformation runs only when data
     * is present.
     */
    override suspend fun <T> withdrawToBankFromAllStores(
        requesterMsisdn: String,
        shortCode: String,
        operatorId: String,
        encryptedPin: String,
        transformation: (WithdrawToBankFromAllStoresPayloadDto.WithdrawToBankFromAllStoresResponseData) -> T
    ): Resource<T> {
        // first throws NoSuchElementException if no entry is a
        // WithdrawToBankFromAllStoresVerification, so that request must be registered in
        // api.endpointPaths.
        val withdrawToBankFromAllStoresEndpoint =
            api.endpointPaths
                .first { it is OrgAPIRequests.WithdrawToBankFromAllStoresVerification }.path

        // resolve applies the endpoint relative to the base URI; an absolute endpoint would
        // replace the base entirely.
        val url = URI(api.gatewayBaseEndpoint()).resolve(withdrawToBankFromAllStoresEndpoint)
        val headers = api.headerManager.getHeaders()
        // A token is fetched on every call and is not cached here.
        val accessToken = tokenProvider.getToken()
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The enum accessor is looked up by an encrypted method name
        val deviceTypeName = try {
            // getMethod finds only a public no-argument method on Enum, which invoke then runs on
            // the deviceType constant; the String cast fails if it returns anything else.
            Enum::class.java.getMethod(decryptName(4, intArrayOf(953802665, -256402176)))
                .invoke(deviceType) as String
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown inside the invoked method in
            // InvocationTargetException, so rethrowing its cause surfaces the original error;
            // failures without a cause, such as a missing method, are rethrown as they are.
            throw e.cause ?: e
        }
        // Pin only wraps the PIN string it is given; no encryption happens in this method.
        val body = WithdrawToBankFromAllStoresBody(
            token = accessToken,
            deviceType = deviceTypeName,
            requesterMsisdn = requesterMsisdn,
            shortCode = shortCode,
            operatorId = operatorId,
            pin = Pin(encryptedPin),
        )
        return NetworkLayer.NetworkExecutor<WithdrawToBankFromAllStoresPayloadDto>()
            .httpSpecification({ NetworkLayer.post(url, headers, body) }) {
                arrayListOf<BaseResponseDTO?>(it.withdrawToBankFromAllStoresResponse)
            }
            .analyticsName(decryptString(47, 45, 17620.toChar()))
            .run()
            .flatMap { payload ->
                payload?.withdrawToBankFromAllStoresResponse?.data?.let { Resource.success(transformation(it)) }
                    ?: Resource.error(ErrorType.Network.Generic())
            }
    }

    private companion object {
        /**
         * Must yield at least 18 entries once transformed, because decryptName reads keys[0]
         * through keys[17].
         */
        private var roundKeys = intArrayOf()
        private val methodNameBytes = byteArrayOf()
        private var encryptedChars = charArrayOf()
        /**
         * Passed to every per-character helper call in decryptString, so changing it changes every
         * string it produces.
         */
        private var charKey = 5671122460459603989L

        // Resolves a helper method once, caches it and invokes it, surfacing the helper's own exception
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Each call site passes its own constant key, so entries do not collide, and
                // lookup runs only on a cache miss.
                var method = ClassRegistry.cache[key]
                if (method == null) {
                    method = lookup()
                    ClassRegistry.cache[key] = method
                }
                // A null receiver means the resolved method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            // decryptString changes cursor.position only through this call, so its loops end only
            // if this helper advances the position.
            invokeCached(-1013946521, {
                (ClassRegistry.loadClass(33201.toChar(), 71, 61958) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Decodes a string of the given length from the encrypted character table
        private fun decryptString(offset: Int, length: Int, key: Char): String {
            // Works in two passes. The first computes each character as a Long from the table
            // entry, its position, charKey and key. The second narrows each Long to a Char. It
            // reads encryptedChars from offset to offset+length-1, so that range must fit the
            // table.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encrypted = encryptedChars[offset + cursor.position]
                val widened = invokeCached(-557190452, {
                    (ClassRegistry.loadClass(0.toChar(), 55, 61221) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                }, encrypted.code) as Long
                decoded[index] = invokeCached(-1442191299, {
                    (ClassRegistry.loadClass(7715.toChar(), 53, 77927) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, widened, cursor.position.toLong(), charKey, key.code) as Long
                advanceCursor(cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        private fun transformKeys(source: IntArray): IntArray {
            // Maps each key through one cached helper into a new array of the same size, leaving
            // the source array unchanged.
            val transformed = IntArray(source.size)
            for (i in source.indices) {
                transformed[i] = invokeCached(1475278742, {
                    (ClassRegistry.loadClass(0.toChar(), 28, 820) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                }, source[i]) as Int
            }
            return transformed
        }

        // Decrypts a name from 32-bit blocks with a 16-round Feistel cipher
        private fun decryptName(length: Int, encrypted: IntArray): String {
            // Treats each pair of ints as one 64-bit block and writes four chars per block, so
            // encrypted.size must be even. For example, the two ints in the device-type lookup
            // give 4 chars, and length 4 keeps all of them.
            val state = FeistelState()
            val block = CharArray(4)
            val output = CharArray(encrypted.size * 2)
            val keyCount = transformKeys(roundKeys).size
            val keys = IntArray(keyCount)
            // keys is a separate copy, so the swapKeyOrder calls below never alter roundKeys.
            System.arraycopy(transformKeys(roundKeys), 0, keys, 0, keyCount)
            state.index = 0
            while (state.index < encrypted.size) {
                // shr followed by toChar keeps the high 16 bits, and toChar alone keeps the low
                // 16, so sign extension never reaches the chars. For example, 0x00010002 splits
                // into 0x0001 and 0x0002, and recombining them rebuilds 0x00010002.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                FeistelState.swapKeyOrder(keys)
                // Each round XORs left with keys[round] and runs it through roundFunction. The
                // cached helper combines the result into the new right half, and the old right
                // half moves into left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val next = invokeCached(-1326162404, {
                        (ClassRegistry.loadClass(46264.toChar(), 68, 81858) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's half swap before keys[16] and keys[17] are XORed in.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.swapKeyOrder(keys)
                // These four slots line up with consecutive blocks only if state.index steps by 2
                // per block.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so the loop ends only through this
                // helper call.
                invokeCached(952260705, {
                    (ClassRegistry.loadClass(30923.toChar(), 52, 58770) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // length trims the output and must not exceed encrypted.size*2.
            return String(output, 0, length)
        }

        // Builds a helper method name from the encoded byte table
        private fun decodeMethodName(count: Int, seed: Int, start: Int): String {
            // Produces count*2+1 bytes. The first byte is seed*4+99 truncated to a byte, and each
            // later byte subtracts the next table entry, reading from start+5 onward. With count 0
            // the loop returns after one byte and reads no table entry, as in the call from
            // transformKeys.
            val source = methodNameBytes
            val last = count * 2
            var value = seed * 4 + 99
            var index = start + 4
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has count*2+1
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = -source[index] + value
            }
        }
    }
}
