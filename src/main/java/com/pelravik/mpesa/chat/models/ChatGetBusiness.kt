package com.pelravik.mpesa.chat.models

/**
 * The businesses of the chat directory returned for the logged-in business.
 */
data class ChatGetBusiness(
    val businessInfo: List<ChatBusinessInfo>,
)
