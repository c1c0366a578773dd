/*
 * Runs the activation of an organisation operator: the user enters a year of birth and, after a
 * failed check, a document ID. Depending on whether the session's operator already has an
 * operatorId, the flow then either creates an owner operator or activates the existing one through
 * the login repository. Screen changes are posted as ScreenInformation to _screenTransition, and
 * the back and next handlers pick the following screen from the one currently posted. Request
 * results arrive as LiveData watched with observeForever by two ResourceObserver instances, which
 * toggle full-screen loading, store operatorId, post success data and report a BI event. Year and
 * document failures share one counter that limits retries to three.
 */
package com.pelravik.mpesa.orgapp.activation.flow

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ui.enterdate.EnterYearContainerImpl
import com.obsarix.transactions.ui.enterdate.EnterYearFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.Identity
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.activation.EtOperatorActivationErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgcore.activation.flow.viewmodel.OrgActivationViewModel
import com.dortatra.mpesa.orgcore.activation.flow.viewmodel.OrgActivationViewModel.ActivationScreen
import com.dortatra.mpesa.orgcore.activation.validateid.ValidateIdContainerImpl
import com.dortatra.mpesa.orgcore.activation.validateid.ValidateIdInputFragment
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.lang.reflect.Method
import kotlin.Pair
import protection.DecodeState
import protection.ReflectionCache

/**
 * The two container interfaces are delegated to implementations built from string resources and
 * validators. Those validators reference companion functions because a delegate expression cannot
 * reach instance members of the class being constructed.
 */
