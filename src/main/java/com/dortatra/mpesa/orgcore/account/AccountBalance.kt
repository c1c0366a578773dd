package com.dortatra.mpesa.orgcore.account

import android.os.Parcelable

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet

import kotlinx.parcelize.Parcelize

/**
 * balance has no default and may be null, so consumers must handle a missing amount.
 */
@Parcelize
data class AccountBalance(
    val accountHolderPublicName: String = "",
    val balance: Double?,
    val accountType: String,
    val accountTypeRes: TextResource = TextResource.empty,
    val wallet: Wallet? = null
) : Parcelable
