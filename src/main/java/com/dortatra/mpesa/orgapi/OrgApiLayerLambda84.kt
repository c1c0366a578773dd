/*
 * Holds a Resource given at construction and passes it, with each cast payload, to
 * OrgApiLayer.rollUpOfficeVerificationResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeVerificationPayloadDTO

/* synthetic class */ class OrgApiLayerLambda84(resource: Resource<*>) : Function1<Any, Resource<*>> {
	/**
	 * Set once in init, so every call reuses the same Resource.
	 */
	val mResource: Resource<*>

	override fun invoke(item: Any): Resource<*> {
		return OrgApiLayer.rollUpOfficeVerificationResource(mResource, item as RollUpOfficeVerificationPayloadDTO)
	}

	init {
		mResource = resource
	}
}
