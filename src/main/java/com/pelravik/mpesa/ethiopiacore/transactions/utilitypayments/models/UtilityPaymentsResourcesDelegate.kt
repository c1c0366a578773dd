package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import com.obsarix.commons.TextResource
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

/**
 * Maps each utility payment flow to the string, colour, drawable and attribute resources its
 * screens display. It holds no state, so one instance can serve any number of flows.
 */
class UtilityPaymentsResourcesDelegate : IUtilityPaymentsResourceDelegate {

    /**
     * The when is the expression body, so it must cover every UtilityPaymentsFlow subtype. A new
     * flow will not compile until it gets a branch here. The four branches differ only in the
     * account-number hint, the account label and, for DSTV, the invalid-number error. Every other
     * label, colour and icon is repeated in each branch, so a change to one shared value has to be
     * made in all four.
     */
    override fun getResources(flow: UtilityPaymentsFlow) =
        when(flow) {
            is UtilityPaymentsFlow.EthiopianAirlinesFlow -> {
                // Ethiopian Airlines asks for a PNR code, so both the input hint and the
                // confirmation account label use PNR strings. It shares the generic invalid
                // contract account number error with Electricity and Canal Plus. The illustration
                // comes from the flow's business pictureUrl rather than a local resource, so each
                // business shows its own picture.
                UtilityPaymentResources(
                    enterContractAccountNumberHintRes = R.string.utilityPayments_enterPnrCode_hint,
                    invalidContractAccountNumberErrorRes = R.string.utilityPayments_error_invalidContractAccountNumber,
                    continueLabelRes = R.string.common_continue,
                    illustrationRes = flow.business.pictureUrl,
                    payWithMpesaMessageRes = TextResource(R.string.payWithMpesa_title),
                    paymentDetailsLabelRes = R.string.transactScreen_section_pay_title,
                    businessNameLabelRes = TextResource(R.string.confirmTransaction_businessName),
                    accountNameLabelRes = TextResource(R.string.common_pnr),
                    customerNameLabelRes = TextResource(R.string.common_customerName),
                    packageLabelRes = TextResource(R.string.common_package),
                    amountLabelRes = TextResource(R.string.confirmTransaction_amount),
                    billingMonthLabelRes = TextResource(R.string.common_billMonth),
                    dateFormatterLabelRes = R.string.common_custom_currencyFormat,
                    feeLabelRes = TextResource(R.string.confirmTransaction_fee),
                    editDrawableRes = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        insufficientBalanceMessage = TextResource(R.string.common_insufficientBalance),
                        notificationIcon = R.color.local_black,
                        backgroundColor = R.color.warning_yellow
                    ),
                    packageOrAddOnLabelRes = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelRes = TextResource(R.string.common_dueDate),
                    offersResources = getEntries()
                )
            }
            is UtilityPaymentsFlow.ElectricityFlow -> {
                // Electricity is the only flow whose labels name a contract account number,
                // matching the field names of UtilityPaymentResources. Apart from the hint and the
                // account label, this branch is the same as the others.
                UtilityPaymentResources(
                    enterContractAccountNumberHintRes = R.string.utilityPayments_enterContractAccountNumber_hint,
                    invalidContractAccountNumberErrorRes = R.string.utilityPayments_error_invalidContractAccountNumber,
                    continueLabelRes = R.string.common_continue,
                    illustrationRes = flow.business.pictureUrl,
                    payWithMpesaMessageRes = TextResource(R.string.payWithMpesa_title),
                    paymentDetailsLabelRes = R.string.transactScreen_section_pay_title,
                    businessNameLabelRes = TextResource(R.string.confirmTransaction_businessName),
                    accountNameLabelRes = TextResource(R.string.common_contractAccountNumber),
                    customerNameLabelRes = TextResource(R.string.common_customerName),
                    packageLabelRes = TextResource(R.string.common_package),
                    amountLabelRes = TextResource(R.string.confirmTransaction_amount),
                    billingMonthLabelRes = TextResource(R.string.common_billMonth),
                    dateFormatterLabelRes = R.string.common_custom_currencyFormat,
                    feeLabelRes = TextResource(R.string.confirmTransaction_fee),
                    editDrawableRes = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        insufficientBalanceMessage = TextResource(R.string.common_insufficientBalance),
                        notificationIcon = R.color.local_black,
                        backgroundColor = R.color.warning_yellow
                    ),
                    packageOrAddOnLabelRes = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelRes = TextResource(R.string.common_dueDate),
                    offersResources = getEntries()
                )
            }
            is UtilityPaymentsFlow.CanalPlusFlow ->
                UtilityPaymentResources(
                    enterContractAccountNumberHintRes = R.string.utilityPayments_enterDecoderNumber_hint,
                    invalidContractAccountNumberErrorRes = R.string.utilityPayments_error_invalidContractAccountNumber,
                    continueLabelRes = R.string.common_continue,
                    illustrationRes = flow.business.pictureUrl,
                    payWithMpesaMessageRes = TextResource(R.string.payWithMpesa_title),
                    paymentDetailsLabelRes = R.string.transactScreen_section_pay_title,
                    businessNameLabelRes = TextResource(R.string.confirmTransaction_businessName),
                    accountNameLabelRes = TextResource(R.string.common_decoderNumber),
                    customerNameLabelRes = TextResource(R.string.common_customerName),
                    packageLabelRes = TextResource(R.string.common_package),
                    amountLabelRes = TextResource(R.string.confirmTransaction_amount),
                    billingMonthLabelRes = TextResource(R.string.common_billMonth),
                    dateFormatterLabelRes = R.string.common_custom_currencyFormat,
                    feeLabelRes = TextResource(R.string.confirmTransaction_fee),
                    editDrawableRes = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        insufficientBalanceMessage = TextResource(R.string.common_insufficientBalance),
                        notificationIcon = R.color.local_black,
                        backgroundColor = R.color.warning_yellow
                    ),
                    packageOrAddOnLabelRes = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelRes = TextResource(R.string.common_dueDate),
                    offersResources = getEntries()
            )

            is UtilityPaymentsFlow.DstvFlow ->
                UtilityPaymentResources(
                    enterContractAccountNumberHintRes = R.string.utilityPayments_enterSmartCardNumberHint,
                    invalidContractAccountNumberErrorRes = R.string.utilityPayments_error_InvalidSmartCard,
                    continueLabelRes = R.string.common_continue,
                    illustrationRes = flow.business.pictureUrl,
                    payWithMpesaMessageRes = TextResource(R.string.payWithMpesa_title),
                    paymentDetailsLabelRes = R.string.transactScreen_section_pay_title,
                    businessNameLabelRes = TextResource(R.string.confirmTransaction_businessName),
                    accountNameLabelRes = TextResource(R.string.common_smartCardNumber),
                    customerNameLabelRes = TextResource(R.string.common_customerName),
                    packageLabelRes = TextResource(R.string.common_package),
                    amountLabelRes = TextResource(R.string.confirmTransaction_amount),
                    billingMonthLabelRes = TextResource(R.string.common_billMonth),
                    dateFormatterLabelRes = R.string.common_custom_currencyFormat,
                    feeLabelRes = TextResource(R.string.confirmTransaction_fee),
                    editDrawableRes = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        insufficientBalanceMessage = TextResource(R.string.common_insufficientBalance),
                        notificationIcon = R.color.local_black,
                        backgroundColor = R.color.warning_yellow
                    ),
                    packageOrAddOnLabelRes = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelRes = TextResource(R.string.common_dueDate),
                    offersResources = getEntries()
                )
        }


    /**
     * Builds the offer list resources shared by all four flows, with one OfferResources for
     * packages and one for add-ons. A new instance is made on every getResources call. Both
     * sections use the same section title, action button label, empty-state icon and button text
     * colour. They differ in plural and singular titles, the empty-state description and the
     * options button icon colour (dstv_blue for packages, purple_heart for add-ons). In each empty
     * state the title is the plural offer title, so renaming the plural string also changes the
     * empty-state heading.
     */
    private fun getEntries(): UtilityPaymentResources.UtilityPaymentsOffersResources =
        UtilityPaymentResources.UtilityPaymentsOffersResources(
            packageOffer = UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources(
                sectionTitle = TextResource(R.string.utilityPayments_offersList_periodsSectionLabel),
                offerTitle = TextResource(R.string.utilityPayments_offersList_packages),
                offerTitleSingular = TextResource(R.string.utilityPayments_offersList_package),
                offersEmpty = UtilityPaymentResources.UtilityPaymentsOffersResources.EmptyResources(
                    offerEmptyTitle = TextResource(R.string.utilityPayments_offersList_packages),
                    offerEmptyIconValue = R.drawable.illustration_package_filled,
                    offerEmptyDescription = TextResource(R.string.utilityPayments_offersList_noPackagesAvailable)
                ),
                offerButtonLabelRes = TextResource(R.string.utilityPayments_offersList_actionButtonLabel),
                offerOptionsButtonIcon = R.color.dstv_blue,
                offerOptionsButtonText = R.color.pastel_green
            ),
            addonOffer = UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources(
                sectionTitle = TextResource(R.string.utilityPayments_offersList_periodsSectionLabel),
                offerTitle = TextResource(R.string.utilityPayments_offersList_addons),
                offerTitleSingular = TextResource(R.string.utilityPayments_offersList_addon),
                offersEmpty = UtilityPaymentResources.UtilityPaymentsOffersResources.EmptyResources(
                    offerEmptyTitle = TextResource(R.string.utilityPayments_offersList_addons),
                    offerEmptyIconValue = R.drawable.illustration_package_filled,
                    offerEmptyDescription = TextResource(R.string.utilityPayments_offersList_noAddonsAvailable)
                ),
                offerButtonLabelRes = TextResource(R.string.utilityPayments_offersList_actionButtonLabel),
                offerOptionsButtonIcon = R.color.purple_heart,
                offerOptionsButtonText = R.color.pastel_green
            ),
        )
}
