package com.pelravik.mpesa.chat.models

/**
 * The size of a business's product catalogue in the chat, and when it last changed.
 */
data class ChatCatalogInfo(
    val catalogSize: Int?,
    val lastUpdateTime: String?,
)
