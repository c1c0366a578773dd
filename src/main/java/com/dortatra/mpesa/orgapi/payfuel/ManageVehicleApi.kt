/*
 * Sends add, edit and delete vehicle requests to the organisation gateway. Each public method
 * finds its request among the shared API's endpoint paths and resolves that path against the
 * gateway base URI. It then collects headers, a fresh token and the device type name, builds a
 * request body and runs it through NetworkLayer.NetworkExecutor. The nested response data goes
 * through the caller's transformation lambda, or an error Resource comes back. The companion
 * object holds keys and reflective helpers that rebuild the analytics names and an enum accessor
 * name at run time, and its init block sets charShiftKey before any of those helpers can run.
 */
package com.dortatra.mpesa.orgapi.payfuel

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.payfuel.dto.DeleteVehicleBody
import com.dortatra.mpesa.orgapi.payfuel.dto.DeleteVehiclePayloadDto
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehicleBody
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehiclePayloadDto
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.buyfuel.CarInfo
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.lang.reflect.Method
import java.net.URI
import runtime.ClassRegistry
import runtime.PairCursor
import runtime.RotationCursor

/**
 * Implements IManageVehicleApi. Each method does its work inline, so the only state kept between
 * calls is the three injected collaborators and the companion's caches.
 */
