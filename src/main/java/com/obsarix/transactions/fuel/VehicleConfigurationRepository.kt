package com.obsarix.transactions.fuel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obsarix.framework.AssetsManager
import com.obsarix.shared.extensions.isNotNull
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.fuel.PlateRegion
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage

/**
 * Provides vehicle configuration data, supporting remote updates, storage persistence,
 * and a local fallback.
 */
class VehicleConfigurationRepository(
    private val assetsManager: AssetsManager,
    private val sharedApi: SharedApiLayer,
    private val storage: IVehicleStorage
) {

    /**
     * Returns the stored configuration, or the fallback local configuration if not available.
     */
    suspend fun getConfiguration(): VehiclesConfiguration {
        // The fallback is not persisted here, so the asset is re-read on every call while storage
        // is empty.
        return storage.getVehicleConfigurations() ?: fallbackConfiguration()
    }

    /**
     * Fetches remote configuration settings and stores them; if they are unusable and storage
     * is empty, stores the local fallback configuration instead.
     *
     * @return `true` if remote config was stored, `false` otherwise
     */
    suspend fun updateVehicleConfiguration(): Boolean {
        val remote = sharedApi.fetchVehicleConfigurations { this.toConfiguration() }
            .data

        return when {
            // A remote config with missing fields is treated the same as no response.
            remote != null && !remote.isMissingFields() -> {
                L.v("Updating Vehicle Configurations from server:$remote on database..")
                storage.updateVehicleConfigurations(remote)
                true
            }

            // Reached when the remote config is absent or incomplete. The bundled fallback only
            // seeds an empty store, so a previously stored server config is never overwritten by
            // it.
            storage.getVehicleConfigurations() == null -> {
                L.v("Empty Vehicle Configurations database, will update with local fallback")
                storage.updateVehicleConfigurations(fallbackConfiguration())
                // Returns false even though storage was written, because the result reports only
                // whether a remote config was stored.
                false
            }

            else -> false
        }
    }

    /**
     * Loads the fallback configuration from a local JSON asset file, or returns an empty
     * configuration if the file cannot be parsed.
     */
    private fun fallbackConfiguration(): VehiclesConfiguration {
        return try {
            val jsonString =
                assetsManager.openAsset("vehicle_fallback_configuration.json").bufferedReader()
                    .use { it.readText() }
            val obj = Gson().fromJson(
                jsonString,
                VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData::class.java
            )
            obj.toConfiguration()
        } catch (e: JsonSyntaxException) {
            L.e("Failed to fetch local configuration: ${e.message}")
            VehiclesConfiguration()
        }
    }

    /**
     * Converts a vehicle registration response object into a [VehiclesConfiguration].
     */
    private fun VehicleRegistrationSettingsDto.VehiclesRegistrationResponse.toConfiguration(): VehiclesConfiguration? {
        // A response without data maps to null, which the update path treats as no remote config.
        return data?.toConfiguration()
    }

    /**
     * Converts the registration settings data object to a [VehiclesConfiguration],
     * mapping nested structures as needed.
     */
    private fun VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData.toConfiguration(): VehiclesConfiguration {
        return VehiclesConfiguration(
            plateCodes = plateCodes,
            plateRegions = plateRegions?.map { PlateRegion(it.id, it.code, it.name) },
            fuelTypes = fuelTypes,
            subsidizedPlateCodes = subsidizedPlateCodes
        )
    }
}
