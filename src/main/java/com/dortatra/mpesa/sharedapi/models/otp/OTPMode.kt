/*
 * Parcelable base for OTP modes; subclasses supply the operation type string.
 */
package com.dortatra.mpesa.sharedapi.models.otp

import android.os.Parcelable

abstract class OTPMode : Parcelable {

    abstract fun getOperationType(): String
}
