package com.obsarix.transactions.models

/**
 * How a field of CustomInputFragment is filled in.
 */
enum class InputType {
    /** Digits, with the numeric keyboard. */
    DIGIT,
    /** Letters and digits. */
    ALPHANUMERIC,
    /** Any text. */
    TEXT,
    /** One of a list of options, picked in a bottom sheet. */
    SELECTABLE_COMBO,
    /** One of a list of options that depends on the option of another field. */
    MATCHING_COMBO,
    /** A date, picked in a date picker. */
    DATE
}
