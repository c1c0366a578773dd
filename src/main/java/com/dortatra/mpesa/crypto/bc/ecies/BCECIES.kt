/*
 * Encrypts text with a server's EC public key under ECIES, using one Bouncy Castle provider that
 * is passed directly to each JCA call.
 */
package com.dortatra.mpesa.crypto.bc.ecies

import android.util.Base64
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.KeyFactory
import java.security.Provider
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * ECIES (elliptic curve integrated encryption scheme) on Bouncy Castle, used by the secure channel to send the
 * app's public key to the server encrypted with the server's elliptic curve public key.
 */
object BCECIES {

    private const val KEY_ALGORITHM = "EC"
    private const val CIPHER_ALGORITHM = "ECIES"

    /**
     * Created on first use and reused afterwards; it is handed to each call rather than registered
     * with Security.
     */
    private val provider: Provider by lazy { BouncyCastleProvider() }

    /**
     * Encrypts [plainText] (UTF-8) with the X.509 encoded EC public key [publicKey] and returns the cipher text
     * in Base64 (no wrap). Throws when there is no key or it is no EC key, so that the caller can log the failure.
     */
    @JvmStatic
    fun encrypt(plainText: String, publicKey: ByteArray?): String {
        requireNotNull(publicKey) { "No public key to encrypt with" }
        val key = KeyFactory.getInstance(KEY_ALGORITHM, provider).generatePublic(X509EncodedKeySpec(publicKey))
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM, provider)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // ECIES uses a fresh ephemeral key on every call, so the same text gives different output
        // each time.
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps the result on one line, and Base64 text is ASCII, so the default charset
        // reads it unchanged.
        return String(Base64.encode(encrypted, Base64.NO_WRAP))
    }
}
