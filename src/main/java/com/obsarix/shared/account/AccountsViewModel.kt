/*
 * Base ViewModel that exposes wallet, name, balance, refresh and overdraft state as LiveData,
 * while subclasses supply `refreshData`. Balance updates arrive through `balanceObserver`, which
 * is attached forever to the repository and detached in `onCleared`. Overdraft updates pass
 * through a mediator. Both paths set `refreshing` to false when usable data arrives.
 */
package com.obsarix.shared.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.Wallet
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.isActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AccountsViewModel(
    protected val balanceRepository: AbstractBalanceRepository,
    protected val overdrawRepository: AbstractOverdrawRepository,
    private val commonErrorsHandler: CommonErrorsHandler,
    protected val biReporting: BIReporting
) : ViewModel() {

    val balanceHiddenLiveData = balanceRepository.isBalanceHiddenObservable().asLiveData()
    protected val _accountWalletsList = MutableLiveData<List<Wallet>>()
    val accountWalletsList: LiveData<List<Wallet>> = _accountWalletsList
    protected val _accountName = MutableLiveData<String>()
    val accountName: LiveData<String> get() = _accountName
    protected val _accountBalance = MutableLiveData<Double?>()
    val accountBalance: LiveData<Double?> get() = _accountBalance

    protected val _refreshing = MutableLiveData<Boolean>()


    val refreshing: LiveData<Boolean> get() = _refreshing

    private val overdrawMediator = MediatorLiveData<OverdrawInformation?>()
    val overdrawBalance: LiveData<OverdrawInformation?> get() = overdrawMediator

    init {
        overdrawMediator.addSource(overdrawRepository.overdrawData.asLiveData()) {
            // An inactive-account error is handled like success, and an inactive overdraft is
            // published with its balance set to null. Null data publishes null and leaves
            // `refreshing` untouched.
            if (it.isSuccess() || it.errorType == ErrorType.OverdrawInactiveAccount){
                val data = it.data as OverdrawInformation?
                overdrawMediator.value = data?.let { info ->
                    L.d("Overdraw Balance updated")
                    _refreshing.value = false
                    if (!info.isActive()){ info.copy(balance = null) } else info
                }
            }
        }
    }

    /**
     * On error it re-assigns the current balance to notify observers again, hands the error to
     * `commonErrorsHandler` and stops refreshing. The second init below must follow this property:
     * initialisers run in declaration order, so an earlier `observeForever` would get an
     * uninitialised observer.
     */
    private val balanceObserver = ResourceObserver<List<Balance>>(
        onLoading = {},
        onSuccess = {
            it?.let {
                L.d("Balance updated")
                _refreshing.value = false
                handleBalances(it)
            }
        },
        onError = {
            _accountBalance.value = _accountBalance.value
            commonErrorsHandler.handleError(it)
            _refreshing.value = false
        }
    )

    init {
        balanceRepository.balanceData.observeForever(balanceObserver)
    }

    protected open fun handleBalances(balances: List<Balance>) {
        // Only the first consumer balance is used. An unparseable amount yields null. An empty
        // list keeps the previous value, e.g. "150.50" becomes 150.5.
        balances.filterIsInstance<Balance.ConsumerBalance>().takeIf { it.isNotEmpty() }?.let {
            _accountBalance.value = it.first().availableBalance.toDoubleOrNull()
        }
    }

    abstract fun refreshData(forceUpdate: Boolean)

    override fun onCleared() {
        L.d("Cleared")
        // `observeForever` has no lifecycle owner, so removing the observer here is the only
        // detach point.
        balanceRepository.balanceData.removeObserver(balanceObserver)
        super.onCleared()
    }

    open fun onResume() {
        // `getAndSet(false)` reads and clears the flag in one step, so each set flag causes one
        // forced refresh.
        if (balanceRepository.syncNeeded.getAndSet(false)) {
            refreshData(true)
        }
    }

    open fun onShowHideBalanceAndStatements() {
        // Reads the hidden state and then flips it on the IO dispatcher. The BI event reports Show
        // when the balance was hidden before the toggle.
        viewModelScope.launch(Dispatchers.IO) {
            val flag = balanceRepository.isBalanceHidden()
            if (flag) {
                balanceRepository.setBalanceVisible()
            } else {
                balanceRepository.setBalanceHidden()
            }

            val operationType = if (flag) OperationType.Balance.Show else OperationType.Balance.Hide
            biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.Balance(operationType))
        }
    }

    /**
     * Returns the last published value, which is null before any consumer balance arrives or when
     * parsing failed.
     */
    open fun getCurrentBalance() = _accountBalance.value
}
