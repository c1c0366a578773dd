/*
 * Maps each utility payment flow to the string, color, drawable and attribute resource ids that
 * its screens display, packed into one UtilityPaymentResources value. A caller passes a
 * UtilityPaymentsFlow to getResources, which picks the branch for that flow's subtype and builds a
 * new resource bundle. The four flows share almost every label. They differ only in the identifier
 * hint, the identifier label and, for DSTV, the invalid-input error text. Every branch ends by
 * calling getEntries, which supplies the same packages-and-add-ons offer resources whatever the
 * flow is. The class keeps no state, so calls can come in any order and each call returns freshly
 * built objects.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import com.obsarix.commons.TextResource
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

/**
 * Holds no fields and reads only the flow it is given, so one instance can serve any number of
 * flows.
 */
class UtilityPaymentsResourcesDelegate : IUtilityPaymentsResourceDelegate {

    /**
     * The when is used as the return expression and has no else branch, so the compiler requires
     * these four is-checks to cover every possible flow; adding a new flow type will not compile
     * until it gets a branch here. Inside each branch, flow is smart-cast, which is what lets each
     * one read flow.business.pictureUrl for the icon. For example, passing a DstvFlow returns the
     * smart card hint and label with the invalid smart card error text. Passing an ElectricityFlow
     * returns the contract account number hint and label with the invalid contract account error
     * text.
     */
    override fun getResources(flow: UtilityPaymentsFlow) =
        when(flow) {
            is UtilityPaymentsFlow.EthiopianAirlinesFlow -> {
                // Only hintText and orderIdLabelText set this branch apart: it asks for and labels
                // a PNR code. All other arguments match the other branches value for value, so a
                // change to a shared label such as fee or due date must be repeated in all four
                // constructors to keep the flows consistent. Labels are wrapped in TextResource,
                // while hint, submit, button and currency format are passed as bare resource ids.
                // That split follows the UtilityPaymentResources constructor, so moving a value
                // between the two kinds means changing the parameter type as well.
                UtilityPaymentResources(
                    hintText = R.string.utilityPayments_enterPnrCode_hint,
                    hintErrorText = R.string.utilityPayments_error_invalidContractAccountNumber,
                    submitText = R.string.common_continue,
                    iconUrl = flow.business.pictureUrl,
                    titleLabelText = TextResource(R.string.payWithMpesa_title),
                    buttonText = R.string.transactScreen_section_pay_title,
                    businessNameLabelText = TextResource(R.string.confirmTransaction_businessName),
                    orderIdLabelText = TextResource(R.string.common_pnr),
                    customerNameLabelText = TextResource(R.string.common_customerName),
                    packageLabelText = TextResource(R.string.common_package),
                    amountLabelText = TextResource(R.string.confirmTransaction_amount),
                    billMonthLabelText = TextResource(R.string.common_billMonth),
                    currencyFormatter = R.string.common_custom_currencyFormat,
                    feeLabelText = TextResource(R.string.confirmTransaction_fee),
                    editIcon = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        warningText = TextResource(R.string.common_insufficientBalance),
                        amountTextColor = R.color.local_black,
                        insufficientAmountTextColor = R.color.warning_yellow
                    ),
                    packageOrAddOnsLabelText = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelText = TextResource(R.string.common_dueDate),
                    utilityPaymentsOffersResources = getEntries()
                )
            }
            is UtilityPaymentsFlow.ElectricityFlow -> {
                // Same shape as the airline branch. The order id here is the contract account
                // number, and that is what the hint and the identifier label ask for. The same
                // three colors in SufficientBalanceResources set the amount color and the warning
                // color whether or not the balance covers the payment, so every flow shows the
                // insufficient balance state the same way.
                UtilityPaymentResources(
                    hintText = R.string.utilityPayments_enterContractAccountNumber_hint,
                    hintErrorText = R.string.utilityPayments_error_invalidContractAccountNumber,
                    submitText = R.string.common_continue,
                    iconUrl = flow.business.pictureUrl,
                    titleLabelText = TextResource(R.string.payWithMpesa_title),
                    buttonText = R.string.transactScreen_section_pay_title,
                    businessNameLabelText = TextResource(R.string.confirmTransaction_businessName),
                    orderIdLabelText = TextResource(R.string.common_contractAccountNumber),
                    customerNameLabelText = TextResource(R.string.common_customerName),
                    packageLabelText = TextResource(R.string.common_package),
                    amountLabelText = TextResource(R.string.confirmTransaction_amount),
                    billMonthLabelText = TextResource(R.string.common_billMonth),
                    currencyFormatter = R.string.common_custom_currencyFormat,
                    feeLabelText = TextResource(R.string.confirmTransaction_fee),
                    editIcon = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        warningText = TextResource(R.string.common_insufficientBalance),
                        amountTextColor = R.color.local_black,
                        insufficientAmountTextColor = R.color.warning_yellow
                    ),
                    packageOrAddOnsLabelText = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelText = TextResource(R.string.common_dueDate),
                    utilityPaymentsOffersResources = getEntries()
                )
            }
            is UtilityPaymentsFlow.CanalPlusFlow ->
                UtilityPaymentResources(
                    hintText = R.string.utilityPayments_enterDecoderNumber_hint,
                    hintErrorText = R.string.utilityPayments_error_invalidContractAccountNumber,
                    submitText = R.string.common_continue,
                    iconUrl = flow.business.pictureUrl,
                    titleLabelText = TextResource(R.string.payWithMpesa_title),
                    buttonText = R.string.transactScreen_section_pay_title,
                    businessNameLabelText = TextResource(R.string.confirmTransaction_businessName),
                    orderIdLabelText = TextResource(R.string.common_decoderNumber),
                    customerNameLabelText = TextResource(R.string.common_customerName),
                    packageLabelText = TextResource(R.string.common_package),
                    amountLabelText = TextResource(R.string.confirmTransaction_amount),
                    billMonthLabelText = TextResource(R.string.common_billMonth),
                    currencyFormatter = R.string.common_custom_currencyFormat,
                    feeLabelText = TextResource(R.string.confirmTransaction_fee),
                    editIcon = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        warningText = TextResource(R.string.common_insufficientBalance),
                        amountTextColor = R.color.local_black,
                        insufficientAmountTextColor = R.color.warning_yellow
                    ),
                    packageOrAddOnsLabelText = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelText = TextResource(R.string.common_dueDate),
                    utilityPaymentsOffersResources = getEntries()
            )

            is UtilityPaymentsFlow.DstvFlow ->
                UtilityPaymentResources(
                    hintText = R.string.utilityPayments_enterSmartCardNumberHint,
                    hintErrorText = R.string.utilityPayments_error_InvalidSmartCard,
                    submitText = R.string.common_continue,
                    iconUrl = flow.business.pictureUrl,
                    titleLabelText = TextResource(R.string.payWithMpesa_title),
                    buttonText = R.string.transactScreen_section_pay_title,
                    businessNameLabelText = TextResource(R.string.confirmTransaction_businessName),
                    orderIdLabelText = TextResource(R.string.common_smartCardNumber),
                    customerNameLabelText = TextResource(R.string.common_customerName),
                    packageLabelText = TextResource(R.string.common_package),
                    amountLabelText = TextResource(R.string.confirmTransaction_amount),
                    billMonthLabelText = TextResource(R.string.common_billMonth),
                    currencyFormatter = R.string.common_custom_currencyFormat,
                    feeLabelText = TextResource(R.string.confirmTransaction_fee),
                    editIcon = getAttributeId(R.attr.editIcon),
                    sufficientBalanceResources = SufficientBalanceResources(
                        warningText = TextResource(R.string.common_insufficientBalance),
                        amountTextColor = R.color.local_black,
                        insufficientAmountTextColor = R.color.warning_yellow
                    ),
                    packageOrAddOnsLabelText = TextResource(R.string.utilityPayments_confirmTransaction_packageOrAddOn),
                    dueDateLabelText = TextResource(R.string.common_dueDate),
                    utilityPaymentsOffersResources = getEntries()
                )
        }


    /**
     * Builds the offers section shown for every flow, with one OfferResources for packages and one
     * for add-ons. Each part reuses its own section title inside its EmptyResources, so the empty
     * state keeps the same heading as the filled list, and only the description changes to the "no
     * packages" or "no add-ons" text. Both parts share the periods section label, the action
     * button label, the empty-state illustration and the background color. The card color is the
     * only visual setting that tells packages from add-ons. A new instance is built on each call,
     * so resources returned by earlier calls are never shared with later ones.
     */
    private fun getEntries(): UtilityPaymentResources.UtilityPaymentsOffersResources =
        UtilityPaymentResources.UtilityPaymentsOffersResources(
            packagesResources = UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources(
                periodsSectionText = TextResource(R.string.utilityPayments_offersList_periodsSectionLabel),
                sectionTitle = TextResource(R.string.utilityPayments_offersList_packages),
                secondaryDescription = TextResource(R.string.utilityPayments_offersList_package),
                emptyResources = UtilityPaymentResources.UtilityPaymentsOffersResources.EmptyResources(
                    sectionTitle = TextResource(R.string.utilityPayments_offersList_packages),
                    icon = R.drawable.illustration_package_filled,
                    description = TextResource(R.string.utilityPayments_offersList_noPackagesAvailable)
                ),
                offerActionButton = TextResource(R.string.utilityPayments_offersList_actionButtonLabel),
                cardColor = R.color.dstv_blue,
                backgroundColor = R.color.pastel_green
            ),
            addonsResources = UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources(
                periodsSectionText = TextResource(R.string.utilityPayments_offersList_periodsSectionLabel),
                sectionTitle = TextResource(R.string.utilityPayments_offersList_addons),
                secondaryDescription = TextResource(R.string.utilityPayments_offersList_addon),
                emptyResources = UtilityPaymentResources.UtilityPaymentsOffersResources.EmptyResources(
                    sectionTitle = TextResource(R.string.utilityPayments_offersList_addons),
                    icon = R.drawable.illustration_package_filled,
                    description = TextResource(R.string.utilityPayments_offersList_noAddonsAvailable)
                ),
                offerActionButton = TextResource(R.string.utilityPayments_offersList_actionButtonLabel),
                cardColor = R.color.purple_heart,
                backgroundColor = R.color.pastel_green
            ),
        )
}
