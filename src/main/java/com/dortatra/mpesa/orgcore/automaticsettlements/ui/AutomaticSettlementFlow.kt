/*
 * Names the settlement flavour the screens run; both flavours are stateless parcelable objects, so
 * one passed through an intent carries nothing beyond which flavour it is.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which automatic settlement the settlement screens set up: the roll-up of the store's funds to
 * the organisation's account, or the withdrawal to the bank. It travels in the screen's intent
 * under "automatic_settlement_flow".
 */
sealed class AutomaticSettlementFlow : Parcelable {

    @Parcelize
    object AutomaticRollUp : AutomaticSettlementFlow()

    @Parcelize
    object AutomaticWithdraw : AutomaticSettlementFlow()
}
