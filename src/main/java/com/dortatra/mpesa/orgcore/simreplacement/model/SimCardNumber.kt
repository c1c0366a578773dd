/*
 * Enumerates the two SIM identifiers, IMSI and ICCID, as a fixed set of choices.
 */
package com.dortatra.mpesa.orgcore.simreplacement.model

enum class SimCardNumber {
    IMSI, ICCID
}
