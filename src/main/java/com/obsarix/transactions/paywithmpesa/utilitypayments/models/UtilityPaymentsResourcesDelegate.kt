/*
 * Picks, for a given utility-payment flow, the string, colour, drawable and attribute ids bundled
 * into a UtilityPaymentResources value, plus the logo URL taken from that flow's business. One
 * public method branches on the flow's subtype and builds a fresh value on each call. Two private
 * builders in the companion object supply the balance-warning and offers sub-objects, which are
 * the same for every flow. No state is kept between calls, so calls can be made in any order and
 * any number of times.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.models

import com.obsarix.commons.TextResource
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

/**
 * Keeps no fields, so one instance can serve any number of flows. Across the four branches only
 * idHint, idError, confirmTransactionIdentifier and businessLogoUrl differ; every other argument
 * is repeated word for word. A shared value changed in one branch must therefore be changed in all
 * four, or the flows will drift apart.
 */
internal class UtilityPaymentsResourcesDelegate : IUtilityPaymentsResourceDelegate {

    /**
     * The when is the expression body and has no else branch, so it must cover every subtype of
     * UtilityPaymentsFlow; adding a subtype will not compile until it gets its own branch here.
     * The identifier hint and label differ per flow: smart card number for DstvFlow, decoder
     * number for CanalPlusFlow, contract account number for ElectricityFlow and PNR for
     * EthiopianAirlinesFlow. DstvFlow alone uses the invalid smart card error, while the other
     * three share the invalid contract account number error. The builders and getAttributeId run
     * again on every call, so callers get new objects rather than a shared one.
     */
    override fun getResources(flow: UtilityPaymentsFlow) = when (flow) {
        is UtilityPaymentsFlow.DstvFlow -> UtilityPaymentResources(
            idHint = R.string.utilityPayments_enterSmartCardNumberHint,
            idError = R.string.utilityPayments_error_InvalidSmartCard,
            continueLabel = R.string.common_continue,
            businessLogoUrl = flow.business.pictureUrl,
            displayTitle = TextResource(R.string.payWithMpesa_title),
            sectionPayTitle = R.string.transactScreen_section_pay_title,
            confirmTransactionBusinessName = TextResource(R.string.confirmTransaction_businessName),
            confirmTransactionIdentifier = TextResource(R.string.common_smartCardNumber),
            confirmTransactionCustomerName = TextResource(R.string.common_customerName),
            confirmTransactionPackage = TextResource(R.string.common_package),
            confirmTransactionAmount = TextResource(R.string.confirmTransaction_amount),
            confirmTransactionFee = TextResource(R.string.confirmTransaction_fee),
            paybillEditLabelResId = getAttributeId(R.attr.editIcon),
            confirmTransactionBalance = R.string.common_custom_currencyFormat,
            confirmTransactionMonth = TextResource(R.string.common_billMonth),
            sufficientBalanceResources = sufficientBalanceResources(),
            packageOrSubscriptionLabel = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
            packageAssociatedWord = TextResource(R.string.common_dueDate),
            utilityPaymentsOffersResources = offersResources()
        )

        is UtilityPaymentsFlow.CanalPlusFlow -> UtilityPaymentResources(
            idHint = R.string.utilityPayments_enterDecoderNumber_hint,
            idError = R.string.utilityPayments_error_invalidContractAccountNumber,
            continueLabel = R.string.common_continue,
            businessLogoUrl = flow.business.pictureUrl,
            displayTitle = TextResource(R.string.payWithMpesa_title),
            sectionPayTitle = R.string.transactScreen_section_pay_title,
            confirmTransactionBusinessName = TextResource(R.string.confirmTransaction_businessName),
            confirmTransactionIdentifier = TextResource(R.string.common_decoderNumber),
            confirmTransactionCustomerName = TextResource(R.string.common_customerName),
            confirmTransactionPackage = TextResource(R.string.common_package),
            confirmTransactionAmount = TextResource(R.string.confirmTransaction_amount),
            confirmTransactionFee = TextResource(R.string.confirmTransaction_fee),
            paybillEditLabelResId = getAttributeId(R.attr.editIcon),
            confirmTransactionBalance = R.string.common_custom_currencyFormat,
            confirmTransactionMonth = TextResource(R.string.common_billMonth),
            sufficientBalanceResources = sufficientBalanceResources(),
            packageOrSubscriptionLabel = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
            packageAssociatedWord = TextResource(R.string.common_dueDate),
            utilityPaymentsOffersResources = offersResources()
        )

        is UtilityPaymentsFlow.ElectricityFlow -> UtilityPaymentResources(
            idHint = R.string.utilityPayments_enterContractAccountNumber_hint,
            idError = R.string.utilityPayments_error_invalidContractAccountNumber,
            continueLabel = R.string.common_continue,
            businessLogoUrl = flow.business.pictureUrl,
            displayTitle = TextResource(R.string.payWithMpesa_title),
            sectionPayTitle = R.string.transactScreen_section_pay_title,
            confirmTransactionBusinessName = TextResource(R.string.confirmTransaction_businessName),
            confirmTransactionIdentifier = TextResource(R.string.common_contractAccountNumber),
            confirmTransactionCustomerName = TextResource(R.string.common_customerName),
            confirmTransactionPackage = TextResource(R.string.common_package),
            confirmTransactionAmount = TextResource(R.string.confirmTransaction_amount),
            confirmTransactionFee = TextResource(R.string.confirmTransaction_fee),
            paybillEditLabelResId = getAttributeId(R.attr.editIcon),
            confirmTransactionBalance = R.string.common_custom_currencyFormat,
            confirmTransactionMonth = TextResource(R.string.common_billMonth),
            sufficientBalanceResources = sufficientBalanceResources(),
            packageOrSubscriptionLabel = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
            packageAssociatedWord = TextResource(R.string.common_dueDate),
            utilityPaymentsOffersResources = offersResources()
        )

        is UtilityPaymentsFlow.EthiopianAirlinesFlow -> UtilityPaymentResources(
            idHint = R.string.utilityPayments_enterPnrCode_hint,
            idError = R.string.utilityPayments_error_invalidContractAccountNumber,
            continueLabel = R.string.common_continue,
            businessLogoUrl = flow.business.pictureUrl,
            displayTitle = TextResource(R.string.payWithMpesa_title),
            sectionPayTitle = R.string.transactScreen_section_pay_title,
            confirmTransactionBusinessName = TextResource(R.string.confirmTransaction_businessName),
            confirmTransactionIdentifier = TextResource(R.string.common_pnr),
            confirmTransactionCustomerName = TextResource(R.string.common_customerName),
            confirmTransactionPackage = TextResource(R.string.common_package),
            confirmTransactionAmount = TextResource(R.string.confirmTransaction_amount),
            confirmTransactionFee = TextResource(R.string.confirmTransaction_fee),
            paybillEditLabelResId = getAttributeId(R.attr.editIcon),
            confirmTransactionBalance = R.string.common_custom_currencyFormat,
            confirmTransactionMonth = TextResource(R.string.common_billMonth),
            sufficientBalanceResources = sufficientBalanceResources(),
            packageOrSubscriptionLabel = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
            packageAssociatedWord = TextResource(R.string.common_dueDate),
            utilityPaymentsOffersResources = offersResources()
        )
    }

