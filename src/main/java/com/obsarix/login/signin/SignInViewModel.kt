/*
 * Base for sign-in screens that gets the user, terms state and phone-number updates from the
 * session repository. It also saves and restores the deep-link navigation data in a Bundle under
 * one fixed key, so the data survives recreation.
 */
package com.obsarix.login.signin

import android.os.Bundle
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.login.shared.AbstractLoginViewModel
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.session.AbstractSessionRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.user.User
import kotlinx.coroutines.runBlocking

abstract class SignInViewModel(
    sessionRepository: AbstractSessionRepository,
    kycErrorHandler: AbstractOnboardingErrorHandler,
    biReporting: BIReporting
) : AbstractLoginViewModel(sessionRepository, kycErrorHandler, biReporting = biReporting) {

    /**
     * This value is captured once at construction, so accepting the terms later through
     * termsConditionsAccepted does not change it.
     */
    protected val showTermsAndConditions: Boolean = !sessionRepository.areTermsConditionsAccepted()

    override fun getUser(): User?
            = sessionRepository.getCurrentOperator()

    @Throws(InterruptedException::class)
    override fun updateMsisdn(msisdn: String?) {
        // A null msisdn is skipped; otherwise the caller's thread blocks until the suspending
        // repository update finishes.
        msisdn?.let {
            runBlocking { sessionRepository.updateUserMsisdn(it) }
        }
    }

    override fun termsConditionsAccepted() = sessionRepository.termsConditionsAccepted()

    override fun saveInstanceState(bundle: Bundle) {
        bundle.putParcelable("DeepLinkExtra", externalNavigationData)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        // The key must match saveInstanceState, and with no stored entry this sets the data to
        // null.
        externalNavigationData = bundle.getParcelable<ExternalNavigationData>("DeepLinkExtra")
    }
}
