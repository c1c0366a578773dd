/*
 * Puts the response field of a SynchronizationUpdateResponse into a new single-element list of
 * base response DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse

internal object SharedApiLayer37 : (SynchronizationUpdateResponse) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(response: SynchronizationUpdateResponse): ArrayList<BaseResponseDTO?> = arrayListOf(response.response)
}
