/*
 * A plain enum with two values and no behaviour: START, then END.
 */
package com.obsarix.shared

/**
 * Where the currency label goes around an amount.
 */
enum class CurrencyLabelPosition {
    START,
    END
}
