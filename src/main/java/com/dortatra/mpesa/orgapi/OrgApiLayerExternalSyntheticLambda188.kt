/*
 * Binds SecureCallArguments and a call map, both captured at construction, to
 * OrgApiLayer.invokeExternalServiceToResource. Each call casts its argument to
 * MiniAppsInvokeExternalServiceDto and returns the Resource built from all three values.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.miniapps.SecureCallArguments
import com.dortatra.mpesa.orgapi.miniapps.MiniAppsInvokeExternalServiceDto

class OrgApiLayerExternalSyntheticLambda188(val callArguments: SecureCallArguments, val callMap: Map<*, *>) : Function1<Any?, Any?> {
	public override fun invoke(miniAppsInvokeExternalServiceDto: Any?): Any? {
		var counter: Int = featureState + 83;
		valueOfState = counter % 128;
		var callArguments: SecureCallArguments = callArguments;
		var evaluateCondition: Resource<*>;
		// Both branches make the same call with the cast inside its argument list; the odd branch
		// then throws ArithmeticException. First call: 1 + 83 = 84, which is even, so the else
		// branch runs and its Resource is returned.
		if (counter % 2 != 0) {
			evaluateCondition = OrgApiLayer.invokeExternalServiceToResource(callArguments, callMap,
				miniAppsInvokeExternalServiceDto as MiniAppsInvokeExternalServiceDto);
			throw ArithmeticException("/ by zero");
		} else {
			evaluateCondition = OrgApiLayer.invokeExternalServiceToResource(callArguments, callMap,
				miniAppsInvokeExternalServiceDto as MiniAppsInvokeExternalServiceDto);
		}
		return evaluateCondition;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var featureState: Int = 1;
		private var valueOfState: Int = 0;
	}
}
