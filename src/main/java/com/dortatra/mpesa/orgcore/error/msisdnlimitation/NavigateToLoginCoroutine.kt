/*
 * Signals the login flow by setting values to FinishScreen.LOGIN_FLOW.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

internal fun MsisdnLimitationViewModel.navigateToLoginCoroutine() {
    values.value = MsisdnLimitationViewModel.FinishScreen.LOGIN_FLOW
}
