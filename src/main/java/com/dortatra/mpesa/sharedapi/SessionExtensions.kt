/*
 * Writes the session token into outgoing bodies and passes the token from a response back to the
 * session holder.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Changes the body in place and returns that same instance, so the call can be chained.
 */
fun <E : GenericBody> E.applySessionToken(token: String?): E {
    this.session = token
    return this
}

@Suppress("UNCHECKED_CAST")
fun <E : GlobalResponseDTO> Resource<out E>.updateSessionToken(api: ISessionApi): Resource<E> {
    val response = data
    if (response != null) {
        val newToken = response.tokenInfo?.value
        api.updateNewSessionToken(newToken)
    }
    return this as Resource<E>
}
