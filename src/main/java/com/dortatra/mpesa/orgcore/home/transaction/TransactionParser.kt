/*
 * Converts server statement DTOs into Realm rows, and Realm rows into TransactionInfo for display.
 * fromDTOToRealm uses the principal parcel to decide direction, amount and counterparty, copies
 * every parcel under a position-based key and sums charge parcels into fees. fromRealm derives the
 * displayed type from the stored reason type and direction, picks a fallback icon and works out
 * who recorded a sale. The three mappings are injected from Koin, so Koin must be started before
 * fromRealm runs.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.RecordSaleInfo
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.actions.TransactActionsMapping
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.gif.GifDisplayShape
import com.dortatra.mpesa.commons.model.login.TransactionTypeToFeatureTypeMapper
import com.dortatra.mpesa.commons.model.statements.FundType
import com.dortatra.mpesa.commons.model.statements.mapToFundType
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO.TransactionResourceDTO.TransactionDTO
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO.TransactionResourceDTO.TransactionParcelDTO
import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm
import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm
import com.dortatra.mpesa.shared.ReceiverDetailsRealm
import com.dortatra.mpesa.shared.SenderDetailsRealm
import com.dortatra.mpesa.shared.TransactionsParcelRealm
import com.dortatra.mpesa.shared.TransactionsRealm
import io.realm.RealmList
import java.util.Date
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Maps the statements the server sends to the rows kept on the device ([fromDTOToRealm]), and the
 * stored rows to the transactions the lists show ([fromRealm]).
 */
internal object TransactionParser : KoinComponent {

    /** Account type of the rows that came without one (the business' main account). */
    private const val DEFAULT_ACCOUNT_TYPE = "Merchant Account"

    /**
     * Resolved lazily by Koin's inject on first access.
     */
    private val transactionTypeMapping: TransactionTypeMapping by inject()

    private val transactActionsMapping: TransactActionsMapping by inject()

    private val transactionTypeToFeatureTypeMapper: TransactionTypeToFeatureTypeMapper by inject()

