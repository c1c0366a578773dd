/*
 * Hands each BusinessInfo it receives, together with its view model, to
 * BusinessWithdrawalViewModel.handleInfo, returning nothing.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.obsarix.transactions.models.BusinessInfo

internal class BusinessWithdrawalBusinessInfoHandler(private val model: BusinessWithdrawalViewModel) : (BusinessInfo) -> Unit {
    override fun invoke(businessInfo: BusinessInfo) = BusinessWithdrawalViewModel.handleInfo(model, businessInfo)
}
