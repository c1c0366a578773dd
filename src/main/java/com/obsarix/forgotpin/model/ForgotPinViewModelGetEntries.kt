/*
 * Folds a Boolean resource onto ForgotPinViewModel using three handlers: errors go to
 * handleSecurityQuestionError, and the other two branches drive full-screen loading.
 */
package com.obsarix.forgotpin.model

import com.dortatra.mpesa.commons.Resource

private fun ForgotPinViewModel.handleSecurityQuestionsDetailsResult(
    resource: Resource<Boolean>
) = resource.fold(
    ::handleSecurityQuestionError,
    {
        // The Boolean payload is ignored, and loading is hidden before nextScreen runs.
        _showFullLoading.value = false
        nextScreen()
    },
    {
        _showFullLoading.value = true
    }
)
