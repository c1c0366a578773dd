/*
 * Adapts OrgApiLayer.bulkUpdateNotificationsResponses into a one-argument function that returns an
 * ArrayList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto

/* synthetic class */ class OrgApiLayerLambda87 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		// Throws ClassCastException for any item of another type.
		return OrgApiLayer.bulkUpdateNotificationsResponses(item as BulkUpdateNotificationsPayloadDto)
	}
}
