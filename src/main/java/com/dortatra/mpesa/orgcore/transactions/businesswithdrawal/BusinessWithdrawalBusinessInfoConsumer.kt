/*
 * Lets the business-info callback be passed as a plain function, forwarding each BusinessInfo with
 * the held view model to onBusinessInfo.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.transactions.models.BusinessInfo

internal class BusinessWithdrawalBusinessInfoConsumer(private val model: BusinessWithdrawalViewModel) : (BusinessInfo) -> Unit {
    override fun invoke(businessInfo: BusinessInfo) = BusinessWithdrawalViewModel.onBusinessInfo(model, businessInfo)
}
