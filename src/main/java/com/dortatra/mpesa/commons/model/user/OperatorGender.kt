/*
 * Gives each gender an integer position; UNDEFINED uses -1, which lies outside the 0 and 1 held by
 * the other two.
 */
package com.dortatra.mpesa.commons.model.user

enum class OperatorGender(val position: Int) {
    UNDEFINED(-1),
    MALE(0),
    FEMALE(1);
}
