/*
 * Holds the fixed strings the app's analytics code works with: parameter keys, screen tags, button
 * labels and event names, all as compile-time constants on one object with no state. Callers read
 * a constant and pass it along, so there is no call order to keep. Two entries are %s patterns to
 * be filled with String.format, for example "Country %s" with "Kenya" gives "Country Kenya"; the
 * rest are used as they are. Because each const val is inlined into the calling code at compile
 * time, a changed value only reaches callers once they are recompiled.
 */
package com.pelravik.mpesa.analytics

@SuppressWarnings("CHECKSTYLE")
object AnalyticsValues {

    // PARAM VALUE START: ==========================================================================

    // Used for Generic Exception Log Event TAG
    const val EVENT_ERROR_EXCEPTION = "network_exception"

    // Used for Timeout Exception Log Event TAG
    const val EVENT_ERROR_TIMEOUT = "timeout_exception"

    // Error reason format: HTTP status code and error code
    const val EVENT_ERROR_REASON_PLACEHOLDER = "httpCode:%s|errorCode:%s"

    /**
     * The reason pattern above fills its two %s slots in order, so
     * String.format(EVENT_ERROR_REASON_PLACEHOLDER, 500, "E42") gives
     * "httpCode:500|errorCode:E42". %s accepts any type, and a null argument prints as "null".
     */
    const val PARAM_NETWORK_PROVIDER = "network_provider"

    /**
     * Holds only the parameter name; the phone-number value a caller attaches under this key is
     * not defined here.
     */
    const val PARAM_MSISDN = "msisdn"

    const val PARAM_NETWORK_TYPE = "network_type"

    const val PARAM_OPERATION_NAME = "operation_name"

    /**
     * From here to PARAM_TRANSACTION_STATUS the values are PascalCase or capitals, unlike the
     * snake_case keys above. Kotlin string equality is case-sensitive, so "NetworkStatus" and
     * "network_status" would count as different keys.
     */
    const val PARAM_NETWORK_STATUS = "NetworkStatus"

    /**
     * "SIM" here and "SimCard" in PARAM_SIM_CARD are two separate keys; neither stands in for the
     * other.
     */
    const val PARAM_SIM = "SIM"

    const val PARAM_SIM_CARD = "SimCard"

    // Used for value of PARAM_TRIGGER when setting a click-event's clicked view
    const val PARAM_TRIGGER = "Trigger"

    /**
     * The generic "Type" key is distinct from "OTP_Type" in PARAM_OTP_TYPE and from
     * "FirstTimeLoginType", so pick the one whose exact string the receiving side reads.
     */
    const val PARAM_TYPE = "Type"

    /**
     * The value "ErrorReason" differs from PARAM_ERROR_REASON's "Error_Reason" only by an
     * underscore. The constant names don't show how close the two strings are, so swapping one for
     * the other changes which key is written.
     */
    const val PARAM_ERROR_TYPE = "ErrorReason"

    const val PARAM_STATUS = "Status"

    /**
     * "TransactionStatus" is separate from the plain "Status" key in PARAM_STATUS; the two values
     * do not overlap.
     */
    const val PARAM_TRANSACTION_STATUS = "TransactionStatus"

    /**
     * The two toggle keys are snake_case and spelled out in full, so the 2FA constant's value is
     * "two_factor_authentication_toggle", not a short form.
     */
    const val PARAM_OTP_TOGGLE = "otp_toggle"

    const val PARAM_2FA_TOGGLE = "two_factor_authentication_toggle"

    /**
     * Keep this distinct from PARAM_ERROR_TYPE: the values differ only by the underscore.
     */
    const val PARAM_ERROR_REASON = "Error_Reason"

    // Used for value of PARAM_OPERATION_SUCCESSFUL when setting if an operation was successful its successful message status (& operation type, eg. Send money, buy airtime...)
    const val PARAM_OPERATION_SUCCESSFUL = "operation_successful"

    // Used for value of PARAM_ELAPSED_TIME when setting the duration of an operation
    const val PARAM_ELAPSED_TIME = "elapsed_time"

    /**
     * The lender and announcement ID keys are plain snake_case names; the IDs stored under them
     * come from the caller.
     */
    const val PARAM_LENDER_ID = "lender_id"

    const val PARAM_ANNOUNCEMENT_ID = "announcement_id"

    // Used for value of PARAM_TNPS_RATING_SHOWN when setting if the user has seen the tNPS survey with a true or false
    const val PARAM_TNPS_RATING_SHOWN = "tnps_rating_shown"

    // Used for value of PARAM_TNPS_USER_RATE when setting user's tNPS rating which may be a number from the range 0-10
    const val PARAM_TNPS_USER_RATE = "user_rate"

