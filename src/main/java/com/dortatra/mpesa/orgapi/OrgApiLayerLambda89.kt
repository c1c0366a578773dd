/*
 * Holds a function given at construction and forwards it, with each cast payload, to
 * OrgApiLayer.bulkUpdateNotificationsResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto

/* synthetic class */ class OrgApiLayerLambda89(function: Function1<Any, Any>) : Function1<Any, Resource<*>> {
	/**
	 * Assigned once in init and shared by every invoke call.
	 */
	val mFunction: Function1<Any, Any>

	override fun invoke(item: Any): Resource<*> {
		return OrgApiLayer.bulkUpdateNotificationsResource(mFunction, item as BulkUpdateNotificationsPayloadDto)
	}

	init {
		mFunction = function
	}
}
