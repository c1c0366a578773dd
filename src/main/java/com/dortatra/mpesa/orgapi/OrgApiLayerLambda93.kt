/*
 * Exposes OrgApiLayer.payToManyConfirmationResource as a function from an untyped item to a
 * Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyConfirmationPayloadDTO

/* synthetic class */ class OrgApiLayerLambda93 : Function1<Any, Resource<*>> {
	override fun invoke(item: Any): Resource<*> {
		// Throws ClassCastException unless the item is a PayToManyConfirmationPayloadDTO.
		return OrgApiLayer.payToManyConfirmationResource(item as PayToManyConfirmationPayloadDTO)
	}
}