    /**
     * The row to store for [transaction], or null when it has no id, no parcels, no principal
     * parcel or no readable date. The amount is the principal parcel's money in (a credit) or
     * money out (a debit); the other party is the sender of a credit or the receiver of a debit.
     * [currency] is used when the transaction names none.
     */
    fun fromDTOToRealm(transaction: TransactionDTO, currency: String): TransactionsRealm? {
        val id = transaction.id ?: return null
        val parcels = transaction.parcels ?: return null
        // When several parcels are principal, only the first counts; a parcel whose funds type
        // does not map to PRINCIPAL is never chosen.
        val principalParcel = parcels.firstOrNull { it.fundsType.mapToFundType() == FundType.PRINCIPAL } ?: return null
        // A date that parseDateTimeOffsetDate cannot read drops the whole transaction instead of
        // storing it with a wrong time.
        val endTime = DateUtils.parseDateTimeOffsetDate(transaction.date)?.time ?: return null

        // Any positive money in on the principal parcel makes it a credit; null, zero or negative
        // money in makes it a debit, and then moneyOut is the value.
        val isCredit = (principalParcel.moneyIn?.toDouble() ?: 0.0) > 0.0
        val value = if (isCredit) principalParcel.moneyIn?.toDouble() else principalParcel.moneyOut?.toDouble()
        // Net of all parcels with the sign dropped: a principal moneyOut of 100 and a charge
        // moneyOut of 5 give -105, which is stored as 105.
        val parcelSum = abs(parcels.sumOf { (it.moneyIn?.toDouble() ?: 0.0) - (it.moneyOut?.toDouble() ?: 0.0) })
        // Both null and empty account types fall back to the default, so the compound key always
        // has an account type.
        val accountType = transaction.accountType?.takeIf { it.isNotEmpty() } ?: DEFAULT_ACCOUNT_TYPE

        // A party with neither id nor name is treated as absent, so no sender row and no
        // counterparty name are stored for it.
        val sender = transaction.sender?.takeIf { it.id.isNotNullOrEmpty() || it.name.isNotNullOrEmpty() }
        val receiver = transaction.receiver?.takeIf { it.id.isNotNullOrEmpty() || it.name.isNotNullOrEmpty() }
        // For a credit the counterparty is the sender, otherwise the receiver; senderName and
        // senderPhoneNumber below hold this party whatever the direction.
        val party = if (isCredit) sender else receiver

        val enriched = transaction.enrichedTransactionDetails
        val recordSaleInfo = enriched?.recordSaleInfo

        // The compound key is built from the id and the account type, not from the id alone.
        return TransactionsRealm(
            compoundKey = TransactionsRealm.createCompoundKey(id, accountType),
            id = id,
            reasonType = transaction.reasonType.orEmpty(),
            transType = transaction.transactionType.orEmpty(),
            category = transaction.category.orEmpty(),
            senderName = party?.name,
            parcelSumValue = parcelSum,
            senderPhoneNumber = party?.id.orEmpty(),
            value = value ?: 0.0,
            currency = transaction.currency?.takeIf { it.isNotEmpty() } ?: currency,
            details = transaction.details.orEmpty(),
            endTime = endTime,
            parcels = RealmList<TransactionsParcelRealm>().apply {
                // Parcels keep their server order, and toRealm keys them by position: the second
                // parcel of transaction ABC gets the key ABC_1.
                parcels.forEachIndexed { index, parcel -> add(parcel.toRealm(id, index)) }
            },
            reversible = transaction.reversible ?: false,
            recordSaleInfo = recordSaleInfo?.let {
                RecordSaleInfoRealm(
                    name = it.getOperatorName(),
                    shortCode = it.getShortCode(),
                    operatorId = it.getOperatorId()
                )
            },
            feeValue = parcels.sumOfFunds(FundType.CHARGE) { it.moneyOut },
            feeReversedValue = parcels.sumOfFunds(FundType.REVERSED_CHARGE) { it.moneyIn },
            enrichedDetails = enriched?.let {
                // Child rows take the transaction id as their uniqueId, which ties each of them to
                // this transaction.
                EnrichedTransactionDetailsRealm(uniqueId = id, description = it.description)
            },
            isCredit = isCredit,
            receiver = receiver?.let {
                ReceiverDetailsRealm(uniqueId = id, id = it.id.orEmpty(), name = it.name.orEmpty(), type = it.type.orEmpty())
            },
            sender = sender?.let {
                SenderDetailsRealm(uniqueId = id, id = it.id.orEmpty(), name = it.name.orEmpty(), type = it.type.orEmpty())
            },
            accountRef = transaction.accountRef.orEmpty(),
            accountType = accountType
        )
    }

