/*
 * Exposes OrgApiLayer.childStoreOperatorsToList as a one-argument function: it casts the argument
 * to ChildStoreOperatorsPayloadDTO and returns the operators list unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO

class OrgApiLayerExternalSyntheticLambda184 : Function1<Any?, Any?> {
	public override fun invoke(childStoreOperatorsPayloadDTO: Any?): Any? {
		var counter: Int = entriesState + 119;
		featureState = counter % 128;
		var childStoreOperatorsPayloadDTO: ChildStoreOperatorsPayloadDTO =
			childStoreOperatorsPayloadDTO as ChildStoreOperatorsPayloadDTO;
		var childStoreOperators: ArrayList<*> = OrgApiLayer.childStoreOperatorsToList(childStoreOperatorsPayloadDTO);
		// First call: 1 + 119 makes featureState 120, and 120 + 43 = 163, which leaves
		// entriesState at 35.
		var nextCounter: Int = featureState + 43;
		entriesState = nextCounter % 128;
		return childStoreOperators;
	}

	public companion object {
		// Counters updated on every invoke
		private var featureState: Int = 0;
		private var entriesState: Int = 1;
	}
}
