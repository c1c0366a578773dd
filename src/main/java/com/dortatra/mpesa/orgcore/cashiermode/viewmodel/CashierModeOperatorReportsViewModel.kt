/*
 * Drives navigation for one operator's cashier mode report through a LiveData of screen changes.
 * Construction queues the first screen straight away: the single-day view for today, with refresh
 * on and quick actions shown only for the signed-in operator. A back press from the sales fragment
 * container queues the Finish screen. When the view model is cleared, the repository drops its
 * temporary detailed transactions.
 */
package com.dortatra.mpesa.orgcore.cashiermode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import com.dortatra.mpesa.orgcore.cashiermode.CashierModeScreens
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.repository.CashierModeRepository
import com.dortatra.mpesa.orgcore.cashiermode.ui.fragments.CashierModeOperatorSalesFragment
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.util.Date

class CashierModeOperatorReportsViewModel(
    operatorReport: OperatorReport,
    sessionRepository: OrgSessionRepository,
    private val cashierModeRepository: CashierModeRepository
) : ViewModel(), CashierModeOperatorSalesFragment.CashierModeOperatorSalesFragmentContainer {

    /**
     * This mutable source stays private. navigateTo hands it out as plain LiveData so that only
     * this class can post screens.
     */
    private val navigationEvent =
        SingleLiveEvent<ScreenInformation<CashierModeScreens>>()
    val navigateTo: LiveData<ScreenInformation<CashierModeScreens>>
        get() = navigationEvent

    init {
        // Only viewing one's own report shows the sale quick actions. A missing current operator
        // puts null on the left side.
        val isSameOperator =
            sessionRepository.currentOperator?.operatorId == operatorReport.operatorId

        // This is set in init, so the first screen is already waiting when an observer attaches.
        // LiveData.setValue has to run on the main thread.
        navigationEvent.value = ScreenInformation(
            screen = CashierModeScreens.SingleDay(
                filterFlowData = CashierFilterFlowData(
                    operatorReport = operatorReport,
                    singleDate = Date(),
                    refreshEnabled = true,
                    canShowQuickActions = isSameOperator
                )
            ),
            direction = ScreenDirection.NONE
        )
    }

    override fun onBackPressed() {
        // Direction NONE matches the first screen, so leaving adds no transition.
        navigationEvent.value = ScreenInformation(
            screen = CashierModeScreens.Finish,
            direction = ScreenDirection.NONE
        )
    }

    /**
     * ViewModel calls this once, when its owner is gone for good. That is the last chance to free
     * the repository's temporary detailed transactions.
     */
    public override fun onCleared() {
        cashierModeRepository.clearTemporaryDetailedTransactions()
    }

}
