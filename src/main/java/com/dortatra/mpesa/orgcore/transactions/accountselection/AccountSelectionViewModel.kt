/*
 * Open view model whose modifyList subclasses may override; by default it returns the same list
 * instance it was given, null entries included.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import androidx.lifecycle.ViewModel
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData

open class AccountSelectionViewModel : ViewModel() {
    open fun modifyList(accountInfoList: List<AccountInfoData?>): List<AccountInfoData?> {
        return accountInfoList
    }
}
