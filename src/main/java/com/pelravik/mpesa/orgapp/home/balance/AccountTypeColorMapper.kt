/*
 * Maps an AccountType to a pair of colour resource ids with a when on the type. The regional
 * variants of the agent accounts, and the two utility types, each share one pair.
 */
package com.pelravik.mpesa.orgapp.home.balance

import androidx.annotation.ColorRes
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.account.AccountType

/**
 * The colours a balance card (and the move money screen) shows an account in: one colour per kind
 * of account, so that the user tells the accounts apart at a glance.
 */
class AccountTypeColorMapper {

    /**
     * @property primaryColor the card's background
     * @property secondaryColor the chip on the card
     */
    data class AccountColor(@ColorRes val primaryColor: Int, @ColorRes val secondaryColor: Int)

    /**
     * The else branch covers every account type not listed, including any added later, and gives
     * it the green pair.
     */
    operator fun invoke(accountType: AccountType): AccountColor = when (accountType) {
        AccountType.MERCHANT_ACCOUNT -> AccountColor(R.color.deep_blue, R.color.pastels_blue_safaricom)
        /**
         * Agent float and its TZ variant share a pair, as do the two commission types, so the
         * region never changes a card's colours.
         */
        AccountType.AGENT_FLOAT_ACCOUNT,
        AccountType.TZ_AGENT_FLOAT_ACCOUNT -> AccountColor(R.color.dark_orange, R.color.pastels_light_yellow_safaricom)
        AccountType.AGENT_COMMISSION_ACCOUNT,
        AccountType.TZ_AGENT_COMMISSION_ACCOUNT -> AccountColor(R.color.deep_purple, R.color.pastels_purple)
        AccountType.UTILITY_ACCOUNT,
        AccountType.UTILITY -> AccountColor(R.color.reddish_pink, R.color.pastel_red_safaricom)
        else -> AccountColor(R.color.cool_green, R.color.pastel_green)
    }
}
