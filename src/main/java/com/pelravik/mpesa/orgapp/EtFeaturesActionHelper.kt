/*
 * Extends the shared feature handling with local cases in three steps: a configured feature name
 * is mapped to a feature type, the type's availability is checked, and the type becomes an Intent
 * that opens the matching screen. Each override handles its own cases and passes any other value
 * to the superclass version. The four utility-payment types are gated twice. Names map to them
 * only while pay-with-M-Pesa is enabled in configuration, and their availability is the
 * PAY_WITH_MPESA availability. Their intents are built from a flow returned by the injected
 * provider, so the intent can be null.
 */
package com.pelravik.mpesa.orgapp

import android.content.Context
import android.content.Intent

import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.FeatureAvailability
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.payfuel.ui.ManageVehiclesActivity
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaActivity
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsBusinessProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsActivity
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.sellpackage.model.SellPackageFlow
import com.pelravik.mpesa.orgapp.sellpackage.ui.SellPackageActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.PayFuelListActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.PayFuelListFlow
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresActivity
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresFlow
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.IFeatureType
import com.dortatra.mpesa.orgcore.FeaturesActionHelper
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentFeatureType

/**
 * Every parameter except utilityPaymentsBusinessProvider is handed straight to the superclass. The
 * provider is kept only for building utility-payment intents.
 */
