/*
 * Builds the client's hostname verifier with an allow list, then feeds it a fake TLS session that
 * presents one parsed self-signed certificate under a listed and an unlisted host name.
 */
package com.dortatra.mpesa.network.core

import android.app.Application
import java.io.ByteArrayInputStream
import java.lang.reflect.Proxy
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The network layer's HTTP client: a host named in the configuration's allowed host names must
 * still present a certificate issued for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseClientFactoryTest {

    /** Self-signed, issued for other.example only. */
    private val otherHostCertificate = """
        -----BEGIN CERTIFICATE-----
        MIIBoTCCAUegAwIBAgIUMav4OvqDfNFKXeALfosvzg4EF8QwCgYIKoZIzj0EAwIw
        GDEWMBQGA1UEAwwNb3RoZXIuZXhhbXBsZTAgFw0yNjEyMTYwMTA0NDlaGA8yMTI2
        MTEyMjAxMDQ0OVowGDEWMBQGA1UEAwwNb3RoZXIuZXhhbXBsZTBZMBMGByqGSM49
        AgEGCCqGSM49AwEHA0IABBCndZeA3nNyDDcEASx+W+nXSkXmLG7b5gypqKlaO80M
        AgssLYGkO6QucSBqIgAHyqS9yBOvkLoIXpBf4RraK7ajbTBrMB0GA1UdDgQWBBS3
        RH2xnMxs10h9MqlFkAp3QvToGzAfBgNVHSMEGDAWgBS3RH2xnMxs10h9MqlFkAp3
        QvToGzAPBgNVHRMBAf8EBTADAQH/MBgGA1UdEQQRMA+CDW90aGVyLmV4YW1wbGUw
        CgYIKoZIzj0EAwIDSAAwRQIgCEvr715f4RjvLHYIIYjKdB0qCj/j6jcu4AkyAHY+
        Cd4CIQClyPF736T7Cvfh8V8Ps+epXPVX43flmFAEqhoaNWTUAA==
        -----END CERTIFICATE-----
    """.trimIndent()

    /**
     * A dynamic proxy answers getPeerCertificates with the given certificate and every other
     * method with null, so the verifier can only judge by the peer certificates; a method with a
     * primitive return would fail on that null.
     */
    private fun sessionPresenting(certificate: Certificate): SSLSession =
        Proxy.newProxyInstance(SSLSession::class.java.classLoader, arrayOf(SSLSession::class.java)) { _, method, _ ->
            if (method.name == "getPeerCertificates") arrayOf(certificate) else null
        } as SSLSession

    @Test
    fun anAllowedHostWithACertificateForAnotherNameIsRefused() {
        // Parses the PEM text above with the standard X.509 certificate factory.
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(otherHostCertificate.toByteArray()))
        // Only the allow list is set before okHttpClient() builds the client whose
        // hostnameVerifier is checked.
        val verifier = BaseClientFactory.Builder()
            .setAllowedHostNames(listOf("gateway.example"))
            .okHttpClient()
            .hostnameVerifier

        // Listing a host does not bypass name matching: gateway.example is refused because the
        // certificate is issued for another name.
        assertFalse(verifier.verify("gateway.example", sessionPresenting(certificate)))
        // A host whose certificate matches is still accepted, listed or not.
        assertTrue(verifier.verify("other.example", sessionPresenting(certificate)))
    }
}
