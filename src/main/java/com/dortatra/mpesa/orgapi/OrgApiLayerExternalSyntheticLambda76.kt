/*
 * Exposes OrgApiLayer.chatCatalogListProductsResponses as a Function1; the argument must be a
 * non-null ChatCatalogListProductsResponseDTO or the cast throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.listproducts.ChatCatalogListProductsResponseDTO

class OrgApiLayerExternalSyntheticLambda76 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.chatCatalogListProductsResponses(obj as ChatCatalogListProductsResponseDTO)
    }
}
