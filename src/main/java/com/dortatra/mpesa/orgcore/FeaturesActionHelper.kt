/*
 * Turns feature identifiers into things the app can act on: a screen to open, and whether the
 * current user may use the feature. A caller can parse a feature name with
 * getFeatureTypeFromFeatureName, pass the resulting type to getIntentFromFeature to get the Intent
 * that launches its screen, and ask getFeatureAvailability whether it is usable. Availability
 * comes only from the configuration repository. The intent path also reads the overdraw opt-in
 * state and the session repository. The helper keeps no mutable state of its own, and every method
 * is open so a subclass can extend the mappings.
 */
package com.dortatra.mpesa.orgcore

import android.content.Context
import android.content.Intent

import com.obsarix.exportstatements.file.ExportStatementsByFileActivity
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.model.HomeData
import com.obsarix.home.ui.HomeActivity
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.optin.ui.OverdrawOptInActivity
import com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsActivity
import com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsFlow
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.FeatureAvailability
import com.obsarix.transactions.buygoods.BuyGoodsActivity
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.flows.GiveCashToUnregisteredUsersFlow
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.flows.RollUpFundsFlow
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.flows.SellAirtimeFlow
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import com.obsarix.transactions.paybill.PayBillActivity
import com.obsarix.transactions.statistics.ui.MySpendActivity
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentActivity
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.IFeatureType
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.PaymentsDashboardActivity
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementFlow
import com.dortatra.mpesa.orgcore.simreplacement.ui.SimReplacementActivity
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeActivity
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositActivity
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalActivity
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationActivity
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationFlow
import com.dortatra.mpesa.orgcore.transactions.flows.BusinessDepositFlow
import com.dortatra.mpesa.orgcore.transactions.flows.PayToManyFlow
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersActivity
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsActivity
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.paytomany.PayToManyActivity
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerFlow
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresFlow
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresHelper
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsActivity
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtobank.WithdrawToBankActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerActivity

/**
 * The repositories are injected and never reassigned; configurationRepository is protected so that
 * subclasses overriding the open methods can run their own availability checks against it.
 */
