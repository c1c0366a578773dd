/*
 * Account registration tiers, each carrying its own name as the type string.
 */
package com.obsarix.account

enum class AccountType(val type: String) {
    UNREGISTERED("UNREGISTERED"),
    LITE("LITE"),
    REGISTERED("REGISTERED")
}
