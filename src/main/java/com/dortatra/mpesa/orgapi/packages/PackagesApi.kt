/*
 * Sends two gateway requests, one listing packages and one selling a package, and maps each reply
 * into a type the caller chooses. Each method resolves its endpoint path against the gateway base
 * URI and gathers headers, token and device type. It then posts a body through NetworkLayer's
 * executor and unwraps the nested data, or returns an error. The companion's keys feed two helpers
 * that rebuild strings at runtime; their per-character steps go through static methods found by
 * reflection and cached in ReflectionRegistry under integer keys.
 */
package com.dortatra.mpesa.orgapi.packages

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.packages.list.ListPackagesPayloadDto
import com.dortatra.mpesa.orgapi.packages.sell.SellPackageBody
import com.dortatra.mpesa.orgapi.packages.sell.SellPackageDto
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.lang.reflect.Method
import java.net.URI
import runtime.CharCursor
import runtime.PairCursor
import runtime.ReflectionRegistry

/**
 * Holds only its three dependencies, so no request state survives between calls; headers, token
 * and device type are fetched again on every request.
 */
class PackagesApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IPackagesApi {

    override suspend fun <T> listPackages(
        transformation: ListPackagesDataTransformation<T>,
    ): Resource<T> {
        val uri =
            URI(api.gatewayBaseEndpoint()).resolve(
                api.endpointPaths.first { it is OrgAPIRequests.ListPackages }
                    .path,
            )
        val headerData = api.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        val body =
            GenericBody(
                token = token,
                deviceType = nameOf(deviceType),
            )
        // The second lambda gives the executor the inner response object as a BaseResponseDTO
        // list; the analytics label comes from decodeBlocks.
        val resource = NetworkLayer.NetworkExecutor<ListPackagesPayloadDto>()
            .httpSpecification(
                { NetworkLayer.post(uri, headerData, body) },
                { arrayListOf<BaseResponseDTO?>(it.listBundles) },
            ).analyticsName(decodeBlocks(13, charArrayOf()))
            .run()
        // flatMap hands the payload to listSuccess together with the whole resource, so a missing
        // payload can still report the executor's own error type.
        return resource.flatMap {
            listSuccess(resource, transformation, it)
        }
    }

    override suspend fun <T> sellPackage(
        msisdn: String,
        packageId: String,
        receiverMsisdn: String,
        operatorId: String,
        shortCode: String,
        amount: String,
        pin: Pair<String, String>,
        transformation: SellPackageDataTransformation<T>,
    ): Resource<T> {
        // Same resolution as in listPackages, but with the SellPackages entry, so a missing entry
        // throws in the same way.
        val uri =
            URI(api.gatewayBaseEndpoint()).resolve(
                api.endpointPaths.first { it is OrgAPIRequests.SellPackages }
                    .path,
            )
        val headerData = api.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // Receiver, package and amount are nested in SellPackageInfo, while the seller's msisdn,
        // short code and operator sit at the top level of the body.
        val body =
            SellPackageBody(
                token = token,
                msisdn = msisdn,
                deviceType = nameOf(deviceType),
                shortCode = shortCode,
                operatorId = operatorId,
                info = SellPackageBody.SellPackageInfo(
                    receiverMsisdn = receiverMsisdn,
                    packageId = packageId,
                    amount = amount,
                ),
                pin = Pin(data = pin.first),
            )

        val resource = NetworkLayer.NetworkExecutor<SellPackageDto>()
            .httpSpecification(
                { NetworkLayer.post(uri, headerData, body) },
                { arrayListOf<BaseResponseDTO?>(it.sellPackageResponse) },
            ).analyticsName(decodeBlocks(13, charArrayOf()))
            .run()
        // Like listPackages, the resource is passed on so sellSuccess can reuse its errorType.
        return resource.flatMap {
            sellSuccess(resource, transformation, it)
        }
    }

    private fun <T> listSuccess(
        resource: Resource<*>,
        transformation: ListPackagesDataTransformation<T>,
        it: ListPackagesPayloadDto?,
    ): Resource<T> {
        // Any null along payload, listBundles or data collapses to null, and the transformation is
        // then skipped.
        val data =
            it
                ?.listBundles
                ?.data
        // Returns success only when data exists; otherwise it returns the resource's errorType,
        // and ErrorType.Network.Generic only when that is also null.
        return data?.let { sealed ->
            Resource.success(transformation(sealed))
        } ?: Resource.error(resource.errorType ?: ErrorType.Network.Generic())
    }

