package com.dortatra.mpesa.orgcore.transactions

import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionDirection
import com.obsarix.transactions.TransactionTypeMapping
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType

/**
 * Maps backend transaction names to TransactionType, and TransactionType to the title, number
 * label and secondary number label shown in transaction details. The class is open and its members
 * are not final, so a subclass can override any of these mappings.
 */
open class OrgTransactionTypeMapping : TransactionTypeMapping() {
    // type tells you what kind of transaction went through
    // direction tells you if money came to you or left you
    override fun mapToTransactionType(
        type: String?,
        direction: TransactionDirection?,
        receiverId: String?,
        accountType: String?
    ): TransactionType {
        // Start by figuring out what kind of transaction this is
        // The type string must match one of the known transaction names exactly
        return when {
            // type is nullable and Kotlin's String?.equals is null-safe, so a null type matches no
            // branch and ends in UNDEFINED, as does any name not listed. Matching is exact and
            // case-sensitive over the whole string, so "Business Pay Bill via api" or a trailing
            // space also gives UNDEFINED. Branches are tried top to bottom and the first match
            // wins, so a name listed twice only ever gets its first mapping.
            // Withdrawal-charge-paid payments share the plain PAY_TO_MOBILE type.
            type.equals("Business Payment to Customer Withdrawal Charge Paid") ||
            type.equals("Business Payment to Customer Withdrawal Charge Paid via API") ||
            type.equals("Business Payment to Customer Withdrawal Charge Paid via WEB") -> TransactionType.PAY_TO_MOBILE

            // Rule used by every direction split below: direction?.isMoneyIn() == true is false
            // both for outgoing money and for a null direction, so a missing direction always
            // yields the outgoing type. Here an incoming entry gets RECEIVED_BUSINESS_PAYMENT and
            // anything else gets BUY_GOODS.
            type.equals("Business Buy Goods via WEB") ||
            type.equals("Business Buy Goods via API")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS
            type.equals("Business Pay Bill via WEB") ||
            type.equals("Business Pay Bill via API") -> TransactionType.PAY_BILL
            // "Payment To Customer" with a capital T is a different string from the "to" spellings
            // on the next line. Because matching is exact, each spelling has to be listed for it
            // to reach PAY_TO_MOBILE.
            type.equals("Business Payment To Customer") -> TransactionType.PAY_TO_MOBILE
            type.equals("Business Payment to Customer via API") ||
            type.equals("Business Payment to Customer via WEB") -> TransactionType.PAY_TO_MOBILE
            type.equals("Online Merchant Payment") -> TransactionType.RECEIVED_CUSTOMER_PAYMENT
            type.equals("Pay Merchant with OD online") -> TransactionType.RECEIVED_CUSTOMER_PAYMENT
            type.equals("Agent Withdrawal") -> TransactionType.MERCHANT_WITHDRAW_AT_AGENT
            type.equals("Withdrawal at Agent Store via Web") -> TransactionType.CUSTOMER_WITHDRAWAL
            // Business deposits split on direction here and on lines 40, 42, 47 and 48. Incoming
            // gives RECEIVED_BUSINESS_DEPOSIT and anything else gives BUSINESS_DEPOSIT. "via Web"
            // is spelled differently from the "via WEB" used elsewhere, and each is matched only
            // as written.
            type.equals("Business Deposit of Funds via Web")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            type.equals("Business Deposit of Funds via API") -> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            // "Organisation" here and "Organization" on line 170 are different strings. Both map
            // to BANK_DEPOSIT, so each spelling must stay listed.
            type.equals("MMF Organisation Deposit of Funds") -> TransactionType.BANK_DEPOSIT
            type.equals("Business Deposit of Funds at Agent Till")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            type.equals("Pay Merchant Online") -> TransactionType.RECEIVED_CUSTOMER_PAYMENT
            // Business withdrawals split on direction here and on lines 45, 46, 122 and 123.
            // Incoming gives RECEIVED_BUSINESS_WITHDRAWAL and anything else gives
            // BUSINESS_WITHDRAWAL.
            type.equals("Business Withdrawal of Funds within Hierarchy via Web")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            type.equals("Business Withdrawal of Funds within Hierarchy")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            type.equals("Business Withdrawal of Funds")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            type.equals("Business Deposit of Funds within Hierarchy")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT
            type.equals("Business Deposit of Funds within Hierarchy via Web")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_DEPOSIT else TransactionType.BUSINESS_DEPOSIT

            type.equals("Pay Merchant") -> TransactionType.RECEIVED_CUSTOMER_PAYMENT
            type.equals("Pay Merchant with OD via STK") -> TransactionType.RECEIVED_CUSTOMER_PAYMENT
            type.equals("Micro SME Customer Pay Merchant via API") -> TransactionType.RECEIVED_POCHI_PAYMENT
            type.equals("Settle to owner via API") -> TransactionType.WITHDRAW_TO_OWNER
            type.equals("Settle to owner") -> TransactionType.WITHDRAW_TO_OWNER
            type.equals("Agency CVM Campaign Disbursement") -> TransactionType.STAWISHA_REDEMPTION
            // Upper-case names like this one and "BUY_GOODS" on line 62 are matched the same exact
            // way as the descriptive names.
            type.equals("POCHI_LA_BIASHARA_BUY_GOODS") -> TransactionType.BUY_GOODS

            // Money from paying someone
            type.equals("Merchant to Customer Payment via API") -> TransactionType.PAY_TO_MOBILE
            type.equals("Merchant to Customer Payment via USSD") -> TransactionType.PAY_TO_MOBILE
            // OD payments keep their own _OD types, so the title mapping can pick the overdraft
            // texts for them.
            type.equals("Merchant to Customer Payment with OD") -> TransactionType.PAY_TO_MOBILE_NUMBER_OD
            type.equals("BUY_GOODS") -> TransactionType.BUY_GOODS
            type.equals("Merchant to Merchant Payment via API")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS
            type.equals("Merchant to Merchant Payment via USSD")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS
            // Only the outgoing side of the OD variant gets its own BUY_GOODS_OD type. Incoming
            // money gets the same RECEIVED_BUSINESS_PAYMENT as the USSD and API names above.
            type.equals("Merchant to Merchant Payment with OD")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_PAYMENT else TransactionType.BUY_GOODS_OD
            type.equals("Merchant BulkPayment to Mobile via API") -> TransactionType.PAY_TO_MANY
            type.equals("Merchant Pay Utility via API") -> TransactionType.PAY_BILL
            type.equals("Merchant Pay Utility via USSD") -> TransactionType.PAY_BILL
            type.equals("Merchant Pay Utility with OD") -> TransactionType.PAY_BILL_OD
            type.equals("FSI to Merchant via API") -> TransactionType.RECEIVED_PAYMENT
            type.equals("FSI to Merchant via WEB") -> TransactionType.RECEIVED_PAYMENT
            type.equals("FSI to Merchant Reversal") -> TransactionType.REVERSAL
            type.equals("Pay Merchant via WEB") -> TransactionType.RECEIVED_CUSTOMER_PAYMENT

            // OTC and airtime sales
            type.equals("OTC merchant airtime sale-commission") -> TransactionType.SELL_AIRTIME_COMMISSION
            // The "-commission" names are separate whole strings, not prefixes, so "OTC merchant
            // airtime sale" never catches its commission entry. The order of these lines therefore
            // does not change any result.
            type.equals("OTC merchant airtime sale") -> TransactionType.SELL_AIRTIME
            type.equals("OTC Airtime Reversal") -> TransactionType.SELL_AIRTIME_REVERSAL
            type.equals("OTC Agent Airtime Sale-commission") -> TransactionType.SELL_AIRTIME_COMMISSION
            type.equals("OTC Agent Airtime Sale via API-commission") -> TransactionType.SELL_AIRTIME_COMMISSION
            type.equals("OTC Agent Airtime Sale via API") -> TransactionType.SELL_AIRTIME
            type.equals("OTC Agent Airtime Sale via STK") -> TransactionType.SELL_AIRTIME
            type.equals("Agent Tunukiwa purchase Reversal") -> TransactionType.TUNUKIWA_REVERSAL
            type.equals("Mpesa agent Tunukiwa purchase") -> TransactionType.TUNUKIWA
            type.equals("OTC Merchant Airtime Reversal") -> TransactionType.SELL_AIRTIME_REVERSAL


            // Revenue and Roll up related
            type.equals("Agency Float Advance via API") -> TransactionType.FLOAT_ADVANCE
            type.equals("Merchant Roll Up - Child") -> TransactionType.STORE_ROLL_UP
            type.equals("Merchant Roll Up - HO") -> TransactionType.STORE_ROLL_UP
            type.equals("Merchant Roll up of Funds") -> TransactionType.STORE_ROLL_UP
            type.equals("Roll Up Funds") -> TransactionType.STORE_ROLL_UP
            type.equals("Merchant Roll Up Reversal") -> TransactionType.REVERSAL
            type.equals("Aggregator Commission roll-up to Commission Held Account") -> TransactionType.COMMISSION_ROLL_UP
            type.equals("Commission Roll Up For Owned Organization") -> TransactionType.COMMISSION_ROLL_UP
            type.equals("Commission Transaction Reversal") -> TransactionType.COMMISSION_REVERSAL
            // Commission payments split on direction here and on the next line. Incoming gives
            // COMMISSION_RECEIVED and anything else gives COMMISSION_PAID, which the hint mapping
            // labels with a store number.
            type.equals("Aggregator H/O Payment of Commission to Store Working Account") -> if (direction?.isMoneyIn() == true) TransactionType.COMMISSION_RECEIVED else TransactionType.COMMISSION_PAID
            type.equals("Agency H/O Transfer of Commission to MMF Account") -> if (direction?.isMoneyIn() == true) TransactionType.COMMISSION_RECEIVED else TransactionType.COMMISSION_PAID


            // Reversal transactions
            type.equals("Customer Withdrawal Reversal via API") -> TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL
            type.equals("Customer Withdrawal Reversal By CCH") -> TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL
            type.equals("Deposit at Agent Till Reversal By CCH") -> TransactionType.CUSTOMER_DEPOSIT_REVERSAL
            type.equals("Deposit at Agent Till Reversal via API") -> TransactionType.CUSTOMER_DEPOSIT_REVERSAL
            type.equals("Micro SME to Merchant Payment via API Reversal") -> TransactionType.REVERSAL
            type.equals("Merchant Pay Utility via API Reversal") -> TransactionType.REVERSAL
            type.equals("Pay Merchant Reversal via API") -> TransactionType.REVERSAL
            type.equals("Business Pay Bill Reversal") -> TransactionType.REVERSAL
            type.equals("Business Buy Goods Reversal") -> TransactionType.REVERSAL
            type.equals("Merchant to Merchant Payment via USSD Reversal") -> TransactionType.REVERSAL
            type.equals("Merchant to Merchant Payment via API Reversal") -> TransactionType.REVERSAL
            type.equals("Merchant to Customer Payment via API Reversal") -> TransactionType.REVERSAL
            type.equals("Merchant Pay Utility via USSD Reversal") -> TransactionType.REVERSAL
            type.equals("Pay Merchant Reversal") -> TransactionType.REVERSAL
            type.equals("Business to Business Transfer Reversal") -> TransactionType.BUSINESS_TO_BUSINESS_REVERSAL
            type.equals("Real Time Withdrawal Reversal") -> TransactionType.WITHDRAW_TO_BANK_REVERSAL
            type.equals("Merchant To Merchant Transfer Reversal") -> TransactionType.REVERSAL
            type.equals("Settle to Owner Reversal") -> TransactionType.WITHDRAW_TO_OWNER_REVERSAL
            type.equals("Micro SME Deposit at Agent Till Reversal") -> TransactionType.POCHI_DEPOSIT_REVERSAL
            // Although these two sit among the reversals, they use the same direction split as
            // line 44 and return the plain withdrawal types, not reversal types.
            type.equals("Business Withdrawal of Funds via Web")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            type.equals("Business Withdrawal of Funds via API")-> if (direction?.isMoneyIn() == true) TransactionType.RECEIVED_BUSINESS_WITHDRAWAL else TransactionType.BUSINESS_WITHDRAWAL
            type.equals("Business Deposit Reversal via API") -> TransactionType.BUSINESS_DEPOSIT_REVERSAL
            type.equals("Micro SME Withdrawal at Agent Till Reversal") -> TransactionType.POCHI_WITHDRAWAL_REVERSAL
            type.equals("Merchant Withdrawal of Funds from Agent Till Reversal") -> TransactionType.WITHDRAW_AT_AGENT_REVERSAL
            type.equals("Commission Clawback Reversal") -> TransactionType.COMMISSION_CLAWBACK_REVERSAL
            type.equals("Deposit Reversal") -> TransactionType.CUSTOMER_DEPOSIT_REVERSAL
            type.equals("Withdrawal Reversal") -> TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL


            // Agent withdrawal

            type.equals("Merchant Withdraw at Agent Till with OD") -> TransactionType.MERCHANT_WITHDRAW_AT_AGENT
            type.equals("Micro SME Withdrawal at Agent Till") -> TransactionType.POCHI_WITHDRAWAL
            type.equals("Customer Withdrawal at Agent Till with OD") -> TransactionType.CUSTOMER_WITHDRAWAL
            type.equals("Customer Withdrawal at Agent Till") -> TransactionType.CUSTOMER_WITHDRAWAL
            type.equals("Merchant Withdraw at Agent Till") -> TransactionType.MERCHANT_WITHDRAW_AT_AGENT

            // Agent deposit
            type.equals("Deposit at Agent Till") -> TransactionType.CUSTOMER_DEPOSIT
            type.equals("Deposit at Agent Till via API") -> TransactionType.CUSTOMER_DEPOSIT
            type.equals("Deposit at Agent Till via STK") -> TransactionType.CUSTOMER_DEPOSIT
            type.equals("Deposit at Agent Store via Web") -> TransactionType.CUSTOMER_DEPOSIT
            type.equals("Micro SME Deposit at Agent Till") -> TransactionType.POCHI_DEPOSIT

            // Loan
            type.equals("Merchant Loan Soko Repayment") -> TransactionType.LOAN_REPAYMENT
            type.equals("Merchant Loan Soko Disbursement") -> TransactionType.LOAN_DISBURSEMENT
            // Business Loan
            type.equals("Business Loan Repayment From Agent Store via API") -> TransactionType.FLOAT_FINANCING_REPAYMENT
            type.equals("Business Loan Disbursement to Agent via API") -> TransactionType.FLOAT_FINANCING


            // OD Only
            type.equals("FFO on NN via API") -> TransactionType.WITHDRAW_TO_OWNER
            type.equals("OD Disbursement via API") -> TransactionType.OVERDRAFT_DISBURSEMENT
            type.equals("Organization Auto Repayment via API") -> TransactionType.OVERDRAFT_REPAYMENT
            type.equals("Settle to Owner with OD") -> TransactionType.WITHDRAW_TO_OWNER_OD


            // Give cash
            type.equals("Give Cash at Agent Till via API") -> TransactionType.GIVE_CASH
            type.equals("Give Cash at Agent Till via STK") -> TransactionType.GIVE_CASH
            type.equals("Give Cash at Agent Store via Web") -> TransactionType.GIVE_CASH
            type.equals("Give Cash at Agent Till") -> TransactionType.GIVE_CASH


            // Bank deposits
            type.equals("Organization Deposit of Funds") -> TransactionType.BANK_DEPOSIT
            type.equals("Reversal of Organisation Deposit") -> TransactionType.BANK_DEPOSIT_REVERSAL


            // Business Transfers
            type.equals("Transfer from Float Account to Float Account via bulk") -> TransactionType.FLOAT_REDISTRIBUTION
            type.equals("Agency Redistribution of Float via STK") -> TransactionType.FLOAT_REDISTRIBUTION
            type.equals("Agency Redistribution of Float via API") -> TransactionType.FLOAT_REDISTRIBUTION
            type.equals("Agency Redistribution of Float Funds via Web by SP") -> TransactionType.FLOAT_REDISTRIBUTION
            type.equals("Agency Redistribution of Float Funds via API") -> TransactionType.FLOAT_REDISTRIBUTION
            type.equals("Business To Business Transfer via API") -> TransactionType.BUSINESS_TO_BUSINESS
            type.equals("Business To Business Transfer via WEB") -> TransactionType.BUSINESS_TO_BUSINESS
            // Incoming gives MOVE_MONEY_FROM_FLOAT_ACCOUNT and anything else gives
            // MOVE_MONEY_TO_WORKING_ACCOUNT. This is the same pair the Float-to-MMF transfers on
            // lines 195 to 197 use, so bulk and MMF transfers share titles.
            type.equals("Transfer from Float Account to Working Account via bulk") -> if (direction?.isMoneyIn() == true) TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT else TransactionType.MOVE_MONEY_TO_WORKING_ACCOUNT
            type.equals("Merchant Transfer from Working Account to Merchant Account via WEB") -> TransactionType.INTERNAL_TRANSFERS
            type.equals("Merchant Transfer from Working Account to Merchant Account via API") -> TransactionType.INTERNAL_TRANSFERS
            type.equals("Merchant Transfer from Merchant Account to Working Account via API") -> TransactionType.INTERNAL_TRANSFERS
            type.equals("Merchant Transfer from Merchant Account to Working Account via WEB") -> TransactionType.INTERNAL_TRANSFERS
            type.equals("Organization Withdrawal of Funds") -> TransactionType.WITHDRAW_TO_BANK
            type.equals("Real Time Withdrawal") -> TransactionType.WITHDRAW_TO_BANK
            type.equals("Merchant Real Time Withdrawal via API") -> TransactionType.WITHDRAW_TO_BANK_RTS
            type.equals("Merchant EFT Withdrawal of Funds via API") -> TransactionType.WITHDRAW_TO_BANK_EFT
            type.equals("Transfer from MMF Account to Withdrawal Account") -> TransactionType.WITHDRAW_TO_BANK
            // For transfers from MMF to Float, the MMF side is reported with the working-account
            // types. An incoming entry gets MOVE_MONEY_FROM_WORKING_ACCOUNT, and an outgoing or
            // direction-less entry gets MOVE_MONEY_TO_FLOAT_ACCOUNT. The same split applies on the
            // next two lines, and lines 195 to 197 use the reverse pair.
            type.equals("Organization Transfer from MMF Account to Float Account via web") -> if (direction?.isMoneyIn() == true) TransactionType.MOVE_MONEY_FROM_WORKING_ACCOUNT else TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT
            type.equals("Organization Transfer from MMF Account to Float Account via STK") -> if (direction?.isMoneyIn() == true) TransactionType.MOVE_MONEY_FROM_WORKING_ACCOUNT else TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT
            type.equals("Organization Transfer from MMF Account to Float Account via API") -> if (direction?.isMoneyIn() == true) TransactionType.MOVE_MONEY_FROM_WORKING_ACCOUNT else TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT
            type.equals("Organization Transfer from Float Account to MMF Account via web") -> if (direction?.isMoneyIn() == true) TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT else TransactionType.MOVE_MONEY_TO_WORKING_ACCOUNT
            type.equals("Organization Transfer from Float Account to MMF Account via STK") -> if (direction?.isMoneyIn() == true) TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT else TransactionType.MOVE_MONEY_TO_WORKING_ACCOUNT
            type.equals("Organization Transfer from Float Account to MMF Account via API") -> if (direction?.isMoneyIn() == true) TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT else TransactionType.MOVE_MONEY_TO_WORKING_ACCOUNT

            // Unknown or missing transaction names
            else -> TransactionType.UNDEFINED
        }
    }

