/*
 * Wraps OrgApiLayer.organizationBalanceResponses so callers can pass an untyped item.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO

/* synthetic class */ class OrgApiLayerLambda88 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		// The item must be an OrganizationBalancePayloadDTO.
		return OrgApiLayer.organizationBalanceResponses(item as OrganizationBalancePayloadDTO)
	}
}
