/*
 * Adapts OrgApiLayer.organizationBalanceResource into a function from an untyped item to a
 * Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO

/* synthetic class */ class OrgApiLayerLambda99 : Function1<Any, Resource<*>> {
	override fun invoke(item: Any): Resource<*> {
		// Throws ClassCastException unless the item is an OrganizationBalancePayloadDTO.
		return OrgApiLayer.organizationBalanceResource(item as OrganizationBalancePayloadDTO)
	}
}
