/*
 * Keeps the flow's position in _screenTransition, along with a few flags, and derives each move
 * from them. nextScreen and previousScreen read the current screen, while the failure and success
 * methods post a fixed one. The flags (validated, DOB flow, invalid id, activation succeeded, key
 * error) decide the branches. The hosting code must pair saveInstanceState with
 * restoreInstanceState, which bring back the screen and the check flags but not the PINs, the
 * success flag or the key error.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.activation.ActivationLoginStep
import com.obsarix.commons.TextResource
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgcore.activation.flow.OperatorActivationErrorHandler
import com.dortatra.mpesa.orgcore.activation.flow.OperatorActivationGoToScreen
import com.dortatra.mpesa.orgcore.activation.flow.OperatorActivationStep
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.organization.newoperator.OperatorRoleDetails
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Drives the activation of an operator (OrgActivationFlowActivity): the identity check by year of
 * birth or document id, the screens shown when it fails, the PIN step ([ActivationScreen.ACTIVATION])
 * and where the flow ends (home, back to login, cancelled).
 *
 * The screen to show is posted to [screenInformation]; the market's subclass makes the identity
 * requests through the login repository and decides how the validation screens follow each other.
 */
abstract class OrgActivationViewModel(
    protected val arguments: SessionArguments.Org,
    protected val errorHandler: OperatorActivationErrorHandler,
    protected val loginRepository: OrgLoginRepository,
    protected val configurationRepository: OrgConfigurationRepository<*>,
    protected val reportManager: BIReporting
) : ViewModel(), KoinComponent {

    /**
     * The screens of the activation flow, and the ends of it (cancel, error, home, back to login).
     */
    enum class ActivationScreen {
        ACTIVATION,
        VALIDATE_COMBO_ID,
        VALIDATE_ID,
        VALIDATE_DATE_OF_BIRTH,
        VALIDATE_YEAR_OF_BIRTH,
        INVALID_DATA,
        INVALID_YEAR_OF_BIRTH,
        INVALID_DOCUMENT_ID,
        CREATION_FAILED,
        /**
         * previousScreen falls back to this for every screen that has no check to return to.
         */
        CANCEL,
        ERROR,
        HOME,
        LOGIN_FAILED,
        LOGIN_FAILED_GENERIC_ERROR,
        LOGIN_FAILED_INVALID_MSISDN
    }

    /**
     * True when the operator starts with a PIN given to it (owner operator created in the flow).
     */
    abstract val flowWithStartPin: Boolean

    /**
     * How many identity checks failed in a row.
     */
    abstract var yearOfBirthOrIdValidationFailedCounter: Int

    /**
     * Posted with postValue, so the value read by nextScreen, previousScreen and saveInstanceState
     * only changes once the main thread delivers it; two quick calls can both see the old screen.
     */
    protected val _screenTransition = MutableLiveData<ScreenInformation<ActivationScreen>>()
    val screenInformation: LiveData<ScreenInformation<ActivationScreen>> = _screenTransition

    protected val _sendAnalytics = MutableLiveData<Pair<AnalyticsScreen, TextResource>>()
    val sendAnalytics: LiveData<Pair<AnalyticsScreen, TextResource>> = _sendAnalytics

    protected val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /**
     * The handler's own LiveData, exposed as it is.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    protected val _onCreateOperatorSuccess = MutableLiveData<ActivateOwnerOperatorDto.CreateOwnerOperatorData>()
    val onCreateOperatorSuccess: LiveData<ActivateOwnerOperatorDto.CreateOwnerOperatorData> = _onCreateOperatorSuccess

    protected val _onActivateOperatorSuccess = MutableLiveData<AccountActivationResponseDTO.ActivateOperatorData>()
    val onActivateOperatorSuccess: LiveData<AccountActivationResponseDTO.ActivateOperatorData> =
        _onActivateOperatorSuccess

    /**
     * Carries the activation steps posted by activationRequired and activationSuccessful, apart
     * from the screen stream.
     */
    private val _activationActions = MutableLiveData<OperatorActivationGoToScreen>()
    internal val activationActions: LiveData<OperatorActivationGoToScreen> = _activationActions

    /**
     * The id of the operator being activated; known once it is created or activated.
     */
    var operatorId: String? = arguments.operator?.operatorId

    /**
     * True after the server refused the PIN given to the operator; the PIN screen then shows it.
     */
    var smartKeyError: Boolean = false
        private set

    /**
     * True when the last failed check was the document id, false for the year of birth.
     */
    var isInvalidIdScreen: Boolean = false
        private set

    /**
     * What the flow hands back to the login screen when the login after the activation failed.
     */
    var createOwnerOperatorResultData: Intent? = null
        private set

    /**
     * Set true by startValidateBirthday and false by goToDocumentIdChooserDialog; when true, the
     * PIN step goes home on next.
     */
    private var validDOBFlow = false
    /**
     * Set when a check screen is left forward; it also lets the PIN step go home.
     */
    private var yearOfBirthOrIdValidated = false
    /**
     * Set on success and on both kinds of login failure; not saved with the state.
     */
    private var activationSucceeded = false
    /**
     * Written only by saveTemporarilyPinInformation and not saved with the state.
     */
    private var newPin = ""
    private var oldPin = ""

    fun setValidaDOBFlow(isDOBFlow: Boolean) {
        validDOBFlow = isDOBFlow
    }

    fun setInvalidIdScreen(isInvalidId: Boolean) {
        isInvalidIdScreen = isInvalidId
    }

    fun setYearOfBirthOrIdValidated(validated: Boolean) {
        yearOfBirthOrIdValidated = validated
    }

    /**
     * Moves on from the current screen: a passed identity check leads to the PIN step, a failed
     * one back to the check, and the PIN step to home once the activation succeeded.
     */
    open fun nextScreen() {
        // Decides from the screen currently held. Example: VALIDATE_ID leads to ACTIVATION and
        // marks the check as passed, so the next call from ACTIVATION leads to HOME.
        val next = when (_screenTransition.value?.screen) {
            // No screen yet means the flow is starting, so it begins with the year of birth.
            null -> ActivationScreen.VALIDATE_YEAR_OF_BIRTH
            ActivationScreen.VALIDATE_YEAR_OF_BIRTH,
            ActivationScreen.VALIDATE_DATE_OF_BIRTH,
            ActivationScreen.VALIDATE_ID,
            ActivationScreen.VALIDATE_COMBO_ID -> {
                yearOfBirthOrIdValidated = true
                ActivationScreen.ACTIVATION
            }
            // Failed checks go back to the check that failed, as recorded in isInvalidIdScreen:
            // true gives VALIDATE_ID, false the year of birth.
            ActivationScreen.INVALID_DATA,
            ActivationScreen.INVALID_YEAR_OF_BIRTH,
            ActivationScreen.INVALID_DOCUMENT_ID ->
                if (isInvalidIdScreen) ActivationScreen.VALIDATE_ID else ActivationScreen.VALIDATE_YEAR_OF_BIRTH
            ActivationScreen.ACTIVATION ->
                if (activationSucceeded || yearOfBirthOrIdValidated || validDOBFlow) {
                    ActivationScreen.HOME
                } else {
                    ActivationScreen.VALIDATE_YEAR_OF_BIRTH
                }
            else -> return
        }
        // Reached only for the listed screens; from HOME, ERROR, CANCEL, CREATION_FAILED or a
        // login failure, the method returns without posting.
        _screenTransition.postValue(ScreenInformation(next, ScreenDirection.FORWARD))
    }

    /**
     * Goes back from the current screen: from a failed check to the check, from any other screen
     * out of the flow.
     */
    open fun previousScreen() {
        // Only the three failure screens have a check to return to; every other screen, including
        // no screen yet, leaves the flow with CANCEL.
        val previous = when (_screenTransition.value?.screen) {
            ActivationScreen.INVALID_YEAR_OF_BIRTH -> ActivationScreen.VALIDATE_YEAR_OF_BIRTH
            ActivationScreen.INVALID_DOCUMENT_ID -> ActivationScreen.VALIDATE_ID
            ActivationScreen.INVALID_DATA ->
                if (isInvalidIdScreen) ActivationScreen.VALIDATE_ID else ActivationScreen.VALIDATE_YEAR_OF_BIRTH
            else -> ActivationScreen.CANCEL
        }
        _screenTransition.postValue(ScreenInformation(previous, ScreenDirection.BACK))
    }

    open fun genericError() {
        // Hides the full-screen loading before showing the error, so the loading does not stay on.
        _showFullLoading.postValue(false)
        _screenTransition.postValue(ScreenInformation(ActivationScreen.ERROR, ScreenDirection.BACK))
    }

    open fun showInvalidDOBId() {
        // The flag is set before the post so that nextScreen from this screen returns to the year
        // of birth; the counter is the subclass's own storage.
        setInvalidIdScreen(false)
        yearOfBirthOrIdValidationFailedCounter++
        _screenTransition.postValue(ScreenInformation(ActivationScreen.INVALID_YEAR_OF_BIRTH, ScreenDirection.FORWARD))
    }

    open fun showInvalidValidationId() {
        // Mirrors showInvalidDOBId for the document id: setting the flag to true makes nextScreen
        // return to VALIDATE_ID.
        setInvalidIdScreen(true)
        yearOfBirthOrIdValidationFailedCounter++
        _screenTransition.postValue(ScreenInformation(ActivationScreen.INVALID_DOCUMENT_ID, ScreenDirection.FORWARD))
    }

    /**
     * By default there is no limit to the identity checks.
     */
    open fun maximumAttemptsReached(): Boolean = false

    /**
     * Shows that the identity check failed, for the document id or for the birth date.
     */
    fun goToInvalidScreen(isInvalidId: Boolean) {
        // Unlike showInvalidDOBId and showInvalidValidationId, this does not count a failed
        // attempt.
        setInvalidIdScreen(isInvalidId)
        _screenTransition.postValue(ScreenInformation(ActivationScreen.INVALID_DATA, ScreenDirection.FORWARD))
    }

    /**
     * The server refused the PIN given to the operator: back to the PIN step, showing why.
     */
    fun wrongSmartKey() {
        // Stays true until retryActivation, activationRequired or activationSuccessful clears it.
        smartKeyError = true
        _screenTransition.postValue(ScreenInformation(ActivationScreen.ACTIVATION, ScreenDirection.BACK))
    }

    /**
     * The operator is activated but the login after it failed: back to the login screen.
     */
    fun activationCompletedWithError() {
        // Marked as succeeded before building the result, which copies the operator id into the
        // session arguments.
        activationSucceeded = true
        createOwnerOperatorResultData = resultData()
        _screenTransition.postValue(ScreenInformation(ActivationScreen.LOGIN_FAILED, ScreenDirection.BACK))
    }

    fun noConnectionError(message: String) {
        // Only logs and hides the loading; the current screen stays as it is.
        L.d("No connection during the activation: $message")
        _showFullLoading.postValue(false)
    }

    /**
     * Keeps the PINs of the PIN step until the activation ends.
     */
    fun saveTemporarilyPinInformation(newPin: String, oldPin: String) {
        this.newPin = newPin
        this.oldPin = oldPin
    }

    /**
     * Clears any key error and asks for the activation step through activationActions, not through
     * the screen stream.
     */
    fun activationRequired() {
        smartKeyError = false
        _activationActions.postValue(OperatorActivationGoToScreen(OperatorActivationStep.ActivationRequired))
    }

    /**
     * Clears the key error and marks success, so nextScreen from the PIN step leads home.
     */
    fun activationSuccessful() {
        smartKeyError = false
        activationSucceeded = true
        _activationActions.postValue(OperatorActivationGoToScreen(OperatorActivationStep.ActivationSuccess))
    }

    /**
     * The login after the activation failed; the login screen gets the operator back with the
     * kind of failure.
     */
    fun loginFailed(loginFailed: ActivationLoginStep.LoginFailed) {
        activationSucceeded = true
        createOwnerOperatorResultData = resultData()
        // Example: InvalidMsisdn gives LOGIN_FAILED_INVALID_MSISDN and GenericError gives
        // LOGIN_FAILED_GENERIC_ERROR; any other failure gives the plain LOGIN_FAILED.
        val screen = when (loginFailed) {
            ActivationLoginStep.LoginFailed.InvalidMsisdn -> ActivationScreen.LOGIN_FAILED_INVALID_MSISDN
            ActivationLoginStep.LoginFailed.GenericError -> ActivationScreen.LOGIN_FAILED_GENERIC_ERROR
            else -> ActivationScreen.LOGIN_FAILED
        }
        _screenTransition.postValue(ScreenInformation(screen, ScreenDirection.BACK))
    }

    /**
     * Shows the PIN step again, without the error of the last try.
     */
    fun retryActivation() {
        smartKeyError = false
        // Posted with direction NONE, unlike the forward and back moves elsewhere.
        _screenTransition.postValue(ScreenInformation(ActivationScreen.ACTIVATION, ScreenDirection.NONE))
    }

    /**
     * May return null, so callers must handle a role without details.
     */
    fun getRoleDetails(role: OperatorRole): OperatorRoleDetails? = OperatorRoleDetails.getDetailsForRole(role)

    /**
     * Opens the dialler with the support number of the market.
     */
    fun startCallCenterDialing() {
        val supportNumber = configurationRepository.supportNumber
        // ACTION_DIAL only opens the dialler with the number filled in, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$supportNumber"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Started from the application context taken from Koin, which is why the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        get<Application>().startActivity(intent)
    }

    /**
     * Checks the identity again, by the year of birth.
     */
    fun startValidateBirthday(isFlowWithStartPin: Boolean) {
        // The argument is only logged; the DOB flag set next is what changes the PIN step's exit.
        L.d("Validating the birthday again, flowWithStartPin=$isFlowWithStartPin")
        setValidaDOBFlow(true)
        _screenTransition.postValue(ScreenInformation(ActivationScreen.VALIDATE_YEAR_OF_BIRTH, ScreenDirection.FORWARD))
    }

    /**
     * Checks the identity again, by a document id.
     */
    fun goToDocumentIdChooserDialog() {
        setValidaDOBFlow(false)
        _screenTransition.postValue(ScreenInformation(ActivationScreen.VALIDATE_ID, ScreenDirection.FORWARD))
    }

    fun saveInstanceState(bundle: Bundle) {
        bundle.putString(KEY_OPERATOR_ID, operatorId)
        bundle.putInt(KEY_FAILED_COUNTER, yearOfBirthOrIdValidationFailedCounter)
        bundle.putBoolean(KEY_INVALID_ID, isInvalidIdScreen)
        bundle.putBoolean(KEY_DOB_FLOW, validDOBFlow)
        bundle.putBoolean(KEY_VALIDATED, yearOfBirthOrIdValidated)
        // Stored by enum name, and only when a screen has been delivered; a post still pending is
        // not saved.
        _screenTransition.value?.let { bundle.putString(KEY_SCREEN, it.screen.name) }
    }

    fun restoreInstanceState(bundle: Bundle) {
        // Keeps the current id when the bundle lacks one; the counter and flags fall back to 0 and
        // false.
        operatorId = bundle.getString(KEY_OPERATOR_ID, operatorId)
        yearOfBirthOrIdValidationFailedCounter = bundle.getInt(KEY_FAILED_COUNTER, 0)
        isInvalidIdScreen = bundle.getBoolean(KEY_INVALID_ID, false)
        validDOBFlow = bundle.getBoolean(KEY_DOB_FLOW, false)
        yearOfBirthOrIdValidated = bundle.getBoolean(KEY_VALIDATED, false)
        // The name must match an ActivationScreen, since valueOf throws otherwise; names written
        // by saveInstanceState always do. The screen is restored with direction NONE.
        bundle.getString(KEY_SCREEN)?.let { name ->
            _screenTransition.postValue(ScreenInformation(ActivationScreen.valueOf(name), ScreenDirection.NONE))
        }
    }

    /**
     * The session arguments of the activated operator, for the login screen.
     */
    private fun resultData(): Intent {
        // Writes the id into the shared arguments object in place, and only when both the operator
        // and the id exist.
        arguments.operator?.let { operator -> operatorId?.let { operator.operatorId = it } }
        // Returned under PARAM_PIN_PAD_ARGUMENTS, so the reader must use the same key.
        return Intent().putExtra(PARAM_PIN_PAD_ARGUMENTS, arguments)
    }

    companion object {
        private const val PARAM_PIN_PAD_ARGUMENTS = "PARAM_PIN_PAD_ARGUMENTS"
        private const val KEY_OPERATOR_ID = "activation_operator_id"
        private const val KEY_FAILED_COUNTER = "activation_failed_counter"
        private const val KEY_INVALID_ID = "activation_invalid_id"
        private const val KEY_DOB_FLOW = "activation_dob_flow"
        private const val KEY_VALIDATED = "activation_validated"
        private const val KEY_SCREEN = "activation_screen"
    }
}
