package com.dortatra.mpesa.sharedapi.promoterekbempesa

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

/**
 * Middle layer that adds BaseResponseDTO fields and nests the payload under "data".
 */
data class WinningsResponseDto(
    @SerializedName("data")
    var data: WinningsDataDto
) : BaseResponseDTO()
