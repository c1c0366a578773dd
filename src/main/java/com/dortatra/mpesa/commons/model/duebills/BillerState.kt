/*
 * Turns a name into a biller state, giving UNKNOWN when valueOf finds no exactly matching
 * constant.
 */
package com.dortatra.mpesa.commons.model.duebills

enum class BillerState {
    ACTIVE, PAUSED,  UNKNOWN;

    companion object {
        fun getBillerState(name: String): BillerState = try {
            valueOf(name)
        } catch (e: Exception) {
            UNKNOWN
        }
    }
}