@Suppress("ComplexMethod")
open class FeaturesActionHelper(
    private val overdrawRepository: AbstractOverdrawRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val orgActivityProvider: OrgActivityProvider,
    protected val configurationRepository: OrgConfigurationRepository<*>
) {

    /**
     * Returns null for any feature without a branch here, such as PAY_WITH_MPESA,
     * AUTOMATIC_ROLL_UP or UNDEFINED, so callers must handle a missing screen. Most branches start
     * the target activity with that feature's announcement flow as its initial flow.
     */
    open fun getIntentFromFeature(feature: IFeatureType, context: Context): Intent? = when (feature) {
        FeatureType.WITHDRAW_TO_OWNER ->
            WithdrawToOwnerActivity.createIntent(context, WithdrawToOwnerFlow.AnnouncementFlow)
        FeatureType.WITHDRAW_TO_BANK ->
            WithdrawToBankActivity.createIntent(context, WithdrawToBankFlow.AnnouncementFlow)
        FeatureType.WITHDRAW_TO_OTHER_BANK ->
            WithdrawToOtherBankActivity.createIntent(context, WithdrawToOtherBankFlow.AnnouncementFlow)
        // Scheduled transactions have no activity of their own, so the home screen opens on the
        // Transact tab with the scheduled-transactions quick action id passed as the item to
        // focus.
        FeatureType.SCHEDULED_TRANSACTIONS -> HomeActivity.newIntent(
            context,
            HomeData(
                initialTab = HomeTab.Transact,
                focusAction = R.id.quick_action_scheduled_transactions_id
            )
        )
        // Unlike the other announcement flows, this one is built with two boolean arguments,
        // passed here as true and false.
        FeatureType.WITHDRAW_AT_AGENT ->
            WithdrawAtAgentActivity.createIntent(context, WithdrawAtAgentFlow.AnnouncementFlow(true, false))
        FeatureType.BUSINESS_WITHDRAWAL ->
            BusinessWithdrawalActivity.createIntent(context, BusinessWithdrawalFlow.AnnouncementFlow)
        FeatureType.BUSINESS_DEPOSIT ->
            BusinessDepositActivity.createIntent(context, BusinessDepositFlow.AnnouncementFlow)
        FeatureType.PAY_BILL ->
            PayBillActivity.createIntent(context, PayBillFlow.AnnouncementFlow)
        FeatureType.PAY_CUSTOMER ->
            PayCustomerActivity.createIntent(context, PayCustomerFlow.Announcement)
        FeatureType.BUY_GOODS ->
            BuyGoodsActivity.createIntent(context, BuyGoodsFlow.AnnouncementFlow)
        FeatureType.ROLL_UP_STORE_LEVEL ->
            RollUpFundsActivity.createIntent(context, RollUpFundsFlow.AnnouncementFlow)
        // The helper builds this intent and needs the org-specific session type. If the injected
        // session repository is not an OrgSessionRepository, the cast throws ClassCastException
        // when this feature is requested.
        FeatureType.ROLL_UP_HO_LEVEL_ALL ->
            RollUpAllStoresHelper.createRollUpAllStoresIntent(
                context,
                sessionRepository as OrgSessionRepository,
                RollUpAllStoresFlow.AnnouncementFlow
            )
        FeatureType.ROLL_UP_HO_LEVEL_MANUAL ->
            RollUpOneStoreActivity.createIntent(context, RollUpOneStoreFlow.AnnouncementFlow)
        FeatureType.SELL_AIRTIME ->
            SellAirtimeActivity.createIntent(context, SellAirtimeFlow.AnnouncementFlow)
        // Export statements, and the payments area below, open without any flow argument.
        FeatureType.EXPORT_STATEMENTS ->
            ExportStatementsByFileActivity.createIntent(context)
        FeatureType.MOVE_MONEY ->
            MoveMoneyBetweenAccountsActivity.createIntent(context, MoveMoneyBetweenAccountsFlow.AnnouncementFlow)
        FeatureType.GIVE_CASH ->
            GiveCashToUnregisteredUsersActivity.createIntent(
                context,
                GiveCashToUnregisteredUsersFlow.AnnouncementFlow
            )
        FeatureType.SIM_REPLACEMENT ->
            SimReplacementActivity.createIntent(context, SimReplacementFlow.AnnouncementFlow)
        FeatureType.CUSTOMER_DEPOSIT ->
            DepositToCustomerActivity.createIntent(context, DepositToCustomerFlow.AnnouncementFlow)
        FeatureType.FLOAT_ADMINISTRATION ->
            FloatAdministrationActivity.createIntent(context, FloatAdministrationFlow.AnnouncementFlow)
        // The choice depends on opt-in state read at call time: a user who has opted in gets the
        // dashboard intent from the activity provider, and anyone else is sent to the opt-in
        // screen first.
        FeatureType.BIASHARA_DASHBOARD ->
            if (overdrawRepository.hasUserOptedIn())
                orgActivityProvider.getOverdrawDashboardIntent(context)
            else
                OverdrawOptInActivity.createIntent(context, true)
        FeatureType.PAY_TO_MANY ->
            PayToManyActivity.createIntent(context, PayToManyFlow.AnnouncementFlow)
        FeatureType.PAYMENTS_AREA ->
            PaymentsDashboardActivity.newIntent(context)
        FeatureType.REGISTER_CUSTOMER ->
            RegisterCustomerActivity.createIntent(context, RegisterCustomerFlow.AnnouncementFlow)
        // The payment-groups announcement carries TransactionType.PAY_TO_MANY, tying the managed
        // groups to pay-to-many transfers.
        FeatureType.PAYMENT_GROUPS ->
            ManagePaymentGroupsActivity.createIntent(
                context,
                ManagePaymentGroupsFlow.Announcement(TransactionType.PAY_TO_MANY)
            )
        FeatureType.MY_SPEND -> MySpendActivity.createIntent(context, HomeFlow.MySpendFlow.AnnouncementsFlow)
        else -> null
    }

    /**
     * Matching is exact and case-sensitive; any string not listed, including lower-case spellings,
     * yields FeatureType.UNDEFINED rather than an error. Two names differ from their enum
     * constants: "AUTOMATIC_SETTLEMENTS" gives SCHEDULED_TRANSACTIONS and "MANAGE_PAYMENT_GROUPS"
     * gives PAYMENT_GROUPS. "PAY_WITH_MPESA" parses, but getIntentFromFeature has no branch for it
     * and returns null.
     */
    open fun getFeatureTypeFromFeatureName(featureParameter: String): IFeatureType {
        val feature = when (featureParameter) {
            "ROLL_UP_STORE_LEVEL" -> FeatureType.ROLL_UP_STORE_LEVEL
            "ROLL_UP_HO_LEVEL_ALL" -> FeatureType.ROLL_UP_HO_LEVEL_ALL
            "ROLL_UP_HO_LEVEL_MANUAL" -> FeatureType.ROLL_UP_HO_LEVEL_MANUAL
            "WITHDRAW_TO_BANK" -> FeatureType.WITHDRAW_TO_BANK
            "WITHDRAW_TO_OTHER_BANK" -> FeatureType.WITHDRAW_TO_OTHER_BANK
            "WITHDRAW_AT_AGENT" -> FeatureType.WITHDRAW_AT_AGENT
            "WITHDRAW_TO_OWNER" -> FeatureType.WITHDRAW_TO_OWNER
            "CUSTOMER_DEPOSIT" -> FeatureType.CUSTOMER_DEPOSIT
            "BUSINESS_DEPOSIT" -> FeatureType.BUSINESS_DEPOSIT
            "BUSINESS_WITHDRAWAL" -> FeatureType.BUSINESS_WITHDRAWAL
            "PAY_BILL" -> FeatureType.PAY_BILL
            "PAY_TO_MANY" -> FeatureType.PAY_TO_MANY
            "BUY_GOODS" -> FeatureType.BUY_GOODS
            "PAY_CUSTOMER" -> FeatureType.PAY_CUSTOMER
            "PAY_WITH_MPESA" -> FeatureType.PAY_WITH_MPESA
            "SELL_AIRTIME" -> FeatureType.SELL_AIRTIME
            "FLOAT_ADMINISTRATION" -> FeatureType.FLOAT_ADMINISTRATION
            "SIM_REPLACEMENT" -> FeatureType.SIM_REPLACEMENT
            "AUTOMATIC_SETTLEMENTS" -> FeatureType.SCHEDULED_TRANSACTIONS
            "GIVE_CASH" -> FeatureType.GIVE_CASH
            "MOVE_MONEY" -> FeatureType.MOVE_MONEY
            "BIASHARA_DASHBOARD" -> FeatureType.BIASHARA_DASHBOARD
            "PAYMENTS_AREA" -> FeatureType.PAYMENTS_AREA
            "EXPORT_STATEMENTS" -> FeatureType.EXPORT_STATEMENTS
            "MY_SPEND" -> FeatureType.MY_SPEND
            "REGISTER_CUSTOMER" -> FeatureType.REGISTER_CUSTOMER
            "MANAGE_PAYMENT_GROUPS" -> FeatureType.PAYMENT_GROUPS
            else -> FeatureType.UNDEFINED
        }
        return feature
    }

    /**
     * Scheduled transactions are a composite feature, rated from the two automatic features behind
     * them; every other feature is checked directly.
     */
    @Suppress("MagicNumber", "ComplexMethod", "LongMethod")
    open fun getFeatureAvailability(feature: IFeatureType): FeatureAvailability {
        val featureAvailability =
            if (feature == FeatureType.SCHEDULED_TRANSACTIONS) {
                val autoRollUpFeatureAvailability = checkFeatureAvailability(FeatureType.AUTOMATIC_ROLL_UP)
                val autoWithdrawFeatureAvailability = checkFeatureAvailability(FeatureType.AUTOMATIC_WITHDRAW)

                // The branches are ordered so the better of the two ratings wins. For example,
                // roll-up ROLE_NOT_SUPPORTED and withdraw SUPPORTED_PROFILE_CHANGE gives
                // SUPPORTED_PROFILE_CHANGE.
                when {
                    autoRollUpFeatureAvailability == FeatureAvailability.SUPPORTED ||
                        autoWithdrawFeatureAvailability == FeatureAvailability.SUPPORTED -> {
                        FeatureAvailability.SUPPORTED
                    }
                    FeatureAvailability.SUPPORTED_PROFILE_CHANGE == autoRollUpFeatureAvailability ||
                        FeatureAvailability.SUPPORTED_PROFILE_CHANGE == autoWithdrawFeatureAvailability -> {
                        FeatureAvailability.SUPPORTED_PROFILE_CHANGE
                    }
                    // This branch is reached only when neither rating is SUPPORTED or
                    // SUPPORTED_PROFILE_CHANGE. checkFeatureAvailability yields just four values,
                    // so a rating other than PRODUCT_NOT_SUPPORTED here must be
                    // ROLE_NOT_SUPPORTED. PRODUCT_NOT_SUPPORTED therefore results only when both
                    // ratings are PRODUCT_NOT_SUPPORTED.
                    autoRollUpFeatureAvailability != FeatureAvailability.PRODUCT_NOT_SUPPORTED ||
                        autoWithdrawFeatureAvailability != FeatureAvailability.PRODUCT_NOT_SUPPORTED -> {
                        FeatureAvailability.ROLE_NOT_SUPPORTED
                    }
                    else -> {
                        FeatureAvailability.PRODUCT_NOT_SUPPORTED
                    }
                }
            } else {
                checkFeatureAvailability(feature)
            }

        L.d(
            "getFeatureAvailability called with: feature = $feature." +
                " Returned featureAvailability = $featureAvailability"
        )
        return featureAvailability
    }

    /**
     * Uses two sources of truth. With several profiles it reads a per-profile status map; with one
     * profile it asks the repository for the enabled and supported flags. SUPPORTED_PROFILE_CHANGE
     * can come only from the multi-profile branch.
     */
    protected fun checkFeatureAvailability(feature: IFeatureType): FeatureAvailability =
        if (configurationRepository.hasMultipleProfiles()) {
            val currentUserProfile = configurationRepository.getCurrentUserProfile()
            val userProfiles = configurationRepository.getUserProfiles()
            // The filter removes by equality, so every entry equal to the current profile is
            // excluded from the profile-change check.
            val remainingProfilesWithoutCurrent = userProfiles.filter { it != currentUserProfile }
            // Map values are nullable Booleans; the comparisons below use == true and == false, so
            // a profile missing from the map counts as neither supported nor refused.
            val featureStatusForProfiles = configurationRepository.getFeatureStatusForProfiles(feature)

            when {
                // The current profile takes priority: if it has the feature, no switch is
                // suggested, whatever the other profiles hold.
                featureStatusForProfiles[currentUserProfile] == true -> FeatureAvailability.SUPPORTED
                remainingProfilesWithoutCurrent.any { featureStatusForProfiles[it] == true } ->
                    FeatureAvailability.SUPPORTED_PROFILE_CHANGE
                // This check covers every profile, including the current one, and needs an
                // explicit false. With profiles A (current) and B: {A: false, B: true} gives
                // SUPPORTED_PROFILE_CHANGE, {A: false} gives ROLE_NOT_SUPPORTED, and an empty map
                // gives PRODUCT_NOT_SUPPORTED.
                userProfiles.any { featureStatusForProfiles[it] == false } ->
                    FeatureAvailability.ROLE_NOT_SUPPORTED
                else -> FeatureAvailability.PRODUCT_NOT_SUPPORTED
            }
        } else {
            // Enabled wins first. A feature that is supported but not enabled is rated
            // ROLE_NOT_SUPPORTED, and one that is neither enabled nor supported is rated
            // PRODUCT_NOT_SUPPORTED.
            when {
                configurationRepository.isFeatureEnabled(feature) -> FeatureAvailability.SUPPORTED
                configurationRepository.isFeatureSupported(feature) -> FeatureAvailability.ROLE_NOT_SUPPORTED
                else -> FeatureAvailability.PRODUCT_NOT_SUPPORTED
            }
        }

    companion object
}