    // Used for value of PARAM_FIRST_TIME_LOGIN_TYPE when setting values pertaining to first time login events
    const val PARAM_FIRST_TIME_LOGIN_TYPE = "FirstTimeLoginType"

    /**
     * "OTP_Type" mixes capitals and an underscore, unlike the all-lowercase "otp_toggle" in
     * PARAM_OTP_TOGGLE.
     */
    const val PARAM_OTP_TYPE = "OTP_Type"

    /**
     * "story_id" is the only key here that matches the wording of an event value, "view_story" in
     * EVENT_VIEW_STORY.
     */
    const val PARAM_STORY_ID = "story_id"

    // PARAM VALUE END .===========================================================================

    // INTERFACE VALUE START: ======================================================================

    // Country picker screen TAG, formatted with the country
    const val FEATURE_TRAVELER_ONBOARDING_COUNTRY_PICKER = "Country %s"

    // Used for Country picker screen TAG when unspecified as a flag
    const val FEATURE_TRAVELER_ONBOARDING_COUNTRY_PICKER_FLAG = "Pick Country"

    // Used for Network Request screen TAG
    const val FEATURE_NETWORK_REQUEST = "NetworkRequest"

    // Used for Network Profile screen TAG
    const val FEATURE_NETWORK_PROFILE = "NetworkProfile"

    // INTERFACE VALUE END .========================================================================

    const val BUTTON_EVENT_RETRY = "Retry"
    /**
     * Button labels are display-style strings with spaces and capital letters, unlike the
     * snake_case event keys further down. Several labels repeat: "Retry", "Back", "Done" and
     * "Close" each appear under more than one constant.
     */
    const val BUTTON_EVENT_BACK = "Back"
    const val BUTTON_EVENT_CONTINUE = "Continue"
    const val BUTTON_EVENT_DONE = "Done"
    /**
     * The VALIDATE_TRANSACTION group reuses plain labels, so an event carrying one of these values
     * can't be told apart from the general button with the same text by value alone.
     */
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_DELETE_FAVOURITE = "Delete Favourite"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_EDIT_FAVOURITE = "Edit Favourite"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_ADD_TO_FAVOURITES = "Add To Favourites"
    /**
     * The same string as BUTTON_EVENT_DONE; only the constant name differs, and the name is not
     * part of what a caller passes on.
     */
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_DONE = "Done"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_REVERSE_TRANSACTION = "Reverse Transaction"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_BACK = "Back"
    /**
     * Equal to BUTTON_EVENT_CLOSE below; likewise BACK and RETRY in this group equal their general
     * counterparts.
     */
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_CLOSE = "Close"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_RETRY = "Retry"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_ADD_DUE_BILL = "Add Due Bill"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_CATEGORY = "Category"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_SHARE = "Share"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_RECEIPT = "Receipt"
    const val BUTTON_EVENT_VALIDATE_TRANSACTION_SPLIT_TRANSACTION = "Split Transaction"

    const val BUTTON_EVENT_CLOSE = "Close"

    /**
     * The ACTION suffix exists only in the constant names; the values are just the feature labels,
     * such as "SIM Replacement".
     */
    const val BUTTON_EVENT_SIM_REPLACEMENT_ACTION = "SIM Replacement"
    const val BUTTON_EVENT_REGISTER_CUSTOMER_ACTION = "Register Customer"
    const val BUTTON_EVENT_CUSTOMER_DEPOSIT_ACTION = "Customer Deposit"
    const val BUTTON_EVENT_FLOAT_ADMINISTRATION_ACTION = "Float Administration"
    const val BUTTON_EVENT_PAYMENT_LINKS_ACTION = "Payment Links"
    /**
     * "Request payment" uses a lowercase second word, unlike the title case of its neighbours. Any
     * comparison against this value must match that exact case.
     */
    const val BUTTON_EVENT_REQUEST_PAYMENT_ACTION = "Request payment"
    const val BUTTON_EVENT_VALIDATE_PAYMENT_STATUS = "Payment Status"
    const val BUTTON_EVENT_GO_TO_STORE = "Go to Store"
    /**
     * The constant name says CATEGORIZE, but the value is the label "Change Transaction Category".
     */
    const val BUTTON_EVENT_CATEGORIZE_TRANSACTION = "Change Transaction Category"
    const val BUTTON_EVENT_LOGOUT = "Logout"
    const val BUTTON_EVENT_LOGOUT_CANCEL = "Cancel"
    /**
     * The three social-link labels are bare names with no "Button" or "Open" wording, so they
     * follow the same plain-label convention as the rest.
     */
    const val BUTTON_EVENT_FACEBOOK = "Facebook"
    const val BUTTON_EVENT_TWITTER = "Twitter"
    const val BUTTON_EVENT_INSTAGRAM = "Instagram"
    const val BUTTON_EVENT_CALL_SUPPORT = "Call Support"

