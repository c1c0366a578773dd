/*
 * States for the search list's empty view, from none to errors.
 */
package com.obsarix.search

enum class EmptySearchState {
    NONE,
    TO_BE_SEARCHED,
    NO_RESULTS,
    ERROR,
    TRANSACTION_LIST_ERROR
}
