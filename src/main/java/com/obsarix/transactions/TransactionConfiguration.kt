/*
 * Holds transaction behaviour behind one abstract class. Subclasses must supply action lists,
 * data-minimisation and outdated-balance support, reversal limits, and category and overdraw
 * display. Open members give defaults that subclasses may override: commission, Bonga points, sync
 * and pre-filled amounts are off, while favourites and the SMS channel are on.
 */
package com.obsarix.transactions

import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.amount.withdrawfees.table.FeeTable
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

abstract class TransactionConfiguration {

    abstract fun showTransactionDetailsActionList(
        transactionInfo: TransactionInfo,
        initType: InitiationType,
        direction: TransactionDirection = TransactionDirection.DEBIT
    ): ArrayList<String>

    abstract fun getConfirmEnrichedOptions(transactionType: ITransactionType): ArrayList<ConfirmInfoAction>?

    abstract fun getTransactionActionList(
        transactionType: ITransactionType,
        direction: TransactionDirection = TransactionDirection.DEBIT
    ): ArrayList<String>

    abstract fun supportsDataMinimization(transactionType: ITransactionType): Boolean

    /**
     * Returns FeeTable.emptyFeeTable() for every transaction type unless a subclass overrides it.
     */
    open fun getTransactionFeeTable(transactionType: ITransactionType): FeeTable<*> =
        FeeTable.emptyFeeTable()

    abstract fun supportsOutdatedBalance(transactionType: ITransactionType): Boolean

    abstract val transactionReversalTimeLimit: Int
    abstract val isTransactionReversalTimeLimitEnabled: Boolean

    abstract fun showCategory(): Boolean
    abstract fun showOverdraw(transactionType: ITransactionType): Boolean

    /**
     * By default only WITHDRAW_AT_AGENT needs the SIM card check, and every other type gives
     * false.
     */
    open fun requiresSIMCardCheck(transactionType: ITransactionType) =
        transactionType == TransactionType.WITHDRAW_AT_AGENT

    open fun supportsSmsChannel() = true

    open fun supportsPreFilledAmount() : Boolean = false
    open fun supportsFavourites(transactionType: ITransactionType): Boolean {
        return true
    }

    open fun shouldHideTillNumberForTransaction(transactionType: ITransactionType): Boolean {
        return false
    }

    open fun getPayBillReferenceValidator(): GenericValidator<String, InputState> = GenericValidator()

    /**
     * An empty till number maps to DISABLE_SUBMISSION_NO_ERROR, which blocks submission without an
     * error. The pay bill reference validator above adds no rules.
     */
    open fun getBuyGoodsTillNumberValidator(): GenericValidator<String, InputState> {
        return GenericValidator<String, InputState>().apply {
            addSimpleRule({ it.isEmpty() }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
    }

    open fun showCommission(transactionType: ITransactionType) = false
    open fun supportsBongaPoints(transactionType: ITransactionType) = false
    open fun isSyncRequiredForTransaction(transactionType: ITransactionType) = false

    open fun getFastWithdrawDetails(transactionType: ITransactionType): FastWithdrawDetails? = null

    /**
     * Because this list is empty, supportsDecimalAmount returns false for all types unless a
     * subclass overrides the protected property or the function.
     */
    private val supportedDecimalTypes = emptyList<TransactionType>()

    protected open val supportsDecimalAmount: List<TransactionType>
        get() = supportedDecimalTypes

    /**
     * Fixed at 2 and not open, so subclasses cannot change this precision.
     */
    fun maxAmountDecimalCases() : Int{
        return 2
    }

    /**
     * The default checks only membership in supportsDecimalAmount, and the currency argument does
     * not affect the result here.
     */
    open fun supportsDecimalAmount(transactionType: TransactionType, currency: String? = null): Boolean {
        return supportsDecimalAmount.contains(transactionType)
    }

    /**
     * Defaults to SELL_AIRTIME as the transaction type used for airtime favourites.
     */
    open fun getAirtimeFavouriteTransactionType(): ITransactionType = TransactionType.SELL_AIRTIME
}
