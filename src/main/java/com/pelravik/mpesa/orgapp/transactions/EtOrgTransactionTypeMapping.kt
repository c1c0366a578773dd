/*
 * Turns an organisation transaction's raw type text into a TransactionType. It then turns a
 * TransactionType into a title string resource and, for the two fuel types, a hint string
 * resource. It does this by overriding three methods declared in OrgTransactionTypeMapping.
 * mapToTransactionType reads a raw string and a TransactionDirection, and its result is the kind
 * of value that mapTransactionTypeToTitle and mapTransactionTypeToHint switch on. The only shared
 * value is the MERCHANT_FUEL_PAYMENT constant, which the raw-type table uses as a key and the hint
 * choice compares reasonType against. The code here keeps no mutable state between calls.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionDirection
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.orgcore.transactions.OrgTransactionTypeMapping

/**
 * Replaces the base raw-type table and title table completely, since neither of those overrides
 * calls super. It changes the hint only for PAY_FUEL and SELL_FUEL and passes every other hint
 * request back to the base class.
 */
class EtOrgTransactionTypeMapping : OrgTransactionTypeMapping() {

    /**
     * Holds the one raw type string that two methods need, so it is written once instead of as two
     * separate literals that could drift apart.
     */
    companion object {

        /**
         * Exact, case-sensitive raw type text. Editing it changes both which raw type maps to
         * SELL_FUEL or PAY_FUEL at its table entry and which reasonType earns the business number
         * hint.
         */
        private const val MERCHANT_FUEL_PAYMENT = "Merchant Fuel Payment"

    }


