package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.application.AppSettingsVersionsDTO

/**
 * Provides the list of [BaseResponseDTO] held by the given [AppSettingsVersionsDTO] payload.
 */
object AppSettingsResponseList : (AppSettingsVersionsDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(payload: AppSettingsVersionsDTO): ArrayList<BaseResponseDTO?> {
        // Returns a new single-element list, so callers can add to it without touching the
        // payload.
        return arrayListOf(payload.appSettingsVersionsPayload)
    }
}
