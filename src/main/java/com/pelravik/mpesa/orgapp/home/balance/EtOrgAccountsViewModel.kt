/*
 * Extends the shared org accounts view model with a warning tooltip state and a list of balances
 * wrapped for display. The base class account list is combined with the hidden-balance flag and,
 * when home balance is enabled, the balance-updated flag. Warning taps switch the tooltip LiveData
 * between showing at the tapped view and dismissing. Missing balances and profile changes refill
 * the account list, which drives the combined list.
 */
package com.pelravik.mpesa.orgapp.home.balance

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.obsarix.commons.TextResource
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.orgcore.account.AccountBalancesProvider
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.account.OrgBalanceRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class EtOrgAccountsViewModel(
    sessionRepository: OrgSessionRepository,
    orgBalanceRepository: OrgBalanceRepository,
    overdrawRepository: AbstractOverdrawRepository,
    commonErrorsHandler: CommonErrorsHandler,
    private val configurations: OrgConfigurationRepository<*>,
    biReporting: BIReporting,
    offlineModeBalanceRefreshedMessage: TextResource,
    accountBalancesProvider: AccountBalancesProvider,
) : OrgAccountsViewModel(
    sessionRepository,
    orgBalanceRepository,
    overdrawRepository,
    commonErrorsHandler,
    configurations,
    biReporting,
    offlineModeBalanceRefreshedMessage,
    accountBalancesProvider,
) {

    /**
     * Dismiss carries no data, so a single object serves; Show keeps the view the tooltip is
     * anchored to.
     */
    sealed class TooltipStatus {
        object Dismiss : TooltipStatus()
        data class Show(val anchorView: View) : TooltipStatus()
    }

    private val tooltipStatus = MutableLiveData<TooltipStatus>()

    fun getTooltipStatus(): LiveData<TooltipStatus> {
        return tooltipStatus
    }

    /**
     * Converts the raw balances through the repository and publishes them into the base class
     * list, which feeds the combined list below.
     */
    override fun handleNoBalance(balances: List<Balance>?) {
        _accountBalanceList.value = orgBalanceRepository.getBalancesAsAccount(balances)
    }

    fun onWarningClicked(
        balanceUpdatedStatus: BalanceUpdateStatus,
        view: View
    ) {
        // An UPDATED status hides the tooltip; any other status shows it anchored at the tapped
        // view.
        tooltipStatus.value = if (balanceUpdatedStatus == BalanceUpdateStatus.UPDATED) {
            TooltipStatus.Dismiss
        } else TooltipStatus.Show(view)
    }

    fun onBalanceClick() {
        onShowHideBalanceAndStatements()
    }

    fun onProfileChanged() {
        handleNoBalance()
    }

    /**
     * combine emits only after all three sources have produced a value, so nothing appears until
     * the account list is set; with home balance disabled the updated flag stays false.
     */
    fun getEtOrgAccountBalanceList(): LiveData<List<EtOrgAccountBalance>> =
        combine(
            _accountBalanceList.asFlow(),
            balanceRepository.isBalanceHiddenObservable(),
            if (configurations.isHomeBalanceEnabled()) balanceRepository.isBalanceUpdated.asFlow() else flowOf(false),
        ) { accountBalances, isBalanceHidden, isBalanceUpdated ->
            // Wraps each account balance with the current visibility and update state
            accountBalances.map { accountBalance ->
                EtOrgAccountBalance(accountBalance, isBalanceHidden, isBalanceUpdated, configurations)
            }
        }.asLiveData()
}