    // This function takes the transaction type and turns it into words the user can understand
    override fun mapTransactionTypeToTitle(
        type: ITransactionType,
        direction: TransactionDirection
    ): TextResource {
        // Start by checking what kind of transaction this is and return the right text description
        return when (type) {
            // Money from business payment
            TransactionType.RECEIVED_BUSINESS_PAYMENT -> TextResource(R.string.transactionDetails_receivedBusinessPayment) // Show the standard business payment message

            // You paid for something - normal outgoing payment
            TransactionType.BUY_GOODS -> TextResource(R.string.transactionDetails_buyGoods) // Show the standard buy goods message

            // You paid for something and used overdraft credit
            TransactionType.BUY_GOODS_OD -> TextResource(R.string.transactionDetails_buyGoodsOd) // Show the overdraft buy goods message

            // Money moved between your own accounts
            TransactionType.INTERNAL_TRANSFERS -> TextResource(R.string.transactionDetails_internalTransfers) // Show the internal transfer message

            // In this when, any type without its own branch falls to the generic outgoing title
            // whatever the direction. That includes PAY_TO_MOBILE and UNDEFINED, which
            // mapToTransactionType returns, so money coming in can still get the outgoing wording.
            TransactionType.LOAN_DISBURSEMENT -> TextResource(R.string.transactionDetails_loanDisbursement) // Show loan disbursement text

            TransactionType.LOAN_REPAYMENT -> TextResource(R.string.transactionDetails_loanRepayment) // Show loan repayment message

            TransactionType.OVERDRAFT_DISBURSEMENT -> TextResource(R.string.transactionDetails_overdraftDisbursement) // Show overdraft disbursement message

            // You paid back the overdraft credit
            TransactionType.OVERDRAFT_REPAYMENT -> TextResource(R.string.transactionDetails_overdraftRepayment) // Show overdraft repayment message

            // You paid a bill
            TransactionType.PAY_BILL -> TextResource(R.string.transactionDetails_payBill) // Show pay bill message

            // You paid a bill but used overdraft to do it
            TransactionType.PAY_BILL_OD -> TextResource(R.string.transactionDetails_payBillOd) // Show pay bill overdraft text

            // You sent money to multiple people at once
            TransactionType.PAY_TO_MANY -> TextResource(R.string.transactionDetails_payToMany) // Show pay to many text

            // You sent money to someone's phone number
            TransactionType.PAY_TO_MOBILE_NUMBER -> TextResource(R.string.transactionDetails_payToMobileNumber) // Show pay to mobile number message

            // You sent money to a phone number but used overdraft credit to do it
            TransactionType.PAY_TO_MOBILE_NUMBER_OD -> TextResource(R.string.transactionDetails_payToMobileNumberOd) // Show pay to mobile number overdraft

            // A customer paid you
            TransactionType.RECEIVED_CUSTOMER_PAYMENT -> TextResource(R.string.transactionDetails_receivedCustomerPayment) // Show customer payment received message

            TransactionType.RECEIVED_PAYMENT -> TextResource(R.string.transactionDetails_receivedPayment) // Show payment received message

            // REVERSAL collects many unrelated reversal names from mapToTransactionType, such as
            // those on lines 107 to 116, so they all share this one title.
            TransactionType.REVERSAL -> TextResource(R.string.transactionDetails_reversal) // Show reversal message

            TransactionType.SELL_AIRTIME_COMMISSION -> TextResource(R.string.transactionDetails_sellAirtimeCommission) // Show sell airtime commission message

            // You sold airtime to a customer
            TransactionType.SELL_AIRTIME -> TextResource(R.string.transactionDetails_sellAirtime) // Show sell airtime message

            // An airtime sale was reversed
            TransactionType.SELL_AIRTIME_REVERSAL -> TextResource(R.string.transactionDetails_sellAirtimeReversal) // Show sell airtime reversal message

            TransactionType.STORE_ROLL_UP -> TextResource(R.string.transactionDetails_storeRollUp) // Show store roll up message

            // You withdrew money from your business at an agent location
            TransactionType.MERCHANT_WITHDRAW_AT_AGENT -> TextResource(R.string.transactionDetails_merchantWithdrawAtAgent) // Show merchant withdraw at agent message

            // Money sent from your account to your bank account
            TransactionType.WITHDRAW_TO_BANK -> TextResource(R.string.transactionDetails_withdrawToBank) // Show withdrawal to bank message

            TransactionType.WITHDRAW_TO_BANK_EFT -> TextResource(R.string.transactionDetails_withdrawToBankEft) // Show withdrawal to bank EFT message

            TransactionType.WITHDRAW_TO_BANK_RTS -> TextResource(R.string.transactionDetails_withdrawToBankRts) // Show withdrawal to bank RTS message

            TransactionType.WITHDRAW_TO_OWNER -> TextResource(R.string.transactionDetails_withdrawToOwner) // Show withdrawal to owner message

            TransactionType.WITHDRAW_TO_OWNER_OD -> TextResource(R.string.transactionDetails_withdrawToOwnerOd) // Show withdrawal to owner overdraft message

            TransactionType.WITHDRAW_AT_AGENT_REVERSAL -> TextResource(R.string.transactionDetails_withdrawAtAgentReversal) // Show withdraw at agent reversal message

            TransactionType.WITHDRAW_TO_OWNER_REVERSAL -> TextResource(R.string.transactionDetails_withdrawToOwnerReversal) // Show withdraw to owner reversal message

            // CUSTOMER_WITHDRAWAL is produced from the till names with and without OD and from the
            // store web name, so all of them share this title.
            TransactionType.CUSTOMER_WITHDRAWAL -> TextResource(R.string.transactionDetails_customerWithdrawal) // Show customer withdrawal message

            TransactionType.RECEIVED_BUSINESS_DEPOSIT -> TextResource(R.string.transactionDetails_receivedBusinessDeposit) // Show business deposit received message

            TransactionType.BUSINESS_DEPOSIT -> TextResource(R.string.transactionDetails_businessDeposit) // Show business deposit message

            TransactionType.RECEIVED_BUSINESS_WITHDRAWAL -> TextResource(R.string.transactionDetails_receivedBusinessWithdrawal) // Show received business withdrawal message

            TransactionType.BUSINESS_WITHDRAWAL -> TextResource(R.string.transactionDetails_businessWithdrawal) // Show business withdrawal message

            TransactionType.MOVE_MONEY_FROM_WORKING_ACCOUNT -> TextResource(R.string.transactionDetails_moveMoneyFromWorkingAccount) // Show move money from working account message

            TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT -> TextResource(R.string.transactionDetails_moveMoneyToFloatAccount) // Show move money to float account message

            TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT -> TextResource(R.string.transactionDetails_moveMoneyFromFloatAccount) // Show move money from float account message

            TransactionType.MOVE_MONEY_TO_WORKING_ACCOUNT -> TextResource(R.string.transactionDetails_moveMoneyToWorkingAccount) // Show move money to working account message

            TransactionType.FLOAT_REDISTRIBUTION -> TextResource(R.string.transactionDetails_floatRedistribution) // Show float redistribution message

            TransactionType.CUSTOMER_DEPOSIT -> TextResource(R.string.transactionDetails_customerDeposit) // Show customer deposit message

            TransactionType.GIVE_CASH -> TextResource(R.string.transactionDetails_giveCash) // Show give cash message

            TransactionType.BANK_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_bankDepositReversal) // Show bank deposit reversal message

            TransactionType.POCHI_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_pochiDepositReversal) // Show pochi deposit reversal message

