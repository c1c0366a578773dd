/*
 * Holds a chat contact: a consumer identified by phone number, or a business identified by short
 * code and optional till. jid and capabilities may be null, so callers must handle a contact that
 * has no chat address or capability list.
 */
package com.pelravik.mpesa.chat.models

/**
 * A contact of the chat: a consumer or a business, with what its chat client can do
 * ([capabilities]).
 */
sealed class ChatPeerInfo {

    data class Consumer(
        val msisdn: String,
        val jid: String?,
        val capabilities: List<String>?,
    ) : ChatPeerInfo()

    data class Business(
        val shortCode: String,
        val tillNumber: String?,
        val orgName: String,
        val orgFriendlyName: String?,
        val jid: String?,
        val capabilities: List<String>?,
    ) : ChatPeerInfo()
}
