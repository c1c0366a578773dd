/*
 * Loads organisation app properties from the remote API or from local storage, and writes them
 * back to storage. Both read paths fall back to three history days when no usable value exists.
 */
package com.dortatra.mpesa.orgcore.appproperties

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.appproperties.model.OrgAppProperties
import com.dortatra.mpesa.orgstorage.IAppPropertiesStorage
import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrgAppPropertiesRepository(
    private val storage: IAppPropertiesStorage,
    private val apiLayer: IOrgApiLayer
) {


    /**
     * The flow emits exactly once: the Resource returned by getAppProperties, with the mapper
     * below turning the raw answer into the model. flowOn runs the API call on the IO dispatcher.
     */
    suspend fun fetchProperties(): Flow<Resource<OrgAppProperties?>> {
        return flow {
            emit(
                apiLayer.getAppProperties { properties ->
                    // An answer without a properties block gives no properties.
                    properties?.let {
                        OrgAppProperties(
                            transactionsAllowedHistoryDays = it.properties.transactionsAllowedHistoryDays.toIntOrNull()
                                ?: 3,
                            qrCodePassword = it.properties.qrCodePassword
                        )
                    }
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getProperties(): OrgAppProperties {
        return storage.getAppProperties { appPropertiesRealm ->
            realmToProperties(appPropertiesRealm = appPropertiesRealm)
        }
    }

    /**
     * When nothing is stored, appPropertiesRealm is null, and this gives 3 history days and a null
     * password.
     */
    private fun realmToProperties(appPropertiesRealm: AppPropertiesRealm?): OrgAppProperties {
        return OrgAppProperties(
            transactionsAllowedHistoryDays = appPropertiesRealm?.transactionsAllowedHistoryDays
                ?: 3,
            qrCodePassword = appPropertiesRealm?.qrCodePassword
        )
    }

    /**
     * Copies both fields into a new realm object and passes it to storage.
     */
    suspend fun storeAppProperties(appProperties: OrgAppProperties) {
        val appPropertiesRealm = AppPropertiesRealm(
            transactionsAllowedHistoryDays = appProperties.transactionsAllowedHistoryDays,
            qrCodePassword = appProperties.qrCodePassword
        )

        storage.setAppProperties(
            appProperties = appPropertiesRealm
        )
    }
}
