/*
 * Holds the shared state of a flow that moves money between an organisation's accounts: a header,
 * two account lists, organisation balances, and an amount with its minimum. Each screen of the
 * flow reaches this state through the container interface it requires, which this class
 * implements. Screens observe the LiveData fields and read or write the amount through the getters
 * and setters.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData

open class MoveMoneyBetweenAccountsViewModel : ViewModel(),
                                          NavigableViewModel,
                                          AccountSelectionFragment.AccountSelectionContainer,
                                          AmountFragment.AmountFragmentContainer,
                                          ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
                                          IMoveMoneyBetweenAccountsErrorHandlerListener,
                                          ITransactionReport {

    // region LiveData
    private val headerLiveData: MutableLiveData<HeaderData> = MutableLiveData()
    private val accountsLiveData: MutableLiveData<List<AccountInfoData>> = MutableLiveData()
    /**
     * Kept apart from accountsLiveData, so posting to one list never notifies observers of the
     * other.
     */
    private val accountsLiveData2: MutableLiveData<List<AccountInfoData>> = MutableLiveData()
    // endregion

    private var currentBalances: List<Balance.OrgBalance> = mutableListOf()

// region Properties
    // Amount values are kept in the saved state so they survive process recreation
    private var amount: Double by MandatorySavedProperty()
    /**
     * Only minAmount is given a default of 0.0; amount is declared with no default.
     */
    private var minAmount: Double by MandatorySavedProperty(0.0)
// endregion

// region Properties accessor
    fun get_accountsList(): MutableLiveData<List<AccountInfoData>> = accountsLiveData
    open fun getAccountsList_2(): MutableLiveData<List<AccountInfoData>> = accountsLiveData2
    /**
     * Reads and writes the same reference as currentBalances; the setter replaces the list rather
     * than copying it, and it starts empty.
     */
    var currentOrganisationBalances: List<Balance.OrgBalance>
        get() { return currentBalances }
        set(value) { currentBalances = value }
    /**
     * Returns the mutable holder itself, so callers can post new header data as well as observe
     * it.
     */
    override fun getHeaderInfo(): MutableLiveData<HeaderData> { return headerLiveData }

    override fun getAmount(): Double { return amount }
    /**
     * Writes go through the saved-property delegate rather than to a plain field.
     */
    override fun setAmount(value: Double) { amount = value }

    override fun getMinAmount(): Double { return minAmount }
    override fun setMinAmount(value: Double) { minAmount = value }

// endregion
}
