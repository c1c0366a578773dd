/*
 * Function object that casts its argument to ChatCatalogReorderProductResponseDTO and returns
 * OrgApiLayer.chatCatalogReorderList's result, failing at the cast otherwise.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductResponseDTO

class OrgApiLayerLambda169 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: ChatCatalogReorderProductResponseDTO = p1 as ChatCatalogReorderProductResponseDTO;
        return OrgApiLayer.chatCatalogReorderList(dto)
    }
}
