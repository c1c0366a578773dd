/*
 * Exposes OrgApiLayer.editProductResponseToResource as a one-argument function: it casts the
 * argument to ChatCatalogEditProductResponseDTO and returns the Resource as is.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductResponseDTO

class OrgApiLayerExternalSyntheticLambda179 : Function1<Any?, Any?> {
	public override fun invoke(chatCatalogEditProductResponseDTO: Any?): Any? {
		var counter: Int = entriesState + 113;
		valueOfState = counter % 128;
		var chatCatalogEditProductResponseDTO: ChatCatalogEditProductResponseDTO = chatCatalogEditProductResponseDTO as ChatCatalogEditProductResponseDTO;
		var res: Resource<*> = OrgApiLayer.editProductResponseToResource(chatCatalogEditProductResponseDTO);
		// First call: 0 + 113 makes valueOfState 113, then 113 + 99 = 212, and 212 % 128 leaves
		// entriesState at 84.
		var nextCounter: Int = valueOfState + 99;
		entriesState = nextCounter % 128;
		return res;
	}

	public companion object {
		// Counters updated on every invoke
		private var entriesState: Int = 0;
		private var valueOfState: Int = 1;
	}
}
