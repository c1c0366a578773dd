/*
 * Fixes the shared DateProvider's timezone to "Africa/Nairobi".
 */
package com.pelravik.mpesa.orgapp.configurations

import com.dortatra.mpesa.commons.date.DateProvider

class EtDateProvider : DateProvider() {
    override val timezone: String = "Africa/Nairobi"
}
