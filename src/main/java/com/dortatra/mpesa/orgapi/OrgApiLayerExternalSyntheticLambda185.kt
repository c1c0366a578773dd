/*
 * Exposes OrgApiLayer.mapChildStoresList as a one-argument function that casts its argument to
 * ChildStoresListPayloadDTO and returns the mapped value.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListPayloadDTO

class OrgApiLayerExternalSyntheticLambda185 : Function1<Any?, Any?> {
	public override fun invoke(childStoresListPayloadDTO: Any?): Any? {
		var counter: Int = stackFrames + 65;
		featureState = counter % 128;
		var childStoresListPayloadDTO: ChildStoresListPayloadDTO = childStoresListPayloadDTO as ChildStoresListPayloadDTO;
		// stackFrames starts at 1, so counter is 66, which is even; the block is skipped and the
		// mapping at the end is returned.
		if (counter % 2 != 0) {
			OrgApiLayer.mapChildStoresList(childStoresListPayloadDTO);
			throw NullPointerException();
		}
		return OrgApiLayer.mapChildStoresList(childStoresListPayloadDTO);
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var stackFrames: Int = 1;
		private var featureState: Int = 0;
	}
}