            // Money sent from one business to another business was reversed
            TransactionType.BUSINESS_TO_BUSINESS_REVERSAL -> TextResource(R.string.transactionDetails_businessToBusinessReversal) // Show business to business reversal message

            TransactionType.WITHDRAW_TO_BANK_REVERSAL -> TextResource(R.string.transactionDetails_withdrawToBankReversal) // Show withdrawal to bank reversal message

            TransactionType.BANK_DEPOSIT -> TextResource(R.string.transactionDetails_bankDeposit) // Show bank deposit message

            TransactionType.TUNUKIWA_REVERSAL -> TextResource(R.string.transactionDetails_tunukiwaReversal) // Show Tunukiwa reversal message

            TransactionType.TUNUKIWA -> TextResource(R.string.transactionDetails_tunukiwa) // Show Tunukiwa message

            TransactionType.CUSTOMER_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_customerDepositReversal) // Show customer deposit reversal message

            TransactionType.COMMISSION_CLAWBACK_REVERSAL -> TextResource(R.string.transactionDetails_commissionClawbackReversal) // Show commission clawback reversal message

            TransactionType.BUSINESS_DEPOSIT_REVERSAL -> TextResource(R.string.transactionDetails_businessDepositReversal) // Show business deposit reversal message

            TransactionType.POCHI_WITHDRAWAL_REVERSAL -> TextResource(R.string.transactionDetails_pochiWithdrawalReversal) // Show pochi withdrawal reversal message

            TransactionType.COMMISSION_REVERSAL -> TextResource(R.string.transactionDetails_commissionReversal) // Show commission reversal message

            TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL -> TextResource(R.string.transactionDetails_customerWithdrawalReversal) // Show customer withdrawal reversal message

            TransactionType.FLOAT_FINANCING_REPAYMENT -> TextResource(R.string.transactionDetails_floatFinancingRepayment) // Show float financing repayment message

            TransactionType.STAWISHA_REDEMPTION -> TextResource(R.string.transactionDetails_stawishaRedemption) // Show Stawisha redemption message

            TransactionType.POCHI_WITHDRAWAL -> TextResource(R.string.transactionDetails_pochiWithdrawal) // Show pochi withdrawal message

            TransactionType.POCHI_DEPOSIT -> TextResource(R.string.transactionDetails_pochiDeposit) // Show pochi deposit message

            TransactionType.RECEIVED_POCHI_PAYMENT -> TextResource(R.string.transactionDetails_receivedPochiPayment) // Show pochi payment received message

            TransactionType.COMMISSION_RECEIVED -> TextResource(R.string.transactionDetails_commissionReceived) // Show commission received message

            TransactionType.COMMISSION_ROLL_UP -> TextResource(R.string.transactionDetails_commissionRollUp) // Show commission roll up message

            TransactionType.COMMISSION_PAID -> TextResource(R.string.transactionDetails_commissionPaid) // Show commission paid message

            TransactionType.FLOAT_ADVANCE -> TextResource(R.string.transactionDetails_floatAdvance) // Show float advance message

            TransactionType.FLOAT_FINANCING -> TextResource(R.string.transactionDetails_floatFinancing) // Show float financing message

            // Money sent from your business to another business
            TransactionType.BUSINESS_TO_BUSINESS -> TextResource(R.string.transactionDetails_businessToBusiness) // Show business to business message

            else -> TextResource(R.string.transactionDetails_genericType_outgoing) // For unknown transactions, use the generic outgoing type message
        }
    }

    // Picks the label shown for the other party's number in the transaction details
    open fun mapTransactionTypeToHint(
        type: ITransactionType,
        direction: TransactionDirection,
        accountType: AccountType?,
        reasonType: String
    ): TextResource? {


        // Start by checking what kind of transaction this is based on the transaction type
        return when (type) {
            // Money deposits and Pochi - show the phone number of the person involved
            TransactionType.POCHI_DEPOSIT, TransactionType.CUSTOMER_DEPOSIT -> if (accountType == AccountType.AGENT_COMMISSION_ACCOUNT) {
                // Commission account deposits don't show a label
                null
            } else {
                // Show phone number label
                TextResource(R.string.transactionDetails_phoneNumber)
            }


            // Business deposits show the business account number
            // Show business number label
            TransactionType.BUSINESS_DEPOSIT, TransactionType.RECEIVED_BUSINESS_DEPOSIT -> if (accountType == AccountType.AGENT_COMMISSION_ACCOUNT) null else {
                // For AGENT_COMMISSION_ACCOUNT, both deposit groups above return null instead of a
                // label. A null accountType is not that value, so it still gets the label. Of the
                // types mapToTransactionType returns, only UNDEFINED misses every listed branch in
                // this when. It reaches the final fallback, where direction picks sender or
                // receiver.
                TextResource(R.string.transactionDetails_businessNumber)
            }

            // Show phone number label
            TransactionType.PAY_TO_MOBILE, TransactionType.PAY_TO_MOBILE_NUMBER, TransactionType.PAY_TO_MOBILE_NUMBER_OD, TransactionType.PAY_TO_MANY -> TextResource(
                R.string.transactionDetails_phoneNumber
            )

            // Show phone number label
            TransactionType.WITHDRAW_TO_OWNER, TransactionType.WITHDRAW_TO_OWNER_OD, TransactionType.RECEIVED_CUSTOMER_PAYMENT, TransactionType.CUSTOMER_WITHDRAWAL, TransactionType.POCHI_WITHDRAWAL, TransactionType.RECEIVED_POCHI_PAYMENT, -> TextResource(
                R.string.transactionDetails_phoneNumber
            )

            // Show business number label
            TransactionType.BUY_GOODS, TransactionType.BUY_GOODS_OD, TransactionType.RECEIVED_BUSINESS_PAYMENT, TransactionType.BUSINESS_BUY_GOODS, TransactionType.PAY_BILL, TransactionType.PAY_BILL_OD, TransactionType.BUSINESS_PAY_BILL, TransactionType.WITHDRAW_AT_AGENT, TransactionType.MERCHANT_WITHDRAW_AT_AGENT, TransactionType.RECEIVED_BUSINESS_WITHDRAWAL, TransactionType.BUSINESS_WITHDRAWAL, TransactionType.FLOAT_ADVANCE, TransactionType.BUSINESS_TO_BUSINESS, -> TextResource(
                R.string.transactionDetails_businessNumber
            )

            // Show store number label
            TransactionType.FLOAT_REDISTRIBUTION, TransactionType.COMMISSION_ROLL_UP, TransactionType.COMMISSION_PAID -> TextResource(
                R.string.transactionDetails_storeNumber
            )

            // No label shown for these transaction types
            TransactionType.REVERSAL, TransactionType.BUY_GOODS_REVERSAL, TransactionType.BUSINESS_BUY_GOODS_REVERSAL, TransactionType.BUSINESS_PAY_BILL_REVERSAL, TransactionType.ROLL_UP_FUNDS, TransactionType.STORE_ROLL_UP, TransactionType.SELL_AIRTIME, TransactionType.SELL_AIRTIME_COMMISSION, TransactionType.SELL_AIRTIME_REVERSAL, TransactionType.WITHDRAW_AT_AGENT_REVERSAL, TransactionType.WITHDRAW_TO_BANK, TransactionType.WITHDRAW_TO_BANK_RTS, TransactionType.WITHDRAW_TO_BANK_EFT, TransactionType.WITHDRAW_TO_OWNER_REVERSAL, TransactionType.LOAN_DISBURSEMENT, TransactionType.OVERDRAFT_DISBURSEMENT, TransactionType.INTERNAL_TRANSFERS, TransactionType.LOAN_REPAYMENT, TransactionType.OVERDRAFT_REPAYMENT, TransactionType.MOVE_MONEY_FROM_WORKING_ACCOUNT, TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT, TransactionType.MOVE_MONEY_TO_WORKING_ACCOUNT, TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT, TransactionType.BANK_DEPOSIT_REVERSAL, TransactionType.POCHI_DEPOSIT_REVERSAL, TransactionType.BUSINESS_TO_BUSINESS_REVERSAL, TransactionType.WITHDRAW_TO_BANK_REVERSAL, TransactionType.BANK_DEPOSIT, TransactionType.TUNUKIWA_REVERSAL, TransactionType.TUNUKIWA, TransactionType.CUSTOMER_DEPOSIT_REVERSAL, TransactionType.COMMISSION_CLAWBACK_REVERSAL, TransactionType.BUSINESS_DEPOSIT_REVERSAL, TransactionType.POCHI_WITHDRAWAL_REVERSAL, TransactionType.COMMISSION_REVERSAL, TransactionType.CUSTOMER_WITHDRAWAL_REVERSAL, TransactionType.STAWISHA_REDEMPTION, TransactionType.COMMISSION_RECEIVED, TransactionType.FLOAT_FINANCING, TransactionType.FLOAT_FINANCING_REPAYMENT, TransactionType.RECEIVED_PAYMENT -> null

            // Give cash shows no label
            TransactionType.GIVE_CASH -> null
            else -> if (direction.isMoneyIn()) {
                // For money in transactions, show the sender label
                TextResource(R.string.transactionDetails_sender)
            } else {
                // For money out transactions, show the receiver label
                TextResource(R.string.transactionDetails_receiver)
            }
        }
    }

    // Bill payments show an account number as the secondary number
    override fun mapTransactionTypeToSecondaryNumber(type: ITransactionType): TextResource {
        // PAY_BILL, BUSINESS_PAY_BILL and PAY_BILL_OD get the account-number label. Every other
        // type gets the base mapping's empty text.
        return when (type) {
            TransactionType.PAY_BILL, TransactionType.BUSINESS_PAY_BILL -> {
                TextResource(R.string.transactionDetails_accountNumber)
            }
            // This is the same label as line 426, reached through a separate branch for the OD
            // variant.
            TransactionType.PAY_BILL_OD -> {
                TextResource(R.string.transactionDetails_accountNumber)
            }
            else -> super.mapTransactionTypeToSecondaryNumber(type)
        }
    }
}
