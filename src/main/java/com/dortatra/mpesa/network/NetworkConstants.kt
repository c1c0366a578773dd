/*
 * Gathers the network constants in one object: two integer codes, header names, media types, OAuth
 * form parameters and a long list of string error codes. Most error codes are a three-digit group,
 * a hyphen and a second number, so compare them as whole strings and never by prefix. Every member
 * is const val, so Kotlin inlines each value where it is used, and code compiled elsewhere keeps
 * the old value until it is rebuilt.
 */
package com.dortatra.mpesa.network

object NetworkConstants {
    /**
     * Both integer codes are above 599, outside the 1xx to 5xx classes HTTP defines, so a range
     * check for 2xx, 4xx or 5xx never treats either one as a server status.
     */
    const val CLOSED_RESPONSE_HTTP_CODE = 600
    const val NETWORK_EXCEPTION_HTTP_CODE = 666

    const val UNKNOWN = ""
    const val HEADER_CONTENT_TYPE = "Content-Type"
    const val HEADER_DEVICE_TOKEN = "DEVICE-TOKEN"
    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_REQUEST_ID = "REQUEST-ID"
    const val HEADER_REQUEST_BODY = "REQUEST-BODY"
    const val HEADER_RESPONSE_BODY = "RESPONSE-BODY"
    const val HEADER_RETRY_AFTER = "RETRY-AFTER"
    const val HEADER_H1 = "H1"
    const val HEADER_H2 = "H2"
    const val HEADER_H3 = "H3"
    const val HEADER_H4 = "H4"
    const val HEADER_H5 = "H5"
    const val HEADER_H6 = "H6"
    const val HEADER_CONTENT_TYPE_TEXT_PLAIN = "text/plain"
    const val CONTENT_TYPE_X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded"
    const val CONTENT_TYPE_JSON = "application/json"


    /**
     * This is the bare string "401" with no suffix, so check it with equality, because
     * startsWith("401") would also match "401-3", "401-4", "401-8" and the other 401 codes below.
     */
    const val OAUTH_UNAUTHORIZED_BUSINESS_CODE = "401"
    const val RECORD_ALREADY_EXISTS = "409-0"
    const val NO_VEHICLE_REGISTERED = "404-0"
    const val NO_CUSTOMER_RECORD = "404-25"
    const val NO_BANK_ACCOUNTS_FOUND = "404-41"
    const val USER_NOT_WHITELISTED = "403-10"
    const val MSISDN_NOT_SUPPORTED = "400-15"
    const val PIN_ALREADY_USED = "400-122"
    const val TERMS_AND_CONDITION_ACCEPTANCE_FAILED = "500-19"
    const val ROLE_NOT_SUPPORTED = "403-9"
    const val ORGANIZATION_INACTIVE = "400-45"
    const val OPERATOR_SUSPENDED = "403-5"
    const val OPERATOR_DOES_NOT_EXIST = "404-19"
    const val PRODUCT_NOT_SUPPORTED = "403-1"

    const val ACCOUNT_IDENTITY_NOT_VALIDATED = "401-8"

    const val OTP_BLOCKED = "403-76"
    const val EXPIRED_OTP_CODE = "400-102"
    const val OTT_CODE_MISMATCH = "401-7"
    const val ERROR_CODE_ACCOUNT_ALREADY_UNLOCKED = "400-21"
    const val ACCESS_FORBIDDEN_SECURITY = "403-70"
    const val EXPIRED_OTT_CODE_OR_DEVICE_NOT_FOUND = "404-40"
    const val OTT_MSISDN_MISMATCH = "403-62"
    const val OTP_CODE_ALREADY_VALIDATED = "401-13"
    const val PIN_CHANGED_LIMIT_REACHED = "403-63"


    /**
     * Short codes are prefixes of longer ones: "400-9" (INSUFFICIENT_FUNDS, further down) is a
     * prefix of "400-90", "400-91", "400-92", "400-94", "400-95" and "400-99", so only an exact
     * string comparison tells them apart.
     */
    const val AMOUNT_BELOW_LOAN_REQUIREMENT = "400-90"
    const val AMOUNT_ABOVE_LOAN_REQUIREMENT = "400-91"
    const val NO_OUTSTANDING_LOAN = "400-92"
    const val NOT_ASSIGNED_USABLE_CREDIT_LIMIT = "400-95"
    const val ERROR_PENDING_LOANS = "403-28"
    /**
     * "429-0" and "429-2" (ACCOUNT_UNLOCK_PIN_BLOCKED) are the only codes in the 429 group.
     */
    const val ERROR_CODE_UNLOCK_ACCOUNT_MAX_RETRIES = "429-0"
    const val INVALID_LOAN_ID = "400-89"
    const val INCORRECT_PIN_OR_OPERATOR = "400-22"
    const val INCORRECT_PIN_PRE_LOCKED = "400-156"
    const val SUBTYPE_FACTOR_MISMATCH = "400-19"
    const val VALIDATION_ID_EXPIRED = "400-18"
    const val INSUFFICIENT_BONGA_POINTS = "403-18"
    const val CANNOT_REQUEST_ANOTHER_LOAN = "400-94"

