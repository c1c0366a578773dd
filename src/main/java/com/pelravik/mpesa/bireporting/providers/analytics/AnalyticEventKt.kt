/*
 * Defines string constants for analytic event names, parameter keys and a few parameter values,
 * all as compile-time constants. Kotlin copies a const val's value into each caller at compile
 * time, so a changed value reaches only the code that is recompiled against it. JvmName makes Java
 * see these as static fields of a class named AnalyticEventKt. The string values, not the constant
 * names, are what appear in any event or map built from them. These strings are case-sensitive,
 * and a few of them are held by more than one constant.
 */
@file:JvmName("AnalyticEventKt")

package com.pelravik.mpesa.bireporting.providers.analytics

// Event names
const val EVENT_NAME_ROAMING_PICK_UP: String = "GlobalRoamingPickUp"
/**
 * Each Global* value, like the roaming pick-up value above, starts with "Global", while the
 * constant names use either EVENT_NAME_GLOBAL or EVENT_NAME_ROAMING, so search by value to find
 * every global event.
 */
const val EVENT_NAME_GLOBAL_SEND_TO_MOBILE: String = "GlobalSendToMobile"
const val EVENT_NAME_GLOBAL_SEND_TO_BANK: String = "GlobalSendToBank"
const val EVENT_NAME_GLOBAL_SEND_TO_WESTERN_UNION: String = "GlobalSendToWesternUnion"
const val EVENT_NAME_GLOBAL_PAYPAL_TOP_UP: String = "GlobalPayPalTopUp"

const val EVENT_NAME_BUNDLE_CATEGORY_SELECTED: String = "BundleCategorySelected"
/**
 * This constant has no NAME_ infix, yet it holds an event name like its neighbours, and its value
 * ends in Closure, which the constant name leaves out.
 */
const val EVENT_PROMO_TEREK_BE_MPESA: String = "PromoTerekBeMpesaClosure"

/**
 * Most of these withdrawal values differ in a single word (At, From, To), for example
 * WithdrawAtAgent versus WithdrawFromAgent, so take care to pick the right constant.
 */
const val EVENT_NAME_WITHDRAW_AT_ATM: String = "WithdrawAtATM"
const val EVENT_NAME_WITHDRAW_AT_AGENT: String = "WithdrawAtAgent"
const val EVENT_NAME_WITHDRAW_FROM_AGENT: String = "WithdrawFromAgent"
const val EVENT_NAME_WITHDRAW_TO_BANK: String = "WithdrawToBank"
const val EVENT_NAME_BUSINESS_WITHDRAWAL: String = "BusinessWithdrawal"
const val EVENT_NAME_VOUCHER_CODE_WITHDRAWAL: String = "VoucherCodeWithdrawal"
const val EVENT_NAME_WITHDRAW_TO_OTHER_BANK: String = "WithdrawToOtherBank"

/**
 * SendMoney and SendAgain are separate strings, and nothing in this file links one to the other.
 */
const val EVENT_NAME_SEND_MONEY: String = "SendMoney"
const val EVENT_NAME_AIRTIME_TOP_UP_WITH_VOUCHER: String = "AirtimeTopUpWithVoucher"
const val EVENT_NAME_BUSINESS_DEPOSIT: String = "BusinessDeposit"
const val EVENT_NAME_SEND_AGAIN: String = "SendAgain"

const val EVENT_NAME_SELL_AIRTIME: String = "SellAirtime"
const val EVENT_NAME_SELL_PACKAGE: String = "SellPackage"
const val EVENT_NAME_GSM_AIRTIME_TRANSFER: String = "GsmAirtimeTransfer"
const val EVENT_NAME_GSM_GET_PUK: String = "GsmGetPuk"
/**
 * The constant says OPEN_MINI_APP, but the value is only "MiniApp", which is also the start of the
 * MiniApp_Name, MiniApp_ID and MiniApp_URL parameter keys further down.
 */
const val EVENT_NAME_OPEN_MINI_APP: String = "MiniApp"

