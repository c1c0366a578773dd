/*
 * Exposes OrgApiLayer.addProductResponseToResource as a one-argument function over
 * ChatCatalogAddProductResponseDTO. A parity check on the counter decides whether the Resource is
 * returned or the call throws after mapping.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductResponseDTO

class OrgApiLayerExternalSyntheticLambda190 : Function1<Any?, Any?> {
	public override fun invoke(chatCatalogAddProductResponseDTO: Any?): Any? {
		var counter: Int = valueOfState + 103;
		valueState = counter % 128;
		var chatCatalogAddProductResponseDTO: ChatCatalogAddProductResponseDTO =
			chatCatalogAddProductResponseDTO as ChatCatalogAddProductResponseDTO;
		// First call: 1 + 103 = 104, which is even, so this block is skipped.
		if (counter % 2 != 0) {
			OrgApiLayer.addProductResponseToResource(chatCatalogAddProductResponseDTO);
			(null as Any?)!!.hashCode();
			throw NullPointerException();
		}
		var res: Resource<*> = OrgApiLayer.addProductResponseToResource(chatCatalogAddProductResponseDTO);
		// valueOfState is only read here, so this overwrites valueState from the line above. First
		// call: 1 + 37 = 38.
		var nextCounter: Int = valueOfState + 37;
		valueState = nextCounter % 128;
		return res;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var valueOfState: Int = 1;
		private var valueState: Int = 0;
	}
}
