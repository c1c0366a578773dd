/*
 * Exposes OrgApiLayer.editProductResponseToList as a one-argument function: it casts the argument
 * to ChatCatalogEditProductResponseDTO and returns the list unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductResponseDTO

class OrgApiLayerExternalSyntheticLambda178 : Function1<Any?, Any?> {
	public override fun invoke(chatCatalogEditProductResponseDTO: Any?): Any? {
		var counter: Int = valueState + 7;
		valueOfState = counter % 128;
		var chatCatalogEditProductResponseDTO: ChatCatalogEditProductResponseDTO = chatCatalogEditProductResponseDTO as ChatCatalogEditProductResponseDTO;
		var list: ArrayList<*> = OrgApiLayer.editProductResponseToList(chatCatalogEditProductResponseDTO);
		// On the first call valueOfState becomes 7, and 7 + 19 leaves valueState at 26; the % 128
		// keeps both counters in 0..127.
		var nextCounter: Int = valueOfState + 19;
		valueState = nextCounter % 128;
		return list;
	}

	public companion object {
		// Counters updated on every invoke
		private var valueOfState: Int = 1;
		private var valueState: Int = 0;
	}
}
