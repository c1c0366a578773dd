/*
 * Supplies the organisation app's vehicle list as a flow of Resource states that runs on the IO
 * dispatcher. It emits loading first, then looks up the session MSISDN and the plate regions, and
 * it stops with a Storage error if either is missing. It calls the shared API under the session
 * operator and emits that call's result.
 */
package com.pelravik.mpesa.orgapp.payfuel

import com.obsarix.fuel.VehiclesRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Passes every dependency up to VehiclesRepository and overrides only the list fetch.
 */
class EtOrgVehiclesRepository(
    private val api: SharedApiLayer,
    storage: IVehicleStorage,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: OrgSessionRepository,
    vehiclesConfiguration: VehicleConfigurationRepository,
) : VehiclesRepository(
    api = api, storage = storage,
    configurationRepository = configurationRepository,
    sessionRepository = sessionRepository,
    vehiclesConfiguration = vehiclesConfiguration
) {

    override fun fetchVehiclesList(): Flow<Resource<List<Vehicle>>> {
        return flow {
            emit(Resource.loading(null))
            // A null MSISDN ends the flow after a Storage error, so no network call is made
            // without a number.
            val msisdn = sessionRepository.getCurrentUserMsisdn() ?: run {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }

            // The configured country code serves as both the default country and the region for
            // formatting.
            val phoneNo = MsisdnHelper.formatToE164(
                msisdn = msisdn,
                defaultCountryIso = configurationRepository.countryCode,
                regionCode = configurationRepository.countryCode,
            )
            // parseVehicle needs these regions below, so a null plateRegions ends the flow the
            // same way as a missing MSISDN.
            val regions = vehiclesConfiguration.getConfiguration().plateRegions ?: run {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }
            sessionRepository.runIfHasOperator({ operator ->
                val result = api.getListVehicles(
                    operatorShortCode = operator.operatorId,
                    brandId = operator.shortCode,
                    msisdn = phoneNo,
                ) {
                    // mapNotNull drops any car for which parseVehicle returns null, so one
                    // unparseable entry does not fail the whole list.
                    it.carList.mapNotNull { carData ->
                        parseVehicle(carData, regions)
                    }
                }
                // Emits the Resource that the API call returns, success or error, as the final
                // state.
                emit(result)
            }, {
                // no operator available for the session
                emit(Resource.error(ErrorType.Storage))
            })
        }.flowOn(Dispatchers.IO)
    }
}
