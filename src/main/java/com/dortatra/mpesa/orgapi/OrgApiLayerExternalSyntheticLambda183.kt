/*
 * Binds a Resource captured at construction to OrgApiLayer.withdrawToOtherBankToResource. Each
 * call casts its argument to WithdrawToOtherBankConfirmationPayloadDTO and returns the combined
 * Resource, unless the parity check below throws after the mapping has already run.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda183(val captured: Resource<*>) : Function1<Any?, Any?> {
	public override fun invoke(withdrawToOtherBankConfirmationPayloadDTO: Any?): Any? {
		var counter: Int = featureState + 41;
		valueOfState = counter % 128;
		var withdrawToOtherBankConfirmationPayloadDTO: WithdrawToOtherBankConfirmationPayloadDTO =
			withdrawToOtherBankConfirmationPayloadDTO as WithdrawToOtherBankConfirmationPayloadDTO;
		var resource: Resource<*> = OrgApiLayer.withdrawToOtherBankToResource(captured, withdrawToOtherBankConfirmationPayloadDTO);
		var nextCounter: Int = valueOfState + 115;
		featureState = nextCounter % 128;
		// First call: 0 + 41 = 41, and 41 + 115 = 156, which is even, so the resource is returned
		// and featureState becomes 28.
		if (nextCounter % 2 != 0) {
			throw ArithmeticException("/ by zero");
		}
		return resource;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var featureState: Int = 0;
		private var valueOfState: Int = 1;
	}
}
