/*
 * Routes one Resource<BusinessInfo> from the business KYC fetch through fold to three callbacks.
 * Errors go to the shared commonErrorsHandler under a fixed key. One BusinessInfo callback hands
 * the info to the view model, and the other switches the validation state and header to loading.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

/**
 * Handles each result of fetching the business KYC details.
 */
internal class FetchBusinessKycResultHandler(private val model: EtWithdrawToOtherBankViewModel) : suspend (Resource<BusinessInfo>) -> Unit {

    override suspend fun invoke(result: Resource<BusinessInfo>) {
        // The second callback forwards to onBusinessInfoSuccess. The third ignores its
        // BusinessInfo and calls startLoading.
        result.fold({ type: ErrorType ->
            model.commonErrorsHandler.handleError(type, "account_holder_name_kyc")
        }, OnBusinessInfoReference(model), FetchBusinessKycLambda(model))
    }

    companion object {
        /**
         * Sets both the request state and the header, so the screen and the validation flow both
         * show loading.
         */
        fun startLoading(model: EtWithdrawToOtherBankViewModel) {
            model.validationRequestState.value = EtWithdrawToOtherBankViewModel.ValidationRequestState.START_LOADING
            model.headerInfo.value = HeaderData(HeaderState.STATE_LOADING, titlesList = model.getHeaderBarTitles())
        }
    }
}
