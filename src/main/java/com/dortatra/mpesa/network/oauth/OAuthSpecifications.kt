package com.dortatra.mpesa.network.oauth

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.oauth.model.OauthTokenResponse
import okhttp3.Credentials
import retrofit2.Response

/**
 * Asks the AWS token endpoint at [url] for an OAuth token, authenticated with the basic
 * credentials.
 */
internal suspend fun AWSOAuthSpecification(
    url: String,
    username: String,
    password: String,
    headerManager: HeaderManager
): Response<OauthTokenResponse> =
    NetworkLayer.retrofitInstance(OauthServiceDefinition::class.java)
        .getAWSOAuthToken(url, headerManager.getOauthHeader(Credentials.basic(username, password)))

/**
 * Asks the APIX token endpoint at [url] for an OAuth token, authenticated with the basic
 * credentials.
 */
internal suspend fun ApixOAuthSpecification(
    url: String,
    username: String,
    password: String,
    headerManager: HeaderManager
): Response<OauthTokenResponse> =
    NetworkLayer.retrofitInstance(OauthServiceDefinition::class.java)
        .getApixOAuthToken(url, headerManager.getOauthHeader(Credentials.basic(username, password)))
