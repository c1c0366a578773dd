/*
 * Gson fills the token and expiry from access_token and expires_in, leaving empty strings when
 * either key is absent.
 */
package com.dortatra.mpesa.network.oauth.model

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class OauthTokenResponse(
    @SerializedName("access_token")
    @JvmField var accessToken: String = "",
    @SerializedName("expires_in")
    @JvmField var expiresIn: String = ""
) : GlobalResponseDTO() {

    // Rendered as the JSON body of the token response
    override fun toString(): String {
        // For example, token abc with expiresIn 3599 renders
        // {"access_token":"abc","expires_in":"3599"}, with the expiry kept quoted.
        return "{\"access_token\":\"$accessToken\",\"expires_in\":\"$expiresIn\"}"
    }
}
