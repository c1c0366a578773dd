/*
 * Runs the cashier-mode report filter flow as a small state machine: the date picker, then an
 * all-operators summary for primary operators, then a multi-day or single-day view for one
 * operator. onFilterSelected, onOperatorSelected and onDaySelected store the user's choice and
 * call nextScreen. onBackPressed calls previousScreen. Both methods pick the target from the
 * screen now held in screenEvent and post it with a FORWARD or BACK direction. Every
 * CashierFilterFlowData built here sets filterMode on and turns refresh and quick actions off.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.DashboardType
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySale
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import com.dortatra.mpesa.orgcore.cashiermode.CashierModeScreens
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.repository.CashierModeRepository
import com.dortatra.mpesa.orgcore.cashiermode.ui.fragments.CashierModeOperatorSalesFragment
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import java.util.Date

class CashierModeFilterReportsViewModel(
    val repository: CashierModeRepository,
    val configurationRepository: OrgConfigurationRepository<*>,
    val sessionRepository: OrgSessionRepository,
    private val biReporting: BIReporting
) : ViewModel(), CashierModeOperatorSalesFragment.CashierModeOperatorSalesFragmentContainer, NavigableViewModel {

    /**
     * Only onFilterSelected sets these. Every screen builder past the date picker reads them, so
     * leaving the picker before a filter is chosen throws UninitializedPropertyAccessException.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date

    /**
     * Holds the result of DateUtils.isSameDay for the chosen range; when true, the flow skips
     * MultipleDay and shows SingleDay on startDate.
     */
    private var sameDay = false

    private val screenEvent = SingleLiveEvent<ScreenInformation<CashierModeScreens>>()

    /**
     * Both stay null until their selection callbacks run; a null selectedOperator is passed on as
     * a null operatorReport.
     */
    private var selectedOperator: OperatorReport? = null
    private var selectedDay: OperatorDailySale? = null

    init {
        clearCaches()

        // Uses setValue, so the date picker is already the current value when observers first
        // subscribe; this requires the constructor to run on the main thread.
        screenEvent.value =
            ScreenInformation(
                screen = CashierModeScreens.DatePicker(),
                direction = ScreenDirection.NONE
            )
    }

    val navigateTo: LiveData<ScreenInformation<CashierModeScreens>>
        get() = screenEvent

    override fun nextScreen() {
        // Forward table: DatePicker goes to defaultScreen, OperatorsAggregated goes to
        // currentScreen, and MultipleDay goes to SingleDay for selectedDay. From SingleDay or any
        // other screen, nothing is posted.
        val screen: CashierModeScreens = when (screenEvent.value?.screen) {
            is CashierModeScreens.DatePicker -> defaultScreen()
            is CashierModeScreens.OperatorsAggregated -> currentScreen()
            is CashierModeScreens.MultipleDay -> {
                // Stay on the current screen until a day with a date has been picked
                val day = selectedDay?.date ?: return
                CashierModeScreens.SingleDay(
                    filterFlowData = CashierFilterFlowData(
                        operatorReport = selectedOperator,
                        singleDate = day,
                        filterMode = true,
                        refreshEnabled = false,
                        canShowQuickActions = false
                    )
                )
            }
            else -> return
        }

        // postValue delivers asynchronously, so screenEvent.value keeps returning the previous
        // screen until the main thread dispatches this one.
        screenEvent.postValue(
            ScreenInformation(
                screen = screen,
                direction = ScreenDirection.FORWARD
            )
        )
    }

    private fun currentScreen(): CashierModeScreens {
        // Example: a range within one day gives SingleDay on startDate, while a three-day range
        // gives MultipleDay from startDate to endDate.
        return if (sameDay) {
            sameDay()
        } else {
            CashierModeScreens.MultipleDay(
                filterFlowData = CashierFilterFlowData(
                    operatorReport = selectedOperator,
                    startDate = startDate,
                    endDate = endDate,
                    filterMode = true,
                    refreshEnabled = false,
                    canShowQuickActions = false
                )
            )
        }
    }

    private fun sameDay(): CashierModeScreens {
        return CashierModeScreens.SingleDay(
            filterFlowData = CashierFilterFlowData(
                operatorReport = selectedOperator,
                singleDate = startDate,
                filterMode = true,
                refreshEnabled = false,
                canShowQuickActions = false
            )
        )
    }

    private fun previousFromSingleDay(): CashierModeScreens {
        // A same-day range never showed MultipleDay, so back goes to the aggregated list for
        // primary operators and finishes otherwise. A multi-day range returns to MultipleDay with
        // the same operator and dates.
        return when (sameDay) {
            true -> if (configurationRepository.isPrimaryOperator()) {
                CashierModeScreens.OperatorsAggregated(
                    filterFlowData = CashierFilterFlowData(
                        startDate = startDate,
                        endDate = endDate,
                        filterMode = true,
                        refreshEnabled = false,
                        canShowQuickActions = false
                    )
                )
            } else {
                CashierModeScreens.Finish
            }
            false -> CashierModeScreens.MultipleDay(
                filterFlowData = CashierFilterFlowData(
                    operatorReport = selectedOperator,
                    startDate = startDate,
                    endDate = endDate,
                    filterMode = true,
                    refreshEnabled = false,
                    canShowQuickActions = false
                )
            )
        }
    }

    // Screen that follows the date picker: primary operators see all operators first
    private fun defaultScreen(): CashierModeScreens {
        return if (configurationRepository.isPrimaryOperator()) {
            CashierModeScreens.OperatorsAggregated(
                filterFlowData = CashierFilterFlowData(
                    startDate = startDate,
                    endDate = endDate,
                    filterMode = true,
                    refreshEnabled = false,
                    canShowQuickActions = false
                )
            )
        } else {
            // Non-primary operators skip the aggregated list and go straight to the range view.
            currentScreen()
        }
    }

    private fun previousFromMultipleDay(): CashierModeScreens {
        // Primary operators reached MultipleDay from the aggregated list and return there; for
        // others, MultipleDay followed the date picker directly, and back closes the flow.
        return when (configurationRepository.isPrimaryOperator()) {
            true -> CashierModeScreens.OperatorsAggregated(
                filterFlowData = CashierFilterFlowData(
                    startDate = startDate,
                    endDate = endDate,
                    filterMode = true,
                    refreshEnabled = false,
                    canShowQuickActions = false
                )
            )
            false -> CashierModeScreens.Finish
        }
    }

    override fun previousScreen() {
        // Backward moves never return to DatePicker: from DatePicker or OperatorsAggregated the
        // flow finishes.
        val screen: CashierModeScreens = when (screenEvent.value?.screen) {
            is CashierModeScreens.DatePicker -> CashierModeScreens.Finish
            is CashierModeScreens.OperatorsAggregated -> CashierModeScreens.Finish
            is CashierModeScreens.MultipleDay -> previousFromMultipleDay()
            is CashierModeScreens.SingleDay -> previousFromSingleDay()
            else -> return
        }

        screenEvent.postValue(
            ScreenInformation(
                screen = screen,
                direction = ScreenDirection.BACK
            )
        )
    }

    fun onFilterSelected(
        startDate: Date,
        endDate: Date
    ) {
        this.startDate = startDate
        this.endDate = endDate
        // Set before nextScreen so that currentScreen, and later previousFromSingleDay, branch on
        // the new range.
        this.sameDay = DateUtils.isSameDay(startDate, endDate)
        // The dates go out as Date.toString() text, tagged with the primary or assistant dashboard
        // type.
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.CashierDateFilter(
                startDate = startDate.toString(),
                endDate = endDate.toString(),
                configurationRepository.let {
                    if (configurationRepository.isPrimaryOperator()) {
                        DashboardType.PRIMARY_DASHBOARD
                    } else {
                        DashboardType.ASSISTANT_DASHBOARD
                    }
                }
            )
        )
        nextScreen()
    }

    fun onOperatorSelected(operatorReport: OperatorReport) {
        this.selectedOperator = operatorReport
        // Both temporary repository caches are cleared before the screen for the new operator is
        // posted.
        repository.clearTemporaryDailySales()
        repository.clearTemporaryDetailedTransactions()
        nextScreen()
    }

    fun onDaySelected(operatorDailySale: OperatorDailySale) {
        this.selectedDay = operatorDailySale
        // Only detailed transactions are cleared here; temporary daily sales are kept, and back
        // from SingleDay returns to MultipleDay with the same operator and dates.
        repository.clearTemporaryDetailedTransactions()
        nextScreen()
    }

    private fun clearCaches() {
        repository.clearFilterCaches()
    }

    /**
     * This override and the next two forward to the inherited implementation unchanged.
     */
    override fun showModal() {
        super.showModal()
    }

    override fun finishModal() {
        super.finishModal()
    }

    override fun onRetry() {
        super.onRetry()
    }

    override fun onBackPressed() {
        // Back presses use previousScreen's table, so leaving the first screen posts Finish with
        // direction BACK.
        previousScreen()
    }

    public override fun onCleared() {
        // Clears the filter caches again when the view model is destroyed, matching the clear done
        // in init.
        clearCaches()
    }

}