const val EVENT_NAME_REGISTER_CUSTOMER: String = "RegisterCustomer"
const val EVENT_NAME_REGISTER_BUSINESS: String = "RegisterBusiness"

const val EVENT_NAME_REQUEST_MONEY: String = "RequestMoney"
const val EVENT_NAME_BUY_AIRTIME: String = "BuyAirtime"
const val EVENT_NAME_BUY_BUNDLE: String = "BuyBundle"
const val EVENT_NAME_SEND_TO_MANY: String = "SendToMany"
const val EVENT_NAME_PAY_TO_MANY: String = "PayToMany"
const val EVENT_NAME_PAY_TO_MOBILE_NUMBER: String = "PayToMobileNumber"
const val EVENT_NAME_REQUEST_LOAN: String = "RequestLoan"
const val EVENT_NAME_PAY_LOAN: String = "PayLoan"
/**
 * This constant has no NAME_ infix, unlike its neighbours, so a search for EVENT_NAME_ alone
 * misses it, as it also misses EVENT_PROMO_TEREK_BE_MPESA, EVENT_EDIT_NICKNAME and
 * EVENT_INVITE_A_FRIEND.
 */
const val EVENT_PAY_UTILITY: String = "PayUtility"
const val EVENT_NAME_PAY_BILL: String = "PayBill"
const val EVENT_NAME_BUY_GOODS: String = "BuyGoods"
const val EVENT_NAME_SELL_FUEL: String = "SellFuel"
const val EVENT_NAME_SELL_FUEL_BY_CODE: String = "SellFuelByCode"
const val EVENT_NAME_PAY_FUEL: String = "PayFuel"
const val EVENT_NAME_CUSTOMER_DEPOSIT: String = "CustomerDeposit"
const val EVENT_NAME_FLOAT_ADMINISTRATION: String = "FloatAdministration"
const val EVENT_NAME_DISTRIBUTE_FLOAT: String = "DistributeFloat"
/**
 * These store-related values reuse the words Withdraw and RollUp, so WithdrawToBankFromAllStores
 * and RollUpAllStores stay distinct from WithdrawToBank and the single-store roll-ups only through
 * their full text.
 */
const val EVENT_NAME_WITHDRAW_TO_BANK_FROM_ALL_STORES: String = "WithdrawToBankFromAllStores"
const val EVENT_NAME_WITHDRAW_TO_OWNER: String = "WithdrawToOwner"
const val EVENT_NAME_ROLL_UP_ALL_STORES: String = "RollUpAllStores"
const val EVENT_NAME_ROLL_UP_CHILD_STORE: String = "RollUpChildStore"
const val EVENT_NAME_ROLL_UP_ONE_STORE: String = "RollUpOneStore"
const val EVENT_NAME_GIVE_CASH_TO_UNREGISTERED_USERS: String = "GiveCashToUnregisteredUsers"
const val EVENT_NAME_CASH_UP_REPORT: String = "CashUpReport"
const val EVENT_NAME_AUTOMATIC_SETTLEMENTS: String = "AutomaticSettlements"
const val EVENT_NAME_RAPID_ACTIONS: String = "RapidActions"
const val EVENT_NAME_POCHI_LA_BIASHARA: String = "PochiLaBiashara"
const val EVENT_NAME_DEPOSIT_TO_CUSTOMER: String = "DepositToCustomer"
/**
 * Every Pochi la Biashara variant begins with the base value PochiLaBiashara and adds an action,
 * so a prefix match on that text would also match the base event above.
 */
