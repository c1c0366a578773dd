package com.pelravik.mpesa.chat.models

/**
 * A business found in the chat directory; [jid] is its chat address.
 */
data class ChatBusinessInfo(
    val shortCode: String,
    val tillNumber: String?,
    val orgName: String,
    val orgFriendlyName: String?,
    val avatarUrl: String?,
    val jid: String,
)
