/*
 * Binds a Resource captured at construction to OrgApiLayer.transactionPayloadToResource. Each call
 * casts its argument to TransactionPayloadDTO and passes both values in.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO

class OrgApiLayerExternalSyntheticLambda18(val captured: Resource<*>) : Function1<Any?, Any?> {
	public override fun invoke(transactionPayloadDTO: Any?): Any? {
		var counter: Int = entriesState + 79;
		valueState = counter % 128;
		var transactionPayloadDTO: TransactionPayloadDTO = transactionPayloadDTO as TransactionPayloadDTO;
		var resource: Resource<*> = OrgApiLayer.transactionPayloadToResource(captured, transactionPayloadDTO);
		var nextCounter: Int = valueState + 123;
		entriesState = nextCounter % 128;
		// The parity test uses the raw sum, before % 128. First call: 1 + 79 = 80, then 80 + 123 =
		// 203, which is odd, so the resource is returned.
		if (nextCounter % 2 == 0) {
			throw ArithmeticException("/ by zero");
		}
		return resource;
	}

	public companion object {
		// Counters for the branch checks in invoke
		private var entriesState: Int = 1;
		private var valueState: Int = 0;
	}
}
