/*
 * Function value that passes a chat business search response to OrgApiLayer.chatSearchResource and
 * returns the Resource it builds, which may be null.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.chat.searchbusiness.ChatSearchBusinessResponseDTO

class OrgApiLayerLambda21 : Function1<ChatSearchBusinessResponseDTO, Resource<*>?> {
    override fun invoke(chatSearchBusinessResponseDTO: ChatSearchBusinessResponseDTO): Resource<*>? {
        return OrgApiLayer.chatSearchResource(chatSearchBusinessResponseDTO)
    }
}
