/*
 * Exposes SecurityQuestionsActivity.onUnhandledError as an (ErrorState) -> Unit value bound to
 * that activity.
 */
package com.obsarix.forgotpin.securityquestions

import com.obsarix.shared.errorhandler.ErrorState

private class OnUnhandledErrorFunction(
    private val receiver: SecurityQuestionsActivity
) : (ErrorState) -> Unit by receiver::onUnhandledError
