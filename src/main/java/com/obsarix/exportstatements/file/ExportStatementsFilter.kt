/*
 * Models the filter choices for exporting statements as a closed set of cases and converts them in
 * three ways: to a tappable quick action with an id, title, icon and color, to a selectable
 * bottom-sheet option for account choices, and to a string code in filterName. The two companion
 * lookups run the first two conversions backwards, turning the id of a tapped action or selected
 * option back into an equal filter, so a filter can go out to the UI as an id and come back
 * intact. Transaction-kind filters and account filters form separate halves: each mapper accepts
 * only one half and throws IllegalStateException for the other, so callers must send each filter
 * to the matching mapper.
 */
package com.obsarix.exportstatements.file

import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType

/**
 * Singleton cases stand for fixed groups with no parameters. The three data classes each wrap one
 * enum value and compare by that value, which lets a filter rebuilt from an id equal the one that
 * produced it.
 */
sealed class ExportStatementsFilter {
    object AllTransactionsFilter : ExportStatementsFilter()
    object OthersTransactionsFilter : ExportStatementsFilter()
    object CommissionsTransactionsFilter : ExportStatementsFilter()
    object FeesTransactionsFilter : ExportStatementsFilter()
    object MoveMoneyTransactionsFilter : ExportStatementsFilter()
    object FloatManagementTransactionsFilter : ExportStatementsFilter()
    /**
     * AllAccountsFilter belongs with AccountFilter: mapToBottomSheetOption and the option-id
     * lookup handle it, and mapToQuickAction rejects it.
     */
    object AllAccountsFilter : ExportStatementsFilter()
    data class DirectionFilter(val direction: Direction) : ExportStatementsFilter()
    data class TransactionFilter(val transactionType: TransactionType) : ExportStatementsFilter()
    data class AccountFilter(val accountType: AccountType) : ExportStatementsFilter()

