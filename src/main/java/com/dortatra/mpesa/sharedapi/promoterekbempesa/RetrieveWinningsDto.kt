package com.dortatra.mpesa.sharedapi.promoterekbempesa

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Outer envelope; in the JSON the list sits at winningsResponse.data.winnings.
 */
data class RetrieveWinningsDto(
    @SerializedName("winningsResponse")
    var winningsResponse: WinningsResponseDto
) : GlobalResponseDTO()
