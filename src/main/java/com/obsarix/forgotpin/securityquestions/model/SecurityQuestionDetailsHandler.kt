package com.obsarix.forgotpin.securityquestions.model

import com.obsarix.commons.TextResource
import com.obsarix.miniapps.model.VisibilityState
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto

/**
 * WHY: Handle security question details response when fetched
 */
internal class SecurityQuestionDetailsHandler(
    private val model: SecurityQuestionsViewModel
) : suspend (Resource<SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails>) -> Unit {

    /**
     * Every outcome updates the fullscreen loading state. Loading shows it, and success and
     * failure hide it, so no result leaves the spinner up. On success the pick range is inclusive:
     * minAnswer 2 and maxAnswer 4 allow picking 2, 3 or 4 questions. The pick count starts at
     * minAnswer.
     */
    override suspend fun invoke(resource: Resource<SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails>) {
        resource.fold(
            // success
            onSuccess = { details ->

                // hide loading
                model._showFullscreenLoading.value = VisibilityState.HIDDEN

                val list = details.translationQuestions
                    // filter for the current locale
                    .filter { it.language == model.localeProvider.getLocale() }
                    // transform details into picker item
                    .map {
                        // Only id and text are kept. Questions are matched with == against
                        // getLocale(), so a language value in any other form matches nothing.
                        SecurityQuestionsPickerItem(
                            questionId = it.id,
                            question = TextResource(it.text)
                        )
                    }
                    .also { list ->
                        L.v("Security Questions Picker items to display: $list")
                    }

                // nothing to pick for the current locale: report a generic error
                if (list.isEmpty()) {
                    L.e("No security Questions to pick")
                    // Questions only in other languages end up here as ErrorType.Storage. The
                    // earlier list, range and pick count stay as they were.
                    model.errorHandler.handleError(ErrorType.Storage)
                    return@fold
                }

                // update security questions list
                model.securityQuestions.value = list

                // update the ranges to be used accordingly
                model.securityQuestionsPickRange = IntRange(
                    details.minAnswer,
                    details.maxAnswer
                )

                // set the min number of security questions to be picked
                model.numberOfSecurityQuestionsToPick.value =
                    details.minAnswer
            },

            // failure
            onError = { error ->
                L.v("Security question details fetched with error: $error")
                // hide loading
                model._showFullscreenLoading.value = VisibilityState.HIDDEN
                // handle error
                model.errorHandler.handleError(error)
            },

            // loading
            onLoading = {
                showLoading(model)
            }
        )
    }

    private fun showLoading(
        model: SecurityQuestionsViewModel
    ) {
        model._showFullscreenLoading.value = VisibilityState.VISIBLE
    }
}
