/*
 * Wraps OrgApiLayer.bankListResource as a function; the cast fails unless the item is a
 * BankListDTO.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.BankListDTO

/* synthetic class */ class OrgApiLayerLambda91 : Function1<Any, Any> {
	override fun invoke(item: Any): Any {
		return OrgApiLayer.bankListResource(item as BankListDTO)
	}
}
