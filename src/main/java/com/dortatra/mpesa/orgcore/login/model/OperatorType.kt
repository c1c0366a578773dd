/*
 * Parses an operator type name into one of three values, defaulting to MERCHANT.
 */
package com.dortatra.mpesa.orgcore.login.model

/**
 * The kind of business the operator works for, as the operator's type or selected profile names it.
 */
enum class OperatorType {
    AGENT,
    MERCHANT,
    WORKING;

    /**
     * Example: "agent" gives AGENT, while null or "owner" gives MERCHANT.
     */
    companion object {
        /**
         * The type named [value] (case is ignored); a missing or unknown name is a merchant.
         */
        fun from(value: String?): OperatorType =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: MERCHANT
    }
}
