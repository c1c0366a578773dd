/*
 * Abstract view model for a login PIN pad that holds the session, offline-mode and biometrics
 * collaborators and exposes LiveData streams for the screen to observe. Subclasses supply PIN
 * validation, account removal and switching, header data and the last login PIN. This class
 * handles the shared work: analytics flags, reading and writing the offline-mode setting, clearing
 * the stored PIN, and keeping the biometrics auto-popup flag across instance state. Action buttons
 * are installed through setActionButtons. onOfflineMode then changes each button's state and
 * republishes the same list, and changePin reads that published list to choose between opening
 * change-PIN and showing an offline toast.
 */
package com.obsarix.login.shared

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.home.model.ActionType
import com.obsarix.login.ChooseDesiredAccount
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.models.HeaderData
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class AbstractLoginPinPadViewModel(
    val sessionRepository: AbstractSessionRepository,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val offlineModeConfiguration: AbstractOfflineModeConfiguration,
    protected val biometricsDelegator: BiometricsDelegator
) : PinPadViewModel(), IOfflineModeRequest by OfflineModeRequest() {

    companion object {
        /**
         * Bundle key that saveInstanceState writes the auto-popup flag under and
         * restoreInstanceState reads it back from.
         */
        const val BUNDLE_SHOULD_BIOMETRICS_AUTO_POPUP = "BUNDLE_SHOULD_BIOMETRICS_AUTO_POPUP"
    }

    var accountsSignIn: List<ChooseAccountInfo> = mutableListOf()
    var shouldBiometricsAutomaticallyPopup = true

    abstract val lastLoginPin: Pair<MPesaPin, MPesaPin?>?

    fun saveAnalytics(isSuccess: Boolean) {
        sessionRepository.saveAnalytics(isSuccess)
    }

    /**
     * Negates the repository flag, so true means analytics for this outcome have not been recorded
     * yet.
     */
    fun shouldSendAnalytics(isSuccess: Boolean): Boolean =
        !sessionRepository.isAnalyticsSent(isSuccess)

    abstract val errorState: LiveData<ErrorState>

    /**
     * Runs on the IO dispatcher in viewModelScope, so the work is cancelled if the view model is
     * cleared first; the user is marked new before the logged user is reset.
     */
    fun resetUserFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            sessionRepository.setNewUser(true)
            sessionRepository.resetLoggedUser()
        }
    }

    open fun handleProfilePictureSkip() {
        sessionRepository.profilePictureSkipped()
    }

    /**
     * runBlocking holds the calling thread until the IO read finishes, which lets the setting be
     * returned synchronously.
     */
    fun getOfflineModeStatus(): Boolean = runBlocking(Dispatchers.IO) {
        offlineModeRepository.getOfflineModeSettingValue()
    }

    fun setOfflineModeStatus(status: Boolean) {
        runBlocking(Dispatchers.IO) {
            offlineModeRepository.setOfflineModeSettingValue(status)
        }
    }

    /**
     * When clearAlways is true the repository receives null; otherwise it receives the SHA-256
     * hash of pinNumber.lastPin. GlobalScope keeps this launch independent of the view model's
     * lifecycle.
     */
    fun clearPin(clearAlways: Boolean) {
        GlobalScope.launch {
            sessionRepository.clearPin(if (clearAlways) null else EncryptionUtils.encryptWithSha256(pinNumber.lastPin))
        }
    }

    fun shouldBiometricsAutomaticallyPopup(): Boolean = shouldBiometricsAutomaticallyPopup

    override fun saveInstanceState(bundle: Bundle) {
        // This class writes its own key before the superclass saves its state.
        bundle.putBoolean(BUNDLE_SHOULD_BIOMETRICS_AUTO_POPUP, shouldBiometricsAutomaticallyPopup)
        super.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        // Falls back to true when the key is absent, which matches the field's default.
        shouldBiometricsAutomaticallyPopup =
            bundle.getBoolean(BUNDLE_SHOULD_BIOMETRICS_AUTO_POPUP, true)

        super.restoreInstanceState(bundle)
    }

    /**
     * No-op hook for subclasses to override.
     */
    open fun onRequestErrorResult() {
    }

    /**
     * Backing field is public, so code outside this class can post session arguments.
     */
    val _sessionInfo = MutableLiveData<SessionArguments>()
    val sessionInfo: LiveData<SessionArguments> = _sessionInfo

    private val _actionButtons = MutableLiveData<List<ActionButton>>()
    val actionButtons: LiveData<List<ActionButton>> = _actionButtons

    val _allAccountsRemoved = MutableLiveData<Boolean>()
    val allAccountsRemoved: LiveData<Boolean> = _allAccountsRemoved

    private val _showChangePin = MutableLiveData<Int>()
    val showChangePin: LiveData<Int> = _showChangePin

    private val _showOfflineModeToast = MutableLiveData<Unit>()
    val showOfflineModeToast: MutableLiveData<Unit> = _showOfflineModeToast

    private val _resetPinPad = MutableLiveData<Boolean>()
    val resetPinPad: MutableLiveData<Boolean> = _resetPinPad

    protected val _showForgotPin = MutableLiveData<Unit>()
    val showForgotPin: MutableLiveData<Unit> = _showForgotPin

    private val _showComingSoon = MutableLiveData<Boolean>()
    val showComingSoon: MutableLiveData<Boolean> = _showComingSoon

    protected val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    open val onAccountRemovedText: TextResource =
        TextResource(R.string.onboarding_manageAccounts_removeUser_completed)

    /**
     * Holds the buttons that onOfflineMode updates in place; setActionButtons replaces this list
     * and publishes it.
     */
    private var actionButtonList = listOf<ActionButton>()

    abstract fun removeAccount(
        sessionArguments: SessionArguments,
        accountToRemove: ChooseAccountInfo,
        isForceLogout: Boolean
    )

    abstract fun getHeaderInfo(sessionArguments: SessionArguments?)

    abstract val headerInfo: LiveData<HeaderData>

    abstract fun getCurrentAccount(arguments: SessionArguments): ChooseAccountInfo?

    protected open fun getStartPinText(): Int? {
        return null
    }

    abstract fun biometricsEnable(): Boolean

    /**
     * The base implementation always reports success.
     */
    open fun wasUserLoggedWithDesiredAccount(switchDesiredAccount: ChooseDesiredAccount?): Boolean {
        return true
    }

    abstract fun validatePin(
        args: SessionArguments,
        authenticationMethod: PinPadViewModel.AuthenticationMethod,
        resendImei: Boolean = false,
    )

    abstract fun switchAccountTo(chooseAccountInfo: ChooseAccountInfo)

    /**
     * The subclasses are singleton data objects with a mutable state, so a state change is seen by
     * every list that holds the same object.
     */
    sealed class ActionButton(open var state: State = State.ENABLED) {
        data object ChangePin : ActionButton()
        data object ChangeAccount : ActionButton()
        data object ForgotPin : ActionButton()

        enum class State {
            ENABLED,
            DISABLED
        }

        val isEnabled: Boolean
            get() = state == State.ENABLED
    }

    open fun onOfflineMode(offlineModeEnabled: Boolean) {
        actionButtonList.forEach { actionButton ->
            when (actionButton) {
                ActionButton.ChangePin -> {
                    // ChangePin stays enabled when offline mode is off, or when it is on but
                    // actionTypeUnavailable lacks CHANGE_PIN. For example, with offline mode on
                    // and CHANGE_PIN in that list, it becomes DISABLED.
                    actionButton.state =
                        if (offlineModeEnabled.not() ||
                            offlineModeEnabled && offlineModeConfiguration.actionTypeUnavailable
                                .contains(ActionType.CHANGE_PIN).not()
                        )
                            ActionButton.State.ENABLED
                        else
                            ActionButton.State.DISABLED
                }

                ActionButton.ForgotPin -> {
                    // ForgotPin is disabled exactly when offline mode is on.
                    actionButton.state =
                        if (offlineModeEnabled)
                            ActionButton.State.DISABLED
                        else
                            ActionButton.State.ENABLED
                }

                else -> {}
            }
        }
        // ChangeAccount is left unchanged. The same list instance is posted again so observers see
        // the new states.
        _actionButtons.value = actionButtonList
    }

    protected fun setActionButtons(actionButtons: List<ActionButton>) {
        actionButtonList = actionButtons
        _actionButtons.value = actionButtonList
    }

    fun changePin() {
        // Returns silently if no buttons have been published or none of them is ChangePin.
        val button =
            _actionButtons.value?.find { button -> button is ActionButton.ChangePin } ?: return

        if (button.isEnabled) {
            // getStartPinText returns null by default, so the base class posts null unless a
            // subclass overrides it.
            _showChangePin.value = getStartPinText()
        } else {
            _showOfflineModeToast.value = Unit
        }
    }

    open fun forgotPin() {
        // The base implementation only signals coming-soon; subclasses can override it.
        _showComingSoon.value = true
    }
}
