package com.pelravik.mpesa.orgapp.chat

import com.pelravik.mpesa.chat.ChatHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import kotlinx.coroutines.flow.firstOrNull

class OrgChatRepository(
    private val storage: RealmOrgStorageImplementation,
    private val apiLayer: OrgApiLayer
) {

    suspend fun generateChatLink(operatorId: String, shortCode: String) {

        L.v("generateChatLink() called with operatorId=$operatorId & shortCode=$shortCode")

        storage.getGeneratedLink(shortCode)?.also { currentChatLink ->
            L.d("App already have a generated chat link, no need to generate a new one... current is=$currentChatLink")
            ChatHelper.provideBusinessUniqueLink(currentChatLink)
            return
        }
        getCurrentJid().firstOrNull().also { dbJid ->
            L.v("JID received from chat is and through flow [$dbJid]")
            if (dbJid.isNullOrEmpty()) {
                L.d("JID should not be empty jid")
                return
            }
            val linkResources = apiLayer.generateChatAPI(dbJid, operatorId, shortCode)
            if (linkResources.isSuccess && linkResources.data != null) {
                linkResources.data?.apply {
                    L.d("Chat link generated -> $this")
                    storage.saveGeneratedLink(shortCode, this)
                    ChatHelper.provideBusinessUniqueLink(this)
                }
            } else {
                L.d("Chat there was an error generating the chat link")
            }
        }
    }
}
