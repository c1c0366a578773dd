/*
 * Converts a string to a settlement type, returning UNKNOWN for null or for a name valueOf
 * rejects, instead of throwing.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.models

enum class SettlementType {
    UNKNOWN, ROLL_UP, WITHDRAW_TO_BANK;

    companion object {
        /**
         * valueOf is case-sensitive, so "roll_up" also yields UNKNOWN.
         */
        fun from(type: String?): SettlementType = try {
            if (type != null) valueOf(type) // unrecognized names fall back to UNKNOWN
            else UNKNOWN
        } catch (e: Exception) {
            UNKNOWN
        }
    }
}