    /**
     * Builds the quick action for a transaction-kind filter. Icons and colors are resolved through
     * getAttributeId from theme attributes, except for PAY_FUEL. Every id produced here is listed
     * in getExportStatementsFilterFromQuickAction, so passing the result's id back there yields a
     * filter equal to this one. AllAccountsFilter and AccountFilter reach the final else and
     * throw.
     */
    fun mapToQuickAction(): QuickAction {
        return when (this) {
            is AllTransactionsFilter -> QuickAction(
                id = R.id.action_all_transactions_id,
                title = R.string.exportStatements_action_allTransactions,
                icon = getAttributeId(R.attr.exportAllTransactionsIcon),
                color = getAttributeId(R.attr.exportAllTransactionsColor)
            )
            is OthersTransactionsFilter -> QuickAction(
                id = R.id.action_others_transactions_id,
                title = R.string.exportStatements_action_othersTransactions,
                icon = getAttributeId(R.attr.exportOtherIcon),
                color = getAttributeId(R.attr.exportOtherColor)
            )
            is CommissionsTransactionsFilter -> QuickAction(
                id = R.id.action_commissions_transactions_id,
                title = R.string.exportStatements_action_commissions,
                icon = getAttributeId(R.attr.exportCommissionsIcon),
                color = getAttributeId(R.attr.exportCommissionsColor)
            )
            is FeesTransactionsFilter -> QuickAction(
                id = R.id.action_fees_transactions_id,
                title = R.string.exportStatements_action_fees,
                icon = getAttributeId(R.attr.exportFeesIcon),
                color = getAttributeId(R.attr.exportFeesColor)
            )
            is MoveMoneyTransactionsFilter -> QuickAction(
                id = R.id.action_move_money_transactions_id,
                title = R.string.exportStatements_action_moveMoney,
                icon = getAttributeId(R.attr.exportMoveMoneyIcon),
                color = getAttributeId(R.attr.exportMoveMoneyColor)
            )
            is FloatManagementTransactionsFilter -> QuickAction(
                id = R.id.action_float_management_transactions_id,
                title = R.string.exportStatements_action_floatManagement,
                icon = getAttributeId(R.attr.exportFloatManagementIcon),
                color = getAttributeId(R.attr.exportFloatManagementColor)
            )
            is DirectionFilter -> {
                // There is no else branch, so this when must stay exhaustive over Direction. A new
                // Direction value stops it compiling until a mapping is added here and in the
                // companion lookup.
                when (direction) {
                    Direction.MONEY_IN -> QuickAction(
                        id = R.id.action_money_in_transactions_id,
                        title = R.string.exportStatements_action_moneyIn,
                        icon = getAttributeId(R.attr.exportDepositIcon),
                        color = getAttributeId(R.attr.exportDepositColor)
                    )
                    Direction.MONEY_OUT -> QuickAction(
                        id = R.id.action_money_out_transactions_id,
                        title = R.string.exportStatements_action_moneyOut,
                        icon = getAttributeId(R.attr.exportPayIcon),
                        color = getAttributeId(R.attr.exportPayColor)
                    )
                }
            }
            is TransactionFilter -> when (this.transactionType) {
                // Only the transaction types listed below get an action; any other TransactionType
                // falls to the else and throws. A new type needs a branch here and a matching id
                // in the companion lookup. If its code should differ from its enum name, it also
                // needs a case in filterName.
                TransactionType.SEND_MONEY -> QuickAction(
                    id = R.id.action_send_money_transactions_id,
                    title = R.string.exportStatements_action_sendMoney,
                    icon = getAttributeId(R.attr.exportSendMoneyIcon),
                    color = getAttributeId(R.attr.exportSendMoneyColor)
                )
                TransactionType.BUSINESS_WITHDRAWAL -> QuickAction(
                    id = R.id.action_business_withdrawal_transactions_id,
                    title = R.string.exportStatements_action_businessWithdrawal,
                    icon = getAttributeId(R.attr.exportBusinessWithdrawalIcon),
                    color = getAttributeId(R.attr.exportBusinessWithdrawalColor)
                )
                TransactionType.CUSTOMER_WITHDRAWAL -> QuickAction(
                    id = R.id.action_customer_withdrawal_transactions_id,
                    title = R.string.exportStatements_action_customerWithdrawal,
                    icon = getAttributeId(R.attr.exportCustomerWithdrawalIcon),
                    color = getAttributeId(R.attr.exportCustomerWithdrawalColor)
                )
                TransactionType.BUSINESS_DEPOSIT -> QuickAction(
                    id = R.id.action_business_deposit_transactions_id,
                    title = R.string.exportStatements_action_businessDeposit,
                    icon = getAttributeId(R.attr.exportBusinessDepositIcon),
                    color = getAttributeId(R.attr.exportBusinessDepositColor)
                )
                TransactionType.CUSTOMER_DEPOSIT -> QuickAction(
                    id = R.id.action_customer_deposit_transactions_id,
                    title = R.string.exportStatements_action_customerDeposit,
                    icon = getAttributeId(R.attr.exportCustomerDepositIcon),
                    color = getAttributeId(R.attr.exportCustomerDepositColor)
                )
                TransactionType.GIVE_CASH -> QuickAction(
                    id = R.id.action_give_cash_transactions_id,
                    title = R.string.exportStatements_action_giveCash,
                    icon = getAttributeId(R.attr.exportGiveCashIcon),
                    color = getAttributeId(R.attr.exportGiveCashColor)
                )
                TransactionType.PAY_BILL -> QuickAction(
                    id = R.id.action_pay_bill_transactions_id,
                    title = R.string.exportStatements_action_payBill,
                    icon = getAttributeId(R.attr.exportPayBillIcon),
                    color = getAttributeId(R.attr.exportPayBillColor)
                )
                TransactionType.BUY_GOODS -> QuickAction(
                    id = R.id.action_buy_goods_transactions_id,
                    title = R.string.exportStatements_action_buyGoods,
                    icon = getAttributeId(R.attr.exportBuyGoodsIcon),
                    color = getAttributeId(R.attr.exportBuyGoodsColor)
                )
                TransactionType.WITHDRAW -> QuickAction(
                    id = R.id.action_withdraw_transactions_id,
                    title = R.string.exportStatements_action_withdraw,
                    icon = getAttributeId(R.attr.exportWithdrawIcon),
                    color = getAttributeId(R.attr.exportWithdrawColor)
                )
                TransactionType.WITHDRAW_AT_AGENT -> QuickAction(
                    id = R.id.action_withdraw_at_agent_transactions_id,
                    title = R.string.exportStatements_action_withdrawAtAgent,
                    icon = getAttributeId(R.attr.exportWithdrawAtAgentIcon),
                    color = getAttributeId(R.attr.exportWithdrawAtAgentColor)
                )
                TransactionType.WITHDRAW_TO_OWNER -> QuickAction(
                    id = R.id.action_withdraw_to_owner_transactions_id,
                    title = R.string.exportStatements_action_withdrawToOwner,
                    icon = getAttributeId(R.attr.exportWithdrawToOwnerIcon),
                    color = getAttributeId(R.attr.exportWithdrawToOwnerColor)
                )
                TransactionType.WITHDRAW_TO_BANK -> QuickAction(
                    id = R.id.action_withdraw_to_bank_transactions_id,
                    title = R.string.exportStatements_action_withdrawToBank,
                    icon = getAttributeId(R.attr.exportWithdrawToBankIcon),
                    color = getAttributeId(R.attr.exportWithdrawToBankColor)
                )
                // Buying and selling airtime share the same icon attribute and differ only in
                // their color attribute, so the two actions look alike apart from color.
                TransactionType.BUY_AIRTIME -> QuickAction(
                    id = R.id.action_buy_air_time_transactions_id,
                    title = R.string.exportStatements_action_buyAirtime,
                    icon = getAttributeId(R.attr.exportAirtimeIcon),
                    color = getAttributeId(R.attr.exportBuyAirtimeColor)
                )
                TransactionType.SELL_AIRTIME -> QuickAction(
                    id = R.id.action_sell_air_time_transactions_id,
                    title = R.string.exportStatements_action_sellAirtime,
                    icon = getAttributeId(R.attr.exportAirtimeIcon),
                    color = getAttributeId(R.attr.exportSellAirtimeColor)
                )
                TransactionType.REVERSAL -> QuickAction(
                    id = R.id.action_reversals_transactions_id,
                    title = R.string.exportStatements_action_reversals,
                    icon = getAttributeId(R.attr.exportReversalIcon),
                    color = getAttributeId(R.attr.exportReversalColor)
                )
                TransactionType.PAY_TO_MOBILE -> QuickAction(
                    id = R.id.action_pay_customer_transactions_id,
                    title = R.string.exportStatements_action_payCustomer,
                    icon = getAttributeId(R.attr.exportPayCustomerIcon),
                    color = getAttributeId(R.attr.exportPayCustomerColor)
                )
                // PAY_WITH_MPESA and the two fuel types use quick_action ids rather than the
                // action_..._transactions ids. PAY_WITH_MPESA and PAY_FUEL also take titles from
                // outside the exportStatements string group.
                TransactionType.PAY_WITH_MPESA -> QuickAction(
                    id = R.id.quick_action_pay_with_mpesa_id,
                    title = R.string.category_feature_payWithMpesa,
                    icon = getAttributeId(R.attr.quickActionPayWithMpesaIcon),
                    color = getAttributeId(R.attr.quickActionPayWithMpesaColor)
                )
                // PAY_FUEL is the one case that uses a direct drawable instead of a theme
                // attribute. It is also the only branch that passes iconColor; all the others omit
                // it.
                TransactionType.PAY_FUEL -> QuickAction(
                    id = R.id.quick_action_pay_fuel_id,
                    title = R.string.payFuel_title,
                    icon = R.drawable.ic_fuel,
                    color = getAttributeId(R.attr.quickActionPayColor),
                    iconColor = R.color.white_two
                )
                // SELL_FUEL takes its color from the same attribute as PAY_WITH_MPESA, so those
                // two actions share a color.
                TransactionType.SELL_FUEL -> QuickAction(
                    id = R.id.quick_action_sell_fuel_id,
                    title = R.string.exportStatements_action_fuelPayment,
                    icon = getAttributeId(R.attr.quickActionSellFuelIcon),
                    color = getAttributeId(R.attr.quickActionPayWithMpesaColor)
                )
                else -> throw IllegalStateException("Transaction type not valid for export statements")
            }
            else -> throw IllegalStateException("Type is not a valid quick action")
        }
    }

