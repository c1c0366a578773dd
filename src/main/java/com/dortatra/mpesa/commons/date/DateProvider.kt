/*
 * Declares an abstract timezone identifier that each subclass supplies as a string.
 */
package com.dortatra.mpesa.commons.date

abstract class DateProvider {
    abstract val timezone: String
}
