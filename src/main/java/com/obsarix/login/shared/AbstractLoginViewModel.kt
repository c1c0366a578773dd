/*
 * Shared base for login screen view models. Subclasses supply the user, session arguments,
 * biometrics flags, terms acceptance, MSISDN updates and instance-state handling. The base routes
 * errors through the injected onboarding error handler, which owns both the handling and the
 * published errorState, and forwards BI events to the reporter. handleError asks the subclass for
 * fresh session arguments on each call, so the handler sees current state. Offline mode is a
 * separate stream owned here and fed only through setOnOfflineMode.
 */
package com.obsarix.login.shared

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.user.User
import com.dortatra.mpesa.commons.session.SessionArguments

abstract class AbstractLoginViewModel(
    val sessionRepository: AbstractSessionRepository,
    protected val kycErrorHandler: AbstractOnboardingErrorHandler,
    var externalNavigationData: ExternalNavigationData? = null,
    private val biReporting: BIReporting
) : ViewModel(), NavigableViewModel {

    companion object {
        /**
         * Bundle key for saving and restoring the current screen; the base class itself does not
         * read it, so subclasses handle it in their save and restore methods.
         */
        const val CURRENT_SCREEN_KEY = "CURRENT_SCREEN_KEY"
    }

    abstract fun getUser(): User?

    val errorState: LiveData<ErrorState> = kycErrorHandler.errorState

    fun resetError() {
        kycErrorHandler.resetError()
    }

    fun handleError(errorType: ErrorType) {
        // Uses getValidateArguments with its default fallbackSimToken of true.
        kycErrorHandler.handleError(errorType, "", getValidateArguments())
    }

    abstract fun updateArguments(sessionArguments: SessionArguments?)

    abstract fun saveInstanceState(bundle: Bundle)

    abstract fun restoreInstanceState(bundle: Bundle)

    open fun loggedWithIncorrectAccount() {}

    abstract fun setBiometricsEnabled()

    abstract fun setBiometricsDisabled()

    /**
     * The defaults report the pop-up as already shown and make marking it a no-op, so a subclass
     * that overrides neither always reports it as shown.
     */
    open fun isBiometricsPopUpShown() = true

    open fun setBiometricsPopUpAsShown() {}

    private val offlineModeState = MutableLiveData<Boolean>()
    /**
     * distinctUntilChanged drops repeats, so setting true twice emits once, and nothing is emitted
     * before the first set.
     */
    val offlineMode: LiveData<Boolean> = offlineModeState.distinctUntilChanged()

    fun setOnOfflineMode(offlineModeStatus: Boolean) {
        // Assigning value is a LiveData setValue, which must be called on the main thread.
        offlineModeState.value = offlineModeStatus
    }

    abstract fun getValidateArguments(fallbackSimToken: Boolean = true): SessionArguments

    abstract fun termsConditionsAccepted()

    /**
     * Declared to throw InterruptedException so Java callers must catch or declare it.
     */
    @Throws(InterruptedException::class)
    abstract fun updateMsisdn(msisdn: String?)

    fun reportBIEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }
}