    /**
     * Builds the bottom-sheet entry for an account choice, covering AllAccountsFilter plus six
     * account types. Each id here appears in getExportStatementsAccountFilterFromOptionId, so the
     * selected option's id maps back to an equal filter. Any transaction-kind filter reaches the
     * outer else and throws.
     */
    fun mapToBottomSheetOption(): BottomSheetDialog.BottomSheetSelectableOption {
        return when (this) {
            is AllAccountsFilter -> BottomSheetDialog.BottomSheetSelectableOption(
                id = R.id.action_all_accounts_id,
                title = R.string.exportStatements_action_allAccounts
            )
            is AccountFilter -> when (this.accountType) {
                // Titles come from the accountType string group. Other AccountType values hit the
                // else and throw, so offering a new account type needs a branch here and a
                // matching id in the option lookup.
                AccountType.MERCHANT_ACCOUNT -> BottomSheetDialog.BottomSheetSelectableOption(
                    id = R.id.action_merchant_account_id,
                    title = R.string.accountType_merchantAccountName
                )
                AccountType.UTILITY_ACCOUNT -> BottomSheetDialog.BottomSheetSelectableOption(
                    id = R.id.action_utility_account_id,
                    title = R.string.accountType_utilityAccountName
                )
                AccountType.WORKING_MMF_ACCOUNT -> BottomSheetDialog.BottomSheetSelectableOption(
                    id = R.id.action_working_mmf_account_id,
                    title = R.string.accountType_workingMMFAccountName
                )
                AccountType.CHARGES_PAID_ACCOUNT -> BottomSheetDialog.BottomSheetSelectableOption(
                    id = R.id.action_charges_paid_account_id,
                    title = R.string.accountType_chargesPaidAccountName
                )
                AccountType.AGENT_FLOAT_ACCOUNT -> BottomSheetDialog.BottomSheetSelectableOption(
                    id = R.id.action_agent_float_account_id,
                    title = R.string.accountType_floatAccountName
                )
                AccountType.AGENT_COMMISSION_ACCOUNT -> BottomSheetDialog.BottomSheetSelectableOption(
                    id = R.id.action_agent_commissions_account_id,
                    title = R.string.accountType_commissionAccountName
                )
                else -> throw IllegalStateException("Account type not valid for export statements")
            }
            else -> throw IllegalStateException("Type is not a valid bottom sheet option")
        }
    }

