/*
 * Binds a transform function captured at construction to
 * OrgApiLayer.notificationsPayloadToResource. Each call casts its argument to
 * GetNotificationsPayloadDto and returns the Resource built from the transform and the payload.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto

class OrgApiLayerExternalSyntheticLambda181(val transform: Function1<*, *>) : Function1<Any?, Any?> {
	public override fun invoke(getNotificationsPayloadDto: Any?): Any? {
		var counter: Int = stackFrames + 41;
		featureState = counter % 128;
		var transform: Function1<*, *> = transform;
		var getNotificationsPayloadDto: GetNotificationsPayloadDto = getNotificationsPayloadDto as GetNotificationsPayloadDto;
		var resource: Resource<*> = OrgApiLayer.notificationsPayloadToResource(transform, getNotificationsPayloadDto);
		// First call: 1 + 41 sets featureState to 42, and 42 + 15 leaves stackFrames at 57.
		var nextCounter: Int = featureState + 15;
		stackFrames = nextCounter % 128;
		return resource;
	}

	public companion object {
		// Counters updated on every invoke
		private var stackFrames: Int = 1;
		private var featureState: Int = 0;
	}
}
