/*
 * Fixed expired-token message text, reachable from Java through AWSOAuthTokenErrorResponseKt.
 */
@file:JvmName("AWSOAuthTokenErrorResponseKt")

package com.dortatra.mpesa.network.oauth.model

const val TOKEN_EXPIRED_MESSAGE = "The incoming token has expired"
