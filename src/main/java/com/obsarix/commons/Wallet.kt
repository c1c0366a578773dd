package com.obsarix.commons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One wallet (currency account) of the business: the short name and image shown in the wallet
 * selector, its currency, and its balance once known (null until the balance is loaded).
 */
data class Wallet(
    @StringRes val shortenName: Int,
    @DrawableRes val image: Int,
    val currency: DisplayCurrency,
    val balance: Double? = null
)
