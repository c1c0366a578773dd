/*
 * Defines the Gson-mapped shapes of a login response: the outer payload inherits its common
 * response fields from GlobalResponseDTO, and the nested classes describe the logged-in operator's
 * data and individual feature flags. Every property is nullable, so any key missing from the JSON
 * becomes null or its default.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class LoginPayloadDTO : GlobalResponseDTO() {

    /**
     * Because every constructor parameter has a default, Kotlin adds a no-arg constructor, which
     * Gson uses, so absent keys stay null; note the JSON key "miniAppUserId" differs from the
     * property miniAppsUserId.
     */
    data class LoginData(
        @SerializedName(value = "operatorRoleList") val operatorRoleList: List<LoginRole>? = null,
        @SerializedName(value = "businessCode") val businessCode: String? = null,
        @SerializedName(value = "operatorFirstName") val operatorFirstName: String? = null,
        @SerializedName(value = "operatorLastName") val operatorLastName: String? = null,
        @SerializedName(value = "operatorEmail") val operatorEmail: String? = null,
        @SerializedName(value = "operatorPhotoUrl") val operatorPhotoUrl: String? = null,
        @SerializedName(value = "notificationMsisdn") val notificationMsisdn: String? = null,
        @SerializedName(value = "availableFeatures") val availableFeatures: LoginAvailableFeatures? = null,
        @SerializedName(value = "availableAccountTypes") val availableAccountTypes: List<String>? = null,
        @SerializedName(value = "unifiedAvailableAccountTypes") val unifiedAvailableAccountTypes: List<String>? = null,
        @SerializedName(value = "operatorType") val operatorType: String? = null,
        @SerializedName(value = "miniAppUserId") val miniAppsUserId: String? = null,
        @SerializedName(value = "requesterMsisdn") val requesterMsisdn: String? = null,
        @SerializedName(value = "availableAccounts") val availableAccounts: List<LoginAvailableAccounts>? = null
    )

    /**
     * Absent keys fall back to FeatureType.UNDEFINED and false through the no-arg constructor, but
     * an explicit JSON null still stores null.
     */
    class LoginFeature(
        @SerializedName(value = "name") val name: FeatureType? = FeatureType.UNDEFINED,

        @SerializedName(value = "enabled") val enabled: Boolean? = false,

        @SerializedName(value = "target") val target: String? = null
    )
}
