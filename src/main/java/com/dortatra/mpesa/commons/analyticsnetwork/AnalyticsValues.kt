/*
 * Holds string constants for feature names, parameter keys and event names, plus a format pattern
 * for error reasons. Being internal, they are visible only inside this module. Each is a
 * compile-time String, so it can be used in when branches and annotations.
 */
package com.dortatra.mpesa.commons.analyticsnetwork

/**
 * Analytical client values.
 * This class contains the constants and values required to report events
 */
internal object AnalyticsValues {
    // Features
    const val FEATURE_NETWORK_REQUEST: String = "NetworkRequest"
    const val FEATURE_NETWORK_PROFILE: String = "NetworkProfile"

    // Parameters
    const val PARAM_NETWORK_TYPE: String = "network_type"
    /**
     * These keys name entries in a parameter map. Their values are snake_case text, separate from
     * the constant names.
     */
    const val PARAM_NETWORK_PROVIDER: String = "network_provider"
    const val PARAM_ELAPSED_TIME: String = "elapsed_time"
    const val PARAM_OPERATION_SUCCESSFUL: String = "operation_successful"
    const val PARAM_ERROR_REASON: String = "error_reason"
    const val PARAM_OPERATION_NAME: String = "operation_name"

    /**
     * Fills two %s slots in order: HTTP code first, then error code. For example,
     * String.format(EVENT_ERROR_REASON_PLACEHOLDER, "500", "E12") gives
     * "httpCode:500|errorCode:E12".
     */
    const val EVENT_ERROR_REASON_PLACEHOLDER = "httpCode:%s|errorCode:%s"

    /**
     * Event names follow, grouped by area with blank lines. Each value is a distinct lowercase
     * snake_case string.
     */
    const val EVENT_GET_MSISDN: String = "msisdn_header_enrichment"
    const val EVENT_GET_MSISDN_OVER_WIFI: String = "msisdn_over_wifi"
    const val EVENT_FETCH_MSISDN_INFO: String = "fetch_msisdn_info"
    const val EVENT_CUSTOMER_BALANCE: String = "customer_balance"

    const val EVENT_GET_ICON: String = "get_icon"

    /**
     * Get and update pairs share a suffix, so a read and a write of the same setting differ only
     * by their prefix.
     */
    const val EVENT_GET_FAVORITES_SETTINGS: String = "get_favorites_settings"
    const val EVENT_UPDATE_FAVORITES_SETTINGS: String = "update_favorites_settings"

    const val EVENT_GET_PAYMENT_GROUPS_SETTINGS: String = "get_payment_groups_settings"
    const val EVENT_UPDATE_PAYMENT_GROUPS_SETTINGS: String = "update_payment_groups_settings"

    const val EVENT_GET_MINI_APPS_FREQUENTS: String = "get_mini_apps_frequents"
    const val EVENT_UPDATE_MINI_APPS_FREQUENTS: String = "update_mini_apps_frequents"

    const val EVENT_GET_ACCOUNT_SETTINGS: String = "get_account_settings"
    const val EVENT_UPDATE_ACCOUNT_SETTINGS: String = "update_account_settings"

    const val EVENT_TERMS_AND_CONDITIONS: String = "fetch_terms_and_conditions"
    const val EVENT_PRIVACY_POLICY: String = "fetch_privacy_policy"

    const val EVENT_FETCH_BUSINESS_KYC: String = "fetch_business_kyc"

    const val EVENT_AUTHENTICATE_MSISDN: String = "authentication_msisdn"

    const val EVENT_CUSTOMER_KYC: String = "fetch_customer_kyc"
    const val EVENT_CUSTOMER_KYC_DETAILS: String = "fetch_customer_kyc_details"

    const val EVENT_SYNC_VERSIONS: String = "sync_versions"
    const val EVENT_APP_SETTINGS_VERSIONS: String = "app_settings_versions"
    const val EVENT_RESOURCE_SKIPPED: String = "resource_skipped"

    const val EVENT_LIST_VEHICLES: String = "list_vehicles"

    const val EVENT_PAY_BY_MPESA_IDENTIFIER: String = "pay_by_mpesa_identifier"

    const val EVENT_FETCH_POPULAR_BUSINESS: String = "popular_business"

    const val EVENT_SECURITY_QUESTIONS: String = "security_questions"
    const val EVENT_SECURITY_QUESTIONS_DETAILS: String = "security_questions_details"
    const val EVENT_UPDATE_SECURITY_QUESTIONS: String = "update_security_questions"
    const val EVENT_VALIDATE_SECURITY_QUESTION: String = "validate_security_question"

    const val EVENT_OTT_VALIDATE_CODE: String = "ott_validate_code"
    const val EVENT_OTT_VALIDATE_SIM_CARD: String = "ott_validate_sim_card"
    const val EVENT_OTT_REQUEST_CODE: String = "ott_request_code"

    const val EVENT_SECURE_CHANNEL_NEGOTIATION_REQUEST: String = "secure_channel_negotiation_request"
    const val EVENT_OAUTH_NEGOTIATION_REQUEST: String = "oauth_negotiation_request"

    /**
     * These two name failures rather than operations: a general network exception and a timeout.
     */
    const val EVENT_ERROR_EXCEPTION: String = "network_exception"
    const val EVENT_ERROR_TIMEOUT: String = "timeout_exception"
}