    /**
     * Gives a string code for the filter, computed again on each read. The when over this has no
     * else, so it must cover every case of the sealed class, and none of its branches throws.
     * Fixed groups use hard-coded codes, while direction filters and most transaction filters
     * reuse the enum constant's name. For example, DirectionFilter(Direction.MONEY_OUT) gives
     * "MONEY_OUT" and TransactionFilter(TransactionType.WITHDRAW) gives "WITHDRAW_CASH".
     */
    val filterName: String
        get() {
        return when (this) {
            is AllTransactionsFilter -> "ALL"
            is OthersTransactionsFilter -> "OTHER"
            is CommissionsTransactionsFilter -> "COMMISSIONS"
            is FeesTransactionsFilter -> "CHARGES_FEES"
            is MoveMoneyTransactionsFilter -> "MOVE_MONEY"
            is FloatManagementTransactionsFilter -> "FLOAT_DISTRIBUTION"
            is DirectionFilter -> this.direction.name
            is TransactionFilter -> when (this.transactionType) {
                // Branches that return the enum name give the same result as the else below. Only
                // the renamed branches actually change the output.
                TransactionType.SEND_MONEY -> this.transactionType.name
                TransactionType.BUSINESS_WITHDRAWAL -> this.transactionType.name
                TransactionType.CUSTOMER_WITHDRAWAL -> this.transactionType.name
                TransactionType.BUSINESS_DEPOSIT -> this.transactionType.name
                TransactionType.CUSTOMER_DEPOSIT -> this.transactionType.name
                TransactionType.GIVE_CASH -> this.transactionType.name
                TransactionType.PAY_BILL -> this.transactionType.name
                TransactionType.BUY_GOODS -> this.transactionType.name
                // Three types are renamed instead of using their enum names: WITHDRAW becomes
                // "WITHDRAW_CASH", PAY_TO_MOBILE becomes "PAY_CUSTOMER" and SELL_FUEL becomes
                // "FUEL_PAYMENT".
                TransactionType.WITHDRAW -> "WITHDRAW_CASH"
                TransactionType.WITHDRAW_AT_AGENT -> this.transactionType.name
                TransactionType.WITHDRAW_TO_OWNER -> this.transactionType.name
                TransactionType.WITHDRAW_TO_BANK -> this.transactionType.name
                TransactionType.BUY_AIRTIME -> this.transactionType.name
                TransactionType.SELL_AIRTIME -> this.transactionType.name
                TransactionType.REVERSAL -> this.transactionType.name
                TransactionType.PAY_TO_MOBILE -> "PAY_CUSTOMER"
                // Types with no branch, including PAY_WITH_MPESA and PAY_FUEL, fall to the else
                // and use their enum name. As a result, filterName returns a code even for
                // transaction types that mapToQuickAction rejects.
                TransactionType.SELL_FUEL -> "FUEL_PAYMENT"
                else -> this.transactionType.name
            }
            // Written without is, this branch matches by equality with the singleton object, which
            // selects the same case that an is check would.
            AllAccountsFilter -> "ALL_ACCOUNTS"
            is AccountFilter -> {
                // Account filters use the account type's accountName property rather than the enum
                // constant's name.
                this.accountType.accountName
            }
        }
    }

