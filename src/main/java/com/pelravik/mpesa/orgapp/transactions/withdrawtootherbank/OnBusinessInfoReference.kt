package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import com.obsarix.transactions.models.BusinessInfo

/**
 * Passes successfully fetched business info on to the view model.
 */
internal class OnBusinessInfoReference(private val receiver: EtWithdrawToOtherBankViewModel) : Function1<BusinessInfo, Unit> {
    /**
     * Passed as the second lambda to Resource.fold in FetchBusinessKycResultHandler.
     */
    override fun invoke(result: BusinessInfo) {
        receiver.onBusinessInfoSuccess(result)
    }
}
