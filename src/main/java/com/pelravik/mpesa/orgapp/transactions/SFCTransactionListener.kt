/*
 * Forwards successful transactions that were started from chat to the chat library. On success it
 * takes the transaction id as the reference. It acts only when chat is enabled, the initiation
 * came from chat and the id exists. It then turns the transaction data into a consumer or business
 * chat record stamped with the current time. Only four kinds of transaction data are sent; any
 * other kind produces no chat call.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.chat.ChatLib
import com.pelravik.mpesa.chat.models.ChatTransactionData
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import java.util.Calendar

class SFCTransactionListener(
    private val configurationRepository: ConfigurationRepository,
    private val chatLib: ChatLib,
    balanceRepository: AbstractBalanceRepository,
    transactionsInfoRepository: AbstractTransactionsInfoRepository,
    transactionConfiguration: TransactionConfiguration
) : TransactionListener(balanceRepository, transactionsInfoRepository, transactionConfiguration) {

    override fun <T : TransactionData> onSuccess(
        type: ITransactionType,
        initiationType: InitiationType,
        transactionData: T,
        transaction: Transaction?
    ) {
        // A null transaction gives a null id, which the gate below treats as nothing to report.
        val refId = transaction?.transactionId
        // All three conditions must hold. For example, chat enabled and chat-initiated but with a
        // null id sends nothing.
        if (configurationRepository.isChatEnabled() &&
            initiationType.isChatInitialization() &&
            refId != null
        ) {
            // This when has no else branch, so data kinds other than these four pass through
            // without any call.
            when (transactionData) {
                is TransactionData.PayCustomer -> {
                    // The date is taken when this callback runs, not from the transaction. The
                    // last two record arguments are left null.
                    chatLib.onTransactionSuccessful(
                        type,
                        ChatTransactionData.ConsumerChatTransactionData(
                            transactionData.receiver,
                            refId,
                            Calendar.getInstance().time,
                            transactionData.amount,
                            null,
                            null
                        )
                    )
                }
                is TransactionData.CreatePayment -> {
                    // A missing chat identifier becomes an empty string instead of skipping the
                    // call. The text to share is passed through, unlike in the customer branch.
                    chatLib.onTransactionSuccessful(
                        type,
                        ChatTransactionData.ConsumerChatTransactionData(
                            transactionData.chatIdentifier.orEmpty(),
                            refId,
                            Calendar.getInstance().time,
                            transactionData.amount,
                            null,
                            transactionData.textToShare
                        )
                    )
                }
                is TransactionData.BuyGoods -> {
                    // Business payments use the business record with only the short code filled
                    // in. A missing short code becomes an empty string, and the amount is
                    // converted to Double.
                    chatLib.onTransactionSuccessful(
                        type,
                        ChatTransactionData.BusinessChatTransactionData(
                            shortCode = transactionData.shortCode.orEmpty(),
                            tillNumber = null,
                            transactionId = refId,
                            date = Calendar.getInstance().time,
                            amount = transactionData.amount.toDouble(),
                            gifUrl = null,
                            description = null,
                        )
                    )
                }
                is TransactionData.SendToBusiness -> {
                    // This builds the same consumer record as the customer branch, with the amount
                    // converted to Double and an extra true argument that the other consumer
                    // branches do not pass.
                    chatLib.onTransactionSuccessful(
                        type,
                        ChatTransactionData.ConsumerChatTransactionData(
                            transactionData.receiver,
                            refId,
                            Calendar.getInstance().time,
                            transactionData.amount.toDouble(),
                            null,
                            null,
                            true
                        )
                    )
                }
            }
        }
    }
}
