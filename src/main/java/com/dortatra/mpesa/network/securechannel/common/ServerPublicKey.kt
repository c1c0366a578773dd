package com.dortatra.mpesa.network.securechannel.common

/**
 * ServerPublicKey
 *
 * A class that has both the server public key and its signature,
 * it's used for all the different handshake modes
 *
 * @property serverPublicKey
 * @property serverPublicKeySignature
 */
data class ServerPublicKey(val serverPublicKey: String, var serverPublicKeySignature: String? = null)
