/*
 * Holds the registered business profile. Unlike MPesaChatAccountType.Business, its organisation
 * name and jid are nullable, so mapping between the two has to handle missing values.
 */
package com.pelravik.mpesa.chat.models

/**
 * The chat profile of the user after registering or loading it; [jid] is the chat address.
 */
sealed class ChatProfileInfo {

    data class BusinessChatProfileInfo(
        val operatorId: String,
        val shortCode: String,
        val tillNumber: String?,
        val orgName: String?,
        val orgFriendlyName: String?,
        val avatarUrl: String?,
        val jid: String?,
    ) : ChatProfileInfo()
}
