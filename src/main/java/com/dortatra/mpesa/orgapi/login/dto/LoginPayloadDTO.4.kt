/*
 * Holds the login response payload that Gson builds from JSON: session tokens, user and account
 * identity, and the flags and feature lists that gate what the user may do. Every property is
 * nullable and read by the JSON key in its @SerializedName, and the class extends
 * GlobalResponseDTO.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Most parameters default to null, while mobile2WalletEnabled and clientOriginationPermitted
 * default to false, so a Kotlin caller who leaves those two out gets false rather than null.
 * physicalInfraOrigAllowed and webInfraOrigAllowed have no default and must always be passed.
 * Because additionalFlows is typed Any?, Gson fills it with its own generic values, such as maps
 * for JSON objects and Double for numbers.
 */
data class LoginPayloadDTO(
    @SerializedName("authorizationToken")
    val authorizationToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("expirationTime")
    val expirationTime: String? = null,
    @SerializedName("accountIDUser")
    val accountIDUser: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("segment")
    val segment: String? = null,
    @SerializedName("default")
    val default: Boolean? = null,
    @SerializedName("entityType")
    val entityType: String? = null,
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("accountName")
    val accountName: String? = null,
    @SerializedName("userImage")
    val userImage: String? = null,
    @SerializedName("agentCOD")
    val agentCOD: String? = null,
    @SerializedName("wuaAccount")
    val wuaAccount: String? = null,
    @SerializedName("digitalGuID")
    val digitalGuID: String? = null,
    @SerializedName("automaticAdministration")
    val automaticAdministration: Boolean? = null,
    @SerializedName("layersAutomaticAdministration")
    val layersAutomaticAdministration: Boolean? = null,
    @SerializedName("mobile2WalletEnabled")
    val mobile2WalletEnabled: Boolean? = false,
    @SerializedName("clientOriginationPermitted")
    val clientOriginationPermitted: Boolean? = false,
    @SerializedName("physicalInfraOrigAllowed")
    val physicalInfraOrigAllowed: Boolean?,
    @SerializedName("webInfraOrigAllowed")
    val webInfraOrigAllowed: Boolean?,
    @SerializedName("fpatEligible")
    val fpatEligible: Boolean? = null,
    @SerializedName("userCategory")
    val userCategory: String? = null,
    @SerializedName("availableFeatures")
    val availableFeatures: LoginAvailableFeatures? = null,
    @SerializedName("additionalFlows")
    val additionalFlows: Any? = null
) : GlobalResponseDTO() {


    // Groups the user's segment with its segment, unified-segment and feature lists; segments and
    // unifiedSegments share the LoginSegment element type. The properties are var, so they can be
    // reassigned after parsing, and a list stays null when its key is absent.
    data class LoginAvailableFeatures(
            @SerializedName("userSegment")
            var userSegment: String? = null,
            @SerializedName("segments")
            var segments: List<LoginSegment>? = null,
            @SerializedName("unifiedSegments")
            var unifiedSegments: List<LoginSegment>? = null,
            @SerializedName("features")
            var features: List<LoginFeature>? = null
    )

}
