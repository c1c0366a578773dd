/*
 * Picks the first screen shown after launch and publishes it through LiveData. init deletes the
 * app's files, then runs handleNavigation on the IO dispatcher, which calls observeKycState.
 * During an off-net activation, eventObserver follows the know-your-customer state and turns
 * loading, success and error into the loading flag and a LOGIN or ONBOARDING screen. Otherwise
 * onNewUser waits briefly and routes to SIGN_IN or ONBOARDING depending on terms acceptance.
 * onCleared detaches eventObserver, because observeForever would otherwise keep it registered.
 */
package com.obsarix.splash.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.pinhandling.IFastLoginRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.EventResourceObserver
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.FileUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "SplashViewModel"

class SplashViewModel constructor(
    private val sessionRepository: AbstractSessionRepository,
    private val notificationsRepository: NotificationsRepository,
    private val knowYourCustomerRepository: AbstractKnowYourCustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val fastLoginRepository: IFastLoginRepository? = null
) : ViewModel() {

    /**
     * Copied into every SplashNavigationData when that data is built, so it must be set before
     * navigation fires to be passed on.
     */
    var externalNavigationData: ExternalNavigationData? = null

    /**
     * Written on the main thread through changeScreenOnUIThread, or with postValue from
     * eventObserver.
     */
    val _changeScreenTo: MutableLiveData<SplashNavigationData> = MutableLiveData()
    val changeScreenTo: LiveData<SplashNavigationData> = _changeScreenTo

    val _showFullLoading = MutableLiveData<Boolean>()
    var showFullLoading: LiveData<Boolean> = _showFullLoading

    protected val _applyScreenAnalytics = MutableLiveData<AnalyticsScreen?>()
    val applyScreenAnalytics: LiveData<AnalyticsScreen?> = _applyScreenAnalytics

    var notificationData: Notification? = null

    /**
     * File deletion runs synchronously on the calling thread and finishes before navigation is
     * launched.
     */
    fun init(extras: Bundle?, context: Context) {
        FileUtils.deleteAllFiles(context)

        viewModelScope.launch(Dispatchers.IO) {
            handleNavigation(this)
        }

    }

    /**
     * Example: terms accepted and forceTermAndConditions false gives SIGN_IN; terms accepted but
     * forced, or terms not accepted, gives ONBOARDING after setupInitialData.
     */
    suspend fun onNewUser(forceTermAndConditions: Boolean) {
        delay(DELAYED_TIME_MILLIS)

        if (sessionRepository.areTermsConditionsAccepted() && !forceTermAndConditions) {
            L.d(
                TAG,
                "init T&C accepted, moving to Sign In"
            )

            val data = SplashNavigationData(
                SplashNavigationScreen.SIGN_IN,
                externalNavigationData
            )
            changeScreenOnUIThread(data)
        } else {
            L.d(
                TAG,
                "init T&C must be accepted, moving to Onboarding"
            )

            // Runs only on the onboarding branch and completes before the screen change is
            // published.
            sessionRepository.setupInitialData()

            val data = SplashNavigationData(
                SplashNavigationScreen.ONBOARDING,
                externalNavigationData
            )
            changeScreenOnUIThread(data)
        }
    }

    /**
     * Setting LiveData.value is only allowed on the main thread, and callers run on Default, so
     * the assignment is wrapped in withContext(Dispatchers.Main).
     */
    suspend fun changeScreenOnUIThread(splashNavigationData: SplashNavigationData) {
        withContext(Dispatchers.Main) {
            _changeScreenTo.value = splashNavigationData
        }
    }

    /**
     * Needed because eventObserver was added with observeForever, which has no lifecycle owner to
     * remove it. Removing an observer that was never added does nothing.
     */
    public override fun onCleared() {
        knowYourCustomerRepository.knowYourCustomerState
            .removeObserver(eventObserver)
        super.onCleared()
    }

    companion object {
        /**
         * Pause in milliseconds before onNewUser makes its decision.
         */
        const val DELAYED_TIME_MILLIS = 500L
    }

    // Follows the know-your-customer state while an off-net activation is in progress
    private val eventObserver: Observer<Event<Resource<String>>> = EventResourceObserver(
        onLoading = {
            _showFullLoading.postValue(true)
        },
        onSuccess = {
            _showFullLoading.postValue(false)
            _changeScreenTo.postValue(
                SplashNavigationData(
                    SplashNavigationScreen.LOGIN,
                    externalNavigationData
                )
            )
        },
        onError = {
            _showFullLoading.postValue(false)
            _changeScreenTo.postValue(
                SplashNavigationData(
                    SplashNavigationScreen.ONBOARDING,
                    externalNavigationData
                )
            )
        }
    )

    fun getSessionArguments(): SessionArguments {
        return sessionRepository.getSessionArguments()
    }

    /**
     * The flag is read once, so the two branches are exclusive: the KYC state is observed, or
     * onNewUser runs, never both. observeForever must be called on the main thread, which is why
     * the first launch uses Dispatchers.Main.
     */
    private fun observeKycState(model: SplashViewModel) {
        val isOffNetActivation = model.sessionRepository.offNetActivationRepository.isOffNetActivation

        if (isOffNetActivation) {
            viewModelScope.launch(Dispatchers.Main) {
                model.knowYourCustomerRepository.knowYourCustomerState
                    .observeForever(model.eventObserver)
            }
        }

        // Runs on Default, so the delay and the repository calls in onNewUser stay off the main
        // thread.
        viewModelScope.launch(Dispatchers.Default) {
            if (!isOffNetActivation) {
                model.onNewUser(false)
            }
        }
    }

    /**
     * Called from init on the IO dispatcher.
     */
    open suspend fun handleNavigation(coroutineScope: CoroutineScope) {
        observeKycState(this)
    }
}
