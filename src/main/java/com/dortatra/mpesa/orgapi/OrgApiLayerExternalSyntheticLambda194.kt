/*
 * Exposes OrgApiLayer.rollUpOneStoreToList as a one-argument function that casts its argument to
 * RollUpOneStorePayloadDTO and returns the list unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOneStorePayloadDTO

class OrgApiLayerExternalSyntheticLambda194 : Function1<Any?, Any?> {
	public override fun invoke(rollUpOneStorePayloadDTO: Any?): Any? {
		var counter: Int = stackFrames + 27;
		featureState = counter % 128;
		var rollUpOneStorePayloadDTO: RollUpOneStorePayloadDTO = rollUpOneStorePayloadDTO as RollUpOneStorePayloadDTO;
		var transactionReceipt: ArrayList<*> = OrgApiLayer.rollUpOneStoreToList(rollUpOneStorePayloadDTO);
		// First call: 1 + 27 makes featureState 28, and 28 + 51 leaves stackFrames at 79.
		var nextCounter: Int = featureState + 51;
		stackFrames = nextCounter % 128;
		return transactionReceipt;
	}

	public companion object {
		// Counters updated on every invoke
		private var stackFrames: Int = 1;
		private var featureState: Int = 0;
	}
}
