/*
 * Wraps OrgApiLayer.chatCatalogInfoResource as a function; its input is a response DTO rather than
 * a payload DTO.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoResponseDTO

/* synthetic class */ class OrgApiLayerLambda86 : Function1<Any, Any> {
	override fun invoke(item: Any): Any {
		return OrgApiLayer.chatCatalogInfoResource(item as ChatCatalogInfoResponseDTO)
	}
}
