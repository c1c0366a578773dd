/*
 * Wraps OrgApiLayer.businessCustomerKycResponses as a function that takes an untyped item.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO

/* synthetic class */ class OrgApiLayerLambda98 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		// The item must be a BusinessCustomerKycDTO.
		return OrgApiLayer.businessCustomerKycResponses(item as BusinessCustomerKycDTO)
	}
}