    /**
     * Decides the result from type alone for most entries, and from type plus direction for the
     * entries that split into a received and a sent variant. Any input it does not recognise
     * yields UNDEFINED rather than an exception or null.
     */
    override fun mapToTransactionType(
        type: String?,
        direction: TransactionDirection?,
        receiverId: String?,
        accountType: String?
    ): TransactionType {
        // A when on a String? compares with equals, so matching is exact and case-sensitive. A
        // null type, or text that differs by case or spacing, falls to UNDEFINED. That is why
        // "Merchant Bulk Payment to Mobile via API" and "Merchant BulkPayment to Mobile via API"
        // each need an entry. In the split entries, direction?.isMoneyIn() == true holds only for
        // a non-null money-in direction, so a null direction counts as outgoing. For example,
        // "Business Buy Goods via API" gives BUY_GOODS with a null direction and
        // RECEIVED_BUSINESS_PAYMENT with money in. "Pay Merchant Online" with money out gives
        // REVERSAL.
        return when (type) {
            "FFO on NN via API" -> TransactionType.WITHDRAW_TO_OWNER
            "Aggregator Commission roll-up to Commission Held Account" -> TransactionType.COMMISSION_ROLL_UP
            "Aggregator H/O Payment of Commission to Store Working Account" -> if (direction?.isMoneyIn() == true) TransactionType.COMMISSION_RECEIVED else TransactionType.COMMISSION_PAID
            "Agency Float Advance via API" -> TransactionType.FLOAT_ADVANCE
            "Agency H/O Transfer of Commission to MMF Account" -> if (direction?.isMoneyIn() == true) TransactionType.COMMISSION_RECEIVED else TransactionType.COMMISSION_PAID
            "Business To Business Transfer via API" -> TransactionType.BUSINESS_TO_BUSINESS
            "Business To Business Transfer via WEB" -> TransactionType.BUSINESS_TO_BUSINESS
            "Business to Business Transfer Reversal" -> TransactionType.REVERSAL
            "Business Loan Disbursement to Agent via API" -> TransactionType.FLOAT_FINANCING
            "Business Loan Repayment From Agent Store via API" -> TransactionType.FLOAT_FINANCING_REPAYMENT
            "Business Deposit of Funds within Hierarchy" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            "Business Deposit of Funds within Hierarchy via Web" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            "Business Deposit of Funds via API" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            "Business Deposit of Funds at Agent Till" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            "Business Deposit of Funds via Web" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            "Business Deposit Reversal via API" -> TransactionType.REVERSAL
            "Business Pay Bill via API" -> TransactionType.PAY_BILL
            "Business Pay Bill via WEB" -> TransactionType.PAY_BILL
            "Business Payment to Customer Withdrawal Charge Paid" -> TransactionType.PAY_TO_MOBILE
            "Business Payment to Customer Withdrawal Charge Paid via API" -> TransactionType.PAY_TO_MOBILE
            "Business Payment to Customer Withdrawal Charge Paid via WEB" -> TransactionType.PAY_TO_MOBILE
            "Business Payment To Customer" -> TransactionType.PAY_TO_MOBILE
            "Business Payment to Customer via API" -> TransactionType.PAY_TO_MOBILE
            "Business Payment to Customer via WEB" -> TransactionType.PAY_TO_MOBILE
            "Business Withdrawal of Funds within Hierarchy via Web" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            "Business Withdrawal of Funds within Hierarchy" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            "Business Withdrawal of Funds" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            "Business Withdrawal of Funds via API" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            "Business Withdrawal of Funds via Web" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            "Business Buy Goods Reversal" -> TransactionType.REVERSAL
            "Business Buy Goods via API" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS
            "Business Buy Goods via WEB" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS
            "OD Disbursement via API" -> TransactionType.OVERDRAFT_DISBURSEMENT
            "Commission Clawback Reversal" -> TransactionType.COMMISSION_CLAWBACK_REVERSAL
            "Commission Transaction Reversal" -> TransactionType.REVERSAL
            "Customer Fuel Payment Online" -> TransactionType.SELL_FUEL
            "Customer Fuel Payment Online Reversal" -> TransactionType.REVERSAL
            "Customer Fuel Payment Reversal" -> TransactionType.REVERSAL
            "Customer Fuel Payment" -> TransactionType.SELL_FUEL
            "Customer Withdrawal at Agent Till with OD" -> TransactionType.CUSTOMER_WITHDRAWAL
            "Customer Withdrawal at Agent Till" -> TransactionType.CUSTOMER_WITHDRAWAL
            "Customer Withdrawal Reversal By CCH" -> TransactionType.REVERSAL
            "Customer Withdrawal Reversal via API" -> TransactionType.REVERSAL
            "Deposit at Agent Store via Web" -> TransactionType.CUSTOMER_DEPOSIT
            "Deposit at Agent Till Reversal By CCH" -> TransactionType.REVERSAL
            "Deposit at Agent Till Reversal via API" -> TransactionType.REVERSAL
            "Deposit at Agent Till via API" -> TransactionType.CUSTOMER_DEPOSIT
            "Deposit at Agent Till via STK" -> TransactionType.CUSTOMER_DEPOSIT
            "Deposit at Agent Till" -> TransactionType.CUSTOMER_DEPOSIT
            "Deposit Reversal" -> TransactionType.REVERSAL
            "Give Cash at Agent Till via API" -> TransactionType.GIVE_CASH
            "Give Cash at Agent Till via STK" -> TransactionType.GIVE_CASH
            "Give Cash at Agent Till" -> TransactionType.GIVE_CASH
            "Give Cash at Agent Store via Web" -> TransactionType.GIVE_CASH
            "FSI to Merchant via API" -> TransactionType.RECEIVED_PAYMENT
            "FSI to Merchant via WEB" -> TransactionType.RECEIVED_PAYMENT
            "FSI to Merchant Reversal" -> TransactionType.REVERSAL
            "MMF Organisation Deposit of Funds" -> TransactionType.BANK_DEPOSIT
            "Merchant Bulk Payment to Mobile via API" -> TransactionType.PAY_TO_MANY
            "Merchant BulkPayment to Mobile via API" -> TransactionType.PAY_TO_MANY
            "Merchant EFT Withdrawal of Funds via API" -> TransactionType.WITHDRAW_TO_BANK
            // Money in gives SELL_FUEL, and money out or a null direction gives PAY_FUEL.
            // "Customer Fuel Payment" also gives SELL_FUEL, but without the shared constant, which
            // is what separates the two later in mapTransactionTypeToHint.
            MERCHANT_FUEL_PAYMENT -> if (direction?.isMoneyIn() == true) TransactionType.SELL_FUEL else TransactionType.PAY_FUEL
            "Merchant Fuel Payment Reversal" -> TransactionType.REVERSAL
            "Merchant Loan Soko Disbursement" -> TransactionType.LOAN_DISBURSEMENT
            "Merchant Loan Soko Repayment" -> TransactionType.LOAN_REPAYMENT
            "Merchant Pay Utility via API Reversal" -> TransactionType.REVERSAL
            "Merchant Pay Utility via API" -> TransactionType.PAY_BILL
            "Merchant Pay Utility with OD" -> TransactionType.PAY_WITH_MPESA
            "Merchant Pay Utility via USSD Reversal" -> TransactionType.REVERSAL
            "Merchant Pay Utility via USSD" -> TransactionType.PAY_BILL
            "Merchant Pay Utility" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.PAY_WITH_MPESA
            "Merchant Real Time Withdrawal via API" -> TransactionType.WITHDRAW_TO_BANK
            "Merchant Real Time Withdrawal" -> TransactionType.WITHDRAW_TO_BANK
            "Merchant Roll Up - Child" -> TransactionType.STORE_ROLL_UP
            "Merchant Roll Up - HO" -> TransactionType.STORE_ROLL_UP
            "Merchant Roll Up Reversal" -> TransactionType.REVERSAL
            "Merchant Roll up of Funds" -> TransactionType.STORE_ROLL_UP
            "Merchant to Customer Payment via API Reversal" -> TransactionType.REVERSAL
            "Merchant to Customer Payment via API" -> TransactionType.PAY_TO_MOBILE
            "Merchant to Customer Payment via USSD" -> TransactionType.PAY_TO_MOBILE
            "Merchant to Customer Payment" -> TransactionType.PAY_TO_MOBILE
            "Merchant to Customer Payment with OD" -> TransactionType.PAY_TO_MOBILE_NUMBER_OD
            "Merchant To Merchant Transfer via WEB" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.PAY_WITH_MPESA
            "Merchant to Merchant Payment with OD" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.PAY_WITH_MPESA
            "Merchant to Merchant Payment via API Reversal" -> TransactionType.REVERSAL
            "Merchant to Merchant Payment via API" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS
            "Merchant to Merchant Payment via USSD Reversal" -> TransactionType.REVERSAL
            "Merchant to Merchant Payment via USSD" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS
            "Merchant To Merchant Transfer Reversal" -> TransactionType.REVERSAL
            "Merchant to Merchant Payment" -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.PAY_WITH_MPESA
            "Merchant to UnregCustomer Payment" -> TransactionType.PAY_TO_MOBILE
            "Merchant Transfer from Merchant Account to Working Account via API" -> TransactionType.MOVE_MONEY_MERCHANT_TO_WORKING
            "Merchant Transfer from Merchant Account to Working Account via WEB" -> TransactionType.MOVE_MONEY_MERCHANT_TO_WORKING
            "Merchant Transfer from Merchant account to Float account via API" -> TransactionType.MOVE_MONEY_MERCHANT_TO_FLOAT
            "Merchant Transfer from Working Account to Merchant Account via API" -> TransactionType.MOVE_MONEY_WORKING_TO_MERCHANT
            "Merchant Transfer from Working Account to Merchant Account via WEB" -> TransactionType.MOVE_MONEY_WORKING_TO_MERCHANT
            "Merchant Withdraw at Agent Till with OD" -> TransactionType.MERCHANT_WITHDRAW_AT_AGENT
            "Merchant Withdraw at Agent Till" -> TransactionType.MERCHANT_WITHDRAW_AT_AGENT
            "Merchant Withdraw to bank EFT" -> TransactionType.WITHDRAW_TO_BANK
            "Merchant Withdrawal of Funds from Agent Till Reversal" -> TransactionType.REVERSAL
            "Micro SME Customer Pay Merchant via API" -> TransactionType.RECEIVED_POCHI_PAYMENT
            "Micro SME to Merchant Payment via API Reversal" -> TransactionType.REVERSAL
            "Micro SME Withdrawal at Agent Till Reversal" -> TransactionType.REVERSAL
            "Micro SME Withdrawal at Agent Till" -> TransactionType.POCHI_WITHDRAWAL
            "Online Merchant Payment" -> TransactionType.RECEIVED_CUSTOMER_PAYMENT
            "Organization Auto Repayment via API" -> TransactionType.OVERDRAFT_REPAYMENT
            "Organization Deposit of Funds" -> TransactionType.BANK_DEPOSIT
            "Organization Transfer from Float Account to MMF Account via API" -> TransactionType.MOVE_MONEY_FLOAT_TO_WORKING
            "Organization Transfer from Float Account to MMF Account via STK" -> TransactionType.MOVE_MONEY_FLOAT_TO_WORKING
            "Organization Transfer from Float Account to MMF Account via web" -> TransactionType.MOVE_MONEY_FLOAT_TO_WORKING
            "Organization Transfer from MMF Account to Float Account via API" -> TransactionType.MOVE_MONEY_WORKING_TO_FLOAT
            "Organization Transfer from MMF Account to Float Account via STK" -> TransactionType.MOVE_MONEY_WORKING_TO_FLOAT
            "Organization Transfer from MMF Account to Float Account via web" -> TransactionType.MOVE_MONEY_WORKING_TO_FLOAT
            "Organization Transfer from MMF Account to Float Account" -> TransactionType.MOVE_MONEY_WORKING_TO_FLOAT
            "Organization Transfer from MMF Account to Merchant Account" -> TransactionType.MOVE_MONEY_WORKING_TO_MERCHANT
            "Organization Withdrawal of Funds via API" -> TransactionType.WITHDRAW_TO_BANK
            "Organization Withdrawal of Funds" -> TransactionType.WITHDRAW_TO_BANK
            "Agency CVM Campaign Disbursement" -> TransactionType.STAWISHA_REDEMPTION
            "Agency Redistribution of Float Funds via API" -> TransactionType.FLOAT_REDISTRIBUTION
            "Agency Redistribution of Float Funds via STK" -> TransactionType.FLOAT_REDISTRIBUTION
            "Agency Redistribution of Float Funds via web" -> TransactionType.FLOAT_REDISTRIBUTION
            "Agency Redistribution of Float via API" -> TransactionType.FLOAT_REDISTRIBUTION
            "Agency Redistribution of Float via STK" -> TransactionType.FLOAT_REDISTRIBUTION
            "Agency Redistribution of Float Funds via Web by SP" -> TransactionType.FLOAT_REDISTRIBUTION
            "Withdrawal at Agent Store via Web" -> TransactionType.CUSTOMER_WITHDRAWAL
            "Agent Withdrawal" -> TransactionType.MERCHANT_WITHDRAW_AT_AGENT
            "Commission Roll Up For Owned Organization" -> TransactionType.COMMISSION_ROLL_UP
            "OTC Agent Airtime Sale via API" -> TransactionType.SELL_AIRTIME
            "OTC Agent Airtime Sale via STK" -> TransactionType.SELL_AIRTIME
            "OTC Agent Airtime Sale" -> TransactionType.SELL_AIRTIME
            "OTC Agent Airtime Sale-commission" -> TransactionType.SELL_AIRTIME_COMMISSION
            "OTC Agent Airtime Sale via API-commission" -> TransactionType.SELL_AIRTIME_COMMISSION
            "OTC Agent Airtime Sale via STK-commission" -> TransactionType.SELL_AIRTIME_COMMISSION
            "OTC Airtime Reversal" -> TransactionType.REVERSAL
            "OTC merchant airtime sale-commission" -> TransactionType.SELL_AIRTIME_COMMISSION
            "OTC merchant airtime sale" -> TransactionType.SELL_AIRTIME
            "OTC Merchant Airtime Reversal" -> TransactionType.REVERSAL
            "Pay Merchant Online Mini App" -> if(direction?.isMoneyIn() == true) TransactionType.RECEIVED_CUSTOMER_PAYMENT else TransactionType.REVERSAL
            "Pay Merchant Reversal" -> TransactionType.REVERSAL
            "Pay Merchant" -> TransactionType.RECEIVED_CUSTOMER_PAYMENT
            "Pay Merchant with OD via STK" ->  TransactionType.RECEIVED_CUSTOMER_PAYMENT
            "Pay Merchant with OD online" ->  TransactionType.RECEIVED_CUSTOMER_PAYMENT
            "Pay Merchant Online" ->  if(direction?.isMoneyIn() == true) TransactionType.RECEIVED_CUSTOMER_PAYMENT else TransactionType.REVERSAL
            "Pay Merchant via WEB" -> if(direction?.isMoneyIn() == true) TransactionType.RECEIVED_CUSTOMER_PAYMENT else TransactionType.REVERSAL
            "Pay Merchant Reversal via API" ->  TransactionType.REVERSAL
            "Real Time Withdrawal" -> TransactionType.WITHDRAW_TO_BANK
            "Real Time Withdrawal Reversal" -> TransactionType.REVERSAL
            "ReverseCommissionRollUp" -> TransactionType.REVERSAL
            "Roll Up Funds" -> TransactionType.STORE_ROLL_UP
            "Settle to Owner Reversal" -> TransactionType.REVERSAL
            "Settle to owner via API" -> TransactionType.WITHDRAW_TO_OWNER
            "Settle to owner" -> TransactionType.WITHDRAW_TO_OWNER
            "Settle to Owner with OD" -> TransactionType.WITHDRAW_TO_OWNER_OD
            "Transfer from Float Account to Float Account via bulk" -> TransactionType.FLOAT_REDISTRIBUTION
            "Transfer from Float Account to Working Account via bulk" -> TransactionType.MOVE_MONEY_FLOAT_TO_WORKING
            "Transfer from MMF Account to Withdrawal Account" -> TransactionType.WITHDRAW_TO_BANK
            "Reversal of Organisation Deposit" -> TransactionType.REVERSAL
            "Withdrawal Reversal" -> TransactionType.REVERSAL
            else -> TransactionType.UNDEFINED
        }
    }

