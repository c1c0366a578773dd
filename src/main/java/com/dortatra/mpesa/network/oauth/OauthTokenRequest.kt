/*
 * Builds a Basic credential from the session's username and password, turns it into headers
 * through the session's header manager, and sends it with whichever Retrofit call fits the
 * session's OAuth type, returning the raw response unchecked.
 */
package com.dortatra.mpesa.network.oauth

import com.dortatra.mpesa.commons.oauth.OAuthType
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.oauth.model.OauthTokenResponse
import okhttp3.Credentials
import retrofit2.Response

/**
 * Requests an OAuth token from [endpoint] with basic authentication,
 * using the call that matches the session's [OAuthType].
 */
internal suspend fun requestOauthToken(
    session: OauthSession,
    endpoint: String
): Response<OauthTokenResponse> {
    val service = NetworkLayer.retrofitInstance(OauthServiceDefinition::class.java)
    val oauthToken = session.headerManager.getOauthHeader(
        Credentials.basic(
            session.basicAuthenticationUsername,
            session.basicAuthenticationPassword
        )
    )
    // Because this when is the return value, it must cover every OAuthType, so a new type needs
    // its own branch here. APIX uses the GET call and AWS uses the POST call.
    return when (session.oauthType) {
        OAuthType.APIX -> service.getApixOAuthToken(endpoint, oauthToken)
        OAuthType.AWS -> service.getAWSOAuthToken(endpoint, oauthToken)
    }
}