    // Events
    const val EVENT_AGGREGATED_STATEMENTS = "fetch_aggregated_statements"
    /**
     * Event names are mostly lowercase snake_case and are not sorted. Related keys such as the
     * global-transfer, overdraft and child-store entries are spread across the list, so search by
     * value prefix rather than by position.
     */
    const val EVENT_APP_SETTINGS_VERSIONS = "app_settings_versions"
    const val EVENT_SYNC_VERSIONS = "sync_versions"
    const val EVENT_ASSIGN_TRANSACTION = "assign_transaction"
    /**
     * The value reverses the name's word order: "upgrade_child_account", not
     * "child_account_upgrade".
     */
    const val EVENT_CHILD_ACCOUNT_UPGRADE = "upgrade_child_account"
    const val EVENT_BANK_ACCOUNTS_LIST = "bank_accounts_list"
    const val EVENT_BIASHARA_INFORMATION = "biashara_information"
    const val EVENT_BIASHARA_TERMS_AND_CONDITIONS = "biashara_terms_and_conditions"
    const val EVENT_BI_REPORTING = "bi_reporting"
    const val EVENT_BLOCKED_LIST = "blocked_list"
    const val EVENT_BLOCK_CONTACT = "block_contact"
    const val EVENT_UNBLOCK_CONTACT = "unblock_contact"
    const val EVENT_BULK_UPDATE_NOTIFICATIONS = "bulk_update_notifications"
    /**
     * Many operations come as a pair of keys, one for a verification step and one for a
     * confirmation step, each with its own value; a flow that logs both needs both constants.
     */
    const val EVENT_BUY_AIRTIME_VERIFICATION = "buy_airtime_verification"
    const val EVENT_BUY_AIRTIME_CONFIRMATION = "buy_airtime_confirmation"
    const val EVENT_BUY_GOODS_VERIFICATION = "buy_goods_verification"
    const val EVENT_BUY_GOODS_CONFIRMATION = "buy_goods_confirmation"
    const val EVENT_CASH_UP_REPORT_CONFIRMATION = "cash_up_report_confirmation"
    const val EVENT_CHANGE_OPERATOR_STATUS = "change_operator_status"
    const val EVENT_CHILD_STORE_CHANGE_OPERATOR_STATUS = "child_store_change_operator_status"
    const val EVENT_DAILY_OPERATOR_REPORT = "daily_operator_report"
    const val EVENT_SALES_OPERATOR_REPORT = "sales_operator_report"
    const val EVENT_UPDATED_SALES_DETAILS = "updated_sales_details"
    const val EVENT_CHANGE_PIN = "change_pin"
    const val EVENT_CHILD_STORES_LIST = "child_stores_list"
    const val EVENT_CHILD_STORE_STATEMENTS = "child_store_fetch_statements"
    const val EVENT_CHILD_STORE_AGGREGATED_STATEMENTS = "child_store_aggregated_statements"
    const val EVENT_CHILD_STORE_EXPORT_STATEMENTS = "child_store_export_statements"
    /**
     * The value uses the plural "child_stores_" while the neighbouring child-store values use
     * "child_store_", so one prefix does not match all of them.
     */
    const val EVENT_CHILD_STORE_OPERATORS_LIST = "child_stores_operators_list"
    const val EVENT_CHILD_STORE_CREATE_OPERATOR = "child_store_create_operator"
    const val EVENT_CHILD_STORE_REMOVE_OPERATOR = "child_store_remove_operator"
    const val EVENT_CHILD_STORE_RESET_OPERATOR_PIN = "child_store_reset_operator_pin"
    const val EVENT_CHILD_STORE_INFO = "child_store_info"
    const val EVENT_LIST_ANNOUNCEMENTS = "announcement_list"
    /**
     * The name says UPDATE, but the value is "announcement_status".
     */
    const val EVENT_UPDATE_ANNOUNCEMENT = "announcement_status"
    const val EVENT_CREATE_OWNER_OPERATOR = "create_owner_operator"
    const val EVENT_CUSTOMER_BALANCE = "customer_balance"
    /**
     * The value segment "hoLevel" and the camelCase "storeLevel" in the next two entries are kept
     * exactly as written. The OFFICE in those constant names does not appear in their values.
     */
    const val EVENT_ROLL_UP_ALL_STORES = "roll_up_hoLevel_all"
    const val EVENT_ROLL_UP_OFFICE_CONFIRMATION = "roll_up_storeLevel_confirmation"
    const val EVENT_ROLL_UP_OFFICE_VERIFICATION = "roll_up_storeLevel_verification"
    const val EVENT_ROLL_UP_ONE_STORE = "roll_up_one_store"
    const val EVENT_LIST_LENDERS = "list_lenders"
    const val EVENT_UNASSIGN_TRANSACTION = "unassign_transaction"
    const val EVENT_UPDATE_CATEGORY = "update_transaction_category"
    const val EVENT_EXPORT_STATEMENTS = "export_statements"
    const val EVENT_FETCH_BUSINESS_KYC = "fetch_business_kyc"
    const val EVENT_VALIDATE_BUSINESS_ID = "validate_business_id"
    const val EVENT_GENERATE_CHAT_LINK = "generate_chat_link"
    /**
     * The name says GET_MSISDN, but the value is "msisdn_header_enrichment"; the Wi-Fi variant
     * below uses "msisdn_over_wifi".
     */
    const val EVENT_GET_MSISDN = "msisdn_header_enrichment"
    const val EVENT_GET_MSISDN_OVER_WIFI = "msisdn_over_wifi"
    const val EVENT_CREATE_FRIENDS_INVITES = "create_friends_invites"
    const val EVENT_VALIDATE_FRIENDS_INVITES = "validate_friends_invites"
    const val EVENT_CREATE_PAYMENT_LINK = "create_payment_link"
    const val EVENT_REJECT_PAYMENT_LINK = "reject_payment_link"
    const val EVENT_CANCEL_PAYMENT_LINK = "cancel_payment_link"
    const val EVENT_ACCEPT_PAYMENT_LINK = "accept_payment_link"
    /**
     * The active and inactive link entries use "active_payments" and "inactive_payments", with no
     * "link" in the value.
     */
    const val EVENT_ACTIVE_PAYMENT_LINKS = "active_payments"
    const val EVENT_INACTIVE_PAYMENT_LINKS = "inactive_payments"
    const val EVENT_MINI_APPS_INVOKE_EXTERNAL_SERVICE = "mini_apps_invoke_external_service"
    const val EVENT_VIEW_STORY = "view_story"
    const val EVENT_UPLOAD_PICTURE = "upload_picture"
    const val EVENT_M_PESA_GLOBAL_GET_BANK_INFO = "m_pesa_global_bank_info"
    const val EVENT_M_PESA_GLOBAL_GET_PAYMENT_FEES = "m_pesa_global_payment_fees"
    const val EVENT_M_PESA_GLOBAL_GET_BANK_PAYMENT_FEES = "m_pesa_global_payment_bank_fees"
    const val EVENT_M_PESA_GLOBAL_SEND_MONEY_TO_BANK = "m_pesa_global_send_money_to_bank"
    /**
     * The value adds a "fetch_" prefix that the constant name lacks; the batch and details entries
     * below follow the same pattern.
     */
    const val EVENT_CUSTOMER_KYC = "fetch_customer_kyc"
    const val EVENT_CUSTOMER_BATCH_KYC = "fetch_customer_batch_kyc"
    const val EVENT_CUSTOMER_KYC_DETAILS = "fetch_customer_kyc_details"
    const val EVENT_M_PESA_GLOBAL_GET_STATES_LIST = "m_pesa_global_bank_get_state_list"
    const val EVENT_M_PESA_GLOBAL_SEND_MONEY_TO_WESTERN_UNION = "m_pesa_global_send_money_to_western_union"
    const val EVENT_LOGIN = "login"
    const val EVENT_LOGOUT = "logout"
    const val EVENT_M_PESA_GLOBAL_OPT_IN = "m_pesa_global_opt_in"
    const val EVENT_M_PESA_GLOBAL_OPT_OUT = "m_pesa_global_opt_out"
    /**
     * "overdraft_" and the "overdraw_" entries that follow are two different spellings and
     * therefore two separate key families.
     */
    const val EVENT_OVERDRAFT_FETCH_PRODUCTS_LIST = "overdraft_fetch_products_list"
    const val EVENT_M_PESA_GLOBAL_COUNTRIES = "m_pesa_global_countries"
    const val EVENT_OVERDRAFT_INFO = "overdraft_info"
    const val EVENT_OVERDRAFT_OPT_IN = "overdraft_opt_in"
    const val EVENT_OVERDRAFT_OPT_OUT = "overdraft_opt_out"
    const val EVENT_M_PESA_GLOBAL_INFORMATION = "m_pesa_global_information"
    const val EVENT_OVERDRAW_INFORMATION = "overdraw_information"
    const val EVENT_OVERDRAW_OPT_IN = "overdraw_opt_in"
    const val EVENT_OVERDRAW_OPT_OUT = "overdraw_opt_out"
    /**
     * Unlike the other overdraw values, this one starts with "fetch_".
     */
    const val EVENT_OVERDRAW_TERMS_AND_CONDITIONS = "fetch_overdraw_terms_and_conditions"
    /**
     * The values start with "terms_loans_" although the names say TERM_LOANS.
     */
    const val EVENT_TERM_LOANS_OPT_IN = "terms_loans_opt_in"
    const val EVENT_TERM_LOANS_OPT_OUT = "terms_loans_opt_out"
    const val EVENT_TERM_LOANS_TERMS_AND_CONDITIONS = "terms_loans_terms_and_conditions"
    const val EVENT_OVERDRAW_TRANSACTIONS = "overdraw_transactions"
    /**
     * A third step name, "pre_validation", appears here alongside the verification and
     * confirmation pairs.
     */
    const val EVENT_REQUEST_LOAN_PRE_VALIDATION = "request_loan_pre_validation"
    const val EVENT_REQUEST_LOAN = "request_loan"
    const val EVENT_MY_LOANS = "my_loans"
    const val EVENT_LENDER_INFO = "lender_info"
    const val EVENT_LENDER_TRANSACTIONS = "lender_transactions"
    const val EVENT_PAY_LOAN = "pay_loan"
    const val EVENT_SELL_AIRTIME_VERIFICATION = "sell_airtime_verification"
    const val EVENT_SELL_AIRTIME_CONFIRMATION = "sell_airtime_confirmation"
    const val EVENT_PAY_BILL_CONFIRMATION = "pay_bill_confirmation"
    const val EVENT_PAY_CUSTOMER_VERIFICATION = "pay_customer_verification"
    const val EVENT_PAY_CUSTOMER_CONFIRMATION = "pay_customer_confirmation"
    const val EVENT_PAY_TO_MANY_VERIFICATION = "pay_to_many_verification"
    const val EVENT_PAY_TO_MANY_CONFIRMATION = "pay_to_many_confirmation"
    const val EVENT_PAY_FUEL_GENERATE_CODE = "pay_fuel_generate_code"
    const val EVENT_PAYPAL_TOP_UP_VALIDATION = "paypal_top_up_validation"
    const val EVENT_PAYPAL_TOP_UP_CONFIRMATION = "paypal_top_up_confirmation"
    /**
     * The names say VALIDATION and CONFIRMATION, and both values also insert "agent" after
     * "cash_out".
     */
    const val EVENT_ROAMING_CASH_OUT_VALIDATION = "roaming_cash_out_agent_validation"
    const val EVENT_ROAMING_CASH_OUT_CONFIRMATION = "roaming_cash_out_agent_confirmation"
    const val EVENT_SELL_FUEL_PRE_VALIDATION = "sell_fuel_pre_validation"
    const val EVENT_SELL_FUEL_CONFIRMATION = "sell_fuel_confirmation"
    const val EVENT_SELL_FUEL_BY_CODE_PRE_VALIDATION = "sell_fuel_by_code_pre_validation"
    const val EVENT_SELL_FUEL_BY_CODE_CONFIRMATION = "sell_fuel_by_code_confirmation"
    const val EVENT_GET_DOCUMENT = "get_document"
    const val EVENT_GET_ICON = "get_icon"
    const val EVENT_GET_BILLERS = "get_billers"
    const val EVENT_GET_MINI_APPS = "get_mini_apps"
    const val EVENT_GET_MINI_APPS_FREQUENTS = "get_mini_apps_frequents"
    const val EVENT_UPDATE_MINI_APPS_FREQUENTS = "update_mini_apps_frequents"
    const val EVENT_GET_APP_PROPERTIES = "get_app_properties"
    const val EVENT_GET_DUE_BILLS = "get_due_bills"
    const val EVENT_REQUEST_MONEY_LIST = "request_money_list"
    const val EVENT_REQUEST_MONEY_BLOCKED_CUSTOMERS = "request_money_blocked_customers"
    const val EVENT_REQUEST_MONEY_UNBLOCK_CUSTOMER = "request_money_unblock_customer"
    const val EVENT_REQUEST_MONEY_BLOCK_CUSTOMER = "request_money_block_customer"
    const val EVENT_REQUEST_MONEY_DELETE = "request_money_delete"
    const val EVENT_REQUEST_MONEY_CONFIRMATION = "request_money_confirmation"
    const val EVENT_REQUEST_MONEY_UPDATE_STATUS = "request_money_update_status"
    /**
     * The Pochi-prefixed values keep the camelCase prefix "pochiLaBiashara_" followed by
     * snake_case, so they must be matched with that mixed case.
     */
    const val EVENT_POCHI_LA_BIASHARA_INFO = "pochiLaBiashara_info"
    const val EVENT_POCHI_LA_BIASHARA_OPT_IN = "pochiLaBiashara_opt_in"
    const val EVENT_POCHI_LA_BIASHARA_OPT_OUT = "pochiLaBiashara_opt_out"
    const val EVENT_POCHI_LA_BIASHARA_WITHDRAW_BETWEEN_BUSINESS_AND_PERSONAL_ACCOUNT = "pochiLaBiashara_withdraw_between_business_and_personal_account"
    const val EVENT_POCHI_LA_BIASHARA_TERMS_AND_CONDITIONS = "pochiLaBiashara_fetch_terms_and_conditions"
    const val EVENT_POCHI_LA_BIASHARA_GET_MINI_STATEMENTS = "pochiLaBiashara_get_mini_statements"
    const val EVENT_POCHI_LA_BIASHARA_BUY_GOODS_VERIFICATION = "pochiLaBiashara_buy_goods_verification"
    const val EVENT_POCHI_LA_BIASHARA_BUY_GOODS_CONFIRMATION = "pochiLaBiashara_buy_goods_confirmation"
    const val EVENT_FETCH_POPULAR_BUSINESS = "popular_business"
    const val EVENT_OPERATOR_STATUS = "operator_status"
    const val EVENT_WITHDRAW_AT_AGENT_VERIFICATION = "withdraw_at_agent_verification"
    const val EVENT_WITHDRAW_AT_AGENT_CONFIRMATION = "withdraw_at_agent_confirmation"
    const val EVENT_WITHDRAW_AT_ATM_CONFIRMATION = "withdraw_at_atm_confirmation"
    const val EVENT_WITHDRAW_TO_OWNER_VERIFICATION = "withdraw_to_owner_verification"
    const val EVENT_WITHDRAW_TO_OWNER_CONFIRMATION = "withdraw_to_owner_confirmation"
    const val EVENT_WITHDRAW_TO_BANK_VERIFICATION = "withdraw_to_bank_verification"
    const val EVENT_WITHDRAW_TO_BANK_FROM_ALL_STORES_VERIFICATION = "withdraw_to_bank_from_all_stores_verification"
    const val EVENT_WITHDRAW_TO_BANK_CONFIRMATION = "withdraw_to_bank_confirmation"
    const val EVENT_WITHDRAW_TO_OTHER_BANK_VERIFICATION = "withdraw_to_other_bank_verification"
    const val EVENT_WITHDRAW_TO_OTHER_BANK_CONFIRMATION = "withdraw_to_other_bank_confirmation"
    const val EVENT_CREATE_MERCHANT_INITIATED_PAYMENT_CONFIRMATION = "create_merchant_initiated_payment_confirmation"
    const val EVENT_SEND_MONEY_VERIFICATION = "send_money_verification"
    const val EVENT_SEND_MONEY_CONFIRMATION = "send_money_confirmation"
    /**
     * The name says PRE_VALIDATION, but the value ends in "_verification", matching the pattern of
     * the other pairs.
     */
    const val EVENT_SEND_TO_BANK_PRE_VALIDATION = "send_to_bank_verification"
    const val EVENT_SEND_TO_BANK_CONFIRMATION = "send_to_bank_confirmation"
    const val EVENT_SEND_TO_BUSINESS_VERIFICATION = "send_to_business_verification"
    const val EVENT_SEND_TO_BUSINESS_CONFIRMATION = "send_to_business_confirmation"
    /**
     * The values from here through the between-accounts confirmation carry an "event_" prefix that
     * the other event values don't have.
     */
    const val EVENT_GIVE_CASH_TO_UNREGISTERED_USERS_CONFIRMATION = "event_give_cash_to_unregistered_users_confirmation"
    const val EVENT_SEND_TO_MOBILE_VALIDATION = "event_send_to_mobile_validation"
    const val EVENT_SEND_TO_MOBILE_CONFIRMATION = "event_send_to_mobile_confirmation"
    const val EVENT_BUSINESS_DEPOSIT_VERIFICATION = "event_business_deposit_verification"
    const val EVENT_BUSINESS_DEPOSIT_CONFIRMATION = "event_business_deposit_confirmation"
    const val EVENT_GET_PAYMENT_RECEIPT = "event_get_payment_receipt"
    const val EVENT_MOVE_MONEY_BETWEEN_ACCOUNTS_CONFIRMATION = "event_move_money_between_accounts_confirmation"
    const val EVENT_REVERSE_TRANSACTION = "reverse_transaction"
    const val EVENT_SEND_MONEY_TO_OTHER_NETWORKS = "send_money_to_other_networks"
    const val EVENT_SEND_TRANSACTION_REPLY = "send_transaction_reply"
    const val EVENT_SIM_REPLACEMENT_VALIDATION = "sim_replacement_validation"
    const val EVENT_SIM_REPLACEMENT_CONFIRMATION = "sim_replacement_confirmation"
    const val EVENT_TILL_NUMBERS_LIST = "till_numbers_list"
    /**
     * The vehicle entries use "car" in their values: "add_car", "edit_car" and "remove_car".
     */
    const val EVENT_ADD_VEHICLE = "add_car"
    const val EVENT_EDIT_VEHICLE = "edit_car"
    const val EVENT_REMOVE_VEHICLE = "remove_car"
    const val EVENT_REGISTER_CUSTOMER = "register_customer"
    const val EVENT_REMOVE_OPERATOR = "remove_operator"
    const val EVENT_UNLOCK_OPERATOR = "unlock_operator"
    const val EVENT_RESET_OPERATOR_PIN = "reset_operator_pin"
    const val EVENT_ORGANIZATION_CREATE_OPERATOR = "organization_create_operator"
    const val EVENT_ORGANIZATION_BALANCE = "organization_balance"
    const val EVENT_ORGANIZATION_OPERATORS = "organization_operators"
    const val EVENT_ORGANIZATION_REPORTS = "organization_reports"
    const val EVENT_RETRIEVE_WINNINGS = "retrieve_winnings"
    const val EVENT_RETRIEVE_AUTOMATIC_SETTLEMENT_STATUS = "retrieve_automatic_settlement_status"
    const val EVENT_UPDATE_AUTOMATIC_SETTLEMENT = "update_automatic_settlement"
    const val EVENT_SELL_PACKAGES = "sell_packages"
    const val EVENT_LIST_PACKAGES = "list_packages"
    const val EVENT_UTILITY_PAYMENT_GET_PACKAGES = "utility_payment_get_packages"
    const val EVENT_UTILITY_PAYMENT_VALIDATION = "utility_payment_validation"
    const val EVENT_UTILITY_PAYMENT_CONFIRMATION = "utility_payment_confirmation"
    /**
     * The four utility payment entries named after one provider drop the "utility_payment_" prefix
     * from their values and start with the provider's short name instead.
     */
    const val EVENT_UTILITY_PAYMENT_DSTV_INFO = "dstv_info"
    const val EVENT_UTILITY_PAYMENT_DSTV_GET_PACKAGES = "dstv_packages"
    const val EVENT_UTILITY_PAYMENT_DSTV_VALIDATION = "dstv_validation"
    const val EVENT_UTILITY_PAYMENT_DSTV_CONFIRMATION = "dstv_confirmation"
    const val EVENT_GET_PAYMENT_GROUPS_SETTINGS = "get_payment_groups_settings"
    const val EVENT_UPDATE_PAYMENT_GROUPS_SETTINGS = "update_payment_groups_settings"
    const val EVENT_GET_ACCOUNT_SETTINGS = "get_account_settings"
    const val EVENT_UPDATE_ACCOUNT_SETTINGS = "update_account_settings"
    const val EVENT_GET_NOTIFICATIONS = "get_notifications"
    const val EVENT_REGISTER_BUSINESS = "register_business"
    const val EVENT_SUBSCRIBE_BILLERS = "subscribe_billers"
    const val EVENT_UNSUBSCRIBE_BILLERS = "unsubscribe_billers"
    const val EVENT_GET_NOTIFICATIONS_SUMMARY = "get_notifications_summary"
    const val EVENT_UPDATE_FAVORITES_SETTINGS = "update_favorites_settings"
    const val EVENT_UPDATE_NOTIFICATION_SETTINGS = "update_notification_settings"
    const val EVENT_GET_FAVORITES_SETTINGS = "get_favorites_settings"
    const val EVENT_NOTIFICATION_SETTINGS = "notification_settings"
    /**
     * The values use the camelCase prefix "bongaPoints_".
     */
    const val EVENT_BONGA_POINTS_CALCULATION = "bongaPoints_calculation"
    const val EVENT_BONGA_POINTS_INFO = "bongaPoints_info"
    /**
     * The chat catalog and business profile values are PascalCase with no underscores, a third
     * naming style in this list.
     */
    const val EVENT_CHAT_CATALOG_LIST_PRODUCTS = "ChatCatalogListProducts"
    const val EVENT_CHAT_CATALOG_ADD_PRODUCT = "ChatCatalogAddProduct"
    const val EVENT_CHAT_CATALOG_REORDER_PRODUCT = "ChatCatalogReorderProduct"
    const val EVENT_CHAT_CATALOG_EDIT_PRODUCT = "ChatCatalogEditProduct"
    const val EVENT_CHAT_CATALOG_DELETE_PRODUCT = "ChatCatalogDeleteProduct"
    const val EVENT_CHAT_CATALOG_DELETE_ALL_PRODUCTS = "ChatCatalogDeleteAllProducts"
    const val EVENT_CHAT_CATALOG_INFO = "ChatCatalogInfo"
    const val EVENT_CHAT_BUSINESS_PROFILE = "ChatBusinessProfile"
    const val EVENT_CHAT_BUSINESS_REGISTER = "ChatBusinessRegister"
    const val EVENT_CHAT_BUSINESS_UNREGISTER = "ChatBusinessUnregister"
    /**
     * The constant names end in _REQUEST, but the values do not: for example "traveler_login".
     */
    const val EVENT_TRAVELER_CREATE_ACCOUNT_REQUEST = "traveler_create_account"
    const val EVENT_TRAVELER_CHANGE_PIN_REQUEST = "traveler_change_pin"
    const val EVENT_TRAVELER_LOGIN_REQUEST = "traveler_login"
    const val EVENT_TRAVELER_LOGOUT_REQUEST = "traveler_logout"
    /**
     * The value reverses the name: "token_swap".
     */
    const val EVENT_SWAP_DEVICE_TOKEN = "token_swap"
    const val EVENT_ACTIVATION = "activation"
    const val EVENT_TRANSACTION_DETAILS = "transaction_details"
    /**
     * Onboarding values are capitalised words joined by underscores.
     * EVENT_ONBOARDING_HOME_DASHBOARD is just "Dashboard", and
     * EVENT_ONBOARDING_TERMS_AND_CONDITIONS is "TermsAndConditions", which differs from
     * "fetch_terms_and_conditions" in EVENT_TERMS_AND_CONDITIONS.
     */
    const val EVENT_ONBOARDING_SIGN_IN = "Onboarding_Sign_In"
    const val EVENT_ONBOARDING_HE_SFC = "Onboarding_HE_SFC"
    const val EVENT_ONBOARDING_HE_DECRYPTION = "Onboarding_HE_Decryption"
    const val EVENT_ONBOARDING_MSISDN_MISMATCH = "Onboarding_MSISDN_Mismatch"
    const val EVENT_ONBOARDING_OTP_PERMISSION = "Onboarding_OTP_Permission"
    const val EVENT_ONBOARDING_LOGIN = "Onboarding_Login"
    const val EVENT_ONBOARDING_HOME_DASHBOARD = "Dashboard"
    const val EVENT_ONBOARDING_REQUEST_OTP = "Onboarding_Request_OTP"
    const val EVENT_ONBOARDING_OTP_VALIDATION = "Onboarding_OTP_Validation"
    const val EVENT_ONBOARDING_2FA_CONFIRM_MSISDN = "Onboarding_2FA_confirm_MSISDN"
    const val EVENT_ONBOARDING_TERMS_AND_CONDITIONS = "TermsAndConditions"
    const val EVENT_FIRST_TIME_LOGIN_OFFLINE_MODE = "FirstTimeLogin_OfflineMode"
    const val EVENT_FIRST_TIME_LOGIN_MANUAL_INSERTION = "FirstTimeLogin_ManualInsertion"
    const val EVENT_OTP_INSERT_MSISDN = "OTP_InsertMSISDN"
    const val EVENT_OTP_EXIT = "OTP_Exit"
    /**
     * The three "ott_request_" and two "ott_validate_" values share their prefixes, so a prefix
     * match on "ott_request_" picks up all three request events.
     */
    const val EVENT_OTT_REQUEST_NONCE = "ott_request_nonce"
    const val EVENT_OTT_REQUEST_CODE = "ott_request_code"
    const val EVENT_OTT_VALIDATE_CODE = "ott_validate_code"
    const val EVENT_OTT_VALIDATE_SIM_CARD = "ott_validate_sim_card"
    const val EVENT_OTT_REQUEST_ONBOARDING_DATA = "ott_request_onboarding_data"
    const val EVENT_OAUTH_NEGOTIATION_REQUEST = "oauth_negotiation_request"
    const val EVENT_SECURE_CHANNEL_NEGOTIATION_REQUEST = "secure_channel_negotiation_request"
    const val EVENT_TERMS_AND_CONDITIONS = "fetch_terms_and_conditions"
    const val EVENT_PRIVACY_POLICY = "fetch_privacy_policy"
    const val EVENT_CUSTOMER_DEPOSIT_VERIFICATION = "customer_deposit_verification"
    const val EVENT_CUSTOMER_DEPOSIT_CONFIRMATION = "customer_deposit_confirmation"
    const val EVENT_FLOAT_ADMINISTRATION_CONFIRMATION = "float_administration_confirmation"
    /**
     * "fetch_statements" is a prefix of "fetch_statements_categorized", so a prefix or contains
     * match on the first would also match the second.
     */
    const val EVENT_STATEMENTS = "fetch_statements"
    const val EVENT_STATEMENTS_CATEGORIZED = "fetch_statements_categorized"
    /**
     * The values put the verb first, "verify_otp" and "create_otp", while the names put OTP first.
     */
    const val EVENT_OTP_VERIFICATION_REQUEST = "verify_otp"
    const val EVENT_GET_BANK_LIST = "get_bank_list"
    const val EVENT_OTP_CREATION_REQUEST = "create_otp"

    /**
     * "QR_CLICK" is the only event value written entirely in capitals.
     */
    const val EVENT_QR_CLICK = "QR_CLICK"
}