    /**
     * Picks the title from the TransactionType alone, so different raw texts that map to the same
     * type always share a title. Anything unlisted, including UNDEFINED, gets the generic outgoing
     * title, so this method never returns null.
     */
    override fun mapTransactionTypeToTitle(type: ITransactionType, direction: TransactionDirection): TextResource {
        // Compares type with equals against TransactionType constants, so an ITransactionType that
        // is not one of the listed constants drops to the else branch.
        return when (type) {
            // Five payment types, with and without OD, share one title. A BUY_GOODS from "Business
            // Buy Goods via WEB" and a PAY_BILL from "Merchant Pay Utility via USSD" therefore
            // show the same text.
            TransactionType.BUY_GOODS,
            TransactionType.BUY_GOODS_OD,
            TransactionType.PAY_BILL,
            TransactionType.PAY_BILL_OD,
            TransactionType.PAY_WITH_MPESA -> TextResource(R.string.category_feature_payWithMpesa)
            // Reached from the money-in side of the buy goods, merchant-to-merchant and "Merchant
            // Pay Utility" entries. Their money-out side lands on the shared payment title above.
            TransactionType.RECEIVED_BUSINESS_PAYMENT -> TextResource(R.string.transactionDetails_receivedBusinessPayment)
            // mapToTransactionType in this class never returns INTERNAL_TRANSFERS, so this title
            // appears only when the caller supplies that type from elsewhere.
            TransactionType.INTERNAL_TRANSFERS -> TextResource(R.string.transactionDetails_internalTransfers)
            TransactionType.LOAN_DISBURSEMENT -> TextResource(R.string.transactionDetails_loanDisbursement)
            TransactionType.LOAN_REPAYMENT -> TextResource(R.string.transactionDetails_loanRepayment)
            // Produced only by "OD Disbursement via API". The matching repayment title below comes
            // from "Organization Auto Repayment via API".
            TransactionType.OVERDRAFT_DISBURSEMENT -> TextResource(R.string.transactionDetails_overdraftDisbursement)
            TransactionType.OVERDRAFT_REPAYMENT -> TextResource(R.string.transactionDetails_overdraftRepayment)
            // Both bulk payment spellings map to PAY_TO_MANY, so they share this title.
            TransactionType.PAY_TO_MANY -> TextResource(R.string.transactionDetails_payToMany)
            // PAY_TO_MOBILE comes from every business-to-customer and most merchant-to-customer
            // texts, including "Merchant to UnregCustomer Payment". It shares a title with
            // PAY_TO_MOBILE_NUMBER.
            TransactionType.PAY_TO_MOBILE,
            TransactionType.PAY_TO_MOBILE_NUMBER -> TextResource(R.string.transactionDetails_payToMobileNumber)
            // Only "Merchant to Customer Payment with OD" maps to this type, so that single raw
            // text gets a title distinct from the other customer payments.
            TransactionType.PAY_TO_MOBILE_NUMBER_OD -> TextResource(R.string.transactionDetails_payToMobileNumberOd)
            // Fed by "Pay Merchant", its OD variants, "Online Merchant Payment", and the money-in
            // side of "Pay Merchant Online", "Pay Merchant Online Mini App" and "Pay Merchant via
            // WEB".
            TransactionType.RECEIVED_CUSTOMER_PAYMENT -> TextResource(R.string.transactionDetails_receivedCustomerPayment)
            // Only the two "FSI to Merchant" texts, via API and via WEB, produce RECEIVED_PAYMENT.
            // Their reversal goes to the generic reversal title.
            TransactionType.RECEIVED_PAYMENT -> TextResource(R.string.transactionDetails_receivedPayment)
            // Every raw text containing "Reversal", except "Commission Clawback Reversal", maps to
            // this one type, as does "ReverseCommissionRollUp". All of them show this generic
            // title rather than one of the specific reversal titles further down.
            TransactionType.REVERSAL -> TextResource(R.string.transactionDetails_reversal)
            TransactionType.SELL_AIRTIME -> TextResource(R.string.transactionDetails_sellAirtime)
            // Produced by the raw texts that end in "-commission", whether agent or merchant and
            // whether via API, STK or neither.
            TransactionType.SELL_AIRTIME_COMMISSION -> TextResource(R.string.transactionDetails_sellAirtimeCommission)
            // "OTC Airtime Reversal" maps to REVERSAL, not SELL_AIRTIME_REVERSAL, so that text
            // shows the generic reversal title. This branch is reached only when the caller
            // supplies SELL_AIRTIME_REVERSAL itself.
            TransactionType.SELL_AIRTIME_REVERSAL -> TextResource(R.string.transactionDetails_sellAirtimeReversal)
            // Shared by "Merchant Roll Up - Child", "Merchant Roll Up - HO", "Merchant Roll up of
            // Funds" and "Roll Up Funds".
            TransactionType.STORE_ROLL_UP -> TextResource(R.string.transactionDetails_storeRollUp)
            // Covers "Agent Withdrawal" and both "Merchant Withdraw at Agent Till" texts, with and
            // without OD.
            TransactionType.MERCHANT_WITHDRAW_AT_AGENT -> TextResource(R.string.transactionDetails_merchantWithdrawAtAgent)
            // Every bank withdrawal text maps here, including the EFT and real time ones.
            // "Merchant Withdraw to bank EFT" therefore shows this title, not the EFT title on the
            // next branch.
            TransactionType.WITHDRAW_TO_BANK -> TextResource(R.string.transactionDetails_withdrawToBank)
            TransactionType.WITHDRAW_TO_BANK_EFT -> TextResource(R.string.transactionDetails_withdrawToBankEft)
            TransactionType.WITHDRAW_TO_BANK_RTS -> TextResource(R.string.transactionDetails_withdrawToBankRts)
            // Fed by both "Settle to owner" texts and by "FFO on NN via API". The OD settle text
            // has its own type and title on the next branch.
            TransactionType.WITHDRAW_TO_OWNER -> TextResource(R.string.transactionDetails_withdrawToOwner)
            TransactionType.WITHDRAW_TO_OWNER_OD -> TextResource(R.string.transactionDetails_withdrawToOwnerOd)
            // This type and WITHDRAW_TO_OWNER_REVERSAL below are never returned by this class's
            // raw-type table. Their titles appear only for types supplied from elsewhere.
            TransactionType.WITHDRAW_AT_AGENT_REVERSAL -> TextResource(R.string.transactionDetails_withdrawAtAgentReversal)
            TransactionType.WITHDRAW_TO_OWNER_REVERSAL -> TextResource(R.string.transactionDetails_withdrawToOwnerReversal)
            // Covers both "Customer Withdrawal at Agent Till" texts, with and without OD, and
            // "Withdrawal at Agent Store via Web".
            TransactionType.CUSTOMER_WITHDRAWAL -> TextResource(R.string.transactionDetails_customerWithdrawal)
            // This pair and the withdrawal pair below come from the direction split. For example,
            // "Business Deposit of Funds via API" with money in gets the received title, and with
            // money out or null direction gets the plain business deposit title.
            TransactionType.RECEIVED_BUSINESS_DEPOSIT -> TextResource(R.string.transactionDetails_receivedBusinessDeposit)
            TransactionType.BUSINESS_DEPOSIT -> TextResource(R.string.transactionDetails_businessDeposit)
            TransactionType.RECEIVED_BUSINESS_WITHDRAWAL -> TextResource(R.string.transactionDetails_receivedBusinessWithdrawal)
            TransactionType.BUSINESS_WITHDRAWAL -> TextResource(R.string.transactionDetails_businessWithdrawal)
            // mapToTransactionType here never returns MOVE_MONEY_FLOAT_TO_MERCHANT. Only the
            // merchant-to-float direction is produced, by "Merchant Transfer from Merchant account
            // to Float account via API".
            TransactionType.MOVE_MONEY_FLOAT_TO_MERCHANT -> TextResource(R.string.transactionDetails_moveMoneyFromFloatToMerchant)
            // Fed by the three "Float Account to MMF Account" texts and by the bulk "Float Account
            // to Working Account" text, so MMF and working account moves share this title.
            TransactionType.MOVE_MONEY_FLOAT_TO_WORKING -> TextResource(R.string.transactionDetails_moveMoneyFromFloatToWorking)
            TransactionType.MOVE_MONEY_MERCHANT_TO_FLOAT -> TextResource(R.string.transactionDetails_moveMoneyFromMerchantToFloat)
            TransactionType.MOVE_MONEY_MERCHANT_TO_WORKING -> TextResource(R.string.transactionDetails_moveMoneyFromMerchantToWorking)
            // Fed by the four "MMF Account to Float Account" texts. Only the MMF-to-merchant text
            // goes to the branch after this one.
            TransactionType.MOVE_MONEY_WORKING_TO_FLOAT -> TextResource(R.string.transactionDetails_moveMoneyFromWorkingToFloat)
            TransactionType.MOVE_MONEY_WORKING_TO_MERCHANT -> TextResource(R.string.transactionDetails_moveMoneyFromWorkingToMerchant)
            // Fed by every "Agency Redistribution of Float" spelling and by the bulk
            // float-to-float transfer.
            TransactionType.FLOAT_REDISTRIBUTION -> TextResource(R.string.transactionDetails_floatRedistribution)
            TransactionType.CUSTOMER_DEPOSIT -> TextResource(R.string.transactionDetails_customerDeposit)
            TransactionType.GIVE_CASH -> TextResource(R.string.transactionDetails_giveCash)
            // The specific reversal types from here through CUSTOMER_DEPOSIT_REVERSAL are never
            // returned by this class's raw-type table. Each title here shows only when the caller
            // passes that exact type.
            TransactionType.BANK_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_bankDepositReversal)
            TransactionType.POCHI_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_pochiDepositReversal)
            TransactionType.BUSINESS_TO_BUSINESS_REVERSAL -> TextResource(R.string.transactionDetails_businessToBusinessReversal)
            TransactionType.WITHDRAW_TO_BANK_REVERSAL -> TextResource(R.string.transactionDetails_withdrawToBankReversal)
            // Both "MMF Organisation Deposit of Funds" and "Organization Deposit of Funds" map
            // here. "Reversal of Organisation Deposit" goes to the generic reversal title instead.
            TransactionType.BANK_DEPOSIT -> TextResource(R.string.transactionDetails_bankDeposit)
            TransactionType.CUSTOMER_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_customerDepositReversal)
            // Shared by the aggregator commission roll-up text and "Commission Roll Up For Owned
            // Organization".
            TransactionType.COMMISSION_ROLL_UP -> TextResource(R.string.transactionDetails_commissionRollUp)
            TransactionType.STAWISHA_REDEMPTION -> TextResource(R.string.transactionDetails_stawishaRedemption)
            // COMMISSION_RECEIVED and COMMISSION_PAID come from the direction split of the two
            // commission payment texts. Money in gives received, and any other direction gives
            // paid.
            TransactionType.COMMISSION_RECEIVED -> TextResource(R.string.transactionDetails_commissionReceived)
            TransactionType.COMMISSION_PAID -> TextResource(R.string.transactionDetails_commissionPaid)
            // "Commission Clawback Reversal" is the only reversal text with its own type, so it is
            // the only reversal that reaches a specific title from the raw-type table.
            TransactionType.COMMISSION_CLAWBACK_REVERSAL -> TextResource(R.string.transactionDetails_commissionClawbackReversal)
            TransactionType.FLOAT_ADVANCE -> TextResource(R.string.transactionDetails_floatAdvance)
            TransactionType.BUSINESS_TO_BUSINESS -> TextResource(R.string.transactionDetails_businessToBusiness)
            // Fed by "Business Loan Disbursement to Agent via API". The repayment text maps to
            // FLOAT_FINANCING_REPAYMENT further down.
            TransactionType.FLOAT_FINANCING -> TextResource(R.string.transactionDetails_floatFinancing)
            TransactionType.BUSINESS_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_businessDepositReversal)
            TransactionType.POCHI_WITHDRAWAL -> TextResource(R.string.transactionDetails_pochiWithdrawal)
            // POCHI_DEPOSIT and the Pochi and commission reversal types on the following branches
            // are never produced by the raw-type table above.
            TransactionType.POCHI_DEPOSIT -> TextResource(R.string.transactionDetails_pochiDeposit)
            TransactionType.POCHI_WITHDRAWAL_REVERSAL -> TextResource(R.string.transactionDetails_pochiWithdrawalReversal)
            TransactionType.COMMISSION_REVERSAL -> TextResource(R.string.transactionDetails_commissionReversal)
            TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL -> TextResource(R.string.transactionDetails_customerWithdrawalReversal)
            TransactionType.FLOAT_FINANCING_REPAYMENT -> TextResource(R.string.transactionDetails_floatFinancingRepayment)
            // Only "Micro SME Customer Pay Merchant via API" produces this type.
            TransactionType.RECEIVED_POCHI_PAYMENT -> TextResource(R.string.transactionDetails_receivedPochiPayment)
            // Both fuel directions share one title. What tells merchant fuel payments apart from
            // customer ones is the hint from mapTransactionTypeToHint.
            TransactionType.PAY_FUEL,
            TransactionType.SELL_FUEL -> TextResource(R.string.transactionDetails_fuelPayment)

            else -> TextResource(R.string.transactionDetails_genericType_outgoing)
        }
    }

    /**
     * Only PAY_FUEL and SELL_FUEL get a hint chosen here. Every other type goes to the base
     * implementation with all four arguments unchanged, and the declared TextResource? return type
     * allows that result to be null.
     */
    override fun mapTransactionTypeToHint(type: ITransactionType, direction: TransactionDirection, accountType: AccountType?, reasonType: String): TextResource? {
        // Compares type with equals, so only those two constants enter the local branch.
        return when(type) {
            TransactionType.PAY_FUEL,
            TransactionType.SELL_FUEL -> {
                // A subject-less when tests its conditions in order and uses the first true one,
                // so reasonType alone decides between the two fuel hints.
                when  {
                    // Exact, case-sensitive match on the shared constant. SELL_FUEL with
                    // reasonType "Merchant Fuel Payment" gives the business number hint, and
                    // SELL_FUEL with "Customer Fuel Payment" gives the phone number hint.
                    reasonType == MERCHANT_FUEL_PAYMENT && (type == TransactionType.SELL_FUEL || type == TransactionType.PAY_FUEL) ->
                        TextResource(R.string.transactionDetails_businessNumber)
                    else -> TextResource(R.string.transactionDetails_phoneNumber)
                }
            }
            else -> super.mapTransactionTypeToHint(type, direction, accountType, reasonType)
        }
    }

}
