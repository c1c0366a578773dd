/*
 * Exposes OrgApiLayer.withdrawToOtherBankToList as a one-argument function over
 * WithdrawToOtherBankConfirmationPayloadDTO. The list is built before the counters are checked, so
 * any side effects of that call happen even on the throwing path.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda182 : Function1<Any?, Any?> {
	public override fun invoke(withdrawToOtherBankConfirmationPayloadDTO: Any?): Any? {
		var counter: Int = stackFrames + 7;
		featureState = counter % 128;
		var withdrawToOtherBankConfirmationPayloadDTO: WithdrawToOtherBankConfirmationPayloadDTO =
			withdrawToOtherBankConfirmationPayloadDTO as WithdrawToOtherBankConfirmationPayloadDTO;
		var list: ArrayList<*> = OrgApiLayer.withdrawToOtherBankToList(withdrawToOtherBankConfirmationPayloadDTO);
		var nextCounter: Int = featureState + 11;
		stackFrames = nextCounter % 128;
		// First call: 0 + 7 = 7, and 7 + 11 = 18, which is even, so the list is returned.
		if (nextCounter % 2 != 0) {
			(null as Any?)!!.hashCode();
			throw NullPointerException();
		}
		return list;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var stackFrames: Int = 0;
		private var featureState: Int = 1;
	}
}
