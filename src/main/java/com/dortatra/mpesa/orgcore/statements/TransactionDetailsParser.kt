/*
 * Turns one statement transaction payload into a TransactionInfo for display, or into null when it
 * cannot be shown. fromDTO finds the principal parcel and derives the direction, the mapped type
 * and the counterparty from it. It then fills in the amounts, charge totals, date, icon and
 * sale-record status. The parcel helpers and toRecordSaleInfo are called only from fromDTO. The
 * mappers and the session repository are resolved lazily through Koin, so a Koin context that
 * holds them must be running before the first call.
 */
package com.dortatra.mpesa.orgcore.statements

import com.obsarix.commons.TextResource
import com.obsarix.home.model.RecordSaleInfo
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.actions.TransactActionsMapping
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.TransactionTypeToFeatureTypeMapper
import com.dortatra.mpesa.commons.model.statements.FundType
import com.dortatra.mpesa.commons.model.statements.mapToFundType
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO.TransactionResourceDTO.TransactionDTO
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO.TransactionResourceDTO.TransactionParcelDTO
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Holds no state of its own beyond the injected dependencies, which every caller of this singleton
 * shares.
 */
internal object TransactionDetailsParser : KoinComponent {

    private val orgSessionRepository: OrgSessionRepository by inject()

    private val transactionTypeMapping: TransactionTypeMapping by inject()

    private val transactActionsMapping: TransactActionsMapping by inject()

    private val transactionTypeToFeatureTypeMapper: TransactionTypeToFeatureTypeMapper by inject()

    /**
     * Returns null when parcels are absent, when no parcel maps to PRINCIPAL, or when a
     * non-airtime transaction has no usable party on its side of the flow. The currency is passed
     * through unchanged.
     */
    fun fromDTO(
        transaction: TransactionDTO,
        currency: String
    ): TransactionInfo? {
        val parcels = transaction.parcels ?: return null

        // If several parcels map to PRINCIPAL, only the first one in list order drives direction
        // and amount.
        val principalParcel = parcels.firstOrNull { it.fundsType.mapToFundType() == FundType.PRINCIPAL } ?: return null

        // Sums across every parcel, not just the principal. For example, principal moneyIn 100 and
        // a charge moneyOut 5 give abs(100 - 5) = 95; abs drops the sign, and direction carries it
        // instead.
        val netAmount = abs(
            transaction.parcels.orEmpty()
                .sumOf { transactionParcelDTO ->
                    (transactionParcelDTO.moneyIn?.toDouble() ?: 0.0) -
                        (transactionParcelDTO.moneyOut?.toDouble() ?: 0.0)
                }
        )

        // A party whose id and name are both null or empty counts as missing, which can make
        // fromDTO return null below.
        val receiver = transaction.receiver?.takeIf {
            it.id.isNotNullOrEmpty() || it.name.isNotNullOrEmpty()
        }

        val sender = transaction.sender?.takeIf {
            it.id.isNotNullOrEmpty() || it.name.isNotNullOrEmpty()
        }

        // Only a positive principal moneyIn makes a credit; a null or zero moneyIn, including a
        // parcel with neither field set, yields DEBIT.
        val direction =
            if ((principalParcel.moneyIn?.toDouble() ?: 0.0) > 0.0) TransactionDirection.CREDIT else TransactionDirection.DEBIT

        val transactionType = transactionTypeMapping.mapToTransactionType(
            transaction.reasonType,
            direction
        )

        val isSellAirtime = transactionType == TransactionType.SELL_AIRTIME ||
            transactionType == TransactionType.SELL_AIRTIME_COMMISSION

        val partyName: String?
        val partyNumber: String
        val partyTitle: TextResource?
        val partyCaption: TextResource?
        val amountValue: Double

        // Airtime sales show a fixed title and caption in place of a counterparty and need no
        // sender or receiver. Because partyName stays null, they get the quick-action icon.
        if (isSellAirtime) {
            partyTitle = TextResource(
                com.ixvoza.mpesa.sharedui.R.string.common_safaricom_limited
            )
            partyCaption = TextResource(
                if (transactionType == TransactionType.SELL_AIRTIME) {
                    com.ixvoza.mpesa.sharedui.R.string.transactionDetails_sellAirtime
                } else {
                    com.ixvoza.mpesa.sharedui.R.string.transactionDetails_sellAirtimeCommission
                }
            )
            // Like the party branches below, this takes moneyIn for a credit and moneyOut for a
            // debit from the principal parcel, with a missing value read as 0.0.
            amountValue = if (direction.isMoneyIn()) {
                principalParcel.moneyIn?.toDouble() ?: 0.0
            } else {
                principalParcel.moneyOut?.toDouble() ?: 0.0
            }
            partyNumber = ""
            partyName = null
        } else if (direction.isMoneyIn() && sender != null) {
            partyName = sender.name
            partyNumber = sender.id.orEmpty()
            amountValue = principalParcel.moneyIn?.toDouble() ?: 0.0
            partyCaption = null
            partyTitle = null
        } else if (direction.isMoneyOut() && receiver != null) {
            partyName = receiver.name
            partyNumber = receiver.id.orEmpty()
            amountValue = principalParcel.moneyOut?.toDouble() ?: 0.0
            partyCaption = null
            partyTitle = null
        } else {
            return null
        }

        // When this yields null, the record is dated with the current time instead of being
        // dropped.
        val timestamp = DateUtils.parseDateTimeOffsetDate(transaction.date)

        val calendar = Calendar.getInstance().apply {
            timeZone = DateUtils.timeZone
        }

        // Transactions without a named party get the icon of their quick action
        val (iconId, tintColor) = if (!partyName.isNullOrEmpty()) {
            null to null
        } else {
            // The type is mapped to a feature and then to that feature's quick action. The default
            // icon attribute is used when no action or icon is mapped, while the tint always comes
            // from its attribute.
            val transactionIcon = transactActionsMapping
                .actionsMap[transactionTypeToFeatureTypeMapper(transactionType)]
                ?.icon ?: getAttributeId(com.ixvoza.mpesa.sharedui.R.attr.transactionIconDefault)

            transactionIcon to getAttributeId(com.ixvoza.mpesa.sharedui.R.attr.transactionIconTintColor)
        }

        return TransactionInfo(
            transaction.id,
            "",
            iconId,
            tintColor,
            partyName,
            partyTitle,
            partyCaption,
            partyNumber,
            transaction.accountRef,
            Date(timestamp?.time ?: calendar.timeInMillis),
            amountValue,
            netAmount,
            currency,
            direction,
            transaction.parcels.calculateTotalCharges(),
            transactionType,
            transaction.transactionType.orEmpty(),
            reversible = transaction.reversible ?: false,
            details = transaction.details.orEmpty(),
            reasonType = transaction.reasonType.orEmpty(),
            totalCredits = transaction.parcels.calculateTotalCredits(),
            totalDebits = transaction.parcels.calculateTotalDebits(),
            transactionDescription = transaction.enrichedTransactionDetails?.description,
            recordSaleInfo = transaction.toRecordSaleInfo()
        )
    }

