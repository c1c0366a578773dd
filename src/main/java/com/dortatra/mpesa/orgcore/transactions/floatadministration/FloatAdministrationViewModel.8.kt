package com.dortatra.mpesa.orgcore.transactions.floatadministration

import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment

open class FloatAdministrationViewModel : ViewModel(), NavigableViewModel,
    StoreSelectionFragment.StoreSelectionContainer, StoresAmountFragment.StoresAmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, ITransactionReport {
}
