package com.pelravik.mpesa.orgapp.chat

import com.pelravik.mpesa.chat.models.ChatUserCredentials
import com.pelravik.mpesa.chat.providers.authentication.ChatBusinessNetworkAuthenticatorProvider
import com.dortatra.mpesa.commons.Resource

class ChatSFCNetworkAuthenticatorProvider(
    private val orgChatRepository: OrgChatRepository
) : ChatBusinessNetworkAuthenticatorProvider(orgChatRepository) {

    /**
     * Both calls use the OrgChatRepository given to the superclass, keyed by shortCode and
     * operatorId (sent empty for a business with no operator), and return its Resource as is.
     */
    override suspend fun authenticateBusiness(
        shortCode: String,
        operatorId: String?
    ): Resource<ChatUserCredentials> {
        return orgChatRepository.authenticateBusiness(shortCode, operatorId.orEmpty())
            .flatMap { Resource.success(it) }
    }

    override suspend fun disablePushNotification(
        shortCode: String,
        operatorId: String?,
        token: String
    ): Resource<Boolean> {
        // Disabling push for this business means removing this one token.
        return orgChatRepository.removePushToken(shortCode, operatorId.orEmpty(), token)
    }
}
