package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import com.dortatra.mpesa.commons.model.transaction.RollUpOfficeDetails

// Maps office details through the view model's selection handler.
class RollUpFundsViewModelLambda1(val viewModel: RollUpFundsViewModel) : (RollUpOfficeDetails) -> Any? {

    /**
     * Unlike Lambda0, this returns the selection handler's result unchanged.
     */
    override fun invoke(details: RollUpOfficeDetails): Any? {
        return viewModel.selectOfficeDetails(details)
    }
}