    private fun <T> sellSuccess(
        resource: Resource<*>,
        transformation: SellPackageDataTransformation<T>,
        it: SellPackageDto?,
    ): Resource<T> {
        // Same null-safe unwrap as listSuccess, through sellPackageResponse.
        val data =
            it
                ?.sellPackageResponse
                ?.data
        return data?.let { sealed ->
            Resource.success(transformation(sealed))
        } ?: Resource.error(resource.errorType ?: ErrorType.Network.Generic())
    }

    /**
     * The key fields below are only read by the decoders: substitutionKey by decodeShifted and the
     * four block keys by decodeBlocks.
     */
    private companion object {

        private var substitutionKey = 1871919893
        private var blockKeyA = '\udb59'
        private var blockKeyB = '\u7729'
        private var blockKeyC = '\u3081'
        private var blockKeyD = '\uc285'

        // The enum's accessor is looked up reflectively under an encoded name.
        private fun nameOf(deviceType: DeviceType): String =
            try {
                // The looked-up method is invoked with deviceType as the receiver, and its result
                // is cast to String.
                Enum::class.java.getMethod(decodeShifted(4, charArrayOf(), true, 4, 229))
                    .invoke(deviceType) as String
            } catch (e: Throwable) {
                // The cause of a reflective InvocationTargetException is rethrown, so callers see
                // the underlying exception rather than the wrapper.
                throw e.cause ?: e
            }

        // Resolves a static method through the shared registry, caching it under the given key.
        private fun invokeCached(
            key: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?,
        ): Any? {
            try {
                // On a cache miss the class is resolved from the seed, offset and length, and the
                // method is stored under key; later calls with the same key skip resolution, even
                // if they pass other class arguments.
                var member = ReflectionRegistry.memberCache.get(key)
                if (member == null) {
                    member = (ReflectionRegistry.resolveClass(classSeed, classOffset, classLength) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionRegistry.memberCache.put(key, member)
                }
                // A null receiver means the cached method must be static.
                return (member as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Deciphers the data two characters at a time in 16 rounds and keeps the first `length` characters.
        private fun decodeBlocks(length: Int, data: CharArray): String {
            // Four primitive int parameters form the signature of the per-round mixing method
            // called twice in each round.
            val roundTypes = arrayOf<Class<*>?>(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
            )
            val cursor = PairCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // sum starts at 58224 and falls by 40503 each round, so round 0 uses 58224 and
                // round 1 uses 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val first = block[0]
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (blockKeyA.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    // The new second char depends on the first char's mixed value and its value
                    // shifted right by 5, so the two halves must be updated in this order.
                    block[1] = invokeCached(
                        -1348062641, 9624.toChar(), 46, 53857, roundTypes,
                        block[1].code, mixedFirst, first.code ushr 5, blockKeyB.code,
                    ) as Char
                    val second = block[1]
                    val mixedSecond = (second.code + sum) xor
                        ((second.code shl 4) + (blockKeyC.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    block[0] = invokeCached(
                        -1348062641, 9624.toChar(), 46, 53857, roundTypes,
                        block[0].code, mixedSecond, second.code ushr 5, blockKeyD.code,
                    ) as Char
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Nothing else in the loop changes cursor.index, so this call must advance it by
                // the pair width or the loop never ends.
                invokeCached(
                    1063528200, 0.toChar(), 72, 92719, arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    cursor, cursor,
                )
            }
            // length must not exceed data.size, and any trailing characters beyond length are
            // dropped.
            return String(decoded, 0, length)
        }

        // Substitutes each character, then optionally rotates and reverses the result.
        private fun decodeShifted(length: Int, data: CharArray, reverse: Boolean, shift: Int, offset: Int): String {
            val cursorTypes = arrayOf<Class<*>?>(Any::class.java, Any::class.java)
            val cursor = CharCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            // Reads data at indices below length, so data must hold at least length characters.
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                // offset is added first, and the reflective substitution at 221 then replaces that
                // value using substitutionKey.
                decoded[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                decoded[index] = invokeCached(
                    -376865785, 0.toChar(), 81, 44105,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    decoded[index].code, substitutionKey,
                ) as Char
                // Advances cursor.index, since this loop body does not change it directly.
                invokeCached(-116375402, 50705.toChar(), 76, 62133, cursorTypes, cursor, cursor)
            }
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Rotates left by shift: for length 4 and shift 1, abcd becomes bcda; shift must
                // not exceed length.
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Reversal runs after rotation, so with reverse set, abcd rotated by 1 ends as
                    // adcb.
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    invokeCached(-116375402, 50705.toChar(), 76, 62133, cursorTypes, cursor, cursor)
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }
}
