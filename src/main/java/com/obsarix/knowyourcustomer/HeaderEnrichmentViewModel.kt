/*
 * Bridges onboarding error handling and the activity. Errors received are passed to the handler.
 * onErrorActivity turns an error screen state into showError data, which the activity observes to
 * launch ErrorActivity.
 */
package com.obsarix.knowyourcustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.error.ErrorActivity
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.ErrorType

open class HeaderEnrichmentViewModel(
    private val errorHandler: OnboardingErrorHandler,
) : ViewModel() {
    val errorState = errorHandler.errorState

    protected val _showError = MutableLiveData<HeaderEnrichmentErrorData>()
    val showError = _showError as LiveData<HeaderEnrichmentErrorData>

    data class HeaderEnrichmentErrorData(
        val errorData: ErrorActivity.ErrorActivityData,
        val isFailedToGetPhoneNumber: Boolean,
    )

    @Suppress("FunctionParameterNaming")
    open fun onErrorActivity(errorState: ErrorState, isFailedToGetPhoneNumber: Boolean) {
        // errorState must be an ErrorState.ErrorScreen, or the cast throws ClassCastException.
        // simIcon is true only for MissingSimCard.
        _showError.value = HeaderEnrichmentErrorData(
            ErrorActivity.ErrorActivityData(
                errorType = (errorState as ErrorState.ErrorScreen).errorType,
                simIcon = errorState.errorType is ErrorType.MissingSimCard,
            ),
            isFailedToGetPhoneNumber = isFailedToGetPhoneNumber,
        )
    }

    /**
     * The injected handler must also be a CommonErrorsHandler at runtime, or this cast throws.
     */
    fun onErrorReceived(error: ErrorType) {
        (errorHandler as CommonErrorsHandler).handleError(error)
    }
}
