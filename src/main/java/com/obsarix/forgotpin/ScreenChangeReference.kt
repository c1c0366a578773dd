/*
 * Forwards each forgot PIN screen change request unchanged to the activity's changeScreen method.
 */
package com.obsarix.forgotpin

import com.obsarix.forgotpin.model.ForgotPinScreen
import com.obsarix.shared.ScreenInformation

private class ScreenChangeReference(
    viewModelInstance: ForgotPinActivity
) : (ScreenInformation<ForgotPinScreen>) -> Unit by viewModelInstance::changeScreen
