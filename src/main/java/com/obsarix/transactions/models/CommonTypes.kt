package com.obsarix.transactions.models

/**
 * Fields of CustomInputFragment that several flows share.
 */
enum class CommonTypes {
    /** The answer to a security question. */
    ANSWER,
    /** A free text (e.g. the reason of a reversal). */
    FREE_TEXT
}
