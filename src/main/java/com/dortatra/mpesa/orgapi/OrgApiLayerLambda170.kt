/*
 * Function object casting its argument to ChatCatalogReorderProductResponseDTO and returning
 * OrgApiLayer.chatCatalogReorder's result; null or another type throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductResponseDTO

class OrgApiLayerLambda170 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: ChatCatalogReorderProductResponseDTO = p1 as ChatCatalogReorderProductResponseDTO;
        return OrgApiLayer.chatCatalogReorder(dto)
    }
}