class ManageVehicleApi(
    api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IManageVehicleApi {
    /**
     * The constructor's api, kept privately. All three methods read endpointPaths,
     * gatewayBaseEndpoint() and headerManager from it.
     */
    private val network: ISharedApi = api

    /**
     * Creates a vehicle. CarInfo is built without an id here, and that missing id is the only
     * thing that sets this call apart from editVehicle, which posts to the same UpsertVehicle
     * endpoint.
     */
    override suspend fun <T> addVehicle(
        operatorId: String,
        shortCode: String,
        nickname: String?,
        plateCode: String?,
        plateRegion: String,
        plateNumber: String,
        fuelType: String,
        isSubsidySelected: Boolean,
        transformation: UpsertVehiclePayloadDto.VehicleUpsertResponseDataDto.() -> T
    ): Resource<T> {
        // first throws NoSuchElementException when no UpsertVehicle entry is registered, so the
        // request fails before any network work.
        val request = network.endpointPaths.first { it is OrgAPIRequests.UpsertVehicle }
        // URI.resolve replaces the base path when request.path starts with a slash; otherwise it
        // resolves relative to the base's last segment, so a base without a trailing slash drops
        // that segment.
        val endpoint = URI(network.gatewayBaseEndpoint()).resolve(request.path)
        val headers = network.headerManager.getHeaders()
        // A token is fetched on every call rather than cached, so each request carries whatever
        // the provider returns at that moment.
        val token = tokenProvider.getToken()
        val carInfo =
            CarInfo(
                nickname = nickname,
                plateCode = plateCode,
                plateRegion = plateRegion,
                plateNumber = plateNumber,
                fuelType = fuelType,
                subsidized = isSubsidySelected,
            )
        val deviceType = deviceTypeProvider.getDeviceType()
        // The device type is sent as the string returned by a reflective Enum accessor call, not
        // as the object itself.
        val deviceTypeName = enumConstantName(deviceType)
        val body =
            UpsertVehicleBody(
                token = token,
                deviceType = deviceTypeName,
                shortCode = shortCode,
                operatorId = operatorId,
                carInfo = carInfo,
            )
        // The second lambda hands the executor the response parts it should inspect. Here that is
        // a single carUpsertResponse, which may be null.
        val resource =
            NetworkLayer.NetworkExecutor<UpsertVehiclePayloadDto>()
                .httpSpecification({
                    NetworkLayer.HttpSpecification(
                        NetworkLayer.HttpSpecification.Method.POST,
                        endpoint,
                        headers,
                        body,
                    )
                }) {
                    // The list holds one element even when carUpsertResponse is null.
                    arrayListOf<BaseResponseDTO?>(it.carUpsertResponse)
                }.analyticsName(decodeBlockString(7, charArrayOf()).intern())
                .run()
        // A null DTO, a null carUpsertResponse or null data all produce an error Resource. That
        // error uses resource.errorType, or ErrorType.Network.Generic when errorType is null, so
        // the transformation only ever sees non-null data.
        return resource.flatMap { dto ->
            dto?.carUpsertResponse?.data?.let { Resource.success(transformation(it)) }
                ?: Resource.error(resource.errorType ?: ErrorType.Network.Generic())
        }
    }

    /**
     * Updates a vehicle through the same UpsertVehicle endpoint as addVehicle. It differs only by
     * passing vehicleId as CarInfo.id and by requiring a non-null plateCode.
     */
    override suspend fun <T> editVehicle(
        operatorId: String,
        shortCode: String,
        vehicleId: Int,
        nickname: String?,
        plateCode: String,
        plateRegion: String,
        plateNumber: String,
        fuelType: String,
        isSubsidySelected: Boolean,
        transformation: UpsertVehiclePayloadDto.VehicleUpsertResponseDataDto.() -> T
    ): Resource<T> {
        val request = network.endpointPaths.first { it is OrgAPIRequests.UpsertVehicle }
        val endpoint = URI(network.gatewayBaseEndpoint()).resolve(request.path)
        val headers = network.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val carInfo =
            CarInfo(
                id = vehicleId,
                nickname = nickname,
                plateCode = plateCode,
                plateRegion = plateRegion,
                plateNumber = plateNumber,
                fuelType = fuelType,
                subsidized = isSubsidySelected,
            )
        val deviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeName = enumConstantName(deviceType)
        val body =
            UpsertVehicleBody(
                token = token,
                deviceType = deviceTypeName,
                shortCode = shortCode,
                operatorId = operatorId,
                carInfo = carInfo,
            )
        val resource =
            NetworkLayer.NetworkExecutor<UpsertVehiclePayloadDto>()
                .httpSpecification({
                    NetworkLayer.HttpSpecification(
                        NetworkLayer.HttpSpecification.Method.POST,
                        endpoint,
                        headers,
                        body,
                    )
                }) {
                    arrayListOf<BaseResponseDTO?>(it.carUpsertResponse)
                }.analyticsName(decodeBlockString(8, charArrayOf()).intern())
                .run()
        // Same null-to-error mapping as addVehicle, applied to the edit response.
        return resource.flatMap { dto ->
            dto?.carUpsertResponse?.data?.let { Resource.success(transformation(it)) }
                ?: Resource.error(resource.errorType ?: ErrorType.Network.Generic())
        }
    }

    /**
     * Deletes a vehicle by id. It sends a DELETE that still carries a JSON-style body holding the
     * token, device type, short code, operator id and carId.
     */
    override suspend fun <T> deleteVehicle(
        operatorId: String,
        shortCode: String,
        vehicleId: Int,
        transformation: DeleteVehiclePayloadDto.VehicleDeleteResponseDataDto.() -> T
    ): Resource<T> {
        val request = network.endpointPaths.first { it is OrgAPIRequests.DeleteVehicle }
        val endpoint = URI(network.gatewayBaseEndpoint()).resolve(request.path)
        val headers = network.headerManager.getHeaders()
        val token = tokenProvider.getToken()
        val deviceType = deviceTypeProvider.getDeviceType()
        val deviceTypeName = enumConstantName(deviceType)
        val body =
            DeleteVehicleBody(
                token = token,
                deviceType = deviceTypeName,
                shortCode = shortCode,
                operatorId = operatorId,
                carId = vehicleId,
            )
        val resource =
            NetworkLayer.NetworkExecutor<DeleteVehiclePayloadDto>()
                .httpSpecification({
                    NetworkLayer.HttpSpecification(
                        NetworkLayer.HttpSpecification.Method.DELETE,
                        endpoint,
                        headers,
                        body,
                    )
                }) {
                    // Only carDeleteResponse is passed to the executor for inspection.
                    arrayListOf<BaseResponseDTO?>(it.carDeleteResponse)
                }.analyticsName(decodeBlockString(7, charArrayOf()).intern())
                .run()
        // Missing delete data yields an error Resource, mirroring the upsert methods.
        return resource.flatMap { dto ->
            dto?.carDeleteResponse?.data?.let { Resource.success(transformation(it)) }
                ?: Resource.error(resource.errorType ?: ErrorType.Network.Generic())
        }
    }

    /**
     * Holds the mixing keys, the shift key and the reflective helpers that the decode functions
     * share across all instances.
     */
    private companion object {
        private var charShiftKey = 0
        private val firstMixKey = '\u0BC3'
        private val firstRoundKey = '\u0457'
        private val secondMixKey = '\u8005'
        private val secondRoundKey = '\uB8BB'

        /**
         * Runs once when the companion is first initialised, so charShiftKey is set before
         * decodeRotatedString reads it.
         */
        init {
            initCharShiftKey()
        }

        private fun initCharShiftKey() {
            charShiftKey = 1871920092
        }

        // Reads the device type's enum accessor through reflection, unwrapping reflective failures.
        private fun enumConstantName(deviceType: Any?): String =
            try {
                Enum::class.java.getMethod(decodeRotatedString(4, charArrayOf(), true, 4, 284))
                    .invoke(deviceType) as String
            } catch (e: Throwable) {
                // When the throwable has no cause, it is rethrown unchanged.
                throw e.cause ?: e
            }

        // Looks up a helper method once, caches it under the given key and calls it statically.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? =
            try {
                // The first call for a key runs lookup and stores the Method in
                // ClassRegistry.cache, and later calls reuse it. The result comes back as Any? and
                // each caller casts it, here always to Char.
                val method = (ClassRegistry.cache.get(key) ?: lookup().also { ClassRegistry.cache.put(key, it) }) as Method
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Resolves a class through ClassRegistry and returns its method that takes four primitive
         * int parameters. decodeBlockString calls it twice per round under key -1348062641.
         */
        private fun findBlockRoundMethod(): Method =
            (ClassRegistry.resolve(9624.toChar(), 46, 53857) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
            )

        /**
         * Returns a two-Object-parameter method that decodeBlockString calls with the cursor
         * twice. Its loop only ends if this call moves cursor.index forward.
         */
        private fun findPairAdvanceMethod(): Method =
            (ClassRegistry.resolve(0.toChar(), 72, 92719) as Class<*>).getMethod("", Any::class.java, Any::class.java)

        /**
         * Returns a two-int method that decodeRotatedString applies to each character together
         * with charShiftKey.
         */
        private fun findCharShiftMethod(): Method =
            (ClassRegistry.resolve(0.toChar(), 81, 44105) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
            )

        /**
         * Returns a two-Object-parameter method that both loops in decodeRotatedString rely on to
         * advance cursor.index.
         */
        private fun findRotationAdvanceMethod(): Method =
            (ClassRegistry.resolve(50705.toChar(), 76, 62133) as Class<*>).getMethod("", Any::class.java, Any::class.java)

        /**
         * Converting to Int and then to Char keeps only the low 16 bits, so the result equals
         * key.code XOR 0x2FF9 and stays within 0..65535. For example, a key code of 0 gives
         * 0x2FF9.
         */
        private fun mixKey(key: Char): Int =
            (key.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code

        // Decodes character pairs with 16 Feistel-style rounds and keeps the first `length` characters.
        private fun decodeBlockString(length: Int, data: CharArray): String {
            // data.size must be even, because each step reads the pair at index and index+1. An
            // odd size fails with ArrayIndexOutOfBoundsException.
            val cursor = PairCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is 17721
                // in the second round and ends at -589824, well within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half with the round sum and a shifted copy of itself. The
                    // result feeds the first reflective round call, which updates the right half.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + mixKey(firstMixKey))
                    val leftShift = left.code ushr 5
                    val newRight =
                        invokeCached(-1348062641, ::findBlockRoundMethod, right.code, leftMix, leftShift, firstRoundKey.code) as Char
                    block[1] = newRight
                    // The order matters here: the right half is replaced first, and the new left
                    // half is then derived from that new right value, not from the old one.
                    val oldLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + mixKey(secondMixKey))
                    val rightShift = newRight.code ushr 5
                    block[0] =
                        invokeCached(-1348062641, ::findBlockRoundMethod, oldLeft.code, rightMix, rightShift, secondRoundKey.code) as Char
                    sum -= 40503
                    round++
                }
                // The decoded pair is written to the same positions it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                invokeCached(1063528200, ::findPairAdvanceMethod, cursor, cursor)
            }
            // length must not exceed data.size, or the String constructor throws
            // StringIndexOutOfBoundsException.
            return String(decoded, 0, length)
        }

        // Shifts and transforms each character, then rotates and optionally reverses the result.
        private fun decodeRotatedString(
            length: Int,
            data: CharArray,
            reverse: Boolean,
            rotation: Int,
            offset: Int,
        ): String {
            // length must not exceed data.size, because each index below length reads data at that
            // same index.
            val cursor = RotationCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                // toChar truncates to 16 bits. For example, offset 284 applied to a code of 65
                // gives 349 before the shift step.
                decoded[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                decoded[position] =
                    invokeCached(-376865785, ::findCharShiftMethod, decoded[position].code, charShiftKey) as Char
                invokeCached(-116375402, ::findRotationAdvanceMethod, cursor, cursor)
            }
            // This rotates left by rotation places. With length 4 and rotation 1, a,b,c,d becomes
            // b,c,d,a. rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            // Reversing runs after rotation, so with reverse set, b,c,d,a from the example above
            // ends as a,d,c,b.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    invokeCached(-116375402, ::findRotationAdvanceMethod, cursor, cursor)
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }
}
