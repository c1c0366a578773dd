package com.pelravik.mpesa.orgapp.payfuel

import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class ManageVehicleRepository(
    private val sessionRepository: OrgSessionRepository,
    private val vehicleStorage: IVehicleStorage,
    private val vehicleConfigurationRepository: VehicleConfigurationRepository,
) : IManageVehicleRepository {
    override suspend fun removeVehicleFromStorage(vehicleId: Int): Flow<Boolean> {
        // removeVehicle runs as soon as this function is called, on the caller's dispatcher;
        // flowOn only moves emission of the already computed result.
        return flowOf(vehicleStorage.removeVehicle(vehicleId)).flowOn(Dispatchers.IO)
    }

    companion object {
        // Rebuilds a string from encryptedBytes by subtracting successive table entries
        // from a running value; the result is stored in out[0].
        @JvmStatic
        private fun decodeString(indexSeed: Int, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // With all seeds at zero, index starts at 4, value at 99 and length at 84.
            var index = 4 - indexSeed * 2
            var value = valueSeed * 4 + 99
            val length = lengthSeed * 2 + 84
            val table: ByteArray? = encryptedBytes
            val decoded = ByteArray(length)
            run fill@{
                var delta: Int
                var position: Int
                if (table == null) {
                    delta = length
                    position = 0
                } else {
                    position = 0
                    decoded[position] = value.toByte()
                    if (++position == length) {
                        return@fill
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    // Each character is the previous value minus the table entry minus 8, e.g. 99
                    // with entry 2 gives 89.
                    value = value + -delta - 8
                    index++
                    decoded[position] = value.toByte()
                    if (++position == length) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            out[0] = java.lang.String(decoded, 0).toString()
        }
    }
}
