/*
 * Turns a tapped home quick-action id into the Intent for its screen, and logs the tap first. Six
 * ids are handled here. Each sends a ButtonClickEvent built from "Home", the caller's screen name
 * and a fixed label, then asks the target activity's createIntent for the intent. Any other id is
 * passed unchanged, with all three repositories, to the TransactActions implementation, so ids not
 * listed here keep whatever mapping the base class gives them.
 */
package com.pelravik.mpesa.orgapp.home

import android.content.Context
import android.content.Intent

import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaActivity
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.sellpackage.model.SellPackageFlow
import com.pelravik.mpesa.orgapp.sellpackage.ui.SellPackageActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.PayFuelListActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresActivity
import com.dortatra.mpesa.orgcore.home.TransactActions
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * Subclass of TransactActions whose only change is the action-id mapping below; the empty
 * companion is its only other member.
 */
class EtTransactActions : TransactActions() {

    /**
     * The three repositories are used only by the base implementation in the else branch.
     */
    override fun getIntentFromActionId(
        actionId: Int,
        context: Context,
        screenName: String,
        overdrawRepository: OverdrawRepository,
        sessionRepository: OrgSessionRepository,
        configurationRepository: OrgConfigurationRepository<*>
    ): Intent? {
        val intent = when (actionId) {
            // The analytics event is sent before the intent exists, so a tap is counted even if
            // the caller never starts the activity.
            R.id.quick_action_pay_fuel_id -> {
                sendAnalyticEvent(
                    context,
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Pay Fuel List"
                    )
                )
                PayFuelListActivity.createIntent(context)
            }
            R.id.quick_action_pay_with_mpesa_id -> {
                sendAnalyticEvent(
                    context,
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Pay with M-Pesa"
                    )
                )
                PayWithMpesaActivity.createIntent(context)
            }
            // Both sell-fuel actions open SellFuelActivity and differ only in the flow passed:
            // FuelCode.Regular here and UssdPush.Regular for the USSD action, so changing one
            // leaves the other untouched.
            R.id.quick_action_sell_fuel_by_code_id -> {
                sendAnalyticEvent(
                    context,
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Sell Fuel By Code"
                    )
                )
                SellFuelActivity.createIntent(context, SellFuelFlow.FuelCode.Regular)
            }
            R.id.quick_action_sell_fuel_by_ussd_id -> {
                sendAnalyticEvent(
                    context,
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Sell Fuel By Ussd"
                    )
                )
                SellFuelActivity.createIntent(context, SellFuelFlow.UssdPush.Regular)
            }
            R.id.quick_action_sell_package_id -> {
                sendAnalyticEvent(
                    context,
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Sell Package"
                    )
                )
                SellPackageActivity.createIntent(
                    context,
                    SellPackageFlow.RegularFlow
                )
            }
            R.id.quick_action_withdraw_to_bank_from_all_stores_id -> {
                sendAnalyticEvent(
                    context,
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Withdraw to bank from all stores"
                    )
                )
                WithdrawToBankFromAllStoresActivity.createIntent(context)
            }
            else -> {
                // Unrecognized ids are delegated with every argument passed through unchanged, and
                // no analytics event is sent here for them, so any logging for those ids must come
                // from the base class.
                super.getIntentFromActionId(
                    actionId,
                    context,
                    screenName,
                    overdrawRepository,
                    sessionRepository,
                    configurationRepository
                )
            }
        }
        return intent
    }

    /**
     * Empty companion; it lets other code declare extension members on
     * EtTransactActions.Companion.
     */
    companion object
}
