/*
 * Wraps the response field of a SynchronizationVersionsResponse as the only element of a new list
 * of base response DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse

internal object SharedApiLayer31 : (SynchronizationVersionsResponse) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(response: SynchronizationVersionsResponse): ArrayList<BaseResponseDTO?> = arrayListOf(response.response)
}