const val EVENT_NAME_POCHI_LA_BIASHARA_WITHDRAW_TO_PERSONAL_ACCOUNT: String = "PochiLaBiasharaWithdrawToPersonalAccount"
const val EVENT_NAME_POCHI_LA_BIASHARA_WITHDRAW_TO_BUSINESS_ACCOUNT: String = "PochiLaBiasharaWithdrawToBusinessAccount"
const val EVENT_NAME_POCHI_LA_BIASHARA_WITHDRAW_AT_AGENT: String = "PochiLaBiasharaWithdrawAtAgent"
const val EVENT_NAME_DEPOSIT_TO_AGENT: String = "DepositToAgent"
const val EVENT_NAME_POCHI_LA_BIASHARA_PAY_TO_OTHER_MOBILE_NUMBER: String = "PochiLaBiasharaPayToOtherMobileNumber"
const val EVENT_NAME_POCHI_LA_BIASHARA_PAY_BILL: String = "PochiLaBiasharaPayBill"
const val EVENT_NAME_POCHI_LA_BIASHARA_BUY_GOODS: String = "PochiLaBiasharaBuyGoods"

const val EVENT_NAME_MOVE_MONEY_BETWEEN_ACCOUNTS: String = "MoveMoneyBetweenAccounts"
/**
 * The value is in the past tense, AcceptedTerms, while the constant name says ACCEPT_TERMS.
 */
const val EVENT_NAME_ACCEPT_TERMS: String = "AcceptedTerms"
const val EVENT_NAME_SEND_TO_BANK: String = "SendToBank"
/**
 * The value spells Recategorization with a z and as a noun, while the constant spells
 * RECATEGORISED.
 */
const val EVENT_NAME_PFM_RECATEGORISED: String = "PFMRecategorization"
const val EVENT_NAME_SEND_TIP: String = "SendTip"

// Event parameter names
const val PARAMETER_DESCRIPTION: String = "Description"
/**
 * Parameter keys compare case by case: most are PascalCase, but transactionType, amount,
 * senderName, settlementType and scheduleType start lower-case, so changing a letter's case yields
 * a different key.
 */
const val PARAMETER_STATUS: String = "Status"
const val PARAMETER_AMOUNT: String = "Amount"
const val PARAMETER_CURRENCY: String = "Currency"
const val PARAMETER_LENDER_ID: String = "LenderID"
const val PARAMETER_FAILED_COUNT: String = "FailedCount"
const val PARAMETER_SUCCESSFUL_COUNT: String = "SuccessfulCount"
const val PARAMETER_FAILED_AMOUNT: String = "FailedAmount"
const val PARAMETER_SUCCESSFUL_AMOUNT: String = "SuccessfulAmount"
const val PARAMETER_TOTAL_AMOUNT: String = "TotalAmount"
const val PARAMETER_RECIPIENTS_COUNT: String = "RecipientsCount"
const val PARAMETER_NAME_RESOLUTION: String = "NameResolution"
const val PARAMETER_BUSINESS_CATEGORY: String = "BusinessCategory"
const val PARAMETER_DUE_DATE: String = "DueDate"
const val PARAMETER_ORDER_ID: String = "OrderId"
const val PARAMETER_CUSTOMER_MSISDN: String = "CustomerMsisdn"
const val PARAMETER_CUSTOMER_NUMBER: String = "CustomerNumber"
const val PARAMETER_DOCUMENT_TYPE: String = "DocumentType"
const val PARAMETER_CUSTOMER_ID: String = "CustomerID"
const val PARAMETER_STORE_NUMBER: String = "StoreNumber"
const val PARAMETER_TILL_NUMBER: String = "TillNumber"
const val PARAMETER_PRODUCT_ID: String = "ProductId"
const val PARAMETER_STORE_NAME: String = "StoreName"
const val PARAMETER_FUEL_TYPE: String = "FuelType"
/**
 * PARAMETER_NOTIFICATION_TRANSACTION_TYPE holds the same string, so a map given both keys keeps
 * only one entry, and with mapOf or put the value written last wins.
 */
const val PARAMETER_TRANSACTION_TYPE: String = "transactionType"
const val PARAMETER_ENRICHED: String = "Enriched"
const val PARAMETER_VICINITY_CHECK: String = "VicinityCheck"
const val PARAMETER_SEARCH_QUERY: String = "SearchQuery"
/**
 * The value leaves out the Search prefix that the constant name has, unlike SearchFilterOption and
 * SearchResultCount beside it.
 */
