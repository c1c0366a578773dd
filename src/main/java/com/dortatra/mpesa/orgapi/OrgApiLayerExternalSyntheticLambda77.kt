/*
 * Exposes OrgApiLayer.chatCatalogDeleteAllProductsResource as a stateless Function1, casting its
 * argument to ChatCatalogDeleteAllProductsResponseDTO and returning the delegate's result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsResponseDTO

class OrgApiLayerExternalSyntheticLambda77 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.chatCatalogDeleteAllProductsResource(obj as ChatCatalogDeleteAllProductsResponseDTO)
    }
}
