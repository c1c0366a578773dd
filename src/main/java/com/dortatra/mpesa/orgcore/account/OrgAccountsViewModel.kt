package com.dortatra.mpesa.orgcore.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.shared.account.AccountsViewModel
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.orgcore.account.AccountUtils.parseToAccountName
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * This class is used to get the account balance response and
 * Map the values from local Balance Data class to AccountBalance class to set it to UI in Home Fragment
 */
open class OrgAccountsViewModel constructor(
    val sessionRepository: OrgSessionRepository,
    orgBalanceRepository: OrgBalanceRepository,
    overdrawRepository: AbstractOverdrawRepository,
    commonErrorsHandler: CommonErrorsHandler,
    private val configurations: OrgConfigurationRepository<*>,
    biReporting: BIReporting,
    private val offlineModeBalanceRefreshedMessage: TextResource,
    private val accountBalancesProvider: AccountBalancesProvider
): AccountsViewModel(orgBalanceRepository, overdrawRepository, commonErrorsHandler, biReporting) {
    private var offlineModeEnabled = false
    private var forceUpdateRequested = false

    /**
     * Must stay declared above _accountBalanceList, whose initialiser reads it through
     * buildAccountBalances.
     */
    protected val orgBalanceRepository: OrgBalanceRepository = orgBalanceRepository

    protected open val singleBalanceAccount: String = "Merchant Account"

    /**
     * Seeded from cached balance data so observers get placeholder rows before the refresh started
     * in init delivers results.
     */
    protected val _accountBalanceList = MutableLiveData(buildAccountBalances())

    private val offlineModeToastData = MutableLiveData<Pair<ToastView.Type, Long>>()
    val offlineModeBalanceRefreshedToast: LiveData<Pair<ToastView.Type, Long>> = offlineModeToastData

    init {
        refreshData(false)
    }

    /**
     * this method is used to get the list of accounts in the observer to set it to the UI
     */
    fun getAccountBalanceList(): LiveData<List<AccountBalance>> {
        return _accountBalanceList
    }

    /**
     * this method is used to get the list of accounts value from view model class to set it to the UI
     */
    fun getAccountTypes(): List<AccountBalance>? {
        return _accountBalanceList.value
    }

    /**
     * call this method to execute `balance update`
     */
    override fun refreshData(forceUpdate: Boolean) {
        if (configurations.isHomeBalanceEnabled) {
            // The forced flag is only recorded while home balance is enabled. Otherwise it keeps
            // its previous value.
            forceUpdateRequested = forceUpdate
        }
        accountBalancesProvider.refreshBalances(forceUpdate)
    }

    protected open fun handleNoBalance(balances: List<Balance>? = null) {
        orgBalanceRepository.getBalancesAsAccount(balances = balances).apply {
            _accountBalanceList.value = this.map {
                // if public name in the format of 'ABC COMPANY LTD-TILL' then append public as only TILL
                val publicName = it.accountHolderPublicName?.split(NAME_SEPARATOR, limit = MAX_ALLOWED_PUBLIC_NAMES)?.lastOrNull()?.trim() ?: ""
                it.copy(accountHolderPublicName = publicName)
            }
            _accountName.value = sessionRepository.getCurrentOperator()?.roleTitle
            return
        }

    }

    /**
     * This method is used to get the response from balance repository class
     */
    override fun handleBalances(balances: List<Balance>) {
        // The refreshed toast shows only for a forced refresh while offline, and lasts 2000 ms.
        if (offlineModeEnabled && forceUpdateRequested) {
            offlineModeToastData.value = ToastView.Type.Success(message = offlineModeBalanceRefreshedMessage) to 2000L
        }

        // With home balance disabled, rows keep shortened public names and the header shows the
        // operator's role title instead.
        if (configurations.isHomeBalanceEnabled.not()) {
            handleNoBalance(balances)
            return
        }
        val listOfAccountBalance = orgBalanceRepository.getBalancesAsAccount(balances = balances)
        _accountBalanceList.value = listOfAccountBalance
        // Null when no row matches the single balance account type.
        _accountBalance.value = listOfAccountBalance.find { it.accountType == singleBalanceAccount }?.balance
        // if public name is more than 2 separated by '-' then set 2nd part
        _accountName.value =
            listOfAccountBalance.firstOrNull()?.accountHolderPublicName?.split(NAME_SEPARATOR, limit = MAX_ALLOWED_PUBLIC_NAMES)?.lastOrNull()?.trim()
    }

    override fun onShowHideBalanceAndStatements() {
        if (configurations.isHomeBalanceEnabled)
            super.onShowHideBalanceAndStatements()
    }

    fun getAccountPosition(accountBalance: AccountBalance): Int {
        val balances = _accountBalanceList.value ?: return 0
        // Returns 0 when the list is unset or no row matches, since indexOfFirst gives -1.
        return balances.indexOfFirst { it.accountType == accountBalance.accountType }.coerceAtLeast(0)
    }

    open fun onSelectedWallet(selectedCurrency: String) {}
    override fun getCurrentBalance() = _accountBalanceList.value?.find { it.accountType == singleBalanceAccount }?.balance

    /**
     * Update offline mode state for balance toasts.
     */
    fun onOfflineModeChanged(isOfflineModeEnabled: Boolean) {
        this.offlineModeEnabled = isOfflineModeEnabled
    }

    private fun buildAccountBalances(): List<AccountBalance> {
        // An empty configured list falls back to the single balance account.
        val accountList = configurations.getMultipleAccountsList().takeIf { it.isNotEmpty() }
            ?: listOf(singleBalanceAccount)
        return accountList.map {

            // A type missing from cached data yields a row with an empty name and null balance.
            val balance = orgBalanceRepository.balanceData.value?.data
                ?.filterIsInstance<Balance.OrgBalance>()
                ?.firstOrNull { bal -> bal.accountTypeName == it }

            AccountBalance(
                accountHolderPublicName = balance?.accountHolderPublicName ?: "",
                balance = balance?.balanceAmount,
                accountType = it,
                accountTypeRes = TextResource(it.parseToAccountName())
            )
        }
    }

    companion object {
        const val MAX_ALLOWED_PUBLIC_NAMES = 2
        const val NAME_SEPARATOR = "-"
    }
}
