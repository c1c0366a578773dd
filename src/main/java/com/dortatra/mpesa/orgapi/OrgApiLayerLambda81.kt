/*
 * Wraps OrgApiLayer.swapDeviceTokenResponses as a function from an untyped item to an ArrayList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenPayloadDTO

/* synthetic class */ class OrgApiLayerLambda81 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		// Any other item type fails at the cast.
		return OrgApiLayer.swapDeviceTokenResponses(item as SwapDeviceTokenPayloadDTO)
	}
}
