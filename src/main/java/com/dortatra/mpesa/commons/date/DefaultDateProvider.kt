/*
 * Concrete provider whose getter returns the same fixed IANA timezone identifier every read.
 */
package com.dortatra.mpesa.commons.date

class DefaultDateProvider : DateProvider() {
    override val timezone: String
        get() = "Africa/Nairobi"
}