    const val NOT_ALLOWED_TO_PAY_BUSINESS = "403-81"
    const val INVALID_PAY_WITH_MPESA_IDENTIFIER = "400-126"
    const val BILL_REFERENCE_NUMBER_MISSING = "400-128"
    const val INVALID_BILL_REFERENCE_NUMBER = "400-26"

    const val CUSTOMER_ALREADY_REGISTERED = "400-123"
    const val CUSTOMER_REGISTRATION_FAILED = "400-124"
    const val INVALID_DEVICE_STATUS = "400-80"
    const val IMSI_ALREADY_IN_USE = "400-106"
    const val INVALID_IMSI = "400-105"

    /**
     * "601" and "204" (MSISDN_NOT_FOUND) have no hyphen part, like "401" above; "601" is a String,
     * so it cannot be compared with the Int codes 600 and 666 at the top without a conversion.
     */
    const val INVALID_SSL_CERTIFICATE = "601"
    const val ACCOUNT_FROZEN = "403-31"
    const val ACCOUNT_INVALID_STATE = "403-33"
    const val ACCOUNT_NOT_AVAILABLE = "400-13"
    const val ACCOUNT_PENDING_ACTIVATION = "403-4"
    const val ACCOUNT_SUSPENDED = "403-32"
    const val ACCOUNT_UNLOCK_PIN_BLOCKED = "429-2"
    /**
     * ERROR_CODE_INVALID_DOB and SECURITY_QUESTIONS_INVALID_YOB hold the same "403-29", so a
     * received code cannot tell these three apart, and a when over a string with branches for more
     * than one of them runs only the first matching branch.
     */
    const val ACTIVATE_ACCOUNT_INVALID_YOB = "403-29"
    const val ACTIVATE_ACCOUNT_LOCKED = "403-82"
    const val ANOTHER_TRANSACTION_IN_PROGRESS = "409-3"
    const val APP_VERSION_OUTDATED = "403-42"
    const val BUSINESS_FROZEN = "400-23"
    const val BUSINESS_NOT_ACTIVE = "400-30"
    const val BUSINESS_SUSPENDED = "400-121"
    const val BUSINESS_ALREADY_BLOCKED = "400-129"
    const val BUSINESS_ALREADY_UNBLOCKED = "400-130"
    const val BLOCKED_USER = "403-50"
    const val BLACKLIST_USER = "403-51"
    const val CASHIER_SALE_ALREADY_ASSIGNED = "409-7"
    const val CHANGE_IDENTITY_STATUS_NOT_ALLOWED = "403-37"
    const val CUSTOMER_NOT_REGISTERED = "400-33"
    const val CUSTOMER_ALREADY_BLOCKED = "400-71"
    const val CUSTOMER_ALREADY_UNBLOCKED = "400-72"
    const val DIFFERENT_CHILD_STORE_HIERARCHY = "403-43"
    const val DUPLICATED_REQUEST_ID = "400-62"
    const val DUPLICATE_TRANSACTION = "409-2"
    const val ENTITY_NOT_FOUND = "404-43"
    const val ERROR_SMART_KEY_INVALID = "400-35"
    const val ERROR_CODE_INVALID_ID = "403-7"
    /**
     * This shares "403-29" with ACTIVATE_ACCOUNT_INVALID_YOB above, and changing one of the three
     * values does not change the others.
     */
    const val ERROR_CODE_INVALID_DOB = "403-29"
    const val INSUFFICIENT_FUNDS = "400-9"
    const val INVALID_AMOUNT = "400-48"

    const val INVALID_RECIPIENT = "400-29"
    const val INVALID_REQUEST_MONEY_STATUS_TRANSITION = "403-53"
    const val INVALID_SHORT_CODE = "400-24"
    const val INVALID_TILL_NUMBER = "400-28"
    const val LESS_THAN_MINIMUM_AMOUNT = "400-16"
    const val MAX_ACTIVE_REQUEST_PER_USER = "403-48"
    const val MAX_BALANCE_REACHED = "400-8"
    const val MORE_THAN_MAXIMUM_AMOUNT = "400-10"
    const val MSISDN_NOT_FOUND = "204"
    const val MSISDN_MISMATCH = "403-8"
    const val MSISDN_NOT_FROM_A_BUSINESS_OWNER = "403-2"
    const val MSISDN_OVER_WIFI_NOT_YET_FOUND = "404-26"
    const val MSISDN_INVALID_REQUEST_SECURITY = "403-69"

