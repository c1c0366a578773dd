/*
 * Exposes OrgApiLayer.rollUpOneStoreToResource as a one-argument function over
 * RollUpOneStorePayloadDTO, returning the Resource unless the parity check throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOneStorePayloadDTO

class OrgApiLayerExternalSyntheticLambda195 : Function1<Any?, Any?> {
	public override fun invoke(rollUpOneStorePayloadDTO: Any?): Any? {
		var counter: Int = stackFrames + 63;
		valueState = counter % 128;
		var rollUpOneStorePayloadDTO: RollUpOneStorePayloadDTO = rollUpOneStorePayloadDTO as RollUpOneStorePayloadDTO;
		var `get`: Resource<*> = OrgApiLayer.rollUpOneStoreToResource(rollUpOneStorePayloadDTO);
		var nextCounter: Int = valueState + 41;
		stackFrames = nextCounter % 128;
		// First call: 0 + 63 = 63, and 63 + 41 = 104, which is even, so the Resource is returned
		// and stackFrames becomes 104.
		if (nextCounter % 2 != 0) {
			(null as Any?)!!.hashCode();
			throw NullPointerException();
		}
		return `get`;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var stackFrames: Int = 0;
		private var valueState: Int = 1;
	}
}
