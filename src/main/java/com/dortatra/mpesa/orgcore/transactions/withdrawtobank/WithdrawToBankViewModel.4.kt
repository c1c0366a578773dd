package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow

/**
 * Container for the withdraw-to-bank amount and confirm screens. Bank name, logo and account
 * number are shown only when the repository reports a primary operator or primary agent.
 */
open class WithdrawToBankViewModel(
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val transactionConfiguration: TransactionConfiguration,
    private val flow: WithdrawToBankFlow
) : ViewModel(),
    NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport,
    ICloseButtonDefinition {

    /**
     * Shown as the hint of the description row. It starts empty, so the row begins with an empty
     * hint.
     */
    private var description: String = ""

    protected open fun setupValidateTransactionHeader(): HeaderData {
        val isPrimaryOperator =
            (configurationRepository as? OrgConfigurationRepository<*>)?.isPrimaryOperator ?: false
        val isPrimaryAgent =
            (configurationRepository as? OrgConfigurationRepository<*>)?.isPrimaryAgent ?: false
        // Bank fields count only for a primary operator or agent. A null or empty value leaves
        // them unset, so the generic withdraw icon and title are used.
        val hasBankInfo = (isPrimaryOperator || isPrimaryAgent) && getTransactionDetails()?.bankInfo.isNotNullOrEmpty()
        val hasBankPhotoUrl = (isPrimaryOperator || isPrimaryAgent) && getTransactionDetails()?.bankPhotoUrl.isNotNullOrEmpty()
        // The bank text goes into imageUrl as the acronym source, and its colour is derived from
        // the same text.
        val bankNameAcronym = if (hasBankInfo) getTransactionDetails()?.bankInfo else null
        val bankNameAcronymColor =
            if (hasBankInfo) {
                PlaceholderUtils.getPlaceholderColor(
                    getTransactionDetails()?.bankInfo.orEmpty()
                )
            } else {
                null
            }
        val icon = PlaceHolderInfo(
            imageUrl = bankNameAcronym,
            iconFallBack = getAttributeId(R.attr.quickActionWithdrawToBankIcon),
            backgroundTint = R.color.reddish_pink,
            acronymColor = bankNameAcronymColor
        )
        val bitmapLogo = if (hasBankPhotoUrl) getTransactionDetails()?.bankPhotoUrl else null
        val titles = ArrayList<HeaderBarTitle>()
        val title = TextResource(
            if (hasBankInfo) R.string.confirmTransaction_bank else R.string.confirmTransaction_withdrawToBank
        )
        val subtitle = if (hasBankInfo) {
            TextResource(getTransactionDetails()?.bankInfo.orEmpty())
        } else {
            null
        }
        titles.add(
            HeaderBarTitle.SecondaryTitleBlack(
                title,
                subtitle
            )
        )
        // Formats the amount, not the fee, as currency plus value.
        val withdrawalFee = TextResource(
            R.string.common_custom_currencyFormat,
            arrayOf(
                TextResource(configurationRepository.displayCurrency),
                TextResource(getAmount().toAmount()),
            )
        )
        val fee = TextResource(
            R.string.validateTransaction_fee,
            arrayOf(
                if (getFee().isNaN()) {
                    TextResource(R.string.common_notAvailable)
                } else {
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(configurationRepository.displayCurrency),
                            TextResource(getFee().toAmount())
                        )
                    )
                }
            )
        )
        titles.add(
            HeaderBarTitle.SecondaryTitleLight(
                withdrawalFee,
                fee,
                isFeeVisible = configurationRepository.isCurrencyAllCaps,
            )
        )
        return HeaderData(
            icon = icon,
            subTitle = bitmapLogo,
            titles = titles
        )
    }

    /**
     * Builds the confirm rows in a fixed order: header, bank, account number, withdraw type,
     * amount, then divider and description.
     */
    open fun setConfirmInfo() {
        val minAmount =
            configurationRepository.getMinAmountForTransaction(TransactionType.WITHDRAW_TO_BANK_EFT)
        // EFT withdrawals below the minimum amount cannot be confirmed
        val isWithdrawToBankEft =
            getTransactionDetails()?.isEftWithdrawType == true && getAmount() < minAmount

        // Confirm is blocked only for an EFT withdrawal below the minimum. With a minimum of 100,
        // an EFT of 50 is blocked and an EFT of 100 is allowed. A non-EFT withdrawal is never
        // blocked here.
        getConfirmActionStatus().postValue(!isWithdrawToBankEft)

        val isPrimaryOperator =
            (configurationRepository as? OrgConfigurationRepository<*>)?.isPrimaryOperator ?: false
        val isPrimaryAgent =
            (configurationRepository as? OrgConfigurationRepository<*>)?.isPrimaryAgent ?: false
        val hasBankInfo = (isPrimaryOperator || isPrimaryAgent)
                && getTransactionDetails()?.bankInfo.isNotNullOrEmpty()
        val hasAccountNumber = (isPrimaryOperator || isPrimaryAgent)
                && getTransactionDetails()?.accountNumber.isNotNullOrEmpty()
        val hasBankPhotoUrl = (isPrimaryOperator || isPrimaryAgent)
                && getTransactionDetails()?.bankPhotoUrl.isNotNullOrEmpty()

        // This assigns value, where the confirm status above used postValue. For LiveData, setting
        // value needs the main thread, and the status may arrive after the rows.
        getConfirmInfo().value = ArrayList(arrayListOf<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    title = TextResource(R.string.confirmTransaction_withdrawToBank),
                    titleIcon = if (!hasBankInfo && !hasBankPhotoUrl) {
                        getAttributeId(R.attr.quickActionWithdrawToBankIcon)
                    } else {
                        -1
                    },
                    imageUrl = getTransactionDetails().takeIf { hasBankInfo }?.bankInfo,
                    logoUrl = getTransactionDetails().takeIf { hasBankPhotoUrl }?.bankPhotoUrl,
                    acronymColor = if (hasBankInfo) {
                        PlaceholderUtils.getPlaceholderColor(
                            getTransactionDetails()?.bankInfo.orEmpty()
                        )
                    } else {
                        null
                    },
                    backgroundTint = if (hasBankPhotoUrl) -1 else R.color.reddish_pink,
                    imagePadding = R.dimen.confirm_header_image_padding.takeIf { !hasBankPhotoUrl }
                        ?: R.dimen.confirm_header_image_no_padding
                )
            )
            if (hasBankInfo) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.confirmTransaction_bank),
                        TextResource(getTransactionDetails()?.bankInfo.orEmpty())
                    )
                )
            }
            // The row is always shown for primary users with an account number. Only the edit icon
            // and the EDIT_BANK_INFO action depend on getCanEditAccountNumber.
            if (hasAccountNumber) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.confirmTransaction_AccountNumber),
                        TextResource(getTransactionDetails()?.accountNumber.orEmpty()),
                        editIcon = if (getCanEditAccountNumber()) getAttributeId(R.attr.editIcon) else -1,
                        action = ConfirmInfoAction.EDIT_BANK_INFO.takeIf { getCanEditAccountNumber() }
                            ?: ConfirmInfoAction.NONE
                    )
                )
            }
            // The withdraw type row appears only when fast-withdraw details exist. The description
            // text follows whether fast withdraw is selected.
            getFastWithdrawDetails()?.let { fastWithdrawalDetails ->
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.confirmTransaction_type),
                        if (fastWithdrawalDetails.selected)
                            TextResource(R.string.confirmTransaction_type_fastWithdraw)
                        else
                            TextResource(R.string.confirmTransaction_type_normalWithdraw),
                        valueColor = R.color.brownish_grey,
                        additionalInfo = arrayListOf(
                            AdditionalInfoType.Info(
                                if (fastWithdrawalDetails.selected)
                                    TextResource(R.string.confirmTransaction_type_fastWithdraw_description)
                                else
                                    TextResource(R.string.confirmTransaction_type_normalWithdraw_description)
                            )
                        ),
                        editIcon = if (getCanEditWithdrawType()) getAttributeId(R.attr.editIcon) else -1,
                        action = ConfirmInfoAction.CHOOSE_FAST_WITHDRAWAL.takeIf { getCanEditWithdrawType() }
                            ?: ConfirmInfoAction.NONE
                    )
                )
            }
            // Only the edit icon depends on flow.amountEditable. The action is EDIT_AMOUNT either
            // way.
            add(
                ConfirmInfoItem.Content(
                    TextResource(R.string.confirmTransaction_amount),
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(configurationRepository.displayCurrency),
                            TextResource(getAmount().toAmount())
                        )
                    ),
                    valueColor = if (isWithdrawToBankEft) {
                        getAttributeId(R.attr.generalErrorColor)
                    } else {
                        R.color.brownish_grey
                    },
                    additionalInfo = arrayListOf(
                        if (isWithdrawToBankEft) {
                            AdditionalInfoType.Hint(
                                TextResource(R.string.amountTransaction_minimum),
                                TextResource(
                                    R.string.common_custom_currencyFormat,
                                    arrayOf(
                                        TextResource(configurationRepository.displayCurrency),
                                        TextResource(minAmount.toAmount())
                                    )
                                )
                            )
                        } else
                            AdditionalInfoType.Fee(
                                getFee(),
                                currency = configurationRepository.displayCurrency,
                                displayCurrencyAllCaps = configurationRepository.isCurrencyAllCaps
                            )
                    ),
                    editIcon = if (flow.amountEditable) getAttributeId(R.attr.editIcon) else -1,
                    action = ConfirmInfoAction.EDIT_AMOUNT,
                    isFeeVisible = configurationRepository.isCurrencyAllCaps,
                ),
            )
            // Options are read for WITHDRAW_TO_BANK, not the EFT type. A null result leaves out
            // both the divider and the description row.
            val availableConfirmEnrichedOptions =
                transactionConfiguration.getConfirmEnrichedOptions(
                    TransactionType.WITHDRAW_TO_BANK
                )
            availableConfirmEnrichedOptions?.let { options ->
                add(ConfirmInfoItem.Divider)
                add(
                    ConfirmInfoItem.AdditionalDescription(
                        title = TextResource(R.string.confirmTransaction_descriptionHint),
                        hint = description,
                        action = if (options.contains(ConfirmInfoAction.CHOOSE_GIF)) {
                            ConfirmInfoAction.CHOOSE_GIF
                        } else {
                            ConfirmInfoAction.EDIT_DESCRIPTION
                        },
                        maxInputLength = R.integer.transaction_default_max_description_input_length,
                    )
                )
            }
        })
    }
}
