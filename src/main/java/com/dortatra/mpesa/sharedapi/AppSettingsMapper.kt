/*
 * Converts a possibly null app-settings response into a Resource. The result is success with the
 * payload converted by its to() call, or a generic network error when the response or its payload
 * is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.AppSettingsVersions
import com.dortatra.mpesa.sharedapi.models.application.AppSettingsVersionsDTO

internal object AppSettingsMapper : (
    AppSettingsVersionsDTO?
) -> Resource<AppSettingsVersions> {

    override fun invoke(
        dto: AppSettingsVersionsDTO?
    ): Resource<AppSettingsVersions> = toResource(dto)

    /**
     * A null payload alone chooses the error branch, and the payload's own contents are not
     * checked.
     */
    private fun toResource(dto: AppSettingsVersionsDTO?) =
        dto?.appSettingsVersionsPayload?.let { Resource.success(it.to()) } ?: Resource.error<AppSettingsVersions>(ErrorType.Network.Generic())
}
