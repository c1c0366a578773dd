/*
 * Occupation kinds, each with a position; UNDEFINED holds -1.
 */
package com.dortatra.mpesa.commons.model.user

enum class OccupationType(val position: Int) {
    UNDEFINED(-1),
    EMPLOYED(0),
    SELF_EMPLOYED(1),
    UNEMPLOYED(2),
    STUDENT(3)
}