class EtOrgActivationViewModel(
        arguments: SessionArguments.Org,
        errorHandler: EtOperatorActivationErrorHandler,
        loginRepository: OrgLoginRepository,
        configurationRepository: OrgConfigurationRepository<*>,
        reportManager: BIReporting
) : OrgActivationViewModel(
    arguments,
    errorHandler,
    loginRepository,
    configurationRepository,
    reportManager
), EnterYearFragment.EnterYearContainer by EnterYearContainerImpl(
        R.string.activateAccount_validateYOB_title,
        R.string.activateAccount_validateYOB_textFieldHint,
        R.string.activateAccount_validateDOB_continue,
        R.string.validateYOB_error_invalid,
        R.string.validateYOB_error_invalid_format,
        GenericValidator<String, InputState>().apply {
            /**
             * Only emptiness is checked here: an empty string matches the rule, while "1985" or
             * "abcd" does not, so any further format checking has to come from elsewhere.
             */
            addSimpleRule(::validateYearOfBirth, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
), ValidateIdInputFragment.ValidateIdContainer by ValidateIdContainerImpl(
        R.string.activateAccount_validateID_title,
        R.string.operator_idType,
        R.string.operator_idNumber,
        R.string.activateAccount_validateID_continue,
        GenericValidator<String, InputState>().apply {
            // Only length is checked: "abc" (3 characters) matches the rule and stays
            // unsubmittable, while "abcd" (4 characters) passes.
            addSimpleRule(::validateDocumentId, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
) {

    // Kept as a property because the constructor parameter is only handed to the superclass and is
    // not itself a member.
    private val loginRepo: OrgLoginRepository = loginRepository
    // Holds the most recent stream returned by createOwnerOperator; each new request replaces the
    // reference, while the observer stays attached to whichever streams it was added to.
    private var createOriginalData: LiveData<Resource<ActivateOwnerOperatorDto.CreateOwnerOperatorData>>? = null
    private var activateOriginalData: LiveData<Resource<AccountActivationResponseDTO.ActivateOperatorData>>? = null

    // The loading callback only shows the full-screen loader; the success and error handlers are
    // the ones that hide it again.
    private val createObserver: Observer<Resource<ActivateOwnerOperatorDto.CreateOwnerOperatorData>> =
            ResourceObserver<ActivateOwnerOperatorDto.CreateOwnerOperatorData>(
                    { _showFullLoading.postValue(true) },
                    ::handleCreateOperatorRequestSuccess,
                    ::handleRequestError
            )

    // Mirrors createObserver for the activation request, with the same error handler, so both
    // paths report and display failures identically.
    private val activateObserver: Observer<Resource<AccountActivationResponseDTO.ActivateOperatorData>> =
            ResourceObserver<AccountActivationResponseDTO.ActivateOperatorData>(
                    { _showFullLoading.postValue(true) },
                    ::handleActivateOperatorRequestSuccess,
                    ::handleRequestError
            )

    // True when the operator has no id yet and has to be created instead of activated.
    private var usesStartPin: Boolean

    // Fixed to false in this flow and independent of usesStartPin, which is computed separately in
    // init.
    override val flowWithStartPin: Boolean = false

    // Shared by year and document failures: two year failures followed by one ID failure already
    // make it 3. It is reset only when moving from INVALID_YEAR_OF_BIRTH to VALIDATE_ID.
    override var yearOfBirthOrIdValidationFailedCounter: Int = 0

    override val analyticsFeature: String
        get() = "Activation"

    // Property initialisers above run before this block, so both observers already exist when
    // usesStartPin and the first screen are set.
    init {
        // A null operator, a null operatorId and an empty operatorId all give true, which routes
        // every continue click to creation instead of activation.
        usesStartPin = arguments.operator?.operatorId.isNullOrEmpty()
        // The first screen is posted with direction NONE so that no forward or back transition is
        // implied on entry.
        _screenTransition.postValue(ScreenInformation(
                ActivationScreen.VALIDATE_YEAR_OF_BIRTH,
                ScreenDirection.NONE)
        )
    }

    // The year goes in as the first positional argument, so documentId stays null for either
    // request.
    override fun onEnterYearContinueClick(yearOfBirth: String) {
        setValidaDOBFlow(true)
        _sendAnalytics.postValue(
                Pair(
                        AnalyticsScreen.ActivationAccount.ValidateDOB,
                        TextResource(R.string.activateAccount_validateDOB_continue)
                )
        )
        if (usesStartPin) {
            onAuthenticate(yearOfBirth)
        } else {
            onActivate(yearOfBirth)
        }
    }

    // The counter is raised before the transition is posted, so by the time the invalid screen is
    // handled, maximumAttemptsReached already counts this failure.
    override fun showInvalidDOBId() {
        setInvalidIdScreen(false)
        yearOfBirthOrIdValidationFailedCounter++
        showEnterYearError.postValue(
                EnterYearFragment.ErrorData(
                        true,
                        TextResource(enterYearErrorMessage),
                        false
                )
        )
        _screenTransition.postValue(ScreenInformation(
                ActivationScreen.INVALID_YEAR_OF_BIRTH,
                ScreenDirection.FORWARD))
    }

    // Same sequence as the year case, but the error text is a fixed resource and the invalid-ID
    // flag is set to true.
    override fun showInvalidValidationId() {
        setInvalidIdScreen(true)
        yearOfBirthOrIdValidationFailedCounter++
        showValidateIdError.postValue(ValidateIdInputFragment.ErrorData(
                true,
                TextResource(R.string.validateId_error_invalidDocumentId),
                false)
        )
        _screenTransition.postValue(
                ScreenInformation(
                        ActivationScreen.INVALID_DOCUMENT_ID,
                        ScreenDirection.FORWARD)
        )
    }

    // When creating, failure moves forward to CREATION_FAILED; when activating, it goes back with
    // ERROR, so the two cases need different handling on the screen side.
    override fun genericError() {
        if (usesStartPin) {
            _screenTransition.postValue(ScreenInformation(
                    ActivationScreen.CREATION_FAILED,
                    ScreenDirection.FORWARD)
            )
        } else {
           _screenTransition.postValue(ScreenInformation(
                    ActivationScreen.ERROR,
                    ScreenDirection.BACK)
            )
        }
    }

    // Leaving the year screen always cancels the whole flow and does not step back within it.
    override fun onEnterYearBackClick() {
        _screenTransition.postValue(
                ScreenInformation(
                        ActivationScreen.CANCEL,
                        ScreenDirection.BACK
        ))
    }

    // Works from _screenTransition.value, which shows a postValue only after it has been
    // dispatched to the main thread. A call made right after a post can therefore still see the
    // previous screen.
    override fun previousScreen() {
        val screen = when (_screenTransition.value?.screen) {
            // With the counter at 1 the user returns to VALIDATE_YEAR_OF_BIRTH; at 3 the flow is
            // cancelled.
            ActivationScreen.INVALID_YEAR_OF_BIRTH ->
                if (maximumAttemptsReached()) {
                    ActivationScreen.CANCEL
                } else {
                    ActivationScreen.VALIDATE_YEAR_OF_BIRTH
                }
            ActivationScreen.INVALID_DOCUMENT_ID ->
                if (maximumAttemptsReached()) {
                    ActivationScreen.CANCEL
                } else {
                    ActivationScreen.VALIDATE_ID
                }
            // Any screen not listed here hits the else branch, which returns without posting
            // anything.
            ActivationScreen.ACTIVATION,
            ActivationScreen.VALIDATE_ID,
            ActivationScreen.VALIDATE_YEAR_OF_BIRTH,
            ActivationScreen.CREATION_FAILED -> ActivationScreen.CANCEL
            else -> return
        }
        _screenTransition.postValue(ScreenInformation(screen, ScreenDirection.BACK))
    }

    // Only two screens are handled locally; every other screen defers to the superclass.
    override fun nextScreen() {
        val screen = when (_screenTransition.value?.screen) {
            ActivationScreen.INVALID_YEAR_OF_BIRTH -> {
                // The counter is reset here so that the ID check gets its own three attempts after
                // the year attempts.
                yearOfBirthOrIdValidationFailedCounter = 0
                ActivationScreen.VALIDATE_ID
            }
            ActivationScreen.VALIDATE_ID -> {
                // Reaching ACTIVATION from VALIDATE_ID marks the identity as validated before the
                // screen is posted.
                setYearOfBirthOrIdValidated(true)
                ActivationScreen.ACTIVATION
            }
            else -> {
                // The early return stops a second transition from being posted on top of the one
                // the superclass makes.
                super.nextScreen()
                return
            }
        }
        _screenTransition.postValue(ScreenInformation(screen, ScreenDirection.FORWARD))
    }

    // With MAXIMUM_NUMBER_OF_ATTEMPTS at 3, a counter of 2 gives false and a counter of 3 or more
    // gives true.
    override fun maximumAttemptsReached(): Boolean =
            yearOfBirthOrIdValidationFailedCounter >= MAXIMUM_NUMBER_OF_ATTEMPTS

    override fun onValidateIdContinueClick(documentId: String) {
        _sendAnalytics.postValue(
                Pair(
                        AnalyticsScreen.ActivationAccount.ValidateID,
                        TextResource(R.string.activateAccount_validateDOB_continue)
                )
        )
        if (usesStartPin) {
            // The named argument leaves yearOfBirth null, so only the document ID is sent.
            onAuthenticate(documentId = documentId)
        } else {
            onActivate(documentId = documentId)
        }
    }

    override fun onValidateIdBackClick() {
        _screenTransition.postValue(ScreenInformation(
                ActivationScreen.CANCEL,
                ScreenDirection.BACK)
        )
    }

    // A missing shortCode or msisdn is sent as an empty string. If the repository returns null,
    // nothing is observed and no loading state is shown.
    private fun onAuthenticate(yearOfBirth: String? = null, documentId: String? = null) {
        val data = loginRepo.createOwnerOperator(
                viewModelScope,
                arguments.operator?.shortCode ?: "",
                arguments.operator?.msisdn ?: "",
                yearOfBirth,
                documentId
        )
        createOriginalData = data
        // observeForever is not tied to any lifecycle, so results are delivered whether or not a
        // screen is active.
        data?.observeForever(createObserver)
    }

    // Same shape as onAuthenticate, plus the existing operatorId and a last argument built by
    // decodeString and interned.
    private fun onActivate(yearOfBirth: String? = null, documentId: String? = null) {
        val data = loginRepo.activateOperator(
                viewModelScope,
                arguments.operator?.shortCode ?: "",
                arguments.operator?.msisdn ?: "",
                arguments.operator?.operatorId ?: "",
                yearOfBirth,
                documentId,
                decodeString(
                        charArrayOf('\u0001', '\u0000'),
                        (ImageFormat.getBitsPerPixel(0) + 109).toByte(),
                        (Process.myPid() shr 22) + 2
                ).intern()
        )
        activateOriginalData = data
        data?.observeForever(activateObserver)
    }

    // A null payload is treated as ErrorType.Storage, so a success with no body still reaches the
    // error handler.
    private fun handleCreateOperatorRequestSuccess(data: ActivateOwnerOperatorDto.CreateOwnerOperatorData?) {
        if (data.isNotNull()) {
            // operatorId is stored before the success value is posted, so observers of
            // _onCreateOperatorSuccess already see it set.
            operatorId = data?.operatorId
            _onCreateOperatorSuccess.postValue(data)
            _showFullLoading.postValue(false)
            postEvent(operatorId)
        } else {
            handleRequestError(ErrorType.Storage)
        }
    }

    private fun handleActivateOperatorRequestSuccess(data: AccountActivationResponseDTO.ActivateOperatorData?) {
        if (data.isNotNull()) {
            // The activation payload exposes its id through getOperatorId(), unlike the creation
            // payload, which has an operatorId property.
            operatorId = data?.getOperatorId()
            _onActivateOperatorSuccess.postValue(data)
            _showFullLoading.postValue(false)
            postEvent(operatorId)
        } else {
            handleRequestError(ErrorType.Storage)
        }
    }

    private fun handleRequestError(errorType: ErrorType) {
        // Only network errors get a short description, falling back to NOT_AVAILABLE. Every other
        // error type reports Failed(null).
        val desc = (errorType as? ErrorType.Network)?.getShortDescription(NOT_AVAILABLE)
        postEvent(status = TransactionStatusType.Failed(desc))
        // The error handler receives CHANGE_OPERATOR_STATUS as context, and the loader is hidden
        // only after the BI event and error handling have run.
        errorHandler.handleError(errorType, CHANGE_OPERATOR_STATUS)
        _showFullLoading.postValue(false)
    }

    // Both creation and activation report the same Add operation with isOwner true; the event
    // defaults to Successful unless a status is passed in.
    private fun postEvent(
            operatorId: String? = null,
            status: TransactionStatusType = TransactionStatusType.Successful()
    ) {
        reportManager.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.ManageOperators(
                        InitiationType.SIGN_IN,
                        OperationType.ManageOperators.Add,
                        Identity.nullOperator,
                        operatorId = operatorId,
                        isOwner = true,
                        status = status
                )
        )
    }

    companion object {
        private const val NOT_AVAILABLE = "not_available"
        private const val CHANGE_OPERATOR_STATUS = "change_operator_status"
        /**
         * The attempt counter is compared with >=, so three failures are enough to end the
         * retries.
         */
        private const val MAXIMUM_NUMBER_OF_ATTEMPTS = 3

        private val decodeTable = charArrayOf()
        /**
         * Its code is not used as a width directly; decodeString passes it through a reflected
         * method to get the grid width.
         */
        private val encodedGridWidth = '\u67de'

        // Validator rules return true while the input may not be submitted yet.
        private fun validateYearOfBirth(yearOfBirth: String): Boolean = yearOfBirth.isEmpty()

        private fun validateDocumentId(documentId: String): Boolean = documentId.length < 4

        /**
         * Replaces a thrown Throwable with its cause when one exists, for example the exception
         * wrapped by Method.invoke. A throwable with no cause is rethrown unchanged.
         */
        private inline fun <T> rethrowCause(block: () -> T): T =
                try {
                    block()
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

        // Decodes a protected string literal through a pair-substitution table.
        private fun decodeString(encoded: CharArray, key: Byte, length: Int): String {
            // The work happens in several stages: first a lookup table is built from decodeTable
            // through a reflected method, and the grid width is derived in the same way. Then
            // encoded characters are decoded in pairs with an optional single trailing one, and
            // finally every output character is XORed with a fixed mask.
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            val state = DecodeState()
            val table = CharArray(decodeTable.size)
            for (position in decodeTable.indices) {
                val code = decodeTable[position].code
                table[position] = rethrowCause {
                    // The Method is looked up only when the cache has no entry for this key; later
                    // calls reuse the stored one.
                    var method = ReflectionCache.methodCache[-1045268735]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                95 - Process.getGidForName(""),
                                91520 - AndroidCharacter.getMirror('0').code) as Class<*>)
                                .getMethod("", intType)
                        ReflectionCache.methodCache[-1045268735] = method
                    }
                    (method as Method).invoke(null, code) as Char
                }
            }
            val width = rethrowCause {
                // This uses the same cache key as the table lookup, so when the loop above has
                // run, the method is already cached here.
                var method = ReflectionCache.methodCache[-1045268735]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            96 - AudioTrack.getMinVolume().compareTo(0.0f),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 91472) as Class<*>)
                            .getMethod("", intType)
                    ReflectionCache.methodCache[-1045268735] = method
                }
                (method as Method).invoke(null, encodedGridWidth.code) as Char
            }.code
            // The output is sized by length and not by encoded.size, so length must not exceed the
            // encoded array.
            val decoded = CharArray(length)
            val pairedLength: Int
            // With an odd length such as 5, pairedLength is 4: index 4 is decoded alone by
            // subtracting key, and the loop covers pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Lengths of 0 or 1 skip pair decoding entirely, leaving only the trailing-character
            // step and the final XOR.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Two identical characters in a pair skip the table and are each shifted back
                    // by key.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - key).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The reflected call receives state and width; the branches below then
                        // read the row and column fields of state.
                        val column = rethrowCause {
                            var method = ReflectionCache.methodCache[-1449363889]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        AudioTrack.getMinVolume().compareTo(0.0f) + 103,
                                        90300 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                        .getMethod("", objectType, objectType, intType, objectType,
                                                objectType, intType, objectType, objectType, intType,
                                                objectType, objectType, intType, objectType)
                                ReflectionCache.methodCache[-1449363889] = method
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width,
                                    state, state, width, state, state, width, state) as Int
                        }
                        // Positions are row * width + column. For example, row 2 and column 3 with
                        // width 5 give index 13 in table.
                        if (column == state.secondColumn) {
                            val shiftedPosition = rethrowCause {
                                var method = ReflectionCache.methodCache[-2055468986]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                            (TextUtils.getCapsMode("", 0, 0) + 54147).toChar(),
                                            103 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 125897) as Class<*>)
                                            .getMethod("", objectType, objectType, intType, intType,
                                                    objectType, objectType, intType, intType, objectType,
                                                    intType, objectType)
                                    ReflectionCache.methodCache[-2055468986] = method
                                }
                                (method as Method).invoke(null, state, state, width, width, state,
                                        state, width, width, state, width, state) as Int
                            }
                            val secondPosition = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[shiftedPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one step left and wrap around: column 0 with width
                            // 5 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else {
                            // For different rows and columns, each character takes its own row
                            // combined with the other character's column.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        }
                    }
                    // The index advances by two because each pass writes two output characters.
                    state.index += 2
                }
            }
            // The mask is applied to every position, including the odd trailing character and the
            // identical-pair characters.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            // A new String is returned; onActivate interns it before sending it to the repository.
            return String(decoded)
        }
    }
}
