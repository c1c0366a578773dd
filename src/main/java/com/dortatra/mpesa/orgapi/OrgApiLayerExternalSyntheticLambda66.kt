/*
 * Exposes OrgApiLayer.chatCatalogDeleteAllProductsResponses as a stateless Function1, casting its
 * argument to ChatCatalogDeleteAllProductsResponseDTO and returning that method's result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsResponseDTO

class OrgApiLayerExternalSyntheticLambda66 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.chatCatalogDeleteAllProductsResponses(obj as ChatCatalogDeleteAllProductsResponseDTO)
    }
}
