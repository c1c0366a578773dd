/*
 * Adapts OrgApiLayer.biasharaInformationResource into a one-argument function that takes an
 * untyped item.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.biashara.information.BiasharaInformationPayloadDTO

/* synthetic class */ class OrgApiLayerLambda80 : Function1<Any, Resource<*>> {
	override fun invoke(item: Any): Resource<*> {
		// The cast throws ClassCastException unless the item is a BiasharaInformationPayloadDTO.
		return OrgApiLayer.biasharaInformationResource(item as BiasharaInformationPayloadDTO)
	}
}
