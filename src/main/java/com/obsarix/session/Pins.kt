/*
 * Groups an optional remote-login pin with an optional biometrics pin that defaults to null.
 */
package com.obsarix.session

import com.dortatra.mpesa.commons.model.pin.MPesaPin

class Pins(val remoteLoginPin: MPesaPin?,
           val biometricsPin: BiometricsPin? = null)
