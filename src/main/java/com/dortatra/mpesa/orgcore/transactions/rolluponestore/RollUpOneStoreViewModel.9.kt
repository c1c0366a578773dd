/*
 * Backs a transaction flow with one ViewModel that acts as the container for the number-entry,
 * amount and confirm fragments, listens for errors, and serves as the report and close-button
 * definition, with its navigation screens kept as parcelable types.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import kotlinx.parcelize.Parcelize

/**
 * Open, so it can be subclassed; as a ViewModel its state outlives configuration changes of the
 * screens that use it.
 */
open class RollUpOneStoreViewModel : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IRollUpOneStoreErrorHandlerListener, ITransactionReport, ICloseButtonDefinition {
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException, so assignment must come before first use.
     */
    private lateinit var errorData: MutableLiveData<EnterNumberFragment.ErrorData>
    /**
     * Also lateinit, with the same rule: assign before the first read.
     */
    private lateinit var confirmTransactionContainer: ConfirmTransactionContainerImpl

    /**
     * Sealed, so a when over these screens can be exhaustive; Parcelable lets a screen and its
     * transaction data be written into a Bundle or Intent.
     */
    sealed class RollUpOneStoreScreens: Parcelable {

        // PIN entry screen, carrying the validated transaction it confirms
        @Parcelize
        data class Pin(
            val validateTransactionData: ValidateTransactionData<TransactionData.RollUpOneStore>
        ): RollUpOneStoreScreens()
    }
}