    /**
     * The transaction shown for the stored row [transaction]. [operatorId] ("operatorId_shortCode"
     * of the operator logged in) tells whether a recorded sale was recorded by this operator.
     */
    fun fromRealm(transaction: TransactionsRealm, operatorId: String? = null): TransactionInfo {
        val direction = if (transaction.isCredit) TransactionDirection.CREDIT else TransactionDirection.DEBIT
        // The displayed type depends on the reason type, the direction, the receiver id and the
        // account type together.
        val transactionType = transactionTypeMapping.mapToTransactionType(
            transaction.reasonType,
            direction,
            transaction.receiver?.id,
            transaction.accountType
        )

        // Transactions without a named party get the icon of their quick action
        val (iconId, tintColor) = if (!transaction.senderName.isNullOrEmpty()) {
            // A named party needs no fallback icon or tint.
            null to null
        } else {
            // Looks up the quick action of the type's feature and takes its icon; an unmapped
            // feature or a null icon falls back to the theme's default transaction icon.
            val transactionIcon = transactActionsMapping
                .actionsMap[transactionTypeToFeatureTypeMapper(transactionType)]
                ?.icon ?: getAttributeId(com.ixvoza.mpesa.sharedui.R.attr.transactionIconDefault)

            transactionIcon to getAttributeId(com.ixvoza.mpesa.sharedui.R.attr.transactionIconTintColor)
        }

        // The picture comes from the same side as the counterparty, the sender for credits and the
        // receiver for debits; a missing picture becomes an empty icon string.
        val party = if (transaction.isCredit) transaction.sender?.picture else transaction.receiver?.picture
        val enriched = transaction.enrichedDetails

        return TransactionInfo(
            id = transaction.id,
            icon = party.orEmpty(),
            defaultResource = iconId,
            defaultResourceTint = tintColor,
            senderName = transaction.senderName,
            senderPhoneNumber = transaction.senderPhoneNumber,
            accountNumber = transaction.accountRef,
            date = Date(transaction.endTime),
            value = transaction.value,
            parcelSumValue = transaction.parcelSumValue,
            currency = transaction.currency,
            direction = direction,
            fee = transaction.feeValue,
            type = transactionType,
            rawType = transaction.transType,
            reversible = transaction.reversible,
            additionalDescription = enriched?.description,
            originalAssetUrl = enriched?.assetOriginalUrl,
            assetDisplayShape = enriched?.assetDisplayShape?.let { shape ->
                GifDisplayShape.values().firstOrNull { it.name == shape }
            },
            details = transaction.details,
            reasonType = transaction.reasonType,
            commission = transaction.commissionValue,
            feeReversed = transaction.feeReversedValue,
            recordSaleInfo = transaction.recordSaleInfo.toRecordSaleInfo(operatorId),
            accountType = transaction.accountType
        )
    }

    /**
     * transId falls back to the transaction's id, and missing amounts and balance are stored as
     * 0.0 rather than null.
     */
    private fun TransactionParcelDTO.toRealm(transactionId: String, index: Int) = TransactionsParcelRealm(
        uniqueId = "${transactionId}_$index",
        transId = transId ?: transactionId,
        moneyIn = moneyIn?.toDouble() ?: 0.0,
        moneyOut = moneyOut?.toDouble() ?: 0.0,
        runningBalance = runningBalance?.toDouble() ?: 0.0,
        fundsType = fundsType.orEmpty()
    )

    /** The sum of [amount] over the parcels of [fundType], or null when there are none. */
    private fun List<TransactionParcelDTO>.sumOfFunds(
        fundType: FundType,
        amount: (TransactionParcelDTO) -> java.math.BigDecimal?
    ): Double? =
        filter { it.fundsType.mapToFundType() == fundType }
            .takeIf { it.isNotEmpty() }
            ?.sumOf { amount(it)?.toDouble() ?: 0.0 }

    /**
     * A sale counts as recorded by the current operator when its "operatorId_shortCode" matches
     * [currentOperatorId].
     */
    private fun RecordSaleInfoRealm?.toRecordSaleInfo(currentOperatorId: String?): RecordSaleInfo {
        val operatorId = this?.operatorId
        val shortCode = this?.shortCode
        // Order matters: with no current operator nothing counts as recorded, even when the row
        // carries an operator. Example: operatorId 12 and shortCode 5000 give 12_5000, so a
        // current id of 12_5000 is RECORDED_BY_ME and 12_6000 is RECORDED_BY_OTHER.
        val recordStatus = when {
            currentOperatorId == null -> RecordStatus.NOT_RECORDED
            operatorId.isNullOrEmpty() || shortCode.isNullOrEmpty() -> RecordStatus.NOT_RECORDED
            currentOperatorId == "${operatorId}_$shortCode" -> RecordStatus.RECORDED_BY_ME
            else -> RecordStatus.RECORDED_BY_OTHER
        }
        // A missing row still yields a RecordSaleInfo, with empty fields and NOT_RECORDED.
        return RecordSaleInfo(operatorId.orEmpty(), shortCode.orEmpty(), this?.name.orEmpty(), recordStatus)
    }
}
