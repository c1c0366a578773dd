/*
 * Drives the organisation PIN-unlock flow, which checks the operator's year of birth. It extends
 * the shared org unlock view model with three screens: PIN_LOCKED, then VALIDATE_YOB, then
 * SUPPORT. A continue click on the enter-number screen calls validateData, which sends the typed
 * year and the stored unlock credentials to the org API. The resulting LiveData is handed to the
 * inherited validationRequestObserver. Error types are turned into string resources and posted to
 * the enter-number screen. All input-field state is forwarded to a private
 * EnterNumberContainerImpl.
 */
package com.pelravik.mpesa.orgapp.unlockpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.unlockpin.viewmodel.UnlockPinViewModel.UnlockPinScreen
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.unlockpin.OrgUnlockPinViewModel
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts both as the unlock-PIN view model and as the container the enter-number fragment talks to.
 */
class EtOrgUnlockPinViewModel(
    arguments: SessionArguments.Org?,
    networkApi: IOrgApiLayer,
    sessionRepository: AbstractSessionRepository,
    errorHandler: CommonErrorsHandler,
    offlineModeDelegate: OfflineModeDelegate
) : OrgUnlockPinViewModel(
    arguments,
    networkApi,
    sessionRepository,
    errorHandler,
    offlineModeDelegate
), EnterNumberFragment.EnterNumberContainer {

    /**
     * Plain constructor parameters are not properties, so they are copied into fields here for
     * validateData to use later.
     */
    private val orgSessionArguments: SessionArguments.Org? = arguments

    private val orgApiLayer: IOrgApiLayer = networkApi

    private val orgSessionRepository: AbstractSessionRepository = sessionRepository

    private val enterNumberError = MutableLiveData<EnterNumberFragment.ErrorData>()

    /**
     * Exposes the same LiveData under the interface's name, so values posted by
     * handleValidationError reach the fragment.
     */
    override val showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData> =
        enterNumberError

    override fun nextScreen() {
        // With no current screen the elvis returns and nothing is posted. From SUPPORT or any
        // other screen the else branch also leaves the flow where it is.
        when (_screenTransition.value?.screen ?: return) {
            UnlockPinScreen.PIN_LOCKED -> {
                headerInfo.value = null
                // postValue delivers on the main thread later, so reading _screenTransition.value
                // straight after this can still return PIN_LOCKED.
                _screenTransition.postValue(
                    ScreenInformation(UnlockPinScreen.VALIDATE_YOB, ScreenDirection.FORWARD)
                )
            }

            UnlockPinScreen.VALIDATE_YOB ->
                _screenTransition.postValue(
                    ScreenInformation(UnlockPinScreen.SUPPORT, ScreenDirection.FORWARD)
                )

            else -> return
        }
    }

    override fun previousScreen() {
        // Back from PIN_LOCKED or SUPPORT closes the flow, while back from VALIDATE_YOB returns to
        // PIN_LOCKED. A null screen falls to the else branch, which only logs.
        val prevScreen = when (_screenTransition.value?.screen) {
            UnlockPinScreen.PIN_LOCKED -> UnlockPinScreen.CLOSE
            UnlockPinScreen.VALIDATE_YOB -> UnlockPinScreen.PIN_LOCKED
            UnlockPinScreen.SUPPORT -> UnlockPinScreen.CLOSE
            else -> {
                L.d("previousScreen should never happen")
                return
            }
        }
        _screenTransition.postValue(ScreenInformation(prevScreen, ScreenDirection.BACK))
    }

    override fun showModal() {
        // Opens VALIDATE_YOB as a modal whatever screen is current.
        _screenTransition.postValue(
            ScreenInformation(
                UnlockPinScreen.VALIDATE_YOB,
                ScreenDirection.MODAL
            )
        )
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // numberType is ignored, and getNumber() is called without it. Each click builds a new
        // request LiveData.
        validationRequest = validateData(viewModelScope, getNumber())
        // observeForever ties the observer to no lifecycle, so it stays attached to this LiveData
        // until it is removed.
        validationRequest?.observeForever(validationRequestObserver)
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * Returns an empty LiveData at once. The coroutine on the IO dispatcher first posts loading
     * and then posts exactly one final result.
     */
    override fun validateData(
        givenScope: CoroutineScope,
        year: String
    ): LiveData<Resource<String>> = MutableLiveData<Resource<String>>().also { resource ->
        givenScope.launch(Dispatchers.IO) {
            resource.postValue(Resource.loading(null))
            // Session arguments given at construction take priority. Only when they are null does
            // the repository supply them.
            val arguments = orgSessionArguments ?: orgSessionRepository.getSessionArguments()
            val credentials = orgSessionRepository.getUnlockPinData(arguments)
            // Both halves of the pair must be present. If, for example, first is set but second is
            // null, the API is not called and a Generic network error is posted.
            val credentialsAvailable =
                credentials.first != null && credentials.second != null

            if (credentialsAvailable) {
                // The non-null assertions depend on the check above, which reads the same local
                // pair. The API's Resource is posted unchanged.
                orgApiLayer.unlockOperatorByYob(
                    credentials.first!!,
                    credentials.second!!,
                    year
                ).run { resource.postValue(this) }

            } else {
                resource.postValue(Resource.error(ErrorType.Network.Generic()))
            }
        }
    }

    override fun handleValidationError(errorType: ErrorType) {
        // For "403-29" the validation is marked as failed, but the code carries on so the error is
        // still handled and shown.
        if (errorType is ErrorType.Network.Generic && errorType.errorCode == "403-29") {
            processValidationResult(false)
        }
        errorHandler.handleError(errorType)
        // Full-screen loading is hidden before the message is chosen, so the early return below
        // also leaves it hidden.
        _showFullLoading.postValue(false)
        val message = when {
            errorType is ErrorType.Network.NoConnection ->
                R.string.validateId_error_noNetwork

            errorType is ErrorType.Network.Generic ->
                when (errorType.errorCode) {
                    "403-4", "403-5", "403-8", "403-10", "403-31", "403-32", "403-33" -> {
                        // For these codes the error handler has already run, and no inline error
                        // is posted to the enter-number screen.
                        return
                    }
                    else -> getErrorMessage(errorType.errorCode)
                }

            else -> R.string.validateId_error_generic
        }
        // Example: "403-29" gives validateYob_error_invalidYob with the error flag true.
        // NoConnection gives validateId_error_noNetwork. Any other error type gives
        // validateId_error_generic.
        val errorData = EnterNumberFragment.ErrorData(true, TextResource(message))
        enterNumberError.postValue(errorData)
    }

    /**
     * Only "403-29" has its own message; every other code, null included, maps to the generic one.
     */
    override fun getErrorMessage(code: String?): Int = when (code) {
        "403-29" -> R.string.validateYob_error_invalidYob
        else -> R.string.validateId_error_generic
    }

    // The enter-number screen state is delegated to the shared implementation
    private val enterNumberContainer = EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.validateYob_title),
        enterNumberHintText = TextResource(R.string.validateYob_hint),
        enterNumberSubmit = TextResource(R.string.common_continue),
        inputValidator = GenericValidator<String, InputState>().apply {
                // Any input whose length is not four disables submission without showing an error.
                // For example, "199" disables it, while "1990" passes this rule.
                addSimpleRule(
                    { input ->
                        input.length != 4
                    },
                    InputState.DISABLE_SUBMISSION_NO_ERROR
                )
            }
    )

    /**
     * From here to the end, every member forwards to enterNumberContainer, so the typed number and
     * the field settings live there and not in this class.
     */
    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        enterNumberContainer.setNumber(newNumber, numberType)
    }

    override fun onInputChanged(input: String?) {
        enterNumberContainer.onInputChanged(input)
    }

    override fun onEnterNumberFragmentViewCreated() {
        enterNumberContainer.onEnterNumberFragmentViewCreated()
    }

    override val validInput: LiveData<Boolean>
        get() = enterNumberContainer.validInput

    override val numberModification: StringModifier?
        get() = enterNumberContainer.numberModification

    /**
     * The setter replaces the container's map, so the container and this class always read the
     * same entries.
     */
    override var number: EnumMap<EnterNumberFragment.NumberType, String>
        get() = enterNumberContainer.number
        set(map) {
            enterNumberContainer.number = map
        }

    override fun getNumber(numberType: EnterNumberFragment.NumberType): String =
        enterNumberContainer.getNumber(numberType)

    override val inputValidator: GenericValidator<String, InputState>
        get() = enterNumberContainer.inputValidator

    override val enterNumberTitle: TextResource?
        get() = enterNumberContainer.enterNumberTitle

    override val enterNumberSubmit: TextResource
        get() = enterNumberContainer.enterNumberSubmit

    override val enterNumberHintText: TextResource
        get() = enterNumberContainer.enterNumberHintText

    override val enterNumberHintMaxLines: Int
        get() = enterNumberContainer.enterNumberHintMaxLines

    override val enterNumberHeaderInfo: MutableLiveData<HeaderData>
        get() = enterNumberContainer.enterNumberHeaderInfo

    override val enterNumberContinueActionStatus: MutableLiveData<Map<EnterNumberFragment.NumberType, Boolean>>
        get() = enterNumberContainer.enterNumberContinueActionStatus

    override var enterNumberButtonBackground: Int
        get() = enterNumberContainer.enterNumberButtonBackground
        set(buttonId) {
            enterNumberContainer.enterNumberButtonBackground = buttonId
        }

    override val enterNumberAdditionalInfo: TextResource
        get() = enterNumberContainer.enterNumberAdditionalInfo

    override var customTextWatcher: EmptyTextWatcher?
        get() = enterNumberContainer.customTextWatcher
        set(watcher) {
            enterNumberContainer.customTextWatcher = watcher
        }

    override val analyticsFeature: String
        get() = enterNumberContainer.analyticsFeature

    /**
     * Clearing goes through the container as well, so validInput and the number map stay
     * consistent with each other.
     */
    override fun clearAllNumbers() {
        enterNumberContainer.clearAllNumbers()
    }
}
