/*
 * Builds what the move-money-between-accounts screens show and send: the confirm list, the header
 * for the PIN step and the transaction payload. The view model serves as container for the account
 * selection, amount and confirm fragments, which read the chosen sender and receiver accounts and
 * the amount through it. getValidateTransactionData combines buildHeaderData and
 * getTransactionData. getTransactionData writes the current amount and fee into the shared report
 * data, so the report holds the values from the last call.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem.Content
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem.Header
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import java.math.BigDecimal

open class MoveMoneyBetweenAccountsViewModel(
    private val configRepository: OrgConfigurationRepository<*>,
    private val flow: MoveMoneyBetweenAccountsFlow,
    private val sessionRepository: OrgSessionRepository,
    private val reportData: TransactionReportData
) : ViewModel(),
    NavigableViewModel,
    AccountSelectionFragment.AccountSelectionContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IMoveMoneyBetweenAccountsErrorHandlerListener,
    ITransactionReport {

    /**
     * Returns rows in a fixed order: header, from, to, amount. Only the receiver row passes
     * through receiverTransform, so a caller can change that row alone; for example, { this }
     * leaves it as built. Both account subtitles are null while no account is chosen, and both
     * account rows use CHOOSE_ACCOUNT as their action.
     */
    open fun buildConfirmInfo(
        receiverTransform: Content.() -> Content
    ): List<ConfirmInfoItem> {
        return buildList {
            add(
                Header(
                    textRes = TextResource(R.string.moveMoney_title),
                    iconAttrId = R.attr.quickActionMoveMoneyIcon.getAttributeId(),
                    minTopPaddingResId = R.dimen.dimen_12,
                    imageColorAttrId = R.attr.quickActionMoveMoneyColor.getAttributeId()
                )
            )
            add(
                Content(
                    title = TextResource(R.string.moveMoney_from),
                    subtitle = senderAccount?.accountTypeRes,
                    endActionGlyph = R.attr.editIcon.getAttributeId(),
                    action = ConfirmInfoAction.CHOOSE_ACCOUNT
                )
            )
            add(
                Content(
                    title = TextResource(R.string.moveMoney_to),
                    subtitle = receiverAccount?.accountTypeRes,
                    endActionGlyph = R.attr.editIcon.getAttributeId(),
                    action = ConfirmInfoAction.CHOOSE_ACCOUNT
                ).receiverTransform()
            )

            // Unlike the header built for the PIN step, this row always uses the configured
            // display currency. isCurrencyAllCaps controls its casing, and tapping it triggers
            // EDIT_AMOUNT.
            add(
                Content(
                    title = TextResource(R.string.confirmTransaction_amount),
                    subtitle = TextResource(
                        com.dortatra.mpesa.orgcore.R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(configRepository.displayCurrency),
                            TextResource(amount.toAmount())
                        )
                    ),
                    subtitleColor = R.color.local_black,
                    subtitleIsAllCaps = configRepository.isCurrencyAllCaps,
                    endActionGlyph = R.attr.editIcon.getAttributeId(),
                    action = ConfirmInfoAction.EDIT_AMOUNT
                )
            )
        }
    }

    override fun getAnalyticsFeature(): String = "MoveMoneyBetweenAccounts"

    /**
     * Everything is read at call time, so calling this before an account is chosen gives null
     * account fields in both the header and the transaction data. The initiation type sent here is
     * always MANUAL.
     */
    fun getValidateTransactionData(): ValidateTransactionData<TransactionData.MoveMoneyBetweenAccounts> =
        ValidateTransactionData(
            headerData = buildHeaderData(),
            transactionType = TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS,
            analyticsScreen = AnalyticsScreen.MoveMoneyBetweenAccounts.EnterPin,
            transactionData = getTransactionData(),
            showTransactionSummary = true,
            amountEditable = flow.amountEditable,
            initiationType = InitiationType.MANUAL
        )


    /**
     * Mirrors the confirm list as header titles: a primary title, then from, to and amount lines,
     * each paired with its value.
     */
    private fun buildHeaderData() = HeaderData(
        headerState = HeaderState.STATE_READY,
        placeHolderInfo = PlaceHolderInfo(
            imageRes = R.attr.quickActionMoveMoneyIcon.getAttributeId(),
            imageColorAttrId = R.attr.quickActionMoveMoneyColor.getAttributeId(),
            minTopPaddingResId = R.dimen.dimen_12
        ),
        titles = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(R.string.moveMoney_title)),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.moveMoney_from), senderAccount?.accountTypeRes),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.moveMoney_to), receiverAccount?.accountTypeRes),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.confirmTransaction_amount),
                TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(
                        // The amount screen's currency wins over the configured display currency
                        TextResource(amountData.curency ?: configRepository.displayCurrency),
                        TextResource(amount.toAmount())
                    )
                )
            )
        )
    )

    /**
     * Account fields carry only the account type and are null when no account is chosen. The
     * currency comes from configRepository.currency, not from the display currency shown on
     * screen.
     */
    open fun getTransactionData() = TransactionData.MoveMoneyBetweenAccounts(
        validationId = "EMPTY_VALIDATION_ID",
        amount = BigDecimal.valueOf(amount),
        currency = configRepository.currency,
        senderAccount = senderAccount?.accountType,
        receiverAccount = receiverAccount?.accountType,
        reportData = getReportData().apply {
            // The qualified this is needed because a bare amount inside apply resolves to the
            // report's own amount, which would assign the field to itself.
            this.amount = this@MoveMoneyBetweenAccountsViewModel.amount
            this.charge = fee
        }
    )

    /**
     * Uses toAmount, the same formatting as the amount rows in the confirm list and the header.
     */
    override fun getTransactionAmount(): String = amount.toAmount()

    override fun getReceiverAccount() = receiverAccount?.accountType

    fun getSupportNumber() = sessionRepository.supportNumber

    override fun getReportData() = reportData

    /**
     * Reports the flow's initiation type, whereas getValidateTransactionData always passes MANUAL.
     */
    override fun initiationType() = flow.initiationType
}
