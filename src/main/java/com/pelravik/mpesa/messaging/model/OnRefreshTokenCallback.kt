/*
 * Callback for a token refresh outcome; success passes both previous and replacement tokens.
 */
package com.pelravik.mpesa.messaging.model

interface OnRefreshTokenCallback {
    fun refreshTokenSuccess(oldToken: String, newToken: String)
    fun refreshTokenFailure()
}
