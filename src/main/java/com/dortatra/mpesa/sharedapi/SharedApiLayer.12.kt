package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.sync.SynchronizationType
import com.dortatra.mpesa.sharedapi.sync.request.SyncableDto
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationUpdateDataRequestDto
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse
import java.net.URI

abstract class SharedApiLayer(
    val api: ISharedApi,
    val deviceTypeProvider: DeviceTypeProvider,
) {

    suspend fun putSynchronizeData(
        localVersion: Int?,
        operatorId: String? = null,
        shortCode: String? = null,
        msisdn: String? = null,
        add: List<SyncableDto>,
        edit: List<SyncableDto>,
        remove: List<String>,
        type: SynchronizationType
    ): Resource<SynchronizationUpdateResponse.SynchronizationContentResponseDto> {
        val endpoint = api.endpointPaths.first { it is APIRequest.UpdateSyncData }
        val analyticsName = when (type) {
            SynchronizationType.FAVOURITES -> "update_favorites_settings"
            SynchronizationType.MINI_APP_FREQUENTS -> "update_mini_apps_frequents"
            SynchronizationType.ACCOUNT_SETTINGS -> "update_account_settings"
            SynchronizationType.CONTACTS_GROUPS -> "update_payment_groups_settings"
        }
        val endpointUri = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.headerManager.getHeaders()
        val token = PushMessageManager.getToken().data ?: ""
        val syncTypeName = when (type) {
            SynchronizationType.FAVOURITES -> "FAVOURITES"
            SynchronizationType.MINI_APP_FREQUENTS -> "MINI_APP_FREQUENTS"
            SynchronizationType.ACCOUNT_SETTINGS -> "ACCOUNT_SETTINGS"
            SynchronizationType.CONTACTS_GROUPS -> "CONTACTS_GROUPS"
        }
        val deviceType = deviceTypeProvider.getDeviceType()
        // The enum method is looked up by its encoded name
        val deviceTypeName = try {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                (Color.green(0) + 11).toByte(),
                charArrayOf(),
                nameHolder
            )
            Enum::class.java.getMethod(nameHolder[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val request = SynchronizationUpdateDataRequestDto(
            token,
            localVersion,
            syncTypeName,
            operatorId,
            shortCode,
            msisdn,
            deviceTypeName,
            add,
            edit,
            remove
        )
            .applySessionToken(api.sessionToken())
        return NetworkLayer.NetworkExecutor()
            .httpSpecification(
                httpSpecification = {
                    OnConnectedHandler(
                        endpoint = endpointUri,
                        headers = headers,
                        body = request
                    )
                },
                responseHandler = ResponseMapper.jsonMapper<SynchronizationUpdateResponse>()
            )
            .analyticsName(analyticsName)
            .run()
            .updateSessionToken(api)
            .flatMap { response -> response.content }
    }

}
