package com.pelravik.mpesa.orgapp.chat

import com.pelravik.mpesa.chat.providers.profile.ChatBusinessProfileNetworkProvider
import com.dortatra.mpesa.commons.Resource

class ChatSFCBusinessProfileNetworkProvider(
    private val orgChatRepository: OrgChatRepository
) : ChatBusinessProfileNetworkProvider(orgChatRepository) {

    /**
     * Uses the same OrgChatRepository given to the superclass. Its Resource result is returned
     * unchanged. A missing short code or operator id is sent empty, as the base's default is.
     */
    override suspend fun unregisterCall(shortCode: String?, operatorId: String?): Resource<Unit> {
        return orgChatRepository.unregister(shortCode.orEmpty(), operatorId.orEmpty())
    }
}
