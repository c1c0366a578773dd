/*
 * Exposes OrgApiLayer.chatCatalogListProductsResource as a Function1 with no captured state,
 * casting its argument to ChatCatalogListProductsResponseDTO first.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.listproducts.ChatCatalogListProductsResponseDTO

class OrgApiLayerExternalSyntheticLambda78 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.chatCatalogListProductsResource(obj as ChatCatalogListProductsResponseDTO)
    }
}
