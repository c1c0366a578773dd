/*
 * Defines the parcelable screens of the withdraw-to-bank flow. Each screen passes its tag to
 * TransactionScreen. AccountSelection is the only screen, and it carries its tag plus the
 * account-selection data.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.transactions.models.TransactionScreen
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import kotlinx.parcelize.Parcelize

/**
 * The default tag applies only to subclasses that don't pass their own tag. AccountSelection
 * always passes its own.
 */
sealed class WithdrawToBankScreen(override val tag: String = "WithdrawToBank_DefaultTag") : TransactionScreen(tag),
        Parcelable {

    @Parcelize
    data class AccountSelection(
            override val tag: String,
            val accountData: AccountSelectionFragment.AccountSelectionData) : WithdrawToBankScreen(tag)

    companion object
}
