/*
 * A function object that, when given fetched security question details, only sets the view model's
 * fullscreen loading state to visible.
 */
package com.obsarix.forgotpin.securityquestions.model

import com.obsarix.miniapps.model.VisibilityState
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto

internal class SecurityQuestionsViewModelLambda2(
    private val model: SecurityQuestionsViewModel
) : (SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails) -> Unit {

    /**
     * The result argument is not read here; only the loading flag changes.
     */
    override fun invoke(result: SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails) {
        // show loading
        model._showFullscreenLoading.value = VisibilityState.VISIBLE
    }
}
