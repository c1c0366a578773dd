/*
 * Holds a chat user's jid, password, expiry, host and port as private values.
 */
package com.pelravik.mpesa.chat.models

class ChatUserCredentials(
        private val jid: String,
        private val password: String,
        private val expiresIn: Long,
        private val host: String,
        private val port: Int)