const val PARAMETER_SEARCH_FILTER_ACCOUNT_TYPE: String = "AccountType"
const val PARAMETER_FILTER_OPTION: String = "SearchFilterOption"
const val PARAMETER_RESULT_COUNT: String = "SearchResultCount"
const val PARAMETER_CURRENT_PROFILE: String = "CurrentProfile"
const val PARAMETER_SELECTED_PROFILE: String = "SelectedProfile"
const val PARAMETER_REVERSAL_REASON: String = "ReversalReason"
const val PARAMETER_REVERSAL_TYPE: String = "ReversalType"
const val PARAMETER_OTHER_REVERSAL_REASON: String = "OtherReason"
const val PARAMETER_ICCID: String = "Iccid"
const val PARAMETER_IMSI: String = "Imsi"
const val PARAMETER_GLOBAL_COUNTRY: String = "GlobalCountry"
const val PARAMETER_GLOBAL_SOURCE_OF_FUNDS: String = "GlobalSourceOfFunds"
const val PARAMETER_GLOBAL_PURPOSE_OF_FUNDS: String = "GlobalPurposeOfFunds"
const val PARAMETER_TRANSACTION_STATUS: String = "TransactionStatus"
const val PARAMETER_CARD_NUMBER: String = "CardNumber"
const val PARAMETER_USER_AUTHENTICATION_TYPE: String = "UserAuthenticationType"
const val PARAMETER_BUNDLE_AMOUNT: String = "BundleAmount"
const val PARAMETER_BUNDLE_PERIOD: String = "BundlePeriod"
/**
 * PARAMETER_OPERATION_TYPE further down holds this same OperationType string, so both constants
 * address a single key.
 */
const val PARAMETER_DSTV_OPERATION: String = "OperationType"
const val PARAMETER_DSTV_PACKAGE_ID: String = "PackageId"
const val PARAMETER_DSTV_PACKAGE_PERIOD: String = "PackagePeriod"
const val PARAMETER_BUNDLE_PURCHASE_TYPE: String = "BundlePurchaseType"
const val PARAMETER_TERMS_AND_CONDITIONS_VERSION: String = "TermsAndConditionsVersion"
const val PARAMETER_PRIVACY_POLICY_VERSION: String = "PrivacyPolicyVersion"
/**
 * These notification keys are lower camel case, so "amount" here and PARAMETER_AMOUNT's "Amount"
 * are two different keys.
 */
const val PARAMETER_NOTIFICATION_AMOUNT: String = "amount"
const val PARAMETER_NOTIFICATION_TRANSACTION_TYPE: String = "transactionType"
const val PARAMETER_NOTIFICATION_SENDER_NAME: String = "senderName"
const val PARAMETER_NOTIFICATION_RECEIVER_PRIMARY_IDENTIFIER: String = "receiverPrimaryIdentifier"
const val PARAMETER_NOTIFICATION_RECEIVER_SECONDARY_IDENTIFIER: String = "receiverSecondaryIdentifier"
const val PARAMETER_YEAR_OF_BIRTH: String = "YearOfBirth"
/**
 * This one and EVENT_INVITE_A_FRIEND below are event names, even though they sit among the
 * parameter keys.
 */
const val EVENT_EDIT_NICKNAME: String = "EditNickname"
const val PARAMETER_PAYMENT_METHOD_TYPE: String = "PaymentMethodType"
const val PARAMETER_PAYMENT_ID: String = "PaymentID"
const val PARAMETER_CHARGE: String = "Charge"
const val EVENT_INVITE_A_FRIEND: String = "InviteAFriend"
const val PARAMETER_USER_TYPE: String = "UserType"
const val PARAMETER_SENDER_ACCOUNT: String = "SenderAccount"
const val PARAMETER_RECEIVER_ACCOUNT: String = "ReceiverAccount"
const val PARAMETER_BUNDLE_CATEGORY_TYPE: String = "BundleCategoryType"
const val PARAMETER_BUNDLE_CATEGORY_NAME: String = "BundleCategoryName"
const val PARAMETER_BUNDLE_TYPE: String = "BundleType"
const val PARAMETER_PAYMENT_TYPE: String = "PaymentType"
const val PARAMETER_AVAILABLE_LIMIT: String = "AvailableLimit"
const val PARAMETER_OVERDRAW: String = "Overdraw"
const val PARAMETER_STORE_ID: String = "StoreID"
const val PARAMETER_BIRTH_DATE: String = "BirthDate"
const val PARAMETER_BUNDLE_DESCRIPTION: String = "BundleDescription"
const val PARAMETER_BUNDLE_ID: String = "BundleId"
const val PARAMETER_BUNDLE_VALIDITY: String = "BundleValidity"
/**
 * Unlike the constants around them, these two hold parameter values rather than keys, and they are
 * written in upper snake case.
 */
