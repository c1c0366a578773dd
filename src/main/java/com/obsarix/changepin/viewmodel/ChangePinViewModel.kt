/*
 * Drives the header-enrichment step of the change-PIN flow through LiveData that the view
 * observes. The host reports outcomes through onHeaderEnrichmentSuccess and onErrorActivityResult,
 * and each republishes its argument to observers. This class never sets doHeaderEnrichment,
 * showError or closeFlow itself. It leaves them to subclasses through their protected backing
 * fields. Enrichment errors go to the shared errorHandler, whose state observers read through
 * errorState.
 */
package com.obsarix.changepin.viewmodel

import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.ErrorType

open class ChangePinViewModel(
    protected val errorHandler: OnboardingErrorHandler
) : ViewModel() {

    /**
     * fromOnboarding defaults to false, so callers only pass it when they need true.
     */
    data class HeaderEnrichmentData(val showLoading: Boolean, val fromOnboarding: Boolean = false)

    /**
     * This is the handler's own LiveData instance, so state set by handleHeaderEnrichmentError
     * reaches observers here with no extra posting.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    protected val _showError = MutableLiveData<ErrorType?>()
    val showError: LiveData<ErrorType?> = _showError

    protected val _doHeaderEnrichment = MutableLiveData<HeaderEnrichmentData?>()
    val doHeaderEnrichment: LiveData<HeaderEnrichmentData?> = _doHeaderEnrichment

    private val _onHeaderEnrichmentSuccess = MutableLiveData<String>()
    val onHeaderEnrichmentSuccess: LiveData<String> = _onHeaderEnrichmentSuccess

    private val _onHeaderEnrichmentErrorResult = MutableLiveData<ActivityResult>()
    val onHeaderEnrichmentErrorResult: LiveData<ActivityResult> = _onHeaderEnrichmentErrorResult

    protected val _closeFlow = MutableLiveData<Unit>()
    val closeFlow: LiveData<Unit> = _closeFlow

    open fun onHeaderEnrichmentSuccess(msisdn: String) {
        // LiveData setValue must run on the main thread, so callers must invoke this from there.
        _onHeaderEnrichmentSuccess.value = msisdn
    }

    open fun onErrorActivityResult(result: ActivityResult) {
        // The result is forwarded unchanged; observers decide how to react to its result code and
        // data.
        _onHeaderEnrichmentErrorResult.value = result
    }

    open fun handleHeaderEnrichmentError(errorType: ErrorType) {
        //when error happened during header-enrichment process, we call [errorHandler]
        //in order to make some common error handling
        errorHandler.handleError(errorType)
    }
}
