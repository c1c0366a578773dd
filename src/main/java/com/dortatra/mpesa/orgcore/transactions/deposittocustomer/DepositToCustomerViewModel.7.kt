/*
 * Builds the rows shown on the confirm screen for a deposit to a customer and posts them to
 * confirmInfo for the view to render. The header and rows are assembled in a fixed order from the
 * stored customer details, the entered number and amount, and two validity flags. The flow's
 * editability flags decide which rows get an edit icon, and the configuration repository supplies
 * the currency text and its casing.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.orgcore.R
import java.util.ArrayList

/**
 * Acts as the container for the enter-number, enter-text, amount and confirm fragments, so every
 * step of the deposit screen reads and writes state through this one view model.
 */
open class DepositToCustomerViewModel(
    private val flow: DepositToCustomerFlow,
    private val configRepo: ConfigurationRepository
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener, IPreRequestNetworkVerificationDelegate, ITransactionReport {

    /**
     * Stays null until customer details are stored; while null, the name, picture and customer id
     * all come out empty or absent in the confirm rows.
     */
    private var customerInfo: CustomerInfo? = null

    /**
     * Rows are added as header, customer name (optional), phone number, customer id (optional),
     * from and amount. invalidMsisdn marks the number as wrong and validCustomerId reports whether
     * the id matched.
     */
    open fun setConfirmInfo(
        invalidMsisdn: Boolean,
        validCustomerId: Boolean
    ) {
        val confirmInfo = arrayListOf<ConfirmInfoItem>()

        val customerName = customerInfo?.accountInfo?.name.orEmpty()
        // The name is only shown when the id matched: with name "Amina" and validCustomerId false
        // this gives an empty string, not "Amina".
        val senderName =
            customerName.let {
                if (it.isNotNullOrEmpty() && validCustomerId) {
                    it
                } else null
            }.orEmpty()

        val txnDesc = TextResource(R.string.confirmTransaction_depositToCustomer)
        // Null unless a matched customer has a name, so no placeholder color is derived from an
        // empty string.
        val placeholderColor =
            PlaceholderUtils.getPlaceholderColor(customerName)
                .takeIf { customerName.isNotNullOrEmpty() && validCustomerId }
        val imgUrl =
            customerInfo?.accountInfo?.profileUrl
                ?.takeIf { it.isNotNullOrEmpty() && validCustomerId }

        // Unlike the other fields, this passes a color resource id, with -1 when the number is
        // valid.
        val appBarElevation = if (invalidMsisdn) R.color.light_pink else -1

        // Precedence is invalid number, then id mismatch, then loading state, so a bad number
        // shows the close icon even when the id also failed.
        val headerDrawable = if (invalidMsisdn) {
            getAttributeId(R.attr.closeIcon)
        } else if (!validCustomerId) {
            getAttributeId(R.attr.emptyAvatarIcon)
        } else {
            when (headerInfo.value?.headerState) {
                HeaderState.STATE_LOADING -> {
                    // no icon
                    -1
                }
                else -> R.drawable.ic_avatar_empty
            }
        }

        val headerTintColor = if (invalidMsisdn) getAttributeId(R.attr.generalErrorColor) else null
        val headerItem =
            ConfirmInfoItem.Header(
                description = txnDesc,
                senderName = senderName,
                senderNumber = getNumber(),
                imageUrl = imgUrl,
                defaultDrawable = headerDrawable,
                headerTintColor = headerTintColor,
                appBarElevation = appBarElevation
            )
        confirmInfo.add(headerItem)

        // customer name row
        if (validCustomerId && (senderName.isNotNullOrEmpty() || invalidMsisdn)) {
            val title = TextResource(R.string.confirmTransaction_customerName)
            val value = if(invalidMsisdn) {
                TextResource(R.string.depositToCustomer_customerNotRegistered)
            } else {
                TextResource(senderName)
            }
            val valueColor = if(invalidMsisdn) {
                getAttributeId(R.attr.generalErrorColor)
            } else {
                -1
            }
            val customerInfoItem =
                ConfirmInfoItem
                    .Content(
                        title = title,
                        value = value,
                        valueTxtColor = valueColor
                    )
            if (invalidMsisdn) {
                customerInfoItem.additionalInfo = arrayListOf(
                    AdditionalInfoType.Hint(
                        hintTxtRes = TextResource(R.string.common_invalidPayCustomerNumber)
                    )
                )
            }
            confirmInfo.add(customerInfoItem)
        }

        /**
         * customer mobile number row
         */
        val title = TextResource(R.string.confirmTransaction_customerPhoneNumber)
        val number = TextResource(getNumber())
        // Any failure turns the number red: an invalid number or a mismatched id both give the
        // error color, and only a valid, matched entry keeps -1.
        val numberWithCountryCodeColor = when {
            invalidMsisdn -> getAttributeId(R.attr.generalErrorColor)
            validCustomerId -> -1
            else -> getAttributeId(R.attr.generalErrorColor)
        }
        val numberEditDrawable =
            if (flow.isMsisdnEditable) getAttributeId(R.attr.editIcon) else -1
        val numberWithCountryCodeItem = ConfirmInfoItem.Content(
            title = title,
            value = number,
            valueTxtColor = numberWithCountryCodeColor,
            drawableRes = numberEditDrawable,
            action = ConfirmInfoAction.EDIT_NUMBER
        )
        if (invalidMsisdn) {
            numberWithCountryCodeItem.additionalInfo = arrayListOf(
                AdditionalInfoType.Hint(
                    hintTxtRes = TextResource(R.string.common_invalidPayCustomerNumber)
                )
            )
        }
        // Runs after the invalid-number hint, so when both checks fail this assignment replaces
        // that list and only the id-mismatch hint is shown.
        if (!validCustomerId) {
            numberWithCountryCodeItem.additionalInfo = arrayListOf(
                AdditionalInfoType.Hint(
                    hintTxtRes = TextResource(R.string.depositToCustomer_customerIdMatchError)
                )
            )
        }
        confirmInfo.add(numberWithCountryCodeItem)

        // customer ID row
        if (showCustomerIdInfo) {
            val customerIdTitle = TextResource(R.string.confirmTransaction_customerId)
            val customerIdValue = TextResource(customerInfo?.customerId.orEmpty())
            val customerIdValueColor = if (!validCustomerId) {
                getAttributeId(R.attr.generalErrorColor)
            } else {
                -1
            }
            val editCustomerIdIcon =
                if (flow.isCustomerIdEditable) getAttributeId(R.attr.editIcon) else -1
            val customerIdInfoItem =
                ConfirmInfoItem.Content(
                    title = customerIdTitle,
                    value = customerIdValue,
                    valueTxtColor = customerIdValueColor,
                    drawableRes = editCustomerIdIcon,
                    action = ConfirmInfoAction.EDIT_CUSTOMER_ID
                )
            if (!validCustomerId) {
                customerIdInfoItem.additionalInfo = arrayListOf(
                    AdditionalInfoType.Hint(
                        hintTxtRes = TextResource(R.string.depositToCustomer_customerIdMatchError)
                    )
                )
            }
            confirmInfo.add(customerIdInfoItem)
        }

        //from row
        val from = TextResource(R.string.confirmTransaction_from)
        val sender =
            TextResource(R.string.confirmTransaction_floatAccount)
        // The source is always the float account, shown in upper case and without an edit action.
        confirmInfo.add(ConfirmInfoItem.Content(title = from, value = sender, allUpperCase = true))
        // amount row
        val amountTitle =
            TextResource(
                R.string.confirmTransaction_amount
            )
        // Formats the display currency and amount.toAmount() with the shared currency format
        // string, and takes upper-casing from the configuration.
        val amountValue =
            TextResource(R.string.common_custom_currencyFormat,
                TextResource(configRepo.getDisplayCurrency()),
                TextResource(amount.toAmount())
            )
        val amountColor =
            R.color.deposit_amount_text_color
        val amountEditDrawable =
            if (flow.isAmountEditable) getAttributeId(R.attr.editIcon) else -1
        confirmInfo.add(
            ConfirmInfoItem.Content(
                title = amountTitle,
                value = amountValue,
                valueTxtColor = amountColor,
                allUpperCase = configRepo.isCurrencyAllCaps(),
                drawableRes = amountEditDrawable,
                action = ConfirmInfoAction.EDIT_AMOUNT
            )
        )
        // Posts a new ArrayList copy of the local list, so later changes to the local list would
        // not reach observers.
        this.confirmInfo.postValue(ArrayList(confirmInfo))
    }
}
