/*
 * Exposes OrgApiLayer.swapDeviceTokenResource as a function of one untyped argument that returns a
 * Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenPayloadDTO

/* synthetic class */ class OrgApiLayerLambda82 : Function1<Any, Resource<*>> {
	override fun invoke(item: Any): Resource<*> {
		// Any item other than a SwapDeviceTokenPayloadDTO throws ClassCastException here.
		return OrgApiLayer.swapDeviceTokenResource(item as SwapDeviceTokenPayloadDTO)
	}
}
