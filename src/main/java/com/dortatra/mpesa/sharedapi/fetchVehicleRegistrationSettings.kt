/*
 * Fetches vehicle registration settings by passing the endpoint string, params map and GenericBody
 * to a VehicleRegistrationServiceDefinition service from NetworkLayer.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.fuel.VehicleRegistrationServiceDefinition
import java.net.URI

/**
 * The service call's result is returned as is, with no error mapping here.
 */
internal suspend fun fetchVehicleRegistrationSettings(
    uri: URI,
    params: Map<String, String>,
    genericBody: GenericBody
) = NetworkLayer.retrofitInstance(VehicleRegistrationServiceDefinition::class.java)
    .getVehiclesRegistrationSettings(uri.toString(), params, genericBody)
