/*
 * Adjusts the shared organisation transaction configuration for a fixed set of transaction types.
 * Five transaction types accept decimal amounts. Fuel sales accept an outdated balance.
 * Withdrawals to another bank get their own action list. A reversal time limit is switched on at a
 * fixed value. Every other type is handed to the base class, which also receives the repositories
 * and supplies configurationRepository.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.obsarix.home.model.TransactionDirection
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.OrgTransactionConfiguration
import com.dortatra.mpesa.orgcore.transactions.reversal.OrgTransactionReversalRepository

class EtOrgTransactionConfiguration(
    configurationRepository: OrgConfigurationRepository<*>,
    reversalRepository: OrgTransactionReversalRepository,
    sessionRepository: OrgSessionRepository
) : OrgTransactionConfiguration(
    configurationRepository,
    reversalRepository,
    sessionRepository
) {

    override val supportsDecimalAmount: List<TransactionType> = listOf(
        TransactionType.BUY_GOODS,
        TransactionType.PAY_BILL,
        TransactionType.SELL_FUEL,
        TransactionType.PAY_FUEL,
        TransactionType.DSTV
    )

    override fun supportsOutdatedBalance(transactionType: ITransactionType): Boolean {
        return if (transactionType == TransactionType.SELL_FUEL) {
            true
        } else super.supportsOutdatedBalance(transactionType)
    }

    override fun getTransactionActionList(
        transactionType: ITransactionType,
        direction: TransactionDirection
    ): ArrayList<String> {
        // Only this type gets the custom list. With favourites off and receipts on, the result is
        // download receipt, then share details. Share details is always added last.
        return if (transactionType == TransactionType.WITHDRAW_TO_OTHER_BANK) {
            ArrayList<String>().apply {
                if (configurationRepository.shouldShowFavorites()) {
                    add("action_add_to_favorites")
                }
                if (configurationRepository.isReceiptsEnabled()) {
                    add("action_download_receipt")
                }
                add("action_share_details")
            }
        } else super.getTransactionActionList(transactionType, direction)
    }

    override val isTransactionReversalTimeLimitEnabled: Boolean
        get() {
            return true
        }

    /**
     * This value only matters because the flag above returns true; it is returned as is, with no
     * scaling here.
     */
    override val transactionReversalTimeLimit: Int
        get() {
            return 48
        }
}
