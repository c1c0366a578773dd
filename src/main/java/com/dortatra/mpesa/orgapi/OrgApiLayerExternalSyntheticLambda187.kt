/*
 * Exposes OrgApiLayer.invokeExternalServiceToList as a one-argument function over
 * MiniAppsInvokeExternalServiceDto, returning the list unless the parity check throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.miniapps.MiniAppsInvokeExternalServiceDto

class OrgApiLayerExternalSyntheticLambda187 : Function1<Any?, Any?> {
	public override fun invoke(miniAppsInvokeExternalServiceDto: Any?): Any? {
		var counter: Int = featureState + 83;
		valueState = counter % 128;
		var miniAppsInvokeExternalServiceDto: MiniAppsInvokeExternalServiceDto =
			miniAppsInvokeExternalServiceDto as MiniAppsInvokeExternalServiceDto;
		var res: ArrayList<*> = OrgApiLayer.invokeExternalServiceToList(miniAppsInvokeExternalServiceDto);
		// Both updates read featureState and write valueState, so the second write replaces the
		// first. First call: 1 + 95 = 96, which is even, so the list is returned.
		var nextCounter: Int = featureState + 95;
		valueState = nextCounter % 128;
		if (nextCounter % 2 != 0) {
			(null as Any?)!!.hashCode();
			throw NullPointerException();
		}
		return res;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var featureState: Int = 1;
		private var valueState: Int = 0;
	}
}