    /**
     * Returns null when there are no CHARGE parcels, which keeps "no charges" distinct from a
     * charge of 0.0. Otherwise it sums moneyOut, reading null as 0.
     */
    private fun List<TransactionParcelDTO>?.calculateTotalCharges(): Double? =
        this?.filter { it.fundsType.mapToFundType() == FundType.CHARGE }
            ?.takeIf { it.isNotEmpty() }
            ?.sumOf { transactionParcelDTO -> transactionParcelDTO.moneyOut?.toDouble() ?: 0.0 }

    /**
     * Follows the same null-when-empty rule and sums moneyIn over the CHARGE parcels.
     */
    private fun List<TransactionParcelDTO>?.calculateTotalCredits(): Double? =
        this?.filter { parcel -> parcel.fundsType.mapToFundType() == FundType.CHARGE }
            ?.takeIf { charges -> charges.isNotEmpty() }
            ?.sumOf { transactionParcelDTO -> transactionParcelDTO.moneyIn?.toDouble() ?: 0.0 }

    /**
     * Follows the same null-when-empty rule and sums moneyIn over the REVERSED_CHARGE parcels.
     */
    private fun List<TransactionParcelDTO>?.calculateTotalDebits(): Double? =
        this?.filter { parcel -> parcel.fundsType.mapToFundType() == FundType.REVERSED_CHARGE }
            ?.takeIf { charges -> charges.isNotEmpty() }
            ?.sumOf { transactionParcelDTO -> transactionParcelDTO.moneyIn?.toDouble() ?: 0.0 }

    private fun TransactionDTO.toRecordSaleInfo(): RecordSaleInfo {
        // With no current operator in the session, the sale is NOT_RECORDED whatever the enriched
        // details hold.
        val currentOperatorId = orgSessionRepository.currentOperator?.identifier()
        val operatorId = this.enrichedTransactionDetails?.recordSaleInfo?.getOperatorId()
        val shortCode = this.enrichedTransactionDetails?.recordSaleInfo?.getShortCode()
        val operatorName = this.enrichedTransactionDetails?.recordSaleInfo?.getOperatorName()

        // A sale counts as recorded by the current operator when its "operatorId_shortCode" matches
        val recordStatus = when {
            currentOperatorId == null -> RecordStatus.NOT_RECORDED
            operatorId.isNullOrEmpty() || shortCode.isNullOrEmpty() -> RecordStatus.NOT_RECORDED
            // For example, operatorId "42" and shortCode "600" give RECORDED_BY_ME only when the
            // current identifier is "42_600"; any other identifier gives RECORDED_BY_OTHER.
            currentOperatorId == "${operatorId}_$shortCode" -> RecordStatus.RECORDED_BY_ME
            else -> RecordStatus.RECORDED_BY_OTHER
        }

        // Missing fields become empty strings, so callers always receive a RecordSaleInfo, even
        // for sales nobody has recorded.
        return RecordSaleInfo(
            operatorId ?: "",
            shortCode ?: "",
            operatorName ?: "",
            recordStatus
        )
    }
}
