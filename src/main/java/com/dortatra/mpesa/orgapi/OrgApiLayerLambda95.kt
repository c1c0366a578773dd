/*
 * Adapts OrgApiLayer.childStoreResetOperatorPinResource into a function from an untyped item to a
 * Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreResetOperatorPinPayloadDTO

/* synthetic class */ class OrgApiLayerLambda95 : Function1<Any, Resource<*>> {
	override fun invoke(item: Any): Resource<*> {
		// The cast throws ClassCastException for any other type.
		return OrgApiLayer.childStoreResetOperatorPinResource(item as ChildStoreResetOperatorPinPayloadDTO)
	}
}