    const val OPERATOR_MSISDN_DOES_NOT_EXIST = "400-110"
    const val OPERATOR_NO_PERMISSIONS = "403-38"
    const val OPERATOR_ID_ALREADY_EXISTS = "400-32"
    const val OVERDRAW_PENDING_CONFIRMATION = "404-18"
    const val PRE_CREATED_OWNER_OPERATOR_MISSING = "403-57"
    const val REQUEST_ALREADY_MADE = "409-5"
    const val REQUEST_MONEY_NOT_FOUND = "404-37"

    /**
     * With "401-6", "401-7", "401-8", "401-13" and "401-14", these two codes all begin with the
     * value of OAUTH_UNAUTHORIZED_BUSINESS_CODE.
     */
    const val SECURE_CHANNEL_UNAUTHORIZED_SECRET_CODE_EXPIRED = "401-4"
    const val SECURE_CHANNEL_UNAUTHORIZED_PAYLOAD_KEY_EXPIRED = "401-3"
    /**
     * This is the third constant holding "403-29", alongside ACTIVATE_ACCOUNT_INVALID_YOB.
     */
    const val SECURITY_QUESTIONS_INVALID_YOB = "403-29"
    const val SECURITY_QUESTIONS_USER_LOCKED = "403-84"
    const val MY_DETAILS_INVALID_KYC_FIELD = "400-137"
    const val FORGOT_PIN_INCORRECT_SECURITY_ANSWER = "400-138"
    const val STORE_NUMBER_NOT_MATCHING = "403-55"
    const val SERVICE_NOT_AVAILABLE = "500-10"

    const val SYSTEM_FAILURE = "500-9"
    const val UNKNOWN_G2_ERROR = "500-5"
    const val NO_SCOPES_ALLOWED = "403-68"
    const val USER_TYPE_OUTDATED = "400-131"

    const val TILL_NUMBER_ALREADY_IN_USE = "401-14"
    const val MAX_NUMBER_ITEMS = "400-112"
    const val INVALID_VOUCHER_CODE = "400-119"

    const val NO_BANK_CARD = "403-35"
    const val MAX_DAILY_TRANSACTION_REACHED = "400-11"
    const val RTS_NOT_SUPPORTED = "401-6"
    /**
     * "503-5" is the only code in the 503 group, and it differs from UNKNOWN_G2_ERROR's "500-5"
     * only in the first group.
     */
    const val UNKNOWN_ERROR_RECEIVED_API = "503-5"
    const val MAX_AMOUNT_REACHED = "400-56"
    const val NO_SECURITY_CREDENTIAL = "403-95"
    const val ERROR_VICINITY_AND_GEOLOCATION = "403-94"
    const val ENTITY_NOT_IN_VICINITY = "403-78"
    const val MAX_DAILY_REQUEST = "403-47"

    const val USER_AUTH_TYPE_BLOCKED = "400-148"
    const val USER_NOT_SUBSCRIBED_TO_POCHI_LA_BIASHARA = "400-65"
    const val TRANSACTION_ALREADY_REVERSED = "400-82"
    const val UNABLE_TO_CREATE_OPERATOR = "400-109"

    const val PIN_LOCKED = "400-25"
    const val FAILED_FETCH_KYC = "500-24"
    const val TOKEN_RECORD_FAILED = "500-21"
    const val UNEXPECTED_ERROR_CONTACT_SUPPORT = "500-18"

    /**
     * PAYMENT_AREA_MAX_AMOUNT and PAYMENT_AREA_MIN_AMOUNT are 400 codes while the other four
     * payment-area codes are 403 codes, so the first group alone does not identify these
     * constants.
     */
    const val PAYMENT_AREA_MAX_AMOUNT = "400-100"
    const val PAYMENT_AREA_MIN_AMOUNT = "400-99"
    const val PAYMENT_AREA_DAILY_LIMIT_REACHED = "403-71"
    const val PAYMENT_AREA_NOT_PENDING = "403-72"
    const val PAYMENT_AREA_IN_PROGRESS = "403-75"
    const val PAYMENT_AREA_USER_BLACKLISTED = "403-74"

    /**
     * Together with BLOCKED_USER and BLACKLIST_USER, these two fill "403-49" through "403-52" with
     * no gap.
     */
    const val WHITELIST_USER = "403-49"
    const val UNREGISTER_USER = "403-52"

    /**
     * These are the form parameter name and value of an OAuth 2.0 client-credentials token
     * request, in which the client asks for a token on its own behalf and sends the body as
     * application/x-www-form-urlencoded.
     */
    const val PARAMETER_KEY_GRANT_TYPE = "grant_type"
    const val PARAMETER_VALUE_CLIENT_CREDENTIALS = "client_credentials"
}
