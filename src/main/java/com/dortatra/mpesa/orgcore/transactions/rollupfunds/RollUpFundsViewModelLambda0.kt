package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import com.dortatra.mpesa.commons.model.transaction.RollUpOfficeDetails

// Passes the chosen office details on to the view model.
class RollUpFundsViewModelLambda0(val viewModel: RollUpFundsViewModel) : (RollUpOfficeDetails) -> Unit {

    /**
     * Keeps a reference to the view model for as long as this callback is held.
     */
    override fun invoke(details: RollUpOfficeDetails) {
        viewModel.updateOfficeDetails(details)
    }
}
