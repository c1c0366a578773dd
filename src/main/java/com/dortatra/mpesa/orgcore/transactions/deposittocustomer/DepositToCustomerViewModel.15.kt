/*
 * Declares a view model that serves as the single container for the number, text, amount and
 * confirmation fragment interfaces, and also implements error-handler, pre-request network
 * verification and transaction report interfaces. It holds two private container objects and nests
 * a parcelable state type with the entered values and current screen.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import kotlinx.parcelize.Parcelize

/**
 * As an androidx ViewModel, an instance survives configuration changes of its owner while acting
 * for every interface listed here.
 */
class DepositToCustomerViewModel : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener, IPreRequestNetworkVerificationDelegate, ITransactionReport {

    /**
     * Number-entry container implementation, kept private to this class.
     */
    private val enterNumberContainer: EnterNumberContainerImpl
    /**
     * Amount-entry container implementation, kept private to this class.
     */
    private val amountContainer: AmountContainerImpl

    // Parcelable snapshot of the deposit flow's entered values and current screen.
    @Parcelize
    data class DepositToCustomerState(
        val kycRequestResult: Boolean?,
        val hasPreValidatedTransaction: Boolean,
        val number: String,
        val customerId: String?,
        val amount: Double,
        val currentTransactionScreen: TransactionScreen,
        val headerData: HeaderData?,
        val customerInfo: CustomerInfo?
    ): Parcelable

}
