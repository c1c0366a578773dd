/*
 * Exposes OrgApiLayer.buyGoodsConfirmationToList as a one-argument function over
 * BuyGoodsConfirmationPayloadDTO, returning the confirmation list.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda192 : Function1<Any?, Any?> {
	public override fun invoke(buyGoodsConfirmationPayloadDTO: Any?): Any? {
		var counter: Int = valueOfState + 49;
		valueState = counter % 128;
		var buyGoodsConfirmationPayloadDTO: BuyGoodsConfirmationPayloadDTO =
			buyGoodsConfirmationPayloadDTO as BuyGoodsConfirmationPayloadDTO;
		// First call: 1 + 49 = 50, which is even, so this block is skipped; 50 + 11 then leaves
		// valueOfState at 61, and the second call's counter is 110, also even.
		if (counter % 2 != 0) {
			OrgApiLayer.buyGoodsConfirmationToList(buyGoodsConfirmationPayloadDTO);
			throw NullPointerException();
		}
		var buyGoodsConfirmation: ArrayList<*> = OrgApiLayer.buyGoodsConfirmationToList(buyGoodsConfirmationPayloadDTO);
		var nextCounter: Int = valueState + 11;
		valueOfState = nextCounter % 128;
		return buyGoodsConfirmation;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var valueOfState: Int = 1;
		private var valueState: Int = 0;
	}
}
