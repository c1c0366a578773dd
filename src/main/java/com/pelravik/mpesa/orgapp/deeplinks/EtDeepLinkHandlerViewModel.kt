/*
 * Turns a parsed deep link into the Intent that opens the matching feature screen, passing any
 * result it does not recognise to the base DeepLinkHandlerViewModel. Utility payment links need a
 * flow from UtilityPaymentsBusinessProvider. When that provider yields none, the base handler is
 * asked for its InvalidDeepLink intent instead. Whichever branch produces the intent, the parse
 * result is attached to it before it is returned.
 */
package com.pelravik.mpesa.orgapp.deeplinks

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.obsarix.deeplink.IDeepLinkHelper
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.payfuel.ui.ManageVehiclesActivity
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaActivity
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsBusinessProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsActivity
import com.pelravik.mpesa.orgapp.sellpackage.model.SellPackageFlow
import com.pelravik.mpesa.orgapp.sellpackage.ui.SellPackageActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.PayFuelListActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.PayFuelListFlow
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresActivity
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresFlow
import com.dortatra.mpesa.orgcore.deeplink.DeepLinkHandlerViewModel
import com.dortatra.mpesa.orgcore.deeplink.DeepLinkHelper
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

class EtDeepLinkHandlerViewModel(
    sessionRepository: OrgSessionRepository,
    configurationRepository: ConfigurationRepository,
    private val utilityPaymentsBusinessProvider: UtilityPaymentsBusinessProvider
) : DeepLinkHandlerViewModel(sessionRepository, configurationRepository) {

    override fun getIntentFromParseResult(
        parseResult: IDeepLinkHelper.IDeepLinkParseResult,
        context: Context
    ): Intent {
        // The safe cast gives null for any IDeepLinkHelper result that is not a
        // DeepLinkParseResult. Such a value matches no branch below, so the else branch passes the
        // original parseResult unchanged to the base class.
        val deeplinkParseResult = parseResult as? DeepLinkHelper.DeepLinkParseResult
        // Branches are tested top to bottom, and each subtype listed gets its own screen. For
        // example, a SellFuelByCode result opens SellFuelActivity with the fuel-code app-link
        // flow, while a SellFuelByUssdPush result opens it with the USSD-push flow.
        val intent = when (deeplinkParseResult) {
            is DeepLinkHelper.DeepLinkParseResult.WithdrawToBankFromAllStores -> {
                // The AppLink flow and APP_LINK initiation values used in these branches tell each
                // screen that it was opened from a link, not from in-app navigation.
                WithdrawToBankFromAllStoresActivity.createIntent(
                    context = context,
                    withdrawToBankFromAllStoresFlow = WithdrawToBankFromAllStoresFlow.AppLink()
                )
            }

            is DeepLinkHelper.DeepLinkParseResult.SellFuel.SellFuelByUssdPush -> {
                SellFuelActivity.createIntent(
                    context = context,
                    flow = SellFuelFlow.UssdPush.AppLink
                )
            }

            is DeepLinkHelper.DeepLinkParseResult.SellFuel.SellFuelByCode -> {
                SellFuelActivity.createIntent(
                    context = context,
                    flow = SellFuelFlow.FuelCode.AppLink
                )
            }

            is DeepLinkHelper.DeepLinkParseResult.PayFuel -> {
                PayFuelListActivity.createIntent(
                    context = context,
                    flow = PayFuelListFlow.AppLink
                )
            }

            is DeepLinkHelper.DeepLinkParseResult.ManageCars -> {
                ManageVehiclesActivity.createIntent(
                    context = context,
                    initiationType = InitiationType.APP_LINK
                )
            }

            is DeepLinkHelper.DeepLinkParseResult.UtilityPayment.EthiopianAirlines -> buildUtilityPaymentIntent(
                context,
                PayByMpesaIdentifierType.ETHIOPIAN_AIRLINES
            ) ?: super.getIntentFromParseResult(
                parseResult = DeepLinkHelper.DeepLinkParseResult.InvalidDeepLink, context = context
            )

            is DeepLinkHelper.DeepLinkParseResult.UtilityPayment.CanalPlus -> buildUtilityPaymentIntent(
                context,
                PayByMpesaIdentifierType.CANAL_PLUS
            ) ?: super.getIntentFromParseResult(
                parseResult = DeepLinkHelper.DeepLinkParseResult.InvalidDeepLink, context = context
            )

            is DeepLinkHelper.DeepLinkParseResult.UtilityPayment.Dstv -> buildUtilityPaymentIntent(
                context,
                PayByMpesaIdentifierType.ETHIOPIAN_DSTV
            ) ?: super.getIntentFromParseResult(
                parseResult = DeepLinkHelper.DeepLinkParseResult.InvalidDeepLink, context = context
            )

            is DeepLinkHelper.DeepLinkParseResult.SellPackage -> SellPackageActivity.createIntent(
                context,
                SellPackageFlow.AppLinkFlow
            )

            is DeepLinkHelper.DeepLinkParseResult.PayWithMpesa -> PayWithMpesaActivity.createIntent(
                context,
                PayWithMpesaFlow.AppLinkFlow()
            )

            else -> super.getIntentFromParseResult(
                parseResult = parseResult, context = context
            )

        }

        // The cast picks the Parcelable overload of putExtra under the "parse_result" key. When
        // the safe cast above produced null, the extra is stored as null.
        intent.putExtra("parse_result", deeplinkParseResult as Parcelable?)
        // Intents built by the base class in the else and fallback cases also carry the extra,
        // because it is added after the when.
        return intent
    }

    /**
     * Returns null rather than an intent so that each utility branch can supply its own fallback
     * through the elvis operator.
     */
    private fun buildUtilityPaymentIntent(
        context: Context,
        identifierType: PayByMpesaIdentifierType
    ): Intent? {
        // The provider is given the branch's identifier type, one of ETHIOPIAN_AIRLINES,
        // CANAL_PLUS or ETHIOPIAN_DSTV, together with APP_LINK. A null result returns early here,
        // and the caller then substitutes the base handler's InvalidDeepLink intent. For example,
        // a Dstv link for which the provider returns null never reaches UtilityPaymentsActivity.
        val flow = utilityPaymentsBusinessProvider.invoke(
            payByMpesaIdentifierType = identifierType,
            initiationType = InitiationType.APP_LINK
        ) ?: return null

        // Only reached with a non-null flow, which is passed straight to the utility payments
        // screen.
        return UtilityPaymentsActivity.createIntent(context = context, flow = flow)
    }
}
