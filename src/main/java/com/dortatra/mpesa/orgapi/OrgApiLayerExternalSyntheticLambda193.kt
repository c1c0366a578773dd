/*
 * Binds a Resource captured at construction to OrgApiLayer.mapBuyGoodsConfirmation. Each call
 * casts its argument to BuyGoodsConfirmationPayloadDTO and returns the mapped result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda193(val captured: Resource<*>) : Function1<Any?, Any?> {
	public override fun invoke(buyGoodsConfirmationPayloadDTO: Any?): Any? {
		var counter: Int = valueState + 63;
		valueOfState = counter % 128;
		var captured: Resource<*> = captured;
		var buyGoodsConfirmationPayloadDTO: BuyGoodsConfirmationPayloadDTO =
			buyGoodsConfirmationPayloadDTO as BuyGoodsConfirmationPayloadDTO;
		// valueState starts at 1, so counter is 64, which is even; the block is skipped and the
		// final mapping is returned.
		if (counter % 2 != 0) {
			OrgApiLayer.mapBuyGoodsConfirmation(captured, buyGoodsConfirmationPayloadDTO);
			throw NullPointerException();
		}
		return OrgApiLayer.mapBuyGoodsConfirmation(captured, buyGoodsConfirmationPayloadDTO);
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var valueOfState: Int = 0;
		private var valueState: Int = 1;
	}
}
