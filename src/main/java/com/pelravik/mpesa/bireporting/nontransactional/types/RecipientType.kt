/*
 * Marks a recipient as the user's own number or another number.
 */
package com.pelravik.mpesa.bireporting.nontransactional.types

enum class RecipientType(val value: String) {
    PARAMETER_VALUE_MY_NUMBER("MY_NUMBER"),
    PARAMETER_VALUE_OTHER("OTHER")
}
