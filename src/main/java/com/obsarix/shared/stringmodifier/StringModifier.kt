/*
 * Only MSISDN_MODIFICATION changes the input; any other code returns it unchanged.
 */
package com.obsarix.shared.stringmodifier

/**
 * Rewrites what the user typed (or a scanned value) before it is validated and used, as its
 * [modification] says.
 */
class StringModifier(private val modification: Int) {

    /**
     * The modified [input]; null stays null.
     */
    fun executeModification(input: String?): String? {
        if (input == null) return null
        return when (modification) {
            // A phone number keeps its digits and a leading plus sign; spaces, dashes, brackets
            // and dots that contacts and QR codes carry are dropped.
            MSISDN_MODIFICATION -> {
                val trimmed = input.trim()
                val digits = trimmed.filter { it.isDigit() }
                // For example, " +12 (345) 678-90 " becomes "+1234567890". A plus sign that is not
                // first after trimming is dropped with the other non-digits.
                if (trimmed.startsWith("+")) "+$digits" else digits
            }
            else -> input
        }
    }

    companion object {
        /** Leaves only what a phone number is made of. */
        const val MSISDN_MODIFICATION = 1
    }
}
