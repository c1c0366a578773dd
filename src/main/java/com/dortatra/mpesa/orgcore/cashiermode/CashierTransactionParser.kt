/*
 * Turns an OperatorTransaction into a TransactionInfo for display, always as an incoming credit.
 * The raw type string is mapped to a TransactionType, which picks the name and description fields
 * and, through a feature type, the quick action icon. Airtime sales show fixed name and
 * description text instead of the debit party, while other types pass the party's name and id
 * through. A missing date falls back to the current time, and sale-recording info is attached only
 * when an assignee is present.
 */
package com.dortatra.mpesa.orgcore.cashiermode

import com.obsarix.commons.TextResource
import com.obsarix.home.model.RecordSaleInfo
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.TransactActionsMapping
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.utils.CurrencyHelper
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.cashiermode.OperatorTransaction
import com.dortatra.mpesa.commons.model.login.TransactionTypeToFeatureTypeMapper
import com.dortatra.mpesa.orgcore.R
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The Koin-injected mappings below resolve lazily on first use, so Koin must be started before
 * fromOperatorTransaction runs.
 */
object CashierTransactionParser : KoinComponent {

    private val transactionTypeMapping by inject<TransactionTypeMapping>()

    private val transactActionsMapping by inject<TransactActionsMapping>()

    private val transactionTypeToFeatureTypeMapper by inject<TransactionTypeToFeatureTypeMapper>()

    /**
     * Holds the four display fields chosen per type, so the when below can return them together
     * and be destructured.
     */
    private data class TransactionDetails(
        val debitPartyName: String?,
        val debitPartyId: String?,
        val optionalTextName: TextResource?,
        val optionalAccountName: TextResource?
    )

    fun fromOperatorTransaction(operatorTransaction: OperatorTransaction): TransactionInfo {
        val direction = TransactionDirection.CREDIT
        val type = transactionTypeMapping.mapToTransactionType(operatorTransaction.transactionType, direction)

        // Example: SELL_AIRTIME_COMMISSION gives no sender name, an empty id, the fixed operator
        // name text and the commission description.
        val (debitPartyName, debitPartyId, optionalTextName, optionalAccountName) = when(type) {
            TransactionType.SELL_AIRTIME,
            TransactionType.SELL_AIRTIME_COMMISSION -> {
                TransactionDetails(
                    null,
                    "",
                    TextResource(R.string.common_safaricom_limited),
                    TextResource(
                        when(type) {
                            TransactionType.SELL_AIRTIME           -> R.string.transactionDetails_sellAirtime
                            else                                   -> R.string.transactionDetails_sellAirtimeCommission
                        }
                    ))
            }
            else -> {
                TransactionDetails(operatorTransaction.debitPartyName, operatorTransaction.debitPartyId, null, null)
            }
        }

        // Without a named debit party, show the quick action icon for the transaction's feature
        val feeIcon = if (operatorTransaction.debitPartyName.isNullOrEmpty()) {
            val fetActionType = transactionTypeToFeatureTypeMapper.invoke(type)
            val action: QuickAction? = transactActionsMapping.actionsMap[fetActionType]
            // A feature with no mapped quick action falls back to the theme's default transaction
            // icon.
            val icon = action?.icon ?: getAttributeId(R.attr.transactionIconDefault)
            val iconTintColor = getAttributeId(R.attr.transactionIconTintColor)
            icon to iconTintColor
        } else {
            // With a named debit party, both the icon and its tint stay null in the result.
            null to null
        }

        val amount = operatorTransaction.amount.toDouble()
        val receipt = operatorTransaction.id
        // A transaction without a date is stamped with the time of parsing.
        val date = operatorTransaction.date ?: Date()
        val fees = operatorTransaction.fees
        val transactionDirection = TransactionDirection.CREDIT
        val currencySymbol = CurrencyHelper.convertCodeToSymbol(operatorTransaction.currency)

        return TransactionInfo(
                id = receipt,
                icon = null,

                defaultResource = feeIcon.first,
                defaultResourceTint = feeIcon.second,

                senderName = debitPartyName,
                nameRes = optionalTextName,
                descriptionRes = optionalAccountName,
                senderPhoneNumber = debitPartyId.orEmpty(),
                date = date,
                value = amount,
                currency = currencySymbol.orEmpty(),
                direction = transactionDirection,
                fee = fees,
                type = type,
                rawType = operatorTransaction.transactionType ?: "",
                recordSaleInfo = operatorTransaction.assigneeIdentifier?.let{ RecordSaleInfo.fromAssigneeIdentifier(it, if (operatorTransaction.recorderByOther == true) RecordStatus.RECORDED_BY_OTHER else RecordStatus.RECORDED_BY_ME) }
        )
    }

}
