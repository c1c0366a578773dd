/*
 * Pairs two MPesaPin values, g2Pin and smsChannelPin, in one immutable holder.
 */
package com.obsarix.session

import com.dortatra.mpesa.commons.model.pin.MPesaPin

class BiometricsPin(
    val g2Pin: MPesaPin,
    val smsChannelPin: MPesaPin,
)
