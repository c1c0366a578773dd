/*
 * Turns the number read by header enrichment into the session's number and sends the user back to
 * login, or raises the toast flag when no number was read; the screen observes closeScreen and
 * showPrimaryToast.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.launch

/**
 * The screen shown when the account may only be used with the number of its SIM
 * (MsisdnLimitationActivity): the number read by the header enrichment becomes the number of the
 * session and the user logs in again; without a number the screen says the check failed.
 */
class MsisdnLimitationViewModel(
    private val sessionRepository: OrgSessionRepository
) : ViewModel() {

    /** Where the screen goes when it closes. */
    enum class FinishScreen {
        LOGIN_FLOW
    }

    internal val values = MutableLiveData<FinishScreen>()
    val closeScreen: LiveData<FinishScreen> = values

    private val showPrimaryToastData = MutableLiveData<Boolean>()
    val showPrimaryToast: LiveData<Boolean> = showPrimaryToastData

    fun onHeaderEnrichmentSucceeded(msisdn: String?) {
        // Null and empty numbers both count as a failed check.
        if (msisdn.isNullOrEmpty()) {
            showPrimaryToastData.value = true
            return
        }
        // Both session writes run in order inside one coroutine, and navigateToLoginCoroutine is
        // called only after both have returned.
        viewModelScope.launch {
            sessionRepository.saveUserMsisdn(msisdn)
            sessionRepository.updateUserMsisdn(msisdn)
            navigateToLoginCoroutine()
        }
    }
}
