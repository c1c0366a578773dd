/*
 * Exposes OrgApiLayer.childStoresListToResource as a one-argument function that casts its argument
 * to ChildStoresListPayloadDTO and returns the Resource unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListPayloadDTO

class OrgApiLayerExternalSyntheticLambda196 : Function1<Any?, Any?> {
	public override fun invoke(childStoresListPayloadDTO: Any?): Any? {
		var counter: Int = stackFrames + 117;
		entriesState = counter % 128;
		var childStoresListPayloadDTO: ChildStoresListPayloadDTO = childStoresListPayloadDTO as ChildStoresListPayloadDTO;
		var `get`: Resource<*> = OrgApiLayer.childStoresListToResource(childStoresListPayloadDTO);
		// Both sums read stackFrames, which this method does not write, so entriesState ends at
		// (stackFrames + 91) % 128, which is 91 from the start value of 0.
		var nextCounter: Int = stackFrames + 91;
		entriesState = nextCounter % 128;
		return `get`;
	}

	public companion object {
		// Counters updated on every invoke
		private var stackFrames: Int = 0;
		private var entriesState: Int = 1;
	}
}
