/*
 * Lets an event give its BIType parameters for pre-validation.
 */
package com.pelravik.mpesa.bireporting

import com.pelravik.mpesa.bireporting.nontransactional.BIType

interface PreValidationEvent {

    fun toPreValidationParameters(): List<BIType>
}
