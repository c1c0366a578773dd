/*
 * Turns failed transaction responses into the error states the org app shows. Each public method
 * takes an ErrorType, most often a network error with a code such as "400-9", plus the transaction
 * type. It returns error data, a full error screen, or null when nothing matches. Pre-validation
 * and both confirmation entry points first ask commonErrorState, which covers limits, permissions,
 * phone number, bill reference, system failure and lost connection; only when that gives null do
 * they use their own code tables. All insufficient-funds messages are built by
 * insufficientFundsInfo, and the only state held is the configuration repository plus a lazily
 * cached bill-reference flag.
 */
package com.dortatra.mpesa.orgcore.transactions

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.models.BusinessType
import com.obsarix.transactions.models.getBillReferenceType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountUtils
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

/**
 * Subclass of ErrorTransactionHandler whose overrides do the mapping. configurationRepository
 * supplies three things: the display currency used when no currency is given, the bill-reference
 * flag for "400-26", and, when it is an OrgConfigurationRepository, the primary operator check
 * used for withdraw-to-owner balance limit texts.
 */
class OrgErrorTransactionHandler(
    private val configurationRepository: ConfigurationRepository
) : ErrorTransactionHandler() {

    /**
     * Read from configuration the first time a "400-26" error is mapped, then kept for the life of
     * this handler, so a later change to that setting is not seen by an existing instance.
     */
    private val billReferenceEnabled by lazy { configurationRepository.useBillReferenceInsteadOfAccountNumber() }

    /**
     * Fallback error for a request with no specific mapping; it keeps the given type and request
     * name and always asks for the PIN label to be visible and the error to be shown.
     */
    override fun getGenericError(errorType: ErrorType, requestName: String): ErrorState.ErrorData.DefaultError =
        ErrorState.ErrorData.DefaultError(
            errorType,
            requestName,
            isPinLabelVisible = true,
            shouldDisplayError = true
        )

    /**
     * KYC lookups use their own table and never pass through commonErrorState. Any error that is
     * not Network.Generic, and any unlisted code, becomes KycError. "403-42" alone gives null, so
     * the caller gets no error state for it. "403-94" is handed to the vicinity mapping, which
     * returns a full screen rather than error data.
     */
    override fun getKYCTransactionErrorInfo(errorType: ErrorType, transactionType: ITransactionType) =
        when (errorType) {
            is ErrorType.Network.Generic -> when (errorType.errorCode) {
                "400-15" -> {
                    // The same "400-15" code means an invalid phone number only for pay-to-mobile;
                    // every other type treats it as a KYC failure.
                    if (transactionType == TransactionType.PAY_TO_MOBILE) ErrorState.ErrorData.InvalidMSISDNNumber
                    else ErrorState.ErrorData.KycError
                }
                "400-28" -> ErrorState.ErrorData.InvalidTillNumber()
                "400-29" -> ErrorState.ErrorData.InvalidRecipient
                "400-24" -> ErrorState.ErrorData.InvalidShortCode
                "400-33" -> ErrorState.ErrorData.CustomerNotRegistered
                "403-94" -> getVicinityAndGeolocationErrorInfo(errorType, transactionType)
                "403-52" -> {
                    // Only customer deposits show "403-52" as an unregistered customer; all other
                    // types show a KYC error.
                    if (transactionType == TransactionType.CUSTOMER_DEPOSIT) ErrorState.ErrorData.CustomerNotRegistered
                    else ErrorState.ErrorData.KycError
                }
                "403-42" -> null
                else -> ErrorState.ErrorData.KycError
            }
            else -> ErrorState.ErrorData.KycError
        }

    /**
     * Picks a full-screen vicinity error. A Generic error whose additionalFields carry the inner
     * code "1001" gets the agent location screen. Missing additionalFields or any other inner code
     * goes to screenForVicinity. Any ErrorType other than Network.Generic gives null.
     */
    override fun getVicinityAndGeolocationErrorInfo(
        errorType: ErrorType,
        transactionType: ITransactionType,
    ) = if (errorType is ErrorType.Network.Generic) {
        if (errorType.additionalFields?.errorCode == "1001") {
            ErrorState.ErrorScreen(ErrorType.VicinityError.AgentLocation)
        } else {
            screenForVicinity(transactionType)
        }
    } else {
        null
    }

    /**
     * Only the three deposit types (customer, business, agent) get the deposit screen, and every
     * other type gets the withdraw screen. Example: AGENT_DEPOSIT gives VicinityDeposit, while
     * PAY_BILL or BUY_GOODS gives VicinityWithdraw.
     */
    private fun screenForVicinity(transactionType: ITransactionType) =
        if (transactionType == TransactionType.CUSTOMER_DEPOSIT ||
            transactionType == TransactionType.BUSINESS_DEPOSIT ||
            transactionType == TransactionType.AGENT_DEPOSIT
        ) {
            ErrorState.ErrorScreen(ErrorType.VicinityError.VicinityDeposit)
        } else {
            ErrorState.ErrorScreen(ErrorType.VicinityError.VicinityWithdraw)
        }

    /**
     * Error shown before a transaction is confirmed. commonErrorState is tried first, and this
     * table is read only when it returns null, so a code handled there, such as "400-16", never
     * reaches this table. Non-Generic errors other than NoConnection, and codes in neither table,
     * end in null. Example: "400-9" on DSTV is not in commonErrorState. It goes to
     * screenWithCurrencyContext and gives an insufficient-funds info with its description hidden.
     */
    override fun getPreValidationTransactionErrorInfo(
        errorType: ErrorType,
        transactionType: ITransactionType,
        transactionAmount: String,
        businessType: BusinessType,
        currency: String?
    ) = commonErrorState(errorType, transactionType, businessType) ?: when (errorType) {
        is ErrorType.Network.Generic -> when (errorType.errorCode) {
            "400-9" -> screenWithCurrencyContext(
                transactionType,
                currency,
                transactionAmount,
                errorType
            )
            "400-28" -> ErrorState.ErrorData.InvalidTillNumber()
            "400-29" -> {
                // For business withdrawal and deposit, "400-29" means the agent store entered does
                // not match, shown inline on the screen. Pay bill treats it as a bad recipient,
                // and every other type as a bad till number.
                if (transactionType == TransactionType.BUSINESS_WITHDRAWAL || transactionType == TransactionType.BUSINESS_DEPOSIT) {
                    ErrorState.ErrorData.InScreenInfo.MatchingError(
                        TextResource(R.string.withdrawAtAgent_agent_store_doesntMatch)
                    )
                } else if (transactionType == TransactionType.PAY_BILL) {
                    ErrorState.ErrorData.InvalidRecipient
                } else {
                    ErrorState.ErrorData.InvalidTillNumber()
                }
            }
            "400-24" -> ErrorState.ErrorData.InvalidShortCode
            "400-8" -> {
                // The balance limit on pre-validation carries the general error title.
                // transactionErrorInfo builds the same per-type message table with a null title,
                // so a new type or text has to be added in both places.
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.MaximumBalance(
                        TextResource(R.string.generalError_title),
                        TextResource(
                            when (transactionType) {
                                TransactionType.PAY_TO_MOBILE -> R.string.generalError_balanceLimitReachedPayCustomer
                                TransactionType.PAY_BILL -> R.string.generalError_balanceLimitReachedPayBill
                                TransactionType.BUY_GOODS -> R.string.generalError_balanceLimitReachedBuyGoods
                                TransactionType.WITHDRAW_AT_AGENT -> R.string.generalError_balanceLimitReachedWithdrawAtAgent
                                // The primary operator wording is used only when the repository is
                                // an OrgConfigurationRepository and isPrimaryOperator returns
                                // true. Any other repository type, or false, gives the standard
                                // withdraw-to-owner text.
                                TransactionType.WITHDRAW_TO_OWNER ->
                                    if((configurationRepository as? OrgConfigurationRepository<*>)?.isPrimaryOperator() == true) {
                                        R.string.generalError_balanceLimitReachedWithdrawToOwnerPrimaryTillOperator
                                    } else {
                                        R.string.generalError_balanceLimitReachedWithdrawToOwner
                                    }
                                TransactionType.ROLL_UP_FUNDS -> R.string.generalError_balanceLimitReachedRollUp
                                TransactionType.SELL_AIRTIME -> R.string.generalError_balanceLimitReachedSellAirtime
                                TransactionType.ROLL_UP_ONE_STORE -> R.string.generalError_balanceLimitReachedRollUpOneStore
                                TransactionType.ROLL_UP_ALL_STORES -> R.string.generalError_balanceLimitReachedRollUpAllStores
                                TransactionType.WITHDRAW_TO_OTHER_BANK -> R.string.generalError_balanceLimitReachedWithdrawToOtherBank
                                TransactionType.CUSTOMER_DEPOSIT -> R.string.generalError_balanceLimitReachedCustomerDeposit
                                else -> {
                                    // PAY_FUEL is tested inside the else branch and gets its own
                                    // text; every type not named above gets the generic balance
                                    // limit message.
                                    if (transactionType == TransactionType.PAY_FUEL) {
                                        R.string.generalError_balanceLimitReachedPayFuel
                                    } else {
                                        R.string.generalError_balanceLimitReached
                                    }
                                }
                            }
                        )
                    )
                )
            }
            "400-33" -> if (transactionType != TransactionType.WITHDRAW_TO_OWNER) ErrorState.ErrorData.CustomerNotRegistered else null
            "403-55" ->
                if (transactionType == TransactionType.WITHDRAW_AT_AGENT)
                    // Only withdraw-at-agent turns "403-55" into the inline store mismatch
                    // message; other types get null. In the same way, "400-33" above gives null
                    // for withdraw-to-owner and an unregistered-customer error for every other
                    // type.
                    ErrorState.ErrorData.InScreenInfo.MatchingError(
                        TextResource(R.string.withdrawAtAgent_agent_store_doesntMatch)
                    )
                else null
            else -> null
        }
        else -> null
    }

    /**
     * Pre-validation form of insufficient funds. The description is asked for only when the type
     * is outside the five bill-style types listed. No accountType is passed, so a move-money
     * description here is built from an empty account type. Example: PAY_TO_MOBILE with amount
     * "250" asks for the description; UTILITY_PAYMENT does not and ends with a null description.
     */
    private fun screenWithCurrencyContext(
        transactionType: ITransactionType,
        currency: String?,
        transactionAmount: String,
        errorType: ErrorType.Network.Generic
    ) = insufficientFundsInfo(
        transactionType,
        currency,
        transactionAmount,
        errorType = errorType,
        shouldDisplayAmountInfo = transactionType !in listOf(
            TransactionType.UTILITY_PAYMENT,
            TransactionType.CANAL_PLUS,
            TransactionType.DSTV,
            TransactionType.ETHIOPIAN_AIRLINES,
            TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES
        )
    )

    /**
     * Confirmation error for a general ITransactionType. It uses commonErrorState first, then
     * transactionErrorInfo with the caller's currency. No accountType is given, so the move-money
     * account name is parsed from an empty string.
     */
    override fun getConfirmationTransactionErrorInfo(
        errorType: ErrorType,
        transactionType: ITransactionType,
        transactionAmount: String,
        businessType: BusinessType,
        currency: String?
    ) = commonErrorState(errorType, transactionType, businessType) ?: transactionErrorInfo(
        errorType,
        transactionType,
        currency = currency,
        amount = transactionAmount
    )

    /**
     * Same two-stage lookup as getConfirmationTransactionErrorInfo, but it takes a concrete
     * TransactionType and an accountType and passes no currency. Insufficient-funds text therefore
     * always uses the repository's display currency. businessType defaults to REGULAR, which only
     * affects the "400-26" bill reference hint.
     */
    fun getSpecificConfirmationTransactionErrorInfo(
        errorType: ErrorType,
        transactionType: TransactionType,
        transactionAmount: String,
        businessType: BusinessType = BusinessType.REGULAR,
        accountType: String? = null
    ) = commonErrorState(errorType, transactionType, businessType) ?: transactionErrorInfo(
        errorType,
        transactionType,
        accountType,
        amount = transactionAmount
    )

    /**
     * Second-stage table for confirmation errors; it returns null for non-Generic errors and
     * unlisted codes. accountType and currency both default to null, so each confirmation entry
     * point supplies only the one it has.
     */
    private fun transactionErrorInfo(
        errorType: ErrorType,
        transactionType: ITransactionType,
        accountType: String? = null,
        currency: String? = null,
        amount: String,
    ) = when (errorType) {
        is ErrorType.Network.Generic -> {
            // Codes here are reached only after commonErrorState returned null for the same error.
            // "400-9" calls insufficientFundsInfo without shouldDisplayAmountInfo, so that flag
            // stays false. The description is then dropped for every type except move-money and
            // sell-fuel-by-code, while the title and available balance remain. "400-119" builds an
            // Info with no title or description.
            when (errorType.errorCode) {
                "400-22" -> ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.WrongPin(
                        null,
                        TextResource(R.string.common_wrongPin)
                    )
                )
                "400-9" -> insufficientFundsInfo(
                    transactionType,
                    currency,
                    amount,
                    accountType,
                    errorType)
                "400-28" -> ErrorState.ErrorData.InvalidTillNumber(
                    ErrorInfo.Info(null, TextResource(R.string.common_invalidTillNumber))
                )
                "400-119" -> ErrorState.ErrorData.Transaction.Info(
                    error = ErrorInfo.Info(
                        null,
                        null,
                        true,
                        false
                    )
                )
                "400-8" -> ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.MaximumBalance(
                        null,
                        TextResource(
                            when (transactionType) {
                                // Same per-type balance limit texts as the pre-validation table,
                                // including the primary operator check and the pay fuel fallback,
                                // but without a title.
                                TransactionType.PAY_TO_MOBILE -> R.string.generalError_balanceLimitReachedPayCustomer
                                TransactionType.PAY_BILL -> R.string.generalError_balanceLimitReachedPayBill
                                TransactionType.BUY_GOODS -> R.string.generalError_balanceLimitReachedBuyGoods
                                TransactionType.WITHDRAW_AT_AGENT -> R.string.generalError_balanceLimitReachedWithdrawAtAgent
                                TransactionType.WITHDRAW_TO_OWNER ->
                                    if((configurationRepository as? OrgConfigurationRepository<*>)?.isPrimaryOperator() == true) {
                                        R.string.generalError_balanceLimitReachedWithdrawToOwnerPrimaryTillOperator
                                    } else {
                                        R.string.generalError_balanceLimitReachedWithdrawToOwner
                                    }
                                TransactionType.ROLL_UP_FUNDS -> R.string.generalError_balanceLimitReachedRollUp
                                TransactionType.SELL_AIRTIME -> R.string.generalError_balanceLimitReachedSellAirtime
                                TransactionType.ROLL_UP_ONE_STORE -> R.string.generalError_balanceLimitReachedRollUpOneStore
                                TransactionType.ROLL_UP_ALL_STORES -> R.string.generalError_balanceLimitReachedRollUpAllStores
                                TransactionType.WITHDRAW_TO_OTHER_BANK -> R.string.generalError_balanceLimitReachedWithdrawToOtherBank
                                TransactionType.CUSTOMER_DEPOSIT -> R.string.generalError_balanceLimitReachedCustomerDeposit
                                else -> {
                                    if (transactionType == TransactionType.PAY_FUEL) {
                                        R.string.generalError_balanceLimitReachedPayFuel
                                    } else {
                                        R.string.generalError_balanceLimitReached
                                    }
                                }
                            }
                        )
                    )
                )
                "409-3" -> ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        errorTitle = TextResource(R.string.transaction_error_anotherTransactionInProgress_title),
                        errorDescription = TextResource(R.string.transaction_error_anotherTransactionInProgress_message)
                    )
                )
                else -> null
            }
        }
        else -> null
    }

    /**
     * Mappings shared by pre-validation and both confirmation paths. A null return means the code
     * is not handled here and lets the caller's own table decide; "500-9" uses this for unlisted
     * types. NoConnection is the only non-Generic error mapped, to an inline no-network label on
     * the PIN pad.
     */
    private fun commonErrorState(
        errorType: ErrorType,
        transactionType: ITransactionType,
        businessType: BusinessType
    ) = when (errorType) {
        is ErrorType.Network.Generic -> when (errorType.errorCode) {
            "403-38" -> {
                // Missing permissions uses the same title and text for every transaction type.
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        errorTitle = TextResource(R.string.generalError_missingPermissions_title),
                        errorDescription = TextResource(R.string.generalError_missingPermissions)
                    )
                )
            }
            "400-16" -> {  //min
                val title = TextResource(R.string.preValidation_error_amountLessThanMinimum_title)

                // Per-type minimum amount text under one shared title. Any type not listed, for
                // example pay fuel or a deposit, gets the generic minimum message.
                val message = when (transactionType) {
                    TransactionType.WITHDRAW_TO_OWNER -> R.string.generalError_amountIsLessThanMinimumWithdrawToOwner
                    TransactionType.WITHDRAW_AT_AGENT -> R.string.generalError_amountIsLessThanMinimumWithdrawAtAgent
                    TransactionType.WITHDRAW_TO_BANK -> R.string.generalError_amountIsLessThanMinimumWithdrawToBank
                    TransactionType.BUY_GOODS -> R.string.generalError_amountIsLessThanMinimumBuyGoods
                    TransactionType.PAY_BILL -> R.string.generalError_amountIsLessThanMinimumPayBill
                    TransactionType.PAY_TO_MOBILE -> R.string.generalError_amountIsLessThanMinimumPayCustomer
                    TransactionType.ROLL_UP_FUNDS -> R.string.generalError_amountIsLessThanMinimumRollUp
                    TransactionType.SELL_AIRTIME -> R.string.generalError_amountIsLessThanMinimumSellAirtime
                    TransactionType.ROLL_UP_ONE_STORE -> R.string.generalError_amountIsLessThanMinimumRollUpOneStore
                    TransactionType.ROLL_UP_ALL_STORES -> R.string.generalError_amountIsLessThanMinimumRollUpAllStores
                    TransactionType.WITHDRAW_TO_OTHER_BANK -> R.string.generalError_amountIsLessThanMinimumWithdrawToOtherBank
                    TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS -> R.string.generalError_amountIsLessThanMinimumMoveMoney
                    TransactionType.BUSINESS_WITHDRAWAL -> R.string.generalError_amountIsLessThanMinimumBusinessWithdrawal
                    else -> R.string.generalError_amountIsLessThanMinimum
                }
                // Minimum, per-transaction maximum and daily limit each use their own ErrorInfo
                // kind (MinimumLimit, MaximumLimit, MaximumDaily), so they stay distinguishable
                // even where the text is generic.
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.MinimumLimit(
                        title,
                        TextResource(message)
                    )
                )
            }
            "400-10" -> {  //max per transaction
                val title = TextResource(R.string.validateTransaction_subtitle_maximumTransfer)
                // The per-transaction maximum lists the same types as the minimum table; unlisted
                // types get the general maximum-transfer-reached text.
                val message = when (transactionType) {
                    TransactionType.WITHDRAW_TO_OWNER -> R.string.generalError_amountIsMoreThanMaximumWithdrawToOwner
                    TransactionType.WITHDRAW_AT_AGENT -> R.string.generalError_amountIsMoreThanMaximumWithdrawAtAgent
                    TransactionType.WITHDRAW_TO_BANK -> R.string.generalError_amountIsMoreThanMaximumWithdrawToBank
                    TransactionType.BUY_GOODS -> R.string.generalError_amountIsMoreThanMaximumBuyGoods
                    TransactionType.PAY_BILL -> R.string.generalError_amountIsMoreThanMaximumPayBill
                    TransactionType.PAY_TO_MOBILE -> R.string.generalError_amountIsMoreThanMaximumPayCustomer
                    TransactionType.ROLL_UP_FUNDS -> R.string.generalError_amountIsMoreThanMaximumRollUp
                    TransactionType.SELL_AIRTIME -> R.string.generalError_amountIsMoreThanMaximumSellAirtime
                    TransactionType.ROLL_UP_ONE_STORE -> R.string.generalError_amountIsMoreThanMaximumRollUpOneStore
                    TransactionType.ROLL_UP_ALL_STORES -> R.string.generalError_amountIsMoreThanMaximumRollUpAllStores
                    TransactionType.WITHDRAW_TO_OTHER_BANK -> R.string.generalError_amountIsMoreThanMaximumWithdrawToOtherBank
                    TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS -> R.string.generalError_amountIsMoreThanMaximumMoveMoney
                    TransactionType.BUSINESS_WITHDRAWAL -> R.string.generalError_amountIsMoreThanMaximumBusinessWithdrawal
                    else -> R.string.generalError_maximumTransferReached
                }
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.MaximumLimit(
                        title,
                        TextResource(message)
                    )
                )
            }
            "400-11" -> {  //max limit per day
                val title = TextResource(R.string.validateTransaction_subtitle_maximumDailyTransfer)
                // The daily limit table does not list move-money or business withdrawal, unlike
                // the minimum and maximum tables, so those two get the generic daily limit text.
                val message = when (transactionType) {
                    TransactionType.WITHDRAW_TO_OWNER -> R.string.generalError_transactionDailyLimitReachedWithdrawToOwner
                    TransactionType.WITHDRAW_AT_AGENT -> R.string.generalError_transactionDailyLimitReachedWithdrawAtAgent
                    TransactionType.WITHDRAW_TO_BANK -> R.string.generalError_transactionDailyLimitReachedWithdrawToBank
                    TransactionType.PAY_TO_MOBILE -> R.string.generalError_transactionDailyLimitReachedPayCustomer
                    TransactionType.PAY_BILL -> R.string.generalError_transactionDailyLimitReachedPayBill
                    TransactionType.BUY_GOODS -> R.string.generalError_transactionDailyLimitReachedBuyGoods
                    TransactionType.ROLL_UP_FUNDS -> R.string.generalError_transactionDailyLimitReachedRollUp
                    TransactionType.SELL_AIRTIME -> R.string.generalError_transactionDailyLimitReachedRollUp
                    TransactionType.ROLL_UP_ONE_STORE -> R.string.generalError_transactionDailyLimitReachedRollUpOneStore
                    TransactionType.ROLL_UP_ALL_STORES -> R.string.generalError_transactionDailyLimitReachedRollUpAllStores
                    TransactionType.WITHDRAW_TO_OTHER_BANK -> R.string.generalError_transactionDailyLimitReachedWithdrawToOtherBank
                    else -> R.string.generalError_transactionDailyLimitReached
                }
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.MaximumDaily(
                        title,
                        TextResource(message)
                    )
                )
            }
            "400-15" -> {
                // Unsupported phone number: withdraw-to-owner has its own wording and all other
                // types share one. The KYC path maps the same "400-15" code differently and never
                // comes through here.
                val title = TextResource(R.string.generalError_msisdnNotSupported_title)
                val message = if (transactionType == TransactionType.WITHDRAW_TO_OWNER) {
                    TextResource(R.string.generalError_withdrawToOwner_msisdnNotSupported)
                } else {
                    TextResource(R.string.generalError_msisdnNotSupported)
                }
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.InvalidMsisdn(
                        title,
                        message
                    )
                )
            }
            "400-26" -> {
                // The hint resource comes from getBillReferenceType, chosen by the business type
                // and the cached bill-reference flag. The first time this branch runs, the flag is
                // read from configuration.
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(
                        null,
                        TextResource(
                            businessType.getBillReferenceType(
                                isBillReferenceEnabled()
                            ).errorHintRes
                        )
                    )
                )
            }
            "500-9" -> {
                // System failure text exists only for the three roll-up types and for the listed
                // payment and withdrawal types, including the mini app buy goods and pay bill
                // variants. Any other type leaves message null.
                val message = if (transactionType == TransactionType.ROLL_UP_FUNDS ||
                    transactionType == TransactionType.ROLL_UP_ONE_STORE ||
                    transactionType == TransactionType.ROLL_UP_ALL_STORES
                ) {
                    TextResource(R.string.generalError_systemFailureRollUp)
                } else if (transactionType == TransactionType.BUY_GOODS ||
                    transactionType == TransactionType.MINI_APP_BUY_GOODS ||
                    transactionType == TransactionType.MINI_APP_PAY_BILL ||
                    transactionType == TransactionType.PAY_BILL ||
                    transactionType == TransactionType.PAY_TO_MOBILE ||
                    transactionType == TransactionType.WITHDRAW_AT_AGENT ||
                    transactionType == TransactionType.WITHDRAW_TO_OWNER
                ) {
                    TextResource(R.string.generalError_systemFailureOverdraw)
                } else {
                    null
                }
                // When message is null, no error is built and the caller falls back to its own
                // table. Neither caller table has a "500-9" entry, so the overall result for such
                // a type is null.
                message?.let {
                    ErrorState.ErrorData.Transaction.Info(
                        ErrorInfo.SystemFailure(
                            TextResource(R.string.transaction_error_systemFailure_title),
                            it
                        )
                    )
                }
            }
            else -> null
        }
        is ErrorType.Network.NoConnection -> ErrorState.ErrorData.InScreenInfo.NoConnection(
            TextResource(R.string.pinPad_pinLabelNoNetworkError)
        )
        else -> null
    }

    /**
     * Reading through this accessor triggers the lazy configuration read of billReferenceEnabled
     * on first use.
     */
    private fun isBillReferenceEnabled() = billReferenceEnabled

    /**
     * Builds the insufficient-funds error. The title is the general one only for
     * sell-fuel-by-code. The description picks a per-type string filled with currency and amount,
     * using the repository's display currency when currency is null. It is kept only for
     * move-money, sell-fuel-by-code, or when shouldDisplayAmountInfo is true. Example: PAY_BILL,
     * currency null, amount "250", flag true gives the pay-bill text with display currency and
     * "250".
     */
    private fun insufficientFundsInfo(
        transactionType: ITransactionType,
        currency: String?,
        amount: String,
        accountType: String? = null,
        errorType: ErrorType.Network.Generic,
        shouldDisplayAmountInfo: Boolean = false
    ) = ErrorState.ErrorData.Transaction.Info(
        ErrorInfo.InsufficientFunds(
            errorTitle = if (transactionType == TransactionType.SELL_FUEL_BY_CODE) {
                TextResource(R.string.generalError_title)
            } else {
                TextResource(R.string.transaction_error_insufficientFunds_title)
            },
            errorDescription = when {
                // Each amount-bearing branch nests the same currency-format resource, with the
                // currency text and the amount text as its two arguments, and passes it as the
                // argument of that type's message. The amount string is passed through unchanged.
                transactionType == TransactionType.WITHDRAW_TO_OWNER -> {
                    TextResource(
                        R.string.transaction_error_withdrawOwner_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.WITHDRAW_AT_AGENT -> {
                    TextResource(
                        R.string.transaction_error_withdrawAtAgent_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.WITHDRAW_TO_BANK -> {
                    TextResource(
                        R.string.transaction_error_withdrawToBank_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.PAY_TO_MOBILE -> {
                    TextResource(
                        R.string.transaction_error_payCustomer_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.PAY_BILL || transactionType == TransactionType.DSTV ||
                    transactionType == TransactionType.CANAL_PLUS || transactionType == TransactionType.ETHIOPIAN_AIRLINES ||
                    transactionType == TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> {
                    TextResource(
                        R.string.transaction_error_payBill_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.BUY_GOODS -> {
                    TextResource(
                        R.string.transaction_error_buyGoods_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.ROLL_UP_FUNDS -> {
                    TextResource(
                        R.string.transaction_error_rollUp_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.SELL_AIRTIME -> {
                    TextResource(
                        R.string.transaction_error_sellAirtime_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.ROLL_UP_ONE_STORE -> {
                    TextResource(
                        R.string.transaction_error_rollUpOneStore_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.PAY_TERM_LOAN -> {
                    TextResource(
                        R.string.transaction_error_payLoan_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                    TextResource(
                        R.string.transaction_error_withdrawToOtherBank_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS -> {
                    // Move-money has a second argument, the account name that AccountUtils parses
                    // from accountType. A null accountType becomes an empty string before parsing,
                    // and only getSpecificConfirmationTransactionErrorInfo passes a real
                    // accountType.
                    val message = TextResource(
                        R.string.transaction_error_moveMoney_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        ),
                        TextResource(with(AccountUtils) { accountType.orEmpty().parseToAccountName() })
                    )
                    message
                }
                transactionType == TransactionType.FLOAT_ADMINISTRATION -> {
                    TextResource(
                        R.string.transaction_error_floatAdministration_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                transactionType == TransactionType.PAY_FUEL -> {
                    TextResource(
                        R.string.transaction_error_payFuel_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
                // Sell-fuel-by-code uses a plain default description with no amount or currency.
                // Together with the general title and the null available amount below, it shows no
                // balance details.
                transactionType == TransactionType.SELL_FUEL_BY_CODE -> {
                    TextResource(R.string.generalError_default_description)
                }
                else -> {
                    // Any type not matched above gets the generic insufficient-funds text, with
                    // the same currency and amount formatting.
                    TextResource(
                        R.string.transaction_error_insufficientFunds,
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(
                                currency ?: configurationRepository.getDisplayCurrency()
                            ), TextResource(amount)
                        )
                    )
                }
            }.takeIf {
                // move-money and fuel-by-code messages are always shown
                when {
                    transactionType == TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS -> true
                    transactionType == TransactionType.SELL_FUEL_BY_CODE -> true
                    else -> shouldDisplayAmountInfo
                }
            },
            availableAmount = if (transactionType == TransactionType.SELL_FUEL_BY_CODE) {
                // No available balance is given for sell-fuel-by-code, even when the error carries
                // one.
                null
            } else {
                // Null when the error has no additionalFields or no available balance in them;
                // otherwise the amount is passed on as received.
                errorType.additionalFields?.availableBalance?.amount
            }
        )
    )
}
