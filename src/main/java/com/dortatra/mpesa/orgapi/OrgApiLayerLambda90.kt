/*
 * Wraps OrgApiLayer.bankListResponses as a function that returns an ArrayList for a BankListDTO
 * item.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.BankListDTO

/* synthetic class */ class OrgApiLayerLambda90 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		return OrgApiLayer.bankListResponses(item as BankListDTO)
	}
}
