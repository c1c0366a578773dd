/*
 * Converts a stored vehicle configuration to the commons VehiclesConfiguration type through
 * toVehiclesConfiguration, and the result is nullable, so callers must handle null.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm

class RealmOrgStorageImplementationLambda218: Function1<VehicleConfigurationRealm, VehiclesConfiguration?> {
	override fun invoke(configuration: VehicleConfigurationRealm): VehiclesConfiguration? {
        return RealmOrgStorageImplementation.toVehiclesConfiguration(configuration)
	}
}