const val PARAMETER_VALUE_MY_NUMBER: String = "MY_NUMBER"
const val PARAMETER_VALUE_OTHER: String = "OTHER"
const val PARAMETER_BUSINESS_TYPE: String = "BusinessType"
const val PARAMETER_BUNDLE_FILTER_TYPE: String = "FilterType"
const val PARAMETER_BUNDLE_SELECTED_VALUE: String = "SelectedValue"

/**
 * With no declared type, const val infers String from the literal, the same type as the others.
 */
const val PARAMETER_NAME_RECIPIENT = "Recipient"

const val PARAMETER_NAME_NEW_CATEGORY: String = "NewCategory"
const val PARAMETER_NAME_OLD_CATEGORY: String = "OldCategory"
/**
 * The combined key uses underscores and is a third key, separate from OldCategory and NewCategory
 * above, so setting it does not fill in those two.
 */
const val PARAMETER_NAME_OLD_NEW_CATEGORY: String = "OldCategory_And_NewCategory"
const val PARAMETER_BUSINESS_NUMBER: String = "BusinessNumber"
const val PARAMETER_DSTV_PACKAGE_PACKAGE_TYPE: String = "PackageType"
const val PARAMETER_DSTV_PACKAGE_PERIOD_UNIT: String = "PackagePeriodUnit"
const val PARAMETER_DSTV_PACKAGE_DESCRIPTION: String = "PackageDescription"
const val PARAMETER_OPERATION_TYPE: String = "OperationType"
const val PARAMETER_ERROR_REASON: String = "ErrorReason"
const val PARAMETER_PLATE_NUMBER: String = "PlateNumber"
const val PARAMETER_PLATE_CODE: String = "PlateCode"
const val PARAMETER_PLATE_REGION: String = "PlateRegion"
// Mini Apps Parameter
const val PARAMETER_NAME_MINI_APP_NAME: String = "MiniApp_Name"
/**
 * These keys join words with an underscore after the MiniApp prefix, unlike the PascalCase keys
 * elsewhere in this file.
 */
const val PARAMETER_NAME_MINI_APP_ID: String = "MiniApp_ID"
const val PARAMETER_NAME_MINI_APP_URL: String = "MiniApp_URL"
const val PARAMETER_OTP_VERIFICATION: String = "OTPVerification"
const val PARAMETER_TELEGRAM_AUTHENTICATION: String = "TelegramAuthentication"
const val PARAMETER_MOVE_MONEY_DIRECTION: String = "MoveMoneyDirection"
const val PARAMETER_INITIATION_TYPE: String = "InitiationType"
const val PARAMETER_SETTLEMENT_TYPE: String = "settlementType"
const val PARAMETER_WALLET_TYPE: String = "WalletType"
const val PARAMETER_UNPAID_LOAN: String = "UnpaidLoan"
const val PARAMETER_SCHEDULE_TYPE: String = "scheduleType"
/**
 * The Mileage key has no Fuel prefix, unlike FuelCapacity and FuelType, even though the constant
 * name includes FUEL.
 */
const val PARAMETER_FUEL_MILEAGE: String = "Mileage"
const val PARAMETER_FUEL_CAPACITY: String = "FuelCapacity"
const val PARAMETER_LAUNCH_MODE: String = "LaunchMode"