    /**
     * Holds builders that every branch of getResources calls, so the four flows share one
     * definition of the balance warning and the offers list. They are functions rather than stored
     * values, so each call returns a new object and no instance is held on the companion or shared
     * between calls.
     */
    companion object {

        /**
         * amountTextColor and insufficientAmountTextColor are given colour resource ids here. The
         * same values are used for every flow.
         */
        private fun sufficientBalanceResources() =
            SufficientBalanceResources(
                warningText = TextResource(R.string.common_insufficientBalance),
                amountTextColor = R.color.local_black,
                insufficientAmountTextColor = R.color.warning_yellow
            )

        /**
         * Builds two OfferResources, one for packages and one for add-ons, and returns them
         * together. Both use the same period section label, action button label, empty-state icon
         * and period colour. They differ in the cluster label, the single-offer label, the
         * empty-state title and description, and the action button text colour, which is dstv_blue
         * for packages and purple_heart for add-ons. In each one the empty-state section title
         * reuses the cluster label's string id. Every flow gets this same value, ElectricityFlow
         * and EthiopianAirlinesFlow included.
         */
        private fun offersResources() =
            UtilityPaymentResources.UtilityPaymentsOffersResources(
                packagesResources = UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources(
                    offerPeriodSectionLabel = TextResource(R.string.utilityPayments_offersList_periodsSectionLabel),
                    offerClusterSectionLabel = TextResource(R.string.utilityPayments_offersList_packages),
                    offerLabel = TextResource(R.string.utilityPayments_offersList_package),
                    offerEmptyResources = UtilityPaymentResources.UtilityPaymentsOffersResources.EmptyResources(
                        sectionTitle = TextResource(R.string.utilityPayments_offersList_packages),
                        icon = R.drawable.illustration_package_filled,
                        description = TextResource(R.string.utilityPayments_offersList_noPackagesAvailable)
                    ),
                    offerActionButtonLabel = TextResource(R.string.utilityPayments_offersList_actionButtonLabel),
                    offerActionButtonTextColor = R.color.dstv_blue,
                    offerActionPeriodColor = R.color.pastel_green
                ),
                addonsResources = UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources(
                    offerPeriodSectionLabel = TextResource(R.string.utilityPayments_offersList_periodsSectionLabel),
                    offerClusterSectionLabel = TextResource(R.string.utilityPayments_offersList_addons),
                    offerLabel = TextResource(R.string.utilityPayments_offersList_addon),
                    offerEmptyResources = UtilityPaymentResources.UtilityPaymentsOffersResources.EmptyResources(
                        sectionTitle = TextResource(R.string.utilityPayments_offersList_addons),
                        icon = R.drawable.illustration_package_filled,
                        description = TextResource(R.string.utilityPayments_offersList_noAddonsAvailable)
                    ),
                    offerActionButtonLabel = TextResource(R.string.utilityPayments_offersList_actionButtonLabel),
                    offerActionButtonTextColor = R.color.purple_heart,
                    offerActionPeriodColor = R.color.pastel_green
                )
            )
    }
}
