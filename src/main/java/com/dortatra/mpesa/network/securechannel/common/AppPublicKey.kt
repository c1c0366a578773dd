package com.dortatra.mpesa.network.securechannel.common

import java.security.KeyPair

/**
 * @param keyPair the key-pair that can be generated upon implementation,
 * Android has an implementation for using an Elliptic Curve algorithm to generate the keys
 *
 * @param appPublicKey the client public key
 */
data class AppPublicKey(val keyPair: KeyPair?, val appPublicKey: String, var kdfSalt: String = "")
