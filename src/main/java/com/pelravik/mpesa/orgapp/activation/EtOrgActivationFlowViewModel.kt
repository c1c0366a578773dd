/*
 * Runs the operator activation and PIN-change screens for an organisation account, on top of the
 * shared org activation view model, and sends the results back to the UI through its state
 * holders. Activation goes through activateAccount, and its result reaches activationObserver.
 * That observer then either posts the success action or calls handleActivationFailure, which picks
 * between an in-screen PIN error, the error screen and a login error. A PIN change goes through
 * changePin, which calls validateOperator either directly or after header enrichment succeeds.
 * validateOperator keeps its LiveData in changePinLiveData so removeNetworkWatcher can detach it
 * later. The companion's decryptString builds the last activation argument from a short character
 * table.
 */
package com.pelravik.mpesa.orgapp.activation

import android.app.Activity
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import cipher.CipherState
import cipher.ReflectionCache
import com.obsarix.activation.AbstractActivationViewModel
import com.obsarix.activation.ActivationAction
import com.obsarix.activation.ActivationLoginStep
import com.obsarix.activation.ActivationState
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.TextResource
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.session.BiometricsPin
import com.obsarix.session.Pins
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.orgcore.activation.OrgActivationFlowViewModel
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EtOrgActivationFlowViewModel(
    private val orgSessionArguments: SessionArguments.Org,
    private val sessionRepository: OrgSessionRepository,
    private val loginRepository: OrgLoginRepository,
    errorHandler: LoginErrorHandler,
    flow: ManagePinFlow,
    biReporting: BIReporting,
    blacklistedPins: Array<String>,
) : OrgActivationFlowViewModel(
        orgSessionArguments,
        sessionRepository,
        loginRepository,
        errorHandler,
        flow,
        biReporting,
        blacklistedPins,
    ) {
    /**
     * Starts false, and nothing in this class reassigns it, so the override below always reports
     * false.
     */
    private var shouldDisplayErrorGroupOnActivationFailed = false
    /**
     * The second callback receives the Boolean result, and the last two send failures to
     * handleActivationFailure; a null forceFallback counts as false, so both failure paths use the
     * non-fallback branch unless fallback is explicitly true. The first callback does nothing.
     */
    private val activationObserver =
        ResourceObserver<Boolean>(
            { },
            ::handleRequestSuccess,
            { errorType -> handleActivationFailure(errorType, false) },
            { errorType, forceFallback -> handleActivationFailure(errorType, forceFallback ?: false) },
        )

    override fun getShouldDisplayErrorGroupOnActivationFailed() = shouldDisplayErrorGroupOnActivationFailed

    /**
     * Returns true only while the repository reports no analytics already sent for this outcome,
     * so each outcome is reported at most once.
     */
    override fun shouldSendAnalytics(isSuccess: Boolean) = sessionRepository.isAnalyticsSent(isSuccess).not()

    /**
     * Builds the screen header from the session arguments; a missing operator or organisation
     * turns every text into an empty string instead of failing.
     */
    public override fun getHeaderInfo(): HeaderData {
        // For top of screen header
        val currentOperator = orgSessionArguments.operator

        val operatorIdText = TextResource(currentOperator?.operatorId ?: "")
        // Wraps the operator id in the PIN pad label resource, so the primary title shows that
        // formatted label instead of the bare id.
        val displayNameText = TextResource(R.string.pinPad_pinLabelOperatorIdText, operatorIdText)
        val businessNameText = orgSessionArguments.organisation?.businessName ?: ""
        val shortCodeNumberText = orgSessionArguments.organisation?.shortCode ?: ""
        val currentOperatorName = currentOperator?.username ?: ""

        val header =
            com.obsarix.transactions.models.HeaderData().apply {
                leftIcon = R.drawable.ic_icon_back
                pictureLocation = currentOperator?.profilePicture

                // A placeholder is attached when there is a picture or a username; with a picture
                // but an empty name, the placeholder text is empty and its colour is still derived
                // from that empty name.
                if (!pictureLocation.isNullOrEmpty() || currentOperatorName.isNotEmpty()) {
                    val placeholderColor = PlaceholderUtils.getPlaceholderColor(currentOperatorName)
                    placeholder = PlaceHolderInfo(placeholderText = currentOperatorName, placeholderColors = placeholderColor)
                }

                // The primary title holds the operator label, and the secondary black title pairs
                // the business name with the short code.
                titlesList =
                    arrayListOf(
                        HeaderBarTitle.PrimaryTitle(displayNameText),
                        HeaderBarTitle.SecondaryTitleBlack(
                            TextResource(businessNameText),
                            TextResource(shortCodeNumberText),
                        ),
                    )
            }
        return header
    }

    /**
     * Detaches changePinObserver from the PIN-change LiveData kept by validateOperator, so a later
     * request does not leave two observers on the same stream; both branches end with the field
     * cleared.
     */
    override fun removeNetworkWatcher() {
        val currentChangePinLiveData = changePinLiveData
        if (currentChangePinLiveData != null) {
            currentChangePinLiveData.removeObserver(changePinObserver)
            changePinLiveData = null
        } else {
            changePinLiveData = null
        }
    }

    /**
     * Deliberately a no-op here, so analytics saving is skipped for this flow.
     */
    override fun saveAnalytics(isSuccess: Boolean) = Unit

    /**
     * Login info for this flow consists only of the locally stored PIN.
     */
    override fun saveLoginInfo(plainTextPin: String) = storeLocalPin(plainTextPin)

    override fun storeLocalPin(plainTextPin: String) {
        // Runs on the IO dispatcher, so the session checks below happen later than the call and
        // may see a different session state.
        viewModelScope.launch(Dispatchers.IO) {
            // Pins are stored only while an operator is logged in
            if (sessionRepository.sessionStateFlow().value == SessionState.LoggedIn) {
                // Without a current operator the PIN is silently not stored, even when the session
                // is logged in.
                val currentlyLoggedInOperator = sessionRepository.currentOperator
                if (currentlyLoggedInOperator != null) {
                    val plainTextMPesaPin = MPesaPin(plainTextPin)
                    // Stores a SHA-256 hash tagged G2_SHA_256 as the main PIN, together with a
                    // BiometricsPin built from the plain-text MPesaPin for both of its arguments.
                    sessionRepository.storePins(
                        Pins(
                            MPesaPin(
                                EncryptionUtils.encryptWithSha256(plainTextMPesaPin.pin),
                                EncryptionType.G2_SHA_256,
                            ),
                            BiometricsPin(plainTextMPesaPin, plainTextMPesaPin),
                        ),
                    )
                }
            }
        }
    }

    override fun changePin() {
        // For a PIN-pad-initiated change, header enrichment is requested first; when it succeeds,
        // onHeaderEnrichmentSucceeded calls validateOperator. Every other flow validates straight
        // away.
        if (isChangePin()) {
            _doHeaderEnrichment.value = AbstractActivationViewModel.HeaderEnrichmentData(false)
        } else {
            validateOperator()
        }
    }

    /**
     * Sends the old and new PIN with the organisation short code, operator id and current MSISDN;
     * missing session data is sent as empty strings.
     */
    private fun validateOperator() {
        val shortCode = orgSessionArguments.organisation?.shortCode ?: ""
        val operatorId = orgSessionArguments.operator?.operatorId ?: ""
        val currentMSISDN = sessionRepository.currentMSISDN
        val liveData =
            loginRepository.changePin(
                viewModelScope,
                getOldPin(),
                getNewPin(),
                shortCode,
                operatorId,
                currentMSISDN,
            )
        // observeForever has no lifecycle owner, so the observer stays attached until
        // removeNetworkWatcher removes it through the field set next.
        liveData.observeForever(changePinObserver)
        changePinLiveData = liveData
    }

    /**
     * A null or false result is treated the same as a failure without an error type.
     */
    private fun handleRequestSuccess(isSuccessful: Boolean?) {
        // The success step carries the new PIN first and the old PIN second.
        if (isSuccessful == true) {
            _activationActions.postValue(
                ActivationAction.GoToSuccess(ActivationLoginStep.LoginSuccess(getNewPin(), getOldPin())),
            )
        } else {
            handleRequestFailure()
        }
    }

    private fun handleRequestFailure() {
        handleActivationFailure(null, false)
    }

    /**
     * forceFallback selects the branch: false keeps the user in the activation screens, and true
     * reports a login error screen instead.
     */
    private fun handleActivationFailure(
        errorType: ErrorType?,
        forceFallback: Boolean,
    ) {
        // Logs the error type before any branch runs, so every failure path leaves a log entry,
        // including null types.
        L.e("Activation request failed with errorType=$errorType")
        if (!forceFallback) {
            // Only a generic network error with code 400-79 counts as a rejected PIN. Every other
            // type, including null, goes to the error state below.
            if (errorType is ErrorType.Network.Generic &&
                errorType.errorCode == "400-79"
            ) {
                // Marks the pin pad as failed and returns to new-PIN entry with the not-allowed
                // message. The typed digits are cleared so the user starts the PIN again.
                _pinPadState.value = PinPadState.PIN_PAD_ERROR
                _currentActivationState.value = getStateData(ActivationState.ENTER_NEW_PIN)
                showErrorMessage(R.string.changePin_pinNotAllowed)
                pinNumber.clear()
            } else {
                // Any other non-fallback failure switches to the ERROR state and posts the
                // GoToError navigation action.
                _pinPadState.value = PinPadState.PIN_PAD_ERROR
                _currentActivationState.value = getStateData(ActivationState.ERROR)
                _activationActions.postValue(ActivationAction.GoToError)
            }
        } else {
            // In the fallback path, only code 403-8 on a generic network error maps to the invalid
            // MSISDN screen; everything else becomes the activation login error.
            if (errorType is ErrorType.Network.Generic) {
                if (errorType.errorCode == "403-8") {
                    _onLoginError.value = ErrorState.ErrorScreen(ErrorType.AccountError.InvalidMsisdn)
                    return
                }
            }
            _onLoginError.value = ErrorState.ErrorScreen(ErrorType.ActivationLoginError)
        }
    }

    /**
     * The operator's own short code is used here, whereas validateOperator takes the
     * organisation's short code.
     */
    override fun activateAccount() {
        val currentOperator = orgSessionArguments.operator
        val shortCode = currentOperator?.shortCode ?: ""
        val operatorId = currentOperator?.operatorId ?: ""
        val organisation = orgSessionArguments.organisation
        // The new PIN entered on the pin pad is the credential sent for activation.
        val newPin = getNewPin()

        // Decoding parameters are derived at runtime
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Turns the sign of the converted value (−1, 0 or 1) into an offset from 77, so a result
        // of 0.0 gives a key of 77.
        val key = ((if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 77).toByte()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Subtracts the sign of the timeout from 3; a positive timeout gives 3 − 1 = 2, matching
        // the two encoded characters passed below.
        val length = 3 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        // decryptString writes its string into slot 0 of this one-element array instead of
        // returning it.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(charArrayOf('\u0003', '\u0000'), key, length, decoded)

        // The fifth argument is an empty string, and the decoded string is passed last.
        // activationObserver is attached with observeForever and is not kept in a field here.
        loginRepository
            .activationConfirmation(
                viewModelScope,
                shortCode,
                operatorId,
                organisation,
                "",
                newPin,
                (decoded[0] as String).intern(),
            ).observeForever(activationObserver)
    }

    /**
     * In a PIN-pad change flow, an invalid MSISDN screen is shown through _showError plus the
     * generic error and stops here; it never reaches the parent handler.
     */
    override fun handleActivationError(errorState: ErrorState) {
        if (isChangePin() && errorState is ErrorState.ErrorScreen) {
            if (errorState.errorType is ErrorType.AccountError.InvalidMsisdn) {
                _showError.value = errorState
                showGenericError()
                return
            }
        }
        // A PIN-not-allowed in-screen error returns to new-PIN entry with the same message that
        // handleActivationFailure uses for code 400-79.
        if (errorState is ErrorState.ErrorData.InScreenInfo.PinNotAllowed) {
            _currentActivationState.value = getStateData(ActivationState.ENTER_NEW_PIN)
            showErrorMessage(R.string.changePin_pinNotAllowed)
        } else {
            super.handleActivationError(errorState)
        }
    }

    override fun onHeaderEnrichmentSucceeded(msisdn: String?) = validateOperator()

    /**
     * Handles the result of the invalid MSISDN screen: cancelling lets the user type a new PIN
     * again, and OK retries header enrichment. Any other code does nothing.
     */
    override fun onInvalidMsisdnErrorResult(resultCode: Int?) {
        if (resultCode == null) {
            L.d("onInvalidMsisdnErrorResult called with null result code.")
            return
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            // The digits are cleared before the pin pad returns to inserting mode, so no old input
            // remains when new-PIN entry reopens.
            pinNumber.clear()
            _pinPadState.value = PinPadState.PIN_PAD_INSERTING
            _currentActivationState.value = getStateData(ActivationState.ENTER_NEW_PIN)
        } else if (resultCode == Activity.RESULT_OK) {
            _doHeaderEnrichment.value = AbstractActivationViewModel.HeaderEnrichmentData(false)
        }
    }

    /**
     * True only for a change-PIN flow started from the pin pad; other change-PIN initiations and
     * any other flow return false.
     */
    private fun isChangePin(): Boolean {
        val currentFlow = flow
        return currentFlow is ManagePinFlow.ChangePinFlow &&
            currentFlow.initiation == ManagePinFlow.ChangePinInitiation.PIN_PAD
    }

    companion object {
        // Encoded substitution table and grid width used by decryptString
        private val cipherAlphabet = charArrayOf('\u67de', '\u5274', '\u5230', '\u67dd')
        /**
         * Passed through the same lookup as the alphabet; the code of the resulting character
         * becomes the number of columns in the grid.
         */
        private const val cipherWidthKey = '\u67de'

        /**
         * Decodes [length] characters of [encoded] with [key] and stores the resulting string in result[0].
         */
        private fun decryptString(
            encoded: CharArray,
            key: Byte,
            length: Int,
            result: Array<Any?>,
        ) {
            // Shared scratch holder for the current position, the pair of characters and their
            // rows and columns, and it is handed to the reflective helpers below.
            val state = CipherState()
            // Each table character is mapped through the reflective method v to give the grid's
            // alphabet, indexed row by row as row * gridWidth + column.
            val alphabet = CharArray(cipherAlphabet.size)
            for (index in cipherAlphabet.indices) {
                alphabet[index] =
                    try {
                        // The Method is cached under an integer key, so the class is loaded and
                        // looked up only on the first use; later calls reuse the cached entry.
                        var method = ReflectionCache.methodCache[-1045268735]
                        if (method == null) {
                            method =
                                (
                                    ReflectionCache.loadClass(
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                        -16777120 - Color.rgb(0, 0, 0),
                                        91472 - TextUtils.getTrimmedLength(""),
                                    ) as Class<*>
                                ).getMethod("v", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1045268735] = method
                        }
                        (method as Method).invoke(null, cipherAlphabet[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures from the invoked method, so the cause is
                        // rethrown when present, and callers see the original exception.
                        throw e.cause ?: e
                    }
            }

            val gridWidthChar =
                try {
                    // Reuses the same cache key as the alphabet lookup, so once that loop has run,
                    // the cached method is taken and the loadClass arguments here are not
                    // evaluated.
                    var method = ReflectionCache.methodCache[-1045268735]
                    if (method == null) {
                        method =
                            (
                                ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    Color.alpha(0) + 96,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 91472,
                                ) as Class<*>
                            ).getMethod("v", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1045268735] = method
                    }
                    (method as Method).invoke(null, cipherWidthKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            val gridWidth = gridWidthChar.code

            // The decoded characters are built into this array and combined with the XOR mask at
            // the end.
            val decoded = CharArray(length)
            val pairedLength: Int
            // Characters are decoded in pairs; an odd length leaves a last character, which is
            // decoded by subtracting the key. For example, length 3 makes index 2 the single
            // character and pairs only indices 0 and 1.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // With one or zero paired characters the loop is skipped, and only the
            // single-character or empty result remains.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of identical characters is not looked up in the grid; each one just
                    // has the key subtracted.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - key).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // Calls method w with state and the grid width, and compares its Int
                        // result to state.secondColumn to choose one of the three cases below.
                        val located =
                            try {
                                var method = ReflectionCache.methodCache[-1449363889]
                                if (method == null) {
                                    method =
                                        (
                                            ReflectionCache.loadClass(
                                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                                103 - (ViewConfiguration.getScrollBarSize() shr 8),
                                                90301 - TextUtils.indexOf("", ""),
                                            ) as Class<*>
                                        ).getMethod(
                                            "w",
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                        )
                                    ReflectionCache.methodCache[-1449363889] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    gridWidth,
                                    state,
                                    state,
                                    gridWidth,
                                    state,
                                    state,
                                    gridWidth,
                                    state,
                                    state,
                                    gridWidth,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        // When the result equals the second column, the first index comes from
                        // method x, and the second is the second character's own cell.
                        if (located == state.secondColumn) {
                            val firstIndex =
                                try {
                                    var method = ReflectionCache.methodCache[-2055468986]
                                    if (method == null) {
                                        val classKey = (TextUtils.indexOf("", '0', 0, 0) + 54148).toChar()
                                        val classGroup = ExpandableListView.getPackedPositionType(0L) + 103
                                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        method =
                                            (
                                                ReflectionCache.loadClass(
                                                    classKey,
                                                    classGroup,
                                                    (
                                                        if (quartSecDegrees > 0.0) {
                                                            1
                                                        } else if (quartSecDegrees == 0.0) {
                                                            0
                                                        } else {
                                                            -1
                                                        }
                                                    ) + 125898,
                                                ) as Class<*>
                                            ).getMethod(
                                                "x",
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                            )
                                        ReflectionCache.methodCache[-2055468986] = method
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state,
                                        state,
                                        gridWidth,
                                        gridWidth,
                                        state,
                                        state,
                                        gridWidth,
                                        gridWidth,
                                        state,
                                        gridWidth,
                                        state,
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            // Row-major index: with gridWidth 4, row 1 and column 2 give 1 * 4 + 2
                            // = 6.
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one step left
                            // and wraps around; with gridWidth 4, column 0 becomes (0 + 4 − 1) % 4
                            // = 3.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = state.firstRow * gridWidth + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the columns are swapped: the first character takes the
                            // second's column in its own row, and the second takes the first's
                            // column.
                            val firstIndex = state.firstRow * gridWidth + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth + state.firstColumn
                            decoded[state.position] = alphabet[firstIndex]
                            decoded[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves to the next pair; a two-character input finishes after one pass.
                    state.position += 2
                }
            }
            // Every character, including one decoded by subtracting the key, is XORed with the
            // same 0x359a mask before the string is built.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The result is written through the caller's array, which activateAccount then reads
            // as a String.
            result[0] = String(decoded)
        }
    }
}
