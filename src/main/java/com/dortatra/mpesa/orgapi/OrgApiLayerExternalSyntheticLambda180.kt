/*
 * Exposes OrgApiLayer.notificationsPayloadToList as a one-argument function. It casts the argument
 * to GetNotificationsPayloadDto and returns the list, and two parity checks on the shared counters
 * decide whether a call returns or throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto

class OrgApiLayerExternalSyntheticLambda180 : Function1<Any?, Any?> {
	public override fun invoke(getNotificationsPayloadDto: Any?): Any? {
		var counter: Int = valueState + 89;
		valueOfState = counter % 128;
		var getNotificationsPayloadDto: GetNotificationsPayloadDto = getNotificationsPayloadDto as GetNotificationsPayloadDto;
		// First call: 0 + 89 = 89, which is odd, so the list is built once below.
		if (counter % 2 == 0) {
			OrgApiLayer.notificationsPayloadToList(getNotificationsPayloadDto);
			throw NullPointerException();
		}
		var notificationsSettings: ArrayList<*> = OrgApiLayer.notificationsPayloadToList(getNotificationsPayloadDto);
		var nextCounter: Int = valueOfState + 45;
		valueState = nextCounter % 128;
		// Continuing the first call, 89 + 45 = 134, which is even, so the list is returned and
		// valueState becomes 6.
		if (nextCounter % 2 != 0) {
			(null as Any?)!!.hashCode();
			throw NullPointerException();
		}
		return notificationsSettings;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var valueOfState: Int = 1;
		private var valueState: Int = 0;
	}
}
