/*
 * Exposes SecurityQuestionsActivity.changeScreen as a plain function value, using a method
 * reference bound to the given activity.
 */
package com.obsarix.forgotpin.securityquestions

import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsScreen
import com.obsarix.shared.ScreenInformation

private class ChangeScreenFunction(
    private val receiver: SecurityQuestionsActivity
) : (ScreenInformation<SecurityQuestionsScreen>) -> Unit by receiver::changeScreen
