/*
 * Each call delegates to ValidateIdInputFragment.buildValidateIdData for the stored fragment, and
 * no result is kept between calls.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

class ValidateIdDataProvider(private val fragment: ValidateIdInputFragment) : () -> ValidateIdInputFragment.ValidateIdData {
    override fun invoke(): ValidateIdInputFragment.ValidateIdData = ValidateIdInputFragment.buildValidateIdData(fragment)
}
