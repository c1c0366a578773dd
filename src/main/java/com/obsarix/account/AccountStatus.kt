/*
 * Account states parsed from raw strings; fromStatus ignores case and returns null for null or
 * unknown input, so "frozen" gives FROZEN.
 */
package com.obsarix.account

enum class AccountStatus(val status: String) {
    ACTIVE("ACTIVE"),
    SUSPENDED("SUSPENDED"),
    FROZEN("FROZEN"),
    PENDING_ACTIVE("PENDING_ACTIVE"),
    NOT_REGISTERED("NOT_REGISTERED");

    companion object {
        fun fromStatus(status: String?) = entries.find { it.status.equals(status, ignoreCase = true) }
    }
}
