/*
 * Defines the parcelable screens of the move-money flow. The sealed base hands its tag to
 * TransactionScreen and returns it as tag, defaulting to the account-selection id.
 * AccountSelection adds the chosen account data.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.os.Parcelable

import com.obsarix.transactions.models.TransactionScreen
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import kotlinx.parcelize.Parcelize

internal sealed class MoveMoneyBetweenAccountsScreen(
    private val screenTag: String = SCREEN_ID_ACCOUNT_SELECTION
) : TransactionScreen(screenTag), Parcelable {

    override val tag: String
        get() = screenTag

    internal companion object {

        private const val SCREEN_ID_ACCOUNT_SELECTION = "MoveMoney_AccountSelection"
    }

    /**
     * Its tag is also passed up as screenTag, so both tag properties agree.
     */
    @Parcelize
    data class AccountSelection(
            override val tag: String,
            val accountData: AccountSelectionFragment.AccountSelectionData
    ) : MoveMoneyBetweenAccountsScreen(tag)
}
