package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationRetrieveDataRequest
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationVersionsRequest
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse
import java.net.URI

abstract class SharedApiLayer {

    suspend fun getSynchronizeData(
        localVersion: Int?,
        operatorId: String?,
        shortCode: String?,
        msisdn: String?,
        type: SynchronizationType
    ): Resource<SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto> {
        val request = api.endpointPaths.first {
            it is APIRequest.RetrieveSyncData
        }

        val analyticsRequestName = when (type) {
            SynchronizationType.FAVOURITES -> "get_favorites_settings"
            SynchronizationType.MINI_APP_FREQUENT -> "get_mini_apps_frequents"
            SynchronizationType.MERCHANT_CATEGORIES -> "get_payment_groups_settings"
            SynchronizationType.ACCOUNT_SETTINGS -> "get_account_settings"
        }

        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.headerManager.headers

        // Group code the server expects for the requested synchronization type
        val group = when (type) {
            SynchronizationType.FAVOURITES -> "FAVOURITES"
            SynchronizationType.ACCOUNT_SETTINGS -> "ACCOUNT_SETTINGS"
            SynchronizationType.MERCHANT_CATEGORIES -> "CONTACTS_GROUPS"
            SynchronizationType.MINI_APP_FREQUENT -> "MINI_APP_FREQUENTS"
        }

        val syncRequest = applySessionToken(
            SynchronizationRetrieveDataRequest(
                token = PushMessageManager.getToken().data ?: "",
                synchronizationGroupCode = group,
                operatorId = operatorId,
                shortCode = shortCode,
                msisdn = msisdn,
                version = localVersion,
                deviceType = deviceTypeProvider.getDeviceType().name
            ),
            api.sessionToken()
        )

        val spec: suspend () -> HttpUriRequestSpecification<SynchronizationRetrieveResponse> = {
            HttpUriRequestSpecification(
                uri,
                headers,
                syncRequest
            )
        }

        return NetworkLayer.NetworkExecutor<SynchronizationRetrieveResponse>()
            .httpSpecification(spec) { it }
            .analyticsName(
                analyticsRequestName
            )
            .run()
            .flatMap { response -> Resource.success(response.content) }
    }

    suspend fun getSyncVersions(
        shortCode: String? = null,
        operatorId: String? = null,
        msisdn: String? = null
    ): Resource<SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto> {
        val request = api.endpointPaths.first {
            it is APIRequest.SyncVersions
        }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.headerManager.headers

        val syncRequest = applySessionToken(
            SynchronizationVersionsRequest(
                token = PushMessageManager.getToken().data ?: "",
                operatorId = operatorId,
                shortCode = shortCode,
                msisdn = msisdn,
                deviceType = deviceTypeProvider.getDeviceType().name
            ),
            api.sessionToken()
        )

        val spec: suspend () -> HttpUriRequestSpecification<SynchronizationVersionsResponse> = {
            HttpUriRequestSpecification(
                uri,
                headers,
                syncRequest
            )
        }

        return NetworkLayer.NetworkExecutor<SynchronizationVersionsResponse>()
            .httpSpecification(spec) { it }
            .analyticsName("sync_versions")
            .run()
            .flatMap { response -> Resource.success(response.content) }
    }
}
