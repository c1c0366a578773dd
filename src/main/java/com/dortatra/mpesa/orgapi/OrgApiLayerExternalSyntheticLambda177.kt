/*
 * Wraps OrgApiLayer.mapNotificationsSettings as a one-argument function. It keeps the enabled flag
 * given at construction, casts each argument to NotificationsSettingsPayloadDto, and returns the
 * mapped result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto

class OrgApiLayerExternalSyntheticLambda177(val enabled: Boolean) : Function1<Any?, Any?> {
	public override fun invoke(notificationsSettingsPayloadDto: Any?): Any? {
		var counter: Int = valueState + 117;
		stackFrames = counter % 128;
		var enabled: Boolean = enabled;
		// Any other argument type, or null, throws here before any mapping runs.
		var notificationsSettingsPayloadDto: NotificationsSettingsPayloadDto = notificationsSettingsPayloadDto as NotificationsSettingsPayloadDto;
		// With valueState at its start value of 0, counter is 117, which is odd, so this block is
		// skipped and the mapping result is returned; an even counter would run the mapping and
		// then throw.
		if (counter % 2 == 0) {
			OrgApiLayer.mapNotificationsSettings(enabled, notificationsSettingsPayloadDto);
			throw NullPointerException();
		}
		return OrgApiLayer.mapNotificationsSettings(enabled, notificationsSettingsPayloadDto);
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var stackFrames: Int = 1;
		private var valueState: Int = 0;
	}
}
