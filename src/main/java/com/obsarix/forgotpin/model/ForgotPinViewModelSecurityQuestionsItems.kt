/*
 * Folds the security-question items resource onto ForgotPinViewModel: the first two branches go to
 * the year-validation error and success handlers, and the third turns full-screen loading on.
 */
package com.obsarix.forgotpin.model

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO

private fun ForgotPinViewModel.handleSecurityQuestionsItemsResult(
    resource: Resource<GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData>
) = resource.fold(
    ::handleYearValidationError,
    ::handleYearValidationSuccess,
    {
        _showFullLoading.value = true
    }
)
