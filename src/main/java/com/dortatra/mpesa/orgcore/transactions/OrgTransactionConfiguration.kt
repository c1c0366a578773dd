/*
 * Decides which actions and options the transaction screens offer for each transaction type and
 * money direction. It combines fixed lists of types with feature flags from the configuration
 * repository, the reversal repository's own check and the current operator from the session
 * repository. The action-list methods build a fresh list of string keys in a fixed order on every
 * call, so callers see a stable order. Agent reversal actions go through isReversalFeatureEnabled,
 * which needs the global reversal flag, a matching operator type and the specific feature flag. A
 * companion helper rebuilds a string at runtime through reflectively resolved methods, and the
 * reversal check uses that string to name the Enum method it calls.
 */
package com.dortatra.mpesa.orgcore.transactions

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.reversal.OrgTransactionReversalRepository
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.ReflectionLookup

/**
 * Holds no mutable state of its own, so every answer is read from the repositories at call time
 * and reflects flag changes at once. The configuration repository is protected so that subclasses
 * of this open class can reuse it in their overrides.
 */
open class OrgTransactionConfiguration(
    protected val configurationRepository: OrgConfigurationRepository<*>,
    private val reversalRepository: OrgTransactionReversalRepository,
    private val sessionRepository: OrgSessionRepository
) : TransactionConfiguration() {

    companion object {
        /**
         * These three keys are each XORed with mixMask and folded into every output character in
         * decodeString.
         */
        private const val CIPHER_LONG_KEY = -2583294317914592109L
        private const val CIPHER_CHAR_KEY = '\u79be'
        private const val CIPHER_INT_KEY = 1392933310

        /**
         * Types listed here are the only ones for which isSyncRequiredForTransaction returns
         * false; the `in` check on the array compares by equality.
         */
        private val syncExemptTransactionTypes = arrayOf(TransactionType.PAY_TERM_LOAN, TransactionType.CREATE_PAYMENT_LINK, TransactionType.REQUEST_TERM_LOAN, TransactionType.SIM_REPLACEMENT, TransactionType.RESET_OPERATOR_PIN, TransactionType.REMOVE_OPERATOR, TransactionType.CREATE_OPERATOR, TransactionType.CHANGE_OPERATOR_STATUS)

        // Decodes an obfuscated string from the key and data arrays and stores it in out[0].
        private fun decodeString(key: Char, seed: CharArray, offset: Int, mask: CharArray, data: CharArray, out: Array<Any?>) {
            // One state object is passed to every reflective call, so they all read and advance
            // the same loop index; its currentChar is read back after those calls.
            val state = DecodeState()
            val maskCopy = CharArray(mask.size)
            val seedCopy = CharArray(seed.size)
            // The loop writes into both working arrays, so copying first leaves the caller's
            // arrays unchanged between calls.
            System.arraycopy(mask, 0, maskCopy, 0, mask.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            // Only the first mask entry and the third seed entry are changed by the key and
            // offset, so the mask needs at least one entry and the seed at least three.
            maskCopy[0] = (maskCopy[0].code xor key.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            val mixMask = 0xc0b5adc7530679beUL.toLong()
            state.index = 0
            while (state.index < data.size) {
                try {
                    // Each reflective method is resolved once and cached in
                    // ReflectionLookup.methodCache under a fixed id, so later characters and later
                    // calls skip the class lookup.
                    var seedMethod = ReflectionLookup.methodCache.get(1479094806)
                    if (seedMethod == null) {
                        seedMethod = (ReflectionLookup.resolveClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            64 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            94648 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("j", Any::class.java)
                        ReflectionLookup.methodCache.put(1479094806, seedMethod)
                    }
                    // The returned index is used to index seedCopy at once, so it must stay within
                    // the seed's bounds or the loop throws.
                    val seedIndex = (seedMethod as Method).invoke(null, state) as Int

                    var maskMethod = ReflectionLookup.methodCache.get(54284564)
                    if (maskMethod == null) {
                        maskMethod = (ReflectionLookup.resolveClass(
                            (10742 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            Color.rgb(0, 0, 0) + 16777321,
                            (android.os.Process.myTid() shr 22) + 7039
                        ) as Class<*>).getMethod("g", Any::class.java)
                        ReflectionLookup.methodCache.put(54284564, maskMethod)
                    }
                    val maskIndex = (maskMethod as Method).invoke(null, state) as Int

                    // The index modulo 4 selects the mask entry, so the mask must have at least
                    // four entries; the call site passes exactly four.
                    val mixed = maskCopy[state.index % 4].code * 32718
                    val seedChar = seedCopy[seedIndex]
                    var stepMethod = ReflectionLookup.methodCache.get(-690698515)
                    if (stepMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        stepMethod = (ReflectionLookup.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 43237).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 74,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 100225
                        ) as Class<*>).getMethod("m", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLookup.methodCache.put(-690698515, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, mixed, seedChar.code)

                    val nextMixed = maskCopy[maskIndex].code * 32718
                    val nextSeedChar = seedCopy[seedIndex]
                    var charMethod = ReflectionLookup.methodCache.get(1275198598)
                    if (charMethod == null) {
                        charMethod = (ReflectionLookup.resolveClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            83 - Color.blue(0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 123743
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLookup.methodCache.put(1275198598, charMethod)
                    }
                    // Its result is stored into seedCopy below, so the seed array changes as
                    // decoding goes on and each character depends on those before it.
                    val nextChar = (charMethod as Method).invoke(null, nextMixed, nextSeedChar.code) as Char

                    // Both writes must happen before the result is built, because the next line
                    // reads maskCopy[maskIndex] after it has been replaced by state.currentChar.
                    seedCopy[maskIndex] = nextChar
                    maskCopy[maskIndex] = state.currentChar
                    // The output character is the XOR of the updated mask entry, the data
                    // character and the three keys; the int and char keys are cut to their own
                    // width before being combined, and the final value is cut to a char.
                    result[state.index] = (maskCopy[maskIndex].code.toLong() xor
                            data[state.index].code.toLong() xor
                            (CIPHER_LONG_KEY xor mixMask) xor
                            (CIPHER_INT_KEY.toLong() xor mixMask).toInt().toLong() xor
                            (CIPHER_CHAR_KEY.code.toLong() xor mixMask).toInt().toChar().code.toLong()).toInt().toChar()
                    // Only this line advances the index, so an exception from any reflective call
                    // ends the loop before the character is counted.
                    state.index++
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to give callers the underlying exception.
                    throw e.cause ?: e
                }
            }
            // The result has exactly as many characters as data, and the single-slot array lets
            // the caller read it back without a return value.
            out[0] = String(result)
        }
    }

    /**
     * Both the overdraw flag and the BIASHARA_OPERATIONS feature must be on; for example, with
     * overdraw on but that feature off, PAY_BILL still returns false.
     */
    override fun showOverdraw(transactionType: ITransactionType): Boolean {
        return if (configurationRepository.isOverdrawEnabled()
            && configurationRepository.isFeatureEnabled(FeatureType.BIASHARA_OPERATIONS)) {
            // Only these seven types show the overdraw option; any other type returns false even
            // when both flags are on.
            transactionType == TransactionType.WITHDRAW_TO_OWNER
                    || transactionType == TransactionType.WITHDRAW_AT_AGENT
                    || transactionType == TransactionType.PAY_BILL
                    || transactionType == TransactionType.MINI_APP_PAY_BILL
                    || transactionType == TransactionType.BUY_GOODS
                    || transactionType == TransactionType.MINI_APP_BUY_GOODS
                    || transactionType == TransactionType.PAY_TO_MOBILE
        } else false
    }

    override fun showCategory(): Boolean {
        return configurationRepository.isMySpendEnabled()
    }

    /**
     * Returns action keys in the order they are added; a type that matches no branch gets an empty
     * list, not null.
     */
    override fun getTransactionActionList(
        transactionType: ITransactionType,
        direction: TransactionDirection
    ): ArrayList<String> {
        return ArrayList<String>().apply {
            // PAY_TO_MANY always gets favorites but never the reverse action, because the inner
            // check excludes it even when B2C reversal is enabled.
            if (transactionType == TransactionType.PAY_TO_MOBILE || transactionType == TransactionType.PAY_TO_MANY) {
                add("action_add_to_favorites")
                if (configurationRepository.isTransactionReversalB2CEnabled() && transactionType != TransactionType.PAY_TO_MANY) {
                    add("action_reverse_transaction")
                }

                // The receipt key is added before the share key. For example, PAY_TO_MOBILE with
                // money coming in yields at most favorites and reverse.
                if (direction.isMoneyOut() && configurationRepository.isReceiptsEnabled()) {
                    add("action_download_receipt")
                }
                if (direction.isMoneyOut()) {
                    add("action_share_details")
                }
            } else {
                // Fuel payments get both receipt and share whatever the direction or the receipts
                // flag.
                if (transactionType == TransactionType.PAY_FUEL) {
                    add("action_download_receipt")
                    add("action_share_details")
                } else if (transactionType == TransactionType.ETHIOPIAN_AIRLINES
                    || transactionType == TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES
                    || transactionType == TransactionType.CANAL_PLUS
                    || transactionType == TransactionType.DSTV
                    || transactionType == TransactionType.PAY_BILL
                    || transactionType == TransactionType.BUY_GOODS) {
                    // In this biller group, favorites depends on shouldShowFavorites, while
                    // receipt and share follow the same money-out rules as the branch above.
                    if (configurationRepository.shouldShowFavorites()) {
                        add("action_add_to_favorites")
                    }
                    if (direction.isMoneyOut() && configurationRepository.isReceiptsEnabled()) {
                        add("action_download_receipt")
                    }
                    if (direction.isMoneyOut()) {
                        add("action_share_details")
                    }
                } else if (transactionType == TransactionType.CUSTOMER_DEPOSIT) {
                    if (direction.isMoneyOut() && isReversalFeatureEnabled(
                            OperatorType.AGENT,
                            FeatureType.REVERSE_CUSTOMER_DEPOSIT
                        )
                    ) {
                        add("action_reverse_transaction")
                    }
                } else if (transactionType == TransactionType.SELL_AIRTIME) {
                    if (direction.isMoneyOut() && isReversalFeatureEnabled(
                            OperatorType.AGENT,
                            FeatureType.REVERSE_SELL_AIRTIME)
                    ) {
                        add("action_reverse_transaction")
                    }
                    if (direction.isMoneyOut() && configurationRepository.isReceiptsEnabled()) {
                        add("action_download_receipt")
                    }
                }
            }
        }
    }

    /**
     * Keys are added in the order send again, receipt, share, reverse, and a STORES initiation
     * never receives send again or reverse.
     */
    override fun showTransactionDetailsActionList(
        transactionInfo: TransactionInfo,
        initType: InitiationType,
        direction: TransactionDirection
    ): ArrayList<String> {
        return ArrayList<String>().apply {
            val sendAgainTransactionTypes = listOf(TransactionType.PAY_TO_MOBILE)
            // Send again needs its flag, a PAY_TO_MOBILE transaction and an initiation other than
            // STORES.
            if (configurationRepository.isSendAgainEnabled() && sendAgainTransactionTypes.contains(transactionInfo.type) && initType != InitiationType.STORES) {
                add("action_send_again")
            }

            val downloadTransactionTypes = listOf(
                TransactionType.BUY_GOODS,
                TransactionType.PAY_BILL,
                TransactionType.PAY_TO_MANY,
                TransactionType.PAY_TO_MOBILE,
                TransactionType.PAY_TO_MOBILE_NUMBER,
                TransactionType.PAY_WITH_MPESA,
                TransactionType.SELL_AIRTIME
            )

            val downloadTaxTransactionTypes = listOf(
                TransactionType.SELL_FUEL,
                TransactionType.PAY_FUEL
            )

            // Because && binds tighter than ||, tax types need only the receipts flag, while the
            // other listed types also need money out; for example, SELL_FUEL with money coming in
            // and receipts on still gets a receipt.
            if (configurationRepository.isReceiptsEnabled() && (downloadTaxTransactionTypes.contains(transactionInfo.type) || direction.isMoneyOut() && downloadTransactionTypes.contains(transactionInfo.type))) {
                add("action_download_receipt")
            }

            val shareDetailsTransactionTypes = listOf(
                TransactionType.PAY_TO_MOBILE,
                TransactionType.PAY_TO_MANY,
                TransactionType.PAY_TO_MOBILE_NUMBER,
                TransactionType.PAY_TO_MOBILE_NUMBER_OD,
            )


            // By the same precedence, fuel types always get share, even with receipts off, while
            // the share-list types need money out.
            if (downloadTaxTransactionTypes.contains(transactionInfo.type) || shareDetailsTransactionTypes.contains(transactionInfo.type) && direction.isMoneyOut()) {
                add("action_share_details")
            }

            // The reversal repository is asked first, and the per-type agent rules below are used
            // only when it reports the transaction as not reversible.
            if (initType != InitiationType.STORES && reversalRepository.isTransactionReversible(transactionInfo)) {
                add("action_reverse_transaction")
            } else if (initType != InitiationType.STORES) {
                // The when has no else branch, so any other type adds no reverse action here.
                when (transactionInfo.type) {
                    TransactionType.CUSTOMER_WITHDRAWAL -> {
                        // A withdrawal at an agent is reversible here only on the money-in side,
                        // unlike deposits and airtime, which need money out.
                        if (direction.isMoneyIn() && isReversalFeatureEnabled(OperatorType.AGENT, FeatureType.REVERSE_WITHDRAW_AT_AGENT)) {
                            add("action_reverse_transaction")
                        }
                    }
                    TransactionType.CUSTOMER_DEPOSIT -> {
                        if (direction.isMoneyOut() && isReversalFeatureEnabled(OperatorType.AGENT, FeatureType.REVERSE_CUSTOMER_DEPOSIT)) {
                            add("action_reverse_transaction")
                        }
                    }
                    TransactionType.SELL_AIRTIME -> {
                        if (direction.isMoneyOut() && isReversalFeatureEnabled(OperatorType.AGENT, FeatureType.REVERSE_SELL_AIRTIME)) {
                            add("action_reverse_transaction")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false straight away when reversal is disabled globally, without reading the session
     * or decoding anything.
     */
    private fun isReversalFeatureEnabled(type: OperatorType, featureType: FeatureType): Boolean {
        val reversalEnabled = configurationRepository.isTransactionReversalEnabled()
        var enabled = false
        if (reversalEnabled) {
            // With no current operator this is null, so the comparison below matches only if the
            // decoded call also returns null.
            val operatorType = sessionRepository.getCurrentOperator()?.operatorType
            val operatorEnum = try {
                val decoded = arrayOfNulls<Any>(1)
                // The sign of this packed position sets the offset passed to decodeString as -1
                // minus that sign.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                decodeString(
                    (Gravity.getAbsoluteGravity(0, 0) + 48298).toChar(),
                    charArrayOf('\u152d', '\u656c', '\ue646', '\u1c93'),
                    -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    charArrayOf('\ud0eb', '\ud8d4', '\uaaf3', '\u30bc'),
                    charArrayOf('\u62e3', '\u3e61', '\ub2ad', '\u5ff1'),
                    decoded
                )
                // Calls an Enum accessor, looked up by its encoded name, on the operator type.
                Enum::class.java.getMethod(decoded[0] as String).invoke(type)
            } catch (e: Throwable) {
                // Failures from decoding or the reflective Enum call are unwrapped and rethrown,
                // so this check throws rather than returning false.
                throw e.cause ?: e
            }
            // Both conditions must hold: the current operator's type must equal the value obtained
            // for the passed type, and the specific feature must be enabled.
            enabled = operatorType == operatorEnum && configurationRepository.isFeatureEnabled(featureType)
        }
        return enabled
    }

    /**
     * Only these seven types get the edit-description option; every other type gets null rather
     * than an empty list, so callers must handle null.
     */
    override fun getConfirmEnrichedOptions(transactionType: ITransactionType): ArrayList<ConfirmInfoAction>? {
        return when (transactionType) {
            TransactionType.PAY_BILL,
            TransactionType.BUY_GOODS,
            TransactionType.WITHDRAW_AT_AGENT,
            TransactionType.PAY_TO_MOBILE,
            TransactionType.WITHDRAW_TO_OWNER,
            TransactionType.WITHDRAW_TO_BANK,
            TransactionType.ROLL_UP_FUNDS -> arrayListOf(
                ConfirmInfoAction.EDIT_DESCRIPTION
            )
            else -> null
        }
    }

    override fun supportsOutdatedBalance(transactionType: ITransactionType): Boolean {
        // Needs remote login enabled and a type other than the three excluded ones; for example,
        // REQUEST_TERM_LOAN returns false even with remote login on.
        return transactionType != TransactionType.ROLL_UP_ONE_STORE
                && transactionType != TransactionType.REQUEST_TERM_LOAN
                && transactionType != TransactionType.CREATE_PAYMENT_LINK
                && configurationRepository.isRemoteLoginEnabled()
    }

    override fun supportsDataMinimization(transactionType: ITransactionType): Boolean {
        // Compares by identity, which works because the TransactionType values are single
        // instances; a listed type such as PAY_BILL returns false, while an unlisted one such as
        // PAY_TO_MOBILE returns true.
        return transactionType !== TransactionType.RECEIVED_BUSINESS_PAYMENT &&
            transactionType !== TransactionType.BUSINESS_BUY_GOODS &&
            transactionType !== TransactionType.BUY_GOODS &&
            transactionType !== TransactionType.BUY_GOODS_OD &&
            transactionType !== TransactionType.PAY_BILL &&
            transactionType !== TransactionType.PAY_BILL_OD &&
            transactionType !== TransactionType.BUSINESS_PAY_BILL &&
            transactionType !== TransactionType.WITHDRAW_AT_AGENT &&
            transactionType !== TransactionType.MERCHANT_WITHDRAW_AT_AGENT &&
            transactionType !== TransactionType.REVERSAL &&
            transactionType !== TransactionType.BUY_GOODS_REVERSAL &&
            transactionType !== TransactionType.BUSINESS_BUY_GOODS_REVERSAL &&
            transactionType !== TransactionType.BUSINESS_PAY_BILL_REVERSAL &&
            transactionType !== TransactionType.STORE_ROLL_UP &&
            transactionType !== TransactionType.ROLL_UP_FUNDS &&
            transactionType !== TransactionType.SELL_AIRTIME &&
            transactionType !== TransactionType.SELL_AIRTIME_COMMISSION &&
            transactionType !== TransactionType.SELL_AIRTIME_REVERSAL &&
            transactionType !== TransactionType.WITHDRAW_AT_AGENT_REVERSAL &&
            transactionType !== TransactionType.WITHDRAW_TO_BANK &&
            transactionType !== TransactionType.WITHDRAW_TO_BANK_RTS &&
            transactionType !== TransactionType.WITHDRAW_TO_BANK_EFT &&
            transactionType !== TransactionType.WITHDRAW_TO_OWNER_REVERSAL &&
            transactionType !== TransactionType.LOAN_DISBURSEMENT &&
            transactionType !== TransactionType.OVERDRAFT_DISBURSEMENT &&
            transactionType !== TransactionType.INTERNAL_TRANSFERS &&
            transactionType !== TransactionType.LOAN_REPAYMENT &&
            transactionType !== TransactionType.OVERDRAFT_REPAYMENT &&
            transactionType !== TransactionType.RECEIVED_BUSINESS_DEPOSIT &&
            transactionType !== TransactionType.BUSINESS_DEPOSIT &&
            transactionType !== TransactionType.RECEIVED_BUSINESS_WITHDRAWAL &&
            transactionType !== TransactionType.MOVE_MONEY_FROM_WORKING_ACCOUNT &&
            transactionType !== TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT &&
            transactionType !== TransactionType.MOVE_MONEY_TO_WORKING_ACCOUNT &&
            transactionType !== TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT &&
            transactionType !== TransactionType.FLOAT_REDISTRIBUTION &&
            transactionType !== TransactionType.BANK_DEPOSIT_REVERSAL &&
            transactionType !== TransactionType.POCHI_DEPOSIT_REVERSAL &&
            transactionType !== TransactionType.BUSINESS_TO_BUSINESS_REVERSAL &&
            transactionType !== TransactionType.WITHDRAW_TO_BANK_REVERSAL &&
            transactionType !== TransactionType.BANK_DEPOSIT &&
            transactionType !== TransactionType.TUNUKIWA_REVERSAL &&
            transactionType !== TransactionType.TUNUKIWA &&
            transactionType !== TransactionType.BUSINESS_WITHDRAWAL &&
            transactionType !== TransactionType.CUSTOMER_DEPOSIT_REVERSAL &&
            transactionType !== TransactionType.COMMISSION_CLAWBACK_REVERSAL &&
            transactionType !== TransactionType.BUSINESS_DEPOSIT_REVERSAL &&
            transactionType !== TransactionType.POCHI_WITHDRAWAL_REVERSAL &&
            transactionType !== TransactionType.COMMISSION_REVERSAL &&
            transactionType !== TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL &&
            transactionType !== TransactionType.COMMISSION_ROLL_UP &&
            transactionType !== TransactionType.STAWISHA_REDEMPTION &&
            transactionType !== TransactionType.COMMISSION_RECEIVED &&
            transactionType !== TransactionType.COMMISSION_PAID &&
            transactionType !== TransactionType.FLOAT_ADVANCE &&
            transactionType !== TransactionType.BUSINESS_TO_BUSINESS &&
            transactionType !== TransactionType.FLOAT_FINANCING &&
            transactionType !== TransactionType.FLOAT_FINANCING_REPAYMENT &&
            transactionType !== TransactionType.RECEIVED_PAYMENT
    }

    override fun isSyncRequiredForTransaction(transactionType: ITransactionType): Boolean {
        // For example, CREATE_OPERATOR is exempt and returns false, while PAY_BILL is not in the
        // array and returns true.
        return transactionType !in syncExemptTransactionTypes
    }

    /**
     * The reversal time limit is switched off here, and the limit value is fixed at zero.
     */
    override val isTransactionReversalTimeLimitEnabled: Boolean = false
    override val transactionReversalTimeLimit: Int = 0
}
