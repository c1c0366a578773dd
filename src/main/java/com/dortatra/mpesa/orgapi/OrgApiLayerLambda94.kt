/*
 * Wraps OrgApiLayer.childStoreResetOperatorPinResponses as a function that produces an ArrayList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreResetOperatorPinPayloadDTO

/* synthetic class */ class OrgApiLayerLambda94 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		// The item must be a ChildStoreResetOperatorPinPayloadDTO.
		return OrgApiLayer.childStoreResetOperatorPinResponses(item as ChildStoreResetOperatorPinPayloadDTO)
	}
}
