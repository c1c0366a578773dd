/*
 * Named diff-callback kinds: a default plus ones for specific lists.
 */
package com.obsarix.shared.adapters

enum class DiffCallback {
    DEFAULT,
    HOME_ACCOUNT,
    HOME_TRANSACTIONS,
    SEARCH_AND_FILTER_STATEMENTS,
    HOME_TRANSACT_ACTIONS
}
