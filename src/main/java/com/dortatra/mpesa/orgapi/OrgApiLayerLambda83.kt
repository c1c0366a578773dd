/*
 * Turns OrgApiLayer.rollUpOfficeVerificationResponses into a one-argument function whose result is
 * typed Any.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeVerificationPayloadDTO

/* synthetic class */ class OrgApiLayerLambda83 : Function1<Any, Any> {
	override fun invoke(item: Any): Any {
		// The cast fails for any other payload type.
		return OrgApiLayer.rollUpOfficeVerificationResponses(item as RollUpOfficeVerificationPayloadDTO)
	}
}
