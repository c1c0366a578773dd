/*
 * Exposes OrgApiLayer.searchBusinessResponseToResource as a one-argument function over
 * ChatSearchBusinessResponseDTO. The counters are checked both before and after the mapping, and
 * either check can throw instead of returning.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.chat.searchbusiness.ChatSearchBusinessResponseDTO

class OrgApiLayerExternalSyntheticLambda191 : Function1<Any?, Any?> {
	public override fun invoke(chatSearchBusinessResponseDTO: Any?): Any? {
		var counter: Int = valueState + 33;
		valueOfState = counter % 128;
		var chatSearchBusinessResponseDTO: ChatSearchBusinessResponseDTO =
			chatSearchBusinessResponseDTO as ChatSearchBusinessResponseDTO;
		// First call: 1 + 33 = 34, which is even, so this block is skipped.
		if (counter % 2 != 0) {
			OrgApiLayer.searchBusinessResponseToResource(chatSearchBusinessResponseDTO);
			throw NullPointerException();
		}
		var matchedBusiness: Resource<*> =
			OrgApiLayer.searchBusinessResponseToResource(chatSearchBusinessResponseDTO);
		var nextCounter: Int = valueState + 57;
		valueOfState = nextCounter % 128;
		// First call: valueState is still 1, so 1 + 57 = 58, which is even, and the Resource is
		// returned.
		if (nextCounter % 2 != 0) {
			throw NullPointerException();
		}
		return matchedBusiness;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var valueOfState: Int = 0;
		private var valueState: Int = 1;
	}
}
