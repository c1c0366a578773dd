/*
 * Exposes OrgApiLayer.mapCashUpReportConfirmation as a one-argument function that casts its
 * argument to CashUpReportConfirmationPayloadDTO and returns the mapped value.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda19 : Function1<Any?, Any?> {
	public override fun invoke(cashUpReportConfirmationPayloadDTO: Any?): Any? {
		var counter: Int = entriesState + 1;
		featureState = counter % 128;
		var cashUpReportConfirmationPayloadDTO: CashUpReportConfirmationPayloadDTO =
			cashUpReportConfirmationPayloadDTO as CashUpReportConfirmationPayloadDTO;
		// entriesState starts at 0, so counter is 1, which is odd; the block is skipped and the
		// final mapping is returned.
		if (counter % 2 == 0) {
			OrgApiLayer.mapCashUpReportConfirmation(cashUpReportConfirmationPayloadDTO);
			(null as Any?)!!.hashCode();
			throw NullPointerException();
		}
		return OrgApiLayer.mapCashUpReportConfirmation(cashUpReportConfirmationPayloadDTO);
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var featureState: Int = 1;
		private var entriesState: Int = 0;
	}
}
