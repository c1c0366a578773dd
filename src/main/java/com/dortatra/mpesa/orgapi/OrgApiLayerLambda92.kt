/*
 * Adapts OrgApiLayer.payToManyConfirmationResponses into a one-argument function that returns an
 * ArrayList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyConfirmationPayloadDTO

/* synthetic class */ class OrgApiLayerLambda92 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		// Any other item type fails at the cast.
		return OrgApiLayer.payToManyConfirmationResponses(item as PayToManyConfirmationPayloadDTO)
	}
}
