package com.dortatra.mpesa.network.authorization

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The network layer's 401 handling: with no session to renew, the request is not sent again.
 */
class NetworkAuthenticatorTest {

    @Test
    fun a401WithoutAnUnauthorizedSessionGivesUp() {
        val request = Request.Builder().url("https://example.com/v1/customer/details").build()
        val response = Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .build()

        assertNull(NetworkAuthenticator(AuthorizationSessionRepository()).authenticate(null, response))
    }
}
