/*
 * Matches the server's account type names to constants through mapToAccountType, which compares
 * whole names and ignores case. Example: "merchant account" gives MERCHANT_ACCOUNT, while
 * "Merchant" or null gives UNKNOWN. UNKNOWN is skipped during matching, so only the fallback ever
 * returns it.
 */
package com.dortatra.mpesa.commons.model.account

/**
 * The kinds of account a balance can belong to. [accountName] is the account type name the server
 * sends with each balance.
 */
enum class AccountType(val accountName: String) {
    /**
     * Names must stay distinct ignoring case; otherwise firstOrNull would always return the
     * constant declared earlier.
     */
    MERCHANT_ACCOUNT("Merchant Account"),
    WORKING_MMF_ACCOUNT("MMF Account for Organization"),
    AGENT_FLOAT_ACCOUNT("Float Account For Organization"),
    AGENT_COMMISSION_ACCOUNT("Agency Commission Account"),
    UTILITY_ACCOUNT("Utility Account"),
    CHARGES_PAID_ACCOUNT("Charges Paid Account"),
    TZ_AGENT_MPESA_ACCOUNT("Agent M-Pesa Account"),
    TZ_AGENT_FLOAT_ACCOUNT("Agent Float Account"),
    TZ_AGENT_COMMISSION_ACCOUNT("Agent Commission Account"),
    PRIMARY("Primary"),
    COLLECTION("Collection"),
    DISBURSEMENT("Disbursement"),
    UTILITY("Utility"),
    VODAFONE_COLLECTION("Vodafone Collection"),
    VODAFONE_DISBURSEMENT("Vodafone Disbursement"),

    /** A name that matches no known account type. */
    UNKNOWN("");
}

/**
 * The account type whose name is this text, ignoring case; [AccountType.UNKNOWN] for null or an
 * unknown name.
 */
fun String?.mapToAccountType(): AccountType =
    AccountType.values().firstOrNull { this != null && it != AccountType.UNKNOWN && it.accountName.equals(this, true) }
        ?: AccountType.UNKNOWN
