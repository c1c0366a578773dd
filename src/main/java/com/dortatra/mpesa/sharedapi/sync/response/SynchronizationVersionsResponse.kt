/*
 * Carries the server's current version number of each synchronized resource, nested as response,
 * then data, then one nullable Int per resource.
 */
package com.dortatra.mpesa.sharedapi.sync.response

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the synchronization versions request: the server's current version of each
 * synchronized resource, so the app knows which resources to fetch again.
 */
class SynchronizationVersionsResponse : GlobalResponseDTO() {

    /**
     * Gson sets this lateinit property by reflection. If the key is absent it stays unset, and the
     * first read throws UninitializedPropertyAccessException.
     */
    @SerializedName("getVersionsSyncDataResponse")
    lateinit var response: SynchronizationVersionsBaseResponseDto

    class SynchronizationVersionsBaseResponseDto : BaseResponseDTO() {
        /**
         * Nullable, so reading a version means going through response, then data, then the field,
         * checking data for null on the way.
         */
        @SerializedName("data")
        @JvmField
        var data: SynchronizationVersionsContentResponseDto? = null
    }

    /**
     * The current version of each resource; a resource the server has no version for is null.
     */
    class SynchronizationVersionsContentResponseDto {
        /**
         * Boxed Int, so a missing version is never mistaken for version 0.
         */
        @SerializedName("accountSettings")
        @JvmField
        var accountSettings: Int? = null

        @SerializedName("favorites")
        @JvmField
        var favorites: Int? = null

        @SerializedName("miniAppFrequents")
        @JvmField
        var miniAppFrequents: Int? = null

        @SerializedName("paymentGroups")
        @JvmField
        var paymentGroups: Int? = null

        override fun toString(): String =
            "SynchronizationVersionsContentResponseDto(accountSettings=$accountSettings, favorites=$favorites, " +
                "miniAppFrequents=$miniAppFrequents, paymentGroups=$paymentGroups)"
    }
}