    /**
     * The companion turns ids reported by the UI back into filters, reversing mapToQuickAction and
     * mapToBottomSheetOption.
     */
    companion object {
        /**
         * Maps a tapped quick-action id to its filter and covers the same 27 ids that
         * mapToQuickAction can produce. Data-class cases build a new instance, which still equals
         * the filter that produced the id. Any other id, including the account option ids, throws
         * IllegalStateException. Callers should therefore pass only ids that came from
         * mapToQuickAction.
         */
        fun getExportStatementsFilterFromQuickAction(quickActionId: Int): ExportStatementsFilter {
            return when (quickActionId) {
                R.id.action_all_transactions_id -> AllTransactionsFilter
                R.id.action_others_transactions_id -> OthersTransactionsFilter
                R.id.action_money_in_transactions_id -> DirectionFilter(Direction.MONEY_IN)
                R.id.action_money_out_transactions_id -> DirectionFilter(Direction.MONEY_OUT)
                R.id.action_send_money_transactions_id -> TransactionFilter(TransactionType.SEND_MONEY)
                R.id.action_pay_bill_transactions_id -> TransactionFilter(TransactionType.PAY_BILL)
                R.id.action_buy_goods_transactions_id -> TransactionFilter(TransactionType.BUY_GOODS)
                R.id.action_withdraw_transactions_id -> TransactionFilter(TransactionType.WITHDRAW)
                R.id.action_buy_air_time_transactions_id -> TransactionFilter(TransactionType.BUY_AIRTIME)
                R.id.action_pay_customer_transactions_id -> TransactionFilter(TransactionType.PAY_TO_MOBILE)
                R.id.action_withdraw_to_owner_transactions_id -> TransactionFilter(TransactionType.WITHDRAW_TO_OWNER)
                R.id.action_withdraw_to_bank_transactions_id -> TransactionFilter(TransactionType.WITHDRAW_TO_BANK)
                R.id.action_withdraw_at_agent_transactions_id -> TransactionFilter(TransactionType.WITHDRAW_AT_AGENT)
                R.id.action_sell_air_time_transactions_id -> TransactionFilter(TransactionType.SELL_AIRTIME)
                R.id.action_business_withdrawal_transactions_id -> TransactionFilter(TransactionType.BUSINESS_WITHDRAWAL)
                R.id.action_customer_withdrawal_transactions_id -> TransactionFilter(TransactionType.CUSTOMER_WITHDRAWAL)
                R.id.action_business_deposit_transactions_id -> TransactionFilter(TransactionType.BUSINESS_DEPOSIT)
                R.id.action_customer_deposit_transactions_id -> TransactionFilter(TransactionType.CUSTOMER_DEPOSIT)
                R.id.action_give_cash_transactions_id -> TransactionFilter(TransactionType.GIVE_CASH)
                // Fixed-group ids return the shared singleton, so both identity and equality
                // checks on the result hold.
                R.id.action_move_money_transactions_id -> MoveMoneyTransactionsFilter
                R.id.action_float_management_transactions_id -> FloatManagementTransactionsFilter
                R.id.action_commissions_transactions_id -> CommissionsTransactionsFilter
                R.id.action_fees_transactions_id -> FeesTransactionsFilter
                R.id.action_reversals_transactions_id -> TransactionFilter(TransactionType.REVERSAL)
                // These three ids come from the quick_action group and match the ids that
                // mapToQuickAction gives those types. The lookup depends on the two lists staying
                // in step.
                R.id.quick_action_pay_with_mpesa_id -> TransactionFilter(TransactionType.PAY_WITH_MPESA)
                R.id.quick_action_sell_fuel_id -> TransactionFilter(TransactionType.SELL_FUEL)
                R.id.quick_action_pay_fuel_id -> TransactionFilter(TransactionType.PAY_FUEL)
                else -> throw IllegalStateException("Quick Action Id does not have a valid Export Statements Filter")
            }
        }

        /**
         * Maps a selected bottom-sheet option id back to an account filter. Its seven ids match
         * those from mapToBottomSheetOption, and any other id, including a quick-action id, throws
         * IllegalStateException. For example, R.id.action_agent_float_account_id yields
         * AccountFilter(AccountType.AGENT_FLOAT_ACCOUNT).
         */
        fun getExportStatementsAccountFilterFromOptionId(optionId: Int): ExportStatementsFilter {
            return when (optionId) {
                R.id.action_all_accounts_id -> AllAccountsFilter
                R.id.action_merchant_account_id -> AccountFilter(AccountType.MERCHANT_ACCOUNT)
                R.id.action_utility_account_id -> AccountFilter(AccountType.UTILITY_ACCOUNT)
                R.id.action_working_mmf_account_id -> AccountFilter(AccountType.WORKING_MMF_ACCOUNT)
                R.id.action_charges_paid_account_id -> AccountFilter(AccountType.CHARGES_PAID_ACCOUNT)
                R.id.action_agent_float_account_id -> AccountFilter(AccountType.AGENT_FLOAT_ACCOUNT)
                R.id.action_agent_commissions_account_id -> AccountFilter(
                    AccountType.AGENT_COMMISSION_ACCOUNT
                )
                else -> throw IllegalStateException("Option Id does not have a valid Export Statements Filter")
            }
        }
    }
}
