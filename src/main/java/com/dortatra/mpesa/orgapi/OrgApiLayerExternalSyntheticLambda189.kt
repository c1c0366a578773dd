package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductResponseDTO

/**
 * Exposes OrgApiLayer.addProductResponseToList as a one-argument function over
 * ChatCatalogAddProductResponseDTO, returning the list unless the parity check throws.
 */
class OrgApiLayerExternalSyntheticLambda189 : Function1<Any?, Any?> {
	public override fun invoke(chatCatalogAddProductResponseDTO: Any?): Any? {
		var counter: Int = stackFrames + 43;
		valueState = counter % 128;
		var chatCatalogAddProductResponseDTO: ChatCatalogAddProductResponseDTO =
			chatCatalogAddProductResponseDTO as ChatCatalogAddProductResponseDTO;
		var list: ArrayList<*> =
			OrgApiLayer.addProductResponseToList(chatCatalogAddProductResponseDTO);
		// The sum uses stackFrames, not the valueState just set. First call: 1 + 95 = 96, which is
		// even, so the list is returned.
		var nextCounter: Int = stackFrames + 95;
		valueState = nextCounter % 128;
		if (nextCounter % 2 != 0) {
			throw NullPointerException();
		}
		return list;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var stackFrames: Int = 1;
		private var valueState: Int = 0;
	}
}
