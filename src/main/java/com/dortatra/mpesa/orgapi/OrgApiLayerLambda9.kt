/*
 * Adapts OrgApiLayer.chatUserCredentialResource into a function from an untyped item to a
 * Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.chat.authenticate.ChatUserCredentialResponseDTO

/* synthetic class */ class OrgApiLayerLambda9 : Function1<Any, Resource<*>> {
	override fun invoke(item: Any): Resource<*> {
		// The item must be a ChatUserCredentialResponseDTO.
		return OrgApiLayer.chatUserCredentialResource(item as ChatUserCredentialResponseDTO)
	}
}