class EtFeaturesActionHelper(
    overdrawRepository: AbstractOverdrawRepository,
    sessionRepository: AbstractSessionRepository,
    orgActivityProvider: OrgActivityProvider,
    configurationRepository: OrgConfigurationRepository<*>,
    private val utilityPaymentsBusinessProvider: UtilityPaymentsBusinessProvider
) : FeaturesActionHelper(
    overdrawRepository = overdrawRepository,
    sessionRepository = sessionRepository,
    orgActivityProvider = orgActivityProvider,
    configurationRepository = configurationRepository
) {
    /**
     * Name matching is exact and case-sensitive. SELL_PACKAGE and the four UTILITY_PAYMENT_ names
     * fall back to UNDEFINED when their configuration switch is off. For example,
     * "UTILITY_PAYMENT_DSTV" with isPayWithMpesaEnabled false yields FeatureType.UNDEFINED, not
     * DSTV. "SELL_PACKAGE" checks a separate local switch, so it is unaffected by the
     * pay-with-M-Pesa setting.
     */
    override fun getFeatureTypeFromFeatureName(featureParameter: String): IFeatureType =
        when (featureParameter) {
            "SELL_FUEL" -> FeatureType.SELL_FUEL
            "PAY_FUEL" -> FeatureType.PAY_FUEL
            "MANAGE_CARS" -> FeatureType.MANAGE_CARS
            "WITHDRAW_TO_BANK_HO_LEVEL_ALL" -> FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL
            "SELL_PACKAGE" ->
                if (configurationRepository.isSellPackageLocalFeatureEnabled())
                    FeatureType.SELL_PACKAGE else FeatureType.UNDEFINED

            "UTILITY_PAYMENT_CANAL_PLUS" ->
                if (configurationRepository.isPayWithMpesaEnabled)
                    UtilityPaymentFeatureType.CANAL_PLUS else FeatureType.UNDEFINED

            "UTILITY_PAYMENT_DSTV" ->
                if (configurationRepository.isPayWithMpesaEnabled)
                    UtilityPaymentFeatureType.DSTV else FeatureType.UNDEFINED

            "UTILITY_PAYMENT_ETHIOPIAN_AIRLINES" ->
                if (configurationRepository.isPayWithMpesaEnabled)
                    UtilityPaymentFeatureType.ETHIOPIAN_AIRLINES else FeatureType.UNDEFINED

            "UTILITY_PAYMENT_ELECTRICITY" ->
                if (configurationRepository.isPayWithMpesaEnabled)
                    UtilityPaymentFeatureType.ETHIOPIAN_ELECTRICITY_UTILITIES else FeatureType.UNDEFINED

            else -> super.getFeatureTypeFromFeatureName(featureParameter)
        }

    /**
     * Utility-payment types have no availability rule of their own. They report whatever
     * checkFeatureAvailability returns for PAY_WITH_MPESA, so turning that feature off hides all
     * four together.
     */
    override fun getFeatureAvailability(feature: IFeatureType): FeatureAvailability =
        when (feature) {
            UtilityPaymentFeatureType.ETHIOPIAN_AIRLINES,
            UtilityPaymentFeatureType.CANAL_PLUS,
            UtilityPaymentFeatureType.DSTV,
            UtilityPaymentFeatureType.ETHIOPIAN_ELECTRICITY_UTILITIES ->
                checkFeatureAvailability(FeatureType.PAY_WITH_MPESA).also {
                    // The log line records the requested feature next to the result it inherited
                    // from PAY_WITH_MPESA.
                    L.d("getFeatureAvailability called with: feature = $feature. Returned featureAvailability = $it")
                }
            else -> super.getFeatureAvailability(feature)
        }

    /**
     * Every branch here opens its screen in an announcement flow or with ANNOUNCEMENT initiation.
     * Since the utility-payment branches can yield null, callers must handle a missing intent.
     */
    override fun getIntentFromFeature(feature: IFeatureType, context: Context) =
        when (feature) {

            FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL ->
                WithdrawToBankFromAllStoresActivity.createIntent(
                    context,
                    WithdrawToBankFromAllStoresFlow.Announcement()
                )

            // Both sell-fuel variants open the same activity and differ only in the flow they
            // pass.
            FeatureType.SELL_FUEL_BY_USSD ->
                SellFuelActivity.createIntent(
                    context, flow = SellFuelFlow.UssdPush.Announcement
                )

            FeatureType.SELL_FUEL_BY_CODE ->
                SellFuelActivity.createIntent(
                    context, flow = SellFuelFlow.FuelCode.Announcement
                )

            FeatureType.PAY_FUEL ->
                PayFuelListActivity.createIntent(
                    context, flow = PayFuelListFlow.Announcement
                )

            FeatureType.MANAGE_CARS ->
                ManageVehiclesActivity.createIntent(
                    context, initiationType = InitiationType.ANNOUNCEMENT
                )

            UtilityPaymentFeatureType.ETHIOPIAN_AIRLINES ->
                createUtilityPaymentIntent(
                    context = context,
                    identifierType = PayByMpesaIdentifierType.ETHIOPIAN_AIRLINES
                )

            UtilityPaymentFeatureType.CANAL_PLUS ->
                createUtilityPaymentIntent(
                    context = context,
                    identifierType = PayByMpesaIdentifierType.CANAL_PLUS
                )

            // Unlike the other three utility types, whose identifier names match their type names,
            // DSTV maps to the ETHIOPIAN_DSTV identifier.
            UtilityPaymentFeatureType.DSTV ->
                createUtilityPaymentIntent(
                    context = context,
                    identifierType = PayByMpesaIdentifierType.ETHIOPIAN_DSTV
                )

            UtilityPaymentFeatureType.ETHIOPIAN_ELECTRICITY_UTILITIES ->
                createUtilityPaymentIntent(
                    context = context,
                    identifierType = PayByMpesaIdentifierType.ETHIOPIAN_ELECTRICITY_UTILITIES
                )

            FeatureType.SELL_PACKAGE -> SellPackageActivity.createIntent(
                context, flow = SellPackageFlow.AnnouncementFlow
            )

            FeatureType.PAY_WITH_MPESA -> PayWithMpesaActivity.createIntent(
                context, flow = PayWithMpesaFlow.AnnouncementFlow
            )

            else -> super.getIntentFromFeature(feature, context)
        }

    /**
     * Asks the provider for a utility-payment flow for the given identifier, started as an
     * announcement. If the provider returns null, no activity intent is built and null is
     * returned.
     */
    private fun createUtilityPaymentIntent(context: Context, identifierType: PayByMpesaIdentifierType): Intent? {
        val flow = utilityPaymentsBusinessProvider.invoke(
            identifierType,
            InitiationType.ANNOUNCEMENT
        )
        return flow?.let {
            UtilityPaymentsActivity.createIntent(context, it)
        }
    }

    companion object
}
