package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import com.obsarix.transactions.models.BusinessInfo

/**
 * Shows the loading state while the business KYC details are being fetched.
 */
internal class FetchBusinessKycLambda(private val model: EtWithdrawToOtherBankViewModel) : Function1<BusinessInfo, Unit> {
    /**
     * The fetched BusinessInfo is ignored here. Only the loading state changes.
     */
    override fun invoke(result: BusinessInfo) {
        FetchBusinessKycResultHandler.startLoading(model)
    }
}
